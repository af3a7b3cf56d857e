/*
 * Holds the login screen's state for data binding. The phone number is a MediatorLiveData exposed
 * through getPhone, and the Repository is injected through the @ViewModelInject constructor.
 */
package com.sydefen.wedding.login;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MediatorLiveData;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.repository.Repository;

public final class HsLoginViewModel extends HsBaseViewModel {
    private final Repository repository;
    private MediatorLiveData<String> phoneNumber = new MediatorLiveData<>();
    private MediatorLiveData<Boolean> loadingState = new MediatorLiveData<>();

    @ViewModelInject
    public HsLoginViewModel(Repository repository) {

        this.repository = repository;
    }

    public final MediatorLiveData<String> getPhone() {
        return phoneNumber;
    }
}
