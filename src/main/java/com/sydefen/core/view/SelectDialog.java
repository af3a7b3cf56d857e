/*
 * Shows a single-choice list of strings in a full-width, content-high dialog window, with an
 * optional title and a cancel button. The constructor only stores the activity, listener and
 * items. The views are built later in onCreate: it inflates the layout, sizes and places the
 * window, then initViews binds the list, cancel button and title. Tapping a row forwards the tap
 * to the item listener and then dismisses. Cancel notifies cancelListener when one is set and then
 * dismisses.
 */
package com.sydefen.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.sydefen.core.R;

import java.util.List;

/**
 * 从底部弹出的列表选择对话框
 */
public class SelectDialog extends Dialog implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Must be non-null: onItemClick calls it without a check.
     */
    private OnItemSelectListener itemClickListener;
    private OnCancelListener cancelListener;
    private List<String> items;
    private Activity activity;
    /**
     * Text color for a lone row or the first row; the other rows use secondaryTextColor.
     */
    private int primaryTextColor;// 每个item字体颜色
    private int secondaryTextColor;// 副字体颜色
    private Button cancelButton;
    private boolean colorsInitialized = false;// 判断字体颜色是否被初始化
    private String title;// 标题
    private TextView titleView;

    /**
     * items is kept by reference, not copied, and is read by the adapter each time a row is drawn.
     */
    public SelectDialog(Activity activity, int themeResId,
                        OnItemSelectListener listener, List<String> items) {
        super(activity, themeResId);
        this.activity = activity;
        itemClickListener = listener;
        this.items = items;
        // Lets a tap outside the dialog dismiss it without notifying either listener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Runs at the end of onCreate, after setContentView, because each findViewById here searches
     * the inflated content view.
     */
    private void initViews() {
        ItemAdapter adapter = new ItemAdapter(items);
        ListView listView = (ListView) findViewById(R.id.dialog_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        cancelButton = (Button) findViewById(R.id.mBtn_Cancel);
        titleView = (TextView) findViewById(R.id.mTv_Title);
        // The cancel button goes through onCancelClicked, so cancelListener is notified before the
        // dismiss.
        cancelButton.setOnClickListener(view -> onCancelClicked(view));

        // A null or empty title hides the title view, so it takes no space in the layout.
        if (!TextUtils.isEmpty(title) && null != titleView) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public interface OnItemSelectListener {
        public void onItemClick(AdapterView<?> parent,
                                View view, int position, long id);
    }

    public interface OnCancelListener {
        void onCancel(View view);
    }

    private void onCancelClicked(View v) {
        if (cancelListener != null) {
            cancelListener.onCancel(v);
        }
        dismiss();
    }

    /**
     * Dismisses without notifying cancelListener.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(
                R.layout.hs_view_dialog_select, null);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the content fills the width and is as tall
        // as the list needs.
        setContentView(contentView, new ViewGroup.LayoutParams(-1, -2));
        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams layoutParams = window
                .getAttributes();
        layoutParams.x = 0;// 设置对话框位置
        // Sets y to the display height in pixels, for example 1920 on a 1920-pixel-high screen.
        layoutParams.y = activity.getWindowManager().getDefaultDisplay()
                .getHeight();// 设置对话框位置
        layoutParams.width = -1;// 设置宽度
        layoutParams.height = -2;
        // Hands the edited attributes back to the window so the size and position take effect.
        onWindowAttributesChanged(layoutParams);
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // position and id are the same index into items, because getItemId returns the position.
        itemClickListener.onItemClick(parent, view, position,
                id);
        dismiss();
    }

    private class ItemAdapter extends BaseAdapter {
        /**
         * item的数据
         */
        private List<String> items;

        private LayoutInflater inflater;
        /**
         * Shared by every getView call; it is reassigned on each call before use.
         */
        private ItemViewHolder holder;

        public ItemAdapter(List<String> items) {
            this.items = items;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already carries its holder as its tag, so it is not inflated or
            // searched again.
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = inflater.inflate(R.layout.hs_view_dialog_item,
                        null);
                holder.text = (TextView) convertView
                        .findViewById(R.id.dialog_item_bt);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            holder.text.setText(items.get(position));
            // Both colors are loaded from the same color resource, so every row's text gets the
            // same color.
            if (!colorsInitialized) {
                primaryTextColor = activity.getResources().getColor(
                        R.color.hs_color_333333);
                secondaryTextColor = activity.getResources().getColor(
                        R.color.hs_color_333333);
            }

            // Picks a background from the row's place in the list: with 3 items, row 0 gets the
            // top background, row 1 the center one and row 2 the bottom one, while a list of one
            // item gets the single-row background.
            if (1 == items.size()) {// item只有一条
                holder.text.setTextColor(primaryTextColor);
                holder.text.setBackgroundResource(R.drawable.hs_dialog_item_bg_only);
            } else if (position == 0) {// 第一条
                holder.text.setTextColor(primaryTextColor);
                holder.text.setBackgroundResource(R.drawable.hs_select_dialog_item_bg_top);
            } else if (position == items.size() - 1) {// 最后一条
                holder.text.setTextColor(secondaryTextColor);
                holder.text.setBackgroundResource(R.drawable.hs_select_dialog_item_bg_buttom);
            } else {// 中间
                holder.text.setTextColor(secondaryTextColor);
                holder.text.setBackgroundResource(R.drawable.hs_select_dialog_item_bg_center);
            }
            return convertView;
        }
    }

    public static class ItemViewHolder {
        public TextView text;
    }
}
