package com.sydefen.wedding.main;

import com.sydefen.core.repository.DataRepository;

/**
 * Each get() builds a new assisted factory. The repository provider is held, not resolved, so the
 * repository is fetched only when a ViewModel is created.
 */
public final class HsMainViewModelAssistedFactory_Factory implements h.a.Provider {
    private final h.a.Provider<DataRepository> repositoryProvider;

    public HsMainViewModelAssistedFactory_Factory(h.a.Provider<DataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // h.a.Provider
    public HsMainViewModel_AssistedFactory get() {
        return newInstance(this.repositoryProvider);
    }

    public static HsMainViewModel_AssistedFactory newInstance(h.a.Provider<DataRepository> provider) {
        return new HsMainViewModel_AssistedFactory(provider);
    }
}
