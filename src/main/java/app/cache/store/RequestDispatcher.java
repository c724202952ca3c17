package app.cache.store;

import android.os.Bundle;
import app.bundle.FlagValidator;
import app.stats.StatsManager;
import app.stats.TaskExecutor;
import app.loader.Texts;

/**
 * Hands a stats call to the shared executor, which forwards it to the stats manager.
 */
public class RequestDispatcher {
    public static void dispatch(final String slotThree, final int slotOne, final int slotFour, final String category, final String action, final Bundle slotTwo, final long slotSix, final boolean slotSeven, final boolean slotNine, final int slotFive) {
        // Only queue while fewer than 1023 tasks are waiting
        if (TaskExecutor.executor.getQueue().size() < 1023) {
            TaskExecutor.executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (!FlagValidator.validateFlags(slotOne, slotTwo)) {
                        return;
                    }
                    // Names matching either decoded value take the second call
                    if (!Texts.decode("").equals(slotThree) && !Texts.decode("").equals(slotThree)) {
                        StatsManager.getInstance().logEvent(slotThree, slotOne, slotTwo, slotFour, slotFive, slotSix, slotSeven,
                                slotNine, category, action);
                    } else {
                        StatsManager.getInstance().logSpecialEvent(slotThree, slotOne, slotTwo, slotFour, slotFive, slotSix, slotSeven,
                                slotNine, category, action);
                    }
                }
            });
        }
    }
}
