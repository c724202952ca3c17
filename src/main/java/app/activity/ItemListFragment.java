/*
 * Shows the exercise list in a vertical RecyclerView and opens the detail screen for a tapped row.
 * createBinding inflates the layout, and bindView sets the layout manager and adapter. The
 * adapter's click callback looks up the item by row position in the shared repository and passes
 * it to ExerciseDetailActivity under the "data" extra.
 */
package app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import HomeRequestParams.feature.list.base.BaseBindingFragment;
import HomeRequestParams.feature.list.ui.ExerciseItemRepository;
import HomeRequestParams.feature.list.ui.ItemData;
import HomeRequestParams.feature.list.ui.adapter.ExerciseListAdapter;
import HomeRequestParams.feature.list.ui.databinding.ItemListBinding;

public final class ItemListFragment extends BaseBindingFragment<ItemListBinding> {
    @Override
    public ItemListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater and passes false, so the view is not attached
        // to parent here.
        ItemListBinding inflate = ItemListBinding.inflate(getLayoutInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }

    @Override
    public void bindView(ItemListBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = binding.recyclerView;
        ExerciseListAdapter exerciseListAdapter = new ExerciseListAdapter();
        // A two-argument function object given to the adapter as its click callback; the 2 passed
        // to super is its arity.
        final class ItemClick extends Lambda<Unit> implements Function2<View, Integer, Unit> {
            public ItemClick() {
                super(2);
            }

            @Override
            public Unit invoke(View v, Integer num) {
                // The boxed position from the generic call is unboxed and forwarded to the typed
                // overload below.
                invoke(v, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View v, int position) {
                Intrinsics.checkNotNullParameter(v, "v");
                // The row position indexes the repository list directly, so the adapter's rows are
                // expected to match that list in order and length.
                ItemData item = ExerciseItemRepository.charset.getItems().get(position);
                Intent intent = new Intent(ItemListFragment.this.requireContext(), ExerciseDetailActivity.class);
                intent.putExtra("data", item);
                ItemListFragment.this.startActivity(intent);
            }
        }

        exerciseListAdapter.setOnItemClick(new ItemClick());
        recyclerView.setAdapter(exerciseListAdapter);
    }
}
