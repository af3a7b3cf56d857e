/*
 * Zero-argument Kotlin function object that returns the fragment captured at construction on every
 * call. HsSearchGoodsFragment uses it as the owner producer when it looks up its view models.
 */
package com.sydefen.wedding.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HsSearchGoodsFragment$FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
  final Fragment fragment;

  public HsSearchGoodsFragment$FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }
}
