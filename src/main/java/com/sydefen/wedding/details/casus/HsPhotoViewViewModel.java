/*
 * An empty view model that holds no state and has no behaviour.
 */
package com.sydefen.wedding.details.casus;

import androidx.lifecycle.ViewModel;

public final class HsPhotoViewViewModel extends ViewModel {
}
