package com.sydefen.wedding.account.exercise.staffonly;

/**
 * Injector for {@link HsShareYourBlessingsFragment}.
 */
public interface ShareYourBlessingsFragmentInjector {
    /**
     * Injects members into the given fragment.
     *
     * @param fragment the fragment instance to be injected
     */
    void injectHsShareYourBlessingsFragment(HsShareYourBlessingsFragment fragment);
}
