/*
 * Shows a non-cancelable coin dialog that counts down, then offers a rewarded ad and passes any
 * reward to the caller. show() starts a six-second countdown; when it ends or skip is tapped,
 * onTimeout hides the countdown, requests the reward ad through the ads channel and opens a prompt
 * whose confirmation reveals the close button. A granted reward goes from the ad callback through
 * finish(false, ...) to the balance listener, while the close button calls finish(true, ...) and
 * the close listener. finish dismisses first, and dismiss stops ad work and cancels the timer, so
 * both exits tear down ads and timer alike.
 */
package app.coin.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeza.bridge.ads.IAdsChannel;

import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.coin.task.model.AdsPlacement;
import app.main.ui.coin.DialogViewIds;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.main.ui.base.dialog.common.PromptDialog;
import app.identity.AppContext;
import app.process.ToastTextKt;
import app.core.ui.popup.promo.PromoDialogHelper;
import app.ui.timer.core.CallbackCountdownTimer;
import app.loader.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*  RewardAdDialog  */
public final class RewardAdDialog extends BaseDialog {

    // VARS
    public View adView;
    /**
     * Used both as the dialog context and, when it is an Activity, as the host for ad views;
     * without an Activity loadAd and releaseAd do nothing.
     */
    public final Context context;
    /**
     * Receives the parsed reward amount and currency when finish is called with false.
     */
    public final Function2<Double, String, Unit> balanceListeners;
    /**
     * Shared by startCountdown, onTimeout and dismiss; each of the latter two cancels it and sets
     * it to null, so a second cancel is skipped.
     */
    public CallbackCountdownTimer timer;
    /**
     * Called when finish is called with true, which is the close-button path.
     */
    public final Function0<Unit> sodaListeners;

    /**
     * Runs after a reward ad closes, creating a fresh ad view and attaching it to the Activity;
     * the view is kept so releaseAd can detach the same one.
     */
    public final void loadAd() {
        if (this.context instanceof Activity) {
            this.adView = ChannelRegistry.getAdsChannel().createAdView(this.context);
            ChannelRegistry.getAdsChannel().attachAdView(this.context, (Activity) this.context, this.adView);
        }
    }

    /**
     * Detaches the view stored by the last loadAd call; it runs after a reward is delivered.
     */
    public final void releaseAd()
    {
      if (this.context instanceof Activity) {
            ChannelRegistry.getAdsChannel().detachAd((Activity) this.context, this.adView);
        }
    }

    public final void bindViews() {
        // The dialog can't be dismissed by back or outside taps, so it closes only through finish.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        applyLayout();

        final android.widget.ImageView skipButton = (android.widget.ImageView) findViewById(app.main.ui.coin.DialogViewIds.skipButton);
        if (skipButton != null) {
            skipButton.setOnClickListener(v -> onSkipClick(this, v));
        }

        final android.widget.ImageView closeButton = (android.widget.ImageView) findViewById(app.main.ui.coin.DialogViewIds.closeButton);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> onConfirmClick(this, v));
        }

        final android.widget.ImageView adButton = (android.widget.ImageView) findViewById(app.main.ui.coin.DialogViewIds.adButton);
        if (adButton != null) {
            adButton.setOnClickListener(v -> onAdButtonClick(this, v));
        }

        // Fills the progress bar once at creation; the ad button's promo callback refreshes it
        // later.
        updateProgress();
    }

    public final void onTimeout()
    {
      // Hiding the countdown and dropping the timer first keeps a skip tap from leaving the
      // countdown running.
      TextView timerView = findViewById(DialogViewIds.countdownText);
		if (timerView != null) {
			timerView.setVisibility(android.view.View.GONE);
		}
		
		if (this.timer != null) {
			((CountDownTimer) this.timer).cancel();
		}
		
		this.timer = null;

        // If the home channel refuses, the dialog stays open with no ad requested and the
        // countdown hidden.
        if (!ChannelRegistry.getHomeChannel().canShowCoinDialog(this.context)) {
          return;
		}
		
		final RewardAdDialog dialog = this;
        
        // The reward listener closes the dialog through the reward path, so the balance listener
        // gets the amount reported by the ad.
        requestAd(new Function2<Double, String, Unit>() {
            @Override
            public Unit invoke(Double amount, String currency) {
                dialog.finish(false, amount, currency);
                return Unit.INSTANCE;
            }
        });
        
        // The reward ad request above is issued before this prompt opens; confirming the prompt
        // logs an event and reveals the close button.
        showAd(new kotlin.jvm.functions.Function0() {
            // INVOKE
            public Object invoke() {
                invokeUnit();
                return kotlin.Unit.INSTANCE;
            }

            public final void invokeUnit() {
                // all optional event fields keep their defaults
                EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
				
                ImageView closeButton = (ImageView) findViewById(DialogViewIds.closeButton);
                
				if (closeButton != null) {
					closeButton.setVisibility(android.view.View.VISIBLE);
				}
            }
        });
    }

    public final void updateProgress()
    {
      // Progress is the stored count minus the remaining count, clamped to 0..5; e.g. 7 - 4 = 3.
      int processCount = app.coin.reward.Prefs.INSTANCE.getCount() - app.coin.task.util.CoinWithdrawState.instance.getLeftCount();
		// progress is shown in five steps
		if (processCount > 5) {
			processCount = 5;
		}
		else if (processCount < 0) {
			processCount = 0;
		}
		
		// Integer percent of five steps: 3 gives 3 * 100 / 5 = 60; the clamp keeps it within
		// 0..100.
		int cardPercent = processCount * 100 / 5;
        
        final android.widget.ProgressBar progressBar = (android.widget.ProgressBar) findViewById(app.main.ui.coin.DialogViewIds.progressBar);
        
        if (progressBar != null) {
            progressBar.setProgress(cardPercent);
        }

       final android.widget.TextView percentageTextView = (android.widget.TextView) findViewById(app.main.ui.coin.DialogViewIds.progressText);
        
        if (percentageTextView != null) {
            percentageTextView.setText(processCount + Texts.decode(""));
        }
    }
    
    public final void showAd(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm)
    {
      // The given callback runs only on the prompt's confirm action.
      PromptDialog confirmDialog = new PromptDialog(this.context, Texts.decode(""), new kotlin.jvm.functions.Function0() {
			public final void invokeUnit() {
				onConfirm.invoke();
			}
			
			// INVOKE
			public Object invoke() {
				invokeUnit();
				return kotlin.Unit.INSTANCE;
			}
		});
		
		confirmDialog.show();
    }
    
    // true: closed without a reward; false: pass the reward on
    public final void finish(boolean closeAfterCheck, double amount, String currency)
    {
      // Dismissal comes before either listener, so ads are stopped and the timer cancelled before
      // the caller reacts.
      dismiss();
		
		if (closeAfterCheck) {
			Function0 closeListener = sodaListeners;
			
			if (closeListener != null) {
				closeListener.invoke();
			}
		}
		else {
			Function2 resultListener = balanceListeners;
			
			if (resultListener != null) {
				resultListener.invoke(Double.valueOf(amount), currency);
			}
		}
    }
    
    public final void requestAd(kotlin.jvm.functions.Function2<? super Double, ? super String, kotlin.Unit> rewardListener)
    {
      final Function2 resultListener = rewardListener;
		IAdsChannel adsChannel = ChannelRegistry.getAdsChannel();
        
       final RewardAdDialog dialog = this;
        
        final AdsPlacement adCallback = new AdsPlacement() {
            @Override
            public void slotZero(String amount, String currency) {
                super.slotZero(amount, currency);
                
                // A null amount counts as 0.0; a non-numeric string makes Double.parseDouble throw
                // NumberFormatException before the listener runs.
                double reward = amount != null ? Double.parseDouble(amount) : 0.0;
                
                // A null currency is passed on as an empty string so the listener never receives
                // null.
                resultListener.invoke(reward, currency == null ? "" : currency);
                
                dialog.releaseAd();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
				// Marks the ad complete before loading a new ad view for the next showing.
				ChannelRegistry.getAdsChannel().markComplete();
                dialog.loadAd();
            }
        };
        // A non-Activity context is passed as null to the ads channel.
        adsChannel.showRewardAd(this.context instanceof Activity ? (Activity) this.context : null, adCallback);
    }
    
	@Override
    public void dismiss() {
        super.dismiss();
        // Every dismissal stops ad requests, clears the ad cache and releases ad resources, then
        // cancels any running countdown.
        ChannelRegistry.getAdsChannel().stopRequests();
        ChannelRegistry.getAdsChannel().clearCache();
        ChannelRegistry.getAdsChannel().releaseResources();
        
        if (this.timer != null) {
			((CountDownTimer) this.timer).cancel();
		}
		
		this.timer = null;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    @Override
    public void show() {
        super.show();
        // Logs the show event and starts the countdown after the dialog becomes visible.
        EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        startCountdown();
    }
    
    public final void startCountdown()
    {
      // Runs for 6000 ms with a tick every 1000 ms; each tick writes the millisecond value it
      // receives into the countdown text, and the end calls onTimeout.
      this.timer = new CallbackCountdownTimer(6000L, 1000L, new kotlin.jvm.functions.Function1() {
            @Override public Object invoke(Object object) {
                invokeLong(((Number) object).longValue());
                return kotlin.Unit.INSTANCE;
            }
			
			public final void invokeLong(long millis) {
				android.widget.TextView countdownText = (android.widget.TextView) findViewById(app.main.ui.coin.DialogViewIds.countdownText);
				
				if (countdownText != null) {
					countdownText.setText(millis + Texts.decode(""));
				}
			}
		}
		, new kotlin.jvm.functions.Function0() {
			public final void invokeUnit() {
				onTimeout();
			}
			
			// INVOKE
			public Object invoke() {
				invokeUnit();
				return kotlin.Unit.INSTANCE;
			}
		});
		
		this.timer.start();
    }
    
    public final void applyLayout() {
        // Fills the ad container with the channel's default ad when the views are bound.
        ChannelRegistry.getAdsChannel().showDefaultAd((ConstraintLayout) findViewById(app.main.ui.coin.DialogViewIds.adContainer), null);
    }

    // INITIALIZE
    public RewardAdDialog(android.content.Context context, int theme, kotlin.jvm.functions.Function0<kotlin.Unit> sodaListener, Function2<? super Double, ? super String, Unit> balanceListener) {
        // The dialog content is the view built by inflateView.
        super(context, inflateView(context), -1, 0, 0, 24, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        this.context = context;
        this.sodaListeners = sodaListener;
        this.balanceListeners = (Function2<Double, String, Unit>) balanceListener;
    }
    
    private static android.view.View inflateView(Context context) {
        // With a parent given, View.inflate attaches the layout to it and returns that new
        // FrameLayout, which becomes the dialog content.
        android.view.View inflate = android.view.View.inflate(context, app.coin.reward.LayoutIds.layoutBadge, (android.view.ViewGroup) new android.widget.FrameLayout(context));
        return inflate;
    }

    // LISTENERS
    public static final void onConfirmClick(RewardAdDialog dialog, android.view.View v) {
		// Close means no reward: zero amount and empty currency go unused, and only the close
		// listener runs.
		dialog.finish(true, 0.0, "");
    }
    
    public static final void onAdButtonClick(RewardAdDialog dialog, View v) {
		// When the home channel is ready, a promo dialog is shown and progress refreshes from its
		// callback; otherwise only a toast appears.
		if (ChannelRegistry.getHomeChannel().isReady()) {
			PromoDialogHelper.INSTANCE.show(dialog.context, new kotlin.jvm.functions.Function0() {
				// INVOKE
				public Object invoke() {
					invokeUnit();
					return kotlin.Unit.INSTANCE;
				}
				
				public final void invokeUnit() {
					dialog.updateProgress();
				}
              });
			}
			else {
				android.content.Context context = AppContext.getContext();
				ToastTextKt.showToast$default(context, Texts.decode(""), 0, 4, null);
          }
    }
	
	public static final void onSkipClick(RewardAdDialog dialog, android.view.View v) {
		// Skipping ends the countdown early with the same steps as a natural timeout.
		dialog.onTimeout();
    }

}
