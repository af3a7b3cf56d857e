/*
 * Stateless singleton with helpers for converting dp to pixels, finding every start index of a
 * literal substring, collecting regex matches as Range objects, and opening a URL in a viewing
 * activity.
 */
package com.sydefen.wedding.utils.spanner;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpannerUtils {
    /**
     * Single shared instance. The constructor is private, so no other instance can be made.
     */
    public final static SpannerUtils INSTANCE = new SpannerUtils();


    private SpannerUtils() {
    }



    public final int dp2px(Context context, int dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Resources resources = applicationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.applicationContext.resources");
        // Adds 0.5 before truncating to round to nearest. For example, 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) ((float) dp * resources.getDisplayMetrics().density + 0.5F);
    }
    
    public final List<Integer> indexesOf(String src, String target) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(target, "target");
        List<Integer> indexes = new ArrayList<>();

        // The search is case-sensitive because ignoreCase is false.
        int index = StringsKt.indexOf((CharSequence)src, target, 0, false);

        while (index >= 0) {
            indexes.add(index);
            // The next search starts one index after the last match, so matches may overlap. For
            // example, "aaa" searched for "aa" gives [0, 1].
            index = StringsKt.indexOf(src,target,index+1,false);
        }

        return indexes;
    }


    public final void openURL(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NEW_TASK lets the activity start from a non-activity Context, such as the application
        // Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no activity can handle the URI, Android throws ActivityNotFoundException here.
        context.startActivity(intent);
    }


    public final List<Range> ranges(String src, String pattern) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
      List<Range> indexes = new ArrayList<>();
      // The pattern is compiled again on every call.
      Pattern p = Pattern.compile(pattern);


      // Each find adds a Range from the match start to the exclusive end. For example, "a1b22"
      // with "\\d+" gives 1 to 2 and 3 to 5.
      for(Matcher m = p.matcher((CharSequence)src);m.find();indexes.add(Range.Companion.create(m.start(), m.end()))) {

      }

      return indexes;
   }
}
