/*
 * Keeps one static, shared list of sign tasks and answers whether the task for the current hour
 * has its double flag set. ensureTasksLoaded asks the home channel for task info only while that
 * list is null. TaskInfoReceiver then filters the received items through CoinTaskInfoParser and
 * stores them with setTaskList. Until that callback has stored a list, isTaskActiveNow returns
 * false. The list is replaced as a whole on each callback, with no locking.
 */
package app.task.reward;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.loader.Texts;
import app.analytics.events2.ChannelRegistry;
import app.coin.task.util.SignTaskItem;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coin.task.util.CoinTaskInfoParser;

public final class TaskScheduler {

    /**
     * Null means nothing is loaded yet, which is also what a failed or empty fetch leaves behind.
     */
    public static List<SignTaskItem> taskList;
    public static final TaskScheduler instance;

    static {
        Texts.decode("");
        instance = new TaskScheduler();
    }

    public static final void setTaskList(List list) {
        taskList = list;
    }

    /**
     * The comparison is textual: at 9:40 the hour is 9, which becomes "9", so a start value
     * written as "09" would not match.
     */
    public final boolean isTaskActiveNow() {
        Calendar cal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(cal, Texts.decode(""));
        // 11 is Calendar.HOUR_OF_DAY
        int hour = cal.get(11);
        List<SignTaskItem> list = taskList;
        if (list == null) {
            return false;
        }
        Intrinsics.checkNotNull(list);
        // the first task whose time range starts with the current hour decides
        for (SignTaskItem task : list) {
            String timeRange = task.getStartHour();
            String[] strings = {Texts.decode("")};
            // Only the piece before the first separator is compared; the split is case-sensitive
            // and has no limit on the number of pieces.
            String value = StringsKt.split(timeRange, strings, false, 0).get(0);
            if (TextUtils.equals(value, String.valueOf(hour))) {
                return task.isDoubleFlag();
            }
        }
        return false;
    }

    public final void ensureTasksLoaded() {
        if (taskList == null) {
            ChannelRegistry.getHomeChannel()
                    .fetchTaskInfo(TaskInfoReceiver.INSTANCE);
        }
    }

    /**
     * The single shared callback that fetchTaskInfo receives; it writes straight into the static
     * task list.
     */
    public static final class TaskInfoReceiver extends Lambda implements Function1 {

        public static final TaskInfoReceiver INSTANCE = new TaskInfoReceiver();

        public TaskInfoReceiver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((TaskInfoEntity) o);
            return Unit.INSTANCE;
        }

        // stores the converted task list, or null when no task info arrived
        public final void invoke(TaskInfoEntity entity) {
            ArrayList<TaskInfoItemBean> taskInfo;
            // A null entity or a null task list stores null, so the next ensureTasksLoaded call
            // fetches again.
            TaskScheduler.setTaskList(
                    entity != null && (taskInfo = entity.getTaskInfo()) != null
                            ? CoinTaskInfoParser.filterTasks(taskInfo)
                            : null
            );
        }
    }
}
