package com.sydefen.wedding.account.exercise.weddingscene;

/**
 * Entry point through which a wedding scene fragment receives its injected dependencies.
 */
public interface HsWeddingSceneInjector {
  /**
   * Injects the dependencies into {@code fragment}.
   */
  void injectHsWeddingSceneFragment(HsWeddingSceneFragment fragment);
}
