package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation;

public interface HsEditInvitationTemplateFragmentInjector {
    void injectFragment(HsEditInvitationTemplateFragment hsEditInvitationTemplateFragment);
}
