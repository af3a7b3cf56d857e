package com.sydefen.wedding.account;

/**
 * Entry point through which the profile page receives its injected dependencies.
 */
public interface AccountSectionFragmentInjector {
  void injectHsAccountInfoFragment(HsAccountInfoFragment fragment);
}
