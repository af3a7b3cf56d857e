package com.sydefen.wedding;

import com.sydefen.wedding.login.HsChangeNumActivityInjector;
import com.sydefen.wedding.main.LaunchActivityInjector;
import com.sydefen.wedding.map.HsMapActivityInjector;
import com.sydefen.wedding.splash.SplashActivityInjector;
import com.sydefen.wedding.web.HsWebH5ActivityInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * 生成的 Activity 级组件，汇总各 Activity 的注入入口
 */
public abstract class WeddingAggregateBase implements HsChangeNumActivityInjector, LaunchActivityInjector, HsMapActivityInjector, SplashActivityInjector, HsWebH5ActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
