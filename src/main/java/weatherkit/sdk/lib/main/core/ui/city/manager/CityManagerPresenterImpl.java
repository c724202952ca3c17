/*
 * Presenter of the city manager page. It holds the edit flag and the ids of the cities marked for
 * deletion, and drives the page through CityManagerView. The constructor registers a listener on
 * CityChangeNotifier and readies the view; onDestroy unregisters the listener and drops the view,
 * after which refreshCityList does nothing. In edit mode, taps toggle ids in the marked set, and
 * the bottom button deletes those cities from CityDbManager, leaves edit mode and notifies every
 * listener, this presenter included, so the list reloads.
 */
package weatherkit.sdk.lib.main.core.ui.city.manager;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.brilaria.leblanc.weather.core.bean.WeatherCityInfo;

import sdk.city.store.CityStore;
import weatherkit.sdk.lib.main.core.db.CityDbManager;
import weatherkit.sdk.lib.main.core.db.event.CityChangeNotifier;

/**
 * Drives the city manager page: the list of stored cities, edit mode (mark cities, then the bottom
 * button deletes them) and the way to the city search.
 */
public class CityManagerPresenterImpl implements CityManagerPresenter {
    private final Context context;
    private CityManagerView view;
    private boolean editMode;
    /**
     * Holds ids rather than city objects, so the marks still match after the list is reloaded with
     * new objects.
     */
    private final Set<String> marked = new HashSet<>();
    /**
     * Kept in a field so that onDestroy can unregister this same instance; a fresh method
     * reference would be a different object and would not be removed.
     */
    private final Runnable cityListener = this::refreshCityList;

    public CityManagerPresenterImpl(Context context, CityManagerView view) {
        this.context = context;
        this.view = view;
        CityChangeNotifier.getInstance().register(cityListener);
        view.setAddCityIcon();
        view.onViewReady();
    }

    @Override
    public void onSearchBarClick() {
        view.openCitySearch();
    }

    @Override
    public void onBottomButtonClick() {
        if (!editMode) {
            view.openCitySearch();
            return;
        }
        // Each deleteCity reads and rewrites the whole stored list, once for each marked id.
        for (String id : marked) {
            CityDbManager.getInstance().deleteCity(id);
        }
        // exitEditMode clears the marked set, so it must run after the deletion loop and not
        // before it.
        exitEditMode();
        // This presenter is itself a registered listener, so this call also reloads its own list.
        CityChangeNotifier.getInstance().notifyCityChanged();
    }

    @Override
    public void refreshCityList() {
        if (view == null) {
            return;
        }
        List<WeatherCityInfo> cities = CityStore.loadCities(context);
        view.updateCityList(cities);
        // The list is updated even when it is empty, and the empty view is then shown.
        if (cities.isEmpty()) {
            view.showEmptyView();
        }
    }

    @Override
    public void onDestroy() {
        CityChangeNotifier.getInstance().unregister(cityListener);
        view = null;
    }

    @Override
    public void startLocation() {
        view.refreshLocation();
    }

    /** Leaves edit mode; outside edit mode, the page closes. */
    @Override
    public void exitEditMode() {
        // Outside edit mode this works as a back action: the page closes.
        if (!editMode) {
            view.finishPage();
            return;
        }
        editMode = false;
        marked.clear();
        view.exitEditMode();
        view.setAddCityIcon();
        view.showTitleRightIcon();
    }

    @Override
    public void onEditClick() {
        editMode = true;
        marked.clear();
        view.enterEditMode();
        view.setDeleteIcon();
        view.hideTitleRightIcon();
    }

    @Override
    public boolean onCityClick(WeatherCityInfo city) {
        if (!editMode) {
            return false;
        }
        // remove returns false when the id was not marked, so it is added instead; for example,
        // tapping city A gives {A}, and tapping it again gives {}.
        if (!marked.remove(city.cityInfo.id)) {
            marked.add(city.cityInfo.id);
        }
        return true;
    }

    @Override
    public boolean isMarked(WeatherCityInfo city) {
        return marked.contains(city.cityInfo.id);
    }
}
