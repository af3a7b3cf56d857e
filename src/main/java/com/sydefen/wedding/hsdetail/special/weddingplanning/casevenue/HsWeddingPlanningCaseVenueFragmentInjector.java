/*
 * Declares the one method through which the component injects the case-venue fragment.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue;

public interface HsWeddingPlanningCaseVenueFragmentInjector {
  void injectHsWeddingPlanningCaseVenueFragment(HsWeddingPlanningCaseVenueFragment fragment);
}
