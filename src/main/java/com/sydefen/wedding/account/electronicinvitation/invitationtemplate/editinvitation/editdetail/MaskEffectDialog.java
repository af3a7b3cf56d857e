/*
 * Full-screen XPopup popup that shows the hs_invitation_mask_effect layout and, once created,
 * attaches a do-nothing listener to its conMask view.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail;

import android.content.Context;
import android.widget.RelativeLayout;

import com.sydefen.hongsiapp.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public final class MaskEffectDialog extends FullScreenPopupView {
    public MaskEffectDialog(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.hs_invitation_mask_effect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Called after super.onCreate so the base popup setup runs first.
        initMaskClickListener();

    }

    private void initMaskClickListener(){
        RelativeLayout conMask = (RelativeLayout) findViewById(R.id.conMask);
        // Clicks on the mask are swallowed.
        conMask.setOnClickListener(NoOpClickListener.INSTANCE);
    }

}
