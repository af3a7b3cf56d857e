/*
 * Screen for adding a page to an invitation, with a horizontal strip of tab titles above a
 * vertical list of page images. initViews builds both lists, hooks the toolbar back button,
 * observes the ViewModel's success LiveData and then requests the carousel for the addpagerid
 * argument. Each success emission reloads both adapters from the ViewModel. Tapping a tab scrolls
 * the image list to that index, and scrolling the image list selects the tab at the first visible
 * index, so the two lists are kept in step by position.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.callback.ActionListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.adapter.HsInvitationAddPagerBottomAdapter;
import com.sydefen.wedding.adapter.HsInvitationAddpagerTopAdapter;
import com.sydefen.wedding.bean.ChangeBasicAddpagerSuccessBean;
import com.sydefen.wedding.databinding.HsFragmentInvitationTemplateAddPagerBinding;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * @desc 请帖添加页面
 */
public final class HsInvitationAddPagerFragment extends Hilt_HsInvitationAddPagerFragment<HsFragmentInvitationTemplateAddPagerBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Resolved on the first requireViewModel call; the ViewModel lives in this fragment's own
     * ViewModelStore.
     */
    private final Lazy viewModelLazy;
    private HsInvitationAddpagerTopAdapter topAdapter;
    private HsInvitationAddPagerBottomAdapter bottomAdapter;
    /**
     * Kept so the tap and scroll handlers can smooth-scroll the horizontal top strip.
     */
    private LinearLayoutManager topLayoutManager;

    public HsInvitationAddPagerFragment() {
        super(R.layout.hs_fragment_invitation_template_add_pager);

        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(HsInvitationAddPagerFragment.this);
        // The owner producer returns this fragment and the store producer takes its
        // ViewModelStore. The null factory producer leaves getDefaultViewModelProviderFactory,
        // Hilt's factory from the base class, to build the ViewModel.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(HsInvitationAddPagerFragment.this, Reflection.getOrCreateKotlinClass(InvitationAddpagerTemplateViewmodel.class), new ViewModelStoreProducer(ownerProducer), null);

    }

    private final InvitationAddpagerTemplateViewmodel requireViewModel() {return (InvitationAddpagerTemplateViewmodel) viewModelLazy.getValue();}

    /**
     * Besides setting the toolbar text it builds both lists, so the adapters already exist by the
     * time observeData runs in initViews.
     */
    private void setupTitle() {
        TextView textView = (TextView) ((HsFragmentInvitationTemplateAddPagerBinding) getBinding()).toolbarTitle;
        textView.setText("青禾婚礼电子请帖");
        setupRecyclerViews();
    }

    private void setupNavigation() {
        ((HsFragmentInvitationTemplateAddPagerBinding) getBinding()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Posts the event, with the tag string and an empty second value, on the
                // change-basic-addpager key before popping back, so listeners learn this screen is
                // closing.
                LiveEventBus.get(EventKeys.Companion.getChangeBasicAddpagerKey()).post(new ChangeBasicAddpagerSuccessBean("bootomEditDialogShow", ""));
                Fragment fragment = HsInvitationAddPagerFragment.this;
                FragmentKt.findNavController(fragment).popBackStack();
            }
        });
    }

    private void observeData() {
        // Tied to the view lifecycle, so the observer stops when the view is destroyed. The
        // Boolean value is ignored: any emission refreshes both lists from the ViewModel.
        requireViewModel().getSuccessLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean t) {
                // Builds the lists on the spot if either adapter is still missing.
                if (topAdapter == null || bottomAdapter == null) {
                    setupRecyclerViews();
                }
                BaseQuickAdapter t_item = topAdapter;
                if (t_item != null) {
                    t_item.setList(requireViewModel().getPagerTabbars());
                }
                BaseQuickAdapter b_item = bottomAdapter;
                if (b_item != null) {
                    b_item.setList(requireViewModel().getImageList());
                }
            }
        });
    }

    private void setupRecyclerViews() {
        // Top strip: tab titles from getPagerTabbars in a horizontal (orientation 0), non-reversed
        // list.
        topAdapter = new HsInvitationAddpagerTopAdapter(R.layout.item_invation_top_title, requireViewModel().getPagerTabbars());
        RecyclerView view = ((HsFragmentInvitationTemplateAddPagerBinding) getBinding()).rvtemplateTopView;
        topLayoutManager = new LinearLayoutManager(getActivity(), 0, false);
        RecyclerView recyclerView = ((HsFragmentInvitationTemplateAddPagerBinding) getBinding()).rvtemplateTopView;
        recyclerView.setLayoutManager(topLayoutManager);
        view.setAdapter(topAdapter);

        // Bottom list: images from getImageList. An item action with a non-empty id asks the
        // ViewModel to add that page to the model named by the modelid argument.
        bottomAdapter = new HsInvitationAddPagerBottomAdapter(new ActionListener() {
            @Override
            public void onStringAction(String id) {
                if (!TextEmptyUtilsKt.isEmpty(id)) {
                    InvitationAddpagerTemplateViewmodel viewModel = requireViewModel();
                    Bundle t = getArguments();
                    // modelid is null when there are no arguments or no such key; getStringNotNull
                    // is given "" for that case.
                    viewModel.toAddPage(TextEmptyUtilsKt.getStringNotNull(t != null ? t.getString("modelid") : null, ""), id);
                }
            }
        }, requireViewModel().getImageList());

        // Vertical manager for the bottom list, captured by the tap and scroll handlers below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView2 = ((HsFragmentInvitationTemplateAddPagerBinding) getBinding()).rvtemplateBottomView;
        recyclerView2.setAdapter(bottomAdapter);
        recyclerView2.setLayoutManager(linearLayoutManager);

        BaseQuickAdapter topadapter = topAdapter;
        if (topadapter != null) {
            topadapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    HsInvitationAddpagerTopAdapter t = topAdapter;
                    if (t != null) {
                        t.selectPosition(position);
                    }
                    // This is the bottom list's manager captured from the enclosing method; the
                    // local declared on the next line shadows it only from there on.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                    LinearLayoutManager linearLayoutManager = topLayoutManager;
                    if (linearLayoutManager != null) {
                        linearLayoutManager.smoothScrollToPosition(((HsFragmentInvitationTemplateAddPagerBinding) getBinding()).rvtemplateTopView, new RecyclerView.State(), position);
                    }
                }
            });
        }

        ((HsFragmentInvitationTemplateAddPagerBinding) getBinding()).rvtemplateBottomView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                int position_i = linearLayoutManager.findFirstVisibleItemPosition();
                // -1 means no item is visible. A dy of 0 skips callbacks with no vertical
                // movement, such as the one RecyclerView sends after a layout pass.
                if (position_i != -1 && dy != 0) {
                    ((HsFragmentInvitationTemplateAddPagerBinding) getBinding()).rvtemplateTopView.scrollToPosition(position_i);
                    HsInvitationAddpagerTopAdapter topAdapter = HsInvitationAddPagerFragment.this.topAdapter;
                    if (topAdapter != null) {
                        topAdapter.selectPosition(position_i);
                    }
                    LinearLayoutManager topLayoutManager = HsInvitationAddPagerFragment.this.topLayoutManager;
                    if (topLayoutManager != null) {
                        topLayoutManager.smoothScrollToPosition(((HsFragmentInvitationTemplateAddPagerBinding) getBinding()).rvtemplateTopView, new RecyclerView.State(), position_i);
                    }
                }
            }
        });
    }

    /**
     * Order is title and lists, back navigation, the observer, then the carousel request with the
     * addpagerid argument, so the observer is registered before the request is made.
     */
    @Override
    public void initViews() {
        setupTitle();
        setupNavigation();
        observeData();
        InvitationAddpagerTemplateViewmodel viewModel = requireViewModel();
        Bundle t = getArguments();
        viewModel.getCarousel(TextEmptyUtilsKt.getStringNotNull(t != null ? t.getString("addpagerid") : null, ""));
    }

    /**
     * Holds no members; the constructor taking DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }


};
