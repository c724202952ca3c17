// Stand-in for AndroidX's view-binding runtime (androidx.databinding:viewbinding, served only by
// Google's Maven repository, not here): the one interface that generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
