package com.sydefen.wedding.account.set;

import com.sydefen.core.repository.DataRepository;

/**
 * Wraps the repository provider. Each get builds a new assisted factory, and newInstance allows
 * this without a factory object.
 */
public final class HsSetViewModelAssistedFactoryFactory implements javax.inject.Provider {
    private final javax.inject.Provider<DataRepository> viewModelProvider;

    public HsSetViewModelAssistedFactoryFactory(javax.inject.Provider<DataRepository> provider) {
        this.viewModelProvider = provider;
    }

    public HsSetViewModel_AssistedFactory get() {
        return newInstance(this.viewModelProvider);
    }

    public static HsSetViewModel_AssistedFactory newInstance(javax.inject.Provider<DataRepository> provider) {
        return new HsSetViewModel_AssistedFactory(provider);
    }
}
