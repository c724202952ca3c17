package app.coin.reward;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.events2.ChannelRegistry;
import app.coin.main.reward.CoinShakeAction;
import app.coin.main.reward.RewardViewRefresher;
import app.coin.main.reward.TaskHandler;
import app.loader.Texts;
import app.ui.tabs.base.LazyTabFragment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The coin reward tab (tab 0) of the main page: a tap on its coin claims the coin task; the server's
 * answer shows the coins on it, and a paid claim shows the reward, then shakes the coin.
 */
public final class CoinRewardFragment extends LazyTabFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.layoutFragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findView(ViewIds.coinLayout).setOnClickListener(view -> confirmTask(this));
    }

    // Claims the coin task through the coin channel; the server's answer shows on the page.
    public static void confirmTask(CoinRewardFragment page) {
        ChannelRegistry.getCoinChannel().reportTaskProgress(Texts.decode(""), 0.0, Texts.decode(""), new TaskHandler(page));
    }

    // Refreshes the page itself: its views are looked up afresh (claims nothing).
    public static void refresh(CoinRewardFragment page) {
        page.clearViewCache();
    }

    // Refreshes the page's reward views (the coin shakes).
    public static void refreshProgress(CoinRewardFragment page) {
        new RewardViewRefresher(page).invoke();
    }

    // The page's view with this id, looked up once.
    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getRootView();
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    // The server's answer to a claim: the coins it counts now; a paid claim shows its reward, then the coin shakes.
    public static void showSignRelation(CoinRewardFragment page, SignRelationTaskBean bean) {
        if (bean == null || page.getContext() == null) {
            return;
        }
        TextView text = (TextView) page.findView(ViewIds.coinText);
        if (text != null) {
            text.setText(String.valueOf(bean.getPromotion().getTotal()));
        }
        if (bean.getSubmitTaskCode().isEmpty()) {
            IncentContentsItemBean incent = CollectionsKt.getOrNull(bean.getPromotion().getIncentContents(), 0);
            ChannelRegistry.getCoinChannel().showRewardDialog(page.getContext(), incent != null ? incent.getValue() : 0,
                    dialog -> Unit.INSTANCE, new CoinShakeAction(page));
        }
    }

    public static void playCoinShake(CoinRewardFragment page, ImageView image, TextView text, ConstraintLayout layout) {
        ObjectAnimator.ofFloat(image, View.ROTATION, 0f, -15f, 15f, -15f, 15f, 0f).setDuration(600).start();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    // Called when the main page is told to log; this page holds no events back.
    public final void logPendingEvents() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
