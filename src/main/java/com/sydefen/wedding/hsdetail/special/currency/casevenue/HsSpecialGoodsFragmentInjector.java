/*
 * Declares the one method the component implements to inject the goods fragment.
 */
package com.sydefen.wedding.hsdetail.special.currency.casevenue;

public interface HsSpecialGoodsFragmentInjector {
    void injectHsSpecialGoodsFragment(HsSpecialGoodsFragment fragment);
}
