/*
 * Answers the app's account and welfare requests from in-memory Store tables instead of a live
 * server. register maps each request path to a handler, and signIn ties the request's token to a
 * user id in store.sessions, which later handlers read through requireUser. No SMS or WeChat
 * service is reached: codes, openids and one-key phones come from stored or request values.
 */
package com.sydefen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.sydefen.backend.BackendServer.ApiException;
import com.sydefen.backend.BackendServer.Call;
import com.sydefen.backend.BackendServer.Handler;

import static com.sydefen.backend.Store.s;

/**
 * Part of the backend stand-in: access (token, SMS code, login by phone, one-key and WeChat, replace,
 * logout, cancel), the user profile and avatar, the app version, and the welfare centre (sign-in,
 * points and their log, share points, points goods, the user's coupons, the new-user gift and
 * invitations of friends).
 */
final class AccountApi {

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    void register(Map<String, Handler> routes) {
        routes.put("access/token", c -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            store.sessions.put(token, "");
            JsonObject out = new JsonObject();
            out.addProperty("token", token);
            return out;
        });
        routes.put("access/register_sms", c -> {
            String phone = c.str("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiException("201", "手机号格式不正确");
            }
            // No SMS is sent: the code is only kept in smsCodes for access/login to compare, and a
            // sms_code value in the store's db fixes it in advance; otherwise it is a random
            // number from 100000 to 999999.
            String code = store.db.has("sms_code") ? s(store.db, "sms_code")
                    : String.valueOf(100000 + (int) (Math.random() * 900000));
            store.smsCodes.put(phone, code);
            throw new ApiException("200", "验证码已发送");
        });
        routes.put("access/login", this::login);
        routes.put("access/wx_login", c -> {
            // The WeChat code is not exchanged with WeChat; the openid is built from it directly,
            // so the same code always maps to the same account.
            String openid = "wx_" + c.str("code");
            JsonObject user = store.find("users", "openid", openid);
            if (user != null) {
                return signIn(c, user);
            }
            store.pendingWeChat.put(c.token(), openid);
            throw new ApiException("002", "需要先绑定手机号");
        });
        routes.put("access/wx_replace", c -> {
            String openid = store.pendingWeChat.remove(c.token());
            JsonObject user = store.find("users", "user_phone", c.str("phone"));
            if (openid == null || user == null || !openid.equals(s(user, "bill_code_openid")) || !c.str("bill_code").equals(s(user, "bill_code"))) {
                throw new ApiException("201", "绑定信息已失效");
            }
            for (JsonObject other : store.rows("users", u -> openid.equals(s(u, "openid")))) {
                other.addProperty("openid", "");
            }
            user.addProperty("openid", openid);
            user.addProperty("bill_code", "");
            return signIn(c, user);
        });
        routes.put("access/del_wx_info", c -> {
            store.pendingWeChat.remove(c.token());
            return null;
        });
        routes.put("access/logout", c -> {
            store.sessions.put(c.token(), "");
            return null;
        });
        routes.put("access/logoff", c -> {
            JsonObject user = store.requireUser(c);
            String id = s(user, "user_id");
            store.remove("users", u -> id.equals(s(u, "user_id")));
            store.sessions.replaceAll((token, uid) -> id.equals(uid) ? "" : uid);
            return null;
        });
        routes.put("wechat/user/getUser", c -> {
            JsonObject user = store.find("users", "user_id", c.str("id"));
            return BackendServer.json(BackendServer.GSON.toJson(user == null ? new JsonObject() : userBean(user)));
        });
        routes.put("wechat/user/perfect", c -> {
            JsonObject user = store.requireUser(c);
            switch (c.str("datatype")) {
                case "username":
                    user.addProperty("user_name", c.str("username"));
                    break;
                case "name":
                    user.addProperty("user_names", c.str("togetdata"));
                    break;
                case "gender":
                    user.addProperty("user_gender", c.num("gender", 0));
                    break;
                case "dates":
                    user.addProperty("user_marriage", c.str("togetdata"));
                    break;
                default:
                    user.addProperty("user_introduction", c.str("togetdata"));
            }
            return null;
        });
        routes.put("access/upload_head", c -> {
            JsonObject user = store.requireUser(c);
            String key = storeUpload(c, "head");
            user.addProperty("user_avatarurl", key);
            JsonObject out = new JsonObject();
            out.addProperty("user_avatarurl", key);
            return out;
        });
        routes.put("mobile/index/GetVersion", c -> {
            // a release first offered to some users (by phone) goes to their sessions; everyone else gets the current one
            JsonObject user = store.user(c);
            for (JsonObject beta : store.rows("beta_versions", v -> user != null && v.getAsJsonArray("phones").contains(user.get("user_phone")))) {
                return Store.pick(beta, "platform", "version", "mandatory", "timestamp", "upgrade_description", "upgrade_package");
            }
            return store.config("version");
        });

        routes.put("merchant/c_api.Welfareal/getWelfareal", c -> Store.pick(store.config("welfare"), "id"));
        routes.put("merchant/c_api.Welfareal/getWelfarealFind", this::welfareFind);
        routes.put("merchant/c_api.Welfareal/addWelfarealusersign", c -> {
            JsonObject user = store.requireUser(c);
            JsonArray signs = user.getAsJsonArray("signs");
            String today = LocalDate.now().toString();
            if (signs.size() > 0 && today.equals(signs.get(signs.size() - 1).getAsString())) {
                throw new ApiException("201", "今天已经签到过了");
            }
            int streak = streak(user) % 5;
            signs.add(today);
            JsonArray points = store.config("welfare").getAsJsonArray("sign_points");
            addPoints(store, user, points.get(Math.min(streak, points.size() - 1)).getAsInt(), "签到");
            return null;
        });
        routes.put("merchant/c_api.Welfareal/addWelfarealusersignprobability", c -> {
            store.requireUser(c);
            JsonObject p = store.config("welfare").getAsJsonObject("probability");
            JsonObject out = new JsonObject();
            JsonArray data = new JsonArray();
            data.add(p);
            out.add("data", data);
            out.add("data_", p);
            return out;
        });
        routes.put("merchant/c_api.Welfareal/getWelfarealshareintegral", c -> {
            JsonObject user = store.requireUser(c);
            String today = LocalDate.now().toString();
            if (today.equals(s(user, "share_day"))) {
                throw new ApiException("201", "今天已获得分享积分");
            }
            user.addProperty("share_day", today);
            addPoints(store, user, Integer.parseInt(s(store.config("welfare"), "share_points")), "分享");
            return null;
        });
        routes.put("merchant/c_api.Welfareal/getUsergetintegral", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject out = new JsonObject();
            out.addProperty("integral", s(user, "user_integral"));
            out.addProperty("integral_name", "积分");
            out.addProperty("integral_url", "");
            out.addProperty("invalid_integral", "0");
            return out;
        });
        routes.put("merchant/c_api.Welfareal/getUsergetintegrallist", c -> {
            JsonObject user = store.requireUser(c);
            String uid = s(user, "user_id");
            String key = c.str("key_");
            // key_ is the tab of My points: "1" earned points not used up, "2" earned points used up, "3" expired
            // (points do not expire here), "4" the record of points spent. Spending uses the oldest points first.
            List<JsonObject> mine = store.rows("points_log", r -> uid.equals(s(r, "u_id")));
            int spent = 0;
            for (JsonObject r : mine) {
                spent -= Math.min(0, Integer.parseInt(s(r, "user_integral")));
            }
            List<JsonObject> log = new java.util.ArrayList<>();
            for (JsonObject r : mine) {
                int points = Integer.parseInt(s(r, "user_integral"));
                int left = points > 0 ? Math.max(0, points - spent) : 0;
                spent = points > 0 ? Math.max(0, spent - points) : spent;
                if (points > 0 ? ("1".equals(key) && left > 0 || "2".equals(key) && left == 0) : "4".equals(key)) {
                    JsonObject row = r.deepCopy();
                    row.addProperty("user_deploy", points > 0 ? "1" : "2");
                    row.addProperty("user_off_intrgra", String.valueOf(left));
                    row.addProperty("co_indate_date", s(r, "co_addtime"));
                    row.addProperty("co_indate_date_to", s(r, "co_addtime"));
                    log.add(row);
                }
            }
            java.util.Collections.reverse(log);
            return Store.array(Store.page(log, c.num("page", 1), c.num("limit", 10)));
        });
        routes.put("merchant/c_api.Welfareal/getIntegralgoods", c -> {
            String type = c.str("id");
            JsonArray out = new JsonArray();
            for (JsonObject g : Store.page(store.rows("points_goods", g -> type.isEmpty() || type.equals(s(g, "type_id"))), c.num("page", 1), c.num("limit", 20))) {
                JsonObject row = g.deepCopy();
                row.addProperty("co_apply_integralgoodsid", s(g, "id"));
                row.addProperty("goods_deploy", s(g, "type_id"));
                row.addProperty("goods_deploy_name", s(store.find("points_types", "id", s(g, "type_id")), "co_title"));
                row.addProperty("co_title", s(g, "goods_title"));
                row.addProperty("status", "1");
                out.add(row);
            }
            return out;
        });
        routes.put("merchant/c_api.Welfareal/getIntegralgoodsFind", c -> {
            JsonObject g = store.get("points_goods", c.str("id"), "积分商品").deepCopy();
            g.addProperty("current_status", Integer.parseInt(s(g, "goods_stock")) > 0 ? "1" : "0");
            g.addProperty("status", "1");
            return g;
        });
        routes.put("merchant/c_api.Welfareal/getUserCouponuserlist", c -> {
            JsonObject user = store.requireUser(c);
            String status = c.str("key_").isEmpty() ? "1" : c.str("key_");
            List<JsonObject> mine = userCoupons(user, status);
            return Store.array(Store.page(mine, c.num("page", 1), c.num("limit", 10)));
        });
        routes.put("merchant/c_api.Welfareal/getUserCouFind", c -> {
            for (JsonObject user : store.rows("users", u -> true)) {
                for (JsonElement e : user.getAsJsonArray("coupons")) {
                    if (c.str("id").equals(s(e.getAsJsonObject(), "id"))) {
                        return userCoupon(e.getAsJsonObject());
                    }
                }
            }
            throw new ApiException("404", "优惠券不存在");
        });
        routes.put("merchant/merchant/addCouponMer", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject coupon = store.get("coupons", c.str("c_id"), "优惠券");
            if (hasCoupon(user, s(coupon, "id"))) {
                throw new ApiException("201", "您已领取过该优惠券");
            }
            grant(user, coupon);
            return null;
        });
        routes.put("merchant/c_api.Welfareal/getWelfarealinvitationlist", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject coupon : store.rows("coupons", cp -> cp.has("newcomer"))) {
                out.add(Store.pick(coupon, "id", "co_title", "co_depict", "co_amount", "co_cover_img", "type_name"));
            }
            return out;
        });
        routes.put("merchant/c_api.Welfareal/getWelfarealuserinvitation", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject out = new JsonObject();
            if (user.get("gift_collected").getAsBoolean()) {
                out.addProperty("pid", "1");
                out.addProperty("msg", "您已领取过新人礼包");
                return out;
            }
            user.addProperty("gift_collected", true);
            for (JsonObject coupon : store.rows("coupons", cp -> cp.has("newcomer"))) {
                grant(user, coupon);
            }
            JsonObject inviter = store.find("users", "user_id", c.str("b_u_id"));
            if (inviter != null && inviter != user) {
                JsonObject invited = new JsonObject();
                invited.addProperty("id", store.newId());
                invited.addProperty("b_u_id", s(user, "user_id"));
                invited.addProperty("u_id", s(inviter, "user_id"));
                invited.addProperty("user_names", s(user, "user_name"));
                invited.addProperty("user_avatarurl", s(user, "user_avatarurl"));
                invited.addProperty("co_addtime", now());
                invited.addProperty("status", "1");
                invited.addProperty("status_name", "已注册");
                store.table("invited_friends").add(invited);
                addPoints(store, inviter, Integer.parseInt(s(store.config("welfare"), "co_new_reward_integral")), "邀请新人");
            }
            out.addProperty("pid", "0");
            out.addProperty("msg", "领取成功");
            return out;
        });
        routes.put("merchant/c_api.Welfareal/getWelfarealinvitationqrcode", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject out = new JsonObject();
            out.addProperty("id", s(user, "user_id"));
            out.addProperty("u_id", s(user, "user_id"));
            // Only a path is returned here; no QR image is made for it.
            out.addProperty("user_qrcode", "qrcode/" + s(user, "user_id") + ".png");
            out.addProperty("user_count", String.valueOf(invitedFriends(user).size()));
            out.addProperty("co_addtime", "");
            out.addProperty("co_endtime", "");
            out.addProperty("user_dateline_start", "");
            return out;
        });
        routes.put("merchant/c_api.Welfareal/getWelfarealinvitationuserlist", c -> {
            JsonObject user = store.requireUser(c);
            List<JsonObject> friends = invitedFriends(user);
            JsonObject out = new JsonObject();
            out.addProperty("integral", s(user, "user_integral"));
            JsonObject achievement = new JsonObject();
            achievement.addProperty("friend_count", String.valueOf(friends.size()));
            achievement.addProperty("friend_invitation", String.valueOf(friends.size() * Integer.parseInt(s(store.config("welfare"), "co_new_reward_integral"))));
            out.add("newachievement", achievement);
            JsonArray coupons = new JsonArray();
            for (JsonObject coupon : store.rows("coupons", cp -> cp.has("newcomer"))) {
                coupons.add(Store.pick(coupon, "id", "co_title", "co_amount", "type_name"));
            }
            out.add("newcoupon", coupons);
            out.add("newgral", Store.array(friends));
            out.addProperty("qrcode", "qrcode/" + s(user, "user_id") + ".png");
            return out;
        });
        routes.put("v2/order/integral_confirm_order", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject goods = store.get("points_goods", c.str("goods_id"), "积分商品");
            return pointsOrder(user, goods, c.num("pay_num", 1));
        });
        routes.put("v2/order/integral_order", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject goods = store.get("points_goods", c.str("goods_id"), "积分商品");
            int num = c.num("pay_num", 1);
            JsonObject sum = pointsOrder(user, goods, num);
            int cost = Integer.parseInt(s(sum, "pay_integral"));
            if (Integer.parseInt(s(goods, "goods_stock")) < num) {
                throw new ApiException("201", "库存不足");
            }
            if (Integer.parseInt(s(user, "user_integral")) < cost) {
                throw new ApiException("201", "积分不足");
            }
            goods.addProperty("goods_stock", String.valueOf(Integer.parseInt(s(goods, "goods_stock")) - num));
            addPoints(store, user, -cost, "兑换" + s(goods, "goods_title"));
            JsonObject order = ShopApi.newOrder(store, user, s(goods, "merchant_id"), "积分商城", s(sum, "pay_money"), "3");
            order.addProperty("points_goods_id", s(goods, "id"));
            order.addProperty("points_paid", cost);
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", s(goods, "id"));
            line.addProperty("goods_name", s(goods, "goods_title"));
            line.addProperty("sku_img", s(goods, "goods_cover_img"));
            line.addProperty("sku_title", s(goods, "goods_vicetitle"));
            line.addProperty("sku_name", s(goods, "goods_vicetitle"));
            line.addProperty("goods_num", String.valueOf(num));
            line.addProperty("goods_money", s(goods, "goods_integralprice"));
            line.addProperty("goods_price", s(goods, "goods_primary_amount"));
            line.addProperty("goods_type", "3");
            order.getAsJsonArray("goods_lists").add(line);
            ShopApi.mail(store, order, c);
            if (Double.parseDouble(s(sum, "pay_money")) == 0) {
                order.addProperty("order_status", "2");
                throw new ApiException("1000", "兑换成功");
            }
            return ShopApi.payParams(order);
        });
        routes.put("getFlowerImg", c -> {
            if (c.str("page").isEmpty()) {
                throw new ApiException("201", "缺少分享页面");
            }
            // Every share page gets the same placeholder PNG, whatever page is asked for.
            return java.util.Base64.getEncoder().encodeToString(Store.PLACEHOLDER_PNG);
        });
    }

    private Object login(Call c) {
        String phone;
        if ("click".equals(c.str("from"))) {
            if (c.str("click_token").isEmpty()) {
                throw new ApiException("201", "一键登录失败");
            }
            // The one-key token is not checked with any carrier: a token that is itself a phone
            // number logs in as that number, and any other non-empty token logs in as the
            // one_key_phone set in the store.
            phone = c.str("click_token").matches("1\\d{10}") ? c.str("click_token") : s(store.db, "one_key_phone");
        } else {
            phone = c.str("phone");
            String code = store.smsCodes.get(phone);
            if (code == null || !code.equals(c.str("code").trim())) {
                throw new ApiException("201", "验证码错误");
            }
            store.smsCodes.remove(phone);
        }
        JsonObject user = store.find("users", "user_phone", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("user_id", store.newId());
            user.addProperty("user_phone", phone);
            user.addProperty("user_name", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("user_names", "");
            user.addProperty("user_avatarurl", "");
            user.addProperty("user_gender", 0);
            user.addProperty("user_integral", "0");
            user.addProperty("user_person_type", "1");
            user.addProperty("openid", "");
            user.add("signs", new JsonArray());
            user.add("coupons", new JsonArray());
            user.addProperty("gift_collected", false);
            store.table("users").add(user);
        }
        String openid = store.pendingWeChat.get(c.token());
        if (openid != null) {
            if (!s(user, "openid").isEmpty() && !openid.equals(s(user, "openid"))) {
                // the phone belongs to an account bound to another WeChat: wx_replace takes the bill code
                String bill = store.newId();
                user.addProperty("bill_code", bill);
                user.addProperty("bill_code_openid", openid);
                JsonObject data = userData(user);
                data.addProperty("bill_code", bill);
                throw new ApiException("003", "该手机号已绑定其他微信", data);
            }
            store.pendingWeChat.remove(c.token());
            user.addProperty("openid", openid);
        }
        return signIn(c, user);
    }

    private JsonObject signIn(Call c, JsonObject user) {
        store.sessions.put(c.token(), s(user, "user_id"));
        return userData(user);
    }

    private static JsonObject userData(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("user_avatarurl", s(user, "user_avatarurl"));
        out.addProperty("bill_code", "");
        out.addProperty("user_id", Integer.parseInt(s(user, "user_id")));
        out.addProperty("user_integral", Integer.parseInt(s(user, "user_integral")));
        out.addProperty("user_name", s(user, "user_name"));
        out.addProperty("user_phone", s(user, "user_phone"));
        return out;
    }

    private JsonObject userBean(JsonObject user) {
        JsonObject out = Store.pick(user, "user_id", "user_phone", "user_name", "user_names", "user_avatarurl",
                "user_gender", "user_integral", "user_person_type", "user_marriage");
        out.addProperty("id", s(user, "user_id"));
        out.addProperty("nickname", s(user, "user_name"));
        out.addProperty("user_openid", s(user, "openid"));
        out.addProperty("count", userCoupons(user, "1").size());
        return out;
    }

    private JsonObject welfareFind(Call c) {
        JsonObject w = store.config("welfare");
        JsonObject user = store.user(c);
        JsonObject out = Store.pick(w, "id", "co_title", "co_title_tel", "co_reward", "co_share_sharing",
                "co_share_friendsintegral", "co_new_reward_integral");
        out.addProperty("status", "1");
        out.add("goodstype", store.table("points_types"));
        String uid = user == null ? "" : s(user, "user_id");
        int streak = user == null ? 0 : streak(user);
        boolean signedToday = user != null && user.getAsJsonArray("signs").size() > 0
                && LocalDate.now().toString().equals(user.getAsJsonArray("signs").get(user.getAsJsonArray("signs").size() - 1).getAsString());
        out.addProperty("signcount", String.valueOf(streak == 0 ? 0 : (streak - 1) % 5 + 1));
        JsonObject sign = new JsonObject();
        JsonObject addsign = new JsonObject();
        addsign.addProperty("id", s(w, "id"));
        addsign.addProperty("u_id", uid);
        addsign.addProperty("user_deploy", signedToday ? "2" : "1");
        addsign.addProperty("user_signday", String.valueOf(streak));
        addsign.addProperty("user_signdayall", user == null ? "0" : String.valueOf(user.getAsJsonArray("signs").size()));
        sign.add("addsign", addsign);
        JsonObject addshare = new JsonObject();
        addshare.addProperty("id", s(w, "id"));
        addshare.addProperty("u_id", uid);
        addshare.addProperty("user_deploy", user != null && LocalDate.now().toString().equals(s(user, "share_day")) ? "2" : "1");
        sign.add("addshare", addshare);
        sign.add("signdata", store.config("welfare").getAsJsonArray("sign_points"));
        out.add("sign", sign);
        JsonObject userdata = new JsonObject();
        userdata.addProperty("user_integral", user == null ? "0" : s(user, "user_integral"));
        userdata.addProperty("user_integralid", uid);
        out.add("userdata_", userdata);
        JsonObject share = new JsonObject();
        share.addProperty("co_share", s(w, "share_points"));
        share.addProperty("co_share_friendsintegral", s(w, "co_share_friendsintegral"));
        share.addProperty("share_sharing_integral", s(w, "share_points"));
        out.add("flowsshare_", share);
        JsonObject task = new JsonObject();
        task.addProperty("co_new_reward_integral", s(w, "co_new_reward_integral"));
        task.addProperty("co_reward_integral", s(w, "co_reward_integral"));
        task.addProperty("share_sharing_integral", s(w, "share_points"));
        out.add("flowstask_", task);
        JsonObject shareBean = share.deepCopy();
        shareBean.addProperty("co_share_sharing", s(w, "co_share_sharing"));
        shareBean.addProperty("co_share_sharing_integral", s(w, "share_points"));
        shareBean.addProperty("share_yes_integral", s(w, "share_points"));
        JsonObject first = new JsonObject();
        first.add("share", shareBean);
        out.add("flowsdatagral_", first);
        out.addProperty("yes_coupon", user != null && user.get("gift_collected").getAsBoolean() ? "1" : "0");
        out.addProperty("coucount", String.valueOf(user == null ? 0 : userCoupons(user, "1").size()));
        return out;
    }

    /** Days signed in a row up to today or yesterday. */
    private static int streak(JsonObject user) {
        JsonArray signs = user.getAsJsonArray("signs");
        LocalDate day = LocalDate.now();
        if (signs.size() > 0 && !day.toString().equals(signs.get(signs.size() - 1).getAsString())) {
            day = day.minusDays(1);
        }
        int count = 0;
        for (int i = signs.size() - 1; i >= 0 && day.toString().equals(signs.get(i).getAsString()); i--) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    static void addPoints(Store store, JsonObject user, int points, String title) {
        user.addProperty("user_integral", String.valueOf(Integer.parseInt(s(user, "user_integral")) + points));
        JsonObject log = new JsonObject();
        log.addProperty("id", store.newId());
        log.addProperty("u_id", s(user, "user_id"));
        log.addProperty("co_title", title);
        log.addProperty("user_integral", String.valueOf(points));
        log.addProperty("co_addtime", now());
        log.addProperty("user_used_integral", points < 0 ? String.valueOf(-points) : "0");
        log.addProperty("user_integral_endall", s(user, "user_integral"));
        store.table("points_log").add(log);
    }

    private boolean hasCoupon(JsonObject user, String couponId) {
        for (JsonElement e : user.getAsJsonArray("coupons")) {
            if (couponId.equals(s(e.getAsJsonObject(), "coupon_id"))) {
                return true;
            }
        }
        return false;
    }

    private void grant(JsonObject user, JsonObject coupon) {
        JsonObject mine = coupon.deepCopy();
        mine.addProperty("coupon_id", s(coupon, "id"));
        mine.addProperty("id", store.newId());
        mine.addProperty("u_id", s(user, "user_id"));
        mine.addProperty("status", "1");
        mine.addProperty("co_addtime", now());
        user.getAsJsonArray("coupons").add(mine);
    }

    /** status: "1" unused, "2" used, "3" expired. */
    static List<JsonObject> userCoupons(JsonObject user, String status) {
        List<JsonObject> out = new java.util.ArrayList<>();
        String today = LocalDate.now().toString();
        for (JsonElement e : user.getAsJsonArray("coupons")) {
            JsonObject cp = e.getAsJsonObject();
            boolean expired = s(cp, "co_dateline_end").compareTo(today) < 0;
            String actual = "2".equals(s(cp, "status")) ? "2" : expired ? "3" : "1";
            if (actual.equals(status)) {
                out.add(userCoupon(cp));
            }
        }
        return out;
    }

    private static JsonObject userCoupon(JsonObject cp) {
        JsonObject out = cp.deepCopy();
        out.addProperty("status_key", s(cp, "status"));
        out.addProperty("co_apply_newcouponid", s(cp, "coupon_id"));
        out.addProperty("co_indate_dateAll", s(cp, "co_dateline_start") + "至" + s(cp, "co_dateline_end"));
        out.addProperty("co_start_time", s(cp, "co_dateline_start"));
        out.addProperty("co_end_time", s(cp, "co_dateline_end"));
        out.addProperty("co_apply_mer_status", "0".equals(s(cp, "merchant_id")) ? "1" : "2");
        out.addProperty("co_apply_bindingmerid", s(cp, "merchant_id"));
        out.addProperty("co_detail", s(cp, "co_depict"));
        out.addProperty("co_indate_status", "1");
        out.addProperty("co_indate_type", "1");
        out.addProperty("co_indate_date", s(cp, "co_dateline_end"));
        out.addProperty("co_indate_datetime", s(cp, "co_dateline_end"));
        // the number a shop scans or types in to take the coupon; a merchant's coupon names its goods
        out.addProperty("co_used_number", "HS" + s(cp, "id"));
        out.addProperty("co_used_img", "HS" + s(cp, "id"));
        out.addProperty("co_apply_mer", "适用商家");
        out.addProperty("co_apply_goods", "0".equals(s(cp, "merchant_id")) ? "" : "适用商品");
        out.addProperty("co_apply_goods_caption", "0".equals(s(cp, "merchant_id")) ? "" : s(cp, "co_depict"));
        return out;
    }

    private List<JsonObject> invitedFriends(JsonObject user) {
        String uid = s(user, "user_id");
        return store.rows("invited_friends", r -> uid.equals(s(r, "u_id")));
    }

    private JsonObject pointsOrder(JsonObject user, JsonObject goods, int num) {
        JsonObject out = Store.pick(goods, "goods_cover_img", "goods_integralprice", "goods_is_express", "goods_title", "goods_express_money", "merchant_id");
        out.addProperty("goods_id", s(goods, "id"));
        out.addProperty("goods_stock", s(goods, "goods_stock"));
        out.addProperty("goods_is_post", "2".equals(s(goods, "goods_is_express")) || "3".equals(s(goods, "goods_is_express")) ? "1" : "0");
        JsonObject merchant = store.find("merchants", "id", s(goods, "merchant_id"));
        if (merchant != null) {
            out.add("mer_name", merchant.get("mer_name"));
            out.add("mer_phone", merchant.get("mer_phone"));
            out.add("mer_address", merchant.get("mer_address"));
            out.add("mer_logo", merchant.get("mer_logo"));
            out.add("mer_area_id", merchant.get("mer_area_id"));
            out.add("mer_city_id", merchant.get("mer_city_id"));
            out.add("mer_goods_category", merchant.get("mer_goods_category"));
        }
        out.addProperty("remarks", "");
        int cost = Integer.parseInt(s(goods, "goods_integralprice")) * num;
        out.addProperty("pay_num", String.valueOf(num));
        out.addProperty("pay_integral", String.valueOf(cost));
        out.addProperty("goods_tatal_money", String.valueOf(cost));
        out.addProperty("user_integral", s(user, "user_integral"));
        out.addProperty("deduction_money", "0");
        out.addProperty("pay_money", s(goods, "goods_express_money").isEmpty() ? "0" : s(goods, "goods_express_money"));
        JsonObject address = ShopApi.defaultAddress(store, user);
        if (address != null) {
            for (String f : new String[]{"address_id", "province", "city", "county", "detailed_address", "user_name", "user_phone"}) {
                out.add(f, address.get(f));
            }
            out.addProperty("total_address", s(address, "address"));
        }
        return out;
    }

    private String storeUpload(Call c, String folder) {
        if (c.files.isEmpty()) {
            throw new ApiException("201", "没有上传文件");
        }
        String name = c.files.keySet().iterator().next();
        String key = store.newUploadKey(folder, c.fileNames.get(name));
        store.uploads.put(key, c.files.get(name));
        return key;
    }
}
