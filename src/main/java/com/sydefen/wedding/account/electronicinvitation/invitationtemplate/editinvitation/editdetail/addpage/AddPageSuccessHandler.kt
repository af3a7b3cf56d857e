/*
 * Handles a successful add-page response by posting the new page's id on LiveEventBus under the
 * add-page success key, tagged addSuccess.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage

import com.sydefen.core.entitiy.GetAddInvitationPageyIdResponse
import com.sydefen.wedding.bean.ChangeBasicAddpagerSuccessBean
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus

// Announces the id of a newly added page on the event bus.
internal object AddPageSuccessHandler : Function1<GetAddInvitationPageyIdResponse?, Unit> {
    override fun invoke(response: GetAddInvitationPageyIdResponse?) {
        // A null response or an empty id posts nothing, so listeners hear only about pages that
        // came back with an id.
        response?.let {
            if (!it.id.isEmpty())
                LiveEventBus.get(EventKeys.addPageSuccessKey(), ChangeBasicAddpagerSuccessBean::class.java)
                    .post(ChangeBasicAddpagerSuccessBean("addSuccess",it.id))
        }

    }
}
