/*
 * Binds one BannerInf and a click listener into an item layout: the banner's image string goes to
 * the ImageView through BindingAdapters.loadImage, and the listener goes to the root LinearLayout.
 * Each setter marks its own bit in mDirtyFlags (0x1 for the banner, 0x2 for the listener, while
 * invalidateAll uses 0x4) and requests a rebind. executeBindings then reapplies only the parts
 * whose bits are set.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HsHomeActiveItemBindingImpl extends HsHomeActiveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HsHomeActiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HsHomeActiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and 0x6 masks, so a full refresh reapplies both the
            // image and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 3 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setBanner((com.sydefen.core.entitiy.BannerInf) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.sydefen.core.entitiy.BannerInf Banner) {
        this.mBanner = Banner;
        synchronized (this) {
            // OR-ing keeps any earlier pending bit, so calling both setters before a rebind still
            // applies both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs while views are being
            // updated marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydefen.core.entitiy.BannerInf banner = mBanner;
        java.lang.String bannerImg = null;
        View.OnClickListener clickListener = mClickListener;

        // Example: after only setBanner, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the image
        // is reloaded; since 0x1 & 0x6 is zero, the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null banner leaves bannerImg null, and that null is still passed to loadImage
            // below.
            if (banner != null) {
                bannerImg = banner.getImg();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.sydefen.core.binding.BindingAdapters.loadImage(this.imageView, bannerImg);
        }
    }
}
