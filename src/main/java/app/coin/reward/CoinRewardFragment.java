package app.coin.reward;

import androidx.fragment.app.Fragment;

/**
 * The coin reward tab (tab 0) of the main page.
 */
public final class CoinRewardFragment extends Fragment {

    // Logs the events the page has held back; the page holds none yet.
    public final void logPendingEvents() {
    }
}
