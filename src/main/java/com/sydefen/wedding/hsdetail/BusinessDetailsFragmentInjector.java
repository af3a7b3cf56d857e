package com.sydefen.wedding.hsdetail;

public interface BusinessDetailsFragmentInjector {
  void inject(HsBusinessDetailsFragment fragment);
}
