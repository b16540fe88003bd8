// Stand-in backend: the endpoints of one area of the app (the player: the theatre feed, a drama's
// episodes with their subtitle files, details and cast, sharing, collect and like, the barrage,
// history, the watch statistics, the look-video task, the activity push).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PlayerApi {
    /** The subtitle languages every episode has (the suffix of the bean's subtitleXx keys). */
    private static final String[] LANGS = {"Cn", "En", "Es"};

    private PlayerApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // the feed of released dramas; firstFresh 1 starts again, 0 goes on from the caller's last page
        Map<String, Integer> cursors = new ConcurrentHashMap<>();
        server.route("video/video/getPublicizeListV2", req -> {
            Store.User user = req.user();
            List<JsonObject> released = new ArrayList<>();
            for (JsonObject d : Catalog.dramas(store)) if (d.get("isRelease").getAsInt() == 1) released.add(d);
            String key = user != null ? user.id : req.param("deviceId", "");
            JsonArray records = new JsonArray();
            for (JsonObject d : Store.nextOfFeed(cursors, key, released, req)) {
                JsonObject bean = drama(server, user, d, true);
                JsonObject first = bean.getAsJsonArray("gatherList").get(0).getAsJsonObject();
                for (String k : new String[]{"videoUrl", "gatherId", "serialNumber", "subtitleCn", "subtitleEn", "subtitleEs"}) bean.add(k, first.get(k));
                bean.addProperty("gatherNum", 1);
                records.add(bean);
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", released.size());
            return page;
        });
        // a drama with its episodes (gatherList); gatherId is the episode to start at (the last one watched)
        server.route("video/video/getTheaterList", req -> {
            JsonObject d = Catalog.drama(store, req.required("videoId"));
            return Store.page(Collections.singletonList(drama(server, req.user(), d, d.get("isRelease").getAsInt() == 1)), req);
        });
        server.route("video/video/getVideoDetail", req -> {
            Store.User user = req.user();
            JsonObject d = Catalog.drama(store, req.required("videoId"));
            JsonObject out = drama(server, user, d, false);
            out.addProperty("isSubscribe", user != null && user.subscribes().contains(id(d)) ? 1 : 0);
            out.addProperty("isComplete", d.get("isComplete").getAsInt());
            out.add("tagList", Catalog.tagList(store, d));
            return out;
        });
        server.route("video/video-performer/getPerformerList", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : Catalog.drama(store, req.required("videoId")).getAsJsonArray("performers")) {
                JsonObject a = new JsonObject();
                String name = p.getAsJsonObject().get("name").getAsString();
                a.addProperty("performerName", name + " (" + p.getAsJsonObject().get("role").getAsString() + ")");
                a.addProperty("performerAvatar", FilesApi.image(server, "performer_" + name.replace(' ', '_')));
                out.add(a);
            }
            return out;
        });
        JsonObject texts = store.data.object("player_texts");
        server.route("system/config/getShareH5Url", req -> texts.get("shareH5Url").getAsString() + id(Catalog.drama(store, req.required("id"))));
        // the share text of a channel's material in the caller's language; ^^^^^ stands for the drama's name
        server.route("video/shareMaterial/detail", req -> {
            JsonObject byLang = texts.getAsJsonObject("share").getAsJsonObject(req.param("type", "1"));
            if (byLang == null) throw new BackendServer.ApiError("404", "No share material");
            JsonObject out = new JsonObject();
            String lang = req.param("language", "en");
            out.addProperty("content", (byLang.has(lang) ? byLang.get(lang) : byLang.get("en")).getAsString());
            out.addProperty("coverUrl", FilesApi.image(server, "share_" + req.param("type", "1")));
            out.addProperty("channel", req.param("channel", ""));
            return out;
        });
        server.route("video/shareMaterial/shareVideo", req -> {
            List<JsonObject> shares = req.requireUser().records("shares");
            JsonObject share = new JsonObject();
            for (String k : new String[]{"contentType", "itemId", "method"}) share.addProperty(k, req.param(k, ""));
            share.addProperty("createTime", Store.now());
            shares.add(share);
            return shares.size();
        });
        // type 2: collect a drama (resourceId = drama id), type 1: like an episode or a feed drama; a toggle
        server.route("user/user-collect/addCancleCollect", req -> {
            Store.User user = req.requireUser();
            String id = req.required("resourceId");
            java.util.Set<String> set;
            if (req.intParam("type", 0) == 2) {
                Catalog.drama(store, id);
                set = user.collects();
            } else if (req.intParam("type", 0) == 1) {
                Catalog.drama(store, id.length() > 3 ? Catalog.dramaOf(id) : id);
                set = user.likes();
            } else {
                throw new BackendServer.ApiError("400", "Unknown type");
            }
            if (set.remove(id)) return 0;
            set.add(id);
            return 1;
        });
        Map<String, List<JsonObject>> barrages = new ConcurrentHashMap<>();
        server.route("video/video-barrage/getBarrageList", req ->
                new ArrayList<>(barrages.getOrDefault(req.required("gatherId"), Collections.emptyList())));
        server.route("video/video-barrage/addBarrage", req -> {
            Store.User user = req.requireUser();
            String content = req.required("content");
            if (content.length() > 100) throw new BackendServer.ApiError("400", "The comment is too long");
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(store.nextId()));
            c.addProperty("content", content);
            c.addProperty("userId", user.id);
            c.addProperty("gatherId", req.required("gatherId"));
            c.addProperty("videoId", req.param("videoId", ""));
            c.addProperty("createTime", Store.now());
            barrages.computeIfAbsent(c.get("gatherId").getAsString(), k -> Collections.synchronizedList(new ArrayList<>())).add(c);
            return c.get("id").getAsString();
        });
        // an episode watched: the drama's history entry moves to the end with this episode
        server.route("video/video/lookVideo", req -> {
            Store.User user = req.requireUser();
            String episode = episode(store, req.required("gatherId"));
            JsonObject entry = new JsonObject();
            entry.addProperty("videoId", Catalog.dramaOf(episode));
            entry.addProperty("gatherId", episode);
            entry.addProperty("serialNumber", Catalog.numberOf(episode));
            entry.addProperty("updateTime", Store.now());
            synchronized (user.history()) {
                user.history().remove(Catalog.dramaOf(episode));
                user.history().put(Catalog.dramaOf(episode), entry);
            }
            return entry;
        });
        // seconds watched per item and the items watched to the end
        server.route("video/video/videoWatchTime", req -> {
            Map<String, Long> seconds = req.requireUser().state("watchSeconds", ConcurrentHashMap::new);
            return seconds.merge(watched(store, req), Math.max(0, (long) req.intParam("duration", 0)), Long::sum);
        });
        server.route("video/video/videoComplete", req -> {
            java.util.Set<String> done = req.requireUser().state("completed", ConcurrentHashMap::newKeySet);
            done.add(watched(store, req));
            return done.size();
        });
        // the continuous-watching task: type 0 when the player opens, 1 when it stops; adds the seconds between
        server.route("user/user-videotask/userLookVideoTask", req -> {
            Store.User user = req.requireUser();
            long now = System.currentTimeMillis();
            Long start = (Long) user.state.remove("lookVideoStart");
            if (req.intParam("type", 0) == 0) user.state.put("lookVideoStart", now);
            else if (start != null) user.state.merge("lookVideoSeconds", (now - start) / 1000, (a, b) -> (Long) a + (Long) b);
            return user.state.getOrDefault("lookVideoSeconds", 0L);
        });
        // the promos for the caller: the register promo (type 6) without an account or as a guest,
        // the others for registered users
        server.route("activity/activity-push/getUserPush", req -> {
            Store.User user = req.user();
            boolean unregistered = user == null || user.info.get("isRegister").getAsInt() == 0;
            JsonArray out = new JsonArray();
            for (JsonElement p : texts.getAsJsonArray("pushes")) {
                if ((p.getAsJsonObject().get("type").getAsInt() == 6) == unregistered) out.add(p);
            }
            return out;
        });
        // /files/subtitle/<episode id>_<Cn|En|Es>.srt: three cues over the episode's 15 seconds
        server.route("/files/subtitle", req -> {
            String name = req.path.substring(req.path.lastIndexOf('/') + 1).replace(".srt", "");
            String[] parts = name.split("_");
            JsonObject lines = parts.length == 2 ? texts.getAsJsonObject("subtitles").getAsJsonObject(parts[1]) : null;
            if (lines == null) throw new BackendServer.ApiError("404", "No such subtitle");
            String episode = episode(store, parts[0]);
            JsonObject d = Catalog.drama(store, Catalog.dramaOf(episode));
            String[] cues = {String.format(lines.get("episode").getAsString(), d.get("videoName").getAsString(), Catalog.numberOf(episode)),
                    lines.get("middle").getAsString(), lines.get("end").getAsString()};
            StringBuilder srt = new StringBuilder();
            for (int i = 0; i < cues.length; i++) {
                srt.append(i + 1).append("\n00:00:").append(String.format("%02d,000 --> 00:00:%02d,000\n", i * 5, i * 5 + 5)).append(cues[i]).append("\n\n");
            }
            return new Req.Raw("application/x-subrip", srt.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    private static String id(JsonObject drama) {
        return drama.get("id").getAsString();
    }

    /** An episode id of a stored drama, or an error the app shows. */
    private static String episode(Store store, String id) {
        if (id.length() < 3 || !id.matches("\\d+")) throw new BackendServer.ApiError("404", "This episode does not exist");
        JsonObject d = Catalog.drama(store, Catalog.dramaOf(id));
        int n = Catalog.numberOf(id);
        if (n < 1 || n > d.get("totalNum").getAsInt()) throw new BackendServer.ApiError("404", "This episode does not exist");
        return id;
    }

    /** The watched item of a statistics call: an episode, or a drama of the theatre feed. */
    private static String watched(Store store, Req req) {
        String id = req.required("videoId");
        return id.length() > 3 ? episode(store, id) : id(Catalog.drama(store, id));
    }

    private static int users(Store store, String id, boolean likes) {
        int n = 0;
        for (Store.User u : store.users.values()) if ((likes ? u.likes() : u.collects()).contains(id)) n++;
        return n;
    }

    /** A drama as the player reads it (VideoHomeBean), with its episodes when withEpisodes. */
    private static JsonObject drama(BackendServer server, Store.User user, JsonObject d, boolean withEpisodes) {
        String id = id(d);
        JsonObject b = new JsonObject();
        for (String k : new String[]{"id", "videoName", "describe", "introductions", "tags", "tagIds", "totalNum", "releaseTime", "lookNum", "isRelease"}) b.add(k, d.get(k));
        b.addProperty("videoId", id);
        b.addProperty("coverUrl", Catalog.cover(server, d));
        b.addProperty("isComplete", d.get("isComplete").getAsString());
        b.addProperty("newSerialNumber", d.get("totalNum").getAsInt());
        b.addProperty("likeNum", d.get("likeNum").getAsInt() + users(server.store, id, true));
        b.addProperty("collectNum", d.get("collectNum").getAsInt() + users(server.store, id, false));
        b.addProperty("isLike", user != null && user.likes().contains(id) ? 1 : 0);
        b.addProperty("isCollect", user != null && user.collects().contains(id) ? 1 : 0);
        b.addProperty("isLook", Catalog.canWatch(user, d, 1) ? 1 : 0);
        JsonObject last = user == null ? null : user.history().get(id);
        b.addProperty("gatherId", last != null ? last.get("gatherId").getAsString() : Catalog.episodeId(id, 1));
        b.addProperty("goldPrice", d.get("goldPrice").getAsString());
        JsonObject product = new JsonObject();
        product.addProperty("id", id);
        product.addProperty("image", Catalog.cover(server, d));
        product.addProperty("price", d.get("wholeGoldPrice").getAsString());
        b.add("videoProductResult", product);
        b.addProperty("onlyFullUnlock", "0");
        JsonArray episodes = new JsonArray();
        for (int n = 1; withEpisodes && n <= d.get("totalNum").getAsInt(); n++) {
            String eid = Catalog.episodeId(id, n);
            JsonObject e = new JsonObject();
            for (String k : new String[]{"videoName", "describe", "coverUrl", "totalNum", "tags", "lookNum", "goldPrice", "videoProductResult", "onlyFullUnlock"}) e.add(k, b.get(k));
            e.addProperty("id", eid);
            e.addProperty("videoId", id);
            e.addProperty("gatherId", eid);
            e.addProperty("serialNumber", n);
            e.addProperty("diamondPrice", d.get("goldPrice").getAsString());
            e.addProperty("videoUrl", server.origin() + "/files/video/" + eid + ".mp4");
            e.addProperty("isLook", Catalog.canWatch(user, d, n) ? 1 : 0);
            e.addProperty("likeNum", users(server.store, eid, true));
            e.addProperty("isLike", user != null && user.likes().contains(eid) ? 1 : 0);
            e.add("collectNum", b.get("collectNum"));
            e.add("isCollect", b.get("isCollect"));
            for (String lang : LANGS) e.addProperty("subtitle" + lang, server.origin() + "/files/subtitle/" + eid + "_" + lang + ".srt");
            episodes.add(e);
        }
        b.add("gatherList", episodes);
        return b;
    }
}
