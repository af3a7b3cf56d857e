package com.sydefen.wedding.account.exercise.staffonly;

/**
 * Injector for {@link HsShareYourBlessingListFragment}.
 */
public interface ShareYourBlessingListFragmentInjector {
    /**
     * Injects members into the given fragment.
     *
     * @param fragment the fragment instance to be injected
     */
    void injectHsShareYourBlessingListFragment(HsShareYourBlessingListFragment fragment);
}
