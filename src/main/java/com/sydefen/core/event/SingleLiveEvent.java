package com.sydefen.core.event;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.sydefen.core.util.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware [LiveData] that emits a value only once to the first observer after a
 * call to
 * [SingleLiveEvent.setValue]. After the value is delivered, it is marked as handled and
 * will not be emitted again, even if new observers subscribe.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Shared by all observers: true only from a setValue call until the first wrapped observer
     * consumes it, so each value reaches at most one observer.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Logger.log("SingleLiveEventMultiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // Only one wrapper wins per value; late subscribers and lifecycle re-deliveries of
                // the last value see false and are skipped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged((T) obj);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(T value) {
        // Must precede super.setValue, which dispatches to active observers straight away and
        // would otherwise find pending still false.
        pending.set(true);
        super.setValue(value);
    }

    @MainThread
    public final void clearValue() {
        // Marks null as pending, so the next observer is notified with null.
        setValue(null);
    }
}
