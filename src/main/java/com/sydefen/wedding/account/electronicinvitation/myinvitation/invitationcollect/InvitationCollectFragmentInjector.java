/*
 * Lets the fragment component inject an HsInvitationCollectFragment's dependencies.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.invitationcollect;

public interface InvitationCollectFragmentInjector {
  void injectHsInvitationCollectFragment(HsInvitationCollectFragment fragment);
}
