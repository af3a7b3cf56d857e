/*
 * Runs a search screen: a keyword field with saved history, hot words and live suggestions, above
 * three result pages for merchants, goods and cases. Typed text flows through the view model's
 * keyword LiveData, whose observer asks for suggestions, and a chosen keyword goes to searchWord;
 * the result-list observer then forwards results to the pages over LiveEventBus channels picked by
 * the view model's status. The autoSearch and searchedKeyword fields are shared by search(), the
 * editor action and the keyword and suggestion observers, so that a keyword posted by a search
 * does not ask for suggestions again. City, area and category pickers set selections in the view
 * model and reload the list with the current keyword. initViews must build the search input, and
 * with it the history adapter, before it registers the keyword observer.
 */
package com.sydefen.wedding.search;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sydefen.core.CoreApplication;
import com.sydefen.core.base.HsBaseFragment;
import com.sydefen.core.cyflowlayout.FlowLayoutAdapter;
import com.sydefen.core.dialog.BaseDialog;
import com.sydefen.core.dialog.DialogViewHolder;
import com.sydefen.core.dialog.NiceDialog;
import com.sydefen.core.dialog.ViewConvertListener;
import com.sydefen.core.entitiy.HotWordInfo;
import com.sydefen.core.entitiy.SearchArea;
import com.sydefen.core.entitiy.SearchAreaInfoData;
import com.sydefen.core.entitiy.SearchCity;
import com.sydefen.core.entitiy.SearchClassify;
import com.sydefen.core.entitiy.SearchClassifyInfoData;
import com.sydefen.core.entitiy.SearchInfoData;
import com.sydefen.core.entitiy.SearchListData;
import com.sydefen.core.entitiy.SearchListRequest;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.databinding.HsSearchFragmentBinding;
import com.sydefen.wedding.search.adapter.HsSearchAdapter;
import com.sydefen.wedding.utils.KeyUtilKt;
import com.sydefen.wedding.utils.SearchSP;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Holds only view wiring and a little UI state; the lists and selections it shows live in
 * HsSearchViewModel, and adapters and observers read them there.
 */
public final class HsSearchFragment extends Hilt_HsSearchFragment<HsSearchFragmentBinding> {

    /**
     * Nothing is built at construction; the first getValue creates the view model in this
     * fragment's own ViewModelStore, and the null factory producer leaves the fragment's default
     * factory in use.
     */
    private final Lazy viewModelLazy;
    /**
     * Made in setupPager and read only there.
     */
    private FragmentStateAdapter adapterSearch;

    public HsSearchFragment() {
        super(R.layout.hs_search_fragment);
        // The owner producer yields this fragment, so ViewModelStoreProducer returns this
        // fragment's store and not the activity's.
        final Function0 function0 = new FragmentOwnerProducer(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(HsSearchViewModel.class),
                new ViewModelStoreProducer(function0),
                null);
    }

    /**
     * While false, keyword changes do not call searchTitle. search() clears it, and the keyword
     * observer (for a keyword other than searchedKeyword) or the search-info observer sets it back to true.
     */
    private boolean autoSearch = true;
    /** The keyword that a search posted itself; while the keyword equals it, no suggestions are asked for. */
    private String searchedKeyword = null;
    /**
     * Hint text from the "searchStr" argument; when the field is empty, the editor action searches
     * this text instead.
     */
    private String searchStr = "";

    //热搜词
    private String hotwordRequestId = "";

    /**
     * Pager pages in order: 0 merchants, 1 goods, 2 cases. The status-4 branch of the result-list
     * observer picks among these indices, and the tab titles and icons are looked up by the same
     * position, so those arrays need an entry for each page.
     */
    private final HsBaseFragment<? extends ViewDataBinding>[] fragments = new HsBaseFragment[]{
            new HsSearchMerchantFragment(),
            new HsSearchGoodsFragment(),
            new HsSearchCaseFragment()
    };

    /**
     * 创建tab标题
     */
    private final View createClassifyTabView(int position) {
        // Inflated with the application context and no parent; the TabLayout attaches the view
        // later as the tab's custom view.
        View mTabView = LayoutInflater.from(CoreApplication.Companion.getContext()).inflate(R.layout.hs_search_classify_item, null);
        ((TextView) mTabView.findViewById(R.id.tvSearchTitle)).setText(mTabView.getResources().getString(ToastHelper.getSearchTabTitles()[position]));
        // When the fragment has no activity, the icon is set to null instead of being loaded.
        FragmentActivity activity = getActivity();
        ((ImageView) mTabView.findViewById(R.id.ivSearchIcon)).setImageDrawable(activity != null
                ? ContextCompat.getDrawable(activity, ToastHelper.getSearchTabIcons()[position]) : null);
        return mTabView;
    }

    /**
     * 按关键字搜索，并隐藏联想列表
     *
     * @param title 搜索关键字
     * @param type  搜索类型
     */
    public void search(String title, int type) {
        // The suggestion list is hidden at once; the search-info observer shows it again on the
        // next suggestion reply.
        RecyclerView rcSearchInfoList = getBinding().rcSearchInfoList;
        rcSearchInfoList.setVisibility(View.GONE);
        // Cleared before postValue, because the keyword observer runs later on the main thread and
        // must see false to skip searchTitle. Example: search("cake", 1) posts "cake"; the
        // observer finds autoSearch false and "cake" equal to searchedKeyword, so no suggestions
        // are requested.
        autoSearch = false;
        searchedKeyword = title;
        getViewModel().getKeywordLiveData().postValue(title);
        // The search itself starts right away; type is 1 from history, hot words and the editor
        // action, and 2 from a suggestion click.
        getViewModel().searchWord(title, type);
    }

    /**
     * 热门关键词搜索
     */
    @Override
    public void lazyLoad() {
        // Uses the id read from the "hotwordRequestId" argument in initViews; the field starts as
        // an empty string.
        getViewModel().searchHotWord(hotwordRequestId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyUtilKt.hideSoft(getBinding().searchView);
    }

    @Override
    public void onPause() {
        KeyUtilKt.hideSoft(getBinding().searchView);
        super.onPause();
    }

    private final HsSearchViewModel getViewModel() {
        // Each call goes through the lazy, so the first call creates the view model and later
        // calls return the same one.
        return (HsSearchViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The observer is tied to the view lifecycle and removed with the view. Only the size of the
     * view model's hot word list decides what is shown; the delivered Boolean is ignored.
     */
    private final void observeHotWords() {

        // 获取热词完成 刷新热词列表
        getViewModel().getHotWordLoadedLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean aBoolean) {
                // With no hot words, both the heading and the flow layout are hidden; otherwise
                // both are shown and the list is rebuilt from the latest hot words.
                if (getViewModel().getHotWords().size() == 0) {
                    TextView tvSearchHot = getBinding().tvSearchHot;
                    tvSearchHot.setVisibility(View.GONE);
                    ViewGroup flhot = getBinding().flhot;
                    flhot.setVisibility(View.GONE);
                } else {
                    TextView tvSearchHot = getBinding().tvSearchHot;
                    tvSearchHot.setVisibility(View.VISIBLE);
                    ViewGroup flhot = getBinding().flhot;
                    flhot.setVisibility(View.VISIBLE);
                    refreshHotWords();
                }
            }
        });
    }

    /**
     * Built over the view model's history list in setupHistory; the keyword observer refills that
     * list and calls notifyDataChanged on this adapter, so it must exist before that observer is
     * registered.
     */
    private FlowLayoutAdapter<String> flowLayoutAdapter;
    /**
     * Built over the view model's suggest-word list, which refreshHotWords fills with hot word
     * titles.
     */
    private FlowLayoutAdapter<String> hotWordAdapter;
    private void setupHistory() {
        // Cleared before addAll, so a view rebuilt over the same view model does not append the
        // saved history a second time.
        getViewModel().getHistoryWords().clear();
        ViewGroup fl = getBinding().fl;
        // The heading and the list share one visibility: both show only when SearchSP holds at
        // least one saved word.
        int visibility = SearchSP.getSearchHistory().size() > 0 ? View.VISIBLE : View.GONE;
        fl.setVisibility(visibility);
        TextView tvSearchRecytely = getBinding().tvSearchRecytely;
        tvSearchRecytely.setVisibility(visibility);
        getViewModel().getHistoryWords().addAll(SearchSP.getSearchHistory());
        flowLayoutAdapter = new FlowLayoutAdapter<String>(getViewModel().getHistoryWords()) {
            @Override
            public void convert(FlowLayoutAdapter.ViewHolder holder, int position, String t) {
                if (holder != null) {
                    holder.setText(R.id.tv, t);
                }
            }


            @Override
            public int getLayoutId(int position, String t) {
                return R.layout.hs_flowlayout_item_tv;
            }

            @Override
            public void onItemClick(int position, String t) {
                // A history word is searched as type 1 and not saved again, unlike hot word and
                // suggestion clicks.
                search(String.valueOf(t), 1);
            }

        };
        getBinding().fl.setAdapter(flowLayoutAdapter);
    }

    private final void setupHotWords() {
        // Emptied here; the list is filled only later, by refreshHotWords, when the hot word
        // signal arrives.
        getViewModel().getSuggestWords().clear();
        hotWordAdapter = new FlowLayoutAdapter<String>(getViewModel().getSuggestWords()) {
            @Override
            public void convert(FlowLayoutAdapter.ViewHolder holder, int position, String t) {
                if (holder != null) {
                    holder.setText(R.id.tv, t);
                }
            }


            @Override
            public int getLayoutId(int position, String t) {
                return R.layout.hs_flowlayout_item_red_tv;
            }

            @Override
            public void onItemClick(int position, String t) {
                // Hot word clicks search as type 1 and also store the word in the saved history.
                search(String.valueOf(t), 1);
                SearchSP.saveSearchHistory(String.valueOf(t));
            }

        };
        getBinding().flhot.setAdapter(hotWordAdapter);
    }

    /**
     * 刷新热门词列表
     */
    private final void refreshHotWords() {
        // Rebuilt from scratch on each signal, so repeated loads do not stack duplicate titles.
        getViewModel().getSuggestWords().clear();

        for (final HotWordInfo word : getViewModel().getHotWords()) {
            getViewModel().getSuggestWords().add("" + word.getTitle());
        }
        // The adapter is created in setupHotWords, which setupSearchInput runs before
        // observeHotWords registers the observer that calls this method.
        if (hotWordAdapter != null) hotWordAdapter.notifyDataChanged();
    }
    private void setupPager() {
        adapterSearch = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        };
        final ViewPager2 searchViewPager = getBinding().searchViewPager;
        searchViewPager.setAdapter(adapterSearch);
        // With three pages, a limit of 3 keeps all of them created while any one is shown.
        searchViewPager.setOffscreenPageLimit(3);
        // The mediator builds one tab per adapter page, each with the custom view from
        // createClassifyTabView for its position; attach() comes after setAdapter because the
        // mediator needs the pager's adapter.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().searchViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setCustomView(HsSearchFragment.this.createClassifyTabView(position));
            }
        }).attach();
    }

    private final void setupSearchInput() {
        EditText searchView = getBinding().searchView;
        if (searchView != null) {
            // Shows the argument text as the hint; it becomes the search term when an empty field
            // is submitted.
            searchView.setHint(searchStr);
        }
        KeyUtilKt.showSoft(getBinding().searchView);
        getBinding().searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME_ACTION_SEARCH comes from the keyboard's search key and IME_NULL from an
                // Enter key press; any other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_NULL
                ) {
                    // This local shadows the searchStr field, which the listener reads as
                    // HsSearchFragment.this.searchStr.
                    String searchStr;
                    CharSequence keyword = getViewModel().getKeywordLiveData().getValue();
                    int i = 1;
                    // The nested checks reject the submit only when both the keyword and the hint
                    // are empty; returning true still marks the action as handled.
                    int keywordEmpty = (keyword == null || keyword.length() == 0) ? 1 : 0;
                    if (keywordEmpty != 0) {
                        final CharSequence hint = HsSearchFragment.this.searchStr;
                        final int hintEmpty = (hint == null || hint.length() == 0) ? i : 0;
                        if (hintEmpty != 0) {
                            ToastHelper.showToast("搜索内容不能为空");
                            return true;
                        }
                    }
                    CharSequence currentKeyword = getViewModel().getKeywordLiveData().getValue();
                    // Example: with an empty keyword and hint "flowers", the hint branch searches
                    // and saves "flowers"; with keyword "cake", the else branch searches and saves
                    // "cake".
                    int useHint = (currentKeyword == null || currentKeyword.length() == 0) ? i : 0;
                    // This branch searches the hint text and posts it as the keyword, so the field
                    // and observers match what was searched. As in search(), autoSearch is false
                    // first, so the posted keyword asks for no suggestions.
                    if (useHint != 0) {
                        getViewModel().searchWord(HsSearchFragment.this.searchStr.toString(), 1);
                        autoSearch = false;
                        searchedKeyword = HsSearchFragment.this.searchStr.toString();
                        getViewModel().getKeywordLiveData().postValue(HsSearchFragment.this.searchStr.toString());
                        searchStr = HsSearchFragment.this.searchStr.toString();
                    } else {
                        // The keyword is not posted again in this branch, so no keyword change
                        // fires and autoSearch keeps its current value.
                        getViewModel().searchWord(String.valueOf(getViewModel().getKeywordLiveData().getValue()), 1);
                        searchStr = String.valueOf(getViewModel().getKeywordLiveData().getValue());
                    }
                    // Both branches leave the term that was searched in the local, so that is what
                    // SearchSP saves.
                    SearchSP.saveSearchHistory(searchStr);
                    return true;
                }
                return false;
            }
        });
        // setupHistory creates flowLayoutAdapter here, and setupHotWords must run before
        // observeHotWords so the hot word adapter exists when its observer fires.
        setupHistory();
        setupHotWords();
        observeHotWords();
    }

    /**
     * 显示不同类型的选择弹窗
     * @param type 0城市，1区域，2分类
     */
    private final void selectDialog(int type) {
        // For each type, one title list feeds the wheel and one index is kept in the view model;
        // on confirm that index picks both the label text and the object at the same position, so
        // each title list must line up with its object list.
        BaseDialog baseDialog = NiceDialog.Companion.newInstance().setLayoutId(R.layout.hs_select_city_dialog).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                // The same wheel styling is applied for all three types before the type-specific
                // adapter is set.
                WheelView wheelView = holder != null ?
                        holder.getView(R.id.wheelView) : null;
                if (wheelView != null) {
                    wheelView.setLineSpacingMultiplier(2f);
                }
                if (wheelView != null) {
                    wheelView.setCyclic(false);
                }
                if (wheelView != null) {


                    wheelView.setTextColorCenter(Color.parseColor("#EF2356"));
                }
                if (wheelView != null) {

                    wheelView.setTextColorOut(Color.parseColor("#A9A9A9"));
                }
                if (wheelView != null) {

                    wheelView.setTextSize(16f);
                }

                // Type 0 shows city titles, 1 area titles and 2 category titles; any other type
                // leaves the wheel with no adapter.
                switch (type) {
                    case 0:
                        if (wheelView != null) {

                            wheelView.setAdapter(new ArrayWheelAdapter<>(getViewModel().getCityTitles()));
                        }
                        break;
                    case 1:
                        if (wheelView != null) {

                            wheelView.setAdapter(new ArrayWheelAdapter<>(getViewModel().getAreaTitles()));
                        }
                        break;
                    case 2:
                        if (wheelView != null) {

                            wheelView.setAdapter(new ArrayWheelAdapter<>(getViewModel().getClassifyTitles()));
                        }
                        break;
                }

                if (wheelView != null) {

                    // Scrolling only stores the index in the view model; labels and the selection
                    // LiveData change only when the confirm button is pressed.
                    wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                        @Override
                        public final void onItemSelected(int index) {
                            switch (type) {
                                case 0:
                                    getViewModel().setCityIndex(index);
                                    break;
                                case 1:
                                    getViewModel().setSelectedIndex(index);
                                    break;
                                case 2:
                                    getViewModel().setClassifyIndex(index);
                                    break;
                            }
                        }
                    });
                }
                if (holder != null) {

                    // Close dismisses the dialog without applying the index to the label or the
                    // selection LiveData.
                    holder.setOnClickListener(R.id.tvClose, new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
                if (holder != null) {

                    holder.setOnClickListener(R.id.tvSure, new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // Confirm reads the index last stored by the wheel listener, or the
                            // index already in the view model if the wheel was not moved.
                            switch (type) {
                                case 0:
                                    TextView tvCity = getBinding().tvCity;
                                    tvCity.setText(getViewModel().getCityTitles().get(getViewModel().getCityIndex()));
                                    // setValue dispatches at once to the city observer, which sets
                                    // the label again by its "*" rule and reloads the areas for
                                    // the new city.
                                    getViewModel().getSelectedCityLiveData().setValue(getViewModel().getCities().get(getViewModel().getCityIndex()));
                                    break;
                                case 1:
                                    TextView tvArea = getBinding().tvArea;
                                    tvArea.setText(getViewModel().getAreaTitles().get(getViewModel().getSelectedIndex()));
                                    // selectedArea stays null when the area info or its list is
                                    // missing, and null is then set on the selected-area LiveData.
                                    SearchArea selectedArea = null;
                                    SearchAreaInfoData areaInfo = getViewModel().getAreaInfoLiveData().getValue();
                                    if (areaInfo != null) {
                                        List<SearchArea> areas = areaInfo.getInfo();
                                        if (areas != null) {
                                            selectedArea = areas.get(getViewModel().getSelectedIndex());
                                        }
                                    }
                                    getViewModel().getSelectedAreaLiveData().setValue(selectedArea);
                                    break;
                                case 2:
                                    TextView tvClassify = getBinding().tvClassify;
                                    tvClassify.setText(getViewModel().getClassifyTitles().get(getViewModel().getClassifyIndex()));
                                    MutableLiveData<SearchClassify> selectedClassify = getViewModel().getSelectedClassifyLiveData();
                                    SearchClassifyInfoData data = getViewModel().getClassifyInfoLiveData().getValue();
                                    List<SearchClassify> info = data != null ? data.getInfo() : null;
                                    // As for areas, a missing info object or list sets null on the
                                    // selected-category LiveData.
                                    selectedClassify.setValue(info != null ? info.get(getViewModel().getClassifyIndex()) : null);
                                    break;
                            }
                            // After any confirm, the result list is reloaded with the current
                            // keyword once the selection has been set.
                            getViewModel().searchList(String.valueOf(getViewModel().getKeywordLiveData().getValue()));
                            if (dialog != null) {

                                dialog.dismiss();
                            }
                        }
                    });
                }
                // Starts the wheel on the stored index, so reopening the picker shows the entry
                // last confirmed or scrolled to.
                switch (type) {
                    case 0:
                        if (wheelView != null) {
                            wheelView.setCurrentItem(getViewModel().getCityIndex());
                            break;
                        } else {
                            break;
                        }
                    case 1:
                        if (wheelView != null) {
                            wheelView.setCurrentItem(getViewModel().getSelectedIndex());
                            break;
                        } else {
                            break;
                        }
                    case 2:
                        if (wheelView != null) {
                            wheelView.setCurrentItem(getViewModel().getClassifyIndex());
                            break;
                        } else {
                            break;
                        }
                }
            }
        }).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.EnterExitAnimation);
        // The dialog is managed by the child fragment manager, so it is tied to this fragment.
        baseDialog.show(getChildFragmentManager());
    }

    @Override
    public void initViews() {
        // Both values come from the navigation arguments and fall back to an empty string when a
        // key is missing.
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("searchStr", "") : null;
        searchStr = String.valueOf(string);
        Bundle args = getArguments();
        string = args != null ? args.getString("hotwordRequestId", "") : null;
        hotwordRequestId = String.valueOf(string);

        // Hands the view model to the layout so its data binding expressions can read it.
        getBinding().setViewModel(getViewModel());

        setupPager();

        TextView tvArea = getBinding().tvArea;
        // Both filter labels start unselected; the city and area observers mark them selected once
        // a specific entry is chosen.
        tvArea.setSelected(false);
        TextView tvCity = getBinding().tvCity;
        tvCity.setSelected(false);
        // The suggestion adapter reads the view model's search-info list in place; a click
        // searches the title as type 2 and saves it to history.
        final HsSearchAdapter searchAdapter = new HsSearchAdapter(new HsSearchAdapter.ItemClickListener() {
                                                                      @Override
                                                                      public void onItemClick(String title) {
                                                                          search(title, 2);
                                                                          SearchSP.saveSearchHistory(title);
                                                                      }
                                                                  },
                getViewModel().getSearchInfos()
        );
        // Result pages ask for more over the "search_more" channel. The page and status are copied
        // into both the view model and its shared request object before searchList runs again, and
        // that status then decides, in the result-list observer, which channel gets the new data.
        LiveEventBus.get("search_more", SearchListRequest.class).observe(getViewLifecycleOwner(), new Observer<SearchListRequest>() {
            @Override
            public final void onChanged(SearchListRequest request) {
                getViewModel().setPage(request.getPage());
                SearchListRequest searchListRequest = getViewModel().getSearchListRequest();
                searchListRequest.setPage(request.getPage());
                searchListRequest.setStatus(request.getStatus());
                getViewModel().setStatus(request.getStatus());
                getViewModel().searchList(String.valueOf(getViewModel().getKeywordLiveData().getValue()));
            }
        });
        HsSearchFragmentBinding binding = getBinding();
        TextView toolbarTitle = binding.toolbarTitle;
        toolbarTitle.setText("搜索");
        // The toolbar's navigation icon and the back image both pop this fragment off the
        // navigation back stack.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FragmentKt.findNavController(HsSearchFragment.this).popBackStack();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FragmentKt.findNavController(HsSearchFragment.this).popBackStack();
            }
        });
        RecyclerView rcSearchInfoList = binding.rcSearchInfoList;
        rcSearchInfoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcSearchInfoList.setAdapter(searchAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(rcSearchInfoList.getContext(), R.drawable.hs_rc_line);
        divider.setDrawable(drawable);
        rcSearchInfoList.addItemDecoration(divider);
        // A touch on the suggestion list hides the keyboard; when hideSoft returns true, the touch
        // counts as handled and the list does not receive it.
        rcSearchInfoList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent motionEvent) {
                return KeyUtilKt.hideSoft(getBinding().searchView);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Posting an empty keyword makes the keyword observer hide the clear button and
                // the suggestions and show the history again.
                getViewModel().getKeywordLiveData().postValue("");
            }
        });
        // The three filter labels open the picker with types 0, 1 and 2.
        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                selectDialog(0);
            }
        });
        binding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                selectDialog(1);
            }
        });
        binding.tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                selectDialog(2);
            }
        });
        // Runs before the keyword observer below is registered, so flowLayoutAdapter exists when
        // that observer's empty-keyword branch calls notifyDataChanged.
        setupSearchInput();
        // Fires when suggestions arrive: the suggestion list replaces the history and results, and
        // autoSearch turns back on so the next typed keyword asks for suggestions.
        getViewModel().getSearchInfoLiveData().observe(getViewLifecycleOwner(), new Observer<SearchInfoData>() {
            @Override
            public final void onChanged(SearchInfoData searchInfoData) {
                ViewGroup rcSearchInfoList2 = getBinding().rcSearchInfoList;
                rcSearchInfoList2.setVisibility(View.VISIBLE);
                ViewGroup llSearchHistory = getBinding().llSearchHistory;
                llSearchHistory.setVisibility(View.GONE);
                ViewGroup llSearchSuccess = getBinding().llSearchSuccess;
                // INVISIBLE keeps the results area's space in the layout, while the history block
                // is removed with GONE.
                llSearchSuccess.setVisibility(View.INVISIBLE);
                if (!autoSearch) {
                    autoSearch = true;
                }
                searchAdapter.notifyDataSetChanged();
            }
        });
        getViewModel().getSelectedCityLiveData().observe(getViewLifecycleOwner(), new Observer<SearchCity>() {
            @Override
            public final void onChanged(SearchCity searchCity) {
                TextView cityView;
                boolean selected;
                // A title of "*" stands for all cities: the label shows "全部" and is unselected;
                // any other title is shown as is and marked selected.
                if ("*".equals(searchCity.getTitle())) {
                    TextView textView = getBinding().tvCity;
                    textView.setText("全部");
                    cityView = getBinding().tvCity;
                    selected = false;
                } else {
                    TextView tvCity2 = getBinding().tvCity;
                    tvCity2.setText(searchCity.getTitle());
                    cityView = getBinding().tvCity;
                    selected = true;
                }
                cityView.setSelected(selected);
                // Areas are reloaded on every city change, the "*" case included.
                getViewModel().loadAreas();
            }
        });
        getViewModel().getSelectedAreaLiveData().observe(getViewLifecycleOwner(), new Observer<SearchArea>() {
            @Override
            public final void onChanged(SearchArea searchArea) {
                // As with cities, "*" shows "全部", unselects the label and resets the area index to
                // 0; a "全城" title also resets the index to 0 but keeps its own text and the
                // selected state.
                if ("*".equals(searchArea.getTitle())) {
                    getViewModel().setSelectedIndex(0);
                    TextView tvArea = getBinding().tvArea;
                    tvArea.setText("全部");
                    TextView areaView = getBinding().tvArea;
                    areaView.setSelected(false);
                } else {
                    TextView tvArea = getBinding().tvArea;
                    tvArea.setText(searchArea.getTitle());
                    TextView areaView = getBinding().tvArea;
                    areaView.setSelected(true);
                }
                if ("全城".equals(searchArea.getTitle())) {
                    getViewModel().setSelectedIndex(0);
                }
            }
        });
        getViewModel().getSelectedClassifyLiveData().observe(getViewLifecycleOwner(), new Observer<SearchClassify>() {
            @Override
            public final void onChanged(SearchClassify searchClassify) {
                // Category labels follow the same "*" rule but never change the selected state.
                if ("*".equals(searchClassify.getTitle())) {
                    TextView tvClassify = getBinding().tvClassify;
                    tvClassify.setText("全部");
                } else {
                    TextView tvClassify2 = getBinding().tvClassify;
                    tvClassify2.setText(searchClassify.getTitle());
                }
            }
        });
        getViewModel().getKeywordLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                // Any keyword change, including the one search() posts, resets paging to page 1
                // and hides the results until a new list arrives.
                getViewModel().setPage(1);
                ViewGroup llSearchSuccess = getBinding().llSearchSuccess;
                llSearchSuccess.setVisibility(View.GONE);

                // Empty keyword: the history view comes back, reloaded from SearchSP so that words
                // saved since the last showing appear.
                int keywordEmpty = (it.length() == 0) ? 1 : 0;

                if (keywordEmpty != 0)
                {
                    ImageView ivClose = getBinding().ivClose;
                    ivClose.setVisibility(View.GONE);
                    ViewGroup llSearchHistory = getBinding().llSearchHistory;
                    llSearchHistory.setVisibility(View.VISIBLE);
                    ViewGroup suggestionList = getBinding().rcSearchInfoList;
                    suggestionList.setVisibility(View.GONE);

                    getViewModel().getHistoryWords().clear();
                    int visibility = SearchSP.getSearchHistory().size() > 0 ? View.VISIBLE : View.GONE;
                    ViewGroup fl = getBinding().fl;
                    fl.setVisibility(visibility);
                    TextView tvSearchRecytely = getBinding().tvSearchRecytely;
                    tvSearchRecytely.setVisibility(visibility);
                    getViewModel().getHistoryWords().addAll(SearchSP.getSearchHistory());
                    flowLayoutAdapter.notifyDataChanged();
                } else {
                    ImageView ivClose = getBinding().ivClose;
                    ivClose.setVisibility(View.VISIBLE);
                    // Example: after search("cake", 1) a keyword of "cake" requests nothing, while
                    // typing on to "cakes" differs from searchedKeyword, so suggestions are
                    // requested and autoSearch turns back on.
                    if (autoSearch) {
                        getViewModel().searchTitle(it);
                    } else if (!it.equals(searchedKeyword)) {
                        // the person typed something other than the searched keyword
                        autoSearch = true;
                        getViewModel().searchTitle(it);
                    }
                    EditText searchView = getBinding().searchView;
                    final String text = searchView.getText().toString();
                    // Puts the cursor after the field's current text, skipping blank text.
                    if (!StringsKt.isBlank(text)) {
                        getBinding().searchView.setSelection(text.length());
                    }
                }
            }


        });
        getViewModel().getSearchListLiveData().observe(getViewLifecycleOwner(), new Observer<SearchListData>() {
            @Override
            public final void onChanged(SearchListData t) {
                // Status "1" to "3" send the list to the merchant, goods or case channel and "4"
                // to the general one; any other status posts nothing but still switches the view
                // to results.
                switch (getViewModel().getStatus()) {
                    case "1": {
                        LiveEventBus.get("search_type_merchant", SearchListData.class).post(t);
                        break;
                    }

                    case "2": {
                        LiveEventBus.get("search_type_good", SearchListData.class).post(t);
                        break;
                    }
                    case "3": {
                        LiveEventBus.get("search_type_case", SearchListData.class).post(t);
                        break;
                    }
                    case "4": {
                        LiveEventBus.get("search_type", SearchListData.class).post(t);
                        break;
                    }
                }
                KeyUtilKt.hideSoft(getBinding().searchView);
                ViewGroup llSearchSuccess = getBinding().llSearchSuccess;
                llSearchSuccess.setVisibility(View.VISIBLE);
                ViewGroup rcSearchInfoList2 = getBinding().rcSearchInfoList;
                rcSearchInfoList2.setVisibility(View.GONE);
                ViewGroup llSearchHistory = getBinding().llSearchHistory;
                llSearchHistory.setVisibility(View.GONE);
                // For status 4 the pager page comes from getKey1_() and getKey2_(): key1 nonzero
                // gives page 0, otherwise key2 nonzero gives page 1, otherwise page 2. Example:
                // key1 0 and key2 3 pick page 1.
                if ("4".equals(getViewModel().getStatus())) {
                    final ViewPager2 searchViewPager = getBinding().searchViewPager;
                    int pageIndex = 0;
                    if (t.getKey_().getKey1_() == 0) {
                        if (t.getKey_().getKey2_() != 0) {
                            pageIndex = 1;
                        } else {
                            t.getKey_().getKey3_();
                            pageIndex = 2;
                        }
                    }
                    searchViewPager.setCurrentItem(pageIndex);
                }
            }
        });
        // Called once per initViews with the view model's repository, a page label, an empty
        // string and the device id from uuid().
        getViewModel().recordBrowse(getViewModel().getRepository(), "搜索页面", "", DeviceUtilsKt.uuid());
    }

}
