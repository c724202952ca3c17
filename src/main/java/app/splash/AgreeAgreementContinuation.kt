package app.splash

import app.splash.observer.LoadingGroup
import app.store.mmkv.MmkvHolder
import app.loader.Texts

internal fun BaseSplashAct.agreeAgreementContinuation() {
    setHasShownSplash(true)
    if (!getIsAgreed()) {
        MmkvHolder.encode(Texts[""], true)
        LoadingGroup.notifyObservers(1)
    }
    if (getReadyToLeave()) {
        setIsNavigating(getAdRequested() && getIsAgreed())
    }
}
