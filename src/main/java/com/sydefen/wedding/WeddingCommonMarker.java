package com.sydefen.wedding;

import dagger.hilt.internal.GeneratedComponent;

/**
 * 生成的应用级组件
 */
public abstract class WeddingCommonMarker implements HsApplicationInjector, f.a.b.c.d.b_2.b_3, GeneratedComponent {
}
