// Stand-in backend: the accounts, tokens and per-user state it keeps in memory, and the data it reads.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class Store {
    /** One account: its UserInfo JSON (the keys the app reads) and state the endpoints keep for it. */
    public static class User {
        public final String id;
        public final JsonObject info = new JsonObject();
        public final Map<String, Object> state = new ConcurrentHashMap<>();
        public String password;

        User(String id) {
            this.id = id;
        }

        public int coins() {
            return info.get("gold").getAsInt();
        }

        /** The balance, kept under both keys of UserInfo; the app shows "diamond". */
        public void setCoins(int coins) {
            info.addProperty("gold", String.valueOf(coins));
            info.addProperty("diamond", String.valueOf(coins));
        }

        /** Episode ids unlocked by coins, ads or a whole-series purchase. */
        public Set<String> unlocked() {
            return state("unlocked", ConcurrentHashMap::newKeySet);
        }

        /** Drama ids collected, in the order collected. */
        public Set<String> collects() {
            return state("collects", () -> Collections.synchronizedSet(new LinkedHashSet<>()));
        }

        /** Episode ids liked. */
        public Set<String> likes() {
            return state("likes", ConcurrentHashMap::newKeySet);
        }

        /** Drama ids subscribed (coming-soon dramas), in the order subscribed. */
        public Set<String> subscribes() {
            return state("subscribes", () -> Collections.synchronizedSet(new LinkedHashSet<>()));
        }

        /** Viewing history: drama id -> {videoId, gatherId, serialNumber, updateTime}, latest last. */
        public Map<String, JsonObject> history() {
            return state("history", () -> Collections.synchronizedMap(new LinkedHashMap<>()));
        }

        /** Coin bills, oldest first: {id, title, changeType (0 income, 1 expense), changeMoney, createTime}. */
        public List<JsonObject> bills() {
            return records("bills");
        }

        /** A list of records the endpoints keep for the user under key (bills, orders, logs, ...). */
        public List<JsonObject> records(String key) {
            return state(key, () -> Collections.synchronizedList(new ArrayList<>()));
        }

        /** The ids of the accounts bound to this user's invitation code. */
        public List<String> invitees() {
            return state("invitees", CopyOnWriteArrayList::new);
        }

        /**
         * Adds (or, negative, takes) coins and writes the bill; taking more than the balance is
         * refused with the app's "not enough coins" error.
         */
        public synchronized void changeCoins(int delta, String title) {
            if (coins() + delta < 0) throw new BackendServer.ApiError("1002", "Not enough coins");
            setCoins(coins() + delta);
            JsonObject bill = new JsonObject();
            bill.addProperty("id", String.valueOf(bills().size() + 1));
            bill.addProperty("title", title);
            bill.addProperty("changeType", delta >= 0 ? 0 : 1);
            bill.addProperty("changeMoney", Math.abs(delta));
            bill.addProperty("createTime", now());
            bills().add(bill);
        }

        @SuppressWarnings("unchecked")
        public <T> T state(String key, java.util.function.Supplier<T> initial) {
            return (T) state.computeIfAbsent(key, k -> initial.get());
        }
    }

    public final Data data;
    public final BackendServer server;
    public final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> guestsByDevice = new ConcurrentHashMap<>();
    /** Shared state of the endpoints that is not one user's (e.g. codes sent by e-mail). */
    public final Map<String, Object> shared = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(10001);

    Store(Data data, BackendServer server) {
        this.data = data;
        this.server = server;
    }

    /** The time as the app shows it: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
    }

    public long nextId() {
        return nextId.getAndIncrement();
    }

    public User newUser(boolean guest) {
        User user = new User(String.valueOf(nextId()));
        JsonObject i = user.info;
        i.addProperty("userId", user.id);
        i.addProperty("showId", user.id);
        i.addProperty("nickName", (guest ? "Guest" : "User") + user.id);
        i.addProperty("avatar", "");
        i.addProperty("email", "");
        i.addProperty("gold", "0");
        i.addProperty("diamond", "0");
        i.addProperty("isVip", 0);
        i.addProperty("vipType", 0);
        i.addProperty("vipOverTime", "");
        i.addProperty("isGuest", guest ? 1 : 0);
        i.addProperty("isRegister", guest ? 0 : 1);
        i.addProperty("userType", guest ? "3" : "1");
        i.addProperty("invitationCode", Long.toString(Long.parseLong(user.id) * 7919L, 36).toUpperCase());
        i.addProperty("signRemind", 0);
        i.addProperty("isOpenPush", 1);
        i.addProperty("sex", 0);
        i.addProperty("birthday", "");
        i.addProperty("discountId", 0);
        i.addProperty("discountLevel", "0");
        users.put(user.id, user);
        return user;
    }

    /**
     * The guest account of a device: made on its first visit, the same one afterwards, and a new
     * one once that guest has become a registered account.
     */
    public User guest(String deviceId) {
        String id = guestsByDevice.compute(deviceId, (d, old) -> old != null && users.containsKey(old)
                && users.get(old).info.get("isGuest").getAsInt() == 1 ? old : newUser(true).id);
        return users.get(id);
    }

    /** The owner of an invitation code (any case), or null. */
    public User byInvitationCode(String code) {
        for (User user : users.values()) {
            if (user.info.get("invitationCode").getAsString().equalsIgnoreCase(code.trim())) return user;
        }
        return null;
    }

    public String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public void revokeToken(String token) {
        if (token != null) tokens.remove(token);
    }

    /** Ends every token of an account (closing it, for instance). */
    public void revokeAll(User user) {
        tokens.values().removeIf(user.id::equals);
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** The login answer the app stores: {userInfo, token}. */
    public JsonObject userData(User user, String token) {
        JsonObject out = new JsonObject();
        out.add("userInfo", user.info.deepCopy());
        out.addProperty("token", token);
        return out;
    }

    /** One page of a list, as the app reads it: {records, total, size, current, pages}; pageNum from 1. */
    public static JsonObject page(List<? extends JsonElement> items, Req req) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int num = Math.max(1, req.intParam("pageNum", 1));
        JsonArray records = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(items.size(), num * size); i++) records.add(items.get(i));
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", items.size());
        page.addProperty("size", size);
        page.addProperty("current", num);
        page.addProperty("pages", (items.size() + size - 1) / size);
        return page;
    }

    /** The next part of a caller's feed: firstFresh 1 starts it over, 0 goes on where its last call stopped. */
    public static <T> List<T> nextOfFeed(Map<String, Integer> cursors, String caller, List<T> items, Req req) {
        int from = "0".equals(req.param("firstFresh")) ? Math.min(cursors.getOrDefault(caller, 0), items.size()) : 0;
        int to = Math.min(items.size(), from + Math.max(1, req.intParam("pageSize", 10)));
        cursors.put(caller, to);
        return items.subList(from, to);
    }

    public static List<JsonElement> list(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }
}
