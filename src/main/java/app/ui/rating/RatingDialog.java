/*
 * Shows a picker with seven level items and a half-step button, and turns a permitted pick into a
 * rewarded-ad request; the score and key the ad reports are passed, with the picked tag, to the
 * caller's result listener. onCreate binds the views, tags each item with its number, writes the
 * labels and makes this dialog the click listener. onClick checks with the home channel and hands
 * the tag to selectLevel. selectLevel checks the tag against level, shows a prompt, logs an event,
 * then has submitRating ask the ads channel for an ad. The requested flag, shared with the ad
 * callbacks, keeps one request in flight at a time.
 */
package app.ui.rating;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.coin.task.model.AdsPlacement;
import app.process.ToastTextKt;
import app.coin.reward.LayoutIds;
import app.main.ui.reward.ViewIds;
import app.loader.Texts;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.main.ui.base.dialog.common.PromptDialog;
import app.identity.AppContext;

/**
 * Dialog for picking one of seven levels, optionally with a half step.
 */
public final class RatingDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Used for the home-channel check and, when it is an Activity, as the host of the ad.
     */
    public final Context hostContext;
    /**
     * Decides the half-step button's tag and the highest tag selectLevel accepts: level when true,
     * level plus one when false.
     */
    public final boolean hasHalfStep;
    public final Function3<Double, String, Integer, Unit> resultListener;
    /**
     * Number of labels resetLabels writes and the base for the tag limit; it must be at most
     * seven, as there are seven labels.
     */
    public final int level;
    /**
     * Filled by bindViews in item order, so index 0 holds the first level's label; null until
     * onCreate runs.
     */
    public ArrayList<TextView> labels;
    /**
     * Set when an ad request starts and cleared only by the cancel and failure callbacks, so after
     * a result arrives, later picks are ignored.
     */
    public boolean requested;

    public RatingDialog(
        Context context,
        int level,
        boolean hasHalfStep,
        Function3<? super Double, ? super String, ? super Integer, Unit> resultListener
    ) {
        // View.inflate with a non-null root attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so the base dialog gets the wrapper.
        super(
            context,
            View.inflate(context, LayoutIds.dialogRating, new FrameLayout(context)),
            -1,
            0,
            0,
            24,
            null
        );
        this.hostContext = context;
        this.level = level;
        this.hasHalfStep = hasHalfStep;
        // The unchecked cast narrows the wildcard types; it holds because the listener is only
        // invoked with a Double, a String and an Integer.
        this.resultListener = (Function3<Double, String, Integer, Unit>) resultListener;

        final class LockedNotice extends Lambda implements Function0 {
            public LockedNotice() {
                super(0);
            }

            @Override
            public Object invoke() {
                notifyLocked();
                return Unit.INSTANCE;
            }

            public final void notifyLocked() {
                if (!isLocked()) {
                    Context ctx = AppContext.getContext();
                    ToastTextKt.showToast(ctx, Texts.decode(""), 0);
                }
            }
        }
        // Created but never invoked.
        new LockedNotice();
    }

    /**
     * Binds views and sets up the initial state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run first, because resetLabels reads the list it fills and onClick relies
        // on the tags it sets.
        bindViews();
        setupDialog();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the base dismiss, so the ads channel is told on every close, including the
        // one made by dismissWithResult.
        ChannelRegistry.getAdsChannel().onDialogDismiss();
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches nothing, so the click is ignored.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        boolean matched = false;
        if (id != null && id == ViewIds.levelItem1) {
            matched = true;
        }
        if (!matched && id != null && id == ViewIds.levelItem2) {
            matched = true;
        }
        if (!matched && id != null && id == ViewIds.levelItem3) {
            matched = true;
        }
        if (!matched && id != null && id == ViewIds.levelItem4) {
            matched = true;
        }
        if (!matched && id != null && id == ViewIds.levelItem5) {
            matched = true;
        }
        if (!matched && id != null && id == ViewIds.levelItem6) {
            matched = true;
        }
        if (!matched && id != null && id == ViewIds.levelItem7) {
            matched = true;
        }
        if (!matched && id != null && id == ViewIds.halfStepButton) {
            matched = true;
        }
        // All items and the half-step button take this one path and differ only in the Integer tag
        // bindViews gave them; for example, the fourth item carries 4.
        if (matched) {
            // When the home channel refuses for this context, the click is dropped with no
            // message.
            if (!ChannelRegistry.getHomeChannel().canShowCoinDialog(hostContext)) {
                return;
            }
            Object tag = view.getTag();
            selectLevel(((Integer) tag).intValue());
            return;
        }
        // The close button only dismisses; no result is reported.
        if (id != null && id == ViewIds.closeButton) {
            dismiss();
        }
    }

    /**
     * Initial dialog state setup.
     */
    public final void setupDialog() {
        // Touching outside does not close the dialog; the close button and a delivered result do.
        setCanceledOnTouchOutside(false);
        resetLabels(level);
        bindClickListeners();
    }

    public final boolean isLocked() {
        return false;
    }

    /**
     * Sets the text of the first {@code level} labels.
     */
    public final void resetLabels(int level) {
        // Walks indexes 0 to level minus 1; list.get throws IndexOutOfBoundsException for a level
        // above seven, and a level of zero or below writes nothing.
        int index = 0;
        while (index < level) {
            ArrayList<TextView> list = labels;
            // Before bindViews the list is null and each step is skipped.
            TextView label = list != null ? list.get(index) : null;
            if (label != null) {
                label.setText(Texts.decode(""));
            }
            index++;
        }
    }

    /**
     * Select rating level and submit result when allowed.
     */
    public final void selectLevel(int tag) {
        // Example with level 3: with hasHalfStep, tags 1 to 3 pass and 4 gets a toast; without it,
        // tags 1 to 4 pass and 5 gets a toast.
        if (hasHalfStep && tag > level) {
            Context ctx = AppContext.getContext();
            ToastTextKt.showToast(ctx, Texts.decode(""), 0);
            return;
        }
        if (!hasHalfStep && tag > level + 1) {
            Context ctx2 = AppContext.getContext();
            ToastTextKt.showToast(ctx2, Texts.decode(""), 0);
            return;
        }
        // The prompt is shown before submitRating sets requested, so it appears on each accepted
        // pick while no request is running, and not for picks made during one.
        if (!requested) {
            showConfirmDialog(null);
        }

        // The event is logged on every accepted pick, including ones that submitRating then
        // ignores because a request is running.
        EventsKt.logRichEvent$default(
            Texts.decode(""),
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, 131070, null
        );
        // Captures the picked tag so the ad's score and key can be reported together with it.
        final class RatingCallback extends Lambda implements Function2 {
            public final int tag;

            public RatingCallback(int value) {
                super(2);
                this.tag = value;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke(((Number) o).doubleValue(), (String) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(double score, String key) {
                // Passing false makes dismissWithResult forward the result to the caller's
                // listener.
                dismissWithResult(false, score, key, tag);
            }
        }

        submitRating(new RatingCallback(tag));
    }

    /**
     * Requests an ad through the ads channel; only one request runs at a time.
     */
    public final void submitRating(Function2<? super Double, ? super String, Unit> listener) {
        // A second call while a request is running returns here, so its listener is dropped.
        if (requested) {
            return;
        }
        requested = true;
        // When the context is not an Activity, no ad is requested but requested stays true, so
        // later picks in this dialog do nothing.
        if (hostContext instanceof Activity) {
            ChannelRegistry.getAdsChannel().showRewardAd(
                (Activity) hostContext,
                new AdsPlacement() {
                    public void onShown() {
                    }

                    public void onCancelled() {
                        // Clearing the flag lets the user pick again after closing the ad.
                        requested = false;
                    }

                    public void onFailed() {
                        // As with cancelling, a failure allows a new attempt, and the user also
                        // gets a toast.
                        requested = false;
                        Context ctx = AppContext.getContext();
                        ToastTextKt.showToast$default(ctx, Texts.decode(""), 0, 4, null);
                    }

                    @Override
                    public void slotZero(String score, String key) {
                        super.slotZero(score, key);
                        // The score arrives as a string: 2.5 as text becomes 2.5, null becomes
                        // 0.0, and text that Double.parseDouble cannot read throws
                        // NumberFormatException; a null key becomes an empty string.
                        listener.invoke(score != null ? Double.parseDouble(score) : 0.0d, key != null ? key : "");
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Besides the placement's own handling, the ads channel is told the ad
                        // closed.
                        ChannelRegistry.getAdsChannel().onAdClosed();
                    }
                }
            );
        }
    }

    /**
     * Show confirmation dialog with optional callback.
     */
    public final void showConfirmDialog(Function0<Unit> dismissListener) {
        // The listener is wrapped, so a null one gives a prompt whose callback does nothing;
        // selectLevel always passes null.
        new PromptDialog(
            hostContext,
            Texts.decode(""),
            new DismissCallback(dismissListener)
        ).show();
    }

    /**
     * Dismisses the dialog, then reports the result unless the flag is set.
     */
    public final void dismissWithResult(boolean isAppForeground, double score, String key, int tag) {
        // Dismissing first also notifies the ads channel before the caller sees the result.
        dismiss();
        // When the flag is true the dialog only closes and the listener is not called.
        if (!isAppForeground) {
            Function3<Double, String, Integer, Unit> listener = resultListener;
            if (listener != null) {
                listener.invoke(score, key, tag);
            }
        }
    }

    /**
     * Bind views and map tag targets.
     */
    public final void bindViews() {
        // Order matters: index i holds the label for level i plus 1, which resetLabels relies on.
        labels = CollectionsKt.arrayListOf(
            (TextView) findViewById(ViewIds.levelLabel1),
            (TextView) findViewById(ViewIds.levelLabel2),
            (TextView) findViewById(ViewIds.levelLabel3),
            (TextView) findViewById(ViewIds.levelLabel4),
            (TextView) findViewById(ViewIds.levelLabel5),
            (TextView) findViewById(ViewIds.levelLabel6),
            (TextView) findViewById(ViewIds.levelLabel7)
        );

        // Tags 1 to 7 are the level numbers that onClick hands to selectLevel; a view missing from
        // the layout is skipped.
        ConstraintLayout starOne = (ConstraintLayout) findViewById(ViewIds.levelItem1);
        if (starOne != null) {
            starOne.setTag(1);
        }
        ConstraintLayout starTwo = (ConstraintLayout) findViewById(ViewIds.levelItem2);
        if (starTwo != null) {
            starTwo.setTag(2);
        }
        ConstraintLayout starThree = (ConstraintLayout) findViewById(ViewIds.levelItem3);
        if (starThree != null) {
            starThree.setTag(3);
        }
        ConstraintLayout starFour = (ConstraintLayout) findViewById(ViewIds.levelItem4);
        if (starFour != null) {
            starFour.setTag(4);
        }
        ConstraintLayout starFive = (ConstraintLayout) findViewById(ViewIds.levelItem5);
        if (starFive != null) {
            starFive.setTag(5);
        }
        ConstraintLayout starSix = (ConstraintLayout) findViewById(ViewIds.levelItem6);
        if (starSix != null) {
            starSix.setTag(6);
        }
        ConstraintLayout starSeven = (ConstraintLayout) findViewById(ViewIds.levelItem7);
        if (starSeven != null) {
            starSeven.setTag(7);
        }
        ImageView halfBtn;
        int halfTag;
        // Both branches look up the same button and differ only in the tag, which always equals
        // the highest tag selectLevel accepts in that mode, so a half-step pick is never rejected;
        // if the button is absent, nothing is tagged.
        if (hasHalfStep) {
            halfBtn = (ImageView) findViewById(ViewIds.halfStepButton);
            if (halfBtn == null) {
                return;
            }
            halfTag = level;
        } else {
            halfBtn = (ImageView) findViewById(ViewIds.halfStepButton);
            if (halfBtn == null) {
                return;
            }
            halfTag = level + 1;
        }
        halfBtn.setTag(Integer.valueOf(halfTag));
    }

    /**
     * Bind click listeners for all views in the dialog.
     */
    public final void bindClickListeners() {
        // Every item, the half-step button and the close button all route to onClick; views
        // missing from the layout are skipped.
        ConstraintLayout starOne = (ConstraintLayout) findViewById(ViewIds.levelItem1);
        if (starOne != null) {
            starOne.setOnClickListener(this);
        }
        ConstraintLayout starTwo = (ConstraintLayout) findViewById(ViewIds.levelItem2);
        if (starTwo != null) {
            starTwo.setOnClickListener(this);
        }
        ConstraintLayout starThree = (ConstraintLayout) findViewById(ViewIds.levelItem3);
        if (starThree != null) {
            starThree.setOnClickListener(this);
        }
        ConstraintLayout starFour = (ConstraintLayout) findViewById(ViewIds.levelItem4);
        if (starFour != null) {
            starFour.setOnClickListener(this);
        }
        ConstraintLayout starFive = (ConstraintLayout) findViewById(ViewIds.levelItem5);
        if (starFive != null) {
            starFive.setOnClickListener(this);
        }
        ConstraintLayout starSix = (ConstraintLayout) findViewById(ViewIds.levelItem6);
        if (starSix != null) {
            starSix.setOnClickListener(this);
        }
        ConstraintLayout starSeven = (ConstraintLayout) findViewById(ViewIds.levelItem7);
        if (starSeven != null) {
            starSeven.setOnClickListener(this);
        }
        ImageView icon = (ImageView) findViewById(ViewIds.halfStepButton);
        if (icon != null) {
            icon.setOnClickListener(this);
        }
        ImageView iconLow = (ImageView) findViewById(ViewIds.closeButton);
        if (iconLow != null) {
            iconLow.setOnClickListener(this);
        }
    }
}
