/*
 * Declares the injection method for the template fragment's Hilt component.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate;

public interface InvitationTemplateFragmentInjector {
  void injectInvitationTemplateFragment(InvitationTemplateFragment fragment);
}
