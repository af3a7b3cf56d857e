package com.sydefen.wedding.account;

/**
 * Entry point through which the account tab receives its injected dependencies.
 */
public interface AccountFragmentInjector {
  void injectHsAccountFragment(HsAccountFragment fragment);
}
