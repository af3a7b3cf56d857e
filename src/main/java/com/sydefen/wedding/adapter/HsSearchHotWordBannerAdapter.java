/*
 * Feeds a Banner with hot search words. Each page is inflated from the hot-word layout, and
 * binding sets its text to the word's title and its colour to the one colour given at
 * construction.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.HotWordInfo;
import com.sydefen.hongsiapp.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 类描述：热词字段中view可以任意定义，view改变之后自定义的BannerViewHolder需要改变与之对应的类型
 */
public class HsSearchHotWordBannerAdapter extends BannerAdapter<HotWordInfo, HsSearchHotWordBannerAdapter.HotWordViewHolder>{

    /**
     * A colour value passed straight to setTextColor, not a resource id.
     */
    private int textColor;

    public HsSearchHotWordBannerAdapter(List<HotWordInfo> mDatas, int textColor) {
        super(mDatas);
        this.textColor = textColor;
    }

    @Override
    public void onBindView(HotWordViewHolder holder, HotWordInfo data, int position, int size) {
        // A null or empty title shows as "".
        holder.textView.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        holder.textView.setTextColor(textColor);
    }

    @Override
    public HotWordViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 实际使用中,注意使用正确的id
        View view = BannerUtils.getView(parent, R.layout.hs_item_banner_hot_word_search);
        return new HotWordViewHolder(view);
    }

    class HotWordViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public HotWordViewHolder(@NonNull View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, so the layout must contain a TextView
            // with this id.
            textView = (TextView) itemView.findViewById(R.id.tvHotWord);
        }
    }

}
