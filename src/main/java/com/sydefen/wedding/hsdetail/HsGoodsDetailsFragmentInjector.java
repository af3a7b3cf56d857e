package com.sydefen.wedding.hsdetail;

/**
 * Injects the dependencies of a {@link HsGoodsDetailsFragment}.
 */
public interface HsGoodsDetailsFragmentInjector {
  /**
   * The fragment whose fields are to be filled in from the dependency component.
   */
  void injectHsGoodsDetailsFragment(
      HsGoodsDetailsFragment fragment);
}
