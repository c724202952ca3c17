package app.main.ui.reward;

import com.weldeza.stepcount.R;

/** View ids of the seven-level reward dialog (layout coin_rating_dialog). */
public final class ViewIds {
    public static final int levelItem1 = R.id.coin_rating_item1;
    public static final int levelItem2 = R.id.coin_rating_item2;
    public static final int levelItem3 = R.id.coin_rating_item3;
    public static final int levelItem4 = R.id.coin_rating_item4;
    public static final int levelItem5 = R.id.coin_rating_item5;
    public static final int levelItem6 = R.id.coin_rating_item6;
    public static final int levelItem7 = R.id.coin_rating_item7;
    public static final int levelLabel1 = R.id.coin_rating_label1;
    public static final int levelLabel2 = R.id.coin_rating_label2;
    public static final int levelLabel3 = R.id.coin_rating_label3;
    public static final int levelLabel4 = R.id.coin_rating_label4;
    public static final int levelLabel5 = R.id.coin_rating_label5;
    public static final int levelLabel6 = R.id.coin_rating_label6;
    public static final int levelLabel7 = R.id.coin_rating_label7;
    public static final int halfStepButton = R.id.coin_rating_half;
    public static final int closeButton = R.id.coin_rating_close;
}
