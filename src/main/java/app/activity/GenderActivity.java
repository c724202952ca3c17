/*
 * Runs an onboarding step: it shows a tabbed intro page, stacks a value slider over it when a page
 * is selected, and finally opens the activity class supplied by ChannelRegistry. onCreate inflates
 * the layout, shows the tab fragment and wires the previous and continue buttons. Both fragments
 * are created once and kept in fields, so showing them again reuses the same instances and
 * callbacks. Back navigation pops the fragment back stack and hides the buttons, or leaves for the
 * home activity once no more than one fragment is attached.
 */
package app.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.analytics.events2.ChannelRegistry;
import app.home.ViewIds;
import app.ui.intro.fragment.ValueSliderFragment;
import app.ui.intro.fragment.IntroTabFragment;
import app.home.AppConstants;
import app.loader.Texts;
import com.weldeza.stepcount.base.activity.BaseActivity;

@Route(path = "/wp_gender/GenderActivity")
public final class GenderActivity extends BaseActivity {
   /**
    * Created lazily on the first page selection and reused afterwards, so its theme index is fixed
    * by that first selection.
    */
   public ValueSliderFragment pickerFragment;
   /**
    * Created once by showGenderPage; the page-selected callback reads this field again, so it must
    * stay set while the tab page is on screen.
    */
   public IntroTabFragment genderFragment;
   /**
    * Maps view ids to views already found; only non-null lookups are stored.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap();

   public final void launchHomeActivity() {
      Intent intent = new Intent();
      // Builds an explicit intent for the channel's activity class inside this package.
      Class activityClass = ChannelRegistry.getWpChannel().getWpActivityClass();
      intent.setComponent(new ComponentName(this.getPackageName(), activityClass.getName()));
      // The start is skipped when nothing resolves, which avoids an ActivityNotFoundException; in
      // that case the call does nothing.
      if (intent.resolveActivity(this.getPackageManager()) != null) {
         this.startActivity(intent);
      }

   }

   public final void bindClickListeners() {
      ImageView previousButton = (ImageView)this.findCachedView(ViewIds.previousButton);
      if (previousButton != null) {
         previousButton.setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
               GenderActivity.onBackButtonClicked(GenderActivity.this, it);
            }
         }));
      }

      // Each button is wired only if the current layout contains it.
      TextView continueButton = (TextView)this.findCachedView(ViewIds.continueButton);
      if (continueButton != null) {
         continueButton.setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
               GenderActivity.onContinueClicked(GenderActivity.this, it);
            }
         }));
      }

   }

   public final void showGenderPage() {
      IntroTabFragment fragment = this.genderFragment;
      // The fragment and its callback are built on the first call only; later calls put the same
      // instance back in the container.
      if (fragment == null) {
         IntroTabFragment created = new IntroTabFragment();
         final class PageSelectedCallback extends Lambda implements Function1 {
            public PageSelectedCallback() {
               super(1);
            }

            @Override
            public Object invoke(Object o) {
               invoke(((Number) o).intValue());
               return Unit.INSTANCE;
            }

            /**
             * On each page selection the picker is stacked above the tabs with the selected index,
             * and both navigation buttons become visible.
             */
            public final void invoke(int it) {
               IntroTabFragment tabFragment = GenderActivity.this.genderFragment;
               if (tabFragment != null) {
                  GenderActivity.this.addPickerFragment(it, tabFragment);
               }

               ImageView previousButton = (ImageView)GenderActivity.this.findCachedView(ViewIds.previousButton);
               if (previousButton != null) {
                  previousButton.setVisibility(View.VISIBLE);
               }

               ((TextView)GenderActivity.this.findCachedView(ViewIds.continueButton)).setVisibility(View.VISIBLE);
            }
         }
         created.setOnPageSelected(new PageSelectedCallback());
         this.genderFragment = created;
         fragment = created;
      }

      // Replace clears the container for the tab page, and the back-stack entry is named after the
      // fragment class; commitAllowingStateLoss lets this run even after state has been saved.
      this.getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, fragment, Texts.decode("")).addToBackStack(Reflection.getOrCreateKotlinClass(IntroTabFragment.class).getSimpleName()).commitAllowingStateLoss();
   }

   public final void addPickerFragment(int tabIndex, IntroTabFragment tabFragment) {
      ValueSliderFragment fragment = this.pickerFragment;
      // The theme index is applied only here, so if tab 2 is selected first and tab 0 later, the
      // reused picker keeps index 2.
      if (fragment == null) {
         ValueSliderFragment created = new ValueSliderFragment();
         final class ValueCallback extends Lambda implements Function1 {
            public ValueCallback() {
               super(1);
            }

            @Override
            public Object invoke(Object o) {
               invoke(((Number) o).intValue());
               return Unit.INSTANCE;
            }

            /**
             * Any slider value leads home; the value itself is ignored.
             */
            public final void invoke(int it) {
               GenderActivity.returnToHome(GenderActivity.this);
            }
         }
         created.setValueCallback(new ValueCallback());
         created.setThemeIndex(tabIndex);
         this.pickerFragment = created;
         fragment = created;
      }

      // Add plus hide keeps the tab fragment alive underneath, so popping this entry shows it
      // again with its state intact.
      this.getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, fragment, Texts.decode("")).hide(tabFragment).addToBackStack(Reflection.getOrCreateKotlinClass(ValueSliderFragment.class).getSimpleName()).commitAllowingStateLoss();
   }

   /**
    * Static forwarders that take the activity explicitly, so the inner listener and callback
    * classes can call into it.
    */
   public static final void returnToHome(GenderActivity activity) {
      activity.launchHomeActivity();
   }

   public static final IntroTabFragment getGenderFragment(GenderActivity activity) {
      return activity.genderFragment;
   }

   public static final void showPickerFragment(GenderActivity activity, int tabIndex, IntroTabFragment tabFragment) {
      activity.addPickerFragment(tabIndex, tabFragment);
   }

   public static final void onBackButtonClicked(GenderActivity activity, View it) {
      // Only the previous button is hidden here; the continue button keeps whatever visibility it
      // had.
      activity.getSupportFragmentManager().popBackStack();
      ImageView previousButton = (ImageView)activity.findCachedView(ViewIds.previousButton);
      if (previousButton != null) {
         previousButton.setVisibility(View.GONE);
      }

   }

   public static final void onContinueClicked(GenderActivity activity, View it) {
      // Home is opened only when a fragment registered under the tag used by this class's
      // transactions is present.
      if (activity.getSupportFragmentManager().findFragmentByTag(Texts.decode("")) != null) {
         activity.launchHomeActivity();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be inflated before the view lookups that bindClickListeners performs.
      this.setContentView(AppConstants.layoutGender);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      this.showGenderPage();
      this.bindClickListeners();
   }

   @Override
   public void onBackPressed() {
      // More than one attached fragment means the picker sits above the tab page, so back returns
      // to the tabs and hides both buttons again.
      if (this.getSupportFragmentManager().getFragments().size() > 1) {
         this.getSupportFragmentManager().popBackStack();
         ImageView previousButton = (ImageView)this.findCachedView(ViewIds.previousButton);
         if (previousButton != null) {
            previousButton.setVisibility(View.GONE);
         }

         TextView continueButton = (TextView)this.findCachedView(ViewIds.continueButton);
         if (continueButton != null) {
            continueButton.setVisibility(View.GONE);
         }
      } else {
         // super.onBackPressed is not called, so back never just closes this screen; with a single
         // fragment it opens the home activity instead.
         this.launchHomeActivity();
      }

   }

   // Looks up a view by id and remembers it for later calls.
   public View findCachedView(int id) {
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      // A miss falls back to findViewById; null results are not cached, so a later call retries
      // the lookup.
      if (cached == null) {
         View found = this.findViewById(id);
         view = found;
         if (found != null) {
            this.viewCache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }
}
