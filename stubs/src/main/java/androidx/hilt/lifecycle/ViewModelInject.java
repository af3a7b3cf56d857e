// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (ViewModelInject), which Maven Central does
// not serve at a version of this Hilt era. The checked-in *_AssistedFactory classes are what the
// annotation processor made from it; no processor runs here, so it only marks the constructor.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the constructor Hilt builds a view model with.
 */
@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
