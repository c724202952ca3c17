/*
 * Shows a horizontally paging list of weather summaries and reloads them from the view model each
 * time the fragment resumes. The view model is created on the first getViewModel call, using this
 * fragment's ViewModelStore and a factory that StoreHolder builds from the fragment's context.
 * onViewCreated wires up the list, the list button and an observer that pushes each emitted list
 * into the adapter. findView caches looked-up views by id, and onDestroyView clears that cache so
 * views from a destroyed layout are not handed out.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.activity.CityAddActivity;
import app.activity.ItemListActivity;

import app.loader.Texts;

import app.home.AppConstants;
import app.home.ViewIds;
import app.store2.LiveDataObserveKt;
import app.store2.StoreHolder;
import app.weather.model.WeatherSummary;
import app.ui.tabs.base.LazyTabFragment;

public final class HomeFragment extends LazyTabFragment {
    /**
     * Resolved on the first getValue call. The factory calls requireContext, so that first access
     * must happen while the fragment is attached.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(AccountState.class),
        new ViewModelStoreProvider(new FragmentProvider(this)),
        new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                StoreHolder storeHolder = StoreHolder.INSTANCE;
                Context context = HomeFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, Texts.decode(""));
                return storeHolder.createViewModelFactory(context);
            }
        }
    );

    public final int layoutId = AppConstants.homeLayoutId;

    /**
     * Outlives the view: onViewCreated reuses an existing adapter instead of building a new one,
     * and the observer reads it through getAdapter.
     */
    public WeatherAdapter adapter;

    /**
     * Maps a view id to the view found for it in the current layout. Only non-null results are
     * stored.
     */
    public Map<Integer, View> viewCache4 = new LinkedHashMap<>();

    public static final WeatherAdapter getAdapter(HomeFragment homeFragment) {
        return homeFragment.adapter;
    }

    /**
     * Uses the root view's context to open ItemListActivity.
     */
    public static final void onImageClick(View view, HomeFragment homeFragment, View view2) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        Intrinsics.checkNotNullParameter(homeFragment, Texts.decode(""));
        homeFragment.startActivity(new Intent(view.getContext(), ItemListActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here means the next view creation looks up fresh views; otherwise findView
        // would keep returning views from the destroyed layout.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so data is requested again after
        // returning from the activities started here.
        getViewModel().loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        super.onViewCreated(view, bundle);
        // Null when the inflated layout has no view with this id. In that case no adapter is
        // created or attached.
        RecyclerView recyclerView = (RecyclerView) findView(ViewIds.weatherList);
        if (recyclerView != null) {
            WeatherAdapter weatherAdapter = this.adapter;
            // Only the first view creation builds and stores the adapter; later recreations attach
            // the same instance.
            if (weatherAdapter == null) {
                weatherAdapter = new WeatherAdapter();
                // The adapter holds this callback; invoking it opens CityAddActivity from the root
                // view's context.
                weatherAdapter.setListener(new Function0() {
                    @Override
                    public Object invoke() {
                        startCityAdd();
                        return Unit.INSTANCE;
                    }

                    public final void startCityAdd() {
                        Context context = view.getContext();
                        HomeFragment.this.startActivity(new Intent(context, CityAddActivity.class));
                    }
                });
                this.adapter = weatherAdapter;
            }
            // Each new RecyclerView gets its own decoration and snap helper, because these belong
            // to the view and are lost with it.
            recyclerView.setAdapter(weatherAdapter);
            recyclerView.addItemDecoration(new SpacingItemDecoration());
            // Makes a fling settle on a single item, giving one-card-at-a-time paging.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
        ImageView imageView = (ImageView) findView(ViewIds.listButton);
        if (imageView != null) {
            imageView.setOnClickListener(v -> {
                onImageClick(view, HomeFragment.this, v);
            });
        }
        // Every list the view model publishes in slot two replaces the adapter's whole contents.
        LiveDataObserveKt.observeData(
            this,
            getViewModel().getSlotTwo(),
            new Function1() {
                @Override
                public Object invoke(Object obj) {
                    invoke((List<WeatherSummary>) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<WeatherSummary> list) {
                    BaseQuickAdapter adapter = HomeFragment.getAdapter(HomeFragment.this);
                    // The adapter is still null if the list view was missing, so emitted data is
                    // then dropped.
                    if (adapter != null) {
                        adapter.setList(list);
                    }
                }
            }
        );
    }

    public final AccountState getViewModel() {
        return (AccountState) this.viewModelLazy.getValue();
    }

    @Override
    public void initViews(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void clearViewCache() {
        this.viewCache4.clear();
    }

    // Looks up a view by id, caching found views until the cache is cleared.
    public View findView(int i) {
        View view = this.viewCache4.get(i);
        if (view == null) {
            // getView is null before the view exists or after it is destroyed; findView then
            // returns null and caches nothing, so a later call tries again.
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                this.viewCache4.put(i, view);
            }
        }
        return view;
    }
}
