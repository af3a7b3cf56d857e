/*
 * Lists search-result cases in a RecyclerView, each row showing a logo image, title, merchant name
 * and classification. Binding wraps the row's Casu in a new holder and hands it to
 * CaseClickListener, which navigates to the case details screen with that case's ids. The list
 * passed to the constructor is kept by reference, so changes to it appear only after the adapter
 * is notified.
 */
package com.sydefen.wedding.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.Casu;
import com.sydefen.hongsiapp.R;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class HsSearchCaseListAdapter extends RecyclerView.Adapter<HsSearchCaseListAdapter.ViewHolder> {
    private final List<Casu> casuList;

    public HsSearchCaseListAdapter(List<Casu> mData) {
        super();
        casuList = mData;
    }

    /**
     * Caches the row's child views once per inflated layout, so binding avoids repeated
     * findViewById lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            logoView = view.findViewById(R.id.iv_logo);
            classifyView = view.findViewById(R.id.tvClassify);
            titleView = view.findViewById(R.id.tv_casus_title);
            merNameView = view.findViewById(R.id.tv_mer_name);
        }
        private ImageView logoView;

        public final ImageView getLogoView() {
            return logoView;
        }

        public final TextView getTitleView() {
            return titleView;
        }
        private TextView classifyView;

        public final TextView getClassifyView() {
            return classifyView;
        }
        private TextView titleView;

        public final TextView getMerNameView() {
            return merNameView;
        }
        private TextView merNameView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new holder for each bind lets the click listener keep this row's case after the view
        // is recycled.
        Ref.ObjectRef itemRef = new Ref.ObjectRef();
        itemRef.element = casuList.get(position);
        BindingAdapters.loadImage(holder.getLogoView(), ((Casu) itemRef.element).getCasus_show_img());
        holder.getTitleView().setText(((Casu) itemRef.element).getCasus_title());
        holder.getMerNameView().setText(((Casu) itemRef.element).getMer_name());
        // Unlike the goods list, the classification view here is always made visible, even when
        // its text is empty.
        TextView classifyView = holder.getClassifyView();
        classifyView.setText(((Casu) itemRef.element).getCasus_classify());
        classifyView.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new CaseClickListener(itemRef));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_search_case_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return casuList.size();
    }


}
