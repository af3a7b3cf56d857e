package com.sydefen.wedding.account.exercise.staffonly;

/**
 * Injector for {@link HsWeddingLiveGamesFragment}.
 */
public interface WeddingLiveGamesFragmentInjector {
    /**
     * Injects members into the given fragment.
     *
     * @param fragment the fragment instance to be injected
     */
    void injectHsWeddingLiveGamesFragment(HsWeddingLiveGamesFragment fragment);
}
