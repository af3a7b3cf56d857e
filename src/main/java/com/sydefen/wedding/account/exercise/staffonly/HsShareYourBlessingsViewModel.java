package com.sydefen.wedding.account.exercise.staffonly;

import androidx.hilt.lifecycle.ViewModelInject;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.repository.AppRepository;

/**
 * 分享祝福-ViewModel
 *
 */
public final class HsShareYourBlessingsViewModel extends HsBaseViewModel {

    /**
     * Exposed so the fragment can pass it to recordBrowse.
     */
    private final AppRepository repository;

    @ViewModelInject
    public HsShareYourBlessingsViewModel(AppRepository repository) {
        this.repository = repository;
    }

    public final AppRepository getRepository() {
        return this.repository;
    }
}
