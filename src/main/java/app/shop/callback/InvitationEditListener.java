/*
 * Four callbacks around cover items. One reports a selection with template id, aid and a status
 * flag, and one a list change with the affected item and index. The other two report an edit or a
 * dialog show, passing a root string and an HsEditInvitationDetailMAdapter, plus the
 * HsEditInvitationDetailDialog when the dialog shows.
 */
package app.shop.callback;

import com.sydefen.core.entitiy.GetCoverImgResponse;
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.HsEditInvitationDetailDialog;
import com.sydefen.wedding.adapter.HsEditInvitationDetailMAdapter;

import java.util.List;

public interface InvitationEditListener {
    void onCoverSelected(GetCoverImgResponse response, int templateId, String aid, boolean status);
    void onCoverListChanged(List<GetCoverImgResponse> list, GetCoverImgResponse response, int index);
    void onCoverEdit(String root, GetCoverImgResponse response, int index, HsEditInvitationDetailMAdapter adapter);
    void onCoverDialogShow(String root, HsEditInvitationDetailMAdapter adapter, HsEditInvitationDetailDialog holder);
}
