/*
 * Holds the merchant id and a MediatorLiveData of merchant info for the detail fragment; the
 * repository comes in by constructor injection through @ViewModelInject.
 */
package com.sydefen.wedding.details.merchant;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MediatorLiveData;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.entitiy.MerchantInfoBean;
import com.sydefen.core.repository.HsRepository;

public final class HsEntranceInfoDetailViewModel extends HsBaseViewModel {
    private MediatorLiveData<MerchantInfoBean> merchantInfo;
    private final HsRepository repository;
    public String merchantId;

    public final MediatorLiveData<MerchantInfoBean> getMerchantInfo() {
        return this.merchantInfo;
    }

    @ViewModelInject
    public HsEntranceInfoDetailViewModel(HsRepository repository) {
        super();
        this.repository = repository;
        // Created in the constructor, so getMerchantInfo never returns null and observers can
        // attach before any value arrives.
        merchantInfo = new MediatorLiveData<>();
    }

    public final void setMerchantId(String getMerchantId) {
        this.merchantId = getMerchantId;
    }
}
