// Part of the promotion server stand-in (see PromotionServer): builds answers in the shape of the
// app's beans (AccountInfo, Currency, PanelsItemBean, UserInfo, WithdrawInfo...), field names as there.
package server.promotion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Beans {
    private Beans() {
    }

    /** A JSON object from name, value pairs. */
    public static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** AccountInfo: gold is the Currency of type 1, balance the one of type 3 (in fen). */
    public static Map<String, Object> account(UserState user) {
        int withdrawnFen = 0;
        for (UserState.Withdrawal withdrawal : user.withdrawals) {
            withdrawnFen += withdrawal.amount;
        }
        List<Object> currencies = new ArrayList<>();
        currencies.add(obj("type", 1, "total", user.coins, "grandTotal", user.coinsEarned, "useful", user.coins, "frozen", 0));
        currencies.add(obj("type", 3, "total", user.balanceFen(), "grandTotal", user.balanceFen() + withdrawnFen,
                "useful", user.balanceFen(), "frozen", 0));
        return obj("uid", user.uid, "supaNo", user.uid, "nickName", user.nickName, "mobile", "", "openId", "",
                "upic", "", "isCheat", false, "currencies", currencies);
    }

    /** PanelsItemBean list: coins (type 1) and balance in yuan (type 3). */
    public static List<Object> panels(UserState user) {
        List<Object> panels = new ArrayList<>();
        panels.add(obj("name", "coins", "type", 1, "value", String.valueOf(user.coins)));
        panels.add(obj("name", "balance", "type", 3, "value", String.format(java.util.Locale.ROOT, "%.2f", user.balanceFen() / 100.0)));
        return panels;
    }

    /** UserInfo of TaskInfoEntity and SignRelationTaskBean. */
    public static Map<String, Object> userInfo(UserState user) {
        return obj("ctime", user.ctime, "intraDayCoinEarnings", user.coinsToday,
                "level", obj("id", 1 + user.signDays / 7, "name", "Lv" + (1 + user.signDays / 7), "desc", "", "url", ""),
                "isWthdrawed", !user.withdrawals.isEmpty(), "panels", panels(user));
    }

    /** WithdrawInfo: the levels not yet withdrawn today (WithdrawBean: desc, level_id, level in fen). */
    public static Map<String, Object> withdrawInfo(UserState user) {
        List<Object> daily = new ArrayList<>();
        for (int[] level : UserState.LEVELS) {
            if (!user.withdrawnToday.containsKey(String.valueOf(level[0]))) {
                daily.add(obj("desc", String.format(java.util.Locale.ROOT, "%.1f", level[1] / 100.0), "level_id", level[0],
                        "level", level[1]));
            }
        }
        return obj("daily", daily);
    }
}
