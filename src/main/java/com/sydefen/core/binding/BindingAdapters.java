/*
 * Turns relative or absolute image paths into Coil requests on an ImageView, and formats text for
 * TextViews from data-binding attributes. Every image method follows one pattern: handle a null or
 * empty path first, build the URL by prepending the picture host (either always, or only when the
 * path lacks "http"), then enqueue an asynchronous request that targets the view. Most requests
 * use crossfade, and some add a corner or circle transformation. Each text adapter sets or skips
 * one TextView's text, and formatNumber is a standalone string helper that shares no state with
 * the rest.
 */
package com.sydefen.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.transform.RoundedCornersTransformation;

import com.sydefen.core.R;
import com.sydefen.core.config.AppUrls;

import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Static binding adapters and helpers. Relative image paths are joined to
 * AppUrls.UrlConfig.getPicHost() at call time, so a base-URL change affects every later load.
 */
public final class BindingAdapters {

    @BindingAdapter("imageFromUrl")
    public static final void loadImage(ImageView view, String imagePath) {
        // A null or empty path is still sent through the loader with "" as its data instead of
        // returning early, so binding an empty value still issues a request for this view; no
        // corner transformation is applied on this branch.
        if (imagePath == null || imagePath.length() == 0) {
            ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
            builder.data("");
            builder.target(view);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
            return;
        }

        // The host is prepended without checking for "http", so callers must pass a host-relative
        // path; a full URL here would be concatenated after the host.
        String fullUrl = AppUrls.UrlConfig.getPicHost() + imagePath;

        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext())
                .data(fullUrl)
                .target(view);
        builder.crossfade(true);
        builder.transformations(new RoundedCornersTransformation(16f, 16f, 16f, 16f)); // 圆角

        ImageRequest request = builder.build();
        // enqueue returns at once; Coil loads and decodes off the main thread and sets the
        // drawable on the target later.
        imageLoader.enqueue(request);
    }

    @BindingAdapter("imageFromUrlCorn")
    public static final void loadImageWithCorners(ImageView view, String imagePath) {
        // Same empty-path handling as loadImage: "" is enqueued with crossfade and no rounding.
        if (imagePath == null || imagePath.length() == 0) {
            ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
            builder.data("");
            builder.target(view);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
            return;
        }

        ImageLoader imageLoader;
        ImageRequest.Builder builder;
        // The two branches differ only in whether getPicHost() is prepended; both use the same
        // crossfade and corner radius.
        if (StringsKt.contains(imagePath, "http", false)) {
            imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(view.getContext());
            builder2.data(imagePath);
            builder2.target(view);
            builder2.crossfade(true);
            // Radii here are 10 px per corner, smaller than the 16 used by loadImage,
            // loadRoundedImage and loadRoundedAvatar.
            builder2.transformations(new RoundedCornersTransformation(10f, 10f, 10f, 10f));
            imageLoader.enqueue(builder2.build());
        } else {
            String fullUrl = AppUrls.UrlConfig.getPicHost() + imagePath;
            imageLoader = Coil.imageLoader(view.getContext());
            builder = new ImageRequest.Builder(view.getContext())
                    .data(fullUrl)
                    .target(view);
            builder.crossfade(true);
            builder.transformations(new RoundedCornersTransformation(10f, 10f, 10f, 10f));
            imageLoader.enqueue(builder.build());
        }
    }

    @BindingAdapter("imageFromUrlHead")
    public static final void loadHeadImage(ImageView view, String imagePath) {
        // For a missing path the avatar falls back to the hs_user_photo drawable resource, loaded
        // without crossfade or circle crop.
        if (imagePath == null || imagePath.length() == 0) {
            ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
            builder.data(Integer.valueOf(R.drawable.hs_user_photo));
            builder.target(view);
            imageLoader.enqueue(builder.build());
            return;
        }

        // Unlike loadImage, an absolute URL is accepted: the host is only added when the path does
        // not contain "http".
        String fullUrl = !StringsKt.contains(imagePath, "http", false) ? AppUrls.UrlConfig.getPicHost() + imagePath : imagePath;

        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext())
                .data(fullUrl)
                .target(view);
        builder.crossfade(true);
        builder.transformations(new CircleCropTransformation()); // 圆形头像

        ImageRequest request = builder.build();
        imageLoader.enqueue(request);
    }

    @BindingAdapter("imageFromUrlStaggeredGrid")
    public static final void loadStaggeredGridImage(ImageView view, String imagePath) {
        if (imagePath == null || imagePath.length() == 0) {
            ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
            builder.data("");
            builder.target(view);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
            return;
        }

        // No transformation is set, so the image keeps its own corners and the ImageView's scale
        // type alone decides how it fits.
        String fullUrl = AppUrls.UrlConfig.getPicHost() + imagePath;

        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext())
                .data(fullUrl)
                .target(view);
        builder.crossfade(true);

        ImageRequest request = builder.build();
        imageLoader.enqueue(request);
    }

    // visibility适配器
    @BindingAdapter("isInvisible")
    public static final void setInvisible(View view, boolean invisible) {
        // INVISIBLE hides the view but keeps its layout space, unlike GONE; false always forces
        // VISIBLE.
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Parses with Double.parseDouble, so null, blank or non-numeric input lands in the catch and
     * yields "0.00" whichever flag is given. With keepTwoDecimals, "0.00" always prints two places
     * (7 gives "7.00", 3.14159 gives "3.14"); otherwise "0.##" drops trailing zeros (7 gives "7",
     * 1.50 gives "1.5"). DecimalFormat rounds half-even and uses the default locale's decimal
     * separator.
     */
    public static final String formatNumber(String numberStr, boolean keepTwoDecimals) {
        try {
            double number = Double.parseDouble(numberStr);

            if (keepTwoDecimals) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                return decimalFormat.format(number);
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                return decimalFormat.format(number);
            }
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static final void loadImageWithPrefix(ImageView view, String imagePath) {
        // Not a binding adapter, and unlike the adapters an empty path returns without any
        // request, so the view keeps whatever image it already shows.
        if (imagePath == null || imagePath.length() == 0) {
            return;
        }

        ImageLoader imageLoader;
        ImageRequest.Builder builder;
        if (StringsKt.contains(imagePath, "http", false)) {
            imageLoader = Coil.imageLoader(view.getContext());
            builder = new ImageRequest.Builder(view.getContext());
        } else {
            String fullUrl = AppUrls.UrlConfig.getPicHost() + imagePath;
            imageLoader = Coil.imageLoader(view.getContext());
            builder = new ImageRequest.Builder(view.getContext());
            // Reassigning the parameter lets the single data() call below serve both branches.
            imagePath = fullUrl;
        }
        builder.data(imagePath).target(view);
        builder.crossfade(true);

        ImageRequest request = builder.build();
        imageLoader.enqueue(request);
    }

    @BindingAdapter("imageFromUrlHeadNor")
    public static final void loadHeadImageNoPlaceholder(ImageView view, String imagePath) {
        // An empty path loads the hs_user_photo resource directly, with no circle crop or
        // crossfade.
        if (imagePath == null || imagePath.length() == 0) {
            ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
            builder.data(Integer.valueOf(R.drawable.hs_user_photo));
            builder.target(view);
            imageLoader.enqueue(builder.build());
            return;
        }

        String fullUrl = !StringsKt.contains(imagePath, "http", false) ?
                AppUrls.UrlConfig.getPicHost() + imagePath : imagePath;

        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext())
                .data(fullUrl)
                .target(view)
                .crossfade(true)
                .error(R.drawable.hs_user_photo)
                .transformations(new CircleCropTransformation());

        imageLoader.enqueue(builder.build());
    }

    // 安全加载图片（处理空值情况）
    public static final void loadImageIfPresent(ImageView view, String imagePath) {
        // The path is passed to Coil unchanged, with no host prefix, so it must already be a URL
        // or other data Coil can load.
        if (imagePath == null || imagePath.length() == 0) {
            return;
        }

        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext())
                .data(imagePath)
                .target(view)
                .crossfade(true);

        imageLoader.enqueue(builder.build());
    }

    public static final void loadRoundedImage(ImageView view, String imagePath) {
        if (imagePath == null || imagePath.length() == 0) {
            ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
            builder.data("");
            builder.target(view);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
            return;
        }

        ImageLoader imageLoader;
        ImageRequest.Builder builder;
        // Same host rule as loadImageWithCorners, with 16 px corners in both branches.
        if (StringsKt.contains(imagePath, "http", false)) {
            imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(view.getContext());
            builder2.data(imagePath);
            builder2.target(view);
            builder2.crossfade(true);
            builder2.transformations(new RoundedCornersTransformation(
                    16f,
                    16f,
                    16f,
                    16f
            ));
            imageLoader.enqueue(builder2.build());
        } else {
            String fullUrl = AppUrls.UrlConfig.getPicHost() + imagePath;
            imageLoader = Coil.imageLoader(view.getContext());
            builder = new ImageRequest.Builder(view.getContext())
                    .data(fullUrl)
                    .target(view);
            builder.crossfade(true);
            builder.transformations(new RoundedCornersTransformation(
                    16f,
                    16f,
                    16f,
                    16f
            ));
            imageLoader.enqueue(builder.build());
        }
    }

    public static final void loadPlainImage(ImageView view, String imagePath) {
        if (imagePath == null || imagePath.length() == 0) {
            ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
            builder.data("");
            builder.target(view);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
            return;
        }

        // Same request as loadStaggeredGridImage: host always prepended, crossfade, no
        // transformation.
        String fullUrl = AppUrls.UrlConfig.getPicHost() + imagePath;

        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext())
                .data(fullUrl)
                .target(view);
        builder.crossfade(true);

        ImageRequest request = builder.build();
        imageLoader.enqueue(request);
    }

    public static final void loadRoundedAvatar(ImageView view, String imagePath) {
        if (imagePath == null || imagePath.length() == 0) {
            ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
            builder.data("");
            builder.target(view);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
            return;
        }

        // Builds the same request as loadImage, with 16 px rounded corners rather than a circle
        // crop.
        String fullUrl = AppUrls.UrlConfig.getPicHost() + imagePath;

        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext())
                .data(fullUrl)
                .target(view);
        builder.crossfade(true);
        builder.transformations(new RoundedCornersTransformation(
                16f,
                16f,
                16f,
                16f
        ));

        ImageRequest request = builder.build();
        imageLoader.enqueue(request);
    }


    // 手机号脱敏
    @BindingAdapter("phoneReplace")
    public static final void maskPhone(TextView view, String textString) {
        if (textString == null || textString.length() == 0) {
            return;
        }

        // 脱敏处理
        StringBuilder sb = new StringBuilder(textString);
        // Replaces the characters at indices 3 to 6 with four asterisks, so "12345678901" becomes
        // "123****8901". Input shorter than 3 characters makes replace throw
        // StringIndexOutOfBoundsException. For 3 to 7 characters, everything from index 3 on is
        // replaced, because the end index is clamped to the length ("12345" becomes "123****").
        sb.replace(3, 7, "****");

        view.setText(sb);
    }

    // 设置搜索列表标题
    @BindingAdapter("tvSearchListTitle")
    public static final void setSearchListTitle(TextView view, String title) {
        if (title == null || title.length() == 0) {
            // An empty title returns without touching the view, so text from an earlier binding
            // stays; setTitle below clears it instead.
            return;
        }
        view.setText(title);
    }

    // 设置通用标题
    @BindingAdapter("tvTitle")
    public static final void setTitle(TextView view, String title) {
        // Null becomes "", which clears any previous text.
        view.setText(title == null ? "" : title);
    }

    // 设置商户名称标题
    @BindingAdapter("tvTitleMerName")
    public static final void setMerchantTitle(TextView view, String merchantName) {
        // Six leading spaces are always added, so a null name shows as blank padding only.
        view.setText("      " + (merchantName == null ? "" : merchantName));
    }

    // 设置时间标题
    @BindingAdapter("tvTitleTime")
    public static final void setTimeTitle(TextView view, List<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first element is shown; setWorkHourTitle reads element 1 of the same kind of
        // list.
        view.setText(list != null ? list.get(0) : null);
    }

    // 设置工作时间标题
    @BindingAdapter("tvTitleWorkHour")
    public static final void setWorkHourTitle(TextView view, List<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        Integer size = list != null ? Integer.valueOf(list.size()) : null;
        // At least two elements are required because the work hours are read from index 1.
        if (size.intValue() <= 1) {
            return;
        }

        // Worked example: "周一至周五办公时间上午9:00，下午18:00" loses its prefix to give "9:00，下午18:00". The
        // full-width comma then becomes "至", giving "9:00至下午18:00", and dropping "下午" leaves
        // "9:00至18:00". Each replacement is guarded by a contains check, so text without these
        // markers passes through unchanged.
        String workHours = list != null ? list.get(1) : null;

        // 去掉“周一至周五办公时间上午”
        if (StringsKt.contains(workHours, "周一至周五办公时间上午", false)) {
            workHours = StringsKt.replace(workHours, "周一至周五办公时间上午", "", false);
        }

        // 处理逗号替换
        if (StringsKt.contains(workHours, "，", false)) {
            workHours = StringsKt.replace(workHours, "，", "至", false);
        }

        // 处理下午标记
        if (StringsKt.contains(workHours, "下午", false)) {
            workHours = StringsKt.replace(workHours, "下午", "", false);
        }

        view.setText(workHours);
    }
}
