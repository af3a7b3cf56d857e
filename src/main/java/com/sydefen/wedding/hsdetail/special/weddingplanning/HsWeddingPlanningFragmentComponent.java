package com.sydefen.wedding.hsdetail.special.weddingplanning;

/**
 * Members injection entry point for {@link HsWeddingPlanningFragment}.
 */
public interface HsWeddingPlanningFragmentComponent {
    /**
     * inject() casts the fragment's component to this type and calls this.
     */
    void injectHsWeddingPlanningFragment(HsWeddingPlanningFragment hsWeddingPlanningFragment);
}
