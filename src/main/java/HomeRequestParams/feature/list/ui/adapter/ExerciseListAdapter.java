package HomeRequestParams.feature.list.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.stepcount.R;

import HomeRequestParams.feature.list.ui.ExerciseItemRepository;
import HomeRequestParams.feature.list.ui.ItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The exercise list's rows; a tap reports the row's view and position. */
public final class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.Holder> {
    private Function2<View, Integer, Unit> onItemClick;

    public void setOnItemClick(Function2<View, Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemData item = ExerciseItemRepository.charset.getItems().get(position);
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return ExerciseItemRepository.charset.getItems().size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.exercise_row_name);
        }
    }
}
