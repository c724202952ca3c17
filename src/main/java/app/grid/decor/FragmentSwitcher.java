/*
 * Shows one fragment per bottom tab in a single container, creating each on first selection
 * through the factory and later only hiding and showing it. onTabSelected opens a transaction that
 * obtainFragment reuses, so hiding, adding or showing and the visibility flags all commit
 * together. setFactory must run before any tab needs a new fragment.
 */
package app.grid.decor;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.activity.BottomTabBar;

import kotlin.jvm.functions.Function1;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;
import app.ui.tabs.base.LazyTabFragment;

public final class FragmentSwitcher implements BottomTabBar.OnTabSelectedListener {

    /**
     * -1 means no tab has been selected yet; currentFragment then returns null and onTabSelected
     * skips hiding.
     */
    public int currentIndex = -1;

    public FragmentManager fragmentManager;

    @IdRes
    public int containerId;

    /**
     * One slot per tab, filled on first selection; positions outside 0 to tabNums-1 throw.
     */
    public Fragment[] fragments;

    /**
     * Shared by obtainFragment and onTabSelected and null between selections; a transaction opened
     * by obtainFragment alone waits here for the next onTabSelected to commit it.
     */
    public FragmentTransaction transaction;

    public Function1<? super Integer, ? extends Fragment> factory;

    public FragmentSwitcher(FragmentActivity activity, @IdRes int containerId, int tabNums) {
        Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, Texts.decode(""));

        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = new Fragment[tabNums];
    }

    public final void setFactory(Function1<? super Integer, ? extends Fragment> baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, Texts.decode(""));
        this.factory = baseFragment;
    }

    public final Function1<Integer, Fragment> getFactory() {
        Function1<? super Integer, ? extends Fragment> factory = this.factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
            throw null;
        }
        return (Function1<Integer, Fragment>) factory;
    }

    public final Fragment createFragment(int index) {
        return getFactory().invoke(index);
    }

    /**
     * Container 7 and tab 2 give the decoded prefix followed by 7:2, so each tab in a container
     * gets its own tag.
     */
    public final String makeTag(int id, long index) {
        return Texts.decode("") + id + ":" + index;
    }

    public final Fragment currentFragment() {
        return ArraysKt.getOrNull(fragments, currentIndex);
    }

    public final Fragment obtainFragment(int index) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        String tag = makeTag(containerId, index);
        // A fragment already added under this tag, which the fragments array may not hold, is
        // reused and shown rather than added twice.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            fragment = createFragment(index);
            if (transaction != null) {
                transaction.add(containerId, fragment, tag);
            }
        } else {
            if (transaction != null) {
                transaction.show(fragment);
            }
            // A reused lazy tab is flagged so it reveals its root view again on its next
            // onUserVisible.
            if (fragment instanceof LazyTabFragment) {
                ((LazyTabFragment) fragment).markRefreshPending();
            }
        }

        return fragment;
    }

    @Override
    public void onTabSelected(int position) {
        // Reselecting the current tab changes nothing and opens no transaction.
        if (position == currentIndex) {
            return;
        }

        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        if (currentIndex != -1) {
            Fragment fragment = fragments[currentIndex];
            if (fragment != null) {
                fragment.setMenuVisibility(false);
                // Clearing the hint drives BaseLayoutFragment.setUserVisibleHint, which calls
                // onUserHidden once the view is inflated.
                fragment.setUserVisibleHint(false);
                if (transaction != null) {
                    transaction.hide(fragment);
                }
            }
        }

        Fragment currentFragment = fragments[position];
        if (currentFragment == null) {
            currentFragment = obtainFragment(position);
            fragments[position] = currentFragment;
        } else {
            if (transaction != null) {
                transaction.show(currentFragment);
            }
        }

        Intrinsics.checkNotNull(currentFragment);
        currentFragment.setMenuVisibility(true);
        currentFragment.setUserVisibleHint(true);

        currentIndex = position;

        if (transaction != null) {
            // Runs synchronously even after state is saved; the field is then cleared so the next
            // selection starts a fresh transaction.
            transaction.commitNowAllowingStateLoss();
        }
        transaction = null;
    }

}
