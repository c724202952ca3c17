/*
 * A RecyclerView adapter that shows each WeatherCityInfo's name and a mark icon. It holds only its
 * own copy of the list and the edit flag. Whether a city is marked is asked of the presenter on
 * every bind, and taps are passed to the presenter, whose return value says whether the row needs
 * to be redrawn.
 */
package weatherkit.sdk.lib.main.core.ui.city.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.leblanc.weather.R;
import org.brilaria.leblanc.weather.core.bean.WeatherCityInfo;

/** The stored cities; in edit mode each row shows whether it is marked for deletion. */
public class CityManagerAdapter extends RecyclerView.Adapter<CityManagerAdapter.Holder> {
    private final CityManagerPresenter presenter;
    private final List<WeatherCityInfo> cities = new ArrayList<>();
    private boolean editMode;

    public CityManagerAdapter(CityManagerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter until
     * setData is called again.
     */
    public void setData(List<WeatherCityInfo> data) {
        cities.clear();
        cities.addAll(data);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds every row, because each row's mark visibility depends on this flag.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leblanc_weather_item_city_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WeatherCityInfo city = cities.get(position);
        holder.name.setText(city.cityInfo.name);
        holder.mark.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Marked rows show the icon fully opaque and the others at 30% alpha; outside edit mode
        // the icon is hidden anyway.
        holder.mark.setAlpha(presenter.isMarked(city) ? 1f : 0.3f);
        // The listener captures the city from this bind, and it looks up the holder's current
        // adapter position at tap time, because the row may have moved since it was bound.
        holder.itemView.setOnClickListener(v -> {
            // The presenter returns true only in edit mode, after it has toggled the mark, so only
            // then is the row rebound to update the icon's alpha.
            if (presenter.onCityClick(city)) {
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView mark;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_city_manager_name);
            mark = view.findViewById(R.id.iv_city_manager_mark);
        }
    }
}
