package com.weldeza.stepcount.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.brilaria.leblanc.weather.R;
import org.brilaria.leblanc.weather.core.bean.City;
import org.brilaria.leblanc.weather.core.ui.city.manager.CityManagerActivity;
import org.brilaria.leblanc.weather.core.ui.city.search.CitySearchActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.activity.ExerciseDetailActivity;
import app.activity.ItemListActivity;
import app.activity.ItemListFragment;
import app.care.add.CareAddViewModel;
import app.core.ui.main.WeatherListViewIds;
import app.home.ViewIds;
import app.store.mmkv.MmkvHolder;
import app.ui.home.HomeFragment;
import app.ui.home.WeatherAdapter;
import app.weather.model.WeatherItem;
import app.weather.model.WeatherItemJson;
import app.weather.model.WeatherSummary;
import weatherkit.sdk.lib.main.core.db.CityDbManager;

/** The weather part: cards, the saved entries, the entry list and the city manager. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private static final String BEIJING = "101010100";
    private static final String SHANGHAI = "101020100";
    private static final String GUANGZHOU = "101280101";

    private static City city(String id, String name) {
        City city = new City();
        city.setId(id);
        city.setName(name);
        return city;
    }

    /** The app keeps its stores in statics, as a process does: each test starts with them empty. */
    @Before
    public void emptyStores() {
        MmkvHolder.Companion.putString(app.loader.Texts.decode(""), "");
        for (City city : CityDbManager.getInstance().getCities()) {
            CityDbManager.getInstance().deleteCity(city.id);
        }
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Saves an entry as the add page does. */
    private static void addEntry(String type, String name, String cityName, String cityId) {
        new CareAddViewModel().onSave(type, name, cityName, cityId);
    }

    /** Opens the weather tab and returns its cards once the weather has come in. */
    private static HomeFragment openCards() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static View bindCard(HomeFragment fragment, int position) {
        WeatherAdapter adapter = fragment.adapter;
        RecyclerView list = (RecyclerView) fragment.findView(ViewIds.weatherList);
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsShowEachAddedEntryWithItsCityWeatherBehindTheFirstStoredCity() {
        CityDbManager.getInstance().addCity(city(SHANGHAI, "上海"));
        addEntry("爸妈", "妈妈", "北京", BEIJING);
        addEntry("朋友", "小王", "广州", GUANGZHOU);

        HomeFragment fragment = openCards();
        List<WeatherSummary> cards = fragment.adapter.getData();
        assertEquals(3, cards.size());
        assertTrue(cards.get(0).isValid());
        assertEquals("上海", cards.get(0).getDistrict());
        assertEquals(GUANGZHOU, cards.get(1).getTime());
        assertEquals(BEIJING, cards.get(2).getTime());

        View beijing = bindCard(fragment, 2);
        assertEquals("12°", text(beijing, ViewIds.TEMPERATURE));
        assertEquals("晴", text(beijing, ViewIds.WEATHER_TEXT));
        assertEquals("西北风3级", text(beijing, ViewIds.WIND));
        assertEquals("多云", text(beijing, ViewIds.FORECAST_TEXT_1));
        assertEquals("雪", text(beijing, ViewIds.FORECAST_TEXT_2));
        assertEquals(View.GONE, beijing.findViewById(ViewIds.LOCATE_ICON).getVisibility());
        assertEquals("24°", text(bindCard(fragment, 1), ViewIds.TEMPERATURE));

        // the front card's add icon opens the add page
        bindCard(fragment, 0).findViewById(ViewIds.LOCATE_ICON).performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("app.activity.CityAddActivity", next.getComponent().getClassName());
    }

    @Test
    public void anEntryOfACityTheServiceDoesNotKnowIsDroppedAndItsWeatherRequestFails() {
        addEntry("爸妈", "妈妈", "北京", BEIJING);
        addEntry("朋友", "小李", "某地", "999999999");

        List<WeatherSummary> cards = openCards().adapter.getData();
        assertEquals(2, cards.size());
        assertEquals(BEIJING, cards.get(1).getTime());
        assertNotNull(cards.get(1).getBean());

        final Object[] failure = new Object[1];
        sdk.city.store.CityStoreKt.getCityStore().saveCity(city("999999999", "某地"),
                new org.brilaria.leblanc.weather.core.interfaces.IDataSource.InnerGetWeatherCallback() {
                    @Override
                    public void onSuccess(org.brilaria.leblanc.weather.core.bean.weather.WeatherResultBean bean,
                                          String cityId, int type) {
                        failure[0] = "success";
                    }

                    @Override
                    public void onFailure(org.brilaria.leblanc.weather.core.exception.ServerException e) {
                        failure[0] = e;
                    }
                });
        idle();
        assertTrue(failure[0] instanceof org.brilaria.leblanc.weather.core.exception.ServerException);
    }

    @Test
    public void theEntryListShowsTheSavedEntriesAndRemovingOneRemovesItsCard() {
        addEntry("爸妈", "妈妈", "北京", BEIJING);
        addEntry("朋友", "小王", "广州", GUANGZHOU);
        HomeFragment cards = openCards();
        cards.requireView().findViewById(ViewIds.listButton).performClick();
        Intent open = shadowOf(cards.requireActivity()).getNextStartedActivity();
        assertEquals(ItemListActivity.class.getName(), open.getComponent().getClassName());

        ItemListActivity page = Robolectric.buildActivity(ItemListActivity.class, open).setup().get();
        idle();
        RecyclerView rows = page.findViewById(WeatherListViewIds.recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        TextView edit = page.findViewById(WeatherListViewIds.ViewIds);
        assertEquals(View.VISIBLE, edit.getVisibility());

        edit.performClick();
        idle();
        layOut(rows);
        ImageView remove = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.remove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());

        List<WeatherSummary> left = openCards().adapter.getData();
        assertEquals(2, left.size());
        assertEquals(BEIJING, left.get(1).getTime());
    }

    @Test
    public void theCityManagerListsTheStoredCitiesDeletesAMarkedOneAndSearchesForMore() {
        CityDbManager.getInstance().addCity(city(BEIJING, "北京"));
        CityDbManager.getInstance().addCity(city(SHANGHAI, "上海"));
        CityManagerActivity page = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_select_city_list);
        assertEquals(2, list.getAdapter().getItemCount());

        page.findViewById(R.id.base_title_right_img_container).performClick();
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.findViewById(R.id.fab_bottom_button).performClick();
        List<City> left = CityDbManager.getInstance().getCities();
        assertEquals(1, left.size());
        assertEquals(SHANGHAI, left.get(0).id);
        assertEquals(1, list.getAdapter().getItemCount());

        page.findViewById(R.id.cl_search_bar_container).performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), search.getComponent().getClassName());
        CitySearchActivity searchPage = Robolectric.buildActivity(CitySearchActivity.class, search).setup().get();
        ((EditText) searchPage.findViewById(R.id.et_search_city_input)).setText("广");
        ListView results = searchPage.findViewById(R.id.lv_search_city_result);
        assertEquals(1, results.getAdapter().getCount());
        results.performItemClick(null, 0, 0);
        assertTrue(searchPage.isFinishing());
        assertEquals(Arrays.asList(SHANGHAI, GUANGZHOU), Arrays.asList(
                CityDbManager.getInstance().getCities().get(0).id, CityDbManager.getInstance().getCities().get(1).id));
    }

    @Test
    public void theFrontCardComesOnlyWithFewerThanFiveEntriesAndHoldsTheFirstStoredCity() {
        for (int i = 0; i < 4; i++) {
            addEntry("朋友", "友" + i, "北京", BEIJING);
        }
        List<WeatherSummary> four = openCards().adapter.getData();
        assertEquals(5, four.size());
        assertTrue(four.get(0).isValid());
        assertEquals("", four.get(0).getDistrict());

        addEntry("朋友", "友4", "北京", BEIJING);
        List<WeatherSummary> five = openCards().adapter.getData();
        assertEquals(5, five.size());
        assertFalse(five.get(0).isValid());
    }

    @Test
    public void theEntryListKeepsItsEntriesAndTheirOrderThroughJson() {
        List<WeatherItem> items = Arrays.asList(new WeatherItem(BEIJING, BEIJING, BEIJING, BEIJING),
                new WeatherItem(GUANGZHOU, GUANGZHOU, GUANGZHOU, GUANGZHOU));
        assertEquals(items, WeatherItemJson.fromJson(WeatherItemJson.toJson(items)));
        assertEquals(0, WeatherItemJson.fromJson(WeatherItemJson.toJson(Arrays.asList())).size());
        assertNull(WeatherItemJson.fromJson("not json"));
    }

    @Test
    public void theExerciseListOpensTheTappedExercise() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ItemListFragment fragment = new ItemListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.requireView();
        layOut(list);
        assertEquals(4, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        ExerciseDetailActivity page = Robolectric.buildActivity(ExerciseDetailActivity.class, detail).setup().get();
        assertEquals("慢跑", ((TextView) page.findViewById(com.weldeza.stepcount.R.id.exercise_detail_name)).getText().toString());
    }
}
