package org.brilaria.leblanc.base.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * The activity that hosts a {@link Screen}: the screen reaches its inflater, theme, content view,
 * resources and fragment manager through it.
 */
public abstract class LeblancMainActivity<T extends ViewBinding> extends AppCompatActivity {
}
