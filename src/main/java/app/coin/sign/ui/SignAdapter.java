package app.coin.sign.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

import app.coin.task.util.SignTaskItem;

/**
 * The hourly coin tasks of the sign page: each task's name and whether it is due, due in a while
 * (hours:minutes:seconds) or over.
 */
public final class SignAdapter extends BaseQuickAdapter<SignTaskItem, BaseViewHolder> {

    public SignAdapter() {
        super(SignLayoutIds.ITEM_LAYOUT);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignTaskItem item) {
        holder.setText(R.id.sign_item_name, item.getTaskName());
        int seconds = item.getWaitSeconds();
        if (seconds < 0) {
            holder.setText(R.id.sign_item_state, R.string.sign_item_over);
        } else if (seconds == 0) {
            holder.setText(R.id.sign_item_state, R.string.sign_item_due);
        } else {
            holder.setText(R.id.sign_item_state, String.format(Locale.ROOT, "%02d:%02d:%02d",
                    seconds / 3600, seconds / 60 % 60, seconds % 60));
        }
        holder.setImageResource(R.id.sign_item_icon, seconds == 0 ? SignIconIds.ICON_GIFT : SignIconIds.ICON_COIN);
    }
}
