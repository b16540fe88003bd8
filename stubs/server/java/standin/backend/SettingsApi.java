// Stand-in backend: settings and help (feedback, contact, help entries, version offer, closing the
// account, logout, report reasons).
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SettingsApi {
    private SettingsApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // the caller's feedback, newest first; processResult stays "" until answered
        server.route("biz/app-feedback/create", req -> {
            Store.User user = req.requireUser();
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", String.valueOf(store.nextId()));
            feedback.addProperty("type", req.intParam("type", 3));
            feedback.addProperty("content", req.required("content"));
            feedback.addProperty("imgUrls", req.param("imgUrls", ""));
            feedback.addProperty("createTime", Store.now());
            feedback.addProperty("processResult", "");
            feedbacks(user).add(0, feedback);
            return feedback.get("id").getAsString();
        });
        server.route("biz/app-feedback/getFeedbackList", req -> {
            List<JsonObject> list = feedbacks(req.requireUser());
            synchronized (list) {
                return Store.page(new ArrayList<>(list), req);
            }
        });
        server.route("system/config/getContactUs", req -> store.data.array("settings_contact"));
        server.route("help/help/list", req -> store.data.array("settings_help"));
        server.route("biz/app-version/getAppVersionDetail", req -> store.data.object("settings_version"));
        server.route("report/queryReportReason", req -> store.data.array("settings_report"));
        // the account is closed: its e-mail freed, every token ended, the request kept
        server.route("biz/user-cancel/add", req -> {
            Store.User user = req.requireUser();
            JsonObject cancel = new JsonObject();
            cancel.addProperty("userId", user.id);
            cancel.addProperty("id", req.param("id", ""));
            cancel.addProperty("reason", req.required("reason"));
            cancel.addProperty("createTime", Store.now());
            user.state.put("cancelled", cancel);
            user.info.addProperty("email", "");
            user.password = null;
            store.revokeAll(user);
            return "";
        });
        // the caller's token ends; the device goes on as its guest with a fresh token
        server.route("userLogoutV2", req -> {
            store.revokeToken(req.token);
            Store.User guest = store.guest(req.required("deviceUUID"));
            return store.userData(guest, store.issueToken(guest));
        });
    }

    private static List<JsonObject> feedbacks(Store.User user) {
        return user.records("feedbacks");
    }
}
