package com.sydefen.core;

import android.app.Application;
import android.content.Context;

/**
 * Base application: keeps the running instance and its context for code that has no Context at
 * hand. Both are set in onCreate, before any screen is created.
 */
public class CoreApplication extends Application {
    public static final Companion Companion = new Companion();
    public static CoreApplication instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }

    public static CoreApplication instance() {
        return instance;
    }

    public static CoreApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public final Context appContext() {
        return getApplicationContext();
    }

    public final Context getmContext() {
        return getApplicationContext();
    }

    public static final class Companion {
        private Companion() {
        }

        public final CoreApplication getInstance() {
            return instance;
        }

        public final Context getContext() {
            return context;
        }

        public final Context getAppContext() {
            return context;
        }
    }
}
