package app.splash

import app.analytics.events2.logEvent
import app.device.util.EventTracker
import app.loader.Texts
import app.util.activity.ActivityStack

/**
 * Cloud result callback
 */class CloudResultCallback(private val splash: BaseSplashAct) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (agreed) {
            IdRes2.acceptPage1(true)
            splash.handleAgreement()
            EventTracker.reportThirdEvent()
            logEvent(Texts.decode(""))
        } else {
            IdRes2.acceptPage1(false)
            ActivityStack.getStack().finishAllSafely()
            EventTracker.reportSecondEvent()
            logEvent(Texts.decode(""))
        }
    }
}
