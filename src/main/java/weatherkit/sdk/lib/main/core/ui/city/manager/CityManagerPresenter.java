package weatherkit.sdk.lib.main.core.ui.city.manager;

import org.brilaria.leblanc.weather.core.bean.WeatherCityInfo;

public interface CityManagerPresenter {
    void onSearchBarClick();

    void onBottomButtonClick();

    void refreshCityList();

    void onDestroy();

    void startLocation();

    void exitEditMode();

    void onEditClick();

    /** A tap on a city of the list; in edit mode it marks or unmarks the city for deletion. */
    boolean onCityClick(WeatherCityInfo city);

    boolean isMarked(WeatherCityInfo city);
}
