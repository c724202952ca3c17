/*
 * Builds the phrase page: a RecyclerView with a two-type adapter, a state text and a next button,
 * all driven by a PhraseViewModel made through the store's factory. The view model's outcome
 * LiveData decides what shows. A success replaces the list with a copy of its page and may scroll;
 * any other outcome shows the state text. The next button reads the slot counter shared in the
 * ApiException object before asking for more. Loading starts with loadNicknames once the view
 * exists.
 */
package app.phrase.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.stepcount.R;

import java.util.ArrayList;
import java.util.List;

import app.store2.StoreHolder;
import app.ui.result.Outcome;

/**
 * The phrase page: the phrases the feed shows, each asked by a robot user; "next" shows the next
 * ones, three at a time until the slots are reset.
 */
public final class PhraseFragment extends Fragment {

    public PhraseViewModel viewModel;
    public final PhraseAdapter adapter = new PhraseAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.phrase_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.phraseList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        TextView state = view.findViewById(R.id.phraseState);
        viewModel = new ViewModelProvider(this, StoreHolder.INSTANCE.createViewModelFactory(requireContext()))
                .get(PhraseViewModel.class);
        // Observed with the view's lifecycle owner, so the callback stops when the view is
        // destroyed and never touches a dead list or state text.
        viewModel.getOutcome().observe(getViewLifecycleOwner(), outcome -> {
            if (outcome instanceof Outcome.Success) {
                Outcome.Success<?> success = (Outcome.Success<?>) outcome;
                // A new list is handed over, so the adapter holds its own list and not the one
                // kept in the outcome.
                adapter.setList(new ArrayList<>((List<PhraseBean>) success.page()));
                state.setVisibility(View.GONE);
                // Scrolls only when pageSize is a valid row of the new list. With 6 items, a
                // pageSize of 3 scrolls to the fourth row, while 6 or -1 leaves the position
                // alone.
                if (success.pageSize() >= 0 && success.pageSize() < adapter.getItemCount()) {
                    list.scrollToPosition(success.pageSize());
                }
            } else {
                state.setVisibility(View.VISIBLE);
                // Flagged shows the failure text and Empty the empty text; any other outcome
                // counts as still loading.
                state.setText(outcome instanceof Outcome.Flagged ? R.string.phrase_failed
                        : outcome instanceof Outcome.Empty ? R.string.phrase_empty : R.string.phrase_loading);
            }
        });
        state.setOnClickListener(v -> {
            // Retries only after a failure; a tap while loading or empty does nothing.
            if (viewModel.getOutcome().getValue() instanceof Outcome.Flagged) {
                viewModel.loadNicknames();
            }
        });
        view.findViewById(R.id.phraseNext).setOnClickListener(v -> {
            // Once three have been shown since the last reset, the slots are cleared before
            // loadMore, so the next load starts a fresh round.
            if (ApiException.INSTANCE.getSlotTwo() >= 3) {
                viewModel.resetSlots();
            }
            viewModel.loadMore();
        });
        viewModel.loadNicknames();
    }

    public static final class PhraseAdapter extends BaseMultiItemQuickAdapter<PhraseBean, BaseViewHolder> {
        public PhraseAdapter() {
            // Starts with no data; rows arrive only through setList. Item type 1 uses the question
            // layout and type 2 the user-only layout.
            super(null);
            addItemType(1, R.layout.phrase_item_question);
            addItemType(2, R.layout.phrase_item_user);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PhraseBean item) {
            // A phrase with no user shows an empty name.
            String nickName = item.getUser() == null ? "" : item.getUser().getNickName();
            holder.setText(R.id.phraseUser, nickName);
            if (item.getItemType() == 1) {
                // Question pieces are joined with nothing between them and answers with two
                // spaces. A null list shows empty text.
                holder.setText(R.id.phraseQuestion, item.getQuestion() == null ? "" : TextUtils.join("", item.getQuestion()));
                holder.setText(R.id.phraseAnswers, item.getAnswers() == null ? "" : TextUtils.join("  ", item.getAnswers()));
            }
        }
    }
}
