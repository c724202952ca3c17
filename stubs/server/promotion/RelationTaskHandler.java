// Part of the promotion server stand-in (see PromotionServer): /promotion/relation_task, a task
// submission (the JSON content of SignTaskParamsContentBean): a withdrawal (withdraw params: levelId,
// amount with its key, the MD5 of the amount's text), a reward (reward params: value), or a task claim
// by title. Answers SignRelationTaskBean: submitTaskCode empty when done, else the refusal's code; the
// coins a claim paid as its first incentive (incentContents).
package server.promotion;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RelationTaskHandler implements Handler {
    /** Rewards a day from the reward path (e.g. after a reward ad). */
    public static final int REWARD_QUOTA = 20;

    @Override
    public Object handle(ApiRequest request, ServerState state) throws Refusal {
        JsonObject content = request.content();
        if (content == null) {
            throw new Refusal(Refusal.BAD_REQUEST, "no task content");
        }
        UserState user = state.current();
        Tasks.Task task = null;
        String code = "";
        String message = "";
        int paid = 0;
        try {
            if (content.has("withdraw") && !content.get("withdraw").isJsonNull()) {
                user = state.signedIn();
                double amount = content.get("amount").getAsDouble();
                if (!content.has("key") || !md5(String.valueOf(amount)).equals(content.get("key").getAsString())) {
                    throw new Refusal(Refusal.BAD_REQUEST, "bad amount key");
                }
                int levelId = content.getAsJsonObject("withdraw").get("levelId").getAsInt();
                user.withdraw(levelId, (int) Math.round(amount * 100), state.now());
            } else if (content.has("reward") && !content.get("reward").isJsonNull()) {
                int value = content.getAsJsonObject("reward").get("value").getAsInt();
                if (value <= 0) {
                    throw new Refusal(Refusal.BAD_REQUEST, "bad reward");
                }
                user.claim("reward", value, 0, REWARD_QUOTA, state.now());
                paid = value;
            } else {
                task = Tasks.find(content.has("title") && !content.get("title").isJsonNull()
                        ? content.get("title").getAsString() : "");
                if (task == null) {
                    throw new Refusal(Refusal.BAD_REQUEST, "no such task");
                }
                user.claim(task.taskName, task.reward, task.intervalMillis, task.quota, state.now());
                paid = task.reward;
                if (task == Tasks.SIGN) {
                    user.signDays = state.today().minusDays(1).equals(user.lastSignDay) ? user.signDays + 1 : 1;
                    user.lastSignDay = state.today();
                }
            }
        } catch (Refusal refusal) {
            code = String.valueOf(refusal.code);
            message = refusal.getMessage();
        }
        Tasks.Task shown = task != null ? task : Tasks.HOURLY;
        int count = user.claimsToday.getOrDefault(shown.taskName, 0);
        return Beans.obj("submitTaskCode", code, "submitTaskMessage", message,
                "promotion", Beans.obj("total", user.coins, "today", state.today().toString(), "quota", shown.quota,
                        "count", count, "completed", count, "incentContents", paid > 0
                                ? java.util.List.of(Beans.obj("total", paid, "expire", 0, "incentType", 0, "value", paid, "status", 1))
                                : new java.util.ArrayList<>(),
                        "done", count >= shown.quota ? 1 : 0, "nextDate", 0, "hvcMultiple", 1, "type", shown.id,
                        "title", shown.title, "url", "", "doubleRewards", 0.0, "showInterval", 0L, "doubleContent", "",
                        "interval", shown.intervalMillis / 1000, "showRewards", code.isEmpty(), "location", 0,
                        "serverTime", state.now(), "id", shown.id),
                "userInfo", Beans.userInfo(user));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
