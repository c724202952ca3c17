/*
 * Shows a list of WeatherItem rows, each with type, date and value text and a remove button that
 * appears only in edit mode. setItems replaces the list contents and refreshes every row.
 * onBindViewHolder fills a recycled row and wires its remove button to the registered
 * OnRemoveListener. A click does not remove the item itself; removing is left to the listener or
 * to a separate remove(int) call.
 */
package ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.home.AppConstants;
import app.home.ViewIds;
import app.weather.model.WeatherItem;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    public final Context context;
    /**
     * Read at bind time; setEditMode changes it and rebinds every row so all rows switch together.
     */
    public boolean editMode = false;

    public ItemListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(AppConstants.itemLayout, null);
        return new ItemListAdapter.ItemViewHolder(viewItem);
    }

    /**
     * Holds the five child views, looked up once per inflated row so binding does not search the
     * tree again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView slotZero;
        public TextView slotOne;
        public TextView slotTwo;
        public ImageView slotThree;
        public TextView slotFour;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            slotZero = view.findViewById(ViewIds.type);
            slotOne = view.findViewById(ViewIds.date);
            slotTwo = view.findViewById(ViewIds.value);
            slotThree = view.findViewById(ViewIds.remove);
            slotFour = view.findViewById(ViewIds.empty);
        }

    }

    /**
     * Starts empty, so getItemCount returns 0 before setItems is called.
     */
    public List<WeatherItem> items = new ArrayList<WeatherItem>();

    /**
     * Notifies only the removed row so RecyclerView can animate it; a position outside 0..size-1
     * makes List.remove throw IndexOutOfBoundsException.
     */
    public void remove(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clears and refills the same list instead of replacing it; a null dbList leaves it empty, so
     * setItems(null) after three items gives a count of 0.
     */
    public void setItems(List<WeatherItem> dbList) {
        items.clear();
        if(null != dbList)
            items.addAll(dbList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.slotZero.setText(items.get(position).getType());
        holder.slotOne.setText(items.get(position).getDate());
        holder.slotTwo.setText(items.get(position).getValue());
        // Each bind sets a new listener, replacing the one from the holder's previous row.
        holder.slotThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != items && null != onRemoveListener){
                    // The position is read at click time, not taken from the bind parameter,
                    // because rows can shift after binding; during a removal it can be
                    // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                    int position = holder.getAdapterPosition();
                    onRemoveListener.onRemove(position);
                    // Rebinds all rows after the listener has run, whatever it changed.
                    notifyDataSetChanged();
                }
            }
        });

        // The remove button is only shown in edit mode
        if(!editMode) {
            // Both views are set in each branch because recycled holders would otherwise keep the
            // previous row's visibility; the empty view takes the button's place.
            holder.slotThree.setVisibility(View.GONE);
            holder.slotFour.setVisibility(View.VISIBLE);
        } else {
            holder.slotThree.setVisibility(View.VISIBLE);
            holder.slotFour.setVisibility(View.GONE);
        }
    }

    /**
     * Null by default, so remove clicks do nothing until a listener is set.
     */
    public OnRemoveListener onRemoveListener;

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    public interface OnRemoveListener {
        void onRemove(int position);
    }

    /**
     * Uses a full refresh because every visible row must swap its button and placeholder.
     */
    public void setEditMode(final boolean mode) {
        this.editMode = mode;
        notifyDataSetChanged();
    }

}
