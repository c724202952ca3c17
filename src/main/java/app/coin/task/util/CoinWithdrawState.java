/*
 * Keeps withdrawal figures in static fields, so every instance, including the shared instance,
 * reads and writes the same values. The accessors are instance methods over that static state, and
 * the static block sets the defaults that the parser falls back on when a value is missing.
 */
package app.coin.task.util;

import com.weldeza.bridge.coin.WithdrawBean;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class CoinWithdrawState {

    /**
     * The fields are public, so they can be written directly, bypassing the null check in
     * setPanelValue.
     */
    public static String panelValue;
    public static int rate;
    public static int progress;
    public static int leftCount;
    public static BigDecimal ratio;
    public static WithdrawBean withdrawBean;
    public static Map<String, ? extends Object> withdrawn;

    public static final CoinWithdrawState instance;
    public static boolean withdrawed;
    public static boolean canWithdraw;

    public final boolean isWithdrawed() {
        return withdrawed;
    }

    public final String getPanelValue() {
        return panelValue;
    }

    public final int getRate() {
        return rate;
    }

    public final int getProgress() {
        return progress;
    }

    public final int getLeftCount() {
        return leftCount;
    }

    public final BigDecimal getRatio() {
        return ratio;
    }

    public final WithdrawBean getWithdrawBean() {
        return withdrawBean;
    }

    /**
     * Returns the stored map itself through an unchecked cast.
     */
    public final Map<String, Object> getWithdrawn() {
        return (Map<String, Object>) withdrawn;
    }

    public final void setPanelValue(String value) {
        // Null is rejected, so panelValue stays non-null unless the field is written directly.
        Intrinsics.checkNotNullParameter(value, Texts.decode(""));
        panelValue = value;
    }

    public final void setRate(int value) {
        rate = value;
    }

    public final void setProgress(int value) {
        progress = value;
    }

    public final void setLeftCount(int value) {
        leftCount = value;
    }

    public final void setRatio(BigDecimal bigDecimal) {
        ratio = bigDecimal;
    }

    public final void setWithdrawBean(WithdrawBean withdrawBean) {
        CoinWithdrawState.withdrawBean = withdrawBean;
    }

    public final void setWithdrawed(boolean bl) {
        withdrawed = bl;
    }

    public final void setWithdrawn(Map<String, ? extends Object> map) {
        withdrawn = map;
    }

    public final boolean isCanWithdraw() {
        return canWithdraw;
    }

    public final void setCanWithdraw(boolean bl) {
        canWithdraw = bl;
    }
    
    static {
        // The instance is created before the defaults are assigned. Rate 10000 and left count 50
        // serve as fallbacks when task data lacks them.
        instance = new CoinWithdrawState();
    
        panelValue = Texts.decode("");
    
        rate = 10000;
    
        leftCount = 50;
    
        // The ratio starts at zero until fillCoinWithdrawState sets it.
        ratio = BigDecimal.valueOf(0.0D);
    }
}
