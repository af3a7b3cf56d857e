/*
 * Lets the fragment component inject an HsInvitationShareFragment's dependencies.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.invitationshare;

public interface InvitationShareFragmentInjector {
  void injectHsInvitationShareFragment(HsInvitationShareFragment fragment);
}
