// Stand-in backend: the account endpoints every area reads (the user's own data, its edits, the
// video tags with the user's liked ones, file uploads).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class UserApi {
    /** The UserInfo keys biz/user/edit may change. */
    private static final Set<String> EDITABLE = new HashSet<>(Arrays.asList(
            "nickName", "avatar", "sex", "birthday", "signRemind", "prizeRemind", "isOpenPush", "isWatchVideo"));

    private UserApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        Map<String, byte[]> uploads = new ConcurrentHashMap<>();
        server.route("getUserInfoV2", req -> req.requireUser().info);
        server.route("biz/user/edit", req -> {
            Store.User user = req.requireUser();
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                String key = "nickname".equals(e.getKey()) ? "nickName" : e.getKey();
                if (EDITABLE.contains(key)) user.info.addProperty(key, e.getValue());
            }
            return "";
        });
        // the tags, with select = liked by the user (its "likeTags", ids joined by commas)
        server.route("video/video-tag/list", req -> {
            Store.User user = req.user();
            Set<String> liked = new HashSet<>();
            if (user != null && user.info.has("likeTags")) {
                liked.addAll(Arrays.asList(user.info.get("likeTags").getAsString().split(",")));
            }
            JsonArray tags = store.data.array("tags");
            for (JsonElement tag : tags) {
                JsonObject t = tag.getAsJsonObject();
                t.addProperty("select", liked.contains(t.get("id").getAsString()));
            }
            return tags;
        });
        // multipart "files": each file kept and served back; the answer's urls joins their addresses
        server.route("common/local/file/uploads", req -> {
            req.requireUser();
            if (req.files.isEmpty()) throw new BackendServer.ApiError("400", "No file uploaded");
            StringBuilder urls = new StringBuilder();
            for (Map.Entry<String, byte[]> file : req.files.values()) {
                String name = store.nextId() + "_" + file.getKey().replaceAll("[^A-Za-z0-9._-]", "");
                uploads.put(name, file.getValue());
                if (urls.length() > 0) urls.append(',');
                urls.append(server.origin()).append("/files/upload/").append(name);
            }
            JsonObject out = new JsonObject();
            out.addProperty("urls", urls.toString());
            return out;
        });
        server.route("/files/upload", req -> {
            byte[] bytes = uploads.get(req.path.substring(req.path.lastIndexOf('/') + 1));
            if (bytes == null) throw new BackendServer.ApiError("404", "No such file");
            return new Req.Raw("application/octet-stream", bytes);
        });
    }
}
