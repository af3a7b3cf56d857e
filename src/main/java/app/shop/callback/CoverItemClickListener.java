/*
 * Callback for a click inside a RecyclerView row, passing the holder, GetCoverImgResponse,
 * position and clicked view.
 */
package app.shop.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.GetCoverImgResponse;

public interface CoverItemClickListener {
    void onCoverChildClick(RecyclerView.ViewHolder viewHolder, GetCoverImgResponse response, int position, View view);
}
