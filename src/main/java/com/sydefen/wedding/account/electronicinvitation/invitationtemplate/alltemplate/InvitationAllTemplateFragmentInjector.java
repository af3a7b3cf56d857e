/*
 * Declares the single call the fragment's component uses to inject InvitationAllTemplateFragment.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.alltemplate;

public interface InvitationAllTemplateFragmentInjector {
    void injectInvitationAllTemplateFragment(InvitationAllTemplateFragment invitationAllTemplateFragment);
}
