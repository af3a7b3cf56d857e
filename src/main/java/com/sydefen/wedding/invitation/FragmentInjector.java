package com.sydefen.wedding.invitation;

/**
 * Entry point through which the invite-new-users page receives its injected dependencies.
 */
public interface FragmentInjector {
  void injectHsFreshInvitationFragment(HsFreshInvitationFragment fragment);
}
