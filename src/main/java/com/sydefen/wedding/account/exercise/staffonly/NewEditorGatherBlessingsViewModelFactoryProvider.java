package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.AppRepository;

public final class NewEditorGatherBlessingsViewModelFactoryProvider implements h.a.a {
    private final h.a.a<AppRepository> repositoryProvider;

    public NewEditorGatherBlessingsViewModelFactoryProvider(h.a.a<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsNewEditorGatherBlessingsViewModel_AssistedFactory get() {
        return create(this.repositoryProvider);
    }

    public static HsNewEditorGatherBlessingsViewModel_AssistedFactory create(h.a.a<AppRepository> repositoryProvider) {
        return new HsNewEditorGatherBlessingsViewModel_AssistedFactory(repositoryProvider);
    }
}
