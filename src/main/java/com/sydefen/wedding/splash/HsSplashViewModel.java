/*
 * The splash screen's ViewModel is built by Hilt with an injected repository, which it only
 * stores.
 */
package com.sydefen.wedding.splash;

import androidx.hilt.lifecycle.ViewModelInject;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.repository.Repository;

import kotlin.jvm.internal.Intrinsics;
public final class HsSplashViewModel extends HsBaseViewModel {

    private final Repository repository;

    @ViewModelInject
    public HsSplashViewModel(Repository repository) {
        super();
        // Rejects a null repository with an exception before it is stored.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
