package ads.ui.base;

import app.sdk.core.config.state.BaseState;

/**
 * A page's part that follows the page's life: paused, resumed and destroyed with it.
 */
public interface ActivityState extends BaseState {

    void onPause();

    void onResume();

    void onDestroy();
}
