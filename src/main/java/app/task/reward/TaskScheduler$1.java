package app.task.reward;

import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.coin.task.util.BaseDialog;

public final class TaskScheduler$1 extends Lambda implements Function1 {

    public static final TaskScheduler$1 INSTANCE = new TaskScheduler$1();

    public TaskScheduler$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((TaskInfoEntity) o);
        return Unit.INSTANCE;
    }

    // stores the converted task list, or null when no task info arrived
    public final void invoke(TaskInfoEntity entity) {
        TaskScheduler scheduler = TaskScheduler.instance;
        ArrayList<TaskInfoItemBean> taskInfo;
        TaskScheduler.setTaskList(
                entity != null && (taskInfo = entity.getTaskInfo()) != null
                        ? BaseDialog.filterTasks(taskInfo)
                        : null
        );
    }
}
