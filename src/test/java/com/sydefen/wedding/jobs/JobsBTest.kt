package com.sydefen.wedding.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.AppHost
import com.sydefen.wedding.HsApplication
import com.sydefen.wedding.homepage.recomandcustomer.fragment.HsCarefullyChosenFragment
import com.sydefen.wedding.homepage.recomandcustomer.fragment.HsFeatureTypeListFragment
import com.sydefen.wedding.hsdetail.special.currency.casevenue.HsSpecialGoodsFragment
import com.sydefen.wedding.hsdetail.special.currency.recommender.HsSpecialMerchantFragment
import com.sydefen.wedding.hsdetail.special.currency.setmeal.HsCurrencySetMealFragment
import com.sydefen.wedding.hsdetail.special.weddingcar.casevenue.HsWeddingCarCaseVenueFragment
import com.sydefen.wedding.hsdetail.special.weddingcar.setmeal.HsWeddingCarSetMealFragment
import com.sydefen.wedding.hsdetail.special.weddingdress.casevenue.HsWeddingDressCaseVenueFragment
import com.sydefen.wedding.hsdetail.special.weddingdress.setmeal.HsWeddingDressSetMealFragment
import com.sydefen.wedding.hsdetail.special.weddinghall.HsWeddingHallFragment
import com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue.HsWeddingHotelCaseVenueFragment
import com.sydefen.wedding.hsdetail.special.weddinghotel.recommender.HsWeddingHotelMerchantFragment
import com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal.HsWeddingHoteSetMealFragment
import com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue.HsWeddingPlanningCaseVenueFragment
import com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal.HsWeddingPlanningSetMealFragment
import com.sydefen.wedding.search.HsSearchCaseFragment
import com.sydefen.wedding.search.HsSearchGoodsFragment
import com.sydefen.wedding.utils.SearchSP
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.LabelsView
import com.sydefen.wedding.weddingsupplies.WeddingSuppliesFragment
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

/** Issue 14: home, city, search and channels (jobs 13–22 of surveys/jobs.md). */
@RunWith(RobolectricTestRunner::class)
class JobsBTest {


    private fun arg(a: Activity, key: String) = AppHost.nav(a).currentBackStackEntry!!.arguments!!.getString(key)

    /** Clicks the shown text's first clickable view (itself or a parent), as a finger on it would. */
    private fun clickText(a: Activity, text: String, root: View = a.window.decorView) {
        val tv = shown(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: error("no '$text' in ${AppHost.texts(a)}")
        var v: View = tv
        while (!v.isClickable) v = v.parent as View
        AppHost.tap(v)
        AppHost.settle()
    }

    private fun shown(v: View): List<View> = if (!AppHost.seen(v)) emptyList() else
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).mapNotNull { v.getChildAt(it) }.flatMap { shown(it) } else emptyList()

    /** Turns the shown city/area/classify wheel to a row as a finger would (the wheel reports the change). */
    private fun spin(a: Activity, row: Int) {
        val wheel = AppHost.find(a, R.id.wheelView) as WheelView
        val old = wheel.currentItem
        wheel.currentItem = row
        ReflectionHelpers.getField<NumberPicker.OnValueChangeListener>(wheel, "mOnValueChangeListener")
            .onValueChange(wheel, old, row)
    }

    /** Home city button → wheel → row → confirm; the person then refuses the location request that follows. */
    private fun pickCity(a: Activity, row: Int) {
        AppHost.click(a, R.id.tvCity)
        spin(a, row)
        AppHost.click(a, R.id.tvSure)
        AppHost.denyLocation(a)
    }

    @Test
    fun job13_pickTheCityFromTheWheel() {
        val main = AppHost.launch()
        // no location fix here: the app keeps its fallback city
        assertEquals("上海", (main.findViewById<TextView>(R.id.tvCity)).text.toString())
        pickCity(main, 2)
        assertEquals("苏州", (main.findViewById<TextView>(R.id.tvCity)).text.toString())
        var texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("婚博会门票", "森系案例")) && "婚宴酒店" !in texts)
        pickCity(main, 0)
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("上海", "婚宴酒店", "宴会厅询价")) && "森系案例" !in texts)
        // location granted: the phone answers without a fix (no city), so home falls back to 上海 and applies a pick
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val located = AppHost.launch()
        assertEquals("上海", (located.findViewById<TextView>(R.id.tvCity)).text.toString())
        AppHost.click(located, R.id.tvCity)
        spin(located, 2)
        AppHost.click(located, R.id.tvSure)
        assertEquals("苏州", (located.findViewById<TextView>(R.id.tvCity)).text.toString())
    }

    @Test
    fun job14_homeBannerEntranceAndActivityOpenTheirPages() {
        // (each jump from a fresh start: coming back to the home tab is not part of these jobs)
        var main = AppHost.launch()
        // entrance 宴会厅询价 (jump_type 1, 43) → banquet hall inquiry with the entrance title
        clickText(main, "宴会厅询价")
        assertEquals(R.id.hsWeddingHallFragment, AppHost.destination(main))
        assertEquals("43" to "宴会厅询价", arg(main, "position_id") to arg(main, "position_title"))
        // the carousel's first banner (jump_type 1, 34) → hotel channel titled with its class title
        main = AppHost.launch()
        val banner = main.findViewById<Banner<*, *>>(R.id.banner)
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        AppHost.tap(pager.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView)
        AppHost.settle()
        assertEquals(R.id.hsWeddingHotelFragment, AppHost.destination(main))
        assertEquals("34" to "婚宴酒店", arg(main, "position_id") to arg(main, "position_title"))
        // the activity list (three rows in the seed) second row (jump_type 5, merchant 104) → that merchant's detail
        main = AppHost.launch()
        val active = main.findViewById<RecyclerView>(R.id.activeRc)
        assertEquals(3, active.adapter!!.itemCount)
        active.scrollToPosition(1)
        AppHost.settle()
        // (the navigation is checked as it happens: the merchant screen's own layout is job 23's)
        AppHost.tap(active.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(R.id.hsDetailsFragment, AppHost.destination(main))
        assertEquals("104", arg(main, "id"))
    }

    @Test
    fun job14_bannerJumpRules_toastUnknownTypeLoginGateAndCase() {
        var main = AppHost.launch()
        pickCity(main, 2)
        // 6: the parameter is shown as a toast, no page opens
        clickText(main, "婚博会门票")
        assertEquals("婚博会门票已售罄", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        // an unknown jump type does nothing
        clickText(main, "敬请期待")
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        // is_login "1" while logged out: no page opens (the login flow is asked for instead)
        clickText(main, "会员专享")
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        // 7: case detail with goods_id and the entrance's merchant id
        main = AppHost.launch()
        pickCity(main, 2)
        clickText(main, "森系案例")
        assertEquals(R.id.hsCaseDetailsFragment, AppHost.destination(main))
        assertEquals("402" to "103", arg(main, "goods_id") to arg(main, "merchant_id"))
        // the city outlives the test in this JVM: leave 上海 for the next ones
        pickCity(AppHost.launch(), 0)
    }

    private fun typeAndSearch(a: Activity, text: String) {
        val input = AppHost.find(a, R.id.searchView) as EditText
        input.setText(text)
        AppHost.settle()
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
    }

    /**
     * Runs [steps] with the app's requests to [path] held, then answers them one at a time, the last sent
     * first, each reply reaching the screen before the next: an ordering a race between them can take.
     */
    private fun <T> answeredLastFirst(path: String, steps: () -> T): T {
        val component = (RuntimeEnvironment.getApplication() as HsApplication).generatedComponent()
        val retrofit = component.javaClass.getDeclaredMethod("retrofit").apply { isAccessible = true }.invoke(component) as Retrofit
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher
        val executor = Dispatcher::class.java.getDeclaredField("executorServiceOrNull").apply { isAccessible = true }
        val own = dispatcher.executorService
        val held = CopyOnWriteArrayList<Runnable>()
        executor.set(dispatcher, object : ExecutorService by own {
            override fun execute(command: Runnable) {
                if ((command.javaClass.getMethod("getRequest").invoke(command) as Request).url.encodedPath.endsWith(path)) held.add(command)
                else own.execute(command)
            }
        })
        try {
            val result = steps()
            while (held.isNotEmpty()) {
                held.removeAt(held.size - 1).run()
                AppHost.settle(1)
            }
            return result
        } finally {
            executor.set(dispatcher, own)
        }
    }

    @Test
    fun job16_searchKeywordsShowResultsInTabsAndHistory() {
        // a returning person: a full history (ten words) stands above the hot words
        repeat(10) { SearchSP.saveSearchHistory("旧词$it") }
        val main = AppHost.launch()
        // the areas asked for before the city was known would answer last
        answeredLastFirst("search/area") { AppHost.click(main, R.id.search) }
        assertEquals(R.id.hsSearchFragment, AppHost.destination(main))
        // the page's first search, a hot word, lists its results on each tab that has them
        clickText(main, "江景婚宴")
        assertTrue("江景婚宴套餐" in texts(page<HsSearchGoodsFragment>(main)))
        assertTrue("江景浪漫婚礼" in texts(page<HsSearchCaseFragment>(main)))
        typeAndSearch(main, "婚礼")
        var texts = AppHost.texts(main)
        assertTrue(texts.toString(), "囍悦婚礼策划" in texts)
        typeAndSearch(main, "汉服")
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), "锦衣汉服馆" in texts && "囍悦婚礼策划" !in texts)
        // an area of the city: the wheel's second row
        AppHost.click(main, R.id.tvArea)
        spin(main, 1)
        AppHost.click(main, R.id.tvSure)
        assertEquals("黄浦区", (AppHost.find(main, R.id.tvArea) as TextView).text.toString())
        // clearing the keyword shows the history of both searches
        AppHost.click(main, R.id.ivClose)
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("婚礼", "汉服")))
        // typing again after the searches asks for suggestions
        (AppHost.find(main, R.id.searchView) as EditText).setText("汉")
        AppHost.settle()
        val suggested = shown(main.findViewById<View>(R.id.rcSearchInfoList)).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(suggested.toString(), suggested.any { "锦衣汉服馆" in it })
    }

    @Test
    fun job16_emptyKeywordSearchesTheHintAndKeepsIt() {
        val main = AppHost.launch()
        AppHost.tap(page<WeddingSuppliesFragment>(main).requireView().findViewById<View>(R.id.llSearch))
        AppHost.settle()
        // the supplies' hot word is handed on as the hint
        val hint = (AppHost.find(main, R.id.searchView) as EditText).hint.toString()
        assertEquals("喜糖礼盒", hint)
        // suggestions, if asked for, would answer after the results
        answeredLastFirst("search/search") { typeAndSearch(main, "") }
        // the results show, with their tabs
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("商家", "商品", "案例")))
        assertTrue("喜糖礼盒" in texts(page<HsSearchGoodsFragment>(main)))
        // the searched hint is what the history keeps
        AppHost.click(main, R.id.ivClose)
        val history = main.findViewById<ViewGroup>(R.id.fl)
        assertTrue(shown(history).filterIsInstance<TextView>().any { it.text.toString() == "喜糖礼盒" })
    }

    /** The channel's search box opens the search with the channel's first hot word as its hint. */
    private fun searchFrom(a: Activity, box: Int, hint: String) {
        AppHost.click(a, box)
        assertEquals(R.id.hsSearchFragment to hint, AppHost.destination(a) to arg(a, "searchStr"))
    }

    /** The channel's tab pager gets its room on this (Robolectric's normal, 320x470dp) screen: over half of it. */
    private fun pagerHasRoom(a: Activity) {
        val pager = AppHost.find(a, R.id.specialDetailsPager)!!
        assertTrue("${pager.height}", pager.height > a.window.decorView.height / 2)
    }

    @Test
    fun job19_planningChannelShowsItsHintAndTabs() {
        val main = AppHost.launch()
        clickText(main, "婚礼策划")
        assertEquals(R.id.hsWeddingPlanningFragment, AppHost.destination(main))
        assertEquals("36" to "婚礼策划", arg(main, "position_id") to arg(main, "position_title"))
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("草坪婚礼", "中式", "森系", "商家", "套餐", "案例")))
        pagerHasRoom(main)
        clickText(main, "套餐")
        assertTrue("草坪婚礼策划" in this.texts(page<HsWeddingPlanningSetMealFragment>(main)))
        clickText(main, "案例")
        assertTrue("森系草坪婚礼" in this.texts(page<HsWeddingPlanningCaseVenueFragment>(main)))
        searchFrom(main, R.id.searchLayout, "草坪婚礼")
    }

    @Test
    fun job20_dressChannelShowsItsHintAndTabs() {
        val main = AppHost.launch()
        clickText(main, "汉服礼服")
        assertEquals(R.id.hsIdWeddingDressFragment, AppHost.destination(main))
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("中式", "森系", "女", "男", "商家", "套餐", "案例")))
        pagerHasRoom(main)
        clickText(main, "套餐")
        assertTrue("明制汉服婚服" in this.texts(page<HsWeddingDressSetMealFragment>(main)))
        clickText(main, "案例")
        assertTrue("汉服嫁衣" in this.texts(page<HsWeddingDressCaseVenueFragment>(main)))
        searchFrom(main, R.id.viewSearch, "中式汉服")
    }

    @Test
    fun job21_carChannelShowsItsTabs() {
        val main = AppHost.launch()
        clickText(main, "婚车租赁")
        assertEquals(R.id.hsIdWeddingCarFragment, AppHost.destination(main))
        assertEquals("38", arg(main, "position_id"))
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("商家", "套餐", "案例")))
        pagerHasRoom(main)
        // 套餐 lists the free fleets, 案例 the selected ones
        clickText(main, "套餐")
        var rows = this.texts(page<HsWeddingCarSetMealFragment>(main))
        assertTrue(rows.toString(), "奔驰S级婚车" in rows && "劳斯莱斯精选车队" !in rows)
        clickText(main, "案例")
        rows = this.rows(page<HsWeddingCarCaseVenueFragment>(main), R.id.merchantRecycler)
        assertTrue(rows.toString(), rows.count { it == "劳斯莱斯精选车队" } == 1 && "奔驰S级婚车" !in rows)
        // 门店预约, logged in, books the channel's car: the booking notice shows
        AppHost.login()
        clickText(main, "门店预约")
        assertTrue(AppHost.texts(main).toString(), "我知道了" in AppHost.texts(main))
        AppHost.click(main, R.id.tvIKnow)
        searchFrom(main, R.id.llSearch, "奔驰婚车")
    }

    /** A pager page of the current screen (pages beside the shown one stay laid out, so each is read on its own). */
    private inline fun <reified T : Fragment> page(a: Activity, pick: (T) -> Boolean = { true }): T =
        AppHost.fragments((a as FragmentActivity).supportFragmentManager).filterIsInstance<T>().single(pick)

    private fun texts(f: Fragment) = shown(f.requireView()).filterIsInstance<TextView>().map { it.text.toString() }

    private fun row(f: Fragment, list: Int, i: Int): View {
        val rv = f.requireView().findViewById<RecyclerView>(list)
        rv.scrollToPosition(i)
        AppHost.settle(1)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts of a list's rows, each scrolled into view as the person would (blank ones and spacing dropped). */
    private fun rows(f: Fragment, list: Int): List<String> =
        (0 until f.requireView().findViewById<RecyclerView>(list).adapter!!.itemCount).flatMap { i ->
            shown(row(f, list, i)).filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }
        }

    /** Opens a filter tab of the page's drop-down menu and clicks the row showing this text, scrolled to it as a finger would. */
    private fun pick(a: Activity, page: Fragment, tab: String, text: String) {
        val menu = page.requireView().findViewById<DropDownMenu>(R.id.mDropDownMenu)
        clickText(a, tab, menu)
        val list = shown(menu).filterIsInstance<RecyclerView>().single()
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            AppHost.settle(1)
            val item = list.findViewHolderForAdapterPosition(i)!!.itemView
            if (shown(item).filterIsInstance<TextView>().any { it.text.toString() == text }) {
                AppHost.tap(item)
                AppHost.settle()
                return
            }
        }
        error("no row '$text'")
    }

    @Test
    fun job15_homeTabsLoadTheirGoodsAndCasesWhenPicked() {
        // a second first-page load's reply would reach the list on its own
        var main = answeredLastFirst("windex/goodsinfo") { AppHost.launch() }
        fun feature(a: Activity, at: String) =
            page<HsFeatureTypeListFragment>(a) { it.requireArguments().getString("currentPostion") == at }
        val chosen = rows(page<HsCarefullyChosenFragment>(main), R.id.carefullyChosenRc)
        assertEquals(chosen.toString(), 1, chosen.count { it == "明制汉服婚服" })
        assertEquals(emptyList<String>(), rows(feature(main, "1"), R.id.carefullyChosenRc))
        clickText(main, "婚宴")
        var texts = rows(feature(main, "1"), R.id.carefullyChosenRc)
        assertTrue(texts.toString(), texts.containsAll(listOf("江景婚宴套餐", "江景浪漫婚礼")) && "草坪婚礼策划" !in texts)
        clickText(main, "策划")
        texts = rows(feature(main, "2"), R.id.carefullyChosenRc)
        assertTrue(texts.toString(), texts.containsAll(listOf("草坪婚礼策划", "森系草坪婚礼", "中式传统婚礼")) && "江景婚宴套餐" !in texts)
        // recommended_type 0 (goods) opens the goods page, 1 (case) the case page
        AppHost.tap(row(feature(main, "2"), R.id.carefullyChosenRc, 0))
        AppHost.settle()
        assertEquals(R.id.hsProductDetailsFragment, AppHost.destination(main))
        assertEquals("202", arg(main, "order_id"))
        main = AppHost.launch()
        clickText(main, "婚宴")
        AppHost.tap(row(feature(main, "1"), R.id.carefullyChosenRc, 1))
        AppHost.settle()
        assertEquals(R.id.hsCaseDetailsFragment, AppHost.destination(main))
        assertEquals("401" to "101", arg(main, "goods_id") to arg(main, "merchant_id"))
    }

    @Test
    fun job17_hotelChannelListsMerchantsSetMealsAndCasesOfTheCity() {
        val main = AppHost.launch()
        clickText(main, "婚宴酒店")
        assertEquals(R.id.hsWeddingHotelFragment, AppHost.destination(main))
        // no location fix: the fallback city's hotels, in the default order
        val merchants = page<HsWeddingHotelMerchantFragment>(main)
        var texts = rows(merchants, R.id.recyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("外滩花园酒店", "浦东丽晶酒店")) && "西湖婚礼会所" !in texts)
        // the region filter keeps the hotels of that district
        pick(main, merchants, "区域", "浦东新区")
        texts = rows(merchants, R.id.recyclerView)
        assertTrue(texts.toString(), "浦东丽晶酒店" in texts && "外滩花园酒店" !in texts)
        clickText(main, "套餐")
        texts = this.texts(page<HsWeddingHoteSetMealFragment>(main))
        assertTrue(texts.toString(), texts.containsAll(listOf("江景婚宴套餐", "5888")))
        clickText(main, "案例")
        texts = this.texts(page<HsWeddingHotelCaseVenueFragment>(main))
        assertTrue(texts.toString(), "江景浪漫婚礼" in texts)
        searchFrom(main, R.id.llSearch, "外滩婚宴")
    }

    @Test
    fun job18_banquetInquiryListsTheHallsAndFiltersByRegion() {
        val main = AppHost.launch()
        AppHost.click(main, R.id.banquetInquiryLayout)
        assertEquals(R.id.hsWeddingHallFragment, AppHost.destination(main))
        assertEquals("43", arg(main, "position_id"))
        val hall = page<HsWeddingHallFragment>(main)
        var texts = texts(hall)
        // "更多筛选" comes in third, after sort and region
        assertEquals(listOf("排序", "区域", "更多筛选"), texts.filter { it in setOf("排序", "区域", "更多筛选") })
        texts = rows(hall, R.id.rvWeddingHallView)
        assertTrue(texts.toString(), texts.containsAll(listOf("徐汇花园宴会厅", "黄浦宴会中心")) && "外滩花园酒店" !in texts)
        pick(main, hall, "区域", "徐汇区")
        texts = rows(hall, R.id.rvWeddingHallView)
        assertTrue(texts.toString(), "徐汇花园宴会厅" in texts && "黄浦宴会中心" !in texts)
        // a hall opens its merchant page
        AppHost.tap(row(hall, R.id.rvWeddingHallView, 0))
        assertEquals(R.id.hsDetailsFragment, AppHost.destination(main))
        assertEquals("102", arg(main, "id"))
    }

    @Test
    fun job18_rules_emptyOrResetMoreFilterKeepsEveryHallAndARefusedLocationKeepsTheDefaultSort() {
        val main = AppHost.launch()
        clickText(main, "宴会厅询价")
        val hall = page<HsWeddingHallFragment>(main)
        val menu = hall.requireView().findViewById<DropDownMenu>(R.id.mDropDownMenu)
        fun tab(text: String) = shown(menu).filterIsInstance<TextView>().first { it.text.toString() == text }
        // "更多筛选" confirmed with nothing ticked: every hall stays and the tab is not marked
        clickText(main, "更多筛选", menu)
        AppHost.tap(menu.findViewById<View>(R.id.tvSure))
        AppHost.settle()
        assertEquals(main.getColor(R.color.hs_color_333333), tab("更多筛选").currentTextColor)
        // a label ticked in each row, then 重置: confirming leaves the tab unmarked
        clickText(main, "更多筛选", menu)
        val filters = shown(menu).filterIsInstance<RecyclerView>().single()
        for (i in 0 until filters.adapter!!.itemCount) {
            filters.scrollToPosition(i)
            AppHost.settle(1)
            AppHost.tap(filters.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<LabelsView>(R.id.labels).getChildAt(0))
        }
        AppHost.tap(menu.findViewById<View>(R.id.tvReset))
        AppHost.tap(menu.findViewById<View>(R.id.tvSure))
        AppHost.settle()
        assertEquals(main.getColor(R.color.hs_color_333333), tab("更多筛选").currentTextColor)
        assertTrue(rows(hall, R.id.rvWeddingHallView).containsAll(listOf("徐汇花园宴会厅", "黄浦宴会中心")))
        // "离我最近" asks for the location; refused, the list reloads in the default order
        pick(main, hall, "排序", "离我最近")
        AppHost.denyLocation(main)
        assertEquals(main.getColor(R.color.hs_color_333333), tab("排序").currentTextColor)
        assertTrue(rows(hall, R.id.rvWeddingHallView).containsAll(listOf("徐汇花园宴会厅", "黄浦宴会中心")))
        // no hot word for the halls: the search bar hands on an empty hint
        searchFrom(main, R.id.linearLayout, "")
    }

    @Test
    fun job22_specialChannelFromAnEntranceListsItsMerchantsSetMealsAndCases() {
        val main = AppHost.launch()
        pickCity(main, 1)
        // 杭州's entrance 婚纱摄影 (jump_type 1, 35: no own channel) opens the generic topic channel
        clickText(main, "婚纱摄影")
        assertEquals(R.id.hsSpecialFragment, AppHost.destination(main))
        assertEquals("35" to "婚纱摄影", arg(main, "position_id") to arg(main, "position_title"))
        var texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("西湖旅拍", "商家", "套餐", "案例")))
        texts = rows(page<HsSpecialMerchantFragment>(main), R.id.merchantRecycler)
        assertTrue(texts.toString(), "湖畔婚纱摄影" in texts && "西湖婚礼会所" !in texts)
        clickText(main, "套餐")
        assertTrue("西湖旅拍套餐" in this.texts(page<HsCurrencySetMealFragment>(main)))
        clickText(main, "案例")
        assertTrue("西湖晨光旅拍" in this.texts(page<HsSpecialGoodsFragment>(main)))
        searchFrom(main, R.id.llSearch, "西湖旅拍")
    }
}
