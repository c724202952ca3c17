/*
 * Shows a dialog that can't be cancelled, built from an inflated layout that holds two image
 * controls and a CycleView wheel whose items come from buildItems. Tapping the secondary image
 * logs an event, closes the dialog through dismissAndNotify and then saves a timestamp through
 * Prefs. Tapping the primary image, or the wheel's own click, starts a spin through showRandomAd.
 * When the wheel reports a selected value, the dialog dismisses itself and opens either the coin
 * channel's sign dialog or its task list, passing along the host context and the callback.
 */
package app.promo.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.core.service.config.AdsLinks;
import app.cache.value.PageRef;
import app.loader.Texts;
import android.text.format.DateUtils;
import app.main.ui.widget.dialog.base.BaseDialog;
import app.activity.CycleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.coin.reward.LayoutIds;
import app.coin.reward.Prefs;
import app.coin.reward.AdDialogViewIds;

public final class PromoDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public final Context context;
    /**
     * May be null: dismissAndNotify checks it before invoking, but the wheel listener hands it to
     * the coin channel unchecked.
     */
    public final Function0<Unit> callback;
    public ImageView secondaryView;
    public ImageView primaryView;
    public CycleView primaryView1;

    public PromoDialog(Context context, Function0<Unit> callback) {
        // The view is built in a static helper because it must exist before super is called, so
        // the context and callback fields are still unset while BaseDialog's constructor runs.
        super(context, createView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.callback = callback;
    }

    private static View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        // With a non-null root, View.inflate attaches the layout to the new FrameLayout and
        // returns that FrameLayout, which becomes the dialog's view.
        View it = View.inflate(context, LayoutIds.layoutFooter, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(it, Texts.decode(""));
        return it;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and outside taps are both disabled, so the dialog closes only when one of
        // the dismiss calls in its handlers runs.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);

        bindViews();

        EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null,
                null, null, null, null, null, null, null, 2046, null);
    }

    public void bindViews() {
        // Each lookup is null-checked below, so a layout missing one of these ids leaves that
        // control without a listener instead of crashing.
        secondaryView = findViewById(AdDialogViewIds.viewId16);
        primaryView = findViewById(AdDialogViewIds.viewId22);
        primaryView1 = findViewById(AdDialogViewIds.viewId46);
        if (secondaryView != null) secondaryView.setOnClickListener(v -> onSecondaryClick(this, v));
        if (primaryView != null) primaryView.setOnClickListener(v -> onPrimaryClick(this, v));
        if (primaryView1 != null) {
            primaryView1.setOnItemListener(new CycleView.ItemListener() {
                @Override public void onSelect(int value) {
                    // Dismisses before opening the next screen. A value of 5 comes from
                    // showRandomAd when canOverlay holds and opens the sign dialog; the random
                    // results 2 or 6 open the task list.
                    dismiss();
                    if (value == 5) ChannelRegistry.getCoinChannel().loadSignDialog(getHostContext(), getCallback(PromoDialog.this));
                    else ChannelRegistry.getCoinChannel().loadTaskList(getHostContext(), getCallback(PromoDialog.this));

                }

                @Override public void onClick() {
                    EventsKt.logRichEvent$default(Texts.decode(""),
                            null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null,
                            null, null, 131070, null);
                    onRandomClick(PromoDialog.this);
                }
            });
        }
        // Data is set after the listener is registered, so the wheel already has its handlers when
        // it receives items.
        if (primaryView1 != null) primaryView1.setData(buildItems());
    }

    public ArrayList<PageRef> buildItems() {
        // Builds eight entries, each pairing a text with -1, 0 or 1; the ones at positions 2 and 5
        // carry 0 and the one at position 6 carries 1.
        ArrayList<PageRef> it = new ArrayList<>();
        it.add(new PageRef( Texts.decode(""), -1));
        it.add(new PageRef( Texts.decode(""), -1));
        it.add(new PageRef( Texts.decode(""), 0));
        it.add(new PageRef( Texts.decode(""), -1));
        it.add(new PageRef( Texts.decode(""), -1));
        it.add(new PageRef( Texts.decode(""), 0));
        it.add(new PageRef( Texts.decode(""), 1));
        it.add(new PageRef( Texts.decode(""), -1));
        return it;
    }

    @Override public void onDismiss(DialogInterface dialog) {
    }

    public static void onSecondaryClick(PromoDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, Texts.decode(""));
        EventsKt.logRichEvent$default(Texts.decode(""),
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, 131070, null);
        // Dismissal, the ads reload and the callback all run before the timestamp is saved.
        dialog.dismissAndNotify();
        Prefs.INSTANCE.saveTimestamp();
    }

    public void dismissAndNotify() {
        dismiss();
        // Runs in order: close the dialog, reload the ads channel, then invoke the callback only
        // if it is non-null.
        ChannelRegistry.getAdsChannel().reload();
        Function0<Unit> postAction = callback;
        if (postAction != null) postAction.invoke();
    }

    public Context getHostContext() {
        return context;
    }

    public static Function0<Unit> getCallback(PromoDialog dialog) {
        return dialog.callback;
    }

    public static void onPrimaryClick(PromoDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, Texts.decode(""));
        EventsKt.logRichEvent$default(Texts.decode(""), null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, 131070, null);
        dialog.showRandomAd();
    }

    // Spins to 5 when the threshold is reached, the channel is enabled and the stored time
    // is unset or not today; otherwise spins to 2 or 6 at random.
    public void showRandomAd() {
        long last = ChannelRegistry.getHomeChannel().getLastSyncTime();
        // A stored time of 0 counts as never set, so it passes the timeout check just like a time
        // from an earlier day.
        boolean timeout = last == 0 || !DateUtils.isToday(last);
        // The threshold arrives as a string. For example, "3500" passes the 3000 check and
        // "2999.9" fails it. A value that isn't a number makes parseDouble throw.
        double threshold = Double.parseDouble(AdsLinks.INSTANCE.getThreshold());
        boolean canOverlay = threshold >= 3000.0
                && ChannelRegistry.getHomeChannel().isEnabled() && timeout;
        int spinValue = canOverlay ? 5 : 0;
        CycleView spinView = primaryView1;
        if (spinValue != 5) {
            Random random = new Random();
            switch (random.nextInt(2)) {
                case 0:
                    spinValue = 2;
                    break;
                case 1:
                    spinValue = 6;
                    break;
                default:
                    return;
            }
        }
        // The target is chosen before this check, so a missing wheel drops the choice without
        // spinning.
        if (spinView == null) return;
        spinView.startSpin(spinValue);
    }

    /**
     * Same as onPrimaryClick, but without logging its event, because the wheel's onClick has
     * already logged one.
     */
    public static void onRandomClick(PromoDialog dialog) {
        dialog.showRandomAd();
    }
}
