/*
 * Provider that builds a new HsMainViewModel_AssistedFactory on every get, handing it the
 * repository provider itself so that no Repository is resolved here.
 */
package com.sydefen.wedding.main;

import com.sydefen.core.repository.Repository;

public final class HsMainViewModelAssistedFactory_Factory implements javax.inject.Provider {
    private final javax.inject.Provider<Repository> repositoryProvider;

    public HsMainViewModelAssistedFactory_Factory(javax.inject.Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public HsMainViewModel_AssistedFactory get() {
        return newInstance(this.repositoryProvider);
    }

    /**
     * Static path for callers that already hold the repository provider and need no wrapping
     * Provider.
     */
    public static HsMainViewModel_AssistedFactory newInstance(javax.inject.Provider<Repository> provider) {
        return new HsMainViewModel_AssistedFactory(provider);
    }
}
