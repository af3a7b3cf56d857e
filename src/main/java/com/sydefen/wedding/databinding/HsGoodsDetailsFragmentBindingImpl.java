/*
 * Binds the goods-details layout to an HsGoodsDetailsViewModel. The constructor looks up the views
 * once. The binding watches three LiveData values from the view model and feeds them into
 * ivMerLogo, textView35, tvMerAddress and the text and visibility of tvEditable. setViewModel,
 * invalidateAll and the LiveData observers record what changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and updates only the views they cover. Ten
 * click listeners route taps into onItemClick, which calls updateCartBadge on the current view
 * model, and edits typed into tvEditable are written back into the view model's cart-count
 * LiveData.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.GoodsDetailData;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.listener.PositionClickListener;
import com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel;

/**
 * Implements ItemClickCallback so the PositionClickListener objects built in the constructor can
 * call back into onItemClick with their numeric id.
 */
public class HsGoodsDetailsFragmentBindingImpl extends HsGoodsDetailsFragmentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These views are not exposed by the base class; the constructor takes them from binding slots
     * 0, 14, 5, 6, 7 and 8.
     */
    @NonNull
    private final FrameLayout flRoot;
    @NonNull
    private final TextView tvEditable;
    @NonNull
    private final TextView tvFirstAction;
    @NonNull
    private final TextView tvSecondAction;
    @NonNull
    private final ImageView ivAction;
    @NonNull
    private final TextView tvThirdAction;
    /**
     * Each of these is a PositionClickListener built with the number in its name as its id.
     * executeBindings attaches them only when bit 0x10 is set.
     */
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener9;
    @Nullable
    private final View.OnClickListener clickListener7;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener10;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener8;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener1;

    /**
     * This is the reverse half of the two-way binding on tvEditable: each text change is copied
     * into the view model's cart-count LiveData. While viewModel or that LiveData is null, the
     * edit is not stored anywhere.
     */
    private InverseBindingListener textBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(tvEditable);
            HsGoodsDetailsViewModel viewModel = HsGoodsDetailsFragmentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // setValue on a MutableLiveData must run on the main thread, which holds here
                // because the TextWatcher that calls onChange runs on the view's thread.
                MutableLiveData<String> cartCountLiveDataGet = viewModel.getCartCountLiveData();
                boolean cartCountLiveDataJavaLangObjectNull = (cartCountLiveDataGet) != (null);
                // setValue makes the slot-2 observer set bit 0x4, so the next pass writes the same
                // string back into tvEditable. TextViewBindingAdapter.setText leaves the view
                // alone when the text is unchanged, which keeps this from cycling.
                if (cartCountLiveDataJavaLangObjectNull) {
                    // read viewModel.getCartCountLiveData().setValue(java.lang.String)
                    cartCountLiveDataGet.setValue(textValue);
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 goods detail changed, 0x2 badge visibility changed, 0x4 cart count
     * changed, 0x8 view model replaced, 0x10 full rebind. The field starts at -1 (all bits set),
     * so hasPendingBindings reports true until the first executeBindings. Every read and write is
     * done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view that has only an id to its slot in the bindings array. Slots 15 to 61
        // come from here; slots 0 to 14 are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llshowData, 15);
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.toolbar_layout, 17);
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.rlValueformoneypresale, 19);
        sViewsWithIds.put(R.id.llactivityno99, 20);
        sViewsWithIds.put(R.id.tvHourse, 21);
        sViewsWithIds.put(R.id.tvMinute, 22);
        sViewsWithIds.put(R.id.tvSecond, 23);
        sViewsWithIds.put(R.id.tvActivityWillFinish, 24);
        sViewsWithIds.put(R.id.tvCurrentPrice, 25);
        sViewsWithIds.put(R.id.textView39, 26);
        sViewsWithIds.put(R.id.textView40, 27);
        sViewsWithIds.put(R.id.tvPrice, 28);
        sViewsWithIds.put(R.id.ivCollectioned, 29);
        sViewsWithIds.put(R.id.llGoodPreSale, 30);
        sViewsWithIds.put(R.id.tvSaleTip, 31);
        sViewsWithIds.put(R.id.viewselfSupport, 32);
        sViewsWithIds.put(R.id.tvTitle, 33);
        sViewsWithIds.put(R.id.llScheduledDelivery, 34);
        sViewsWithIds.put(R.id.rvReserveTimeLine, 35);
        sViewsWithIds.put(R.id.flSelectType, 36);
        sViewsWithIds.put(R.id.tvSelectTip, 37);
        sViewsWithIds.put(R.id.tvType, 38);
        sViewsWithIds.put(R.id.llMerchant, 39);
        sViewsWithIds.put(R.id.tvMerName, 40);
        sViewsWithIds.put(R.id.toolbar, 41);
        sViewsWithIds.put(R.id.toolbarTitle, 42);
        sViewsWithIds.put(R.id.tablayout, 43);
        sViewsWithIds.put(R.id.recyclerView, 44);
        sViewsWithIds.put(R.id.llAdvancePayment, 45);
        sViewsWithIds.put(R.id.tvAdvancePaymentDeduction, 46);
        sViewsWithIds.put(R.id.tvGoodsPaymentMoney, 47);
        sViewsWithIds.put(R.id.tvGoodsPaymentPrice, 48);
        sViewsWithIds.put(R.id.llScheduleAdvancePayment, 49);
        sViewsWithIds.put(R.id.tvScheduleAdvancePayment, 50);
        sViewsWithIds.put(R.id.llShoppingBuy, 51);
        sViewsWithIds.put(R.id.llShare, 52);
        sViewsWithIds.put(R.id.llPhoneCall, 53);
        sViewsWithIds.put(R.id.llMessage, 54);
        sViewsWithIds.put(R.id.rlShopCar, 55);
        sViewsWithIds.put(R.id.dragView, 56);
        sViewsWithIds.put(R.id.llNodata, 57);
        sViewsWithIds.put(R.id.toolbarnodata, 58);
        sViewsWithIds.put(R.id.ivImage, 59);
        sViewsWithIds.put(R.id.tvtitleTip, 60);
        sViewsWithIds.put(R.id.tvHotIcon, 61);
    }

    /**
     * mapBindings walks the inflated tree under root once and returns the views indexed by slot.
     * The private constructor then unpacks that array.
     */
    public HsGoodsDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the array size, one past the highest slot (61). It must grow if a view is added to
        // either map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view class at that slot in the layout, or construction fails here
     * with a ClassCastException.
     */
    private HsGoodsDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, indexes 0 to 2 in
        // updateLiveDataRegistration and onFieldChange below.
        super(bindingComponent, root, 3
                , (com.sydefen.wedding.view.DragView) bindings[56]
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (com.youth.banner.Banner) bindings[18]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.FrameLayout) bindings[36]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[53]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[44]
                , (android.widget.RelativeLayout) bindings[55]
                , (android.widget.RelativeLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (com.google.android.material.tabs.TabLayout) bindings[43]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (androidx.appcompat.widget.Toolbar) bindings[41]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
                , (com.sydefen.wedding.view.shape.ShapeTextView) bindings[42]
                , (androidx.appcompat.widget.Toolbar) bindings[58]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[60]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[61]
        );
        // Clears the binding marker that mapBindings used to locate each tagged view, leaving its
        // tag null.
        this.ivSecondAction.setTag(null);
        this.ivThirdAction.setTag(null);
        this.ivMerLogo.setTag(null);
        // Slot 0 is the layout root, the FrameLayout the whole tree hangs from.
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvEditable = (android.widget.TextView) bindings[14];
        this.tvEditable.setTag(null);
        this.tvFirstAction = (android.widget.TextView) bindings[5];
        this.tvFirstAction.setTag(null);
        this.tvSecondAction = (android.widget.TextView) bindings[6];
        this.tvSecondAction.setTag(null);
        this.ivAction = (android.widget.ImageView) bindings[7];
        this.ivAction.setTag(null);
        this.tvThirdAction = (android.widget.TextView) bindings[8];
        this.tvThirdAction.setTag(null);
        this.teOrderBussiness.setTag(null);
        this.textView35.setTag(null);
        this.tvFourthAction.setTag(null);
        this.tvFifthAction.setTag(null);
        this.tvMerAddress.setTag(null);
        this.tvSixthAction.setTag(null);
        // Associates root with this binding, so binding lookups made on the root view return this
        // object.
        setRootTag(root);
        // listeners
        clickListener6 = new PositionClickListener(this, 6);
        // These are created after every view is assigned and before invalidateAll, because the
        // pass it schedules attaches them. Each gets this as its callback and the id that
        // onItemClick switches on.
        clickListener2 = new PositionClickListener(this, 2);
        clickListener9 = new PositionClickListener(this, 9);
        clickListener7 = new PositionClickListener(this, 7);
        clickListener3 = new PositionClickListener(this, 3);
        clickListener10 = new PositionClickListener(this, 10);
        clickListener4 = new PositionClickListener(this, 4);
        clickListener8 = new PositionClickListener(this, 8);
        clickListener5 = new PositionClickListener(this, 5);
        clickListener1 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every mask in executeBindings includes. So the three LiveData
            // groups are re-read and the listeners and text watcher are attached again. Assigning
            // instead of OR-ing loses nothing, since 0x10 already covers every group.
            mDirtyFlags = 16;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the only variable id accepted here. It is also the id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false, so the caller knows
        // nothing was applied.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HsGoodsDetailsViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered by that bit sees the
        // new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of all three masks 0x19, 0x1a and 0x1c, so the next pass re-reads and
            // re-registers every LiveData from the new view model. It is not part of 0x10, so the
            // click listeners are not reattached; they read this.viewModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is goods detail, 1 is
        // badge visibility and 2 is cart count. By that mapping, onCountChanged handles slot 1 and
        // onTitleChanged handles slot 2.
        switch (localFieldId) {
            case 0 :
                return onGoodsDetailChanged((androidx.lifecycle.MediatorLiveData<com.sydefen.core.entitiy.GoodsDetailData>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsDetailChanged(androidx.lifecycle.MediatorLiveData<GoodsDetailData> ViewModelGoodsDetailLiveData, int fieldId) {
        // A LiveData observer reports its change with fieldId 0. Returning true tells the base
        // class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which executeBindings uses only to refresh tvEditable's visibility.
     */
    private boolean onCountChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelCartBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which executeBindings uses to refresh tvEditable's text.
     */
    private boolean onTitleChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCartCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while views
        // are being updated adds fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults stand when the view model, a LiveData or its value is null. Null
            // strings clear the text views, and a visibility of 0 shows tvEditable.
            java.lang.String goodsDetailDataMerLogo = null;
            java.lang.String viewModelCartCountLiveDataGetValue = null;
            java.lang.String goodsDetailDataMerAddress = null;
            com.sydefen.core.entitiy.GoodsDetailData viewModelGoodsDetailLiveDataGetValue = null;
            com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
            LiveData<GoodsDetailData> ViewModelGoodsDetailLiveData = null;
            LiveData<String> ViewModelCartCountLiveData = null;
            java.lang.String goodsDetailDataGoodsSubtitle = null;
            LiveData<Integer> ViewModelCartBadgeVisibility = null;
            int viewModelCartBadgeVisibilityGetValue = 0;
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for 0x1, 0x8 or 0x10. Example: a badge-only change leaves flags at 0x2, and 0x2
            // & 0x19 is 0, so this block and the three view updates it feeds are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsDetailLiveData
                        ViewModelGoodsDetailLiveData = viewModel.getGoodsDetailLiveData();
                    }
                    // Moves the slot-0 observer onto the current LiveData and drops any observer
                    // on a previous one. Passing null only drops the old one.
                    updateLiveDataRegistration(0, ViewModelGoodsDetailLiveData);


                    if (ViewModelGoodsDetailLiveData != null) {
                        // read viewModel.goodsDetailLiveData.getValue()
                        viewModelGoodsDetailLiveDataGetValue = ViewModelGoodsDetailLiveData.getValue();
                    }


                    // A null detail leaves all three strings null, so loadImageWithCorners
                    // receives null and both text views are cleared.
                    if (viewModelGoodsDetailLiveDataGetValue != null) {
                        // read viewModel.goodsDetailLiveData.getValue().merAddress
                        goodsDetailDataMerAddress = viewModelGoodsDetailLiveDataGetValue.getMer_address();
                        // read viewModel.goodsDetailLiveData.getValue().goodsSubtitle
                        goodsDetailDataGoodsSubtitle = viewModelGoodsDetailLiveDataGetValue.getGoods_subtitle();
                        // read viewModel.goodsDetailLiveData.getValue().merLogo
                        goodsDetailDataMerLogo = viewModelGoodsDetailLiveDataGetValue.getMer_logo();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartBadgeVisibility
                        ViewModelCartBadgeVisibility = viewModel.getCartBadgeVisibility();
                    }
                    // Same re-registration for slot 1, the badge-visibility LiveData.
                    updateLiveDataRegistration(1, ViewModelCartBadgeVisibility);


                    // read viewModel.cartBadgeVisibility.getValue()
                    viewModelCartBadgeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCartBadgeVisibility != null ? ViewModelCartBadgeVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CartCountLiveData
                        ViewModelCartCountLiveData = viewModel.getCartCountLiveData();
                    }
                    // Same re-registration for slot 2, the cart-count LiveData that
                    // textBindingListener also writes to.
                    updateLiveDataRegistration(2, ViewModelCartCountLiveData);


                    if (ViewModelCartCountLiveData != null) {
                        // read viewModel.CartCountLiveData.getValue()
                        viewModelCartCountLiveDataGetValue = ViewModelCartCountLiveData.getValue();
                    }
            }
        }
            // Runs only on the first pass or after invalidateAll. The listeners are final and look
            // up the view model when clicked, so other changes need not touch them.
            if ((dirtyFlags & 0x10L) != 0) {
                this.ivSecondAction.setOnClickListener(this.clickListener6);
                this.ivThirdAction.setOnClickListener(this.clickListener8);
                // Installs a TextWatcher on tvEditable that calls textBindingListener on each text
                // change. The null arguments add no other callbacks.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEditable, null, null, null, textBindingListener);
                this.tvFirstAction.setOnClickListener(this.clickListener2);
                this.tvSecondAction.setOnClickListener(this.clickListener3);
                this.ivAction.setOnClickListener(this.clickListener4);
                this.tvThirdAction.setOnClickListener(this.clickListener5);
                this.teOrderBussiness.setOnClickListener(this.clickListener1);
                this.tvFourthAction.setOnClickListener(this.clickListener7);
                this.tvFifthAction.setOnClickListener(this.clickListener9);
                this.tvSixthAction.setOnClickListener(this.clickListener10);
            }

        // Uses the same mask as the block that reads the goods detail, so these views change only
        // when those strings were recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.loadImageWithCorners(this.ivMerLogo, goodsDetailDataMerLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, goodsDetailDataGoodsSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerAddress, goodsDetailDataMerAddress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs for 0x4, 0x8 or 0x10. A value that came from typing in this field reaches
            // setText unchanged and leaves the field's text as typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditable, viewModelCartCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Separate from the text update: a badge-only change (0x2) sets visibility and leaves
            // the text alone.
            this.tvEditable.setVisibility(viewModelCartBadgeVisibilityGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads this.viewModel at click time and does nothing if it is null. An id
        // outside 1 to 10 matches no case and is ignored.
        switch(sourceId) {
            // ivSecondAction passes 1, as tvFourthAction (id 7) does.
            case 6: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(1);
                }
                break;
            }
            // tvFirstAction is the only source that passes 4.
            case 2: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(4);
                }
                break;
            }
            // tvFifthAction passes 0, as ivThirdAction (id 8) does.
            case 9: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(0);
                }
                break;
            }
            case 7: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(1);
                }
                break;
            }
            // tvSecondAction passes 3, the same value as ids 1 and 10.
            case 3: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(3);
                }
                break;
            }
            case 10: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(3);
                }
                break;
            }
            // ivAction passes 2, as tvThirdAction (id 5) does.
            case 4: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(2);
                }
                break;
            }
            case 8: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(0);
                }
                break;
            }
            case 5: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(2);
                }
                break;
            }
            case 1: {
                // viewModel
                com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartBadge(3);
                }
                break;
            }
        }
    }
}
