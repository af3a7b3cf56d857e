/*
 * Holds an invitation's page list and one selected index. Taps become listener calls without
 * changing the selection, so the highlight moves only when a caller calls setSelectedPosition.
 * Each handler reads the holder's adapter position at tap time, so callbacks name a row's current
 * place after drags or removals. removeItem keeps the index on the same page when an earlier page
 * goes, and clamps it to the last page when it falls off the end.
 */
package com.sydefen.wedding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.GetCoverImgResponse;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import app.shop.callback.CoverImageListener;
import app.shop.callback.CoverItemClickListener;

/**
 * 请帖页面缩略图: the pages of an invitation as a grid of covers. A tap selects a page; a tap on the
 * page already selected asks to edit it; a long press hands the row over for dragging.
 */
public class HsEditInvitationDetailMAdapter extends RecyclerView.Adapter<HsEditInvitationDetailMAdapter.ViewHolder> {

    private final Context context;
    private List<GetCoverImgResponse> data = new ArrayList<>();
    /**
     * Not checked against the list; an index past the end highlights no row.
     */
    private int selectedPosition = 0;
    private CoverImageListener clickListener;
    private CoverItemClickListener longClickListener;

    public HsEditInvitationDetailMAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows list itself, so reordering the rows reorders the caller's list; null shows none.
     */
    public void setData(List<GetCoverImgResponse> list) {
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<GetCoverImgResponse> getData() {
        return data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        // Example: with page 3 selected, removing page 1 moves the selected page to index 2, and
        // selectedPosition follows it. Removing the selected page itself leaves the index on the
        // page that slid into its place.
        if (position < selectedPosition) {
            selectedPosition--;
        } else if (selectedPosition >= data.size()) {
            // Example: with 4 pages and page 3 selected, removing page 3 leaves 3 pages and sets
            // the index to 2. A list emptied by the removal gives 0.
            selectedPosition = Math.max(0, data.size() - 1);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(CoverImageListener listener) {
        this.clickListener = listener;
    }

    public void setLongClickListener(CoverItemClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * The first and the last page stay where they are: type 1, which the page sheet neither drags
     * nor drops another page onto.
     */
    @Override
    public int getItemViewType(int position) {
        // Computed from the current size, so after a removal the new last page becomes type 1 when
        // it is rebound. Example: with 5 pages, positions 0 and 4 are type 1; with 2 pages, both
        // are.
        return position == 0 || position == data.size() - 1 ? 1 : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hs_item_edit_invitation_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetCoverImgResponse bean = data.get(position);
        GlideUtils.loadImgWithRadius(context, holder.ivCover, bean.getCover_img(), 4);
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION || clickListener == null) {
                return;
            }
            // A tap on the selected page passes the whole list to onCoverItemsShown; a tap
            // elsewhere reports only the tapped page.
            if (current == selectedPosition) {
                clickListener.onCoverItemsShown(v, data, data.get(current), current);
            } else {
                clickListener.onCoverItemClick(v, data.get(current), current);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION && longClickListener != null) {
                longClickListener.onCoverChildClick(holder, data.get(current), current, v);
            }
            // Returns true even when no listener is set, so the long press is consumed and no
            // click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
        }
    }
}
