package com.sydefen.wedding.account.exercise.weddingscene;

/**
 * Entry point through which an establish wedding scene fragment receives its injected
 * dependencies.
 */
public interface HsEstablishWeddingSceneInjector {
  /**
   * Injects the dependencies into {@code fragment}.
   */
  void injectHsEstablishWeddingSceneFragment(HsEstablishWeddingSceneFragment fragment);
}
