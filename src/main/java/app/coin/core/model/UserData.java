package app.coin.core.model;

import com.weldeza.bridge.coin.PanelsItemBean;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.UserInfo;

import java.util.concurrent.TimeUnit;

import app.common.data.TaskInfoCache;

/**
 * The user's coin figures as the server last gave them (the latest task info); posted on EventBus
 * whenever they change.
 */
public final class UserData {

    public static final UserData INSTANCE = new UserData();

    private UserData() {
    }

    /** The coins: the value of the first panel of type 1. */
    public int getCoinTotal() {
        UserInfo user = userInfo();
        if (user != null && user.getPanels() != null) {
            for (PanelsItemBean panel : user.getPanels()) {
                if (panel.getType() == 1) {
                    try {
                        return Integer.parseInt(panel.getValue());
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    /** The days since the user joined, counting the first. */
    public long getDays() {
        UserInfo user = userInfo();
        if (user == null) {
            return 0;
        }
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - user.getCtime()) + 1;
    }

    /** Takes the user info of a server answer as the latest. */
    public void update(UserInfo user) {
        TaskInfoEntity info = TaskInfoCache.taskInfo;
        if (user != null && info != null) {
            TaskInfoCache.saveTaskInfo(new TaskInfoEntity(user, info.getTaskInfo()));
        }
    }

    private static UserInfo userInfo() {
        TaskInfoEntity info = TaskInfoCache.taskInfo;
        return info == null ? null : info.getUserInfo();
    }
}
