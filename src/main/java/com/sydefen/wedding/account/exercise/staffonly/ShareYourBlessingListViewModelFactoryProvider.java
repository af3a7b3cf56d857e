/*
 * Supplies HsShareYourBlessingListViewModel_AssistedFactory instances built around one shared
 * repository provider.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.Repository;

public final class ShareYourBlessingListViewModelFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<Repository> repositoryProvider;

    public ShareYourBlessingListViewModelFactoryProvider(javax.inject.Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsShareYourBlessingListViewModel_AssistedFactory get() {
        // Every get call goes through the static create, so each call yields a distinct factory,
        // and no Repository is requested at this point.
        return create(this.repositoryProvider);
    }

    public static HsShareYourBlessingListViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
        return new HsShareYourBlessingListViewModel_AssistedFactory(repositoryProvider);
    }
}
