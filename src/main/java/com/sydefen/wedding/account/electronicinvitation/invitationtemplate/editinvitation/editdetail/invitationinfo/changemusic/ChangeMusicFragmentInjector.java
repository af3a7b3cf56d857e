package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic;

/**
 * Entry point through which the change-music page receives its injected dependencies.
 */
public interface ChangeMusicFragmentInjector {
  void injectHsWeedingChangeMusicFragment(HsWeedingChangeMusicFragment fragment);
}
