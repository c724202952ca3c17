/*
 * Creates the coin, reminder and empty task handlers, links them through handle calls, then asks
 * the scheduler to load tasks.
 */
package app.task.handler;

import app.task.reward.TaskScheduler;

public final class TaskBootstrap {

    public static final TaskBootstrap INSTANCE = new TaskBootstrap();
    /**
     * Stays null until init runs, and each init call replaces it.
     */
    public static CoinTaskHandler scheduler;

    public final void init() {
        scheduler = new CoinTaskHandler();
        ReminderTaskHandler reminder = new ReminderTaskHandler();
        EmptyTaskHandler empty = new EmptyTaskHandler();
        reminder.handle(empty);
        if (scheduler != null) {
            scheduler.handle(reminder);
        }
        // Runs last, and fetches task info only while no task list has been stored.
        TaskScheduler.instance.ensureTasksLoaded();
    }
}
