package com.sydefen.wedding.account.set;

import com.sydefen.core.repository.Repository;

/**
 * A Provider that gives out a new HsSetViewModel_AssistedFactory on each get and passes the same
 * Repository provider into each one. The static newInstance builds one without an instance of this
 * class.
 */
public final class HsSetViewModelAssistedFactoryFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Repository> viewModelProvider;

    public HsSetViewModelAssistedFactoryFactory(javax.inject.Provider<Repository> provider) {
        this.viewModelProvider = provider;
    }

    public HsSetViewModel_AssistedFactory get() {
        return newInstance(this.viewModelProvider);
    }

    public static HsSetViewModel_AssistedFactory newInstance(javax.inject.Provider<Repository> provider) {
        return new HsSetViewModel_AssistedFactory(provider);
    }
}
