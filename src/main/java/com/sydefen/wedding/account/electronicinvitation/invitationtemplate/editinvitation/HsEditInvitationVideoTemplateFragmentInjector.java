/*
 * Declares the one method the fragment component uses to inject
 * HsEditInvitationVideoTemplateFragment.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation;

public interface HsEditInvitationVideoTemplateFragmentInjector {
    void injectHsEditInvitationVideoTemplateFragment(HsEditInvitationVideoTemplateFragment hsEditInvitationVideoTemplateFragment);
}
