package com.sydefen.wedding.weddingsupplies;

/**
 * Injects the dependencies of a {@link WeddingSuppliesFragment}.
 */
public interface WeddingSuppliesFragmentInjector {
  void injectWeddingSuppliesFragment(WeddingSuppliesFragment fragment);
}
