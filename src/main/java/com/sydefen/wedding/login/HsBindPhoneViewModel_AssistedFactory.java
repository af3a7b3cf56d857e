/*
 * Hilt assisted factory that builds HsBindPhoneViewModel with a Repository taken from the provider
 * on each create call. The SavedStateHandle argument is not passed on.
 */
package com.sydefen.wedding.login;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsBindPhoneViewModel_AssistedFactory implements ViewModelAssistedFactory<HsBindPhoneViewModel> {
	private final Provider<Repository> provider;

	HsBindPhoneViewModel_AssistedFactory(Provider<Repository> provider) {
		this.provider = provider;
	}

	@NonNull
	@Override
	public HsBindPhoneViewModel create(SavedStateHandle handle) {
		return new HsBindPhoneViewModel(provider.get());
	}
}
