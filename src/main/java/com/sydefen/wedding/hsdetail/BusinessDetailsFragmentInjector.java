/*
 * Declares the hook that the fragment's component must implement, since
 * Hilt_HsBusinessDetailsFragment casts its component to this type to inject
 * HsBusinessDetailsFragment.
 */
package com.sydefen.wedding.hsdetail;

public interface BusinessDetailsFragmentInjector {
  void injectHsBusinessDetailsFragment(HsBusinessDetailsFragment fragment);
}
