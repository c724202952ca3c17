/*
 * Builds a withdrawal history on the server, then checks it through the app's data layer and
 * WithdrawDetailAdapter; the tip dialog is checked separately. The account is signed in and
 * credited 9000 coins before two withdrawals, of 0.3 and 0.5, are posted as tasks, each with a key
 * from WithdrawDetailRequest.encodeKey. The history is loaded through a StoreHolder source, and
 * the 0.5 withdrawal, posted second, is expected in the first row.
 */
package com.weldeza.stepcount.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.stepcount.coin.params.RewardParamsBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;
import com.weldeza.stepcount.coin.params.WithDrawParamsBean;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import app.activity.HomeActivity;
import app.common.response.ApiResponse;
import app.net.request2.AbstractCall;
import app.store2.StoreHolder;
import app.ui.res.ViewIds;
import app.withdraw.api.WithdrawDetailRequest;
import app.withdraw.dialog.PromoTipDialog;
import withdraw.ui.WithdrawDetailAdapter;

/** Withdrawal history (/promotion/withdraw/infos into WithdrawDetailAdapter) and the withdrawal tip. */
@RunWith(ServerTestRunner.class)
public class WithdrawTest {

    @Test
    public void historyListsTheAccountsTwoWithdrawalsNewestFirst() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Wallet.signIn(home);
        WithdrawDetailRequest request = new WithdrawDetailRequest();
        // The 9000-coin reward is posted first so that the account holds coins before the two
        // withdrawals are submitted.
        Wallet.submitTask(new SignTaskParamsContentBean(0.0, null, null, null, null, new RewardParamsBean(9000, 1, 0), 31, null));
        for (double amount : new double[]{0.3, 0.5}) {
            // The sixth argument is 1 for the 0.3 withdrawal and 2 for the 0.5 one, so the two
            // submissions differ in more than the amount.
            WithDrawParamsBean params = new WithDrawParamsBean("name", "level", 4, "mobile", "", amount == 0.3 ? 1 : 2, 1);
            // The key sent with each withdrawal comes from the same request object that later
            // loads the history.
            Wallet.submitTask(new SignTaskParamsContentBean(amount, "withdraw", request.encodeKey(amount), params, null, null, 48, null));
        }

        AtomicReference<ApiResponse<WithdrawDetailEntity>> answer = new AtomicReference<>();
        // Only onResult is overridden, so a failed load leaves answer null and waitFor runs out
        // its 10 seconds.
        StoreHolder.INSTANCE.createSource(home).load(request, new AbstractCall<ApiResponse<WithdrawDetailEntity>>() {
            @Override
            public void onResult(ApiResponse<WithdrawDetailEntity> response) {
                answer.set(response);
            }
        });
        Wallet.waitFor(() -> answer.get() != null);

        WithdrawDetailAdapter adapter = new WithdrawDetailAdapter();
        // The adapter is not attached to a RecyclerView, so each row is created and bound by hand
        // under a FrameLayout parent.
        adapter.setList(answer.get().getData().getDataList());
        assertEquals(2, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(home);
        BaseViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        // Amounts are shown with the 元 suffix, and position 0 holds the 0.5 withdrawal, which was
        // posted second.
        assertEquals("0.5元", ((TextView) first.getView(ViewIds.amountText)).getText().toString());
        BaseViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("0.3元", ((TextView) second.getView(ViewIds.amountText)).getText().toString());
    }

    @Test
    public void tipDialogShowsTheTipAndItsCloseButtonDismissesIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PromoTipDialog dialog = new PromoTipDialog();
        dialog.show(activity.getSupportFragmentManager(), "tip");
        // show only schedules the fragment transaction; running the pending transactions makes the
        // dialog's view exist before it is read.
        activity.getSupportFragmentManager().executePendingTransactions();
        TextView tip = dialog.getView().findViewById(ViewIds.tipText);
        assertEquals(activity.getString(app.ui.res.StringIds.tipFormat, ""), tip.getText().toString());

        dialog.getView().findViewById(ViewIds.closeButton).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // After the close click and a second flush, no fragment remains under the tag "tip".
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tip"));
    }
}
