/*
 * Declares the hook through which HsLoginFragment receives its injected dependencies.
 */
package com.sydefen.wedding.login;

public interface HsLoginFragmentInjector {
  void injectHsLoginFragment(HsLoginFragment fragment);
}
