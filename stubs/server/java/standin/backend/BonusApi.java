// Stand-in backend: the endpoints of one area of the app (the Bonus tab: sign-in, tasks,
// invitations with their stage rewards, the lucky draw and its records).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class BonusApi {
    private static final String[] DAY = {"first", "second", "third", "fourth", "five", "sixth", "seventh"};
    private static final String[] FLAG = {"One", "Two", "Three", "Four", "Five", "Six", "Seven"};
    private static final Random RANDOM = new Random();

    private BonusApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("user/user-sign/getUserSignDataV2", req -> signData(store, req.requireUser()));
        // today's day of the round, once a day, paid with that day's coins
        server.route("user/user-sign/userSign", req -> {
            Store.User user = req.requireUser();
            synchronized (user) {
                if (!signed(user).add(LocalDate.now())) throw new BackendServer.ApiError("1003", "You have already checked in today");
                int day = signData(store, user).get("days").getAsInt() - 1;
                user.changeCoins(store.data.array("bonus_sign").get(day % 7).getAsInt(), "Check-in reward");
            }
            return "";
        });
        server.route("user/task-user/completeTask", req -> {
            complete(store, req.requireUser(), req.intParam("type", -1));
            return "";
        });
        server.route("user/sign-reward/getRewardV2", req -> rewards(store, req.requireUser()));
        // an invitation stage's reward, once, when enough friends have joined
        server.route("user/sign-reward/receive", req -> {
            Store.User user = req.requireUser();
            int stage = req.intParam("stage", -1);
            JsonArray stages = store.data.array("bonus_invite");
            if (stage < 0 || stage >= stages.size()) throw new BackendServer.ApiError("400", "No such reward");
            JsonObject s = stages.get(stage).getAsJsonObject();
            synchronized (user) {
                if (user.invitees().size() < s.get("person").getAsInt()) throw new BackendServer.ApiError("1004", "Invite more friends to claim this reward");
                if (!claimed(user).add(stage)) throw new BackendServer.ApiError("1005", "This reward has already been claimed");
                user.changeCoins(s.get("num").getAsInt(), "Invitation reward");
                user.state.merge("inviteGold", s.get("num").getAsInt(), (a, b) -> (Integer) a + (Integer) b);
            }
            return "";
        });
        server.route("user/user-invite-log/getInvitationData", req -> {
            Store.User user = req.requireUser();
            JsonObject out = new JsonObject();
            out.add("invitationCode", user.info.get("invitationCode"));
            out.addProperty("invitedNum", user.invitees().size());
            out.addProperty("invitedGold", (Integer) user.state.getOrDefault("inviteGold", 0));
            return out;
        });
        // binds the caller to the owner of an invitation code: once, and never to oneself
        server.route("user/user-invite-log/bindShareCode", req -> {
            Store.User user = req.requireUser();
            String code = req.required("shareCode");
            Store.User inviter = store.byInvitationCode(code);
            if (inviter == null) throw new BackendServer.ApiError("40010", "The invitation code does not exist");
            if (inviter == user) throw new BackendServer.ApiError("40012", "You cannot use your own invitation code");
            if (user.state.putIfAbsent("inviter", inviter.id) != null) throw new BackendServer.ApiError("40011", "You have already used an invitation code");
            inviter.invitees().add(user.id);
            return "";
        });
        // one draw: a prize of the prize list by its probability, recorded and paid
        server.route("prize/user-prize/goToRaffle", req -> {
            Store.User user = req.requireUser();
            JsonArray prizes = store.data.array("bonus_prizes");
            int total = 0;
            for (JsonElement p : prizes) total += p.getAsJsonObject().get("probability").getAsInt();
            int pick = RANDOM.nextInt(total);
            JsonObject prize = null;
            for (JsonElement p : prizes) {
                prize = p.getAsJsonObject();
                if ((pick -= prize.get("probability").getAsInt()) < 0) break;
            }
            String cover = FilesApi.image(server, "prize_" + prize.get("id").getAsString());
            JsonObject log = new JsonObject();
            log.addProperty("id", String.valueOf(store.nextId()));
            log.addProperty("userId", user.id);
            log.addProperty("useFlag", 1);
            log.add("prizeId", prize.get("id"));
            log.addProperty("openTime", Store.now());
            log.addProperty("createTime", Store.now());
            log.add("prizeName", prize.get("prizeName"));
            log.addProperty("prizeCover", cover);
            log.addProperty("isOffline", 0);
            log.addProperty("vipDays", 0);
            user.changeCoins(prize.get("coins").getAsInt(), "Lucky draw: " + prize.get("prizeName").getAsString());
            raffleLog(user).add(0, log);
            prize.addProperty("prizeCover", cover);
            prize.addProperty("createTime", Store.now());
            return prize;
        });
        server.route("prize/user-prize/getUserRaffleLog", req -> Store.page(raffleLog(req.requireUser()), req));
        server.route("system/config/getTargetFollow", req -> store.data.array("bonus_follow"));
    }

    private static Set<LocalDate> signed(Store.User user) {
        return user.state("signDays", ConcurrentHashMap::newKeySet);
    }

    private static Set<Integer> done(Store.User user) {
        return user.state("tasksDone", ConcurrentHashMap::newKeySet);
    }

    private static Set<Integer> claimed(Store.User user) {
        return user.state("inviteClaimed", ConcurrentHashMap::newKeySet);
    }

    private static List<JsonObject> raffleLog(Store.User user) {
        return user.records("raffleLog");
    }

    /** A task of the list by its type: done once, paid once. */
    private static void complete(Store store, Store.User user, int type) {
        for (JsonElement e : store.data.array("bonus_tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.has("type") || t.get("type").getAsInt() != type) continue;
            synchronized (user) {
                if (!done(user).add(type)) throw new BackendServer.ApiError("1006", "This task is already completed");
                user.changeCoins(t.get("coins").getAsInt(), t.get("title").getAsString());
            }
            return;
        }
        throw new BackendServer.ApiError("400", "No such task");
    }

    /**
     * The round of seven days that holds today: the run of days checked in without a gap up to
     * today (or yesterday) counts as days, and every seventh day a new round begins.
     */
    private static JsonObject signData(Store store, Store.User user) {
        Set<LocalDate> days = signed(user);
        LocalDate today = LocalDate.now();
        boolean todayDone = days.contains(today);
        int run = 0;
        for (LocalDate d = todayDone ? today : today.minusDays(1); days.contains(d); d = d.minusDays(1)) run++;
        LocalDate start = today.minusDays((todayDone ? run - 1 : run) % 7);
        JsonArray coins = store.data.array("bonus_sign");
        JsonObject out = new JsonObject();
        out.addProperty("id", user.id);
        out.addProperty("userId", user.id);
        for (int i = 0; i < 7; i++) {
            LocalDate d = start.plusDays(i);
            out.addProperty(DAY[i] + "Day", d.format(DateTimeFormatter.ofPattern("MM-dd")));
            out.addProperty(DAY[i] + "DayMoney", coins.get(i).getAsString());
            out.addProperty("is" + FLAG[i], days.contains(d));
        }
        out.addProperty("days", run);
        return out;
    }

    /**
     * The task list's state (ads by PayApi's records, episodes watched to the end by PlayerApi's), the
     * invitation count with its stages, and the campaign's end (end of the month, UTC).
     */
    private static JsonObject rewards(Store store, Store.User user) {
        if (user.info.has("likeTags") && !user.info.get("likeTags").getAsString().isEmpty() && !done(user).contains(6)) {
            try {
                complete(store, user, 6);
            } catch (BackendServer.ApiError ignored) {
                // completed meanwhile
            }
        }
        JsonObject out = new JsonObject();
        for (JsonElement e : store.data.array("bonus_tasks")) {
            JsonObject t = e.getAsJsonObject();
            out.addProperty(t.get("amount").getAsString(), t.get("coins").getAsString());
            if (t.has("flag")) out.addProperty(t.get("flag").getAsString(), done(user).contains(t.get("type").getAsInt()));
        }
        List<JsonObject> ads = user.records("adRecords");
        String today = Store.now().substring(0, 10);
        out.addProperty("lookAdNum", String.valueOf(ads.stream().filter(a -> a.get("type").getAsString().equals("1")
                && a.get("createTime").getAsString().startsWith(today)).count()));
        out.addProperty("lookVideoTime", String.valueOf(((Set<?>) user.state.getOrDefault("completed", Set.of())).size()));
        out.addProperty("inviteNum", String.valueOf(user.invitees().size()));
        ZonedDateTime end = ZonedDateTime.now(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1).plusMonths(1).atStartOfDay(ZoneOffset.UTC);
        out.addProperty("countdown", String.valueOf(end.toEpochSecond()));
        JsonObject stages = new JsonObject();
        stages.addProperty("id", user.id);
        stages.addProperty("userId", user.id);
        stages.addProperty("index", "0");
        JsonArray list = store.data.array("bonus_invite");
        for (int i = 0; i < list.size(); i++) {
            JsonObject s = list.get(i).getAsJsonObject();
            stages.addProperty("invitePersonNum" + i, s.get("person").getAsString());
            stages.addProperty("invitePrizeType" + i, s.get("type").getAsString());
            stages.addProperty("invitePrizeNum" + i, s.get("num").getAsString());
            stages.addProperty("invitePrizeGot" + i, claimed(user).contains(i) ? "1" : "0");
        }
        out.add("userInviteRewardResult", stages);
        return out;
    }
}
