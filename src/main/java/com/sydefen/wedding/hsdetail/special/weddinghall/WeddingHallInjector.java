package com.sydefen.wedding.hsdetail.special.weddinghall;

// Injects the dependencies of the wedding hall fragment.
public interface WeddingHallInjector {
     /**
      * Called from the fragment base class on its first attach.
      */
     void injectHsWeddingHallFragment(HsWeddingHallFragment fragment);
}
