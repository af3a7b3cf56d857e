/*
 * View model for the order screen, holding only the repository it is given and exposing it to the
 * fragment.
 */
package com.sydefen.wedding.account.order.myorder;

import androidx.hilt.lifecycle.ViewModelInject;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.repository.Repository;

import kotlin.jvm.internal.Intrinsics;
public final class HsMyOrderViewModel extends HsBaseViewModel {
    private final Repository repository;

    @ViewModelInject
    public HsMyOrderViewModel(Repository repository) {
        // A null repository fails here at construction, not at first use.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Repository getRepository() {
        return this.repository;
    }
}
