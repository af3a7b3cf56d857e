/*
 * Lets the generated component inject HsInvitationInfoMapfragment, called from its Hilt base.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.invitationinfo;

public interface InvitationInfoMapfragmentInjector {
  void injectHsInvitationInfoMapfragment(HsInvitationInfoMapfragment fragment);
}
