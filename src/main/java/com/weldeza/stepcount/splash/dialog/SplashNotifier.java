package com.weldeza.stepcount.splash.dialog;

import java.util.Observable;
import java.util.Observer;

/**
 * Tells the start-up loader how far the user has come on the splash: 0 once the privacy policy
 * is agreed, 1 when the rest of the start may run.
 */
public final class SplashNotifier {

    private static final Notifier notifier = new Notifier();

    public static void addObserver(Observer observer) {
        notifier.addObserver(observer);
    }

    public static void notifyObservers(int code) {
        notifier.post(code);
    }

    static final class Notifier extends Observable {

        void post(Object code) {
            setChanged();
            notifyObservers(code);
        }
    }
}
