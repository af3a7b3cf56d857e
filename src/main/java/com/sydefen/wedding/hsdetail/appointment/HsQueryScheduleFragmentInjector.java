package com.sydefen.wedding.hsdetail.appointment;

/**
 * Injects the dependencies of a {@link HsQueryScheduleFragment}.
 */
public interface HsQueryScheduleFragmentInjector {
  /**
   * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded fails.
   */
  void injectHsQueryScheduleFragment(
      HsQueryScheduleFragment fragment);
}
