/*
 * Runs the wedding day calendar: initViews wires a CalendarView, a date picker and four buttons so
 * that a day tap, a page change or the initial setup posts year, month and day strings, a lunar
 * title and a year-month key into the fragment's HsWeddingDayViewModel. Every year-month value
 * reaches an observer that calls loadWeddingDay. Each SuitDayBean the ViewModel then publishes
 * toggles the suitable and taboo rows and posts on the calendar event bus. The picker is built
 * once into pvTime and only makes the calendar jump, and the calendar is fully configured before
 * its init call.
 */
package com.sydefen.wedding.account.marriagetool.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.FragmentKt;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.sydefen.core.calendarview.CalendarView;
import com.sydefen.core.calendarview.bean.DateBean;
import com.sydefen.core.calendarview.listener.OnSingleChooseListener;
import com.sydefen.core.calendarview.utils.CalendarUtil;
import com.sydefen.core.calendarview.utils.SpecialDayUtil;
import com.sydefen.core.entitiy.SuitDayBean;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingDayViewModel;
import com.sydefen.wedding.databinding.HsWeddingDayFragmentBinding;
import com.sydefen.wedding.utils.DateUtilKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Date;

@AndroidEntryPoint
public final class HsWeddingDayFragment extends Hilt_HsWeddingDayFragment {

    /**
     * Null until setupTimePicker runs in initViews; getTimePicker returns it unchecked, so the
     * pick-date button depends on that order.
     */
    public TimePickerView pvTime;
    /**
     * Resolved on first read from this fragment's own ViewModelStore through the nested providers,
     * with the fragment's default factory.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsWeddingDayViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    public HsWeddingDayFragment() {
        super(R.layout.hs_wedding_day_fragment);
    }

    static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Function0 ownerProducer;

        ViewModelStoreProvider(Function0 function0) {
            super(0);
            this.ownerProducer = function0;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }

    static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    public static final HsWeddingDayFragmentBinding getBindingOf(HsWeddingDayFragment f) {
        return (HsWeddingDayFragmentBinding)f.getBinding();
    }

    public static final HsWeddingDayViewModel getViewModelOf(HsWeddingDayFragment f) {
        return f.getViewModel();
    }

    private final void setupTimePicker() {
        // On confirm the calendar jumps to the picked date, with 1 added to the month from
        // getWeddingMonth; the type flags turn on only the first three of six columns, shown as a
        // five-row dialog.
        TimePickerBuilder result = new TimePickerBuilder(this.requireContext(), (Date date, View view) -> {
            HsWeddingDayFragment.getBindingOf(this).calendar.jumpToDate(DateUtilKt.getWeddingYear(date), DateUtilKt.getWeddingMonth(date) + 1, DateUtilKt.getWeddingDay(date));
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).isAlphaGradient(true);
        this.pvTime = result.build();
        TimePickerView picker = this.pvTime;
        Dialog dialog = picker.getDialog();
        // Skipped when the picker has no dialog; otherwise its container spans the full width
        // (-1), wraps its height (-2) and sits at the bottom (0x50 is Gravity.BOTTOM) with no side
        // margins.
        if(dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, 0x50);
            params.leftMargin = 0;
            params.rightMargin = 0;
            BasePickerView basePicker = this.pvTime;
            ViewGroup viewGroup = basePicker.getDialogContainerLayout();
            viewGroup.setLayoutParams(params);
            Window window = dialog.getWindow();
            // The window settings need a window: a slide animation, bottom gravity and a 30% dim
            // behind the picker.
            if(window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(0x50);
                window.setDimAmount(0.3f);
            }
        }
    }

    private final HsWeddingDayViewModel getViewModel() {
        return (HsWeddingDayViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Needs at least three entries; for {y, m, d} it posts "y", "m", "d" and the key y年m月, whose
     * observer then reloads the wedding-day data.
     */
    private final void postDate(int[] cDate) {
        this.getViewModel().getYear().postValue(String.valueOf(cDate[0]));
        this.getViewModel().getMonth().postValue(String.valueOf(cDate[1]));
        this.getViewModel().getDay().postValue(String.valueOf(cDate[2]));
        this.getViewModel().getLunarDate().postValue(cDate[0] + "年" + cDate[1] + "月");
    }

    public final TimePickerView getTimePicker() {
        TimePickerView picker = this.pvTime;
        return picker;
    }

    @Override
    public void initViews() {
        ((HsWeddingDayFragmentBinding)this.getBinding()).setViewModel(this.getViewModel());
        // Read below as year, month and day at indices 0 to 2, and also handed to
        // PagerDateListener.
        int[] cDate = CalendarUtil.getCurrentDate();
        this.setupTimePicker();
        // Fires for every year-month post, including those made at the end of initViews, so each
        // month change reloads the data.
        this.getViewModel().getLunarDate().observe(this.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String value) {
                HsWeddingDayFragment.getViewModelOf(HsWeddingDayFragment.this).loadWeddingDay();
            }
        });
        // Each row shows only when its text is non-empty; a null bean would throw on getSuit. The
        // bus post then reaches the binding.calendar channel that this fragment subscribes to
        // below.
        this.getViewModel().getSuitDayBean().observe(this.getViewLifecycleOwner(), new Observer<SuitDayBean>() {
            @Override
            public final void onChanged(SuitDayBean bean) {
                CharSequence suit = bean.getSuit();
                TextView tvSuitable = HsWeddingDayFragment.getBindingOf(HsWeddingDayFragment.this).tvSuitable;
                if(suit != null && suit.length() != 0) {
                    tvSuitable.setVisibility(View.VISIBLE);
                } else {
                    tvSuitable.setVisibility(View.GONE);
                }
                CharSequence taboo = bean.getTaboo();
                TextView tvTaboo = HsWeddingDayFragment.getBindingOf(HsWeddingDayFragment.this).tvTaboo;
                if(taboo != null && taboo.length() != 0) {
                    tvTaboo.setVisibility(View.VISIBLE);
                } else {
                    tvTaboo.setVisibility(View.GONE);
                }
                LiveEventBus.get("binding.calendar", String.class).post("hj");
            }
        });
        LiveEventBus.get("binding.calendar", String.class).observe(this.getViewLifecycleOwner(), EmptyObserver.INSTANCE);
        HsWeddingDayFragmentBinding f = (HsWeddingDayFragmentBinding)this.getBinding();
        TextView toolbarTitle = f.toolbarTitle;
        toolbarTitle.setText(this.getString(R.string.hs_wedding_day));
        f.toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(this).popBackStack());
        CalendarView calendarView = f.calendar;
        // All of these settings precede init; the range and dates are strings of the form
        // year.month and year.month.day, and the last two are built from today's array.
        calendarView.setSpecialDays(SpecialDayUtil.getSpecialDays());
        calendarView.setSuitDates(this.getViewModel().getSuitDates());
        calendarView.setStartEndDate("1900.2", "2051.2");
        calendarView.setInitDate(cDate[0] + "." + cDate[1]);
        calendarView.setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2]);
        calendarView.init();
        calendarView.setOffscreenPageLimit(0);
        // Page changes go to PagerDateListener, which posts the page's year, month and day.
        calendarView.setOnPagerChangeListener(new PagerDateListener(calendarView, this, cDate));
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            // 其中view是被点击的view,date是被点的date参数中封装有初农历的年月日对应的数组
            @Override
            public final void onSingleChoose(View view, DateBean date) {
                // Solar indices 0 to 2 and lunar indices 0 and 1 are read; the year-month key is
                // posted last, and its observer calls loadWeddingDay.
                HsWeddingDayFragment.getViewModelOf(HsWeddingDayFragment.this).getYear().postValue(String.valueOf(date.getSolar()[0]));
                HsWeddingDayFragment.getViewModelOf(HsWeddingDayFragment.this).getMonth().postValue(String.valueOf(date.getSolar()[1]));
                HsWeddingDayFragment.getViewModelOf(HsWeddingDayFragment.this).getDay().postValue(String.valueOf(date.getSolar()[2]));
                HsWeddingDayFragment.getViewModelOf(HsWeddingDayFragment.this).getDateTitle().postValue("\u519c\u5386" + date.getLunar()[0] + date.getLunar()[1]);

                HsWeddingDayFragment.getViewModelOf(HsWeddingDayFragment.this).getLunarDate().postValue((date.getSolar()[0] + "年" + date.getSolar()[1] + "月"));
            }
        });
        // Prev and next step the calendar one month; pick-date needs pvTime, which setupTimePicker
        // sets earlier in this method.
        f.btnLastMonth.setOnClickListener(new PrevClickListener(f));
        f.btnNextMonth.setOnClickListener(new NextClickListener(f));
        f.btnToday.setOnClickListener(v -> HsWeddingDayFragment.getBindingOf(this).calendar.today());
        f.btnPickDate.setOnClickListener(v -> this.getTimePicker().show());
        // postDate posts today's values, then the lines below post the calendar's selected date;
        // postValue replaces a pending value, so the calendar's values are what observers receive.
        this.postDate(cDate);
        DateBean date = ((HsWeddingDayFragmentBinding)this.getBinding()).calendar.getSingleDate();
        this.getViewModel().getYear().postValue(String.valueOf(date.getSolar()[0]));
        this.getViewModel().getMonth().postValue(String.valueOf(date.getSolar()[1]));
        this.getViewModel().getDay().postValue(String.valueOf(date.getSolar()[2]));
        this.getViewModel().getDateTitle().postValue("\u519c\u5386" + date.getLunar()[0] + date.getLunar()[1]);
        this.getViewModel().getLunarDate().postValue((date.getSolar()[0] + "年" + date.getSolar()[1] + "月"));
        // Records a browse event with the repository, the page's fixed label, an empty string and
        // the device id from uuid().
        this.getViewModel().recordBrowse(this.getViewModel().getRepository(), "黄道吉日", "", DeviceUtilsKt.uuid());
    }
}
