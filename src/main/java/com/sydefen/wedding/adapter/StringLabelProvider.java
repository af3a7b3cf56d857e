/*
 * Label text provider that returns each label string unchanged, shared through the single
 * INSTANCE.
 */
package com.sydefen.wedding.adapter;

import android.widget.TextView;

import com.sydefen.wedding.view.LabelsView;

final class StringLabelProvider<T> implements LabelsView.LabelTextProvider<String> {

    public final static StringLabelProvider INSTANCE = new StringLabelProvider<>();

    @Override
    public final CharSequence getLabelText(TextView textView, int i, String s) {
        // The TextView and index arguments are ignored; only the string becomes the label text.
        return s;
    }


}
