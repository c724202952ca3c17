/*
 * Shows a full-width, centered promo tip dialog whose text fills one resource format string, and
 * which closes through its close button or the back key. onCreateView strips the title, padding
 * and background of the dialog window and inflates the layout. onViewCreated then finds views
 * through findViewCached, which depends on getView and so only works after inflation. Both close
 * paths go through dismissSafely, and onDestroyView empties the view cache.
 */
package app.withdraw.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.loader.Texts;
import app.ui.res.LayoutIds;
import app.ui.res.StringIds;
import app.ui.res.ViewIds;

public final class PromoTipDialog extends DialogFragment {
    /**
     * Maps view ids to found views; it is filled only by findViewCached and emptied in
     * onDestroyView, so views of a destroyed hierarchy are not handed out.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, Texts.decode(""));
        // getDialog is null when the fragment is not shown as a dialog, so each window change is
        // guarded.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 17 is Gravity.CENTER: full
                // width, content height, centered.
                params.width = -1;
                params.height = -2;
                params.gravity = 17;
                // A transparent background, with the zero decor padding, lets the inflated layout
                // draw its own edges across the full width.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            dialog3.setOnKeyListener((di, i, event) -> PromoTipDialog.onBackKey(PromoTipDialog.this, di, i, event));
        }

        View view = inflater.inflate(LayoutIds.dialogPromoTip, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView)this.findViewCached(ViewIds.closeButton);
        if (imageView != null) {
            imageView.setOnClickListener(v -> PromoTipDialog.onCloseClicked(PromoTipDialog.this, v));
        }

        TextView textView2 = (TextView)this.findViewCached(ViewIds.tipText);
        if (textView2 != null) {
            StringCompanionObject helper = StringCompanionObject.INSTANCE;
            String charSequence = view.getContext().getString(StringIds.tipFormat);
            Intrinsics.checkNotNullExpressionValue(charSequence, Texts.decode(""));
            // The resource format gets exactly one argument, taken from Texts.decode;
            // Arrays.copyOf only copies the one-element array.
            String formatted = String.format(charSequence, Arrays.copyOf(new Object[] {Texts.decode("")}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, Texts.decode(""));
            textView2.setText(formatted);
        }

    }

    // Failures while showing are ignored.
    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, Texts.decode(""));
        try {
            // super.show commits a fragment transaction, which throws IllegalStateException once
            // the host state is saved; the catch covers that case.
            super.show(manager, tag);
        } catch (Exception var4) {
        }

    }

    public final void dismissSafely() {
        // Unlike dismiss, dismissAllowingStateLoss does not throw if the host state is already
        // saved.
        this.dismissAllowingStateLoss();
    }

    public static final void onCloseClicked(PromoTipDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, Texts.decode(""));
        dialog.dismissSafely();
    }

    // Dismisses on the back key and consumes every key event.
    public static final boolean onBackKey(PromoTipDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(dialog, Texts.decode(""));
        if (keyCode == 4) {
            dialog.dismissSafely();
        }

        return true;
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    // Looks the view up in the root view and caches what is found.
    public View findViewCached(int viewId) {
        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            // getView is null before inflation or after destruction; misses are not cached, so
            // later calls look again.
            view = root != null ? root.findViewById(viewId) : null;
            if (view != null) {
                this.viewCache.put(viewId, view);
            }
        }

        return view;
    }
}
