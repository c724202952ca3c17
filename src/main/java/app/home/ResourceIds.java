/*
 * Holds integer constants for view ids and intro and indicator drawables: 16 literal view ids,
 * followed by 6 drawable references.
 */
package app.home;

import com.weldeza.stepcount.R;

public final class ResourceIds {
   /**
    * These literal values are fixed in place and do not track changes to the generated resource
    * table.
    */
   public static final int viewId557 = 2131232087;
   public static final int viewId54b = 2131232075;
   public static final int viewId555 = 2131232085;
   public static final int viewId556 = 2131232086;
   public static final int viewId549 = 2131232073;
   public static final int viewId547 = 2131232071;
   public static final int viewId554 = 2131232084;
   public static final int viewId57d = 2131232125;
   public static final int viewId545 = 2131232069;
   public static final int viewId542 = 2131232066;
   public static final int viewId553 = 2131232083;
   public static final int viewId540 = 2131232064;
   public static final int viewId546 = 2131232070;
   public static final int viewId54a = 2131232074;
   public static final int viewId54c = 2131232076;
   public static final int viewId548 = 2131232072;
   /**
    * Unlike the literals above, these read from the generated R class, so they follow resource
    * changes.
    */
   public static final int imageOneActive = R.drawable.steptools_intro_one_active;
   public static final int imageOneInactive = R.drawable.steptools_intro_one_inactive;
   public static final int imageTwoActive = R.drawable.steptools_intro_two_active;
   public static final int imageTwoInactive = R.drawable.steptools_intro_two_inactive;
   public static final int resIdGroup01 = R.drawable.steptools_indicator_one;
   public static final int resIdGroup04 = R.drawable.steptools_indicator_two;
}
