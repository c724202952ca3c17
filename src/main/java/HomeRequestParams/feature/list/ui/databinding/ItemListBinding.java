/*
 * View binding for layout exercise_list, whose root view is itself a RecyclerView. inflate builds
 * the view tree, attaches it to the parent when asked, and wraps the root together with the list
 * found by its id.
 */
package HomeRequestParams.feature.list.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldeza.stepcount.R;

/** The view binding of layout exercise_list, in the form Android's build generates. */
public final class ItemListBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private ItemListBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply, then added by hand only
        // when attachToParent is true. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.exercise_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RecyclerView list = root.findViewById(R.id.exercise_list);
        // The cast requires the layout's root to be a RecyclerView. findViewById also checks the
        // root itself, so list is the root when the root carries that id.
        return new ItemListBinding((RecyclerView) root, list);
    }
}
