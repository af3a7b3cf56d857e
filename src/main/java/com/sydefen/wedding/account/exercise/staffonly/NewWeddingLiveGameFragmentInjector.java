package com.sydefen.wedding.account.exercise.staffonly;

/**
 * Injector for {@link HsNewWeddingLiveGameFragment}.
 */
public interface NewWeddingLiveGameFragmentInjector {
    /**
     * Injects members into the given fragment.
     *
     * @param fragment the fragment instance to be injected
     */
    void injectHsNewWeddingLiveGameFragment(HsNewWeddingLiveGameFragment fragment);
}
