package com.sydefen.wedding;

import dagger.hilt.internal.GeneratedComponent;

/**
 * 生成的 ActivityRetained 级组件
 */
public abstract class WeddingBaseMarker implements f.a.b.b.b_2, f.a.b.c.d.a.a_2, f.a.b.c.d.b_2.d_2, GeneratedComponent {
}
