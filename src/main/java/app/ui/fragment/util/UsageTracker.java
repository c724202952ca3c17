/*
 * Stores usage counters and timestamps in the MMKV key-value store through MmkvHolder, in three
 * parallel groups: session, day and week. Each group has a count, a last-update timestamp, a
 * threshold check and an expiry check that is true once more than one hour has passed since the
 * stamp. Every increment writes the new count, refreshes its group's timestamp and records the
 * current day of the year. A separate key holds the hour of the latest recordHour call, which
 * isPeakTime compares with the current hour. No method here lowers or clears a count.
 */
package app.ui.fragment.util;

import java.util.Calendar;

import app.store.mmkv.MmkvHolder;
import app.loader.Texts;

/**
 * 使用时间和次数追踪器
 */
public final  class UsageTracker {
    /**
     * All state lives in the store under these keys, so the values outlive this object and the
     * process.
     */
    public static final String sessionTimeKey = Texts.decode("");
    public static final String sessionCountKey = Texts.decode("");
    public static final String dayTimeKey = Texts.decode("");
    public static final String dayCountKey = Texts.decode("");
    public static final String weekTimeKey = Texts.decode("");
    public static final String weekCountKey = Texts.decode("");
    public static final String dayOfYearKey = Texts.decode("");
    public static final String hourCountKey = Texts.decode("");

    public static final UsageTracker INSTANCE = new UsageTracker();

    // ✅ 最小使用单元1：会话使用机制(≥8次 >1hr)
    public boolean isSessionThresholdReached() {
        // The boundary counts: the eighth session already meets it.
        return getSessionCount() >= 8;
    }

    public boolean isSessionExpired() {
        // With no stamp stored, the time reads as 0, so this is true before the first increment.
        return System.currentTimeMillis() - getSessionTime() > 60 * 60 * 1000L;
    }

    public int incrementSessionCount() {
        // The count defaults to 0, so the first call stores and returns 1.
        int count = getSessionCount() + 1;
        MmkvHolder.Companion.putInt(sessionCountKey, count);
        recordSessionTime();
        recordDayOfYear();
        return count;
    }

    public int getSessionCount() {
        return MmkvHolder.Companion.getInt(sessionCountKey, 0);
    }

    public long getSessionTime() {
        return MmkvHolder.Companion.getLong(sessionTimeKey, 0L);
    }

    public void recordSessionTime() {
        MmkvHolder.Companion.putLong(sessionTimeKey, System.currentTimeMillis());
    }

    // ✅ 最小使用单元2：日常（≥3次 每次>1h）
    public boolean isDayThresholdReached() {
        // Inclusive: a count of 3 is enough.
        return getDayCount() >= 3;
    }

    public boolean isDayExpired() {
        return System.currentTimeMillis() - getDayTime() > 60 * 60 * 1000L;
    }

    public int incrementDayCount() {
        int count = getDayCount() + 1;
        MmkvHolder.Companion.putInt(dayCountKey, count);
        recordDayTime();
        recordDayOfYear();
        return count;
    }

    public int getDayCount() {
        return MmkvHolder.Companion.getInt(dayCountKey, 0);
    }

    public void recordDayTime() {
        MmkvHolder.Companion.putLong(dayTimeKey, System.currentTimeMillis());
    }

    public long getDayTime() {
        return MmkvHolder.Companion.getLong(dayTimeKey, 0L);
    }

    // ✅ 最小使用单元3：周常（≥3次 每次>1h）
    public boolean isWeekThresholdReached() {
        return getWeekCount() >= 3;
    }

    public boolean isWeekExpired() {
        // As in the other groups, expiry is more than 3,600,000 ms since the stored stamp.
        return System.currentTimeMillis() - getWeekTime() > 60 * 60 * 1000L;
    }

    public int incrementWeekCount() {
        int count = getWeekCount() + 1;
        MmkvHolder.Companion.putInt(weekCountKey, count);
        recordWeekTime();
        recordDayOfYear();
        return count;
    }

    public int getWeekCount() {
        return MmkvHolder.Companion.getInt(weekCountKey, 0);
    }

    public void recordWeekTime() {
        MmkvHolder.Companion.putLong(weekTimeKey, System.currentTimeMillis());
    }

    public long getWeekTime() {
        return MmkvHolder.Companion.getLong(weekTimeKey, 0L);
    }

    // ✅ 高峰时间：当前小时与记录的小时同在早间或晚间时段
    public boolean isPeakTime() {
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int peakHour = getMostActiveHour();
        // The windows are hours 6 to 8 and 20 to 22. For example, current 7 with stored 8 gives
        // true, but current 21 with stored 8 gives false.
        if (6 <= currentHour && currentHour < 9 && 6 <= peakHour && peakHour < 9) {
            return true;
        }
        return 20 <= currentHour && currentHour < 23 && 20 <= peakHour && peakHour < 23;
    }

    public int getMostActiveHour() {
        // Returns the hour written by the latest recordHour call, not a tally; it is 0 until that
        // call, which falls in neither peak window.
        return MmkvHolder.Companion.getInt(hourCountKey, 0);
    }

    // ✅ 记录当前是一天中的第几小时，用于判断使用高峰时间
    public void recordHour() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Overwrites the previous hour instead of accumulating per-hour counts.
        MmkvHolder.Companion.putInt(hourCountKey, hour);
        recordDayOfYear();
    }
    
    public void recordDayOfYear() {
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Holds a value from 1 to 366 and is rewritten by every increment and by recordHour; no
        // method in this class reads it.
        MmkvHolder.Companion.putInt(dayOfYearKey, dayOfYear);
    }

}
