package com.sydefen.wedding;

import dagger.hilt.internal.GeneratedComponent;

/**
 * 生成的 ActivityRetained 级组件
 */
public abstract class WeddingBaseMarker implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
