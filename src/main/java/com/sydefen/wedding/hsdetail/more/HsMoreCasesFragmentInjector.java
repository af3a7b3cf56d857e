package com.sydefen.wedding.hsdetail.more;

/**
 * Injects the dependencies of a {@link HsMoreCasesFragment}.
 */
public interface HsMoreCasesFragmentInjector {
  /**
   * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded fails.
   */
  void injectHsMoreCasesFragment(
      HsMoreCasesFragment fragment);
}
