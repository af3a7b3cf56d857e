/*
 * Each all call clears the previous selection but keeps spans already set, so from, all and span
 * calls can alternate to style several targets. Span methods called before any all set nothing.
 */
package com.sydefen.wedding.utils.spanner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sydefen.core.CoreApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * A text whose chosen parts get spans: from(text).all(part) picks every occurrence of part, and
 * the span methods after it apply to the picked ranges.
 */
public class Spanner extends SpannableStringBuilder {

    /**
     * Holds the selection made by the last all call.
     */
    private final List<Range> ranges = new ArrayList<>();

    private Spanner(CharSequence text) {
        super(text);
    }

    public static Spanner from(CharSequence text) {
        return new Spanner(text);
    }

    public Spanner all(String target) {
        ranges.clear();
        for (int index : SpannerUtils.INSTANCE.indexesOf(toString(), target)) {
            // The end passed is one past the match: target "ab" found at index 3 gives the pair 3,
            // 5.
            ranges.add(Range.Companion.create(index, index + target.length()));
        }
        return this;
    }

    public Spanner textColorRes(@ColorRes int colorRes) {
        // The colour is resolved once from the application context. A new span object is made for
        // each range, because one span instance can cover only one range.
        int color = ContextCompat.getColor(CoreApplication.getContext(), colorRes);
        for (Range range : ranges) {
            setSpan(new ForegroundColorSpan(color), range.getFrom(), range.getTo(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * The picked ranges become clickable in textView, keeping their colour.
     */
    public Spanner onClick(TextView textView, OnTextClickListener listener) {
        for (Range range : ranges) {
            // Each span captures its own range, so a click reports the text under that range; the
            // third argument to onClicked is null here.
            final Range clicked = range;
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClicked(subSequence(clicked.getFrom(), clicked.getTo()), clicked, null);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super is not called, so no link colour is applied and any colour set earlier
                    // by textColorRes remains.
                    ds.setUnderlineText(false);
                }
            }, range.getFrom(), range.getTo(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, ClickableSpans in a TextView get no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
