/*
 * Click listener tied to one position fixed at construction; on each click it hands that position
 * and the clicked view to an ItemClickCallback.
 */
package com.sydefen.wedding.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        super();
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(this.position, view);
    }


    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
