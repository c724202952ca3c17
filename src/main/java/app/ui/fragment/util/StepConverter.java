/*
 * Converts a step count into kilometres, calories and an hours, minutes and seconds breakdown. It
 * assumes a fixed stride of 0.6 m, a weight of 60 kg and a factor of 1.036. toElapsedTime builds
 * on toKilometers and returns the immutable Duration value class. The static initializer creates
 * one shared instance when the class loads.
 */
package app.ui.fragment.util;

import app.loader.Texts;

public final  class StepConverter {
    /**
     * Assigned once in the static block at the end of the class.
     */
    public static final StepConverter INSTANCE;

    public  float toKilometers(int steps) {
        float stride = 0.6f; // 步距（米）
        float distanceInMeters = steps * stride;
        // Example: 10000 steps gives 6000 m, which returns 6.0.
        return distanceInMeters / 1000.0f;
    }

    public  float toCalories(int steps) {
        float stride = 0.6f;             // 步距（米）
        float weight = 60f;              // 体重（公斤）
        float MET = 1.036f;              // 热量系数（千卡/公斤/公里）

        float distanceInMeters = steps * stride;

        // Example: 10000 steps gives 6000 m, and 6000 × 60 × 1.036 / 1000 gives about 372.96.
        return distanceInMeters * weight * MET / 1000.0f;
    }

    public final  Duration toElapsedTime(int steps) {
        // 距离（米）按每秒 1 米折算为秒数
        float totalSeconds = toKilometers(steps) * 1000;
        float sixty = 60;

        // Treats each metre as one second, so 10000 steps is 6000 s, which gives 1 hour.
        int hours = (int) (totalSeconds / 3600);
        // Minutes wrap modulo 60 so whole hours are not counted twice; 6000 s gives 100 minutes,
        // and 100 % 60 leaves 40.
        int minutes = (int) (totalSeconds / sixty % sixty);
        // The seconds left over after whole minutes; 6000 s leaves 0.
        int seconds = (int) (totalSeconds % sixty);

        return new Duration(hours, minutes, seconds);
    }

    public static final class Duration {
        public final int hours;
        public final int minutes;
        public final int seconds;

        public Duration(int hours, int minutes, int seconds) {
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }

        public int getHours() {
            return this.hours;
        }

        public int getMinutes() {
            return this.minutes;
        }

        public int getSeconds() {
            return this.seconds;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal durations hash alike.
            return ((this.hours * 31) + this.minutes) * 31 + this.seconds;
        }

        @Override
        public String toString() {
            return Texts.decode("") + this.hours + Texts.decode("") + this.minutes + Texts.decode("") + this.seconds + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Duration)) {
                return false;
            }
            Duration duration = (Duration) other;
            if (this.hours != duration.hours) {
                return false;
            }
            if (this.minutes != duration.minutes) {
                return false;
            }
            return this.seconds == duration.seconds;
        }
    }

    static {
        StepConverter stepConverter = new StepConverter();
        INSTANCE = stepConverter;
    }
}
