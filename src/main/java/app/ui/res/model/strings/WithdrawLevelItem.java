/*
 * Immutable value for one withdraw level entry: a non-null text, two ints and a boolean.
 * DailyWithdrawListBuilder fills these from desc, level_id, level and the withdrawn flag, in that
 * order. Equality covers all four fields.
 */
package app.ui.res.model.strings;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class WithdrawLevelItem {
    public final String slotZero;
    public final int slotOne;
    public final int slotTwo;
    public final boolean slotThree;

    public WithdrawLevelItem(String slotZero, int slotOne, int slotTwo, boolean slotThree) {
        // A null slotZero throws here, which lets hashCode call slotZero.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(slotZero, Texts.decode(""));
        this.slotZero = slotZero;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawLevelItem)) {
            return false;
        }
        WithdrawLevelItem instance = (WithdrawLevelItem) other;
        if (!Intrinsics.areEqual(this.slotZero, instance.slotZero)) {
            return false;
        } else if (this.slotOne != instance.slotOne) {
            return false;
        } else if (this.slotTwo != instance.slotTwo) {
            return false;
        } else {
            return this.slotThree == instance.slotThree;
        }
    }

    public int hashCode() {
        // Chains with a multiplier of 31 over the text hash, slotOne, slotTwo and then the boolean
        // as 1 or 0, in the same order equals compares them; int overflow simply wraps.
        int result = this.slotZero.hashCode();
        result = result * 31 + this.slotOne;
        result = result * 31 + this.slotTwo;
        result = result * 31;
        int bool = this.slotThree ? 1 : 0;
        if (bool != 0) {
            bool = 1;
        }
        return result + bool;
    }

    public String toString() {
        return Texts.decode("") + this.slotZero + Texts.decode("") + this.slotOne + Texts.decode("") + this.slotTwo + Texts.decode("") + this.slotThree + ')';
    }

    /**
     * Holds the withdrawn flag; slotZero has no getter and is read through the public field.
     */
    public final boolean getSlotThree() {
        return this.slotThree;
    }

    public final int getSlotOne() {
        return this.slotOne;
    }

    public final int getSlotTwo() {
        return this.slotTwo;
    }
}
