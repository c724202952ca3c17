/*
 * Defines an abstract base for screens that run inside a LeblancMainActivity, with lifecycle hooks
 * for subclasses to override and helpers that forward theme, content view, string, inflater and
 * fragment manager calls to that activity. Each helper goes through useMainActivity, which asks
 * the stored provider for the activity and runs a lambda against it. The create methods obtain the
 * single Factory registered with ServiceLoader, let it build a screen, and then set
 * _mainActivityProvider. The helpers need that field set before they are called.
 */
package org.brilaria.leblanc.base.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.util.ServiceLoader;

import java.util.Optional;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.brilaria.leblanc.base.Provider;

@Keep
public abstract class Screen<T extends ViewBinding> {

    /**
     * Shared instance that holds the factory lookup; the static create method delegates to it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Public so Companion.create can assign it after the factory has built the screen; it stays
     * null until then.
     */
    public Provider<LeblancMainActivity<T>> _mainActivityProvider;

    private Provider<LeblancMainActivity<T>> getMainActivityProvider() {
        final Provider<LeblancMainActivity<T>> maybeMainActivity =
                _mainActivityProvider;
        // Throws when the provider was never assigned, for example when a helper is called from a
        // subclass constructor, which runs before create sets the field.
        Intrinsics.checkNotNull(maybeMainActivity);
        return maybeMainActivity;
    }

    // Runs the block against the host activity supplied by the provider.
    private<R> R useMainActivity(final Function1<? super LeblancMainActivity<T>, ? extends R> block) {
        Optional<LeblancMainActivity<T>> maybeMainActivity =
                getMainActivityProvider().provide();
        Intrinsics.checkNotNullExpressionValue(
                maybeMainActivity, "mainActivityProvider.provide()");
        // An empty Optional means no host activity is available, so the block is not run and an
        // IllegalStateException is thrown.
        if (!maybeMainActivity.isPresent()) {
            throw new IllegalStateException("Unreached code!!");
        }
        LeblancMainActivity<T> mainActivity = maybeMainActivity.get();
        Intrinsics.checkNotNullExpressionValue(mainActivity,
                "mainActivity");
        return block.invoke(mainActivity);
    }

    public final LayoutInflater getLayoutInflater() {
        Object returnValue = useMainActivity(it -> it.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(returnValue,
                "useMainActivity { layoutInflater }");
        return (LayoutInflater) returnValue;
    }

    public final LeblancMainActivity<T> getMainActivity() {
        // The identity lambda returns the host itself, so this getter throws under the same
        // conditions as the other helpers.
        Object returnValue = useMainActivity(it -> it);
        return (LeblancMainActivity<T>) returnValue;
    }

    @CallSuper
    public void onPreCreate(final Bundle savedInstanceState) {}

    public abstract T onCreateViewBinding(
            final LayoutInflater layoutInflater);

    public abstract void onContentViewCreated(final T binding,
                                   final Bundle savedInstanceState);

    @CallSuper
    public void onStart() {}

    @CallSuper
    public void onDestroy() {}

    @CallSuper
    public void onSaveInstanceState(final Bundle outState) {
        // Overrides that call super get this check, which throws if outState is null.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @CallSuper
    public void onResume() {}

    @CallSuper
    public void onPause() {}

    @CallSuper
    public void onStop() {}

    public final void setTheme(@StyleRes final int resId) {
        // The lambda returns null only because useMainActivity always expects a result; the value
        // is discarded.
        useMainActivity(it -> {
            it.setTheme(resId);
            return null;
        });
    }

    public final void setContentView(@LayoutRes final int layoutResId) {
        useMainActivity(it -> {
            it.setContentView(layoutResId);
            return null;
        });
    }

    public final void setContentView(final View view) {
        useMainActivity(it -> {
            it.setContentView(view);
            return null;
        });
    }

    public final String getString(@StringRes final int resId) {
        Object returnValue = useMainActivity(
                it -> it.getResources().getString(resId));
        Intrinsics.checkNotNullExpressionValue(returnValue,
                "@StringRes resId: Int): \u2026ources.getString(resId) }");
        return (String) returnValue;
    }

    public final String getString(@StringRes final int resId,
                                  final Object...formatArgs) {
        // The varargs array is checked and then passed unchanged to Resources.getString for
        // formatting.
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        Object returnValue = useMainActivity(
                it -> it.getResources().getString(resId, formatArgs));
        Intrinsics.checkNotNullExpressionValue(returnValue,
                "@StringRes resId: Int, v\u2026ing(resId, *formatArgs) }");
        return (String) returnValue;
    }

    public final FragmentManager getSupportFragmentManager() {
        Object returnValue = useMainActivity(
                it -> it.getSupportFragmentManager());

        Intrinsics.checkNotNullExpressionValue(returnValue,
                "useMainActivity { supportFragmentManager }");
        return (FragmentManager) returnValue;
    }

    /**
     * Static shortcut to Companion.create, with the same provider wiring.
     */
    public static final<T extends ViewBinding> Screen<T> create(
            final Provider<LeblancMainActivity<T>> mainActivityProvider) {
        return Companion.create(mainActivityProvider);
    }

    @Keep
    public interface Factory {
        Screen<?> create();
    }

    public final static class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Requires exactly one Factory implementation registered for ServiceLoader.
        public final Factory loadFactory() {
            ServiceLoader<Factory> loader =
                    ServiceLoader.load(Factory.class);
            // Counting iterates the loader. A count of 0 hits the first branch, and a count of 2
            // hits the second branch, whose message includes the count.
            int count = CollectionsKt.count(loader);
            if (count == 0) {
                throw new IllegalStateException(
                        "[SPI] 貌似你没有为 " + Factory.class.getName() +
                                " 提供实现.");
            }
            if (count != 1) {
                throw new IllegalStateException(
                        "[SPI] 貌似你为 " + Factory.class.getName() +
                                " 提供了多个实现(" + count + ").");
            }
            Intrinsics.checkNotNullExpressionValue(
                    loader, "loader");
            // With exactly one registration, first() returns that single implementation.
            Object returnValue = CollectionsKt.first(loader);
            Intrinsics.checkNotNullExpressionValue(returnValue,
                    "loader.first()");
            return (Factory) returnValue;
        }

        public final <T extends ViewBinding> Screen<T> create(
                final Provider<LeblancMainActivity<T>> mainActivityProvider) {
            Intrinsics.checkNotNullParameter(
                    mainActivityProvider, "mainActivityProvider");
            // The factory returns Screen<?>, so the cast to Screen<T> is unchecked. The provider
            // is assigned only after the factory has built the screen.
            Screen<T> screen = (Screen<T>) loadFactory().create();
            screen._mainActivityProvider = mainActivityProvider;
            return screen;
        }
    }
}
