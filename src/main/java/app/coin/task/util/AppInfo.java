package app.coin.task.util;

import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2;

import app.loader.Texts;

public final class AppInfo {
    public final boolean doubleFlag;
    public final long nowTime;
    public final String startHour;
    public final int waitSeconds;
    public final String taskName;

    public AppInfo(long nowTime, boolean doubleFlag, String startHour, int waitSeconds, String taskName) {
        u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߍߍ߅(startHour, Texts.decode(""));
        u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߍߍ߅(taskName, Texts.decode(""));
        this.nowTime = nowTime;
        this.doubleFlag = doubleFlag;
        this.startHour = startHour;
        this.waitSeconds = waitSeconds;
        this.taskName = taskName;
    }

    public final long getNowTime() {
        return this.nowTime;
    }

    public final boolean isDoubleFlag() {
        return this.doubleFlag;
    }

    public final String getStartHour() {
        return this.startHour;
    }

    public final int getWaitSeconds() {
        return this.waitSeconds;
    }

    public final String getTaskName() {
        return this.taskName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) other;
        if (this.nowTime != appInfo.nowTime) {
            return false;
        }
        if (this.doubleFlag != appInfo.doubleFlag) {
            return false;
        }
        if (!u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߓߌ߇ߍ((Object) this.startHour, (Object) appInfo.startHour)) {
            return false;
        }
        if (this.waitSeconds != appInfo.waitSeconds) {
            return false;
        }
        return u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߓߌ߇ߍ((Object) this.taskName, (Object) appInfo.taskName);
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.nowTime) * 31;
        boolean z = this.doubleFlag;
        if (z) {
            z = true;
        }
        return ((((((hashCode + (z ? 1 : 0)) * 31) + this.startHour.hashCode()) * 31) + this.waitSeconds) * 31) + this.taskName.hashCode();
    }

    @Override
    public String toString() {
        return Texts.decode("") + this.nowTime + Texts.decode("") + this.doubleFlag + Texts.decode("") + this.startHour + Texts.decode("") + this.waitSeconds + Texts.decode("") + this.taskName + ")";
    }
}
