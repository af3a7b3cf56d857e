/*
 * Supplies the HsShareYourBlessingsViewModel_AssistedFactory, whose create method reads a
 * Repository from the provider held here.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.Repository;

public final class ShareYourBlessingsViewModelFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<Repository> repositoryProvider;

    public ShareYourBlessingsViewModelFactoryProvider(javax.inject.Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsShareYourBlessingsViewModel_AssistedFactory get() {
        // A new factory is built per call. The provider is passed on as is, so the factory reads a
        // Repository only when it creates a ViewModel.
        return create(this.repositoryProvider);
    }

    public static HsShareYourBlessingsViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
        return new HsShareYourBlessingsViewModel_AssistedFactory(repositoryProvider);
    }
}
