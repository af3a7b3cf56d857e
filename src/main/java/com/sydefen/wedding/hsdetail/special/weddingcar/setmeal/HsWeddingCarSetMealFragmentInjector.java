/*
 * Contract through which the component injects the set-meal fragment's members.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.setmeal;

public interface HsWeddingCarSetMealFragmentInjector {

  void injectHsWeddingCarSetMealFragment(HsWeddingCarSetMealFragment hsWeddingCarSetMealFragment);
}
