/*
 * Lets the generated component inject HsInvitationInfoFragment, called from its Hilt base.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.invitationinfo;

public interface InvitationInfoFragmentInjector {
  void injectHsInvitationInfoFragment(HsInvitationInfoFragment fragment);
}
