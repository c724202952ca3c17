package app.ads.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.weldeza.stepcount.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.analytics.events2.ChannelRegistry;
import app.coin.task.model.AdsPlacement;
import app.loader.core.app.model.TaskDialogScene;
import app.main.ui.widget.dialog.base.BaseDialog;

/**
 * 任务奖励视频弹窗：为某个广告位播放激励视频，得到奖励时把 (eCPM, 代码位 id) 交给回调；
 * 关闭时通知关闭回调。skipPrompt 为 true 时不等用户点击，弹出后直接播放。
 */
public final class RewardTaskDialog extends BaseDialog {
    public final Context hostContext;
    public final TaskDialogScene adPosition;
    public final Function0<Unit> closeListener;
    public final Function2<Double, String, Unit> rewardListener;
    public final boolean skipPrompt;

    @SuppressWarnings("unchecked")
    public RewardTaskDialog(Context context, TaskDialogScene adPosition, Function0<Unit> closeListener,
                        Function2<? super Double, ? super String, Unit> rewardListener, boolean skipPrompt) {
        super(context, LayoutInflater.from(context).inflate(R.layout.channels_reward_task_dialog, new FrameLayout(context)),
                -1, 0, 0, 24, null);
        this.hostContext = context;
        this.adPosition = adPosition;
        this.closeListener = closeListener;
        this.rewardListener = (Function2<Double, String, Unit>) rewardListener;
        this.skipPrompt = skipPrompt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViewById(R.id.channels_reward_task_watch).setOnClickListener(v -> playRewardVideo());
        findViewById(R.id.channels_reward_task_close).setOnClickListener(v -> {
            dismiss();
            if (closeListener != null) {
                closeListener.invoke();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        if (skipPrompt) {
            playRewardVideo();
        }
    }

    public void playRewardVideo() {
        Activity activity = hostContext instanceof Activity ? (Activity) hostContext : null;
        ChannelRegistry.getAdsChannel().showReward(activity, new AdsPlacement() {
            // 奖励回调：eCPM 与代码位 id
            @Override
            public void slotZero(String ecpm, String ritId) {
                dismiss();
                if (rewardListener != null) {
                    rewardListener.invoke(parseEcpm(ecpm), ritId == null ? "" : ritId);
                }
            }
        });
    }

    public static double parseEcpm(String ecpm) {
        try {
            return ecpm == null ? 0.0 : Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
