/*
 * An empty view model with no state or methods.
 */
package com.sydefen.wedding.web;

import androidx.lifecycle.ViewModel;

public final class HsH5ViewModel extends ViewModel {
}
