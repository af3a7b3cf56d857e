/*
 * Lets the generated component inject HsGuestReplyDetailFragment, called from its Hilt base.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply;

public interface HsGuestReplyDetailFragmentInjector {
  void injectHsGuestReplyDetailFragment(HsGuestReplyDetailFragment fragment);
}
