/*
 * Lets the generated component inject MyInvitationFragment, called from its Hilt base.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation;

public interface MyInvitationFragmentInjector {
  void injectMyInvitationFragment(MyInvitationFragment fragment);
}
