package com.sydefen.wedding.hsdetail.more;

/**
 * Injects the dependencies of a {@link HsMyCollectionFragment}.
 */
public interface HsMyCollectionFragmentInjector {
  /**
   * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded fails.
   */
  void injectHsMyCollectionFragment(
      HsMyCollectionFragment fragment);
}
