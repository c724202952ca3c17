/*
 * Holds a shared static state flag that DialogHelper reads, and scans every task group of an
 * entity for three named tasks. It reports whether each of them is still uncompleted, along with
 * the third task's done count.
 */
package app.core.feature.reward.helper;

import android.text.TextUtils;

import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.bridge.coin.TasksItemBean;

import java.util.Iterator;

import app.loader.Texts;

public final class TaskStatusHelper {
    public static final TaskStatusHelper INSTANCE = new TaskStatusHelper();
    // While this is 1, DialogHelper does not show the dialog.
    public static int state = 1;

    public final int getState() {
        return state;
    }

    public final void setState(int i) {
        state = i;
    }

    // Result: [first task pending, second task pending, third task pending, third task's done count]
    public final int[] taskStatus(TaskInfoEntity taskInfoEntity) {
        String firstTaskName = Texts.decode("");
        String secondTaskName = Texts.decode("");
        String thirdTaskName = Texts.decode("");
        int[] result = {0, 0, 0, 0};
        Iterator<TaskInfoItemBean> it = taskInfoEntity.getTaskInfo().iterator();
        boolean firstPending = false;
        boolean secondPending = false;
        boolean thirdPending = false;
        // Stays 0 if the third task never appears. If it appears in several groups, the value from
        // the last one scanned wins.
        int doneCount = 0;
        while (it.hasNext()) {
            for (TasksItemBean item : it.next().getTasks()) {
                // Each item sets at most one flag. A completed first or second task falls on to
                // the later name tests.
                if (TextUtils.equals(item.getTaskName(), firstTaskName) && item.getStatus().getCompleted() == 0) {
                    firstPending = true;
                } else if (TextUtils.equals(item.getTaskName(), secondTaskName) && item.getStatus().getCompleted() == 0) {
                    secondPending = true;
                } else if (TextUtils.equals(item.getTaskName(), thirdTaskName)) {
                    doneCount = item.getStatus().getDone();
                    // Only completed == 0 counts as pending. Once a flag is set it stays true,
                    // even if a later duplicate of that task is completed.
                    if (item.getStatus().getCompleted() == 0) {
                        thirdPending = true;
                    }
                }
            }
        }
        result[0] = firstPending ? 1 : 0;
        result[1] = secondPending ? 1 : 0;
        result[2] = thirdPending ? 1 : 0;
        result[3] = doneCount;
        return result;
    }
}
