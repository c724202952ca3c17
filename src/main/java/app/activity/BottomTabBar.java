package app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

/**
 * A custom BottomTabBar view that displays a group of tabs.
 */
public final class BottomTabBar extends LinearLayout {


    public OnTabSelectedListener selectedTabListener;
    public int currentItem;
    public TabItem[] items;

    /**
     * Constructs a new BottomTabBar view.
     *
     * @param context the context that the view is running in
     * @param attrs   the attributes of the XML tag that is inflating the view
     */
    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        new LinkedHashMap();
    }

    /**
     * A data class representing a tab item in the BottomTabBar.
     *
     * @param unselectedIcon  the resource ID of the icon to use for the unselected state
     * @param selectedIcon    the resource ID of the icon to use for the selected state
     * @param unselectedColor the resource ID of the color to use for the unselected state
     * @param selectedColor   the resource ID of the color to use for the selected state
     */
    public static final class TabItem {


        /**
         * The resource ID of the icon to use for the unselected state.
         */
        public final int unselectedIcon;

        /**
         * The resource ID of the icon to use for the selected state.
         */
        public final int selectedIcon;
        public final int unselectedColor;

        /**
         * The resource ID of the color to use for the selected state.
         */
        public final int selectedColor;

        /**
         * Constructs a new TabItem.
         *
         * @param unselectedIcon  the resource ID of the icon to use for the unselected state
         * @param selectedIcon    the resource ID of the icon to use for the selected state
         * @param unselectedColor the resource ID of the color to use for the unselected state
         * @param selectedColor   the resource ID of the color to use for the selected state
         */
        public TabItem(int unselectedIcon, int selectedIcon, int unselectedColor, int selectedColor) {
            this.unselectedIcon = unselectedIcon;
            this.selectedIcon = selectedIcon;
            this.unselectedColor = unselectedColor;
            this.selectedColor = selectedColor;
        }

        /**
         * Returns the resource ID of the icon to use for the unselected state.
         *
         * @return the resource ID of the icon to use for the unselected state
         */
        public final int getUnselectedIcon() {
            return unselectedIcon;
        }

        /**
         * Returns the resource ID of the icon to use for the selected state.
         *
         * @return the resource ID of the icon to use for the selected state
         */
        public final int getSelectedIcon() {
            return selectedIcon;
        }

        /**
         * Returns the resource ID of the color to use for the unselected state.
         *
         * @return the resource ID of the color to use for the unselected state
         */
        public final int getUnselectedColor() {
            return unselectedColor;
        }

        /**
         * Returns the resource ID of the color to use for the selected state.
         *
         * @return the resource ID of the color to use for the selected state
         */
        public final int getSelectedColor() {
            return selectedColor;
        }

        @Override
        public String toString() {
            return Texts.decode("") + unselectedIcon
                    + Texts.decode("") + selectedIcon
                    + Texts.decode("") + unselectedColor
                    + Texts.decode("") + selectedColor + ")";
        }

        @Override
        public int hashCode() {
            return ((((unselectedIcon * 31) + selectedIcon) * 31) + unselectedColor) * 31 + selectedColor;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TabItem)) {
                return false;
            }
            TabItem otherTabItem = (TabItem) other;
            if (unselectedIcon != otherTabItem.unselectedIcon) {
                return false;
            }
            if (selectedIcon != otherTabItem.selectedIcon) {
                return false;
            }
            if (unselectedColor != otherTabItem.unselectedColor) {
                return false;
            }
            return selectedColor == otherTabItem.selectedColor;
        }
    }

    /**
     * A listener interface for when a tab is selected in the BottomTabBar.
     */
    public interface OnTabSelectedListener {


        /**
         * Called when a tab is selected in the BottomTabBar.
         *
         * @param position the position of the selected tab
         */
        void onTabSelected(int position);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator();
        int itemPosition = 0;
        while (iterator.hasNext()) {
            int position = itemPosition;
            iterator.next().setOnClickListener((View v) -> {
                onItemClick(this, position, v);
            });
            itemPosition++;
        }
        refreshTabs(currentItem);
    }

    /**
     * Retrieves the currently selected tab item from the BottomTabBar.
     *
     * @return The index of the currently selected tab item.
     */
    public final int getCurrentItem() {
        return currentItem;
    }

    /**
     * Retrieves the OnTabSelectedListener interface, which is a listener for when a tab is selected in the BottomTabBar.
     *
     * @return The OnTabSelectedListener interface, or null if no listener has been set.
     */
    public final OnTabSelectedListener getSelectedTabListener() {
        return selectedTabListener;
    }

    /**
     * Set the current tab item.
     *
     * @param itemId The index of the tab item to set as current.
     */
    public final void setCurrentItem(int itemId) {
        refreshTabs(itemId);
        currentItem = itemId;
    }

    /**
     * Set the tab items.
     *
     * @param items An array of tab items to set.
     */
    public final void setItems(TabItem[] items) {
        Intrinsics.checkNotNullParameter(items, Texts.decode(""));
        this.items = items;
        invalidate();
    }

    /**
     * Set the selected tab listener.
     *
     * @param listener The selected tab listener to set.
     */
    public final void setSelectedTabListener(OnTabSelectedListener listener) {
        selectedTabListener = listener;
    }

    /**
     * Refresh the tabs to select the specified item.
     *
     * @param itemId The index of the tab item to select.
     */
    public final void refreshTabs(int itemId) {
        if (items == null || getChildCount() == 0) {
            return;
        }
        ViewGroup currentItemView = (ViewGroup) getChildAt(currentItem);
        if (currentItemView == null) {
            throw new NullPointerException(Texts.decode(""));
        }
        ImageView currentItemImageView = (ImageView) currentItemView.getChildAt(0);
        if (currentItemImageView == null) {
            throw new NullPointerException(Texts.decode(""));
        }
        ImageView currentItemImageViewReference = currentItemImageView;
        TextView currentItemTextView = (TextView) currentItemView.getChildAt(1);
        if (currentItemTextView == null) {
            throw new NullPointerException(Texts.decode(""));
        }
        TextView currentItemTextViewReference = currentItemTextView;
        ViewGroup selectedItemView = (ViewGroup) getChildAt(itemId);
        if (selectedItemView == null) {
            throw new NullPointerException(Texts.decode(""));
        }
        ImageView selectedItemImageView = (ImageView) selectedItemView.getChildAt(0);
        if (selectedItemImageView == null) {
            throw new NullPointerException(Texts.decode(""));
        }
        ImageView selectedItemImageViewReference = selectedItemImageView;
        TextView selectedItemTextView = (TextView) selectedItemView.getChildAt(1);
        if (selectedItemTextView == null) {
            throw new NullPointerException(Texts.decode(""));
        }
        TextView selectedItemTextViewReference = selectedItemTextView;
        if (itemId != currentItem) {
            Intrinsics.checkNotNull(items);
            TabItem currentItemData = items[currentItem];
            currentItemImageViewReference.setImageResource(currentItemData.getUnselectedIcon());
            currentItemTextViewReference.setTextColor(ContextCompat.getColor(getContext(), currentItemData.getUnselectedColor()));
        }
        Intrinsics.checkNotNull(items);
        TabItem selectedItemData = items[itemId];
        selectedItemImageViewReference.setImageResource(selectedItemData.getSelectedIcon());
        selectedItemTextViewReference.setTextColor(ContextCompat.getColor(getContext(), selectedItemData.getSelectedColor()));
    }

    /**
     * Select the specified tab item.
     *
     * @param itemId The index of the tab item to select.
     */
    public final void selectTab(int itemId) {
        OnTabSelectedListener listener = selectedTabListener;
        if (listener != null) {
            listener.onTabSelected(itemId);
        }
        setCurrentItem(itemId);
    }

    /**
     * Listener for clicks on tab items.
     */
    public static final void onItemClick(BottomTabBar tabBar, int index, View it) {
        Intrinsics.checkNotNullParameter(tabBar, Texts.decode(""));
        tabBar.selectTab(index);
    }
}
