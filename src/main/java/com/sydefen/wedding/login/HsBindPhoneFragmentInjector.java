/*
 * Declares the hook through which HsBindPhoneFragment receives its injected dependencies.
 */
package com.sydefen.wedding.login;

public interface HsBindPhoneFragmentInjector {
  void injectHsBindPhoneFragment(HsBindPhoneFragment fragment);
}
