/*
 * Binds each WithdrawDetailItem to a list row: the creation timestamp is formatted with DateUtils,
 * and the amount is scaled and inserted into a string resource format. A view missing from the row
 * layout is skipped through getViewOrNull's null result.
 */
package withdraw.ui;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailItem;

import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;

import app.process.date.DateUtils;
import app.loader.Texts;
import app.ui.res.LayoutIds;
import app.ui.res.StringIds;
import app.ui.res.ViewIds;

public final class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailItem, BaseViewHolder> {
    public WithdrawDetailAdapter() {
        super(LayoutIds.withdrawDetailItem);
    }

    @Override
    public void convert(BaseViewHolder holder, WithdrawDetailItem item) {
        View view = holder.getViewOrNull(ViewIds.createTimeText);
        if (view != null) {
            ((TextView) view).setText(DateUtils.format(item.getCreateTimestamp(), Texts.decode("")));
        }

        view = holder.getViewOrNull(ViewIds.amountText);
        if (view != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            View itemView = holder.itemView;
            // The format comes from the row view's context, so it follows that context's
            // resources.
            String format = itemView.getContext().getString(StringIds.amountFormat);
            // The amount is stored in hundredths.
            Object[] args = new Object[]{String.valueOf((double) item.getAmount() / (double) 100)};
            String text = String.format(format, Arrays.copyOf(args, 1));
            ((TextView) view).setText(text);
        }

    }
}
