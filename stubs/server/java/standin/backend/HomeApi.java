// Stand-in backend: the endpoints of the Home tab (banners, drama lists, search, subscriptions, messages).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class HomeApi {
    private HomeApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // imgType 0: the top banners, 1: the promotion banners; images and pages served here
        server.route("banner/banner/page", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.data.array("home_banners")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("imgType").getAsInt() != req.intParam("imgType", 0)) continue;
                b.addProperty("bannerUsl", FilesApi.image(server, b.get("bannerUsl").getAsString()));
                if (b.has("videoUrl")) b.addProperty("videoUrl", server.origin() + "/files/video/" + b.get("videoUrl").getAsString() + ".mp4");
                if (b.has("linkUrl")) b.addProperty("linkUrl", server.origin() + "/pages/" + b.get("linkUrl").getAsString());
                out.add(b);
            }
            return out;
        });
        server.route("/pages", req -> {
            JsonElement page = store.data.object("home_pages").get(req.path.substring(req.path.lastIndexOf('/') + 1));
            if (page == null) throw new BackendServer.ApiError("404", "No such page");
            return new Req.Raw("text/html;charset=UTF-8", page.getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // the home playlists: sort -> its dramas, each carrying the playlist's name
        server.route("video/video/getCustomizePlaylist", req -> {
            Map<String, JsonArray> out = new LinkedHashMap<>();
            for (JsonElement e : store.data.array("home_playlists")) {
                JsonObject p = e.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement id : p.getAsJsonArray("dramaIds")) {
                    JsonObject b = bean(server, req.user(), Catalog.drama(store, id.getAsString()));
                    b.addProperty("playlistName", p.get("playlistName").getAsString());
                    list.add(b);
                }
                out.put(p.get("sort").getAsString(), list);
            }
            return out;
        });
        // type 0 hot, 1 coming soon, 2/3 ranked by views, 6 recommended (a device's feed: firstFresh 1
        // starts it over, later calls go on where it stopped), 7 search by keyword and/or tag
        Map<String, Integer> feeds = new ConcurrentHashMap<>();
        server.route("video/video/getHomeListV2", req -> {
            int type = req.intParam("type", 0);
            String search = req.param("search", "").toLowerCase(Locale.ROOT);
            String tagId = req.param("tagId", "");
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject d : Catalog.dramas(store)) {
                boolean released = d.get("isRelease").getAsInt() == 1;
                if (type == 1 ? released : !released) continue;
                if (type == 0 && d.get("hot").getAsInt() != 1) continue;
                if (type == 7 && !tagId.isEmpty() && !Arrays.asList(d.get("tagIds").getAsString().split(",")).contains(tagId)) continue;
                if (type == 7 && !(d.get("videoName").getAsString() + " " + d.get("tags").getAsString() + " " + d.get("describe").getAsString())
                        .toLowerCase(Locale.ROOT).contains(search)) continue;
                picked.add(d);
            }
            if (type == 2 || type == 3) picked.sort(Comparator.comparingLong((JsonObject d) -> d.get("lookNum").getAsLong()).reversed());
            List<JsonElement> beans = new ArrayList<>();
            for (JsonObject d : picked) beans.add(bean(server, req.user(), d));
            if (type != 6) return Store.page(beans, req);
            JsonObject page = Store.page(Store.nextOfFeed(feeds, req.param("deviceId", String.valueOf(req.token)), beans, req), req);
            page.addProperty("total", beans.size());
            return page;
        });
        // the config rows of the home section labels (config_home.json keys home_tag_*)
        server.route("system/config/queryHomeTag", req -> {
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, JsonElement> e : store.data.object("config_home").entrySet()) {
                if (!e.getKey().startsWith("home_tag_")) continue;
                JsonObject row = new JsonObject();
                row.addProperty("configGroup", "home_tag");
                row.addProperty("configKey", e.getKey());
                row.addProperty("configValue", e.getValue().getAsString());
                rows.add(row);
            }
            return rows;
        });
        // subscribing again cancels; answers the new state (1 subscribed)
        server.route("user/user-subscribe/addSubscribe", req -> {
            Set<String> subscribes = req.requireUser().subscribes();
            String id = Catalog.drama(store, req.required("videoId")).get("id").getAsString();
            if (subscribes.remove(id)) return 0;
            subscribes.add(id);
            return 1;
        });
        server.route("video/search-terms/list", req -> store.data.array("home_search_terms"));
        // messages of one type (0 system, 1 activity), newest first; a page read marks its messages read
        server.route("user/user-message/getMessageByType", req -> {
            Set<String> read = readMarks(req.requireUser());
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : store.data.array("home_messages")) {
                if (e.getAsJsonObject().get("type").getAsInt() == req.intParam("type", 0)) list.add(0, message(server, e.getAsJsonObject()));
            }
            JsonObject page = Store.page(list, req);
            for (JsonElement m : page.getAsJsonArray("records")) read.add(m.getAsJsonObject().get("id").getAsString());
            return page;
        });
        server.route("user/user-message/getUserNoReadNum", req -> {
            Set<String> read = readMarks(req.requireUser());
            int unread = 0;
            for (JsonElement e : store.data.array("home_messages")) {
                if (!read.contains(e.getAsJsonObject().get("id").getAsString())) unread++;
            }
            return unread;
        });
    }

    private static Set<String> readMarks(Store.User user) {
        return user.state("readMessages", ConcurrentHashMap::newKeySet);
    }

    private static JsonObject message(BackendServer server, JsonObject m) {
        if (m.has("coverUrl")) m.addProperty("coverUrl", FilesApi.image(server, m.get("coverUrl").getAsString()));
        return m;
    }

    /** A drama as HomeDramaBean: cover, badge type, subscribers and the caller's subscription. */
    static JsonObject bean(BackendServer server, Store.User user, JsonObject drama) {
        JsonObject b = drama.deepCopy();
        String id = b.get("id").getAsString();
        b.remove("performers");
        b.addProperty("coverUrl", Catalog.cover(server, drama));
        String type = b.get("isRelease").getAsInt() == 0 ? "3" : b.get("hot").getAsInt() == 1 ? "2" : "0";
        b.addProperty("type", type);
        b.addProperty("typeLabel", type);
        int subscribers = 0;
        for (Store.User u : server.store.users.values()) {
            if (u.subscribes().contains(id)) subscribers++;
        }
        b.addProperty("subscribeNum", String.valueOf(b.get("subscribeNum").getAsInt() + subscribers));
        b.addProperty("isSubscribe", user != null && user.subscribes().contains(id) ? 1 : 0);
        b.addProperty("isLook", user != null && user.history().containsKey(id) ? 1 : 0);
        b.add("tagList", Catalog.tagList(server.store, drama));
        return b;
    }
}
