/*
 * Holds one sign task's time, double flag, start hour, wait seconds and name as an immutable
 * value. equals, hashCode and toString are built from all five fields.
 */
package app.coin.task.util;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class SignTaskItem {
    public final boolean doubleFlag;
    public final long nowTime;
    public final String startHour;
    public final int waitSeconds;
    public final String taskName;

    /**
     * startHour and taskName are checked and rejected when null. nowTime and waitSeconds are
     * primitives and cannot be null.
     */
    public SignTaskItem(long nowTime, boolean doubleFlag, String startHour, int waitSeconds, String taskName) {
        Intrinsics.checkNotNullParameter(startHour, Texts.decode(""));
        Intrinsics.checkNotNullParameter(taskName, Texts.decode(""));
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

    /**
     * Two items are equal only when all five fields match. The strings are compared with null-safe
     * equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignTaskItem)) {
            return false;
        }
        SignTaskItem item = (SignTaskItem) other;
        if (this.nowTime != item.nowTime) {
            return false;
        }
        if (this.doubleFlag != item.doubleFlag) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.startHour, (Object) item.startHour)) {
            return false;
        }
        if (this.waitSeconds != item.waitSeconds) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.taskName, (Object) item.taskName);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31, and the flag counts as 1
        // or 0. With nowTime 0 and the flag true, the partial sum before startHour is 1 * 31.
        // Equal items always hash equally because the same fields feed both methods.
        int hashCode = Long.hashCode(this.nowTime) * 31;
        boolean z = this.doubleFlag;
        if (z) {
            z = true;
        }
        return ((((((hashCode + (z ? 1 : 0)) * 31) + this.startHour.hashCode()) * 31) + this.waitSeconds) * 31) + this.taskName.hashCode();
    }

    @Override
    public String toString() {
        // Joins decoded labels with each field value in order and ends with a closing parenthesis.
        return Texts.decode("") + this.nowTime + Texts.decode("") + this.doubleFlag + Texts.decode("") + this.startHour + Texts.decode("") + this.waitSeconds + Texts.decode("") + this.taskName + ")";
    }
}
