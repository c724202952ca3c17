/*
 * Shows a horizontal strip of daily forecast entries inside a home-screen card. The holder sets up
 * a horizontal LinearLayoutManager with a left gap before every item. Each reset or bind builds a
 * new ForecastAdapter, attaches it to the list and then hands it the data. The adapter copies the
 * forecast list into its own items and sizes each item view to a quarter of the screen width less
 * the side margins. DayItemHolder fills the date, icon and maximum temperature of each
 * ForecastBean through WeatherUtil.
 */
package app.weather.feature.ui.home.main.card.holder.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.leblanc.weather.R;
import org.brilaria.leblanc.weather.core.bean.weather.ForecastBean;
import org.brilaria.leblanc.weather.core.bean.weather.WeatherBean;
import org.brilaria.leblanc.weather.core.utils.WeatherUtil;

import app.weather.feature.ui.home.main.card.holder.BaseCardHolder;
import app.weather.feature.ui.home.util.screen.DisplayUtil;

public class DailyForecastCardHolder extends BaseCardHolder {

    public View cardContainer;
        public RecyclerView forecastList;

        public ForecastAdapter adapter;

        public DailyForecastCardHolder(@NonNull View itemView) {
            super(itemView);
            cardContainer = itemView.findViewById(R.id.cl_card_container);
            // The rows of the forecast strip live in this list, and each bind replaces its
            // adapter.
            forecastList = itemView.findViewById(R.id.rv_fifth_days_weather_card_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            forecastList.setLayoutManager(linearLayoutManager);
            // Every item, including the first, gets the same left offset, so the gaps sit before
            // each entry rather than only between entries.
            forecastList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.left = dp(view.getContext(), 14);
                }
            });
            // Turning nested scrolling off keeps this inner horizontal list out of nested
            // scrolling with any scrolling parent that holds the card.
            forecastList.setNestedScrollingEnabled(false);
        }

        public static int dpToPx(Context context, float dp) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 14dp
            // gives 38.5 + 0.5 = 39.0, which becomes 39 px.
            return (int) (dp * scale + 0.5f);
        }

        public static int dp(Context context, float dp) {
            return dpToPx(context, dp);
        }

        @Override
        public void reset() {
            if (adapter != null) {
                adapter = null;
            }
            // A fresh adapter is installed with null data, so the strip shows no rows. The "-1"
            // and "" arguments are not stored, because setData keeps them only when the list is
            // non-null.
            adapter = new ForecastAdapter();
            forecastList.setAdapter(adapter);
            adapter.setData(null, "-1", "");
        }

        @Override
        public void bind(WeatherBean weather, String selectedStr, String identity) {
            // A null weather or forecast returns before the adapter is touched, so the rows bound
            // last stay on screen.
            if (weather == null || weather.getForecast() == null) {
                return;
            }
            if (adapter != null) {
                adapter = null;
            }
            // Each bind creates a new adapter rather than reusing the old one, so the previous
            // items and selection are dropped with it.
            adapter = new ForecastAdapter();
            forecastList.setAdapter(adapter);
            adapter.setData(weather.getForecast(), selectedStr, identity);
        }

        public static class ForecastAdapter extends RecyclerView.Adapter {
            public List<ForecastBean> items = new ArrayList<>();
            /**
             * selected keeps "-1" and extra stays null until setData is called with a non-null
             * list.
             */
            public String selected = "-1";
            public String extra;

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (items != null && items.size() >= position) {
                    ForecastBean day = items.get(position);
                    ((DayItemHolder) holder).bind(day, selected, extra, position);
                }
            }

            @Override
            public @NonNull
            RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Four items share the screen width minus the side margins
                int[] screenSize = DisplayUtil.screenSize(parent.getContext());
                int screenWidth = screenSize[0];
                // For example, on a 1080 px wide screen where DisplayUtil.dp gives 210 px for
                // 70dp, each item is (1080 - 210) / 4 = 217 px wide, and integer division drops
                // the remainder.
                int width = (screenWidth - DisplayUtil.dp(parent.getContext(), 70)) / 4;

                // The view is inflated without a parent, so the root layout params from the XML
                // are not applied. The next line sets the width and height explicitly.
                View createView = LayoutInflater.from(parent.getContext()).inflate(R.layout.leblanc_weather_item_fifth_days_weather_card_item_layout2, null);
                createView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new DayItemHolder(createView, width);
            }

            /**
             * A non-null list is copied into items along with selected and extra. Null only clears
             * items and keeps the earlier selected and extra. Both paths call
             * notifyDataSetChanged, so every row is rebound.
             */
            public void setData(List<ForecastBean> data, String selected, String extra) {
                if (data != null) {
                    items.clear();
                    items.addAll(data);
                    this.selected = selected;
                    this.extra = extra;
                } else {
                    items.clear();
                }
                notifyDataSetChanged();
            }
        }

        public static class DayItemHolder extends RecyclerView.ViewHolder {
            public TextView dateView;
            public ImageView iconView;
            public TextView tempView;

            public DayItemHolder(@NonNull View itemView, int width) {
                super(itemView);
                dateView = itemView.findViewById(R.id.tv_date);
                iconView = itemView.findViewById(R.id.iv_weather_icon);
                tempView = itemView.findViewById(R.id.tv_temperature);
            }

            public void bind(final ForecastBean day, final String selected, final String identity, int pos) {
                dateView.setText(WeatherUtil.getDateTransfer(day.getDate()));
                iconView.setImageResource(WeatherUtil.getWeatherIcon(day.getCode()));
                // The int cast drops any fraction toward zero, so a max of 23.8 shows as "23°" and
                // -2.7 shows as "-2°".
                tempView.setText(String.valueOf((int) day.max + "°"));
            }
        }
}
