package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.shop.callback.TextInputListener;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.recyclerext.ViewClickKt;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 电子请帖模板编辑弹出框
 */
public final class HsEditInvitationBottomDialog extends BottomPopupView {
    /**
     * Copy of editInvitationListener taken in onCreate(). The ensure button calls this copy, and the
     * setter keeps it current.
     */
    private TextInputListener savedListener;
    private String textStr;
    /*TextInputListener回调*/
    private TextInputListener editInvitationListener;

    public final TextInputListener getEditInvitationListener() {
        return editInvitationListener;
    }

    /**
     * 设置编辑监听
     */
    public final void setEditInvitationListener(TextInputListener listener) {
        this.editInvitationListener = listener;
        this.savedListener = listener;
    }

    /**
     * textStr only fills the edit field when onCreate() runs. Changing the field later has no effect on a
     * view already filled.
     */
    public HsEditInvitationBottomDialog(Context mContext, String textStr, TextInputListener editInvitationListener) {
        super(mContext);
        this.editInvitationListener = editInvitationListener;
        this.textStr = textStr;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.hs_edit_invitation_bootom_dialog;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Copied before the click handler is built; the setter updates the copy later.
        savedListener = editInvitationListener;

        EditText changeEdit = findViewById(R.id.etChange);
        TextView ensureView = findViewById(R.id.tvEnsure);
        if (changeEdit != null) {
            changeEdit.setText(textStr);
            // Puts the cursor after the last character of the prefilled text.
            changeEdit.setSelection(changeEdit.getText().toString().length());
        }
        ViewClickKt.clickNoRepeatAll$default(new View[]{ensureView}, 0L, new Function1<View, Unit>() {
            public final void onClick(View view) {
                if (view.getId() == R.id.tvEnsure) {
                    // The text is handed to the listener before dismiss() runs, and dismiss() runs even when
                    // no listener is set.
                    if (savedListener != null) {
                        savedListener.onTextEntered(TextEmptyUtilsKt.getStringNotNull(String.valueOf(changeEdit != null ? changeEdit.getText() : null), ""));
                    }
                    HsEditInvitationBottomDialog.this.dismiss();

                }
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }, 2, null);
    }

}
