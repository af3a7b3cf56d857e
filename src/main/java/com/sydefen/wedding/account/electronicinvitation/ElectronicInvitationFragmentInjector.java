/*
 * Declares the method the generated component uses to inject this fragment.
 */
package com.sydefen.wedding.account.electronicinvitation;

public interface ElectronicInvitationFragmentInjector {
  void injectElectronicInvitationFragment(ElectronicInvitationFragment fragment);
}
