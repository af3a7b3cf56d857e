/*
 * Answers the shop's routes from the in-memory Store: register maps each route name to a lambda or
 * method that reads the Call's params, filters Store tables by city, category, area, list_id and
 * price range, and builds Gson replies wrapped under info, lists or bare arrays. Prices are
 * derived with BigDecimal from each goods' sku strings, taking the lowest sku value for list rows.
 * confirm prices a goods list with merchant and platform coupons and points, and sendOrder runs it
 * again before checking stock, taking stock, coupons and points, and writing one order per
 * merchant with the whole payment on the first. Each order read passes through payClock, which
 * cancels an unpaid order once 1800 seconds have passed since it was made; cancel puts back stock,
 * points and coupons.
 */
package com.sydefen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sydefen.backend.BackendServer.ApiException;
import com.sydefen.backend.BackendServer.Call;
import com.sydefen.backend.BackendServer.Handler;

import static com.sydefen.backend.Store.s;

/**
 * Part of the backend stand-in: the shop. Home (banners, entrances, recommendation tabs), search,
 * channel screens, merchant/case/goods detail, reservations, collections, the cart, addresses,
 * order confirmation with coupons and points, orders and their states, after-sales, and the
 * marriage tools' data (registry offices, auspicious days).
 */
final class ShopApi {

    private final Store store;

    ShopApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        // home and search
        routes.put("search/city", c -> info(store.table("cities")));
        // both lists start with the "all" entry (id "*") that the app selects first and its filters treat as no filter
        routes.put("search/area", c -> info(withAll(Store.array(store.rows("areas", a -> c.str("city_id").equals(s(a, "city_id")))), "全城")));
        routes.put("search/Classify", c -> info(withAll(store.table("classify"), "全部")));
        routes.put("searchhot/searchhotword", c -> {
            String classify = c.str("classify_id");
            return info(Store.array(store.rows("hot_words", w -> classify.isEmpty() || classify.equals(s(w, "classify_id")))));
        });
        routes.put("search/search", c -> {
            String title = c.str("title");
            JsonArray out = new JsonArray();
            if (!title.isEmpty()) {
                for (JsonObject row : searchAll(c.str("city_id"), "*", "*", title)) {
                    JsonObject hit = new JsonObject();
                    hit.addProperty("id", row.get("id").getAsInt());
                    hit.addProperty("title", row.has("mer_name") ? s(row, "mer_name") : row.has("casus_title") ? s(row, "casus_title") : s(row, "goods_caption"));
                    hit.addProperty("statistics", searchCount(s(hit, "title")));
                    out.add(hit);
                }
            }
            return info(out);
        });
        routes.put("search/searchword", c -> {
            String title = c.str("title");
            if (!title.isEmpty()) {
                JsonObject row = store.find("search_words", "title", title);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("title", title);
                    row.addProperty("count", 0);
                    store.table("search_words").add(row);
                }
                row.addProperty("count", row.get("count").getAsInt() + 1);
            }
            return null;
        });
        routes.put("search/searchlist", this::searchList);
        routes.put("windex/bannerinfo", c -> info(banners(c, "0")));
        // the home carousel sits at position 0, the home activity list at 98, the city activity popup at 99
        routes.put("windex/bannerinfos", c -> info(banners(c, "98")));
        routes.put("wtopic/bannerinfo", c -> info(banners(c, c.str("position_id"))));
        routes.put("deploy/index/postBannerInfo", c -> info(banners(c, c.str("position_id"))));
        routes.put("abanner/activityBanner", c -> {
            JsonArray list = banners(c, "99");
            if (list.size() == 0) {
                throw new ApiException("201", "暂无活动");
            }
            JsonObject out = new JsonObject();
            out.add("info", list.get(0));
            return out;
        });
        routes.put("windex/newEntranceInfo", c -> info(Store.array(store.rows("entrances", e -> sameCity(c, s(e, "city_id"))))));
        routes.put("windex/newgoodsinfo", c -> info(store.table("home_tabs")));
        routes.put("windex/newgoodsinfolist", c -> {
            String tab = c.str("id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : store.rows("goods", g -> sameCity(c, s(g, "city_id")) && (tab.isEmpty() || tab.equals(s(g, "home_tab"))))) {
                items.add(goodsInfo(g));
            }
            for (JsonObject cs : store.rows("cases", cs -> sameCity(c, s(cs, "city_id")) && (tab.isEmpty() || tab.equals(s(cs, "home_tab"))))) {
                items.add(caseInfo(cs));
            }
            return info(Store.array(Store.page(items, c.num("page", 1), c.num("limit", 10))));
        });
        routes.put("windex/goodsinfo", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : store.rows("goods", g -> sameCity(c, s(g, "city_id")) && "1".equals(s(g, "home_tab")))) {
                items.add(goodsInfo(g));
            }
            return info(Store.array(Store.page(items, c.num("page", 1), 10)));
        });
        routes.put("windex/newmerchantInfo", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : merchantsNear(c, store.rows("merchants", m -> sameCity(c, s(m, "mer_city_id"))))) {
                JsonObject row = new JsonObject();
                row.addProperty("city_id", m.get("mer_city_id").getAsInt());
                row.addProperty("merchant_id", m.get("id").getAsInt());
                row.addProperty("position_id", m.get("position_id").getAsInt());
                row.addProperty("sort", items.size() + 1);
                JsonObject merchant = Store.pick(m, "id", "mer_address", "mer_autotrophy", "mer_intro", "mer_logo", "mer_name",
                        "mer_opening_hours", "mer_phone", "mer_status", "grade", "mer_juli_gl");
                merchant.addProperty("mer_area_id", m.get("mer_area_id").getAsInt());
                merchant.addProperty("mer_city_id", m.get("mer_city_id").getAsInt());
                merchant.addProperty("area", areaName(s(m, "mer_area_id")));
                row.add("merchant", merchant);
                row.add("merchant_banner", merchantBanners(m));
                items.add(row);
            }
            return info(Store.array(Store.page(items, c.num("page", 1), c.num("limit", 10))));
        });

        // channels
        routes.put("deploy/Screen/displayTitle", c -> {
            // a channel with tabs of its own (rows with its position_id) gets those, the others share the rows without one
            List<JsonObject> own = store.rows("display_titles", t -> c.str("position_id").equals(s(t, "position_id")));
            return Store.array(own.isEmpty() ? store.rows("display_titles", t -> !t.has("position_id")) : own);
        });
        routes.put("deploy/fixed_screen", c -> {
            JsonObject out = new JsonObject();
            out.add("lists", store.config("fixed_screen"));
            return out;
        });
        routes.put("deploy/get_brand_list", c -> lists(Store.array(store.rows("brands", b -> c.str("position_id").equals(s(b, "position_id"))))));
        routes.put("deploy/screen_attr", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : store.rows("screen_attrs", a -> c.str("position_id").equals(s(a, "position_id")))) {
                out.add(Store.pick(a, "attr_id", "attr_name", "attr_input_mode", "list_value"));
            }
            return lists(out);
        });
        routes.put("deploy/get_goods_id", c -> {
            JsonObject g = store.get("goods", s(store.db, "custom_goods_id"), "商品");
            JsonObject m = merchant(s(g, "merchant_id"));
            JsonObject out = new JsonObject();
            out.addProperty("goods_id", g.get("id").getAsInt());
            out.addProperty("goods_caption", s(g, "goods_caption"));
            out.addProperty("attrbute_money", minOf(g, "money"));
            out.addProperty("attrbute_price", minOf(g, "price"));
            out.addProperty("merchant_id", m.get("id").getAsInt());
            out.addProperty("mer_name", s(m, "mer_name"));
            out.addProperty("mer_phone", s(m, "mer_phone"));
            return out;
        });
        routes.put("deploy/screen_merchant", c -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> found = store.rows("merchants", m -> screened(c, s(m, "mer_goods_category"), s(m, "mer_city_id"), s(m, "mer_area_id"))
                    && (c.str("list_id").isEmpty() || !store.rows("goods", g -> s(g, "merchant_id").equals(s(m, "id")) && g.getAsJsonArray("list_ids").toString().contains("\"" + c.str("list_id") + "\"")).isEmpty())
                    && inMoney(c, minOf(m, null)));
            for (JsonObject m : c.num("sort", 0) == 1 ? merchantsNear(c, found) : found) {
                out.add(hotelRow(m, c));
            }
            return lists(Store.array(Store.page(out, c.num("page", 1), c.num("limit", 10))));
        });
        routes.put("deploy/screen_goods", c -> {
            List<JsonObject> out = new ArrayList<>();
            // the car channel's two goods tabs ask for its free (FREE) or selected (SELECTED) fleets
            for (JsonObject g : store.rows("goods", g -> screened(c, s(g, "goods_classify"), s(g, "city_id"), s(g, "area_id"))
                    && (c.str("list_id").isEmpty() || g.getAsJsonArray("list_ids").toString().contains("\"" + c.str("list_id") + "\""))
                    && (c.str("labeling_car").isEmpty() || c.str("labeling_car").equals(s(g, "labeling_car")))
                    && inMoney(c, minOf(g, "money")))) {
                out.add(setMealRow(g));
            }
            return lists(Store.array(Store.page(out, c.num("page", 1), c.num("limit", 10))));
        });
        routes.put("deploy/screen_casus", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cs : store.rows("cases", cs -> screened(c, s(cs, "casus_classify"), s(cs, "city_id"), s(cs, "area_id"))
                    && (c.str("list_id").isEmpty() || cs.getAsJsonArray("list_ids").toString().contains("\"" + c.str("list_id") + "\"")))) {
                JsonObject m = merchant(s(cs, "merchant_id"));
                JsonObject row = Store.pick(cs, "casus_drawing", "casus_intro", "casus_show_img", "casus_title");
                row.addProperty("id", cs.get("id").getAsInt());
                row.addProperty("goods_id", cs.get("id").getAsInt());
                row.addProperty("casus_city_id", cs.get("city_id").getAsInt());
                row.addProperty("casus_mer_id", cs.get("merchant_id").getAsInt());
                row.addProperty("merchant_id", cs.get("merchant_id").getAsInt());
                row.addProperty("mer_logo", s(m, "mer_logo"));
                row.addProperty("mer_name", s(m, "mer_name"));
                row.addProperty("recommended_type", 1);
                row.addProperty("sort", out.size() + 1);
                out.add(row);
            }
            return lists(Store.array(Store.page(out, c.num("page", 1), c.num("limit", 10))));
        });

        // merchant, case, goods
        routes.put("merchant/Merdetail/getnewMerdetaile", this::merchantDetail);
        routes.put("merchant/Merdetail/getnewmerdetailecasus", c -> {
            List<JsonObject> cases = store.rows("cases", cs -> c.str("id").equals(s(cs, "merchant_id")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cs : Store.page(cases, 1, c.num("limit", 4))) {
                rows.add(caseListRow(cs));
            }
            return section(cases.size(), rows, 2, "案例");
        });
        routes.put("merchant/Merdetail/getNewMerdetailegoods", c -> {
            List<JsonObject> goods = store.rows("goods", g -> c.str("id").equals(s(g, "merchant_id")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : Store.page(goods, 1, c.num("limit", 4))) {
                rows.add(goodsListRow(g));
            }
            return section(goods.size(), rows, 1, "套餐");
        });
        routes.put("merchant/Merdetail/getNewMerdetailegoodscasus", c -> {
            JsonArray out = new JsonArray();
            if ("2".equals(c.str("key"))) {
                for (JsonObject cs : Store.page(store.rows("cases", cs -> c.str("id").equals(s(cs, "merchant_id"))
                        && (c.str("list_id").isEmpty() || cs.getAsJsonArray("list_ids").toString().contains("\"" + c.str("list_id") + "\""))), c.num("page", 1), c.num("limit", 10))) {
                    JsonObject row = caseListRow(cs);
                    row.addProperty("goods_caption", s(cs, "casus_title"));
                    row.addProperty("goods_header_img", s(cs, "casus_show_img"));
                    row.addProperty("type", 2);
                    out.add(row);
                }
            } else {
                for (JsonObject g : Store.page(store.rows("goods", g -> c.str("id").equals(s(g, "merchant_id"))
                        && (c.str("list_id").isEmpty() || g.getAsJsonArray("list_ids").toString().contains("\"" + c.str("list_id") + "\""))
                        && inMoney(c, minOf(g, "money"))), c.num("page", 1), c.num("limit", 10))) {
                    out.add(goodsListRow(g));
                }
            }
            return out;
        });
        routes.put("merchant/Merdetail/getQuerySchedule", c -> {
            merchant(c.str("id"));
            JsonObject user = store.user(c);
            JsonObject query = Store.pick(c.params, "id", "casus_id", "casus_title", "qtime", "type");
            query.addProperty("user_id", user == null ? "" : s(user, "user_id"));
            query.addProperty("create_time", AccountApi.now());
            store.table("schedule_queries").add(query);
            return null;
        });
        routes.put("merchant/Merdetail/casusDetail", c -> {
            JsonObject cs = store.get("cases", c.str("id"), "案例");
            JsonObject m = merchant(s(cs, "merchant_id"));
            JsonObject out = Store.pick(cs, "casus_details", "casus_drawing", "casus_intro", "casus_show_img", "casus_title");
            out.addProperty("id", cs.get("id").getAsInt());
            out.addProperty("casus_mer_id", cs.get("merchant_id").getAsInt());
            out.addProperty("city_id", cs.get("city_id").getAsInt());
            out.addProperty("type", 2);
            merchantFields(out, m);
            out.addProperty("is_collection", collected(c, "2", s(cs, "id")) ? "1" : "0");
            out.addProperty("current_status", "1");
            JsonArray list = new JsonArray();
            list.add(out);
            return list;
        });
        routes.put("merchant/Merdetail/casusDetailrecommend", c -> {
            // id: the case page's merchant (the page's category id); the cases of its category, the page leaves out the one shown
            JsonObject m = merchant(c.str("id"));
            JsonArray out = new JsonArray();
            for (JsonObject cs : store.rows("cases", cs -> s(cs, "casus_classify").equals(s(m, "mer_goods_category")))) {
                JsonObject row = Store.pick(cs, "casus_details", "casus_drawing", "casus_intro", "casus_show_img", "casus_title");
                row.addProperty("id", cs.get("id").getAsInt());
                row.addProperty("goods_id", cs.get("id").getAsInt());
                row.addProperty("casus_mer_id", cs.get("merchant_id").getAsInt());
                row.addProperty("merchant_id", cs.get("merchant_id").getAsInt());
                row.addProperty("city_id", cs.get("city_id").getAsInt());
                row.addProperty("type", 2);
                merchantFields(row, merchant(s(cs, "merchant_id")));
                out.add(row);
            }
            return out;
        });
        routes.put("merchant/Merdetail/getNewGoodsDetail", c -> {
            JsonArray out = new JsonArray();
            out.add(goodsDetail(c, store.get("goods", c.str("id"), "商品"), null));
            return out;
        });
        routes.put("v2/cart/goods_sku", c -> {
            JsonObject cart = c.str("cart_id").isEmpty() ? null : store.find("carts", "cart_id", c.str("cart_id"));
            return goodsDetail(c, store.get("goods", cart == null ? c.str("goods_id") : s(cart, "goods_id"), "商品"), cart);
        });
        routes.put("merchant/Merdetail/getGoodsrecommend", c -> {
            JsonObject shown = store.get("goods", c.str("id"), "商品");
            JsonArray recommend = new JsonArray();
            for (JsonObject g : store.rows("goods", g -> g != shown && s(g, "goods_classify").equals(s(shown, "goods_classify")))) {
                recommend.add(recommendRow(g));
            }
            // one row, the shown goods, with the related goods under goodsrecommend (GetGoodsrecommendBean)
            JsonObject out = recommendRow(shown);
            out.add("goodsrecommend", recommend);
            JsonArray list = new JsonArray();
            list.add(out);
            return list;
        });
        routes.put("merchant/Classify/weddingGoodsType", c -> store.table("supply_types"));
        routes.put("presell/presell_goods/weddingGoodsRecommend", c -> {
            String type = c.str("position_id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : store.rows("goods", g -> "59".equals(s(g, "goods_classify")) && sameCity(c, s(g, "city_id"))
                    && (type.isEmpty() || "59".equals(type) || type.equals(s(g, "supply_type"))))) {
                JsonObject row = Store.pick(g, "goods_caption", "goods_show_img", "goods_header_img", "merchant_id");
                row.addProperty("id", s(g, "id"));
                row.addProperty("goods_id", s(g, "id"));
                row.addProperty("money", minOf(g, "money"));
                row.addProperty("price", minOf(g, "price"));
                row.addProperty("recommended_type", "0");
                row.addProperty("mer_autotrophy", s(merchant(s(g, "merchant_id")), "mer_autotrophy"));
                items.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(items.size()));
            out.add("info", Store.array(Store.page(items, c.num("page", 1), c.num("limit", 10))));
            return out;
        });
        routes.put("windex/reservation", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject row = Store.pick(c.params, "merchant_id", "goods_id", "goods_title", "goods_sku", "type", "merchant_title",
                    "merchant_mobile", "user_name", "user_mobile");
            if (store.find("merchants", "id", s(row, "merchant_id")) == null) {
                throw new ApiException("201", "商家不存在");
            }
            row.addProperty("id", store.newId());
            row.addProperty("user_id", s(user, "user_id"));
            row.addProperty("create_time", AccountApi.now());
            store.table("reservations").add(row);
            return null;
        });
        routes.put("windex/ReservationInfo", c -> {
            JsonObject user = store.requireUser(c);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : store.rows("reservations", r -> s(user, "user_id").equals(s(r, "user_id")))) {
                JsonObject m = merchant(s(r, "merchant_id"));
                JsonObject row = Store.pick(r, "create_time", "goods_sku", "goods_title", "type");
                row.addProperty("id", r.get("id").getAsInt());
                row.addProperty("goods_id", s(r, "goods_id").matches("\\d+") ? r.get("goods_id").getAsInt() : 0);
                row.addProperty("merchant_id", m.get("id").getAsInt());
                row.addProperty("merchant_title", s(m, "mer_name"));
                row.addProperty("mer_logo", s(m, "mer_logo"));
                row.addProperty("mer_phone", s(m, "mer_phone"));
                row.addProperty("mer_autotrophy", s(m, "mer_autotrophy"));
                row.addProperty("reservation_time", s(r, "create_time"));
                row.addProperty("goods_sku", s(r, "goods_sku"));
                row.addProperty("casus_title", "1".equals(s(r, "type")) ? s(r, "goods_title") : "");
                mine.add(0, row);
            }
            int limit = c.num("limit", 10);
            JsonObject out = new JsonObject();
            out.addProperty("count", mine.size());
            out.addProperty("lastPage", Math.max(1, (mine.size() + limit - 1) / limit));
            out.add("info", Store.array(Store.page(mine, c.num("page", 1), limit)));
            return out;
        });

        // collections
        routes.put("presell/collection/collection", c -> {
            JsonObject user = store.requireUser(c);
            List<String> ids = ids(c.params.get("relevance_id"));
            if (!c.str("cart_ids").isEmpty()) {
                for (String cartId : c.str("cart_ids").split(",")) {
                    JsonObject cart = store.find("carts", "cart_id", cartId);
                    if (cart != null) {
                        ids.add(s(cart, "goods_id"));
                    }
                }
                removeCarts(user, c.str("cart_ids"));
            }
            for (String id : ids) {
                if (!collected(c, c.str("type"), id)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("user_id", s(user, "user_id"));
                    row.addProperty("type", c.str("type"));
                    row.addProperty("relevance_id", id);
                    store.table("collections").add(row);
                }
            }
            return null;
        });
        routes.put("presell/collection/cancelCollection", c -> {
            JsonObject user = store.requireUser(c);
            List<String> ids = ids(c.params.get("relevance_id"));
            boolean all = "1".equals(c.str("is_all"));
            store.remove("collections", r -> s(user, "user_id").equals(s(r, "user_id"))
                    && (c.str("type").isEmpty() || c.str("type").equals(s(r, "type"))) && (all || ids.contains(s(r, "relevance_id"))));
            return null;
        });
        routes.put("presell/collection/getAllCount", c -> collectionList(c, false));
        routes.put("presell/collection/getList", c -> collectionList(c, true));
        routes.put("merchant/get_class_all", c -> {
            // the categories of the collection filter: their id is the merchants' mer_goods_category
            JsonArray out = new JsonArray();
            for (JsonElement e : store.table("classify")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", s(e.getAsJsonObject(), "id"));
                row.addProperty("title", s(e.getAsJsonObject(), "title"));
                row.addProperty("img_url", "");
                row.addProperty("jump_type", 1);
                row.addProperty("jump_parameter", s(e.getAsJsonObject(), "id"));
                out.add(row);
            }
            return lists(out);
        });

        routes.put("share/share_page", c -> log("shares", c));
        routes.put("mobile/Behavior/addBehavior", c -> log("behaviors", c));
        // what the app logged, read back by the tests (the real server keeps it for its statistics)
        routes.put("backend/logged", c -> store.table("shares".equals(c.str("table")) ? "shares" : "behaviors"));

        // cart
        routes.put("v2/cart/push_cart", c -> {
            JsonObject user = store.requireUser(c);
            // with a cart_id the cart's spec sheet changes that row: its goods take the new sku and count
            JsonObject changed = c.str("cart_id").isEmpty() ? null : myCart(user, c.str("cart_id"));
            JsonObject goods = store.get("goods", changed == null ? c.str("goods_id") : s(changed, "goods_id"), "商品");
            JsonObject sku = sku(goods, c.str("sku_id"));
            int num = Math.max(1, c.num("pay_num", 1));
            if (changed != null) {
                checkNum(goods, sku, num);
                changed.addProperty("sku_id", s(sku, "sid"));
                changed.addProperty("pay_num", num);
                changed.addProperty("send_time", c.str("send_time"));
                changed.addProperty("two_sku_id", c.str("two_sku_id"));
                return null;
            }
            JsonObject cart = null;
            for (JsonObject row : carts(user)) {
                if (s(row, "goods_id").equals(s(goods, "id")) && s(row, "sku_id").equals(s(sku, "sid")) && s(row, "send_time").equals(c.str("send_time"))) {
                    cart = row;
                }
            }
            int total = num + (cart == null ? 0 : cart.get("pay_num").getAsInt());
            checkNum(goods, sku, total);
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("cart_id", store.newId());
                cart.addProperty("user_id", s(user, "user_id"));
                cart.addProperty("goods_id", s(goods, "id"));
                cart.addProperty("sku_id", s(sku, "sid"));
                cart.addProperty("goods_type", c.str("goods_type"));
                cart.addProperty("send_time", c.str("send_time"));
                cart.addProperty("two_sku_id", c.str("two_sku_id"));
                store.table("carts").add(cart);
            }
            cart.addProperty("pay_num", total);
            return null;
        });
        routes.put("v2/cart/edit_sku", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject cart = myCart(user, c.str("cart_id"));
            JsonObject goods = store.get("goods", s(cart, "goods_id"), "商品");
            JsonObject sku = sku(goods, c.str("sku_id"));
            int num = c.str("pay_num").isEmpty() ? cart.get("pay_num").getAsInt() : c.num("pay_num", 1);
            checkNum(goods, sku, num);
            cart.addProperty("sku_id", s(sku, "sid"));
            cart.addProperty("pay_num", num);
            if (!c.str("send_time").isEmpty()) {
                cart.addProperty("send_time", c.str("send_time"));
            }
            return null;
        });
        routes.put("v2/cart/edit_num", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject cart = myCart(user, c.str("cart_id"));
            JsonObject goods = store.get("goods", s(cart, "goods_id"), "商品");
            checkNum(goods, sku(goods, s(cart, "sku_id")), c.num("pay_num", 0));
            cart.addProperty("pay_num", c.num("pay_num", 0));
            return null;
        });
        routes.put("v2/cart/del_cart", c -> {
            removeCarts(store.requireUser(c), c.str("cart_ids"));
            return null;
        });
        routes.put("v2/cart/cart_total_num", c -> {
            JsonObject user = store.user(c);
            JsonObject out = new JsonObject();
            out.addProperty("count", user == null ? "0" : String.valueOf(carts(user).size()));
            return out;
        });
        routes.put("v2/cart/checked_money", c -> {
            JsonObject user = store.requireUser(c);
            BigDecimal total = BigDecimal.ZERO;
            for (String id : c.str("cart_ids").split(",")) {
                if (!id.isEmpty()) {
                    JsonObject cart = myCart(user, id);
                    JsonObject goods = store.get("goods", s(cart, "goods_id"), "商品");
                    total = total.add(new BigDecimal(s(sku(goods, s(cart, "sku_id")), "money")).multiply(new BigDecimal(cart.get("pay_num").getAsInt())));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_money", money(total));
            return out;
        });
        routes.put("v2/cart/cart_list", this::cartList);

        // addresses
        routes.put("order/region_all", c -> store.table("regions"));
        routes.put("order/push_address", c -> {
            JsonObject user = store.requireUser(c);
            if (c.str("user_name").isEmpty() || !c.str("user_phone").matches("1\\d{10}") || c.str("province").isEmpty() || c.str("address").isEmpty()) {
                throw new ApiException("201", "请填写完整的收货信息");
            }
            JsonObject row = c.str("address_id").isEmpty() ? null : myAddress(user, c.str("address_id"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("address_id", store.newId());
                row.addProperty("user_id", s(user, "user_id"));
                store.table("addresses").add(row);
            }
            row.addProperty("user_name", c.str("user_name"));
            row.addProperty("user_phone", c.str("user_phone"));
            row.addProperty("province", c.str("province"));
            row.addProperty("city", c.str("city"));
            row.addProperty("county", c.str("area"));
            row.addProperty("detailed_address", c.str("address"));
            String region = regionText(store, c.str("province"), c.str("city"), c.str("area"));
            row.addProperty("region", region);
            row.addProperty("address", region + c.str("address"));
            boolean first = addresses(user).size() == 1;
            if ("1".equals(c.str("isdefault")) || first) {
                setDefault(user, s(row, "address_id"));
            } else {
                row.addProperty("isdefault", "0");
            }
            return null;
        });
        routes.put("order/address_list", c -> {
            JsonObject user = store.requireUser(c);
            List<JsonObject> list = addresses(user);
            list.sort(Comparator.comparing(a -> !"1".equals(s(a, "isdefault"))));
            JsonObject out = new JsonObject();
            out.add("lists", Store.array(Store.page(list, c.num("page", 1), c.num("limit", 10))));
            return out;
        });
        routes.put("order/set_default", c -> {
            JsonObject user = store.requireUser(c);
            myAddressOrFail(user, c.str("address_id"));
            setDefault(user, c.str("address_id"));
            return null;
        });
        routes.put("order/address_detail", c -> {
            JsonObject out = new JsonObject();
            out.add("info", myAddressOrFail(store.requireUser(c), c.str("address_id")));
            return out;
        });
        routes.put("order/del_address", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject row = myAddressOrFail(user, c.str("address_id"));
            store.remove("addresses", a -> a == row);
            if ("1".equals(s(row, "isdefault")) && !addresses(user).isEmpty()) {
                setDefault(user, s(addresses(user).get(0), "address_id"));
            }
            return null;
        });

        // orders
        routes.put("v2/order/goods_check_num", c -> {
            store.requireUser(c);
            for (JsonElement e : c.params.getAsJsonArray("goods_list")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject goods = store.find("goods", "id", s(line, "goods_id"));
                JsonObject sku = goods == null ? null : skuOrNull(goods, s(line, "sku_id"));
                int store = sku == null ? 0 : sku.get("store").getAsInt();
                int wanted = Integer.parseInt(s(line, "pay_num").isEmpty() ? "1" : s(line, "pay_num"));
                if (store < wanted) {
                    JsonObject data = new JsonObject();
                    data.addProperty("goods_id", s(line, "goods_id"));
                    data.addProperty("goods_name", goods == null ? "" : s(goods, "goods_caption"));
                    data.addProperty("pay_num", String.valueOf(store));
                    data.addProperty("sku_img", sku == null ? "" : s(sku, "img"));
                    // data is Object to the app, which reads the check result back from its text: JSON text
                    throw new ApiException(store == 0 ? "402" : "401", store == 0 ? "商品已售罄" : "商品库存不足", data.toString());
                }
            }
            return null;
        });
        routes.put("v2/order/coupon_list", c -> {
            JsonObject user = store.requireUser(c);
            Map<String, BigDecimal> perMerchant = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : c.params.getAsJsonArray("order_list")) {
                JsonObject group = e.getAsJsonObject();
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonElement l : group.getAsJsonArray("goods_lists")) {
                    JsonObject line = l.getAsJsonObject();
                    JsonObject goods = store.get("goods", s(line, "goods_id"), "商品");
                    sum = sum.add(lineMoney(goods, sku(goods, s(line, "sku_id")), s(line, "goods_type"), Integer.parseInt(s(line, "pay_num"))));
                }
                perMerchant.put(s(group, "merchant_id"), sum);
                total = total.add(sum);
            }
            List<JsonObject> usable = new ArrayList<>();
            List<JsonObject> unusable = new ArrayList<>();
            for (JsonObject cp : AccountApi.userCoupons(user, "1")) {
                String mer = s(cp, "merchant_id");
                BigDecimal base = "0".equals(mer) ? total : perMerchant.getOrDefault(mer, null);
                JsonObject row = Store.pick(cp, "co_amount", "co_cover_img", "co_depict", "co_min_amount", "co_title", "merchant_id");
                row.addProperty("coupon_id", s(cp, "id"));
                row.addProperty("new_coupon_id", s(cp, "coupon_id"));
                row.addProperty("coupon_type", "0".equals(mer) ? "PLATFORM" : "MERCHANT");
                row.addProperty("co_apply_mer_status", "0".equals(mer) ? "1" : "2");
                row.addProperty("co_apply_goods_status", "1");
                row.addProperty("suit_merchant", "0".equals(mer) ? "全平台" : s(merchant(mer), "mer_name"));
                row.addProperty("user_dateline_start", s(cp, "co_dateline_start"));
                row.addProperty("user_dateline_end", s(cp, "co_dateline_end"));
                (base != null && base.compareTo(new BigDecimal(s(cp, "co_min_amount"))) >= 0 ? usable : unusable).add(row);
            }
            JsonObject out = new JsonObject();
            out.add("lists", Store.array(Store.page("N".equals(c.str("coupon_status")) ? unusable : usable, c.num("page", 1), c.num("limit", 50))));
            out.addProperty("coupon_may_num", String.valueOf(usable.size()));
            out.addProperty("coupon_notmay_num", String.valueOf(unusable.size()));
            return out;
        });
        routes.put("v2/order/confirm_order", c -> confirm(c, store.requireUser(c), c.params.getAsJsonArray("goods_list")));
        routes.put("v2/order/send_order", this::sendOrder);
        routes.put("v2/order/wechat_pay", c -> {
            JsonObject order = myOrder(store.requireUser(c), c.str("order_id"));
            if (!"1".equals(s(order, "order_status"))) {
                throw new ApiException("201", "订单状态已变更");
            }
            return payParams(order);
        });
        routes.put("order/my_order", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject info = new JsonObject();
            info.addProperty("wait_pay_num", String.valueOf(orders(user, "1").size()));
            info.addProperty("wait_deliver_num", String.valueOf(orders(user, "2,4").size()));
            info.addProperty("wait_receive_num", String.valueOf(orders(user, "3,5").size()));
            info.addProperty("after_num", String.valueOf(store.rows("orders", o -> s(user, "user_id").equals(s(o, "user_id")) && "UNTREATED".equals(s(o, "after_status"))).size()));
            JsonObject out = new JsonObject();
            out.add("info", info);
            return out;
        });
        routes.put("v2/order/my_order_list", c -> {
            JsonObject user = store.requireUser(c);
            List<JsonObject> mine = orders(user, c.str("order_status"));
            JsonArray rows = new JsonArray();
            for (JsonObject o : Store.page(mine, c.num("page", 1), c.num("limit", 20))) {
                rows.add(Store.pick(o, "goods_lists", "merchant_id", "merchant_name", "order_id", "order_status", "pay_money", "send_time", "goods_type"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", mine.size());
            out.add("lists", rows);
            return out;
        });
        routes.put("v2/order/my_after_list", c -> {
            JsonObject user = store.requireUser(c);
            String status = c.str("after_status").isEmpty() ? "UNTREATED" : c.str("after_status");
            List<JsonObject> mine = store.rows("orders", o -> s(user, "user_id").equals(s(o, "user_id")) && status.equals(s(o, "after_status")));
            JsonArray rows = new JsonArray();
            for (JsonObject o : Store.page(mine, c.num("page", 1), c.num("limit", 20))) {
                JsonObject row = Store.pick(o, "order_id", "order_after_text", "order_pay_money", "order_logistics_money", "order_deduction_money");
                row.addProperty("order_status", Integer.parseInt(s(o, "order_status")));
                row.addProperty("order_after_code", s(o, "order_code"));
                JsonArray lines = new JsonArray();
                int num = 0;
                for (JsonElement l : o.getAsJsonArray("goods_lists")) {
                    JsonObject line = l.getAsJsonObject();
                    JsonObject g = Store.pick(line, "goods_id", "goods_num", "goods_type", "goods_money");
                    g.addProperty("goods_caption", s(line, "goods_name"));
                    g.addProperty("goods_header_img", s(line, "sku_img"));
                    g.addProperty("goods_spec_name", s(line, "sku_name"));
                    g.addProperty("goods_spec_title", s(line, "sku_title"));
                    lines.add(g);
                    num += Integer.parseInt(s(line, "goods_num"));
                }
                row.add("goods_lists", lines);
                row.addProperty("pay_num", String.valueOf(num));
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", mine.size());
            out.add("lists", rows);
            return out;
        });
        routes.put("v2/order/order_detail", c -> {
            JsonObject o = myOrder(store.requireUser(c), c.str("order_id"));
            JsonObject out = o.deepCopy();
            out.addProperty("goods_count", String.valueOf(o.getAsJsonArray("goods_lists").size()));
            // as after_order decides: once only, and not for unpaid or cancelled orders
            out.addProperty("after_flag", !s(o, "after_status").isEmpty() ? "REPEAT_SUB"
                    : "1".equals(s(o, "order_status")) || "7".equals(s(o, "order_status")) ? "NOT_SURE" : "SURE");
            JsonObject m = store.find("merchants", "id", s(o, "merchant_id"));
            if (m != null) {
                out.add("merchant_address", m.get("mer_address"));
                out.add("merchant_logo", m.get("mer_logo"));
                out.add("merchant_phone", m.get("mer_phone"));
            }
            return out;
        });
        routes.put("v2/order/cancel_order", c -> {
            JsonObject o = myOrder(store.requireUser(c), c.str("order_id"));
            if (!"1".equals(s(o, "order_status"))) {
                throw new ApiException("201", "该订单不能取消");
            }
            cancel(o);
            return null;
        });
        routes.put("v2/order/confirm_receive", c -> {
            JsonObject o = myOrder(store.requireUser(c), c.str("order_id"));
            if (!"3".equals(s(o, "order_status"))) {
                throw new ApiException("201", "该订单不能确认收货");
            }
            o.addProperty("order_status", "6");
            return null;
        });
        routes.put("order/after_order", c -> {
            JsonObject o = myOrder(store.requireUser(c), c.str("order_id"));
            if (c.str("after_notes").isEmpty() && c.str("after_type").isEmpty()) {
                throw new ApiException("201", "请选择售后原因");
            }
            if (!s(o, "after_status").isEmpty()) {
                throw new ApiException("201", "已提交过售后");
            }
            if ("1".equals(s(o, "order_status")) || "7".equals(s(o, "order_status"))) {
                throw new ApiException("201", "该订单不能申请售后");
            }
            o.addProperty("after_status", "UNTREATED");
            o.addProperty("order_after_text", c.str("after_type") + " " + c.str("after_notes"));
            return null;
        });

        // marriage tools
        routes.put("mobile/shop/GetProvince", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : store.rows("areas", a -> c.str("city_id").isEmpty() || c.str("city_id").equals(s(a, "city_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", a.get("id").getAsInt());
                row.addProperty("registry_name", s(a, "title"));
                out.add(row);
            }
            return out;
        });
        routes.put("mobile/shop/GetMarriageList", c -> {
            // registry_name is the area's name (GetProvince's registry_name), registry the keyword
            String area = c.str("registry_name");
            String word = c.str("registry");
            List<JsonObject> list = store.rows("registries", r -> (area.isEmpty() || !store.rows("areas",
                    a -> area.equals(s(a, "title")) && s(a, "id").equals(s(r, "registry__id"))).isEmpty()) && s(r, "registry_name").contains(word));
            JsonArray out = new JsonArray();
            for (JsonObject r : Store.page(list, c.num("page", 1), 10)) {
                out.add(Store.pick(r, "id", "registry__id", "registry_address", "registry_name", "registry_phone", "registry_working_hours"));
            }
            return out;
        });
        routes.put("invitation/Suit/Suit", c -> {
            String month = c.str("month").length() == 1 ? "0" + c.str("month") : c.str("month");
            JsonObject day = null;
            for (JsonObject d : store.rows("suit_days", d -> c.str("year").equals(s(d, "year")) && month.equals(s(d, "month")))) {
                day = d.deepCopy();
            }
            if (day == null) {
                // a month without suitable days: every field of a suit day, empty
                day = new JsonObject();
                for (String f : new String[]{"to_suit", "yi", "ji", "suit", "taboo", "yinli", "wuxing", "chongsha", "baiji", "jishen", "xiongshen"}) {
                    day.addProperty(f, "");
                }
            }
            day.addProperty("yangli", c.str("year") + "-" + month + "-" + (c.str("day").isEmpty() ? "01" : c.str("day")));
            return day;
        });
    }

    // ---- home, search and channels

    private boolean sameCity(Call c, String cityId) {
        String city = c.str("city_id");
        return city.isEmpty() || "*".equals(city) || city.equals(cityId);
    }

    private static JsonObject info(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("info", list);
        return out;
    }

    private static JsonArray withAll(JsonArray list, String title) {
        JsonArray out = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", "*");
        all.addProperty("title", title);
        out.add(all);
        out.addAll(list);
        return out;
    }

    private static JsonObject lists(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("lists", list);
        return out;
    }

    private JsonArray banners(Call c, String position) {
        JsonArray out = new JsonArray();
        for (JsonObject b : store.rows("banners", b -> sameCity(c, s(b, "city_id")) && position.equals(s(b, "position_id")))) {
            out.add(b);
        }
        return out;
    }

    private int searchCount(String title) {
        JsonObject row = store.find("search_words", "title", title);
        return row == null ? 0 : row.get("count").getAsInt();
    }

    private List<JsonObject> searchAll(String city, String classify, String area, String title) {
        List<JsonObject> out = new ArrayList<>();
        out.addAll(searchMerchants(city, classify, area, title));
        out.addAll(searchGoods(city, classify, area, title));
        out.addAll(searchCases(city, classify, area, title));
        return out;
    }

    private static boolean any(String wanted, String value) {
        return wanted.isEmpty() || "*".equals(wanted) || "0".equals(wanted) || wanted.equals(value);
    }

    private List<JsonObject> searchMerchants(String city, String classify, String area, String title) {
        return store.rows("merchants", m -> any(city, s(m, "mer_city_id")) && any(classify, s(m, "mer_goods_category"))
                && any(area, s(m, "mer_area_id")) && (s(m, "mer_name") + s(m, "mer_intro")).contains(title));
    }

    private List<JsonObject> searchGoods(String city, String classify, String area, String title) {
        return store.rows("goods", g -> any(city, s(g, "city_id")) && any(classify, s(g, "goods_classify"))
                && any(area, s(g, "area_id")) && (s(g, "goods_caption") + s(g, "goods_subtitle")).contains(title));
    }

    private List<JsonObject> searchCases(String city, String classify, String area, String title) {
        return store.rows("cases", cs -> any(city, s(cs, "city_id")) && any(classify, s(cs, "casus_classify"))
                && any(area, s(cs, "area_id")) && (s(cs, "casus_title") + s(cs, "casus_intro")).contains(title));
    }

    private Object searchList(Call c) {
        String city = c.str("city_id");
        String classify = c.str("classify_id");
        String area = c.str("area_id");
        String title = c.str("title");
        String status = c.str("status");
        int page = c.num("page", 1);
        int limit = c.num("limit", 10);
        List<JsonObject> merchants = searchMerchants(city, classify, area, title);
        List<JsonObject> goods = searchGoods(city, classify, area, title);
        List<JsonObject> cases = searchCases(city, classify, area, title);
        JsonObject out = new JsonObject();
        JsonArray m = new JsonArray();
        if ("1".equals(status) || "4".equals(status)) {
            for (JsonObject row : Store.page(merchants, page, limit)) {
                JsonObject item = Store.pick(row, "mer_address", "mer_autotrophy", "mer_logo", "mer_name", "mer_opening_hours");
                item.addProperty("id", row.get("id").getAsInt());
                m.add(item);
            }
        }
        JsonArray g = new JsonArray();
        if ("2".equals(status) || "4".equals(status)) {
            for (JsonObject row : Store.page(goods, page, limit)) {
                JsonObject item = Store.pick(row, "goods_caption", "goods_classify", "goods_show_img");
                item.addProperty("id", row.get("id").getAsInt());
                item.addProperty("goods_mer_id", row.get("merchant_id").getAsInt());
                item.addProperty("mer_name", s(merchant(s(row, "merchant_id")), "mer_name"));
                item.addProperty("mer_autotrophy", s(merchant(s(row, "merchant_id")), "mer_autotrophy"));
                item.addProperty("money", minOf(row, "money"));
                item.addProperty("price", minOf(row, "price"));
                item.addProperty("goods_sell_nature", "");
                item.addProperty("goods_sort", row.get("id").getAsInt());
                g.add(presell(item));
            }
        }
        JsonArray cs = new JsonArray();
        if ("3".equals(status) || "4".equals(status)) {
            for (JsonObject row : Store.page(cases, page, limit)) {
                JsonObject item = Store.pick(row, "casus_classify", "casus_show_img", "casus_title");
                item.addProperty("id", row.get("id").getAsInt());
                item.addProperty("casus_mer_id", row.get("merchant_id").getAsInt());
                item.addProperty("mer_name", s(merchant(s(row, "merchant_id")), "mer_name"));
                item.addProperty("casus_status", "1");
                item.addProperty("casus_sort", row.get("id").getAsInt());
                cs.add(presell(item));
            }
        }
        out.add("merchant", m);
        out.add("goods", g);
        out.add("casus", cs);
        JsonObject key = new JsonObject();
        key.addProperty("key1_", merchants.size());
        key.addProperty("key2_", goods.size());
        key.addProperty("key3_", cases.size());
        out.add("key_", key);
        out.addProperty("currentPager", page);
        return out;
    }

    private boolean screened(Call c, String category, String city, String area) {
        return any(c.str("position_id"), category) && any(c.str("city_id"), city) && any(c.str("area_id"), area);
    }

    private boolean inMoney(Call c, String money) {
        if (money.isEmpty()) {
            return c.str("goods_left_money").isEmpty() && c.str("goods_right_money").isEmpty();
        }
        BigDecimal value = new BigDecimal(money);
        return (!c.str("goods_left_money").matches("[\\d.]+") || value.compareTo(new BigDecimal(c.str("goods_left_money"))) >= 0)
                && (!c.str("goods_right_money").matches("[\\d.]+") || value.compareTo(new BigDecimal(c.str("goods_right_money"))) <= 0);
    }

    /** Merchants with mer_juli_gl (km from the request's mer_lat/mer_lon), nearest first when a location is given. */
    private List<JsonObject> merchantsNear(Call c, List<JsonObject> merchants) {
        List<JsonObject> out = new ArrayList<>();
        boolean located = c.str("mer_lat").matches("-?[\\d.]+") && c.str("mer_lon").matches("-?[\\d.]+");
        for (JsonObject m : merchants) {
            JsonObject copy = m.deepCopy();
            if (located) {
                double km = distance(Double.parseDouble(c.str("mer_lat")), Double.parseDouble(c.str("mer_lon")),
                        Double.parseDouble(s(m, "mer_lat")), Double.parseDouble(s(m, "mer_lon")));
                copy.addProperty("mer_juli_gl", String.format("%.1f", km));
                copy.addProperty("juli", String.format("%.1fkm", km));
            }
            out.add(copy);
        }
        if (located) {
            out.sort(Comparator.comparingDouble(m -> Double.parseDouble(s(m, "mer_juli_gl"))));
        }
        return out;
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject hotelRow(JsonObject m, Call c) {
        JsonObject row = Store.pick(m, "mer_address", "mer_area_id", "mer_autotrophy", "mer_intro", "mer_logo", "mer_name", "juli", "grade");
        row.addProperty("id", m.get("id").getAsInt());
        row.addProperty("mer_city_id", m.get("mer_city_id").getAsInt());
        row.addProperty("position_id", m.get("position_id").getAsInt());
        row.addProperty("title", s(m, "mer_name"));
        row.addProperty("name", areaName(s(m, "mer_area_id")));
        row.addProperty("juli", s(m, "juli"));
        row.addProperty("sort", m.get("id").getAsInt());
        JsonArray banners = new JsonArray();
        for (JsonElement e : merchantBanners(m)) {
            banners.add(Store.pick(e.getAsJsonObject(), "banner_img", "banner_name", "id"));
        }
        row.add("merchant_banner", banners);
        JsonArray cases = new JsonArray();
        for (JsonObject cs : store.rows("cases", cs -> s(cs, "merchant_id").equals(s(m, "id")))) {
            JsonObject item = Store.pick(cs, "casus_drawing", "casus_title", "casus_show_img");
            item.addProperty("casus_id", cs.get("id").getAsInt());
            item.addProperty("list_varue", "");
            cases.add(item);
        }
        row.add("casus_info", cases);
        List<JsonObject> goods = store.rows("goods", g -> s(g, "merchant_id").equals(s(m, "id")));
        if (!goods.isEmpty()) {
            JsonObject g = goods.get(0);
            JsonObject item = Store.pick(g, "goods_header_img", "goods_caption", "goods_subtitle");
            item.addProperty("goods_id", g.get("id").getAsInt());
            item.addProperty("attrbute_money", minOf(g, "money"));
            item.addProperty("goods_count", String.valueOf(goods.size()));
            row.add("goods_info", item);
        }
        return row;
    }

    private JsonObject setMealRow(JsonObject g) {
        JsonObject row = Store.pick(g, "goods_caption", "goods_header_img", "goods_show_img", "goods_subtitle");
        row.addProperty("id", g.get("id").getAsInt());
        row.addProperty("goods_id", g.get("id").getAsInt());
        row.addProperty("goods_city_id", g.get("city_id").getAsInt());
        row.addProperty("goods_mer_id", g.get("merchant_id").getAsInt());
        row.addProperty("mer_name", s(merchant(s(g, "merchant_id")), "mer_name"));
        row.addProperty("goods_spec", s(g, "goods_subtitle"));
        row.addProperty("recommended_type", 0);
        row.addProperty("type", 1);
        JsonArray money = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("attribute_id", Integer.parseInt(s(sku, "sid")));
            item.addProperty("attribute_title", s(sku, "title"));
            item.addProperty("attrbute_money", s(sku, "money"));
            item.addProperty("attrbute_price", s(sku, "price"));
            item.addProperty("attrbute_store", sku.get("store").getAsInt());
            item.addProperty("attrbute_img", s(sku, "img"));
            item.addProperty("attrbute_volume", "0");
            item.addProperty("goods_subtitle", s(g, "goods_subtitle"));
            money.add(item);
        }
        row.add("goods_money", money);
        return presell(row);
    }

    private String areaName(String areaId) {
        JsonObject area = store.find("areas", "id", areaId);
        return area == null ? "" : s(area, "title");
    }

    private JsonArray merchantBanners(JsonObject m) {
        JsonArray out = new JsonArray();
        JsonObject b = new JsonObject();
        b.addProperty("id", m.get("id").getAsInt());
        b.addProperty("banner_img", s(m, "mer_logo"));
        b.addProperty("banner_name", s(m, "mer_name"));
        b.addProperty("banner_mer_id", m.get("id").getAsInt());
        b.addProperty("banner_city_id", m.get("mer_city_id").getAsInt());
        b.addProperty("banner_jump_type", "5");
        b.addProperty("banner_jump_data", s(m, "id"));
        b.addProperty("banner_user_login", "0");
        b.addProperty("banner_sort", 1);
        out.add(b);
        return out;
    }

    private JsonObject merchant(String id) {
        return store.get("merchants", id, "商家");
    }

    /** The lowest sku value of a goods ("money" or "price"), or of a merchant's goods when field is null. */
    private String minOf(JsonObject row, String field) {
        BigDecimal min = null;
        if (field == null) {
            for (JsonObject g : store.rows("goods", g -> s(g, "merchant_id").equals(s(row, "id")))) {
                BigDecimal v = new BigDecimal(minOf(g, "money"));
                min = min == null || v.compareTo(min) < 0 ? v : min;
            }
        } else {
            for (JsonElement e : row.getAsJsonArray("skus")) {
                BigDecimal v = new BigDecimal(s(e.getAsJsonObject(), field));
                min = min == null || v.compareTo(min) < 0 ? v : min;
            }
        }
        return min == null ? "" : min.toPlainString();
    }

    /** The presale fields of goods rows: the seed's goods are not presale goods. */
    private static JsonObject presell(JsonObject row) {
        row.addProperty("min_presell_price", "");
        row.addProperty("presell_start_time", "");
        row.addProperty("presell_end_time", "");
        row.addProperty("presell_status", "0");
        row.addProperty("time", "");
        return row;
    }

    private JsonObject goodsInfo(JsonObject g) {
        JsonObject m = merchant(s(g, "merchant_id"));
        JsonObject out = Store.pick(g, "goods_caption", "goods_header_img");
        out.addProperty("id", g.get("id").getAsInt());
        out.addProperty("goods_id", g.get("id").getAsInt());
        out.addProperty("merchant_id", m.get("id").getAsInt());
        out.addProperty("city_id", g.get("city_id").getAsInt());
        out.addProperty("mer_name", s(m, "mer_name"));
        out.addProperty("mer_logo", s(m, "mer_logo"));
        out.addProperty("mer_autotrophy", s(m, "mer_autotrophy"));
        out.addProperty("money", minOf(g, "money"));
        out.addProperty("price", minOf(g, "price"));
        out.addProperty("classify", s(g, "goods_classify"));
        out.addProperty("recommended_type", "0");
        out.addProperty("type", "1");
        out.addProperty("position_id", m.get("position_id").getAsInt());
        out.addProperty("sort", s(g, "id"));
        out.addProperty("starting_time", "");
        out.addProperty("end_time", "");
        return presell(out);
    }

    private JsonObject caseInfo(JsonObject cs) {
        JsonObject m = merchant(s(cs, "merchant_id"));
        JsonObject out = new JsonObject();
        out.addProperty("id", cs.get("id").getAsInt());
        out.addProperty("goods_id", cs.get("id").getAsInt());
        out.addProperty("goods_caption", s(cs, "casus_title"));
        out.addProperty("goods_header_img", s(cs, "casus_show_img"));
        out.addProperty("merchant_id", m.get("id").getAsInt());
        out.addProperty("city_id", cs.get("city_id").getAsInt());
        out.addProperty("mer_name", s(m, "mer_name"));
        out.addProperty("mer_logo", s(m, "mer_logo"));
        out.addProperty("mer_autotrophy", s(m, "mer_autotrophy"));
        out.addProperty("classify", s(cs, "casus_classify"));
        out.addProperty("recommended_type", "1");
        out.addProperty("type", "2");
        out.addProperty("position_id", m.get("position_id").getAsInt());
        out.addProperty("sort", s(cs, "id"));
        out.addProperty("starting_time", "");
        out.addProperty("end_time", "");
        return presell(out);
    }

    // ---- details

    private void merchantFields(JsonObject out, JsonObject m) {
        for (String f : new String[]{"mer_address", "mer_autotrophy", "mer_intro", "mer_logo", "mer_name", "mer_opening_hours", "mer_phone"}) {
            out.add(f, m.get(f));
        }
        out.addProperty("merchant_id", m.get("id").getAsInt());
        out.addProperty("city", s(store.find("cities", "id", s(m, "mer_city_id")), "title"));
        out.addProperty("area", areaName(s(m, "mer_area_id")));
    }

    private Object merchantDetail(Call c) {
        JsonObject m = merchant(c.str("id"));
        JsonObject user = store.user(c);
        JsonObject item = Store.pick(m, "mer_address", "mer_lat", "mer_lon", "mer_area_id", "mer_city_id", "mer_goods_category", "mer_intro",
                "mer_name", "mer_opening_hours", "mer_phone", "merchant_tag", "merchant_score");
        item.addProperty("id", m.get("id").getAsInt());
        item.addProperty("key_", s(m, "id"));
        item.addProperty("mer_autotrophy", s(m, "mer_autotrophy"));
        item.add("merchant_grade", m.get("grade"));
        item.addProperty("is_collection", collected(c, "1", s(m, "id")) ? "1" : "0");
        item.addProperty("current_status", "1");
        JsonArray coupons = new JsonArray();
        for (JsonObject cp : store.rows("coupons", cp -> s(m, "id").equals(s(cp, "merchant_id")))) {
            JsonObject row = Store.pick(cp, "co_dateline_end", "co_dateline_start", "co_depict", "co_title");
            row.addProperty("id", Integer.parseInt(s(cp, "id")));
            row.addProperty("co_amount", new BigDecimal(s(cp, "co_amount")).intValue());
            row.addProperty("co_indate_dateAll", s(cp, "co_dateline_start") + "至" + s(cp, "co_dateline_end"));
            row.addProperty("co_start_time", s(cp, "co_dateline_start"));
            row.addProperty("co_end_time", s(cp, "co_dateline_end"));
            row.addProperty("co_indate_status", 1);
            row.addProperty("co_indate_type", "1");
            row.addProperty("co_indate_date", s(cp, "co_dateline_end"));
            row.addProperty("co_start_end_time", s(cp, "co_dateline_start") + "-" + s(cp, "co_dateline_end"));
            row.addProperty("status", "1");
            row.addProperty("status_key", "1");
            boolean received = false;
            if (user != null) {
                for (JsonElement e : user.getAsJsonArray("coupons")) {
                    received |= s(cp, "id").equals(s(e.getAsJsonObject(), "coupon_id"));
                }
            }
            row.addProperty("is_receive", received ? "true" : "false");
            coupons.add(row);
        }
        item.add("merchant_coupon", coupons);
        JsonObject out = new JsonObject();
        JsonArray banners = new JsonArray();
        for (JsonElement e : merchantBanners(m)) {
            JsonObject b = Store.pick(e.getAsJsonObject(), "id", "banner_img", "banner_jump_type", "banner_jump_data", "banner_user_login");
            b.addProperty("banner_mer_id", s(m, "id"));
            b.addProperty("is_login", "0");
            b.addProperty("class_title", "");
            b.addProperty("casus_mer_id", "");
            banners.add(b);
        }
        out.add("banner", banners);
        out.add("hotspot", new JsonArray());
        JsonArray merchants = new JsonArray();
        merchants.add(item);
        out.add("merchant", merchants);
        JsonArray recommend = new JsonArray();
        for (JsonObject other : merchantsNear(c, store.rows("merchants", o -> o != m && s(o, "mer_goods_category").equals(s(m, "mer_goods_category"))))) {
            JsonObject row = Store.pick(other, "mer_address", "mer_area_id", "mer_autotrophy", "mer_city_id", "mer_goods_category", "mer_intro",
                    "mer_juli_gl", "mer_lat", "mer_lon", "mer_name", "mer_opening_hours", "mer_phone", "juli", "grade");
            row.addProperty("id", other.get("id").getAsInt());
            row.addProperty("merchant_id", s(other, "id"));
            row.add("merchant_banner", merchantBanners(other));
            row.addProperty("type_title", s(store.find("classify", "id", s(other, "mer_goods_category")), "title"));
            recommend.add(row);
        }
        out.add("merchant_recommend", recommend);
        // the sections the detail page lists under its top tabs: "优惠" carries the coupons above, "作品" and
        // "套餐" the merchant's cases and goods, which the page asks for by the section's title
        JsonArray headers = new JsonArray();
        if (coupons.size() > 0) {
            headers.add(header("优惠", ""));
        }
        if (!store.rows("cases", cs -> s(cs, "merchant_id").equals(s(m, "id"))).isEmpty()) {
            headers.add(header("作品", "2"));
        }
        if (!store.rows("goods", g -> s(g, "merchant_id").equals(s(m, "id"))).isEmpty()) {
            headers.add(header("套餐", "1"));
        }
        out.add("merchant_header", headers);
        return out;
    }

    private static JsonObject header(String title, String key) {
        JsonObject header = new JsonObject();
        header.addProperty("title", title);
        header.addProperty("typeTitle", title); // the words of its top tab and section, until its rows come
        header.addProperty("appoint", "");
        header.addProperty("key", key);
        // the section's rows, which the page fills from its own requests by the title
        header.add("caseWorksList", new JsonArray());
        header.add("goodWorksList", new JsonArray());
        return header;
    }

    private JsonObject section(int count, List<JsonObject> rows, int key, String title) {
        JsonObject out = new JsonObject();
        out.addProperty("count", count);
        out.add("lists", Store.array(rows));
        out.addProperty("see_key", key);
        out.addProperty("see_more", count > rows.size() ? "查看更多" : "");
        out.addProperty("title", title);
        out.addProperty("title_name", title + "(" + count + ")");
        return out;
    }

    private JsonObject caseListRow(JsonObject cs) {
        JsonObject row = Store.pick(cs, "casus_details", "casus_drawing", "casus_intro", "casus_show_img", "casus_title");
        row.addProperty("id", cs.get("id").getAsInt());
        row.addProperty("merchant_id", cs.get("merchant_id").getAsInt());
        row.addProperty("casus_mer_id", cs.get("merchant_id").getAsInt());
        row.addProperty("casus_city_id", cs.get("city_id").getAsInt());
        row.addProperty("casus_area_id", Integer.parseInt(s(cs, "area_id")));
        row.addProperty("casus_classify", Integer.parseInt(s(cs, "casus_classify")));
        row.addProperty("casus_status", "1");
        return row;
    }

    private JsonObject recommendRow(JsonObject g) {
        JsonObject row = goodsListRow(g);
        merchantFields(row, merchant(s(g, "merchant_id")));
        row.addProperty("city_id", g.get("city_id").getAsInt());
        return row;
    }

    private JsonObject goodsListRow(JsonObject g) {
        JsonObject row = Store.pick(g, "goods_caption", "goods_detail", "goods_express_money", "goods_header_img", "goods_is_express",
                "goods_is_payment", "goods_notice", "goods_payment_money", "goods_payment_price", "goods_show_img", "goods_subtitle", "goods_classify");
        row.addProperty("id", g.get("id").getAsInt());
        row.addProperty("goods_id", g.get("id").getAsInt());
        row.addProperty("merchant_id", g.get("merchant_id").getAsInt());
        row.addProperty("goods_mer_id", g.get("merchant_id").getAsInt());
        row.addProperty("goods_city_id", g.get("city_id").getAsInt());
        row.addProperty("goods_spec", s(g, "goods_subtitle"));
        row.addProperty("money", minOf(g, "money"));
        row.addProperty("price", minOf(g, "price"));
        row.addProperty("type", 1);
        JsonArray nature = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject n = Store.pick(sku, "money", "price", "title", "img");
            n.addProperty("store", s(sku, "store"));
            n.addProperty("volume", "0");
            nature.add(n);
        }
        row.add("goods_sell_nature", nature);
        JsonArray lbt = new JsonArray();
        lbt.add(s(g, "goods_header_img"));
        lbt.add(s(g, "goods_show_img"));
        row.add("lbt", lbt);
        int stock = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            stock += e.getAsJsonObject().get("store").getAsInt();
        }
        row.addProperty("goods_stock", String.valueOf(stock));
        row.addProperty("goods_sort", g.get("id").getAsInt());
        return presell(row);
    }

    private JsonObject goodsDetail(Call c, JsonObject g, JsonObject cart) {
        JsonObject m = merchant(s(g, "merchant_id"));
        JsonObject out = Store.pick(g, "goods_caption", "goods_classify", "goods_detail", "goods_header_img", "goods_notice", "goods_show_img",
                "goods_subtitle", "goods_is_payment", "goods_payment_money", "goods_payment_price", "goods_max_buy_number",
                "goods_mini_buy_number", "goods_activity_type");
        out.addProperty("id", g.get("id").getAsInt());
        out.addProperty("goods_mer_id", g.get("merchant_id").getAsInt());
        out.addProperty("city_id", g.get("city_id").getAsInt());
        out.addProperty("type", Integer.parseInt(s(g, "goods_type")));
        out.addProperty("goods_spec", g.has("goods_spec") ? s(g, "goods_spec") : s(g, "goods_subtitle"));
        merchantFields(out, m);
        out.remove("merchant_id");
        JsonArray lbt = new JsonArray();
        lbt.add(s(g, "goods_header_img"));
        lbt.add(s(g, "goods_show_img"));
        out.add("lbt", lbt);
        out.addProperty("money", minOf(g, "money"));
        out.addProperty("price", minOf(g, "price"));
        out.addProperty("min_money", minOf(g, "money"));
        out.addProperty("min_price", minOf(g, "price"));
        JsonArray skus = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("sid", s(sku, "sid"));
            row.addProperty("attribute_id", s(sku, "sid"));
            row.addProperty("money", Float.parseFloat(s(sku, "money")));
            row.addProperty("price", Float.parseFloat(s(sku, "price")));
            row.addProperty("pictureUrl", s(sku, "img"));
            row.addProperty("stockQuantity", sku.get("store").getAsInt());
            row.addProperty("limit_pay_num", s(g, "goods_max_buy_number"));
            JsonArray attributes = new JsonArray();
            JsonObject attr = new JsonObject();
            attr.addProperty("key", "规格");
            attr.addProperty("value", s(sku, "title"));
            attributes.add(attr);
            row.add("attributes", attributes);
            skus.add(row);
        }
        out.add("skus", skus);
        out.add("min_presell_attribute", new JsonArray());
        out.addProperty("is_collection", collected(c, "3", s(g, "id")) ? "1" : "0");
        out.addProperty("is_shopping_car", "1".equals(s(g, "is_shopping_car")) ? "1" : "0"); // sold through the cart
        out.addProperty("current_status", "1");
        out.addProperty("limit_pay_num", s(g, "goods_max_buy_number"));
        if (cart != null) {
            out.addProperty("payNumberStr", s(cart, "pay_num"));
            out.addProperty("sendGoodTime", s(cart, "send_time"));
            out.addProperty("cartIds", s(cart, "cart_id"));
        }
        return out;
    }

    // ---- collections and logs

    private boolean collected(Call c, String type, String id) {
        JsonObject user = store.user(c);
        return user != null && !store.rows("collections", r -> s(user, "user_id").equals(s(r, "user_id"))
                && type.equals(s(r, "type")) && id.equals(s(r, "relevance_id"))).isEmpty();
    }

    private static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        } else {
            for (String id : e.getAsString().split(",")) {
                if (!id.isEmpty()) {
                    out.add(id);
                }
            }
        }
        return out;
    }

    private Object collectionList(Call c, boolean withList) {
        JsonObject user = store.requireUser(c);
        List<JsonObject> mine = store.rows("collections", r -> s(user, "user_id").equals(s(r, "user_id")));
        JsonObject out = new JsonObject();
        out.addProperty("all_count", String.valueOf(mine.size()));
        out.addProperty("mer_count", String.valueOf(mine.stream().filter(r -> "1".equals(s(r, "type"))).count()));
        out.addProperty("case_count", String.valueOf(mine.stream().filter(r -> "2".equals(s(r, "type"))).count()));
        out.addProperty("goods_count", String.valueOf(mine.stream().filter(r -> "3".equals(s(r, "type"))).count()));
        if (!withList) {
            out.add("list", new JsonArray());
            return out;
        }
        String type = c.str("type");
        String category = c.str("category_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : mine) {
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(s(r, "type"))) {
                continue;
            }
            String id = s(r, "relevance_id");
            JsonObject row = new JsonObject();
            row.addProperty("status", s(r, "type"));
            row.addProperty("id", id);
            JsonObject merchant;
            if ("1".equals(s(r, "type"))) {
                merchant = store.find("merchants", "id", id);
            } else if ("2".equals(s(r, "type"))) {
                JsonObject cs = store.find("cases", "id", id);
                if (cs == null) {
                    continue;
                }
                merchant = store.find("merchants", "id", s(cs, "merchant_id"));
                row.addProperty("casus_id", id);
                row.add("casus_title", cs.get("casus_title"));
                row.add("casus_intro", cs.get("casus_intro"));
                row.add("casus_drawing", cs.get("casus_drawing"));
            } else {
                JsonObject g = store.find("goods", "id", id);
                if (g == null) {
                    continue;
                }
                merchant = store.find("merchants", "id", s(g, "merchant_id"));
                row.addProperty("goods_id", id);
                for (String f : new String[]{"goods_caption", "goods_header_img", "goods_show_img", "goods_subtitle"}) {
                    row.add(f, g.get(f));
                }
                row.addProperty("attrbute_money", minOf(g, "money"));
            }
            if (merchant == null || (!category.isEmpty() && !"0".equals(category) && !category.equals(s(merchant, "mer_goods_category")))) {
                continue;
            }
            row.addProperty("merchant_id", s(merchant, "id"));
            row.add("mer_name", merchant.get("mer_name"));
            row.addProperty("name", s(merchant, "mer_name"));
            row.add("mer_goods_category", merchant.get("mer_goods_category"));
            row.add("merchant_score", merchant.get("merchant_score"));
            row.add("merchant_tag", merchant.get("merchant_tag"));
            row.add("banner_img", merchant.get("mer_logo"));
            row.add("referral", merchant.get("mer_intro"));
            row.addProperty("mer_status", "1");
            row.addProperty("city", s(store.find("cities", "id", s(merchant, "mer_city_id")), "title"));
            rows.add(row);
        }
        out.add("list", Store.array(Store.page(rows, c.num("page", 1), c.num("limit", 10))));
        return out;
    }

    private Object log(String table, Call c) {
        JsonObject row = c.params.deepCopy();
        row.addProperty("time", AccountApi.now());
        store.table(table).add(row);
        return null;
    }

    // ---- cart

    private List<JsonObject> carts(JsonObject user) {
        return store.rows("carts", r -> s(user, "user_id").equals(s(r, "user_id")));
    }

    private JsonObject myCart(JsonObject user, String cartId) {
        for (JsonObject row : carts(user)) {
            if (cartId.equals(s(row, "cart_id"))) {
                return row;
            }
        }
        throw new ApiException("201", "购物车中没有该商品");
    }

    private void removeCarts(JsonObject user, String cartIds) {
        List<String> ids = ids(new com.google.gson.JsonPrimitive(cartIds));
        store.remove("carts", r -> s(user, "user_id").equals(s(r, "user_id")) && ids.contains(s(r, "cart_id")));
    }

    private static JsonObject skuOrNull(JsonObject goods, String skuId) {
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            if (skuId.equals(s(e.getAsJsonObject(), "sid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject sku(JsonObject goods, String skuId) {
        JsonObject sku = skuOrNull(goods, skuId);
        if (sku == null && skuId.isEmpty() && goods.getAsJsonArray("skus").size() == 1) {
            sku = goods.getAsJsonArray("skus").get(0).getAsJsonObject();
        }
        if (sku == null) {
            throw new ApiException("201", "请选择商品规格");
        }
        return sku;
    }

    private static void checkNum(JsonObject goods, JsonObject sku, int num) {
        int min = Integer.parseInt(s(goods, "goods_mini_buy_number").isEmpty() ? "1" : s(goods, "goods_mini_buy_number"));
        int max = Integer.parseInt(s(goods, "goods_max_buy_number").isEmpty() ? "999" : s(goods, "goods_max_buy_number"));
        if (num < min) {
            throw new ApiException("201", "最少购买" + min + "件");
        }
        if (num > max) {
            throw new ApiException("201", "最多购买" + max + "件");
        }
        if (num > sku.get("store").getAsInt()) {
            throw new ApiException("201", "库存不足");
        }
    }

    private Object cartList(Call c) {
        JsonObject user = store.requireUser(c);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        JsonArray invalid = new JsonArray();
        List<JsonObject> mine = carts(user);
        for (JsonObject row : mine) {
            JsonObject goods = store.find("goods", "id", s(row, "goods_id"));
            JsonObject sku = goods == null ? null : skuOrNull(goods, s(row, "sku_id"));
            if (sku == null || sku.get("store").getAsInt() == 0) {
                JsonObject bad = new JsonObject();
                bad.addProperty("cart_id", s(row, "cart_id"));
                bad.addProperty("goods_id", s(row, "goods_id"));
                bad.addProperty("goods_name", goods == null ? "" : s(goods, "goods_caption"));
                bad.addProperty("sku_img", sku == null ? "" : s(sku, "img"));
                invalid.add(bad);
                continue;
            }
            JsonObject m = merchant(s(goods, "merchant_id"));
            JsonObject group = groups.computeIfAbsent(s(m, "id"), k -> {
                JsonObject g = new JsonObject();
                g.add("goods_lists", new JsonArray());
                g.addProperty("merchant_id", m.get("id").getAsInt());
                g.addProperty("merchant_name", s(m, "mer_name"));
                return g;
            });
            JsonObject line = Store.pick(row, "cart_id", "goods_id", "send_time", "sku_id", "two_sku_id");
            line.addProperty("pay_num", s(row, "pay_num"));
            line.addProperty("again_select", row.get("pay_num").getAsInt() <= sku.get("store").getAsInt() ? "N" : "Y");
            line.addProperty("goods_activity_type", s(goods, "goods_activity_type"));
            line.addProperty("goods_mini_buy_number", s(goods, "goods_mini_buy_number"));
            line.addProperty("limit_pay_num", s(goods, "goods_max_buy_number"));
            line.addProperty("goods_name", s(goods, "goods_caption"));
            line.addProperty("goods_spec", s(goods, "goods_subtitle"));
            line.addProperty("sku_img", s(sku, "img"));
            line.addProperty("sku_money", s(sku, "money"));
            line.addProperty("sku_name", s(sku, "title"));
            line.addProperty("sku_title", s(sku, "title"));
            line.addProperty("sku_store", s(sku, "store"));
            line.addProperty("time_diff", "0");
            line.addProperty("time", "");
            line.addProperty("activity_start_time", "");
            line.addProperty("activity_start_str", "");
            group.getAsJsonArray("goods_lists").add(line);
        }
        JsonObject out = new JsonObject();
        out.add("cart_lists", Store.array(new ArrayList<>(groups.values())));
        out.addProperty("count", mine.size());
        out.add("invalid_lists", invalid);
        return out;
    }

    // ---- addresses

    private List<JsonObject> addresses(JsonObject user) {
        return store.rows("addresses", a -> s(user, "user_id").equals(s(a, "user_id")));
    }

    private JsonObject myAddress(JsonObject user, String id) {
        for (JsonObject a : addresses(user)) {
            if (id.equals(s(a, "address_id"))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject myAddressOrFail(JsonObject user, String id) {
        JsonObject a = myAddress(user, id);
        if (a == null) {
            throw new ApiException("201", "地址不存在");
        }
        return a;
    }

    private void setDefault(JsonObject user, String id) {
        for (JsonObject a : addresses(user)) {
            a.addProperty("isdefault", id.equals(s(a, "address_id")) ? "1" : "0");
        }
    }

    /** The names of the seed's regions by the ids the address form sends, joined; a name stored in an id's place stays. */
    static String regionText(Store store, String... ids) {
        StringBuilder text = new StringBuilder();
        for (String id : ids) {
            String name = regionName(store.table("regions"), id);
            text.append(name == null ? id : name);
        }
        return text.toString();
    }

    private static String regionName(JsonArray regions, String id) {
        for (JsonElement e : regions) {
            JsonObject r = e.getAsJsonObject();
            String name = id.equals(s(r, "id")) ? s(r, "name") : r.has("children") ? regionName(r.getAsJsonArray("children"), id) : null;
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    static JsonObject defaultAddress(Store store, JsonObject user) {
        for (JsonObject a : store.rows("addresses", a -> s(user, "user_id").equals(s(a, "user_id")) && "1".equals(s(a, "isdefault")))) {
            return a;
        }
        return null;
    }

    // ---- orders

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** goods_type "2"/"3" (deposit) pay the goods' payment money; the rest pay the sku money. */
    private static BigDecimal lineMoney(JsonObject goods, JsonObject sku, String goodsType, int num) {
        String each = "2".equals(goodsType) || "3".equals(goodsType) ? s(goods, "goods_payment_money") : s(sku, "money");
        return new BigDecimal(each).multiply(new BigDecimal(num));
    }

    private JsonObject userCoupon(JsonObject user, String id) {
        if (id.isEmpty() || "0".equals(id)) {
            return null;
        }
        for (JsonObject cp : AccountApi.userCoupons(user, "1")) {
            if (id.equals(s(cp, "id"))) {
                return cp;
            }
        }
        throw new ApiException("201", "优惠券不可用");
    }

    /** The order summary of goods lines (goods_id, sku_id, pay_num, goods_type, send_time) with the chosen coupons and points. */
    private JsonObject confirm(Call c, JsonObject user, JsonArray goodsList) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal express = BigDecimal.ZERO;
        boolean anyExpress = false;
        boolean deposit = false;
        for (JsonElement e : goodsList) {
            JsonObject req = e.getAsJsonObject();
            JsonObject goods = store.get("goods", s(req, "goods_id"), "商品");
            JsonObject sku = sku(goods, s(req, "sku_id"));
            int num = Integer.parseInt(s(req, "pay_num").isEmpty() ? "1" : s(req, "pay_num"));
            String type = s(req, "goods_type").isEmpty() ? "1" : s(req, "goods_type");
            deposit |= "2".equals(type) || "3".equals(type);
            JsonObject m = merchant(s(goods, "merchant_id"));
            JsonObject group = groups.computeIfAbsent(s(m, "id"), k -> {
                JsonObject g = new JsonObject();
                g.add("goods_lists", new JsonArray());
                g.addProperty("merchant_id", s(m, "id"));
                g.addProperty("merchant_name", s(m, "mer_name"));
                g.addProperty("mer_coupon_id", "");
                g.addProperty("free_time", "");
                g.addProperty("order_text", "");
                return g;
            });
            JsonObject line = Store.pick(goods, "goods_express_money", "goods_is_express", "goods_mini_buy_number", "goods_payment_money", "goods_payment_price");
            line.addProperty("goods_id", s(goods, "id"));
            line.addProperty("goods_name", s(goods, "goods_caption"));
            line.addProperty("goods_type", type);
            line.addProperty("limit_pay_num", s(goods, "goods_max_buy_number"));
            line.addProperty("pay_num", String.valueOf(num));
            line.addProperty("send_time", s(req, "send_time"));
            line.addProperty("sku_id", s(sku, "sid"));
            line.addProperty("sku_img", s(sku, "img"));
            line.addProperty("sku_money", s(sku, "money"));
            line.addProperty("sku_name", s(sku, "title"));
            line.addProperty("sku_store", s(sku, "store"));
            line.addProperty("sku_title", s(sku, "title"));
            line.addProperty("two_sku_id", s(req, "two_sku_id"));
            group.getAsJsonArray("goods_lists").add(line);
            BigDecimal sum = lineMoney(goods, sku, type, num);
            sums.merge(s(m, "id"), sum, BigDecimal::add);
            total = total.add(sum);
            if ("Y".equals(s(goods, "goods_is_express"))) {
                anyExpress = true;
                express = express.add(new BigDecimal(s(goods, "goods_express_money")));
            }
        }
        BigDecimal coupons = BigDecimal.ZERO;
        String platformCoupon = "";
        boolean anyCoupon = false;
        if (!deposit) {
            anyCoupon = !AccountApi.userCoupons(user, "1").isEmpty();
            for (String id : ids(c.params.get("mer_coupon_ids"))) {
                JsonObject cp = userCoupon(user, id);
                if (cp != null) {
                    BigDecimal base = sums.get(s(cp, "merchant_id"));
                    if (base == null || base.compareTo(new BigDecimal(s(cp, "co_min_amount"))) < 0) {
                        throw new ApiException("201", "优惠券不满足使用条件");
                    }
                    coupons = coupons.add(new BigDecimal(s(cp, "co_amount")));
                    groups.get(s(cp, "merchant_id")).addProperty("mer_coupon_id", id);
                }
            }
            JsonObject platform = userCoupon(user, c.str("platform_coupon_id"));
            if (platform != null) {
                if (total.compareTo(new BigDecimal(s(platform, "co_min_amount"))) < 0) {
                    throw new ApiException("201", "优惠券不满足使用条件");
                }
                coupons = coupons.add(new BigDecimal(s(platform, "co_amount")));
                platformCoupon = s(platform, "id");
            }
        }
        BigDecimal afterCoupons = total.subtract(coupons).max(BigDecimal.ZERO);
        // 100 points are 1 yuan; points pay at most a tenth of the goods
        int userPoints = Integer.parseInt(s(user, "user_integral"));
        int maxPoints = deposit ? 0 : Math.min(userPoints, afterCoupons.multiply(new BigDecimal(10)).intValue());
        int usePoints = Math.min(Math.max(0, c.num("integral", 0)), maxPoints);
        BigDecimal deduction = new BigDecimal(usePoints).divide(new BigDecimal(100), 2, RoundingMode.DOWN);
        JsonObject out = new JsonObject();
        JsonObject address = defaultAddress(store, user);
        if (address != null) {
            JsonObject a = Store.pick(address, "address_id", "city", "county", "detailed_address", "province", "user_name", "user_phone");
            a.addProperty("total_address", s(address, "address"));
            out.add("address", a);
        }
        out.addProperty("coupon_money", money(coupons));
        out.addProperty("express_money", money(express));
        out.addProperty("goods_tatal_money", money(total));
        out.addProperty("integral", String.valueOf(usePoints));
        out.addProperty("integral_deduction", money(deduction));
        out.addProperty("integral_proportion", "100");
        out.addProperty("tatal_integral", String.valueOf(userPoints));
        out.addProperty("goods_max_integral", String.valueOf(maxPoints));
        out.add("lists", Store.array(new ArrayList<>(groups.values())));
        out.addProperty("pay_money", money(afterCoupons.subtract(deduction).add(express)));
        out.addProperty("platform_coupon_id", platformCoupon);
        out.addProperty("goods_is_express", anyExpress ? "Y" : "N");
        out.addProperty("is_coupon", anyCoupon ? "Y" : "N");
        return out;
    }

    private Object sendOrder(Call c) {
        JsonObject user = store.requireUser(c);
        JsonArray goodsList = new JsonArray();
        List<String> merCoupons = new ArrayList<>();
        Map<String, String> texts = new LinkedHashMap<>();
        for (JsonElement e : c.params.getAsJsonArray("order_list")) {
            JsonObject group = e.getAsJsonObject();
            group.getAsJsonArray("goods_lists").forEach(goodsList::add);
            if (!s(group, "mer_coupon_id").isEmpty() && !"0".equals(s(group, "mer_coupon_id"))) {
                merCoupons.add(s(group, "mer_coupon_id"));
            }
            texts.put(s(group, "merchant_id"), s(group, "order_text"));
        }
        if (goodsList.size() == 0) {
            throw new ApiException("201", "没有要下单的商品");
        }
        c.params.addProperty("mer_coupon_ids", String.join(",", merCoupons));
        JsonObject sum = confirm(c, user, goodsList);
        if ("Y".equals(s(sum, "goods_is_express")) && c.str("address_id").isEmpty() && c.str("mail_address").isEmpty()) {
            throw new ApiException("201", "请选择收货地址");
        }
        for (JsonElement e : goodsList) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = store.get("goods", s(line, "goods_id"), "商品");
            JsonObject sku = sku(goods, s(line, "sku_id"));
            int num = Integer.parseInt(s(line, "pay_num").isEmpty() ? "1" : s(line, "pay_num"));
            if (sku.get("store").getAsInt() < num) {
                JsonObject data = new JsonObject();
                data.addProperty("goods_id", s(goods, "id"));
                data.addProperty("goods_name", s(goods, "goods_caption"));
                data.addProperty("pay_num", s(sku, "store"));
                data.addProperty("sku_img", s(sku, "img"));
                throw new ApiException(sku.get("store").getAsInt() == 0 ? "402" : "401", "商品库存不足", data);
            }
        }
        // the summary holds; take stock, coupons and points, then write one order a merchant
        List<JsonObject> made = new ArrayList<>();
        BigDecimal payTotal = new BigDecimal(s(sum, "pay_money"));
        JsonArray groups = sum.getAsJsonArray("lists");
        for (int i = 0; i < groups.size(); i++) {
            JsonObject group = groups.get(i).getAsJsonObject();
            BigDecimal groupMoney = BigDecimal.ZERO;
            for (JsonElement l : group.getAsJsonArray("goods_lists")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject goods = store.get("goods", s(line, "goods_id"), "商品");
                JsonObject sku = sku(goods, s(line, "sku_id"));
                int num = Integer.parseInt(s(line, "pay_num"));
                sku.addProperty("store", sku.get("store").getAsInt() - num);
                groupMoney = groupMoney.add(lineMoney(goods, sku, s(line, "goods_type"), num));
            }
            // the whole payment sits on the first order, the others carry their goods money only
            JsonObject order = newOrder(store, user, s(group, "merchant_id"), s(group, "merchant_name"),
                    i == 0 ? money(payTotal) : "0.00", s(group.getAsJsonArray("goods_lists").get(0).getAsJsonObject(), "goods_type"));
            for (JsonElement l : group.getAsJsonArray("goods_lists")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject row = Store.pick(line, "goods_id", "goods_name", "goods_type", "sku_img", "sku_name", "sku_title", "send_time");
                row.addProperty("goods_num", s(line, "pay_num"));
                row.addProperty("goods_money", s(line, "sku_money"));
                row.addProperty("goods_price", s(line, "sku_money"));
                row.addProperty("sku_id", s(line, "sku_id"));
                row.addProperty("two_sku_day", "");
                row.addProperty("voucher_money", "");
                row.addProperty("voucher_pay_money", "");
                row.addProperty("free_time", "");
                order.getAsJsonArray("goods_lists").add(row);
            }
            order.addProperty("order_money", money(groupMoney));
            order.addProperty("order_text", texts.getOrDefault(s(group, "merchant_id"), ""));
            if (!s(group, "mer_coupon_id").isEmpty()) {
                order.getAsJsonArray("coupon_ids").add(s(group, "mer_coupon_id"));
            }
            if (i == 0) {
                order.addProperty("order_coupon_money", s(sum, "coupon_money"));
                order.addProperty("order_deduction_money", s(sum, "integral_deduction"));
                order.addProperty("order_logistics_money", s(sum, "express_money"));
                if (!s(sum, "platform_coupon_id").isEmpty()) {
                    order.getAsJsonArray("coupon_ids").add(s(sum, "platform_coupon_id"));
                }
            }
            mail(store, order, c);
            made.add(order);
        }
        for (JsonObject order : made) {
            for (JsonElement e : user.getAsJsonArray("coupons")) {
                if (order.getAsJsonArray("coupon_ids").contains(e.getAsJsonObject().get("id"))) {
                    e.getAsJsonObject().addProperty("status", "2");
                }
            }
        }
        int points = Integer.parseInt(s(sum, "integral"));
        if (points > 0) {
            AccountApi.addPoints(store, user, -points, "订单抵扣");
        }
        made.get(0).addProperty("points_paid", points);
        removeCarts(user, c.str("cart_ids"));
        if (payTotal.compareTo(BigDecimal.ZERO) == 0) {
            for (JsonObject order : made) {
                paid(order);
            }
            throw new ApiException("1000", "下单成功");
        }
        return payParams(made.get(0));
    }

    /** An order not paid within this many seconds is cancelled. */
    private static final long PAY_SECONDS = 1800;

    /** Seconds left to pay an unpaid order; an order past its time is cancelled here. */
    private void payClock(JsonObject order) {
        if (!"1".equals(s(order, "order_status")) || !order.has("created_epoch")) {
            order.addProperty("over_time_difference", "0");
            return;
        }
        long left = PAY_SECONDS - (System.currentTimeMillis() / 1000 - order.get("created_epoch").getAsLong());
        if (left <= 0) {
            cancel(order);
            left = 0;
        }
        order.addProperty("over_time_difference", String.valueOf(left));
    }

    /** Cancelled: the stock and the coupons go back. */
    private void cancel(JsonObject order) {
        order.addProperty("order_status", "7");
        JsonObject pointsGoods = order.has("points_goods_id") ? store.find("points_goods", "id", s(order, "points_goods_id")) : null;
        if (pointsGoods != null) {
            int num = Integer.parseInt(s(order.getAsJsonArray("goods_lists").get(0).getAsJsonObject(), "goods_num"));
            pointsGoods.addProperty("goods_stock", String.valueOf(Integer.parseInt(s(pointsGoods, "goods_stock")) + num));
        }
        for (JsonElement l : pointsGoods != null ? new JsonArray() : order.getAsJsonArray("goods_lists")) {
            JsonObject line = l.getAsJsonObject();
            JsonObject goods = store.find("goods", "id", s(line, "goods_id"));
            JsonObject sku = goods == null ? null : skuOrNull(goods, s(line, "sku_id"));
            if (sku != null) {
                sku.addProperty("store", sku.get("store").getAsInt() + Integer.parseInt(s(line, "goods_num")));
            }
        }
        JsonObject user = store.find("users", "user_id", s(order, "user_id"));
        if (user != null) {
            if (order.has("points_paid") && order.get("points_paid").getAsInt() > 0) {
                AccountApi.addPoints(store, user, order.get("points_paid").getAsInt(), "订单取消退还");
            }
            for (JsonElement e : user.getAsJsonArray("coupons")) {
                if (order.getAsJsonArray("coupon_ids").contains(e.getAsJsonObject().get("id"))) {
                    e.getAsJsonObject().addProperty("status", "1");
                }
            }
        }
    }

    static JsonObject newOrder(Store store, JsonObject user, String merchantId, String merchantName, String payMoney, String goodsType) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", store.newId());
        order.addProperty("order_code", "HS" + System.currentTimeMillis() + s(order, "order_id"));
        order.addProperty("user_id", s(user, "user_id"));
        order.addProperty("merchant_id", merchantId);
        order.addProperty("merchant_name", merchantName);
        order.addProperty("order_status", "1");
        order.addProperty("pay_money", payMoney);
        order.addProperty("order_pay_money", payMoney);
        order.addProperty("order_money", payMoney);
        order.addProperty("goods_type", goodsType);
        order.addProperty("order_create_time", AccountApi.now());
        order.addProperty("order_datetime", AccountApi.now());
        order.addProperty("over_time_difference", String.valueOf(PAY_SECONDS));
        order.addProperty("created_epoch", System.currentTimeMillis() / 1000);
        order.addProperty("order_coupon_money", "0.00");
        order.addProperty("order_deduction_money", "0.00");
        order.addProperty("order_logistics_money", "0.00");
        order.addProperty("order_logistics_code", "");
        order.addProperty("order_logistics_company", "");
        order.addProperty("send_time", "");
        order.addProperty("free_send_time", "");
        order.addProperty("order_pay_time", "");
        order.addProperty("order_send_time", "");
        order.addProperty("after_status", "");
        order.add("goods_lists", new JsonArray());
        order.add("voucher_list", new JsonArray());
        order.add("coupon_ids", new JsonArray());
        store.table("orders").add(order);
        return order;
    }

    static void mail(Store store, JsonObject order, Call c) {
        order.addProperty("order_mail_method", c.str("mail_method"));
        order.addProperty("order_mail_name", c.str("mail_name"));
        order.addProperty("order_mail_phone", c.str("mail_phone"));
        order.addProperty("order_mail_address", regionText(store, c.str("mail_province"), c.str("mail_city"), c.str("mail_area")) + c.str("mail_address"));
    }

    /** Paid: goods sent by mail wait for delivery, the rest wait to be used in store. */
    private void paid(JsonObject order) {
        order.addProperty("order_pay_time", AccountApi.now());
        boolean mailed = false;
        for (JsonElement l : order.getAsJsonArray("goods_lists")) {
            JsonObject goods = store.find("goods", "id", s(l.getAsJsonObject(), "goods_id"));
            mailed |= goods != null && "Y".equals(s(goods, "goods_is_express"));
        }
        order.addProperty("order_status", mailed ? "2" : "5");
    }

    /** WeChat's app-pay parameters for an unpaid order (no WeChat here: the app's pay client answers unpaid). */
    static JsonObject payParams(JsonObject order) {
        JsonObject out = new JsonObject();
        // Every pay field is made here and not taken from a WeChat Pay prepay order: appId and
        // partnerid are fixed, prepayid is the order id with a prefix, and sign is the hex of the
        // order id's Java hashCode, whereas WeChat Pay expects a signature over the other fields
        // made with the merchant key, so WeChat would not accept these to take a payment.
        out.addProperty("appId", "wx-local-stand-in");
        out.addProperty("partnerid", "local");
        out.addProperty("prepayid", "prepay_" + s(order, "order_id"));
        out.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        out.addProperty("packageValue", "Sign=WXPay");
        out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        out.addProperty("sign", Integer.toHexString(s(order, "order_id").hashCode()));
        return out;
    }

    /** status: "*" (or empty) for all, else one status or a comma list of them ("2,4"). */
    private List<JsonObject> orders(JsonObject user, String status) {
        List<String> wanted = java.util.Arrays.asList(status.split(","));
        store.rows("orders", o -> s(user, "user_id").equals(s(o, "user_id"))).forEach(this::payClock);
        List<JsonObject> out = store.rows("orders", o -> s(user, "user_id").equals(s(o, "user_id"))
                && (status.isEmpty() || "*".equals(status) || wanted.contains(s(o, "order_status"))));
        java.util.Collections.reverse(out);
        return out;
    }

    private JsonObject myOrder(JsonObject user, String id) {
        JsonObject order = store.find("orders", "order_id", id);
        if (order == null || !s(user, "user_id").equals(s(order, "user_id"))) {
            throw new ApiException("201", "订单不存在");
        }
        payClock(order);
        return order;
    }
}
