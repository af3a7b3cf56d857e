/*
 * A Hilt-constructed view model that stores the injected repository. It also creates a
 * MediatorLiveData for banner info, which starts with no sources and no value.
 */
package com.sydefen.wedding.home.classify;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MediatorLiveData;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.entitiy.BannerInfoData;
import com.sydefen.core.repository.HsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class HsClassifyDetailsViewModel extends HsBaseViewModel {
    private final HsRepository repository;
    private MediatorLiveData<BannerInfoData> bannerLiveData;

    @ViewModelInject
    public HsClassifyDetailsViewModel(HsRepository repository) {
        // Throws at once on a null repository, so the final field is never null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.bannerLiveData = new MediatorLiveData();
    }
}
