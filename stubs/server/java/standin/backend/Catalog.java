// Stand-in backend: the dramas of data/dramas.json and their episodes, shared by the endpoints.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Catalog {
    private Catalog() {
    }

    /** Every drama, in the data file's order (copies). */
    public static List<JsonObject> dramas(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.data.array("dramas")) out.add(e.getAsJsonObject());
        return out;
    }

    /** A drama by id, or an error the app shows when there is none. */
    public static JsonObject drama(Store store, String id) {
        for (JsonObject d : dramas(store)) {
            if (d.get("id").getAsString().equals(id)) return d;
        }
        throw new BackendServer.ApiError("404", "This drama does not exist");
    }

    /** Episode n (from 1) of a drama has the id dramaId + two digits: drama 101, episode 3 = "10103". */
    public static String episodeId(String dramaId, int n) {
        return dramaId + String.format("%02d", n);
    }

    public static String dramaOf(String episodeId) {
        return episodeId.substring(0, episodeId.length() - 2);
    }

    public static int numberOf(String episodeId) {
        return Integer.parseInt(episodeId.substring(episodeId.length() - 2));
    }

    /** The cover image of a drama, served by the stand-in itself. */
    public static String cover(BackendServer server, JsonObject drama) {
        return FilesApi.image(server, "cover_" + drama.get("id").getAsString());
    }

    /** The stored tags of a drama (its tagIds), as the app's tag beans. */
    public static JsonArray tagList(Store store, JsonObject drama) {
        List<String> ids = Arrays.asList(drama.get("tagIds").getAsString().split(","));
        JsonArray out = new JsonArray();
        for (JsonElement t : store.data.array("tags")) {
            if (ids.contains(t.getAsJsonObject().get("id").getAsString())) out.add(t);
        }
        return out;
    }

    public static boolean vipActive(Store.User user) {
        return user != null && user.info.get("isVip").getAsInt() == 1;
    }

    /** Whether the user may watch episode n: free episodes, unlocked ones, or any while VIP. */
    public static boolean canWatch(Store.User user, JsonObject drama, int n) {
        if (n <= drama.get("freeNum").getAsInt()) return true;
        if (user == null) return false;
        return vipActive(user) || user.unlocked().contains(episodeId(drama.get("id").getAsString(), n));
    }
}
