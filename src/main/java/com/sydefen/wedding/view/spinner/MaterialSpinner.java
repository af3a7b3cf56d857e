/*
 * A text view that works as a drop-down list. It keeps its own copy of the items, shows the
 * selected one as its text, and on a tap opens a modal ListPopupWindow anchored to itself. The
 * picked flag links the popup's two listeners: an item click sets it before dismissing, and the
 * dismiss listener reports nothing-selected only while it is still false. Choosing an index in
 * code changes the index and the text but calls no listener.
 */
package com.sydefen.wedding.view.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A text showing the chosen item; a tap opens the list below it. Picking an item shows it and tells
 * the item listener, closing the list without a pick tells the nothing-selected listener.
 */
public class MaterialSpinner extends AppCompatTextView {

    /**
     * Owned copy of the list given to setItems. The popup's adapter is built over this same list,
     * so a position from the popup indexes straight into it.
     */
    private final List<Object> items = new ArrayList<>();
    private final ListPopupWindow popupWindow;
    /**
     * -1 means no selection. It stays -1 only while the list is empty or before the first setItems
     * call.
     */
    private int selectedIndex = -1;
    /**
     * Reset to false by each expand, and set to true only when an item in that popup is clicked.
     */
    private boolean picked;
    private OnItemSelectedListener<Object> onItemSelectedListener;
    private OnNothingSelectedListener onNothingSelectedListener;
    private OnExpandListener onExpandListener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // picked is set before dismiss is called, so the dismiss listener sees the pick and
            // stays silent. The text and index also change before the listener runs, so
            // getSelectedIndex already returns the new position.
            picked = true;
            setSelectedIndex(position);
            popupWindow.dismiss();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, position, id, items.get(position));
            }
        });
        popupWindow.setOnDismissListener(() -> {
            if (!picked && onNothingSelectedListener != null) {
                onNothingSelectedListener.onNothingSelected(this);
            }
        });
        setOnClickListener(v -> expand());
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        // A new adapter is built on each call. It shows each item's toString, which matches the
        // text set through String.valueOf.
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        // The index and text are reset first, so an empty list ends with -1 and blank text. A list
        // of three items ends at index 0, showing the first item.
        selectedIndex = -1;
        setText("");
        setSelectedIndex(items.isEmpty() ? -1 : 0);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // An out-of-range index, such as 5 with three items, or -1, is ignored and the previous
        // index and text stay.
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        setText(String.valueOf(items.get(index)));
    }

    private void expand() {
        // With no items, no popup opens and the expand listener is not called.
        if (items.isEmpty()) {
            return;
        }
        picked = false;
        if (onExpandListener != null) {
            onExpandListener.onExpand();
        }
        popupWindow.show();
    }

    @SuppressWarnings("unchecked")
    public <T> void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        // This cast is unchecked. Items are stored as Object, so a listener typed for another
        // class fails with a ClassCastException only when it receives an item.
        this.onItemSelectedListener = (OnItemSelectedListener<Object>) listener;
    }

    public void setOnNothingSelectedListener(OnNothingSelectedListener listener) {
        this.onNothingSelectedListener = listener;
    }

    public void setOnItemExpandListener(OnExpandListener listener) {
        this.onExpandListener = listener;
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    public interface OnNothingSelectedListener {
        void onNothingSelected(MaterialSpinner spinner);
    }

    public interface OnExpandListener {
        void onExpand();
    }
}
