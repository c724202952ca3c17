/*
 * Five ways a guide row is clicked, directly, by turning pages or by scrolling.
 */
package permission.guide;

/**
 * 点击权限/应用行的方式
 */
public enum ClickType {
    CLICK,
    TURN_PAGE_CLICK_APP,
    TURN_PAGE_CLICK_PERMISSION,
    SCROLL_CLICK_APP,
    SCROLL_CLICK_PERMISSION,
}
