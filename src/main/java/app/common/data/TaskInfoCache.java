/*
 * A static volatile slot that saveTaskInfo overwrites, so any thread sees the latest entity.
 */
package app.common.data;

import com.weldeza.bridge.coin.TaskInfoEntity;

/**
 * 最近一次从服务端取得的首页任务信息。
 */
public final class TaskInfoCache {

    public static volatile TaskInfoEntity taskInfo;

    public static void saveTaskInfo(TaskInfoEntity entity) {
        taskInfo = entity;
    }
}
