package com.sydefen.wedding.login;

/**
 * Declares the hook through which HsChangeNumActivity receives its injected dependencies.
 */
public interface HsChangeNumActivityInjector {
  void injectHsChangeNumActivity(HsChangeNumActivity activity);
}
