/*
 * Declares empty ad slot callbacks and an ad-closed callback; every body here is empty, so calling
 * any of them, either slotZero overload included, changes no state.
 */
package app.coin.task.model;

public class AdsPlacement {

    public void slotThree() {

    }

    public void slotFive() {

    }
    public void slotFour() {

    }

    public void slotSix() {

    }

    public void slotSeven() {

    }

    public void slotOne() {

    }

    public void slotTwo() {

    }

    public void slotNine() {

    }

    public void slotZero(String type, String str) {

    }

    public void slotZero() {}

    /** The ad was closed. */
    public void onAdClosed() {
    }
}
