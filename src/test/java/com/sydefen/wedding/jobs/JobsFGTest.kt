package com.sydefen.wedding.jobs

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.AppHost
import com.contrarywind.view.WheelView
import com.sydefen.wedding.account.marriagetool.fragment.HsWeddingDayFragment
import com.sydefen.wedding.main.HsLaunchActivity
import com.sydefen.wedding.weddingsupplies.HsWeddingSuppliesListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Issue 18: wedding supplies, the marriage tools and the map (jobs 56–60). */
@RunWith(RobolectricTestRunner::class)
class JobsFGTest {
    /** Lets the app's delayed work (postDelayed) run: the host's clock moves on by ms. */
    private fun pass(ms: Long = 500) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        AppHost.settle()
    }

    private fun openBudget(): HsLaunchActivity {
        val main = AppHost.launch()
        AppHost.click(main, R.id.marriageBudgetLayout)
        assertEquals(R.id.hsMarriageBudgetFragment, AppHost.nav(main).currentDestination?.id)
        return main
    }

    /** Types the total into the budget dialog (through the field's input rules), confirms and returns the toast it gave (or null). */
    private fun budget(main: HsLaunchActivity, total: String): String? {
        ShadowToast.reset()
        (AppHost.find(main, R.id.edtBudgetAmount) as EditText).text.run { clear(); append(total) }
        AppHost.click(main, R.id.tvOk)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun job57_budgetCalculatorSplitsAnAcceptedTotal() {
        val main = openBudget()
        assertEquals("预算太少哦~", budget(main, ""))
        assertEquals(null, budget(main, "20020"))
        // floor everywhere, the MC's share rounded (540.54 -> 541)
        val split = listOf("￥2002", "￥1041", "￥600", "￥880", "￥179", "￥541", "￥260", "￥500", "￥2642",
            "￥9169", "￥1941")
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(split + "结婚预算"))
        assertEquals(null, AppHost.find(main, R.id.edtBudgetAmount))
    }

    @Test
    fun job57_budgetThresholdsAndCancel() {
        val main = openBudget()
        assertEquals("预算太少哦~", budget(main, "20000"))
        assertEquals("您太有钱了,我计算不过来拉~", budget(main, "10000001"))
        assertEquals("您太有钱了,我计算不过来拉~", budget(main, "12345678901234567890")) // past a Long
        assertEquals("预算太少哦~", budget(main, "5万")) // the field keeps the digits: 5
        AppHost.tap(AppHost.find(main, R.id.tvCancel)!!)
        assertEquals(R.id.hsMainFragment, AppHost.nav(main).currentDestination?.id)
    }

    /** Taps the list row (a RecyclerView child) under root that shows this text. */
    private fun tapRow(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && AppHost.seen(v) && v.text.toString().trim() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(root) ?: error("no row $text")
        while (row.parent !is RecyclerView) row = row.parent as View
        AppHost.tap(row)
    }

    private fun openSupplies(): HsLaunchActivity {
        val main = AppHost.launch()
        AppHost.tap((AppHost.find(main, R.id.mainTabLayout) as TabLayout).getTabAt(1)!!.view)
        pass()
        return main
    }

    @Test
    fun job56_suppliesTabShowsTypesAndGoodsAndAGoodsTapOpensItsDetail() {
        val main = openSupplies()
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("喜糖", "请柬", "喜糖礼盒")))
        assertEquals(1, (AppHost.find(main, R.id.recommendView) as RecyclerView).adapter!!.itemCount)
        val list = AppHost.fragments(main.supportFragmentManager)
            .first { it is HsWeddingSuppliesListFragment && it.isResumed }
        // the goods detail is left unlaid: under this host its layout pass fails (see the report)
        tapRow(list.requireView(), "喜糖礼盒")
        val nav = AppHost.nav(main)
        assertEquals(R.id.hsProductDetailsFragment, nav.currentDestination?.id)
        assertEquals("301", nav.currentBackStackEntry?.arguments?.getString("order_id"))
    }

    @Test
    fun job56_theSuppliesCartIconSearchWordAndBannerOpenTheirPages() {
        // logged out, the cart icon goes to the login gate (one-key login signs in), then on to the cart
        var main = openSupplies()
        AppHost.click(main, R.id.ivShoppingCar)
        assertEquals(R.id.hsWeddingShoppingCarFragment, AppHost.nav(main).currentDestination?.id)
        // the 搜索 word beside the box opens the search as the box does
        main = openSupplies()
        AppHost.click(main, R.id.searchText)
        assertEquals(R.id.hsSearchFragment, AppHost.nav(main).currentDestination?.id)
        // the supplies banner (jump_type 4, goods 302) opens that goods page (left unlaid, as above)
        main = openSupplies()
        AppHost.tap((AppHost.find(main, R.id.recommendView) as RecyclerView).getChildAt(0))
        assertEquals(R.id.hsProductDetailsFragment, AppHost.nav(main).currentDestination?.id)
        assertEquals("302", AppHost.nav(main).currentBackStackEntry?.arguments?.getString("order_id"))
    }

    private fun openRegistry(): HsLaunchActivity {
        val main = AppHost.launch()
        AppHost.click(main, R.id.weddingRegistrationLayout)
        assertEquals(R.id.hsWeddingRegistrationFragment, AppHost.nav(main).currentDestination?.id)
        return main
    }

    @Test
    fun job59_registryOfficesByKeywordAndArea() {
        val main = openRegistry()
        var texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("黄浦区", "黄浦区婚姻登记处", "黄浦区涉外婚姻登记处")))
        // the first office's call icon offers its number
        AppHost.click(main, R.id.ivCall)
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("拨打电话", "021-63000001")))
        AppHost.click(main, R.id.tvCancel)
        val input = AppHost.find(main, R.id.inputField) as EditText
        input.setText("涉外")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        pass()
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), "黄浦区涉外婚姻登记处" in texts && "黄浦区婚姻登记处" !in texts)
        // another area: the wheel turned to the second area (as its scroll ends), confirmed; the keyword is cleared
        AppHost.click(main, R.id.tvArea)
        val wheel = AppHost.find(main, R.id.wheelView) as NumberPicker
        wheel.value = 1
        (NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
            .get(wheel) as NumberPicker.OnValueChangeListener).onValueChange(wheel, 0, 1)
        AppHost.click(main, R.id.tvSure)
        pass()
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("徐汇区", "徐汇区婚姻登记处")) && "黄浦区涉外婚姻登记处" !in texts)
        assertEquals("", input.text.toString())
    }

    @Test
    fun job60_mapFromARegistryOfficeFindsItsAddressSoNavigationOffersTheMapApps() {
        val main = openRegistry()
        ShadowToast.reset()
        AppHost.click(main, R.id.ivToLocation)
        val nav = AppHost.nav(main)
        assertEquals(R.id.hsMapFragment, nav.currentDestination?.id)
        assertEquals("黄浦区婚姻登记处", nav.currentBackStackEntry?.arguments?.getString("address"))
        // the geocoder finds the office's address (黄浦区福州路1号, 上海): no toast, and 导航 offers the map apps
        AppHost.click(main, R.id.navigationButton)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // the sheet: no 腾讯地图 on a phone without it, and 取消 last
        assertEquals(listOf("百度地图", "高德地图", "取消"), AppHost.texts(main).takeLast(3))
    }

    /** Picks year and month on the wedding-day screen's date picker and confirms. */
    private fun pickMonth(main: HsLaunchActivity, day: HsWeddingDayFragment, year: Int, month: Int) {
        AppHost.click(main, R.id.btnPickDate)
        val root = day.timePicker.dialog!!.window!!.decorView
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val wheels = all(root).filterIsInstance<WheelView>()
        wheels[0].currentItem = year - 1900
        wheels[1].currentItem = month - 1
        wheels[2].currentItem = 1 // the 2nd, a day no month here holds as suitable
        AppHost.tap(all(root).first { it is TextView && it.text.toString() == "确定" })
        AppHost.settle()
    }

    @Test
    fun job58_weddingDayShowsTheSuitAndTabooOfThePickedMonth() {
        val main = AppHost.launch()
        AppHost.click(main, R.id.weddingDayLayout)
        assertEquals(R.id.hsWeddingDayFragment, AppHost.nav(main).currentDestination?.id)
        val day = AppHost.fragments(main.supportFragmentManager).first { it is HsWeddingDayFragment } as HsWeddingDayFragment
        pickMonth(main, day, 2021, 5)
        var texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("嫁娶 纳采", "动土")))
        // the calendar marks the month's suitable days
        fun cells(g: ViewGroup): List<TextView> = (0 until g.childCount).map { g.getChildAt(it) }
            .flatMap { if (it is ViewGroup) cells(it) else listOfNotNull(it as? TextView) }
        val marked = cells(day.requireView().findViewById(R.id.calendar)).filter { it.currentTextColor == Color.parseColor("#EF2356") }
        assertEquals(listOf("1", "8", "20"), marked.map { it.text.split("\n")[0] })
        pickMonth(main, day, 2026, 12)
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("嫁娶 订盟", "出行")) && "动土" !in texts)
        // a month without suitable days hides both rows
        pickMonth(main, day, 2030, 3)
        assertFalse(AppHost.find(main, R.id.tvSuitable)?.isShown ?: false)
    }
}
