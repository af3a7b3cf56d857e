/*
 * Wraps one fragment as a no-argument Kotlin function that returns that same fragment on every
 * invoke, so ViewModelStoreProducer can reach it later.
 */
package com.sydefen.wedding.home.classify;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }

  public FragmentProducer(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  final Fragment fragment;
}
