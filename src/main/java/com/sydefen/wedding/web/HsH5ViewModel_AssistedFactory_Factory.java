/*
 * A static creator that returns a new HsH5ViewModel_AssistedFactory on each call.
 */
package com.sydefen.wedding.web;

public final class HsH5ViewModel_AssistedFactory_Factory {
  public static HsH5ViewModel_AssistedFactory newInstance() {
    return new HsH5ViewModel_AssistedFactory();
  }
}
