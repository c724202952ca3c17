/*
 * Holds the shared state of one ad view (the host Activity, the container ViewGroup, two strings,
 * an int, three flags and an AdCallback) behind setters that mostly return this, so a caller can
 * configure an instance in one chained expression before calling show(). Subclasses supply show()
 * and canShow(). release() empties the container and clears the container and Activity references,
 * so getContainer() and getActivity() return null until they are set again. normalize and
 * convertType both accept the type codes 1, 2, 4, 6, 7 and 8, and onReward passes a reward event
 * on to the callback.
 */
package ads.ui.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.reward.RewardItem;

import java.util.Locale;

import app.coin.task.model.AdsPlacement;
import app.sdk.app.ad.callback.AdCallback;
import app.loader.Texts;

/**
 * 广告视图基类
 * 提供广告显示、回调、容器管理等基础功能
 */
public abstract class AdViewBase {

    /** 广告容器 */
    public ViewGroup slotTwo;
    /**
     * Starts as null until setOne is called, and nothing in this class reads it.
     */
    public String slotOne;
    /**
     * Defaults to 0 until setFour is called.
     */
    public int slotFour;
    /** 上下文Activity */
    public Activity slotZero;
    /**
     * Starts as null until setSix is called.
     */
    public String slotSix;
    /** 默认true */
    public boolean slotThree = true;
    /** 广告回调 */
    public AdCallback slotFive = new AdCallback();
    /**
     * Set only through setSeven, which, unlike the other setters here, returns nothing and so
     * cannot be chained.
     */
    public boolean slotSeven = false;
    /**
     * With no initializer, Java starts this at false, the same as slotSeven.
     */
    public boolean slotNine ;


    /**
     * @param slotNine 新值
     * @return AdViewBase实例，支持链式调用
     */
    public final AdViewBase setNine(boolean slotNine) {
        // Returns this so further setters can follow in the same expression.
        this.slotNine = slotNine;
        return this;
    }


    /**
     * 显示广告
     */
    public abstract void show();

    /**
     * 页面恢复时调用
     */
    public void onResume() {
    }

    /**
     * 释放广告资源
     */
    public void release() {
        // The null check lets release() run more than once, or before any container was set,
        // without a NullPointerException.
        if (slotTwo != null)
            slotTwo.removeAllViews();
        // Clearing the children comes before dropping the reference, because once the field is
        // null this object can no longer reach the container's views.
        slotTwo = null;
        // Dropping the Activity reference means this object no longer keeps the Activity
        // reachable, and getActivity() returns null from here on.
        slotZero = null;
    }

    /**
     * 检查当前广告是否可以显示
     * @return 是否可以显示广告
     */
    public abstract boolean canShow();

    public final boolean isThree() {
        return slotThree;
    }
    public final boolean isSeven() {
        return slotSeven;
    }
    
    public final int getFour() {
        return slotFour;
    }

    /**
     * @param slotFour 新值
     * @return AdViewBase实例，支持链式调用
     */
    public final AdViewBase setFour(int slotFour) {
        this.slotFour = slotFour;
        return this;
    }
    
    /**
     * @param slotSeven 新值
     */
    public final void setSeven(boolean slotSeven) {
        this.slotSeven = slotSeven;
    }

    public final String getSix() {
        return slotSix;
    }

    /**
     * @param slotSix 新值
     * @return AdViewBase实例，支持链式调用
     */
    public final AdViewBase setSix(String slotSix) {
        this.slotSix = slotSix;
        return this;
    }

    public final String getOne() {
        return slotOne;
    }

    /**
     * @param slotOne 新值
     * @return AdViewBase实例，支持链式调用
     */
    public final AdViewBase setOne(String slotOne) {
        this.slotOne = slotOne;
        return this;
    }

    public final Activity getActivity() {
        return slotZero;
    }

    /**
     * 设置上下文Activity
     * @param slotZero 上下文Activity
     * @return AdViewBase实例，支持链式调用
     */
    public final AdViewBase setActivity(Activity slotZero) {
        this.slotZero = slotZero;
        return this;
    }

    /**
     * 将广告位置配置交给广告回调
     * @param adsPlacement 广告位置配置
     * @return AdViewBase实例，支持链式调用
     */
    public final AdViewBase setCallback(AdsPlacement adsPlacement) {
        // slotFive is public and could be set to null from outside, so the placement is passed on
        // only while a callback exists; otherwise the call does nothing and still returns this.
        if (slotFive != null)
            slotFive.setPlacement(adsPlacement);
        return this;
    }

    /**
     * 获取广告回调
     * @return 广告回调实例
     */
    public final AdCallback getCallback() {
        // Returns the live field rather than a copy, so changes made through it affect this view's
        // callback.
        return slotFive;
    }

    /**
     * 忽略参数，直接返回this
     * @param index 未使用
     * @return AdViewBase实例，支持链式调用
     */
    public final AdViewBase withIndex(int index) {
        // Returns this so the call can sit in a setter chain.
        return this;
    }

    /**
     * 设置广告容器
     * @param slotTwo 广告容器
     * @return AdViewBase实例，支持链式调用
     */
    public final AdViewBase setContainer(ViewGroup slotTwo) {
        // No check is made here, so passing null simply leaves release() with no views to clear.
        this.slotTwo = slotTwo;
        return this;
    }

    public final ViewGroup getContainer() {
        return slotTwo;
    }

    /**
     * @param slotThree 新值
     * @return AdViewBase实例，支持链式调用
     */
    public final AdViewBase setThree(boolean slotThree) {
        this.slotThree = slotThree;
        return this;
    }

    public final boolean isNine() {
        return slotNine;
    }

    /**
     * 将字符串转为小写后，按类型查找对应的值
     * @param str 待处理字符串
     * @param mStatus 类型
     * @return 匹配到的值，无匹配时返回null
     */
    public final String normalize(String str, int mStatus) {
        // Locale.ROOT keeps the lowercasing the same on every device locale, so the result does
        // not change with the user's language setting.
        if (null != str)
            str = str.toLowerCase(Locale.ROOT);
        // A null input gives null without reaching any switch.
        if (str == null)
            return null;
        // 先按哈希值分派，再与解码后的键比较
        String key;
        // The outer switch picks a table by type code; any code other than 1, 2, 4, 6, 7 or 8
        // falls to the default and returns null. For example, normalize(x, 5) is always null.
        switch (mStatus) {
            case 1:
                // Each inner switch first narrows by the string's hashCode and then confirms with
                // equals, because different strings can share a hash; a hash match with unequal
                // text returns null instead of a wrong value.
                switch (str.hashCode()) {
                    case -995541405:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 3432:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 87957:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 102199:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 119733:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 93498907:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    // A string whose hash matches none of the cases is rejected here.
                    default:
                        return null;
                }
                break;
            case 2:
                // In this table only the first case sets key and breaks; each of the other matches
                // returns its decoded value directly and never reaches the shared decode at the
                // end.
                switch (str.hashCode()) {
                    case -995541405:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 3432:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    case 87957:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    case 102199:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    case 119733:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    case 93498907:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    default:
                        return null;
                }
                break;
            case 4:
                switch (str.hashCode()) {
                    case -995541405:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 3432:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 87957:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 102199:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 119733:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 93498907:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    default:
                        return null;
                }
                break;
            case 6:
                // This table has the same shape as the one for type 2: the first case sets key,
                // and the rest return right away.
                switch (str.hashCode()) {
                    case -995541405:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 3432:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    case 87957:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    case 102199:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    case 119733:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    case 93498907:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        return Texts.decode("");
                    default:
                        return null;
                }
                break;
            case 7:
                switch (str.hashCode()) {
                    case -995541405:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 3432:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 87957:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 102199:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 119733:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 93498907:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    default:
                        return null;
                }
                break;
            case 8:
                switch (str.hashCode()) {
                    case -995541405:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 3432:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 87957:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 102199:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 119733:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    case 93498907:
                        if (!str.equals(Texts.decode("")))
                            return null;
                        key = "";
                        break;
                    default:
                        return null;
                }
                break;
            default:
                return null;
        }

        // Reached only from branches that set key and broke out of both switches, so the compiler
        // can see key is definitely assigned here.
        return Texts.decode(key);
    }

    /**
     * 类型转换
     * @param type 类型
     * @return 转换后的类型，未知类型返回null
     */
    public final Integer convertType(int type) {
        // Stays null for any type not listed, so callers must handle a null Integer rather than
        // unboxing straight away.
        Integer mapped = null;
        switch (type) {
            case 1:
                mapped = Integer.valueOf(4);
                break;

            // Types 2 and 6 fall through to the same result; for example, convertType(6) and
            // convertType(2) both give 1.
            case 2:
            case 6:
                mapped = Integer.valueOf(1);
                break;

            case 4:
                mapped = Integer.valueOf(5);
                break;

            case 7:
                mapped = Integer.valueOf(0);
                break;

            // convertType(8) gives 6, while a type such as 3 matches no case and returns the
            // initial null.
            case 8:
                mapped = Integer.valueOf(6);
                break;
        }
        return mapped;
    }

    /**
     * 奖励回调处理
     * @param rewardItem 奖励项
     */
    public final void onReward(RewardItem rewardItem) {
        // Only the fact that a reward happened is passed on: rewardItem is not read, and nothing
        // happens if the callback field has been set to null.
        if (null != slotFive)
            slotFive.onRewarded();
    }


}
