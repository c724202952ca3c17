// Part of the promotion server stand-in (see PromotionServer): one user's coins, withdrawals, task
// claims and sign-in days. Coins turn into money at COINS_PER_FEN; daily counts start over each day.
package server.promotion;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserState {
    /** Coins worth one fen (0.01 yuan); the rate the app's beans carry. */
    public static final int COINS_PER_FEN = 100;
    /** Withdrawal levels: id and amount in fen. */
    public static final int[][] LEVELS = {{1, 30}, {2, 50}, {3, 100}, {4, 300}};

    public final String uid;
    public final long ctime;
    public String nickName;
    public int coins;
    public int coinsEarned;
    public int coinsToday;
    public LocalDate day;
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    /** Withdrawals made today, by level id. */
    public final Map<String, Object> withdrawnToday = new HashMap<>();
    /** When each task was last claimed, and how often today. */
    public final Map<String, Long> lastClaim = new HashMap<>();
    public final Map<String, Integer> claimsToday = new HashMap<>();
    public int signDays;
    public LocalDate lastSignDay;
    /** Where the user's next page of promotion content starts. */
    public int contentOffset;

    UserState(String uid, long now) {
        this.uid = uid;
        this.ctime = now;
        this.nickName = "User " + uid;
    }

    void rollOver(LocalDate today) {
        if (!today.equals(day)) {
            day = today;
            coinsToday = 0;
            withdrawnToday.clear();
            claimsToday.clear();
        }
    }

    /** The coins' worth in fen. */
    public int balanceFen() {
        return coins / COINS_PER_FEN;
    }

    public void earn(int reward) {
        coins += reward;
        coinsEarned += reward;
        coinsToday += reward;
    }

    /**
     * Pays a task's reward once per due time: refused while the last claim is less than intervalMillis
     * ago or the day's quota is used up.
     */
    public void claim(String task, int reward, long intervalMillis, int quota, long now) throws Refusal {
        Long last = lastClaim.get(task);
        if (last != null && now - last < intervalMillis) {
            throw new Refusal(Refusal.NOT_DUE, "task " + task + " is not due yet");
        }
        if (claimsToday.getOrDefault(task, 0) >= quota) {
            throw new Refusal(Refusal.NOT_DUE, "task " + task + " is done for today");
        }
        lastClaim.put(task, now);
        claimsToday.merge(task, 1, Integer::sum);
        earn(reward);
    }

    /** Seconds until the task is due again (0 when due). */
    public long waitSeconds(String task, long intervalMillis, long now) {
        Long last = lastClaim.get(task);
        return last == null ? 0 : Math.max(0, (last + intervalMillis - now + 999) / 1000);
    }

    /** Withdraws the level's amount from the coins; refused for an unknown level, a second time a day, or too few coins. */
    public Withdrawal withdraw(int levelId, int amountFen, long now) throws Refusal {
        int levelFen = -1;
        for (int[] level : LEVELS) {
            if (level[0] == levelId) {
                levelFen = level[1];
            }
        }
        if (levelFen < 0 || levelFen != amountFen) {
            throw new Refusal(Refusal.BAD_REQUEST, "no such withdrawal level");
        }
        if (withdrawnToday.containsKey(String.valueOf(levelId))) {
            throw new Refusal(Refusal.NOT_DUE, "this level was withdrawn today");
        }
        int cost = amountFen * COINS_PER_FEN;
        if (coins < cost) {
            throw new Refusal(Refusal.NOT_DUE, "not enough coins");
        }
        coins -= cost;
        withdrawnToday.put(String.valueOf(levelId), 1);
        Withdrawal withdrawal = new Withdrawal(amountFen, Withdrawal.PAID, now);
        withdrawals.add(0, withdrawal);
        return withdrawal;
    }

    /** One withdrawal record, with the field names of the app's WithdrawDetailItem. */
    public static final class Withdrawal {
        public static final int PAID = 1;

        public final int amount;
        public final int state;
        public final long createTimestamp;

        Withdrawal(int amount, int state, long createTimestamp) {
            this.amount = amount;
            this.state = state;
            this.createTimestamp = createTimestamp;
        }
    }
}
