/*
 * Binds a case details layout. It fills the title, introduction and merchant address texts and
 * loads the case show image and merchant logo from the view model's caseDetailData LiveData, and
 * it routes seven clickable views through PositionClickListener to the view model's postIndex.
 * executeBindings registers that LiveData in observable slot 0 and pushes its current value into
 * the views, and when the LiveData changes, onFieldChange marks a bit so the next pass refreshes
 * them. Three bits in mDirtyFlags decide what a pass redoes: 0x1 for new LiveData data, 0x2 for a
 * new view model and 0x4 for a full rebind that also attaches the listeners.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydefen.hongsiapp.R;

/**
 * Implementing ItemClickCallback lets the constructor hand this binding to each
 * PositionClickListener, and the seven click sources are handled in onItemClick.
 */
public class HsCaseDetailsFragmentBindingImpl extends HsCaseDetailsFragmentBinding implements com.sydefen.wedding.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 12 hold views this class binds, and 13 to 29 are only looked up by id. The
        // size 30 passed to mapBindings must stay above 29.
        sViewsWithIds.put(R.id.llshowData, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbarTitle, 15);
        sViewsWithIds.put(R.id.scrollLayout, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.ivCollectioned, 18);
        sViewsWithIds.put(R.id.merchantEntry, 19);
        sViewsWithIds.put(R.id.tvMerName, 20);
        sViewsWithIds.put(R.id.webView, 21);
        sViewsWithIds.put(R.id.tvHotTitle, 22);
        sViewsWithIds.put(R.id.rvRecommandCaseView, 23);
        sViewsWithIds.put(R.id.llMessage, 24);
        sViewsWithIds.put(R.id.llNodata, 25);
        sViewsWithIds.put(R.id.toolbarnodata, 26);
        sViewsWithIds.put(R.id.ivImage, 27);
        sViewsWithIds.put(R.id.tvtitleTip, 28);
        sViewsWithIds.put(R.id.tvHotIcon, 29);
    }
    /**
     * Starts at -1 so every bit is set and the first pass runs both the listener block and the
     * data block.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * One listener per clickable view, each built with the source id matching its field number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HsCaseDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the binding from an inflated root, and the private constructor then reads each
        // view from the 30-slot array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HsCaseDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings fills with
        // caseDetailData. Views are passed by position, so their order must follow the base
        // constructor's parameters and each cast must match its slot.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.sydefen.wedding.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.sydefen.wedding.view.shape.ShapeTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.webkit.WebView) bindings[21]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the layout tags on the bound views once they are found, and setRootTag below
        // links the root to this binding for later lookup.
        this.phoneView.setTag(null);
        this.webLinkView.setTag(null);
        this.coverView.setTag(null);
        this.merLogoView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreView.setTag(null);
        this.backView.setTag(null);
        this.shareView.setTag(null);
        this.merAddressText.setTag(null);
        this.merView.setTag(null);
        this.collectView.setTag(null);
        this.caseIntroText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.sydefen.wedding.listener.PositionClickListener(this, 6);
        mCallback4 = new com.sydefen.wedding.listener.PositionClickListener(this, 4);
        mCallback2 = new com.sydefen.wedding.listener.PositionClickListener(this, 2);
        mCallback7 = new com.sydefen.wedding.listener.PositionClickListener(this, 7);
        mCallback5 = new com.sydefen.wedding.listener.PositionClickListener(this, 5);
        mCallback3 = new com.sydefen.wedding.listener.PositionClickListener(this, 3);
        mCallback1 = new com.sydefen.wedding.listener.PositionClickListener(this, 1);
        // Comes after the listeners are created, because the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Sets only 0x4, and since 0x4 also falls inside the 0x7 mask, a full rebind re-reads the case
     * data as well as attaching the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Only id 5 is accepted and cast to HsCaseDetailsViewModel. Other ids return false, and a
     * value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.hsdetail.HsCaseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2, which is inside 0x7 but not 0x4, so the next pass reads caseDetailData from the
     * new model and leaves the listeners alone. Clicks use the new model from then on.
     */
    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.hsdetail.HsCaseDetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so any other localFieldId is ignored. Returning true
     * tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCaseDetailData((androidx.lifecycle.MediatorLiveData<com.sydefen.core.entitiy.HsCaseData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the whole value, sets 0x1 so the next pass pushes the new
     * HsCaseData into the views. Any other field id is ignored.
     */
    private boolean onChangeModelCaseDetailData(androidx.lifecycle.MediatorLiveData<com.sydefen.core.entitiy.HsCaseData> ModelCaseDetailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a LiveData change arriving during the
        // pass sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCaseDetailDataMerAddress = null;
        java.lang.String modelCaseDetailDataCasusIntro = null;
        androidx.lifecycle.LiveData<com.sydefen.core.entitiy.HsCaseData> modelCaseDetailData = null;
        java.lang.String modelCaseDetailDataCasusTitle = null;
        com.sydefen.core.entitiy.HsCaseData modelCaseDetailDataValue = null;
        java.lang.String modelCaseDetailDataMerLogo = null;
        com.sydefen.wedding.hsdetail.HsCaseDetailsViewModel model = mModel;
        java.lang.String modelCaseDetailDataCasusShowImg = null;

        // Any of the three bits needs the data read again. For example, a LiveData update gives
        // 0x1: 0x1 & 0x7 is nonzero so the texts and images refresh, while 0x1 & 0x4 is zero so
        // the listeners are not touched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.caseDetailData
                    modelCaseDetailData = model.getCaseDetailData();
                }
                // Registers caseDetailData in slot 0 on each data pass so its later changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, modelCaseDetailData);


                if (modelCaseDetailData != null) {
                    // read model.caseDetailData.getValue()
                    modelCaseDetailDataValue = modelCaseDetailData.getValue();
                }


                // If the model, its LiveData or the LiveData's value is null, all five strings
                // stay null and the views below receive null.
                if (modelCaseDetailDataValue != null) {
                    // read model.caseDetailData.getValue().getMer_address()
                    modelCaseDetailDataMerAddress = modelCaseDetailDataValue.getMer_address();
                    // read model.caseDetailData.getValue().getCasus_intro()
                    modelCaseDetailDataCasusIntro = modelCaseDetailDataValue.getCasus_intro();
                    // read model.caseDetailData.getValue().getCasus_title()
                    modelCaseDetailDataCasusTitle = modelCaseDetailDataValue.getCasus_title();
                    // read model.caseDetailData.getValue().getCasus_show_img()
                    modelCaseDetailDataCasusShowImg = modelCaseDetailDataValue.getCasus_show_img();
                }
                // read model.caseDetailData.getValue().getMer_logo()
                if (modelCaseDetailDataValue != null) {
                    modelCaseDetailDataMerLogo = modelCaseDetailDataValue.getMer_logo();
                }
        }
        // Listeners are attached only on a full rebind, so a new model or new data leaves them
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.phoneView.setOnClickListener(mCallback5);
            this.webLinkView.setOnClickListener(mCallback3);
            this.moreView.setOnClickListener(mCallback1);
            this.backView.setOnClickListener(mCallback6);
            this.shareView.setOnClickListener(mCallback4);
            this.merView.setOnClickListener(mCallback7);
            this.collectView.setOnClickListener(mCallback2);
        }
        // Pushes all five values into the views, whether or not they are null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.sydefen.core.binding.BindingAdapters.loadStaggeredGridImage(this.coverView, modelCaseDetailDataCasusShowImg);
            com.sydefen.core.binding.BindingAdapters.loadImageWithCorners(this.merLogoView, modelCaseDetailDataMerLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merAddressText, modelCaseDetailDataMerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caseIntroText, modelCaseDetailDataCasusIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelCaseDetailDataCasusTitle);
        }
    }

    /**
     * Maps sources to indices: moreView (1) and merView (7) give 3, collectView (2) gives 2,
     * webLinkView (3) and shareView (4) give 0, and phoneView (5) and backView (6) give 1. Any id
     * outside 1 to 7 returns early.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // each click source maps to the index handed to the view model
        int index;
        switch(sourceId) {
            case 1:
            case 7:
                index = 3;
                break;
            case 2:
                index = 2;
                break;
            case 3:
            case 4:
                index = 0;
                break;
            case 5:
            case 6:
                index = 1;
                break;
            default:
                return;
        }
        // Reads mModel once, and with no model set the click is dropped instead of posted.
        com.sydefen.wedding.hsdetail.HsCaseDetailsViewModel model = mModel;
        if (model != null) {
            model.postIndex(index);
        }
    }
}
