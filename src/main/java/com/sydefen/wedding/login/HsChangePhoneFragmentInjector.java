/*
 * Declares the hook through which HsChangePhoneFragment receives its injected dependencies.
 */
package com.sydefen.wedding.login;

public interface HsChangePhoneFragmentInjector {
  void injectHsChangePhoneFragment(HsChangePhoneFragment fragment);
}
