// Part of the promotion server stand-in (see PromotionServer): the coin tasks the server offers, with
// their rewards, how long after a claim each is due again, and how often a day it pays.
package server.promotion;

import java.util.List;

public final class Tasks {
    public static final long HOUR = 3_600_000L;

    /** A coin task (TasksItemBean's id, title and taskName). */
    public static final class Task {
        public final int id;
        public final String title;
        public final String taskName;
        public final int reward;
        public final long intervalMillis;
        public final int quota;

        Task(int id, String title, String taskName, int reward, long intervalMillis, int quota) {
            this.id = id;
            this.title = title;
            this.taskName = taskName;
            this.reward = reward;
            this.intervalMillis = intervalMillis;
            this.quota = quota;
        }
    }

    /**
     * The hourly task: the app finds it by a hidden task name, which reads "" at run time (its coin page
     * takes this task's left count as the day's remaining chances), so it goes by that name here.
     */
    public static final Task HOURLY = new Task(1, "Hourly coins", "", 100, HOUR, 24);
    public static final Task SIGN = new Task(2, "Daily sign-in", "sign", 200, 0, 1);
    public static final List<Task> ALL = List.of(HOURLY, SIGN);

    private Tasks() {
    }

    /** The task with this title or task name, or null. */
    public static Task find(String name) {
        for (Task task : ALL) {
            if (task.title.equals(name) || task.taskName.equals(name)) {
                return task;
            }
        }
        return null;
    }
}
