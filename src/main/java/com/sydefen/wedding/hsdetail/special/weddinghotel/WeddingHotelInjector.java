package com.sydefen.wedding.hsdetail.special.weddinghotel;

// Injects the dependencies of the wedding hotel fragment.
public interface WeddingHotelInjector {
     /**
      * Called from the fragment base class on its first attach.
      */
     void injectHsWeddingHotelFragment(HsWeddingHotelFragment fragment);
}
