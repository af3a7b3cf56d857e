/*
 * Zero-argument function that always returns the fragment it was built with, used as the owner
 * producer when a view model is looked up.
 */
package com.sydefen.wedding.account.order.myorder;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
  final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    // The 0 passed to Lambda is the function's arity, matching Function0.
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }
}
