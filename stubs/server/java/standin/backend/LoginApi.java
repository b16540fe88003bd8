// Stand-in backend: e-mail codes, register, e-mail login, binding an e-mail to a guest, password reset.
package standin.backend;

import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class LoginApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // the codes sent, by "event:address" (event: register, forget, ...); a code serves once
        Map<String, String> codes = new ConcurrentHashMap<>();
        List<Map<String, String>> clicks = new CopyOnWriteArrayList<>();
        store.shared.put("emailCodes", codes);
        store.shared.put("registerClicks", clicks);
        server.route("sendEmail", req -> {
            String email = address(req);
            String event = req.param("event", "register");
            if ("register".equals(event) && byEmail(store, email) != null) throw new BackendServer.ApiError("1005", "This e-mail is already registered");
            if ("forget".equals(event) && byEmail(store, email) == null) throw new BackendServer.ApiError("1006", "No account with this e-mail");
            String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
            codes.put(event + ":" + email, code);
            System.out.println("[mail] To: " + email + " | Subject: Your verification code | Your " + event + " code is " + code);
            return "";
        });
        // a guest caller becomes the account (its coins and lists stay); anyone else gets a new one
        server.route("registerUserV2", req -> {
            String email = address(req);
            String password = password(req);
            if (byEmail(store, email) != null) throw new BackendServer.ApiError("1005", "This e-mail is already registered");
            useCode(codes, req, email);
            Store.User caller = req.user();
            Store.User user = caller != null && caller.info.get("isGuest").getAsInt() == 1 ? caller : store.newUser(false);
            bind(store, user, email, password, req.param("shareCode"));
            return store.userData(user, store.issueToken(user));
        });
        server.route("emailLogin", req -> {
            Store.User user = byEmail(store, req.param("email", "").trim().toLowerCase(Locale.ROOT));
            if (user == null || !req.param("password", "").equals(user.password)) throw new BackendServer.ApiError("1004", "Incorrect e-mail or password");
            return store.userData(user, store.issueToken(user));
        });
        server.route("user/user-message/guestLoginNotice", req -> {
            Store.User user = req.requireUser();
            if (!user.id.equals(req.param("userId"))) throw new BackendServer.ApiError("403", "Not this account");
            user.state.put("lastLoginNotice", Store.now());
            return "";
        });
        // the calling guest (or third-party account) takes the e-mail and password; its token stays
        server.route("bindEmail", req -> {
            Store.User user = req.requireUser();
            if (!user.info.get("email").getAsString().isEmpty()) throw new BackendServer.ApiError("1007", "This account already has an e-mail");
            String email = address(req);
            String password = password(req);
            if (byEmail(store, email) != null) throw new BackendServer.ApiError("1005", "This e-mail is already registered");
            useCode(codes, req, email);
            bind(store, user, email, password, req.param("shareCode"));
            return user.info;
        });
        server.route("reset-password", req -> {
            String email = address(req);
            Store.User user = byEmail(store, email);
            if (user == null) throw new BackendServer.ApiError("1006", "No account with this e-mail");
            String password = password(req);
            if (!password.equals(req.param("confirmPassword"))) throw new BackendServer.ApiError("1008", "The two passwords differ");
            useCode(codes, req, email);
            user.password = password;
            return "";
        });
        // the register screen's visit record
        server.route("log/user/addClick", req -> {
            Store.User user = req.user();
            clicks.add(Map.of("title", req.param("title", ""), "userDevice", req.param("userDevice", ""),
                    "userId", user == null ? "" : user.id, "createTime", Store.now()));
            return "";
        });
    }

    private static String address(Req req) {
        String email = req.required("email").toLowerCase(Locale.ROOT);
        if (!email.matches("[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,}")) throw new BackendServer.ApiError("1009", "Invalid e-mail address");
        return email;
    }

    private static String password(Req req) {
        String password = req.param("password", "");
        if (password.length() < 6) throw new BackendServer.ApiError("1010", "The password needs at least 6 characters");
        return password;
    }

    private static void useCode(Map<String, String> codes, Req req, String email) {
        String key = req.param("event", "register") + ":" + email;
        String code = codes.get(key);
        if (code == null || !code.equals(req.param("validCode", "").trim())) throw new BackendServer.ApiError("1003", "Incorrect verification code");
        codes.remove(key);
    }

    static Store.User byEmail(Store store, String email) {
        for (Store.User user : store.users.values()) {
            if (user.info.get("email").getAsString().equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    /** Makes the account a registered e-mail account; an invitation code names its inviter. */
    private static void bind(Store store, Store.User user, String email, String password, String shareCode) {
        synchronized (store) {
            if (byEmail(store, email) != null) throw new BackendServer.ApiError("1005", "This e-mail is already registered");
            user.info.addProperty("email", email);
        }
        user.password = password;
        user.info.addProperty("isGuest", 0);
        user.info.addProperty("isRegister", 1);
        user.info.addProperty("userType", "1");
        if (shareCode == null || shareCode.trim().isEmpty() || user.state.containsKey("inviter")) return;
        Store.User inviter = store.byInvitationCode(shareCode);
        if (inviter == null || inviter == user) return;
        user.state.put("inviter", inviter.id);
        inviter.invitees().add(user.id);
    }
}
