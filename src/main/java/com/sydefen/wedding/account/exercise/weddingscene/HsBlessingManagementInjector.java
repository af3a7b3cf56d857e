package com.sydefen.wedding.account.exercise.weddingscene;

/**
 * Entry point through which a blessing management fragment receives its injected dependencies.
 */
public interface HsBlessingManagementInjector {
  /**
   * Injects the dependencies into {@code fragment}.
   */
  void injectHsBlessingManagementFragment(HsBlessingManagementFragment fragment);
}
