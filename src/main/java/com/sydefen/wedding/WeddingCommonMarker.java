package com.sydefen.wedding;

import dagger.hilt.internal.GeneratedComponent;

/**
 * 生成的应用级组件
 */
public abstract class WeddingCommonMarker implements HsApplicationInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
