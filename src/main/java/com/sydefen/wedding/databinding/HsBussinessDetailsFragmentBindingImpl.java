/*
 * Binds a business details layout whose only data-driven behaviour is click handling: nine
 * clickable views each get a PositionClickListener built with a source id from 1 to 9, and
 * onItemClick turns that id into an index for the view model's setCurrentIndex. The constructor
 * finds the views through mapBindings, hands most of them to the base class, creates the listeners
 * and calls invalidateAll, and the next executeBindings attaches them. The mDirtyFlags bitmask,
 * guarded by synchronizing on this, records what a pass must redo. Setting the view model marks a
 * bit but changes no view, since the model is read only when a click arrives.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydefen.hongsiapp.R;

/**
 * Implementing ItemClickCallback lets the constructor hand this binding to each
 * PositionClickListener, and all nine click sources are handled in onItemClick.
 */
public class HsBussinessDetailsFragmentBindingImpl extends HsBussinessDetailsFragmentBinding implements com.sydefen.wedding.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 9 hold views this class binds,
        // and 10 to 47 are only looked up by id. The size 48 passed to mapBindings must stay above
        // the highest slot, 47.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llshowData, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.ivImageBackGroud, 13);
        sViewsWithIds.put(R.id.ivImageView, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.llFloatingBar, 16);
        sViewsWithIds.put(R.id.rateView, 17);
        sViewsWithIds.put(R.id.tvStarRateView, 18);
        sViewsWithIds.put(R.id.llTitle, 19);
        sViewsWithIds.put(R.id.ivCrown, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.ivCollectioned, 22);
        sViewsWithIds.put(R.id.lbCommitLabelsView, 23);
        sViewsWithIds.put(R.id.tvAddress, 24);
        sViewsWithIds.put(R.id.ivRight, 25);
        sViewsWithIds.put(R.id.textView33, 26);
        sViewsWithIds.put(R.id.tvTime, 27);
        sViewsWithIds.put(R.id.ivPhone, 28);
        sViewsWithIds.put(R.id.ivPhoneText, 29);
        sViewsWithIds.put(R.id.moreIntro, 30);
        sViewsWithIds.put(R.id.llSeeMore, 31);
        sViewsWithIds.put(R.id.tvMoreTip, 32);
        sViewsWithIds.put(R.id.ivMoreClick, 33);
        sViewsWithIds.put(R.id.tvSubTitle, 34);
        sViewsWithIds.put(R.id.llHotBanner, 35);
        sViewsWithIds.put(R.id.tvHotTitle, 36);
        sViewsWithIds.put(R.id.hotRecyclerView, 37);
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.toolbarTitle, 39);
        sViewsWithIds.put(R.id.rv_buiness_top, 40);
        sViewsWithIds.put(R.id.rvBusinessContent, 41);
        sViewsWithIds.put(R.id.llMessage, 42);
        sViewsWithIds.put(R.id.llNodata, 43);
        sViewsWithIds.put(R.id.toolbarnodata, 44);
        sViewsWithIds.put(R.id.ivImage, 45);
        sViewsWithIds.put(R.id.tvtitleTip, 46);
        sViewsWithIds.put(R.id.tvHotIcon, 47);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full rebind that attaches the listeners.
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    /**
     * One listener per clickable view, each built with the source id that matches its field
     * number, so mCallback3 carries id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Builds the binding from an inflated root. mapBindings fills a 48-slot array, placing the
     * views in sViewsWithIds by id and slots 0 to 9 by their layout tags, and the private
     * constructor then reads each view by index.
     */
    public HsBussinessDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Views reach the base class by position, so this argument order must follow its constructor's
     * parameters, and each cast must match the view at that slot or construction throws
     * ClassCastException. A local field count of 0 means no observable fields are tracked.
     */
    private HsBussinessDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.youth.banner.Banner) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (com.sydefen.wedding.view.LabelsView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (com.sydefen.wedding.view.FloatRatingBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (com.sydefen.wedding.view.shape.ShapeTextView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            );
        // Clears the layout tags on the views bound here once they have been found.
        this.actionIcon.setTag(null);
        this.collectIcon.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        this.collectView.setTag(null);
        this.messageView.setTag(null);
        this.optionText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.sydefen.wedding.listener.PositionClickListener(this, 6);
        mCallback2 = new com.sydefen.wedding.listener.PositionClickListener(this, 2);
        mCallback9 = new com.sydefen.wedding.listener.PositionClickListener(this, 9);
        mCallback5 = new com.sydefen.wedding.listener.PositionClickListener(this, 5);
        mCallback1 = new com.sydefen.wedding.listener.PositionClickListener(this, 1);
        mCallback8 = new com.sydefen.wedding.listener.PositionClickListener(this, 8);
        mCallback4 = new com.sydefen.wedding.listener.PositionClickListener(this, 4);
        mCallback7 = new com.sydefen.wedding.listener.PositionClickListener(this, 7);
        mCallback3 = new com.sydefen.wedding.listener.PositionClickListener(this, 3);
        // Comes after the listeners are created, because the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing and schedules a rebind, and the next
     * executeBindings reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses, so any set bit, including the
     * initial -1, means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted and routed to setViewModel, and any other id returns false
     * with nothing stored. For id 5 a value of another type fails the cast with
     * ClassCastException, while null clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.hsdetail.HsBusinessDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x1, so the rebind requested here already sees it.
     * executeBindings never tests 0x1, so no view changes, and the new model is used from the next
     * click on.
     */
    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.hsdetail.HsBusinessDetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 5, the same id setVariable accepts, so observers of that property learn that the
        // model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change made while binding runs sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, after setViewModel alone the
        // flags are 0x1, this test fails and the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionIcon.setOnClickListener(mCallback7);
            this.collectIcon.setOnClickListener(mCallback5);
            this.topLayout.setOnClickListener(mCallback1);
            this.bottomLayout.setOnClickListener(mCallback2);
            this.messageText.setOnClickListener(mCallback3);
            this.actionText.setOnClickListener(mCallback8);
            this.collectView.setOnClickListener(mCallback6);
            this.messageView.setOnClickListener(mCallback9);
            this.optionText.setOnClickListener(mCallback4);
        }
    }

    /**
     * Takes the source id and ignores callbackArg_0. Views come in pairs: messageText (3) and
     * messageView (9) both give 3, collectIcon (5) and collectView (6) give 0, and actionIcon (7)
     * and actionText (8) give 1. topLayout, bottomLayout and optionText give 7, 8 and 2.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // each click source maps to the index handed to the view model
        int index;
        switch(sourceId) {
            case 1:
                index = 7;
                break;
            case 2:
                index = 8;
                break;
            case 3:
            case 9:
                index = 3;
                break;
            case 4:
                index = 2;
                break;
            case 5:
            case 6:
                index = 0;
                break;
            case 7:
            case 8:
                index = 1;
                break;
            // Any id outside 1 to 9 leaves the view model untouched.
            default:
                return;
        }
        // Reads mModel once into a local so the null check and the call use the same object, and
        // with no model set the click is dropped.
        com.sydefen.wedding.hsdetail.HsBusinessDetailsViewModel model = mModel;
        if (model != null) {
            model.setCurrentIndex(index);
        }
    }
}
