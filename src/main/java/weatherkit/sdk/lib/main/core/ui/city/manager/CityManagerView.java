/*
 * The calls the presenter makes on the city manager page: list updates, edit mode on and off, the
 * title and bottom icons, opening the city search, location, and closing the page.
 */
package weatherkit.sdk.lib.main.core.ui.city.manager;

import java.util.List;

import org.brilaria.leblanc.weather.core.bean.WeatherCityInfo;

/** The city manager page, as its presenter drives it. */
public interface CityManagerView {
    void requestLocationPermission();

    void refreshLocation();

    void updateCityList(List<WeatherCityInfo> cityList);

    void openCitySearch();

    void enterEditMode();

    void exitEditMode();

    void setAddCityIcon();

    void setDeleteIcon();

    void finishPage();

    void showEmptyView();

    void onViewReady();

    void showTitleRightIcon();

    void hideTitleRightIcon();
}
