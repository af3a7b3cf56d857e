/*
 * Callback pair for cover items: one is told of a shown item with its list and index, one of a
 * click.
 */
package app.shop.callback;

import android.view.View;

import com.sydefen.core.entitiy.GetCoverImgResponse;

import java.util.List;

public interface CoverImageListener {
    void onCoverItemsShown(View view, List<GetCoverImgResponse> list, GetCoverImgResponse response, int index);
    void onCoverItemClick(View view, GetCoverImgResponse response, int index);
}
