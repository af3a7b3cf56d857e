package com.sydefen.wedding.splash;

import androidx.hilt.lifecycle.ViewModelInject;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.repository.HsRepository;

import i.d0.d.l_2;

public final class HsSplashViewModel extends HsBaseViewModel {

    private final HsRepository repository;

    /**
     * Hilt builds this through HsSplashViewModel_AssistedFactory, which passes in the repository
     * from its provider.
     */
    @ViewModelInject
    public HsSplashViewModel(HsRepository repository) {
        super();
        l_2.e(repository, "repository");
        this.repository = repository;
    }

}
