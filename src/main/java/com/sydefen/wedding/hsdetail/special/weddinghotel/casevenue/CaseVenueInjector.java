package com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue;

// Injects the dependencies of the case venue fragment.
public interface CaseVenueInjector {
     /**
      * Called from the fragment base class on its first attach.
      */
     void injectHsWeddingHotelCaseVenueFragment(HsWeddingHotelCaseVenueFragment fragment);
}
