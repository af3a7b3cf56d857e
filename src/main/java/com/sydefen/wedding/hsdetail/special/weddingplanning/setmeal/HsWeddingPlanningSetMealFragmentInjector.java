/*
 * Declares the one method the component calls to inject the set-meal fragment.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal;

public interface HsWeddingPlanningSetMealFragmentInjector {
  void injectHsWeddingPlanningSetMealFragment(HsWeddingPlanningSetMealFragment fragment);
}
