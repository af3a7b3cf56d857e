/*
 * Turns a list into FlowLayout children. The layout calls attach, then createView once for each
 * position, and notifyDataChanged asks the attached layout to rebuild every view. The list is kept
 * by reference, so changes to it show after notifyDataChanged.
 */
package com.sydefen.core.cyflowlayout;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Feeds a FlowLayout: one item view a list entry, inflated from getLayoutId and filled in by
 * convert. A tap on an item calls onItemClick.
 */
public abstract class FlowLayoutAdapter<T> {
    private final List<T> list;
    private FlowLayout flowLayout;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public abstract int getLayoutId(int position, T t);

    public abstract void convert(ViewHolder holder, int position, T t);

    public void onItemClick(int position, T t) {
    }

    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    /**
     * Lays the items out again after the list changed.
     */
    public void notifyDataChanged() {
        // Does nothing until setAdapter has attached a layout.
        if (flowLayout != null) {
            flowLayout.setAdapter(this);
        }
    }

    void attach(FlowLayout layout) {
        this.flowLayout = layout;
    }

    View createView(ViewGroup parent, final int position) {
        final T t = getItem(position);
        // Passing the parent lets the inflater build layout params from FlowLayout, so margins in
        // the item layout are kept. attachToRoot is false because setAdapter adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(position, t), parent, false);
        convert(new ViewHolder(view), position, t);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position and item captured when the view was built.
                onItemClick(position, t);
            }
        });
        return view;
    }

    public static class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            // Each id is looked up once with findViewById and then served from the cache.
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }

        public ViewHolder setText(int viewId, CharSequence text) {
            TextView textView = getView(viewId);
            textView.setText(text);
            return this;
        }
    }
}
