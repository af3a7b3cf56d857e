package com.sydefen.wedding.account.exercise.staffonly;

/**
 * Injector for {@link HsNewEditorGatherBlessingsFragment}.
 */
public interface NewEditorGatherBlessingsFragmentInjector {
    /**
     * Injects members into the given fragment.
     *
     * @param fragment the fragment instance to be injected
     */
    void injectHsNewEditorGatherBlessingsFragment(HsNewEditorGatherBlessingsFragment fragment);
}
