package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic;

/**
 * Entry point through which a music-type page receives its injected dependencies.
 */
public interface ChangeMusicListFragmentInjector {
  void injectHsWeedingMusicTypeFragment(HsWeedingMusicTypeFragment fragment);
}
