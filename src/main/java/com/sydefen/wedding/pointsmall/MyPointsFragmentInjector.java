/*
 * Declares the single method through which a MyPointsFragment receives its injected dependencies.
 */
package com.sydefen.wedding.pointsmall;

public interface MyPointsFragmentInjector {
  void injectMyPointsFragment(MyPointsFragment fragment);
}
