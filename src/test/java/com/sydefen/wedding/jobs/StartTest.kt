package com.sydefen.wedding.jobs

import com.sydefen.wedding.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 12: the app starts from its launcher, past consent, onto the home tab with the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun homeTabShowsTheStandInsEntrancesTabsAndRecommendations() {
        val main = AppHost.launch()
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("首页", "婚宴酒店", "精选", "上海")))
        // the "精选" tab's recommendations (windex/goodsinfo)
        assertTrue(texts.toString(), texts.any { it.contains("明制汉服婚服") })
    }
}
