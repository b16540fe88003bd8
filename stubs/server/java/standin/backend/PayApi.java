// Stand-in backend: the endpoints of unlocking and paying (episodes and series for coins, the
// recharge and VIP menus, Google Play orders and their confirmations, discount pre-orders, the
// rule-driven popups, KOC codes, ad records). Play purchases are taken as the app reports them.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class PayApi {
    private PayApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // one episode (gatherId = episode id) for the drama's goldPrice; one already watchable costs nothing
        server.route("user/user-buy-video/buyGather", req -> {
            Store.User user = req.requireUser();
            String episode = req.required("gatherId");
            JsonObject d = Catalog.drama(store, Catalog.dramaOf(episode));
            int n = Catalog.numberOf(episode);
            if (n < 1 || n > d.get("totalNum").getAsInt()) throw new BackendServer.ApiError("404", "This episode does not exist");
            synchronized (user) {
                if (Catalog.canWatch(user, d, n)) return episode;
                user.changeCoins(-d.get("goldPrice").getAsInt(), d.get("videoName").getAsString() + " EP" + n);
                user.unlocked().add(episode);
            }
            return episode;
        });
        // the whole series (videoId = drama id, or an episode id when the bean had none) for its wholeGoldPrice, once
        server.route("user/user-buy-video/buyVideo", req -> {
            Store.User user = req.requireUser();
            String videoId = req.required("videoId");
            JsonObject d = Catalog.drama(store, videoId.length() > 3 ? Catalog.dramaOf(videoId) : videoId);
            String id = d.get("id").getAsString();
            Set<String> bought = user.state("seriesBought", ConcurrentHashMap::newKeySet);
            synchronized (user) {
                if (bought.contains(id)) return id;
                user.changeCoins(-d.get("wholeGoldPrice").getAsInt(), d.get("videoName").getAsString());
                bought.add(id);
                for (int n = 1; n <= d.get("totalNum").getAsInt(); n++) user.unlocked().add(Catalog.episodeId(id, n));
            }
            return id;
        });
        server.route("rechargeMenu/rechargeMenu/list", req -> store.data.array("pay_recharge"));
        server.route("vip/vip-menu/list", req -> store.data.array("pay_vip"));

        // coin packs: a pre-order per purchase, credited once when Play's order comes back for it
        Map<String, JsonObject> orders = new ConcurrentHashMap<>();
        server.route("recharge/recharge-order/preGooglePay", req -> {
            Store.User user = req.requireUser();
            JsonObject pack = find(store.data.array("pay_recharge"), "productId", req.required("productId"));
            if (pack == null) throw new BackendServer.ApiError("404", "No such recharge pack");
            return order(store, orders, user, "R", pack);
        });
        server.route("recharge/recharge-order/googlePayNotify", req ->
                credit(orders, req.requireUser(), req.required("orderNo"), req.required("outTrandNo"), null));
        // unconsumed purchases: each names its pre-order (purchaseAccountId); the tokens credited come back
        server.route("recharge/recharge-order/replacementOrder", req -> {
            Store.User user = req.requireUser();
            List<String> tokens = new ArrayList<>();
            for (JsonElement e : purchases(req)) {
                JsonObject p = e.getAsJsonObject();
                String preOrder = str(p, "purchaseAccountId");
                JsonObject order = orders.get(preOrder);
                if (order == null || !"R".equals(str(order, "kind")) || str(p, "orderId").isEmpty()) continue;
                credit(orders, user, preOrder, str(p, "orderId"), str(p, "purchaseToken"));
                tokens.add(str(p, "purchaseToken"));
            }
            return tokens;
        });

        // VIP: a pre-order per subscription; googleSubscribe grants the plan once per purchase token
        server.route("vip/vipOrder/vipPreGooglePayV2", req -> {
            Store.User user = req.requireUser();
            JsonObject plan = plan(store, req.required("productId"));
            if (plan == null) throw new BackendServer.ApiError("404", "No such VIP plan");
            return order(store, orders, user, "V", plan);
        });
        server.route("vip/vipOrder/googleSubscribe", req -> {
            Store.User user = req.requireUser();
            JsonObject plan = plan(store, req.required("productId"));
            if (plan == null) throw new BackendServer.ApiError("404", "No such VIP plan");
            if (!subscribe(store, user, plan, req.required("purchaseToken"))) throw new BackendServer.ApiError("1003", "This purchase was already used");
            return user.info.get("vipOverTime").getAsString();
        });
        server.route("vip/vipOrder/vipRestoreOrder", req -> {
            Store.User user = req.requireUser();
            List<String> tokens = new ArrayList<>();
            for (JsonElement e : purchases(req)) {
                JsonObject p = e.getAsJsonObject();
                JsonElement ids = p.get("productId");
                String productId = ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0 ? ids.getAsJsonArray().get(0).getAsString() : str(p, "productId");
                JsonObject plan = plan(store, productId);
                if (plan == null || str(p, "purchaseToken").isEmpty()) continue;
                subscribe(store, user, plan, str(p, "purchaseToken"));
                tokens.add(str(p, "purchaseToken"));
            }
            return tokens;
        });
        // a Play order the backend already confirmed (by Play's order id)
        server.route("vip/vipOrder/googlePay", req -> {
            Store.User user = req.requireUser();
            String playOrder = req.required("orderNo");
            for (JsonObject o : orders.values()) {
                if (o.get("userId").getAsString().equals(user.id) && playOrder.equals(str(o, "outTrandNo"))) return o.get("orderNo").getAsString();
            }
            throw new BackendServer.ApiError("404", "No paid order with this number");
        });
        server.route("vip/vipOrder/getBuyVipList", req -> {
            List<JsonElement> list = new ArrayList<>(vipOrders(req.requireUser()));
            Collections.reverse(list);
            return Store.page(list, req);
        });
        // the caller's open discount pre-order, or none (null)
        server.route("vip/vipOrder/getDiscountPreOrder", req -> {
            JsonObject pre = (JsonObject) req.requireUser().state.get("discountPreOrder");
            return pre == null || pre.get("expireAt").getAsLong() < System.currentTimeMillis() ? null : pre;
        });
        server.route("vip/vipOrder/googleDiscountPreOrder", req -> {
            Store.User user = req.requireUser();
            String productId = req.required("productId");
            JsonObject pre = new JsonObject();
            pre.addProperty("productId", productId);
            pre.addProperty("expireAt", System.currentTimeMillis() + Math.max(60, req.intParam("expireTime", 86400)) * 1000L);
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "D" + store.nextId());
            pre.add("order", order);
            user.state.put("discountPreOrder", pre);
            return order.get("orderNo").getAsString();
        });

        // the popup rules; sceneData is kept as an object in the data file and sent as JSON text
        server.route("video/popWindow/list", req -> {
            JsonArray rules = store.data.array("pay_popups");
            for (JsonElement e : rules) {
                JsonObject r = e.getAsJsonObject();
                r.addProperty("sceneData", r.get("sceneData").toString());
                if (r.has("imgUrl")) r.addProperty("imgUrl", FilesApi.image(server, r.get("imgUrl").getAsString()));
            }
            return rules;
        });
        // a claim popup's coins: a live claim rule with that amount, claimed at most popCount times
        server.route("video/popWindow/receive", req -> {
            Store.User user = req.requireUser();
            int amount = req.intParam("giveCoinsCount", 0);
            Map<String, Integer> claims = user.state("popClaims", ConcurrentHashMap::new);
            for (JsonElement e : store.data.array("pay_popups")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("type").getAsInt() != 2 || r.get("status").getAsInt() != 0 || !r.has("giveCoinsCount")
                        || r.get("giveCoinsCount").getAsInt() != amount || amount <= 0) continue;
                String id = r.get("id").getAsString();
                synchronized (user) {
                    if (claims.getOrDefault(id, 0) >= (r.has("popCount") ? r.get("popCount").getAsInt() : 1)) continue;
                    claims.merge(id, 1, Integer::sum);
                    user.changeCoins(amount, r.get("title").getAsString());
                }
                return amount;
            }
            throw new BackendServer.ApiError("1004", "This reward was already claimed");
        });

        // KOC codes: each redeems once (for anyone); type 1 gives coins, 2 VIP days
        Set<String> usedCodes = ConcurrentHashMap.newKeySet();
        server.route("user/koc/exchangeKoc", req -> {
            Store.User user = req.requireUser();
            String code = req.required("kocCode");
            JsonObject koc = find(store.data.array("pay_koc"), "kocCode", code);
            if (koc == null) throw new BackendServer.ApiError("1005", "This code does not exist");
            if (!usedCodes.add(code)) throw new BackendServer.ApiError("1006", "This code was already redeemed");
            int value = koc.get("numberValue").getAsInt();
            if (koc.get("type").getAsInt() == 1) {
                user.changeCoins(value, koc.get("remark").getAsString());
            } else {
                extendVip(user, koc.get("vipType").getAsInt(), value);
            }
            koc.addProperty("id", String.valueOf(store.nextId()));
            koc.addProperty("userId", user.id);
            koc.addProperty("useFlag", "1");
            koc.addProperty("numberValue", String.valueOf(value));
            koc.addProperty("createTime", Store.now());
            user.records("kocRecords").add(0, koc);
            return koc.get("id").getAsString();
        });
        server.route("user/koc/page", req ->
                Store.page(new ArrayList<>(req.requireUser().records("kocRecords")), req));

        // ads watched to the end: type 1 a welfare-task ad, 2 an episode (gatherId) unlocked by an ad
        server.route("user/watch-ad-record/add", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> records = user.records("adRecords");
            JsonObject r = new JsonObject();
            for (String k : new String[]{"type", "videoId", "gatherId", "deviceId"}) r.addProperty(k, req.param(k, ""));
            r.addProperty("createTime", Store.now());
            if (req.intParam("type", 0) == 2) {
                String episode = req.required("gatherId");
                Catalog.drama(store, Catalog.dramaOf(episode));
                user.unlocked().add(episode);
            }
            records.add(r);
            return records.size();
        });
    }

    private static String order(Store store, Map<String, JsonObject> orders, Store.User user, String kind, JsonObject item) {
        JsonObject o = item.deepCopy();
        o.addProperty("orderNo", kind + store.nextId());
        o.addProperty("kind", kind);
        o.addProperty("userId", user.id);
        o.addProperty("paid", false);
        orders.put(o.get("orderNo").getAsString(), o);
        return o.get("orderNo").getAsString();
    }

    /** Credits a coin pre-order of the user once, for Play's order id; a repeat is answered as done. */
    private static String credit(Map<String, JsonObject> orders, Store.User user, String orderNo, String playOrder, String token) {
        JsonObject o = orders.get(orderNo);
        if (o == null || !o.get("userId").getAsString().equals(user.id) || !"R".equals(str(o, "kind"))) {
            throw new BackendServer.ApiError("404", "No such order");
        }
        synchronized (o) {
            if (o.get("paid").getAsBoolean()) return orderNo;
            int give = str(o, "giveDiamond").isEmpty() ? 0 : o.get("giveDiamond").getAsInt();
            user.changeCoins(o.get("rechargeDiamond").getAsInt() + give, "Recharge " + o.get("productId").getAsString());
            o.addProperty("paid", true);
            o.addProperty("outTrandNo", playOrder);
            if (token != null) o.addProperty("purchaseToken", token);
        }
        return orderNo;
    }

    /** The plan of a product id; a discount product (e.g. "week_discount") maps to its period's plan. */
    private static JsonObject plan(Store store, String productId) {
        JsonArray plans = store.data.array("pay_vip");
        JsonObject plan = find(plans, "productId", productId);
        for (JsonElement e : plans) {
            String period = e.getAsJsonObject().get("productId").getAsString().replace("subscribe_vip_", "");
            if (plan == null && productId.contains(period)) plan = e.getAsJsonObject();
        }
        return plan;
    }

    private static boolean subscribe(Store store, Store.User user, JsonObject plan, String token) {
        @SuppressWarnings("unchecked")
        Set<String> used = (Set<String>) store.shared.computeIfAbsent("vipTokens", k -> ConcurrentHashMap.newKeySet());
        if (!used.add(token)) return false;
        extendVip(user, plan.get("type").getAsInt(), plan.get("days").getAsInt());
        JsonObject record = new JsonObject();
        record.addProperty("type", vipType(plan.get("type").getAsInt()) - 1);
        record.addProperty("payMoney", plan.get("totalPrice").getAsString());
        record.addProperty("payTime", Store.now());
        vipOrders(user).add(record);
        return true;
    }

    /** VIP from now (or from the end of a running VIP) for days; menuType is the plan's type. */
    private static synchronized void extendVip(Store.User user, int menuType, int days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long from = System.currentTimeMillis();
        try {
            String end = user.info.get("vipOverTime").getAsString();
            if (Catalog.vipActive(user) && !end.isEmpty()) from = Math.max(from, f.parse(end).getTime());
        } catch (ParseException ignored) {
        }
        user.info.addProperty("isVip", 1);
        user.info.addProperty("vipType", vipType(menuType));
        user.info.addProperty("vipOverTime", f.format(new Date(from + days * 86400000L)));
    }

    /** The user's vipType of a plan type (0/3 week 1, 1/4 month 2, 2/5 year 3, 6 quarter 4). */
    private static int vipType(int menuType) {
        return menuType == 6 ? 4 : menuType % 3 + 1;
    }

    private static List<JsonObject> vipOrders(Store.User user) {
        return user.records("vipOrders");
    }

    private static JsonArray purchases(Req req) {
        return req.json != null && req.json.isJsonArray() ? req.json.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
