/*
 * Supplies HsNewEditorGatherBlessingsViewModel_AssistedFactory instances, each built around the
 * same repository provider it was given.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.Repository;

public final class NewEditorGatherBlessingsViewModelFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<Repository> repositoryProvider;

    public NewEditorGatherBlessingsViewModelFactoryProvider(javax.inject.Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsNewEditorGatherBlessingsViewModel_AssistedFactory get() {
        // Every get call builds a new factory through create. The provider itself is passed along
        // without calling get here.
        return create(this.repositoryProvider);
    }

    public static HsNewEditorGatherBlessingsViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
        return new HsNewEditorGatherBlessingsViewModel_AssistedFactory(repositoryProvider);
    }
}
