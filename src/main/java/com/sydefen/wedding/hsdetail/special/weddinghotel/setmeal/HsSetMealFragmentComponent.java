package com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal;

/**
 * Members injection entry point for {@link HsWeddingHoteSetMealFragment}.
 */
public interface HsSetMealFragmentComponent {
    /**
     * inject() casts the fragment's component to this type and calls this.
     */
    void injectHsWeddingHoteSetMealFragment(HsWeddingHoteSetMealFragment hsWeddingHoteSetMealFragment);

}
