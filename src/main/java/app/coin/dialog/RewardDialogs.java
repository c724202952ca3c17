/*
 * Opens coin-reward dialogs for a Context and routes their results back to caller callbacks.
 * showRewardDialog and showPercentProgressRewardAdDialog each build a dialog together with a
 * callback object. When the dialog reports an eCPM value and a price string, the callback first
 * passes them to the caller's optional ecpmListener. It then opens the coin channel's newcomer
 * sign-in dialog, reusing the same request-coin and dismiss listeners. release destroys the coin
 * channel obtained from ChannelRegistry, and the callbacks reach sign-in through the INSTANCE
 * singleton.
 */
package app.coin.dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.analytics.events2.ChannelRegistry;
import app.core.channel.model.type.Placement;
import app.loader.Texts;

public final class RewardDialogs {
   /**
    * Shared instance that both callback classes call showSignIn on, so they need no reference to
    * the object that created them.
    */
   public static final RewardDialogs INSTANCE = new RewardDialogs();

   /**
    * Delegates to the coin channel with Placement.SIGN_IN; the channel, not this class, decides
    * when requestCoinListener and dismissListener are invoked.
    */
   public final void showSignIn(Context context, Function0<Unit> requestCoinListener, Function0<Unit> dismissListener) {
      ChannelRegistry.getCoinChannel().showNewComerDialog(context, Placement.SIGN_IN, requestCoinListener, dismissListener);
   }

   /**
    * dismissListener is handed both to the dialog itself and, through the callback, to the sign-in
    * dialog opened after the eCPM result.
    */
   public final void showPercentProgressRewardAdDialog(Context context, int coinNum, Function2<? super Double, ? super String, Unit> ecpmListener, Function0<Unit> requestCoinListener, Function0<Unit> dismissListener) {
      // Throws before any dialog is built if context is null.
      Intrinsics.checkNotNullParameter(context, Texts.decode(""));
      (new PercentProgressRewardAdDialog(context, coinNum, dismissListener, new PercentProgressAdDialogEcpmCallback(ecpmListener, context, requestCoinListener, dismissListener))).show();
   }

   /**
    * Destroys the channel returned by ChannelRegistry.getCoinChannel(), the same getter that
    * showSignIn uses for every later call.
    */
   public final void release() {
      ChannelRegistry.getCoinChannel().destroy();
   }

   /**
    * Same wiring as the percent-progress variant, but with RewardAdDialog and
    * AdDialogEcpmCallback.
    */
   public final void showRewardDialog(Context context, int coinNum, Function2<? super Double, ? super String, Unit> ecpmListener, Function0<Unit> requestCoinListener, Function0<Unit> dismissListener) {
      Intrinsics.checkNotNullParameter(context, Texts.decode(""));
      (new RewardAdDialog(context, coinNum, dismissListener, new AdDialogEcpmCallback(ecpmListener, context, requestCoinListener, dismissListener))).show();
   }

   // Static entry point used by the eCPM callbacks below.
   public static final void showSignIn(RewardDialogs dialogs, Context context, Function0<Unit> requestCoinListener, Function0<Unit> dismissListener) {
      dialogs.showSignIn(context, requestCoinListener, dismissListener);
   }

   // Forwards the eCPM result of PercentProgressRewardAdDialog to the caller, then opens the sign-in page.
   public static final class PercentProgressAdDialogEcpmCallback extends Lambda implements Function2 {
      public final Function2<Double, String, Unit> ecpmListener;
      public final Function0<Unit> requestCoinListener;
      public final Context context;
      public final Function0<Unit> dismissListener;

      public PercentProgressAdDialogEcpmCallback(Function2<? super Double, ? super String, Unit> ecpmListener, Context context, Function0<Unit> requestCoinListener, Function0<Unit> dismissListener) {
         super(2);
         // Narrows the wildcard type for storage; the value may be null, which invoke checks
         // before calling it.
         this.ecpmListener = (Function2<Double, String, Unit>) ecpmListener;
         this.context = context;
         this.requestCoinListener = requestCoinListener;
         this.dismissListener = dismissListener;
      }

      @Override
      public Object invoke(Object ecpm, Object ecpmPrice) {
         // Generic entry point: the first argument is unboxed through Number, so any boxed numeric
         // type works, while a second argument that is not a String throws ClassCastException.
         this.invoke(((Number) ecpm).doubleValue(), (String) ecpmPrice);
         return Unit.INSTANCE;
      }

      public final void invoke(double ecpm, String ecpmPrice) {
         // A null price throws here, before either the listener or sign-in runs.
         Intrinsics.checkNotNullParameter(ecpmPrice, Texts.decode(""));
         Function2<Double, String, Unit> listener = this.ecpmListener;
         if (listener != null) {
            listener.invoke(ecpm, ecpmPrice);
         }

         // Reached whether or not ecpmListener was set, so a reported eCPM result always leads to
         // the sign-in dialog.
         RewardDialogs.showSignIn(RewardDialogs.INSTANCE, this.context, this.requestCoinListener, this.dismissListener);
      }
   }

   // Forwards the eCPM result of RewardAdDialog to the caller, then opens the sign-in page.
   public static final class AdDialogEcpmCallback extends Lambda implements Function2 {
      public final Function2<Double, String, Unit> ecpmListener;
      public final Function0<Unit> requestCoinListener;
      public final Context context;
      public final Function0<Unit> dismissListener;

      public AdDialogEcpmCallback(Function2<? super Double, ? super String, Unit> ecpmListener, Context context, Function0<Unit> requestCoinListener, Function0<Unit> dismissListener) {
         super(2);
         this.ecpmListener = (Function2<Double, String, Unit>) ecpmListener;
         this.context = context;
         this.requestCoinListener = requestCoinListener;
         this.dismissListener = dismissListener;
      }

      @Override
      public Object invoke(Object ecpm, Object ecpmPrice) {
         // Same unboxing bridge as the percent-progress callback: the value goes through Number
         // and the price is cast to String.
         this.invoke(((Number) ecpm).doubleValue(), (String) ecpmPrice);
         return Unit.INSTANCE;
      }

      public final void invoke(double ecpm, String ecpmPrice) {
         Intrinsics.checkNotNullParameter(ecpmPrice, Texts.decode(""));
         Function2<Double, String, Unit> listener = this.ecpmListener;
         if (listener != null) {
            listener.invoke(ecpm, ecpmPrice);
         }

         // Opens sign-in with the stored listeners even when no ecpmListener was given.
         RewardDialogs.showSignIn(RewardDialogs.INSTANCE, this.context, this.requestCoinListener, this.dismissListener);
      }
   }
}
