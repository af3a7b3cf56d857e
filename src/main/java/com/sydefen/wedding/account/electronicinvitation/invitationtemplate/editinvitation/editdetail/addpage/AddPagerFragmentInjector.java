/*
 * Declares the injection call Hilt_HsInvitationAddPagerFragment makes on its component to inject
 * HsInvitationAddPagerFragment.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage;

/**
 * 置入器
 */
public interface AddPagerFragmentInjector {
    void injectHsInvitationAddPagerFragment(HsInvitationAddPagerFragment fragment);
}
