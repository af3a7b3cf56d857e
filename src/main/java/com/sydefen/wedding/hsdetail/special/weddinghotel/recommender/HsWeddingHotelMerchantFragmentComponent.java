package com.sydefen.wedding.hsdetail.special.weddinghotel.recommender;

/**
 * Members injection entry point for {@link HsWeddingHotelMerchantFragment}.
 */
public interface HsWeddingHotelMerchantFragmentComponent {
    /**
     * inject() casts the fragment's component to this type and calls this.
     */
    void injectHsWeddingHotelMerchantFragment(HsWeddingHotelMerchantFragment hsWeddingHotelMerchantFragment);
}
