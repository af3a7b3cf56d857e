/*
 * Declares the injection method that the Hilt base fragment casts its component to.
 */
package com.sydefen.wedding.account.collection;

public interface HsMyCollectionContainerFragmentInjector {
  void injectHsMyCollectionContainerFragment(HsMyCollectionContainerFragment fragment);
}
