package com.sydefen.wedding.account.exercise.weddingscene;

/**
 * Entry point through which an award management fragment receives its injected dependencies.
 */
public interface HsAwardManagementInjector {
  /**
   * Injects the dependencies into {@code fragment}.
   */
  void injectHsAwardManagementFragment(HsAwardManagementFragment fragment);
}
