package com.sydefen.wedding.web;

/**
 * Entry point through which the web page activity receives its injected dependencies.
 */
public interface HsWebH5ActivityInjector {
  void injectHsWebH5Activity(HsWebH5Activity hsWebH5Activity);
}
