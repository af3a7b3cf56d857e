package com.sydefen.wedding.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that takes no part in nested scrolling, for lists inside scrolling parents and
 * drop-down menus.
 */
public class NoNestedRecyclerView extends RecyclerView {

    public NoNestedRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NoNestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
