/*
 * Holds only the static newInstance, which wraps the given repository provider in a new
 * HsInvitationViewModel_AssistedFactory.
 */
package com.sydefen.wedding.invitation;

import com.sydefen.core.repository.Repository;

public final class HsInvitationViewModel_AssistedFactory_Factory {
  public static HsInvitationViewModel_AssistedFactory newInstance(javax.inject.Provider<Repository> repositoryProvider) {
    return new HsInvitationViewModel_AssistedFactory(repositoryProvider);
  }
}
