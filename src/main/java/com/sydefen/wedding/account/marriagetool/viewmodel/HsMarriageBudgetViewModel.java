/*
 * Holds the state for the wedding budget screen: the injected Repository and two observable
 * holders, one for a total cost as a Long and one for a BudgetBean. Both holders are created in
 * the constructor and exposed through getters for other code to fill and observe.
 */
package com.sydefen.wedding.account.marriagetool.viewmodel;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MediatorLiveData;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.entitiy.BudgetBean;
import com.sydefen.core.repository.Repository;

/**
 * 婚礼工具-婚礼预算
 */
public final class HsMarriageBudgetViewModel extends HsBaseViewModel {
    private final Repository repository;
    private MediatorLiveData<Long> totalCost;
    private MediatorLiveData<BudgetBean> budget;

    @ViewModelInject
    public HsMarriageBudgetViewModel(Repository repository) {
        this.repository = repository;
        // Both holders start with no value, so observers receive nothing until a caller sets one.
        totalCost = new MediatorLiveData<>();
        budget = new MediatorLiveData<>();
    }

    public final MediatorLiveData<Long> getTotalCost() {
        return totalCost;
    }

    public final MediatorLiveData<BudgetBean> getBudget() {
        return budget;
    }

    public final Repository getRepository() {
        return repository;
    }
}
