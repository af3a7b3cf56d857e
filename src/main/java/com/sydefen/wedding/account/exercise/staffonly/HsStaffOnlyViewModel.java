/*
 * Holds the injected Repository and the mutable string list that HsStaffOnlyFragment fills and
 * displays.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MediatorLiveData;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.repository.Repository;

import java.util.ArrayList;

/**
 * 员工专用-ViewModel
 *
 */
public final class HsStaffOnlyViewModel extends HsBaseViewModel {

    private MediatorLiveData<Boolean> enabledLiveData = new MediatorLiveData<>();
    /**
     * Kept for the ViewModel's lifetime and returned by reference from getItems, so the fragment's
     * clear and add calls change this list directly.
     */
    private ArrayList<String> items = new ArrayList<>();
    private final Repository repository;
    private MediatorLiveData<String> titleLiveData = new MediatorLiveData<>();

    @ViewModelInject
    public HsStaffOnlyViewModel(Repository repository2) {
        this.repository = repository2;
    }

    public final ArrayList<String> getItems() {
        return this.items;
    }

    public final Repository getRepository() {
        return this.repository;
    }
}
