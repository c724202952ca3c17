/*
 * Turns an integer bit mask read from a Bundle into calls on the schedulers, looper task and app
 * info reporter held by the StatsManager singleton. Each bit is tested on its own, so one mask can
 * start several tasks in the fixed order below.
 */
package app.stats;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

import app.task.NamedReportScheduler;
import app.task.LooperTask;
import app.task.ReportScheduler;

import app.identity.AppContext;
import app.identity.AppInfoReporter;

import app.loader.Texts;

/**
 * 根据bundle中的标志位执行对应的任务
 */
public class TaskRunner {
    ConcurrentHashMap<String, String> pendingCache = new ConcurrentHashMap<>();

    public TaskRunner() {
    }

    public void runTasks(Bundle param) {
        // All schedulers are fetched up front, even when the mask uses none of them.
        ReportScheduler timer = StatsManager.getInstance().getTimer();
        ReportScheduler upload = StatsManager.getInstance().getUploader();

        NamedReportScheduler logger = StatsManager.getInstance().fetchLogger();
        NamedReportScheduler helper = StatsManager.getInstance().getHelper();
        NamedReportScheduler queue = StatsManager.getInstance().fetchQueue();
        NamedReportScheduler receiver = StatsManager.getInstance().getReceiver();

        LooperTask task = StatsManager.getInstance().getLooperTask();

        // A missing entry gives 0, so no task runs. Example: 66 sets bits 2 and 64, so
        // sendDelayed(2) runs and then checkSessionAndReport.
        int key = param.getInt(Texts.decode(""), 0);

        if ((key & 2) == 2) {
            task.sendDelayed(2);
        }

        if ((key & 4) == 4) {
            // Bits 4, 1048576 and 2097152 each send their own app info report for the current
            // session, so setting two of them reports twice.
            AppInfoReporter.report(AppContext.getContext(),
                    StatsManager.getInstance().getCurrentSession(), Texts.decode(""));
        }

        if ((key & 64) == 64) {
            //获取timer task 执行
            timer.checkSessionAndReport();
        }

        if ((key & 1048576) == 1048576) {
            AppInfoReporter.report(AppContext.getContext(),
                    StatsManager.getInstance().getCurrentSession(), Texts.decode(""));
        }

        if ((key & 2097152) == 2097152) {
            AppInfoReporter.report(AppContext.getContext(),
                    StatsManager.getInstance().getCurrentSession(), Texts.decode(""));
        }

        if ((key & 2048) == 2048) {


            // The same event name is posted to all six schedulers with the same 500 ms delay.
            String checkSub = Texts.decode("");
            long delay = 500L;

            timer.postEventDelayed(checkSub, delay);

            upload.postEventDelayed(checkSub, delay);

            logger.postDelayed(checkSub, delay);

            helper.postDelayed(checkSub, delay);

            queue.postDelayed(checkSub, delay);

            receiver.postDelayed(checkSub, delay);
        }
    }
}
