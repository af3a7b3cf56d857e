// Stand-in for BigImageViewPager's ImagePreview (not served by any registry): shows the given images full screen, paged, starting at the given index.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance holds the activity, list and index from the chained setters; start copies
 * the list, clamps the index, shows the pager dialog and then drops the activity, so each preview
 * needs setContext again.
 */
public final class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Activity context;

    private List<String> imageList = new ArrayList<>();

    private int index;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Activity context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * There is no download button in this preview.
     */
    public ImagePreview setShowDownButton(boolean show) {
        // The flag is ignored here, unlike the library, which then shows a button that saves the
        // image.
        return this;
    }

    /**
     * Opens the preview; a tap on an image closes it.
     */
    public void start() {
        if (context == null || context.isFinishing() || imageList == null || imageList.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        List<String> images = new ArrayList<>(imageList);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView);
                load(images.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
        context = null;
    }

    /**
     * Reads a web address or a local file on a worker thread and sets the picture on the main thread.
     */
    private static void load(String image, ImageView imageView) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                if (image.startsWith("http://") || image.startsWith("https://")) {
                    try (InputStream in = new URL(image).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(image);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            if (result != null) {
                handler.post(() -> imageView.setImageBitmap(result));
            }
        }, "image-preview").start();
    }
}
