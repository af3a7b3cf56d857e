package com.sydefen.wedding.hsdetail.more;

/**
 * Injects the dependencies of a {@link HsMorePackagesFragment}.
 */
public interface HsMorePackagesFragmentInjector {
  /**
   * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded fails.
   */
  void injectHsMorePackagesFragment(
      HsMorePackagesFragment fragment);
}
