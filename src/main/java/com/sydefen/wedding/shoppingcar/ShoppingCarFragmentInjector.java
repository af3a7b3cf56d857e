/*
 * Declares the injection entry point that Hilt_HsWeddingShoppingCarFragment.inject casts the
 * generated component to.
 */
package com.sydefen.wedding.shoppingcar;

public interface ShoppingCarFragmentInjector {
    void injectHsWeddingShoppingCarFragment(HsWeddingShoppingCarFragment fragment);
}
