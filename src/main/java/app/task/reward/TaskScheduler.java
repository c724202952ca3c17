package app.task.reward;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.loader.Texts;
import app.analytics.events2.ChannelRegistry;
import app.coin.task.util.AppInfo;

public final class TaskScheduler {

    public static List<AppInfo> taskList;
    public static final TaskScheduler instance;

    static {
        Texts.decode("");
        instance = new TaskScheduler();
    }

    public static final void setTaskList(List list) {
        taskList = list;
    }

    public final boolean isTaskActiveNow() {
        Calendar cal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(cal, Texts.decode(""));
        // 11 is Calendar.HOUR_OF_DAY
        int hour = cal.get(11);
        List<AppInfo> list = taskList;
        if (list == null) {
            return false;
        }
        Intrinsics.checkNotNull(list);
        // the first task whose time range starts with the current hour decides
        for (AppInfo task : list) {
            String timeRange = task.getStartHour();
            String[] strings = {Texts.decode("")};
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
                    .fetchTaskInfo(TaskScheduler$1.INSTANCE);
        }
    }
}
