// Stand-in backend: the endpoints of one area of the app (the Mine tab: liked tags, viewing history,
// collection, subscriptions, the coin bills).
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class MineApi {
    private MineApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // the liked tags, ids joined by commas (what video/video-tag/list marks as select)
        server.route("editUserLike", req -> {
            Set<String> tags = new HashSet<>();
            for (JsonElement t : store.data.array("tags")) tags.add(t.getAsJsonObject().get("id").getAsString());
            List<String> ids = Arrays.asList(req.required("ids").split(","));
            if (!tags.containsAll(ids)) throw new BackendServer.ApiError("400", "Unknown tag");
            req.requireUser().info.addProperty("likeTags", String.join(",", ids));
            return "";
        });
        // history, latest first: one record per drama (id = drama id) at its last episode watched
        server.route("user/user-look-history/getHistoryList", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> list = new ArrayList<>();
            synchronized (user.history()) {
                for (JsonObject h : user.history().values()) {
                    JsonObject r = record(server, user, h.get("videoId").getAsString());
                    r.add("gatherId", h.get("gatherId"));
                    r.add("serialNumber", h.get("serialNumber"));
                    list.add(0, r);
                }
            }
            return Store.page(list, req);
        });
        server.route("user/user-look/delete", req -> remove(req.requireUser().history().keySet(), req.required("ids")));
        server.route("user/user-look-history/getMyCollectsList", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (String id : snapshot(user.collects())) list.add(0, record(server, user, id));
            return Store.page(list, req);
        });
        server.route("user/user-collect/delete", req -> remove(req.requireUser().collects(), req.required("ids")));
        // subscriptions, latest first; isPush 1 once the drama is out (the app then offers to play it)
        server.route("user/user-subscribe/getUserSubscribe", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (String id : snapshot(user.subscribes())) {
                JsonObject r = record(server, user, id);
                JsonObject d = Catalog.drama(store, id);
                r.add("releaseTime", d.get("releaseTime"));
                r.add("isComplete", d.get("isComplete"));
                r.add("isPush", d.get("isRelease"));
                list.add(0, r);
            }
            return Store.page(list, req);
        });
        // the body is a list of {id}
        server.route("user/user-subscribe/delete", req -> {
            if (req.json == null || !req.json.isJsonArray() || req.json.getAsJsonArray().isEmpty()) {
                throw new BackendServer.ApiError("400", "ids is required");
            }
            StringBuilder ids = new StringBuilder();
            for (JsonElement e : req.json.getAsJsonArray()) ids.append(e.getAsJsonObject().get("id").getAsString()).append(',');
            return remove(req.requireUser().subscribes(), ids.toString());
        });
        // coin bills, latest first; changeType "0" income, "1" expense, "" all; beginTime/endTime days (yyyy-MM-dd)
        server.route("accountBill/accountBill/page", req -> {
            String type = req.param("changeType", "");
            String begin = req.param("beginTime", "");
            String end = req.param("endTime", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : snapshot(req.requireUser().bills())) {
                JsonObject bill = b.deepCopy();
                String day = bill.get("createTime").getAsString().substring(0, 10);
                if (!type.isEmpty() && !type.equals(bill.get("changeType").getAsString())) continue;
                if (!begin.isEmpty() && day.compareTo(begin) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
                list.add(0, bill);
            }
            return Store.page(list, req);
        });
    }

    /** A drama as the Mine lists read it (ViewingHistoryBean / MineSubscribeBean). */
    private static JsonObject record(BackendServer server, Store.User user, String id) {
        JsonObject d = Catalog.drama(server.store, id);
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "videoName", "describe", "introductions", "tags", "tagIds", "totalNum", "lookNum"}) r.add(k, d.get(k));
        r.addProperty("videoId", id);
        r.addProperty("coverUrl", Catalog.cover(server, d));
        r.addProperty("isCollect", user.collects().contains(id) ? 1 : 0);
        return r;
    }

    private static <T> List<T> snapshot(Collection<T> items) {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    /** Removes the comma-joined ids; answers how many were there. */
    private static int remove(Collection<String> items, String ids) {
        int n = 0;
        for (String id : ids.split(",")) if (items.remove(id.trim())) n++;
        return n;
    }
}
