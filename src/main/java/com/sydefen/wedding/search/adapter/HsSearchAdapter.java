/*
 * Shows search entry titles in a RecyclerView and reports taps back to the owner. Each bound row
 * gets its own click listener wrapping that row's SearchInfo, and a tap passes only the title to
 * the ItemClickListener given to the constructor, so the owner decides what happens next. The list
 * is held by reference, and both the item count and binding read it directly.
 */
package com.sydefen.wedding.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.SearchInfo;
import com.sydefen.hongsiapp.R;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class HsSearchAdapter extends RecyclerView.Adapter<HsSearchAdapter.ViewHolder> {
    private final List<SearchInfo> searchInfos;
    private final ItemClickListener clickListener;

    public HsSearchAdapter(ItemClickListener click, List<SearchInfo> mData) {
        super();
        clickListener = click;
        searchInfos = mData;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
        }
        private TextView titleView;

        public final TextView getTitleView() {
            return titleView;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new holder for each bind lets the listener capture this position's item, and
        // setOnClickListener replaces any earlier listener, so a recycled row never reports a
        // stale title.
        Ref.ObjectRef itemRef = new Ref.ObjectRef();
        itemRef.element = searchInfos.get(position);
        BindingAdapters.setSearchListTitle(holder.getTitleView(), ((SearchInfo) itemRef.element).getTitle());
        holder.itemView.setOnClickListener(new OnClickLister(itemRef));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_search_info_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return searchInfos.size();
    }


    /**
     * Captures one row's SearchInfo and forwards its title to the adapter's clickListener.
     */
    final class OnClickLister implements View.OnClickListener {
        OnClickLister(Ref.ObjectRef ref) {
            this.ref = ref;
        }

        @Override
        public final void onClick(View it) {
            clickListener.onItemClick(((SearchInfo) this.ref.element).getTitle());
        }

        final Ref.ObjectRef ref;
    }

    /**
     * Callback the adapter's owner implements to receive the tapped title.
     */
    public interface ItemClickListener {
        void onItemClick(String title);
    }
}
