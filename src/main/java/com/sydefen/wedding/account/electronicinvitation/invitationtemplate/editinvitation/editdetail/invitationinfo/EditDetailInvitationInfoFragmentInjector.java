package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo;

/**
 * Entry point through which the invitation info edit page receives its injected dependencies.
 */
public interface EditDetailInvitationInfoFragmentInjector {
  void injectHsInvitationInfoEditFragment(HsInvitationInfoEditFragment fragment);
}
