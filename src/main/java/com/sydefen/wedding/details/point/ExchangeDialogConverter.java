/*
 * Fills in the points-exchange dialog layout when the dialog builds its view. It writes the
 * message text, wires the close, cancel and confirm views to listeners, then chooses the button
 * layout from the exchanged flag. Every lookup goes through the nullable view holder, so a missing
 * holder or view only skips that step. The confirm listener keeps this converter to read the
 * fragment and flag at click time.
 */
package com.sydefen.wedding.details.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydefen.core.dialog.BaseDialog;
import com.sydefen.core.dialog.ViewConvertListener;
import com.sydefen.core.dialog.ViewHolder;
import com.sydefen.hongsiapp.R;

public final class ExchangeDialogConverter extends ViewConvertListener {
    final HsPointsExchangeDetailsFragment fragment;
    final String content;
    /**
     * Fixed at construction; showPointExchangeDialog builds this converter only in its
     * not-exchanged branch, so that call passes false.
     */
    final boolean exchanged;

    ExchangeDialogConverter( HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment, String str, boolean z) {
        super();
        this.fragment = hsPointsExchangeDetailsFragment;
        this.content = str;
        this.exchanged = z;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseDialog baseDialog) {
        TextView textView = null;
        TextView textView2 = viewHolder != null ? (TextView) viewHolder.getView(R.id.tvContent) : null;
        if (viewHolder != null) {
            ImageView imageView = (ImageView) viewHolder.getView(R.id.ivColose);
            if (imageView != null) {
                imageView.setOnClickListener(new CloseClickListener(baseDialog));
            }
        }
        if (textView2 != null) {
            textView2.setText(this.content);
        }
        TextView textView3 = viewHolder != null ? (TextView) viewHolder.getView(R.id.tvCancel) : null;
        View divider = viewHolder != null ? viewHolder.getView(R.id.view2) : null;
        if (textView3 != null) {
            textView3.setOnClickListener(new CancelClickListener(baseDialog));
        }
        if (viewHolder != null) {
            textView = (TextView) viewHolder.getView(R.id.tvOk);
        }
        if (textView != null) {
            textView.setOnClickListener(new ConfirmClickListener(this, baseDialog));
        }
        // Exchanged case: the divider and cancel view are hidden (8 is View.GONE) and the confirm
        // button shows the hs_ok string.
        if (this.exchanged) {
            if (divider != null) {
                divider.setVisibility(8);
            }
            if (textView3 != null) {
                textView3.setVisibility(8);
            }
            if (textView != null) {
                textView.setText(this.fragment.getString(R.string.hs_ok));
                return;
            }
            return;
        }
        // Not-exchanged case: the divider and both buttons are shown (0 is View.VISIBLE), labelled
        // with the hs_point_exchange_i_know and hs_point_exchange_go_gain strings.
        if (divider != null) {
            divider.setVisibility(0);
        }
        if (textView3 != null) {
            textView3.setVisibility(0);
        }
        if (textView3 != null) {
            textView3.setText(this.fragment.getString(R.string.hs_point_exchange_i_know));
        }
        if (textView != null) {
            textView.setText(this.fragment.getString(R.string.hs_point_exchange_go_gain));
        }
    }
}
