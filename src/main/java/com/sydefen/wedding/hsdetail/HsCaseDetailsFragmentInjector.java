package com.sydefen.wedding.hsdetail;

/**
 * Injects the dependencies of a {@link HsCaseDetailsFragment}.
 */
public interface HsCaseDetailsFragmentInjector {
  /**
   * The fragment whose fields are to be filled in from the dependency component.
   */
  void injectHsCaseDetailsFragment(
      HsCaseDetailsFragment fragment);
}
