// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (ViewModelAssistedFactory), which Maven
// Central does not serve at a version of this Hilt era. The checked-in *_AssistedFactory classes
// implement it.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Builds one view model class, handing it the saved state of its owner.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {
  @NonNull
  T create(@NonNull SavedStateHandle handle);
}
