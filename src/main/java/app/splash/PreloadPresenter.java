package app.splash;

/**
 * Takes over the end of the splash when a page supplies one (BaseSplashAct.getPresenter).
 */
public interface PreloadPresenter {

    void start(boolean agreed);
}
