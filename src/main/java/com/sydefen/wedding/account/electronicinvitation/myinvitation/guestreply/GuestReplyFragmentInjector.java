/*
 * Lets the generated component inject GuestReplyFragment, called from its Hilt base.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply;

public interface GuestReplyFragmentInjector {
  void injectGuestReplyFragment(GuestReplyFragment fragment);
}
