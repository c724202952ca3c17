package app.stub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.bridge.mine.bean.Currency;
import com.weldeza.stepcount.R;

import app.analytics.events2.ChannelRegistry;
import kotlin.Unit;

/**
 * “我的”页：显示账户昵称、金币与余额（经账户通道取得）。
 */
public final class MineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.channels_mine_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadAccount();
        }
    }

    // The main page's tabs hide and show their pages: a page shown again asks afresh.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadAccount();
        }
    }

    // Each showing asks the server for the account as it is now (the channel's fetch flag).
    private void loadAccount() {
        ChannelRegistry.getMineChannel().loadAccountInfo(true, info -> {
            showAccount(info);
            return Unit.INSTANCE;
        });
    }

    private void showAccount(AccountInfo info) {
        View view = getView();
        if (view == null) {
            return;
        }
        TextView name = view.findViewById(R.id.channels_mine_name);
        TextView gold = view.findViewById(R.id.channels_mine_gold);
        TextView balance = view.findViewById(R.id.channels_mine_balance);
        if (info == null) {
            name.setText(R.string.channels_mine_signed_out);
            gold.setText(getString(R.string.channels_mine_gold, 0));
            balance.setText(getString(R.string.channels_mine_balance, 0));
            return;
        }
        name.setText(info.getNickName());
        Currency goldCurrency = info.getGold();
        Currency balanceCurrency = info.getBalance();
        gold.setText(getString(R.string.channels_mine_gold, goldCurrency != null ? goldCurrency.getUseful() : 0));
        balance.setText(getString(R.string.channels_mine_balance, balanceCurrency != null ? balanceCurrency.getUseful() : 0));
    }
}
