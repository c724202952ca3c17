package com.weldeza.stepcount.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.weldeza.stepcount.R;
import com.weldeza.stepcount.coin.params.RewardParamsBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.activity.HomeActivity;

/** The mine page (main page tab 3) after the sign-in stand-in has signed the local account in. */
@RunWith(ServerTestRunner.class)
public class MineTest {

    @Test
    public void signedInMinePageShowsTheCoinsAndBalanceTheServerComputesEachTimeItShows() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Wallet.signIn(home);
        // a reward of 250 coins, as the app's RewardSignTask sends it
        Wallet.submitTask(new SignTaskParamsContentBean(0.0, null, null, null, null, new RewardParamsBean(250, 1, 0), 31, null));

        home.onTabSelected(3);
        TextView gold = home.findViewById(R.id.channels_mine_gold);
        TextView balance = home.findViewById(R.id.channels_mine_balance);
        TextView name = home.findViewById(R.id.channels_mine_name);
        Wallet.waitFor(() -> balance.getText().length() > 0);
        assertEquals("Local user", name.getText().toString());
        assertEquals(home.getString(R.string.channels_mine_gold, 250), gold.getText().toString());
        assertEquals(home.getString(R.string.channels_mine_balance, 2), balance.getText().toString());

        // coins added on the server show when the tab shows again
        Wallet.submitTask(new SignTaskParamsContentBean(0.0, null, null, null, null, new RewardParamsBean(500, 1, 0), 31, null));
        home.onTabSelected(0);
        home.onTabSelected(3);
        Wallet.waitFor(() -> gold.getText().toString().equals(home.getString(R.string.channels_mine_gold, 750)));
        assertEquals(home.getString(R.string.channels_mine_balance, 7), balance.getText().toString());
    }
}
