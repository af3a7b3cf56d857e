package com.sydefen.wedding;

/**
 * 向 HsApplication 注入依赖的入口
 */
public interface HsApplicationInjector {
    /**
     * Called from Hilt_HsApplication.onCreate before the base class's onCreate runs.
     */
    void injectHsApplication(HsApplication app);
}
