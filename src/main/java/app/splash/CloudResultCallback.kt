/*
 * Acts on the user's yes/no answer: agreeing stores a true flag, accepts the agreement on the
 * splash screen and reports events; refusing stores false, closes every open activity and reports
 * other events.
 */
package app.splash

import app.analytics.events2.EventsKt
import app.device.util.EventTracker
import app.loader.Texts
import app.util.activity.ActivityStack

/**
 * Cloud result callback
 */class CloudResultCallback(private val splash: BaseSplashAct) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (agreed) {
            // This is the ActivityStack in app.splash, not the imported one used below.
            app.splash.ActivityStack.set(true)
            splash.agreeAgreement()
            EventTracker.reportThirdEvent()
            EventsKt.logTextEvent(Texts.decode(""), null)
        } else {
            app.splash.ActivityStack.set(false)
            ActivityStack.getInstance().finishAllSafely()
            EventTracker.reportSecondEvent()
            EventsKt.logTextEvent(Texts.decode(""), null)
        }
    }
}
