package com.sydefen.wedding.hsdetail.special.weddingdress.setmeal;

// Injects the dependencies of the set meal fragment.
public interface SetMealInjector {
     /**
      * Called from the fragment base class on its first attach.
      */
     void injectHsWeddingDressSetMealFragment(HsWeddingDressSetMealFragment fragment);
}
