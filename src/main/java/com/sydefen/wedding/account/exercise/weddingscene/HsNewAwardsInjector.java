package com.sydefen.wedding.account.exercise.weddingscene;

/**
 * Entry point through which a new awards fragment receives its injected dependencies.
 */
public interface HsNewAwardsInjector {
  /**
   * Injects the dependencies into {@code fragment}.
   */
  void injectHsNewAwardsFragment(HsNewAwardsFragment fragment);
}
