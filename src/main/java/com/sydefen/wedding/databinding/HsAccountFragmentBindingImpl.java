/*
 * Binds the account screen's layout to an HsAccountViewModel. Seven String LiveData values from
 * the model fill an avatar image and six text views, and edits in five of those text views are
 * written back to the model. A 64-bit dirty mask ties the parts together: LiveData observers,
 * setViewModel and invalidateAll set bits in it, and executeBindings copies and clears the mask,
 * then refreshes only the views whose bits are set. Seven PositionClickListeners send clicks on
 * menu rows and header views to onItemClick, which turns each position into a tab index on
 * whatever model is current at click time. Every access to the mask is synchronized on the
 * binding.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.HsAccountViewModel;
import com.sydefen.wedding.listener.PositionClickListener;

/**
 * The binding is its own ItemClickCallback, so every click listener it creates reports back to the
 * single onItemClick below, which tells them apart by position.
 */
public class HsAccountFragmentBindingImpl extends HsAccountFragmentBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps view ids to binding slots 15–44 for views that get no values here but are still
        // exposed as fields of the binding.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 0–14 are not in this map. The index given to each id fixes where that view lands
        // in the bindings array that the private constructor reads, so changing a number here
        // means changing the matching cast there.
        sViewsWithIds.put(R.id.viewHeader, 15);
        sViewsWithIds.put(R.id.tvLoginHint, 16);
        sViewsWithIds.put(R.id.llPhoneNumber, 17);
        sViewsWithIds.put(R.id.ll6, 18);
        sViewsWithIds.put(R.id.ll7, 19);
        sViewsWithIds.put(R.id.ll8, 20);
        sViewsWithIds.put(R.id.ivFreshGif, 21);
        sViewsWithIds.put(R.id.llMyEvaluation, 22);
        sViewsWithIds.put(R.id.llCollect, 23);
        sViewsWithIds.put(R.id.llFootprint, 24);
        sViewsWithIds.put(R.id.ivOrderMore, 25);
        sViewsWithIds.put(R.id.ivWaitPay, 26);
        sViewsWithIds.put(R.id.tvWaitPay, 27);
        sViewsWithIds.put(R.id.ivDelivered, 28);
        sViewsWithIds.put(R.id.tvDelivered, 29);
        sViewsWithIds.put(R.id.ivbe_use, 30);
        sViewsWithIds.put(R.id.tvbeUse, 31);
        sViewsWithIds.put(R.id.ivbe_commit, 32);
        sViewsWithIds.put(R.id.tvbe_commit, 33);
        sViewsWithIds.put(R.id.ivbe_exchange, 34);
        sViewsWithIds.put(R.id.tvbeExchange, 35);
        sViewsWithIds.put(R.id.textView, 36);
        sViewsWithIds.put(R.id.ll9, 37);
        sViewsWithIds.put(R.id.ivNewImage, 38);
        sViewsWithIds.put(R.id.hsWeddingPeriodPlanning, 39);
        sViewsWithIds.put(R.id.hsWeddingRank, 40);
        sViewsWithIds.put(R.id.hsWeddingRegistration, 41);
        sViewsWithIds.put(R.id.hsWeddingTall, 42);
        sViewsWithIds.put(R.id.hsMineSettingRecycler, 43);
        sViewsWithIds.put(R.id.userNameLogin, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlFirstMenu;
    /**
     * These eight views are kept private and are used only in this class to attach listeners and
     * set text. They come from binding slots 3 and 7–13.
     */
    @NonNull
    private final android.widget.RelativeLayout rlSecondMenu;
    @NonNull
    private final android.widget.RelativeLayout rlThirdMenu;
    @NonNull
    private final android.widget.RelativeLayout rlFourthMenu;
    @NonNull
    private final android.widget.TextView tvTitleText;
    @NonNull
    private final android.widget.TextView tvSubtitleText;
    @NonNull
    private final android.widget.LinearLayout llClickTarget;
    @NonNull
    private final android.widget.RelativeLayout rlSettingsItem;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback carries a fixed position, and the number in its name is not that position
     * (mCallback4 carries 6, mCallback5 carries 7), so go by the constructor when tracing a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when tvTitleText's text changes and writes that text into model.phone, doing
        // nothing when the model or that LiveData is null. The new value comes back through
        // observer slot 6 and sets tvTitleText again; the text adapter skips a set whose text is
        // unchanged, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of model.phone.getValue()
            //         is model.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitleText);
            // localize variables for thread safety
            // model
            com.sydefen.wedding.account.HsAccountViewModel model = viewModel;
            // model.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // text watchers run.
                    modelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener subtitleInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when tvSubtitleText's text changes and writes that text into model.allCollectCount,
        // skipping the write when the model or that LiveData is null. The change returns through
        // slot 0 (bit 0x1) and re-sets tvSubtitleText only if the text differs.
        @Override
        public void onChange() {
            // Inverse of model.allCollectCount.getValue()
            //         is model.allCollectCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSubtitleText);
            // localize variables for thread safety
            // model
            com.sydefen.wedding.account.HsAccountViewModel model = viewModel;
            // model.allCollectCount
            androidx.lifecycle.MutableLiveData<java.lang.String> modelAllCollectCount = null;
            // model.allCollectCount != null
            boolean modelAllCollectCountJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAllCollectCount = model.getAllCollectCount();

                modelAllCollectCountJavaLangObjectNull = (modelAllCollectCount) != (null);
                if (modelAllCollectCountJavaLangObjectNull) {




                    modelAllCollectCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads tvAppointment and writes model.appointmentCount; skipped when the model or that
     * LiveData is null.
     */
    private androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.appointmentCount.getValue()
            //         is model.appointmentCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAppointment);
            // localize variables for thread safety
            // model.appointmentCount != null
            boolean modelAppointmentCountJavaLangObjectNull = false;
            // model
            com.sydefen.wedding.account.HsAccountViewModel model = viewModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.appointmentCount
            androidx.lifecycle.MutableLiveData<java.lang.String> modelAppointmentCount = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAppointmentCount = model.getAppointmentCount();

                modelAppointmentCountJavaLangObjectNull = (modelAppointmentCount) != (null);
                if (modelAppointmentCountJavaLangObjectNull) {




                    // The write is observed through slot 4, which sets bit 0x10 and triggers a
                    // rebind that sets tvAppointment to the same text.
                    modelAppointmentCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads tvNumberCoupon and writes model.couponCount; skipped when the model or that LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener emailInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.couponCount.getValue()
            //         is model.couponCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNumberCoupon);
            // localize variables for thread safety
            // model
            com.sydefen.wedding.account.HsAccountViewModel model = viewModel;
            // model.couponCount != null
            boolean modelCouponCountJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.couponCount
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCouponCount = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCouponCount = model.getCouponCount();

                modelCouponCountJavaLangObjectNull = (modelCouponCount) != (null);
                if (modelCouponCountJavaLangObjectNull) {




                    // The write is observed through slot 3, which sets bit 0x8 and triggers a
                    // rebind of tvNumberCoupon.
                    modelCouponCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads tvNumberIntegral and writes model.integral; skipped when the model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener nameInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.integral.getValue()
            //         is model.integral.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNumberIntegral);
            // localize variables for thread safety
            // model
            com.sydefen.wedding.account.HsAccountViewModel model = viewModel;
            // model.integral != null
            boolean modelIntegralJavaLangObjectNull = false;
            // model.integral
            androidx.lifecycle.MutableLiveData<java.lang.String> modelIntegral = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIntegral = model.getIntegral();

                modelIntegralJavaLangObjectNull = (modelIntegral) != (null);
                if (modelIntegralJavaLangObjectNull) {




                    // The write is observed through slot 2, which sets bit 0x4 and triggers a
                    // rebind of tvNumberIntegral.
                    modelIntegral.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public HsAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the size of the binding array and must exceed the largest index used, 44. Slots
        // 15–44 are filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * The 7 passed to the base constructor is the number of LiveData observer slots, 0–6, that
     * updateLiveDataRegistration and onFieldChange use. Each cast takes a view out of bindings by
     * its index, and the argument order must match the base class constructor's parameters;
     * bindings[0] is the NestedScrollView root.
     */
    private HsAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[44]
            );
        // Clearing the tag on each bound view leaves the view's tag free for other uses once the
        // binding has located it.
        this.ivAvatar.setTag(null);
        this.rlFirstMenu = (android.widget.RelativeLayout) bindings[10];
        this.rlFirstMenu.setTag(null);
        this.rlSecondMenu = (android.widget.RelativeLayout) bindings[11];
        this.rlSecondMenu.setTag(null);
        this.rlThirdMenu = (android.widget.RelativeLayout) bindings[12];
        this.rlThirdMenu.setTag(null);
        this.rlFourthMenu = (android.widget.RelativeLayout) bindings[13];
        this.rlFourthMenu.setTag(null);
        this.tvTitleText = (android.widget.TextView) bindings[3];
        this.tvTitleText.setTag(null);
        this.tvSubtitleText = (android.widget.TextView) bindings[7];
        this.tvSubtitleText.setTag(null);
        this.llClickTarget = (android.widget.LinearLayout) bindings[8];
        this.llClickTarget.setTag(null);
        this.rlSettingsItem = (android.widget.RelativeLayout) bindings[9];
        this.rlSettingsItem.setTag(null);
        this.viewHeader.setTag(null);
        this.llHeaderClick.setTag(null);
        this.tvAppointment.setTag(null);
        this.tvNumberCoupon.setTag(null);
        this.tvNumberIntegral.setTag(null);
        this.tvUserName.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 6);
        // The second argument is the position that onItemClick switches on. Positions 1–7 are each
        // given to exactly one callback.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 7);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 4);
        mCallback7 = new PositionClickListener(this, 5);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the first refresh bit and schedules the first pass, which fills every view and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set. Every section mask in executeBindings includes 0x100, so
                // this one bit refreshes all seven values, and it is also the only bit that
                // attaches listeners and text watchers.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "model" variable
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.account.HsAccountViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.account.HsAccountViewModel Model) {
        // A null model is accepted. The next pass then reads no LiveData, drops all seven
        // observers and sets each text to null.
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x80 is part of every value mask, so a new model causes all seven LiveData to be
            // read again and their observers to move to the new model's LiveData. Listeners are
            // not reattached because 0x100 is not set.
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change observers of this binding that variable 5, the model, has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // allCollectCount, 1 userName, 2 integral, 3 couponCount, 4 appointmentCount, 5 avatarUrl,
        // 6 phone. Slot n sets bit 1 << n, so slot 4 sets 0x10. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return markDirty0((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return markDirty1((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return markDirty2((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return markDirty3((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return markDirty4((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return markDirty5((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return markDirty6((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, which is how a LiveData observer reports that the whole value changed, marks
     * the slot dirty. Returning true tells the caller to request a rebind; any other id returns
     * false and changes nothing.
     */
    private boolean markDirty0(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelAllCollectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The phone slot is 6 and so uses bit 0x40; these methods are not in slot order, so match each
     * one by its bit.
     */
    private boolean markDirty6(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty3(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelCouponCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty4(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelAppointmentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty1(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty5(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty2(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelIntegral, int fieldId) {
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
        // The mask is copied and cleared under the lock. Bits that observers set while this pass
        // runs are then kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> modelUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> modelAllCollectCount = null;
        androidx.lifecycle.LiveData<java.lang.String> modelIntegral = null;
        androidx.lifecycle.LiveData<java.lang.String> modelCouponCount = null;
        androidx.lifecycle.LiveData<java.lang.String> modelAppointmentCount = null;
        androidx.lifecycle.LiveData<java.lang.String> modelAvatarUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> modelPhone = null;
        java.lang.String modelIntegralJavaLangObjectToString = null;
        // viewModel is read once, so every section in this pass works on the same model even if
        // setViewModel runs meanwhile.
        com.sydefen.wedding.account.HsAccountViewModel model = viewModel;
        java.lang.String modelCouponCountJavaLangObjectToString = null;
        java.lang.String modelAppointmentCountJavaLangObjectToString = null;
        java.lang.String modelPhoneJavaLangObjectToString = null;
        java.lang.String modelAllCollectCountJavaLangObjectToString = null;
        java.lang.String modelUserNameJavaLangObjectToString = null;
        java.lang.String modelAvatarUrlJavaLangObjectToString = null;

        // 0x1ff covers all nine bits (seven values, new model, full refresh). When none is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each section runs when its own bit, 0x80 or 0x100 is set. Example:
                // allCollectCount changing sets 0x1, and 0x1 & 0x181 is nonzero, so only this
                // section and the tvSubtitleText update below run in that pass.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (model != null) {
                            // read model.allCollectCount
                            modelAllCollectCount = model.getAllCollectCount();
                        }
                        // Moves the slot 0 observer from the previous LiveData to this one, or
                        // drops it when this is null. This observer is how later value changes
                        // reach markDirty0.
                        updateLiveDataRegistration(0, modelAllCollectCount);


                        // getValue can still be null when no value has been posted yet, and that
                        // null is passed on to the view.
                        if (modelAllCollectCount != null) {
                            // read model.allCollectCount.getValue()
                            modelAllCollectCountJavaLangObjectToString = modelAllCollectCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (model != null) {
                            // read model.userName
                            modelUserName = model.getUserName();
                        }
                        // Slot 1 feeds tvUserName, the only bound text view without a text
                        // watcher, so its text flows from the model to the view only.
                        updateLiveDataRegistration(1, modelUserName);


                        if (modelUserName != null) {
                            // read model.userName.getValue()
                            modelUserNameJavaLangObjectToString = modelUserName.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (model != null) {
                            // read model.integral
                            modelIntegral = model.getIntegral();
                        }
                        // Slot 2 is observed both for display and for the write-back from
                        // nameInputListener.
                        updateLiveDataRegistration(2, modelIntegral);


                        if (modelIntegral != null) {
                            // read model.integral.getValue()
                            modelIntegralJavaLangObjectToString = modelIntegral.getValue();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (model != null) {
                            // read model.couponCount
                            modelCouponCount = model.getCouponCount();
                        }
                        updateLiveDataRegistration(3, modelCouponCount);


                        if (modelCouponCount != null) {
                            // read model.couponCount.getValue()
                            modelCouponCountJavaLangObjectToString = modelCouponCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (model != null) {
                            // read model.appointmentCount
                            modelAppointmentCount = model.getAppointmentCount();
                        }
                        // Slot 4 pairs with phoneInputListener, which writes tvAppointment's text
                        // back into this LiveData.
                        updateLiveDataRegistration(4, modelAppointmentCount);


                        if (modelAppointmentCount != null) {
                            // read model.appointmentCount.getValue()
                            modelAppointmentCountJavaLangObjectToString = modelAppointmentCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (model != null) {
                            // read model.avatarUrl
                            modelAvatarUrl = model.getAvatarUrl();
                        }
                        // Slot 5 is the only value shown in an image rather than in a text view.
                        updateLiveDataRegistration(5, modelAvatarUrl);


                        if (modelAvatarUrl != null) {
                            // read model.avatarUrl.getValue()
                            modelAvatarUrlJavaLangObjectToString = modelAvatarUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (model != null) {
                            // read model.phone
                            modelPhone = model.getPhone();
                        }
                        // Slot 6 carries phone, which is shown in tvTitleText and written back by
                        // titleInputListener.
                        updateLiveDataRegistration(6, modelPhone);


                        if (modelPhone != null) {
                            // read model.phone.getValue()
                            modelPhoneJavaLangObjectToString = modelPhone.getValue();
                        }
                }
        }
        // The avatar URL string is passed as read; it is null when the model, the LiveData or its
        // value is null.
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdapters.loadHeadImageNoPlaceholder(this.ivAvatar, modelAvatarUrlJavaLangObjectToString);
        }
        // Click listeners and text watchers do not depend on the model, so they are attached only
        // on a full invalidation (0x100), not on every model or value change. The click handler
        // reads viewModel at click time, so it follows a later setViewModel without reattaching.
        if ((dirtyFlags & 0x100L) != 0) {

            // Click routing through the callback positions: rlFirstMenu to 3 (tab 2), rlSecondMenu
            // to 4 (tab 3), rlThirdMenu to 5 (tab 5), rlFourthMenu to 6 (tab 4), llClickTarget to
            // 1 (tab 0), rlSettingsItem to 2 (tab 1) and llHeaderClick to 7 (tab 10).
            this.rlFirstMenu.setOnClickListener(mCallback3);
            this.rlSecondMenu.setOnClickListener(mCallback6);
            this.rlThirdMenu.setOnClickListener(mCallback7);
            this.rlFourthMenu.setOnClickListener(mCallback4);
            // The before, on and after hooks are null, so the installed watcher only calls the
            // inverse listener when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubtitleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleInputListener);
            this.llClickTarget.setOnClickListener(mCallback1);
            this.rlSettingsItem.setOnClickListener(mCallback2);
            this.llHeaderClick.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAppointment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNumberCoupon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNumberIntegral, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputListener);
        }
        // tvTitleText shows model.phone, guarded by bit 0x40 together with 0x80 and 0x100.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleText, modelPhoneJavaLangObjectToString);
        }
        // tvSubtitleText shows model.allCollectCount, guarded by bit 0x1.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitleText, modelAllCollectCountJavaLangObjectToString);
        }
        // tvAppointment shows model.appointmentCount, guarded by bit 0x10.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppointment, modelAppointmentCountJavaLangObjectToString);
        }
        // tvNumberCoupon shows model.couponCount, guarded by bit 0x8.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberCoupon, modelCouponCountJavaLangObjectToString);
        }
        // tvNumberIntegral shows model.integral, guarded by bit 0x4.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberIntegral, modelIntegralJavaLangObjectToString);
        }
        // tvUserName shows model.userName, guarded by bit 0x2.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelUserNameJavaLangObjectToString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // localize variables for thread safety
        // model
        HsAccountViewModel model = null;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Maps each click position to a tab index: 1 to 0, 2 to 1, 3 to 2, 4 to 3, 5 to 5, 6 to 4
        // and 7 to 10. Each case reads viewModel when the click happens, so a click while no model
        // is set does nothing, and a position outside 1–7 matches no case and has no effect.
        switch(position) {
            case 6: {
                // model
                model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.setTabIndex(4)
                    model.setTabIndex(4);
                }
                break;
            }
            case 2: {
                // model
                model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.setTabIndex(1)
                    model.setTabIndex(1);
                }
                break;
            }
            // Position 7 comes from llHeaderClick and is the only one that maps to tab 10.
            case 7: {
                // model
                model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.setTabIndex(10)
                    model.setTabIndex(10);
                }
                break;
            }
            case 3: {
                // model
                model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.setTabIndex(2)
                    model.setTabIndex(2);
                }
                break;
            }
            case 4: {
                // model
                model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.setTabIndex(3)
                    model.setTabIndex(3);
                }
                break;
            }
            case 5: {
                // model
                model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.setTabIndex(5)
                    model.setTabIndex(5);
                }
                break;
            }
            case 1: {
                // model
                model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.setTabIndex(0)
                    model.setTabIndex(0);
                }
                break;
            }
        }
    }
}
