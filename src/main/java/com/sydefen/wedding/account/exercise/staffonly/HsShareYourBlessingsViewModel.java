/*
 * Holds the Repository injected through the ViewModelInject constructor and hands it out through
 * getRepository, which the fragment passes back into recordBrowse.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import androidx.hilt.lifecycle.ViewModelInject;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.repository.Repository;

/**
 * 分享祝福-ViewModel
 *
 */
public final class HsShareYourBlessingsViewModel extends HsBaseViewModel {

    private final Repository repository;

    @ViewModelInject
    public HsShareYourBlessingsViewModel(Repository repository) {
        this.repository = repository;
    }

    public final Repository getRepository() {
        return this.repository;
    }
}
