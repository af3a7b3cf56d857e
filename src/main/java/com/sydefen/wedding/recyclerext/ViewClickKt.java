/*
 * Guards click listeners against rapid repeats. Both `clickNoRepeat` and `clickNoRepeatAll` end in
 * `setOnClickListener`, which replaces any listener already on the view. Every listener checks and
 * updates one static `lastClickTime`. So a click on any guarded view blocks clicks on every other
 * guarded view until `delay` milliseconds have passed.
 */
package com.sydefen.wedding.recyclerext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * 防止重复点击
 */
public final class ViewClickKt {
    public static final void clickNoRepeat(View $this$clickNoRepeat, final long delay, final Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter($this$clickNoRepeat, "$this$clickNoRepeat");
        Intrinsics.checkNotNullParameter(action, "action");
        $this$clickNoRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                long currentClickTime = System.currentTimeMillis();
                // A stored time of 0 means nothing has been clicked yet, so the first click always
                // goes through. For example, with delay 500 and last click at 1000, a click at
                // 1300 gives 300 < 500 and is dropped. Dropped clicks do not update the time, so a
                // click at 1600 runs.
                if (ViewClickKt.getLastClickTime() != 0 && currentClickTime - ViewClickKt.getLastClickTime() < delay) {
                    return;
                }
                ViewClickKt.setLastClickTime(currentClickTime);
                action.invoke(it);
            }
        });
    }

    /**
     * One value is shared by every view and listener in the process. It is never reset.
     */
    private static long lastClickTime;

    public static final long getLastClickTime() {
        return lastClickTime;
    }

    public static final void setLastClickTime(long l) {
        lastClickTime = l;
    }

    public static void clickNoRepeatAll$default(View[] views, long delay, Function1 action, int mask, Object marker) {
        // Bit 2 of `mask` means no delay was supplied, so the 500 ms default is used.
        if ((mask & 2) != 0) {
            delay = (long)500;
        }

        clickNoRepeatAll(views, delay, action);
    }

    /**
     * 避免重复点击,统一onClick
     * 可以传入任意个view
     */
    public static final void clickNoRepeatAll(View[] views, long delay, final Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(views, "views");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        int length = views.length;

        for(int i = 0; i < length; ++i) {
            View view = views[i];
            // Null entries in the array are skipped. Each other view gets its own listener, but
            // all of them share the static timestamp.
            if (view != null) {
                clickNoRepeat(view, delay, (Function1)(new Function1() {
                    public final void invokeClick(View view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        onClick.invoke(view);
                    }

                    @Override
                    public Object invoke(Object value) {
                        this.invokeClick((View)value);
                        return Unit.INSTANCE;
                    }
                }));
            }
        }

    }
}
