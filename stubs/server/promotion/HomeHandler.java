// Part of the promotion server stand-in (see PromotionServer): /promotion/home, the user's coin tasks
// (TaskInfoEntity: userInfo and taskInfo groups of TasksItemBean with their StatusBean).
package server.promotion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeHandler implements Handler {
    @Override
    public Object handle(ApiRequest request, ServerState state) {
        UserState user = state.current();
        List<Object> tasks = new ArrayList<>();
        for (Tasks.Task task : Tasks.ALL) {
            tasks.add(Beans.obj("icon", "", "id", task.id, "title", task.title, "url", "", "open", true, "desc", "",
                    "taskName", task.taskName, "status", status(user, task, state.now())));
        }
        List<Object> groups = new ArrayList<>();
        groups.add(Beans.obj("id", 1, "tasks", tasks, "desc", ""));
        return Beans.obj("userInfo", Beans.userInfo(user), "taskInfo", groups);
    }

    static Map<String, Object> status(UserState user, Tasks.Task task, long now) {
        int count = user.claimsToday.getOrDefault(task.taskName, 0);
        long wait = user.waitSeconds(task.taskName, task.intervalMillis, now);
        boolean done = count >= task.quota;
        return Beans.obj("button", done ? "done" : wait > 0 ? "wait" : "claim", "count", count, "quota", task.quota,
                "rate", UserState.COINS_PER_FEN, "leftCount", task.quota - count, "total", task.reward, "tip", "",
                "completed", count, "done", done ? 1 : 0, "now_time", now, "double_flag", false, "start_hour", "",
                "wait_seconds", wait, "rewards", Beans.obj("expire", 0, "type", "coin"),
                "withdrawInfo", Beans.withdrawInfo(user), "withdrawn", user.withdrawnToday);
    }
}
