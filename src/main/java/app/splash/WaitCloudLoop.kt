/*
 * Polls for a cloud decision until result turns false or the time budget runs out. Each pass first
 * clears result if the splash channel is inactive; a stored code of 0 or 1 then sets result to
 * code == 1, marks the wait done, logs the elapsed time and stops.
 */
package app.splash

import app.analytics.events2.ChannelRegistry
import app.analytics.events2.EventsKt
import app.config.IdStore
import app.loader.Texts
import app.splash.settings.SplashSettings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun BaseSplashAct.waitCloudLoop(delayMillis: Long, result: Ref.BooleanRef, loopInterval: Long) {
    var remaining = delayMillis
    while (result.element && remaining > 0) {
        result.element = ChannelRegistry.getSplashChannel().isActive()

        val code = IdStore.SdkInfo.getCode()

        // 如果收到了明确的结论 (0不开启, 1开启)，立即结束
        if (code == 0 || code == 1) {
            result.element = (code == 1)

            // 决策完成，写入 Flag
            SplashSettings.cloudPrefs.setWaitDone(true)

            val params = Texts.decode("")
            EventsKt.logSummaryEvent(
                params,
                Texts.decode(if (showAgreement) "" else ""), null, null, null, null, null, null, null,
                code.toString(),
                Texts.decode(""), null, null, null,
                (System.currentTimeMillis() - startTime)
            )

            break
        }

        delay(loopInterval)
        // With delayMillis 12000 and loopInterval 1000, remaining reaches 5000 after seven passes.
        remaining -= loopInterval

        // 剩余时间不超过5s时切到主线程处理
        if (remaining <= 5000 && !isLaunched && isColdStart()) {
            withContext(Dispatchers.Main) {
                if (readyToLeave) {
                    // This runs only when readyToLeave is set, and isNavigating is true only if an
                    // ad was requested and the agreement was accepted.
                    isNavigating = adRequested && isAgreed
                }
            }
        }
    }
}
