/*
 * Shows a list of stored items in a RecyclerView, backed by a WeatherListViewModel that is created
 * lazily through a StoreHolder factory. onCreate binds the views and the adapter, observes the
 * view model state and then calls load. Each state it receives decides whether the toggle view is
 * visible and which items the adapter holds. Clicking the toggle flips the adapter's edit mode. A
 * removal from the adapter deletes the item from both the adapter and the view model. Views looked
 * up by id are memoized in viewCache.
 */
package app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.weldeza.stepcount.base.activity.BaseActivity;
import app.loader.Texts;
import ui.list.ItemListAdapter;
import app.store2.StoreHolder;
import app.core.ui.main.list.WeatherListViewModel;
import ui.list.Option;
import app.core.ui.main.WeatherListViewIds;
import app.store2.LiveDataObserveKt;
import app.home.AppConstants;

public final class ItemListActivity extends BaseActivity implements View.OnClickListener, ItemListAdapter.OnRemoveListener {

    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;

    public ItemListAdapter adapter;

    public TextView emptyView;

    /**
     * Edit-mode flag, false at start and flipped on each click of the toggle view.
     */
    public boolean toggled;

    /**
     * Memo of findViewById results keyed by view id. Only non-null views are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Built on the first getViewModel call. It uses this activity's ViewModelStore, so the same
     * instance is returned for later calls while that store lives.
     */
    public final Lazy viewModel =
            new ViewModelLazy(
                    Reflection.getOrCreateKotlinClass(WeatherListViewModel.class),
                    new Function0<ViewModelStore>() {
                        @Override
                        public final ViewModelStore invoke() {
                            return getViewModelStore();
                        }
                    },
                    new Function0<ViewModelProvider.Factory>() {

                        @Override
                        public final ViewModelProvider.Factory invoke() {
                            return StoreHolder.INSTANCE.createViewModelFactory(ItemListActivity.this);
                        }
                    }
            );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConstants.layout);
        this.recyclerView = (RecyclerView) findViewById(WeatherListViewIds.recycler);
        // This is the same id that the state observer looks up through findCachedView, so the
        // click target and the view whose visibility changes are one view.
        this.emptyView = (TextView) findViewById(WeatherListViewIds.ViewIds);
        if (this.emptyView != null) {
            this.emptyView.setOnClickListener(this);
        }
        this.layoutManager = new LinearLayoutManager(this);
        ItemListAdapter localAdapter = new ItemListAdapter(this);
        localAdapter.setOnRemoveListener(this);
        // Removal requests from the adapter go to removeItemAt, which updates the adapter and then
        // the view model.
        localAdapter.setOnRemoveListener(item -> removeItemAt(ItemListActivity.this, item));
        this.adapter = localAdapter;
        RecyclerView activeRecyclerView = this.recyclerView;
        if (activeRecyclerView != null) {
            activeRecyclerView.setLayoutManager(this.layoutManager);
            activeRecyclerView.setAdapter(this.adapter);
        }
        // Each state maps as follows. Empty leaves everything unchanged. Missing hides the toggle
        // view. Present with a non-empty list shows the view and hands the list to the adapter.
        // Present with an empty or null list hides the view.
        LiveDataObserveKt.observeData(this, getViewModel().getState(), new Function1() {

            @Override
            public Object invoke(Object o) {
                // Bridges the untyped Function1 entry point to the typed overload and returns
                // Unit, as the interface requires.
                this.invoke((Option) o);
                return Unit.INSTANCE;
            }

            // The toggle view is shown, and the items handed to the adapter, only for a non-empty list
            public final void invoke(Option it) {
                // Returning here leaves both the view's visibility and the adapter's current items
                // untouched.
                if (Intrinsics.areEqual(it, Option.Empty.INSTANCE)) {
                    return;
                }

                TextView view;
                if (Intrinsics.areEqual(it, Option.Missing.INSTANCE)) {
                    view = (TextView) ItemListActivity.this.findCachedView(WeatherListViewIds.ViewIds);
                    if (view == null) {
                        return;
                    }
                } else {
                    // A state that is not Present gives null items and falls through to hiding the
                    // view, like an empty list.
                    Option.Present success = it instanceof Option.Present ? (Option.Present) it : null;
                    List items = success != null ? (List) success.getValue() : null;
                    if (items != null && !items.isEmpty()) {
                        TextView localTextView = (TextView) ItemListActivity.this.findCachedView(WeatherListViewIds.ViewIds);
                        if (localTextView != null) {
                            localTextView.setVisibility(View.VISIBLE);
                        }

                        ItemListAdapter adapterx = ItemListActivity.getAdapter(ItemListActivity.this);
                        if (adapterx != null) {
                            adapterx.setItems(items);
                        }
                        // Returning early skips the GONE step below.
                        return;
                    }

                    view = (TextView) ItemListActivity.this.findCachedView(WeatherListViewIds.ViewIds);
                    if (view == null) {
                        return;
                    }
                }

                // Only visibility changes here. The adapter keeps whatever items it was last
                // given.
                view.setVisibility(View.GONE);
            }
        });

        // The loaded data is not used here; it arrives through the state observer registered
        // above.
        this.getViewModel().load();

        ImageView backView = (ImageView) this.findCachedView(WeatherListViewIds.back);
        if (backView != null) {
            backView.setOnClickListener(v -> onBackClicked(this, v));
        }

    }

    @Override
    public void onClick(View view) {
        // This text is set on every click. For the toggle view it is then overwritten by one of
        // the two texts below.
        if (this.emptyView != null) {
            this.emptyView.setText(Texts.decode(""));
        }

        if (view.getId() == WeatherListViewIds.ViewIds) {
            // The first click sets true and turns on the adapter's edit mode, and the next click
            // reverts it.
            this.toggled = !this.toggled;
            if (this.toggled) {
                if (this.emptyView != null) {
                    this.emptyView.setText(Texts.decode(""));
                }
            } else if (this.emptyView != null) {
                this.emptyView.setText(Texts.decode(""));
            }

            if (this.adapter != null) {
                this.adapter.setEditMode(this.toggled);

            }
        }
    }

    @Override
    public void onRemove(int id) {
        if (this.recyclerView != null) {
            this.recyclerView.removeItemDecorationAt(id);
        }
    }

    /**
     * Calling this forces the lazy view model to be created on first use.
     */
    public final WeatherListViewModel getViewModel() {
        return (WeatherListViewModel) this.viewModel.getValue();
    }

    /**
     * Static accessor used by the state observer to reach the adapter field.
     */
    public static final ItemListAdapter getAdapter(ItemListActivity activity) {
        return activity.adapter;
    }

    public static final void removeItemAt(ItemListActivity activity, int id) {
        // This does nothing while the adapter is null. Otherwise the same id is removed from the
        // adapter first, then from the view model.
        if (activity.adapter != null) {
            activity.adapter.remove(id);
            activity.getViewModel().remove(id);

        }

    }

    public static final void onBackClicked(ItemListActivity activity, View it) {
        activity.onBackPressed();
    }

    /**
     * For example, the first call for the back-button id runs findViewById and stores the view,
     * and the next call returns it from the map. A null result is not stored, so a later call
     * searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }

        return view;
    }
}
