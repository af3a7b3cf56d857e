/*
 * Declares a yes-or-no test on a CharSequence that returns a boolean.
 */
package app.toast.api;

public interface CharSequencePredicate {
    boolean test(CharSequence text);
}
