package com.sydefen.wedding.web;

/**
 * Entry point through which the H5 fragment receives its injected dependencies.
 */
public interface HsH5FragmentCallback {
  void injectHsH5Fragment(HsH5Fragment fragment);
}
