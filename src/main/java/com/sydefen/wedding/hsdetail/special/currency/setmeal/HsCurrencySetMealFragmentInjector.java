/*
 * Declares the one method the component implements to inject the set-meal fragment.
 */
package com.sydefen.wedding.hsdetail.special.currency.setmeal;

public interface HsCurrencySetMealFragmentInjector {
    void injectHsCurrencySetMealFragment(HsCurrencySetMealFragment fragment);
}
