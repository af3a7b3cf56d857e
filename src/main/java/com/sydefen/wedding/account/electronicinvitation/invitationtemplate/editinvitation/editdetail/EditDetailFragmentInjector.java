/*
 * Declares the single injection call that
 * Hilt_HsEditInvitationDetailTemplateFragment.injectFragment invokes after casting its component
 * to this type.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail;

/**
 * 置入器
 */
public interface EditDetailFragmentInjector {

    void injectHsEditInvitationDetailTemplateFragment(HsEditInvitationDetailTemplateFragment editInvitationDetailTemplateFragment);
}
