package app.weather.feature.ui.home.main.card.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.brilaria.leblanc.weather.core.bean.weather.WeatherBean;

/** A card of the weather page: emptied by reset, filled from a city's weather by bind. */
public abstract class BaseCardHolder extends RecyclerView.ViewHolder {
    public BaseCardHolder(View itemView) {
        super(itemView);
    }

    public abstract void reset();

    public abstract void bind(WeatherBean weather, String selected, String identity);
}
