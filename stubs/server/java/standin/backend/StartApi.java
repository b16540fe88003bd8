// Stand-in backend: what the start of the app calls (agreements and config rows, the splash
// background, the guide pages, the guest account).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StartApi {
    private StartApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // group -> the agreement page (HTML or an address) or a config value, from config.json or
        // the config_<area>.json of an area
        server.route("system/config/getAgreement", req -> {
            String group = req.param("group", "");
            for (String file : new String[]{"config", "config_home", "config_player", "config_pay", "config_bonus", "config_mine", "config_settings"}) {
                JsonObject rows = store.data.optObject(file);
                if (rows != null && rows.has(group)) return rows.get(group).getAsString();
            }
            throw new BackendServer.ApiError("404", "No config for this group");
        });
        server.route("system/config/getIconAndBGUrl", req -> {
            JsonObject splash = new JsonObject();
            splash.addProperty("configValue", FilesApi.image(server, "splash"));
            splash.addProperty("configValueEn", FilesApi.image(server, "splash_en"));
            return splash;
        });
        server.route("guide/guide-page/list", req -> {
            JsonArray pages = store.data.array("guide");
            for (JsonElement page : pages) {
                JsonObject p = page.getAsJsonObject();
                p.addProperty("bannerUsl", FilesApi.image(server, p.get("bannerUsl").getAsString()));
            }
            return pages;
        });
        // a device's guest account: the same one on every visit, with a fresh token
        server.route("initGuest", req -> {
            Store.User guest = store.guest(req.param("deviceId", req.param("deviceUUID", "unknown")));
            return store.userData(guest, store.issueToken(guest));
        });
    }
}
