/*
 * Splits entrance shortcuts into pages: each RecyclerView item is one page holding a four-column
 * GridView. Each page gets an EntranceGridAdapter built from the full entrance list, the page
 * index and the page size. The item count comes from the pageCount passed in, not from the list,
 * so the caller must keep the two consistent; for example, 10 entries with pageSize 8 need
 * pageCount 2. The inflater comes from the fragment's context at construction, so the fragment
 * needs a context at that point.
 */
package com.sydefen.wedding.home.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.EntranceInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.home.HsHomeFragment;

import java.util.List;

public class HsViewPagerAdapter extends RecyclerView.Adapter<HsViewPagerAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private int pageCount;
    private int pageSize;
    private HsHomeFragment fragment;
    private List<EntranceInfo> entranceList;
    public HsViewPagerAdapter(HsHomeFragment fragment, List<EntranceInfo> entranceList,  int pageCount, int pageSize)
    {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.getContext());
        this.entranceList = entranceList;
        this.pageCount = pageCount;
        this.pageSize = pageSize;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        GridView gridView;
        ViewHolder(View view) {
            super(view);
            gridView = (GridView) view.findViewById(R.id.rc_grid);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置为4列，表示最多四列。
        holder.gridView.setAdapter(new EntranceGridAdapter(fragment,entranceList, position, pageSize));
        holder.gridView.setGravity(Gravity.CENTER);
        holder.gridView.setClickable(true);
        holder.gridView.setFocusable(true);
        holder.gridView.setNumColumns(4);
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.hs_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at construction and never recomputed, even if entranceList changes.
        return this.pageCount;
    }
}
