package com.sydefen.wedding.weddingsupplies;

/**
 * Injects the dependencies of a {@link HsWeddingSuppliesListFragment}.
 */
public interface WeddingSuppliesListFragmentInjector {
  void injectHsWeddingSuppliesListFragment(HsWeddingSuppliesListFragment fragment);
}
