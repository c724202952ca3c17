/*
 * Records agreement to the splash terms and decides whether navigation may begin.
 */
package app.splash

import com.weldeza.stepcount.splash.dialog.SplashNotifier
import app.store.mmkv.MmkvHolder
import app.loader.Texts

internal fun BaseSplashAct.agreeAgreementContinuation() {
    hasShownSplash = true
    if (!isAgreed) {
        MmkvHolder.Companion.putBoolean(Texts.decode(""), true)
        SplashNotifier.notifyObservers(1)
    }
    if (readyToLeave) {
        // Navigation is flagged only when adRequested and isAgreed are both true.
        isNavigating = adRequested && isAgreed
    }
}
