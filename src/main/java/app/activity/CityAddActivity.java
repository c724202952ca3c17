/*
 * Runs a screen for adding a city entry, where the user picks one of four option labels, chooses a
 * city through a search screen and types a name. Clicking an option label restyles all four and
 * highlights the clicked one, whose text becomes the title. The city search result arrives in
 * onActivityResult, which shows the city's name and keeps the returned value as cityId. Saving
 * checks that the name and the city text are both non-empty before passing title, name, city and
 * cityId to the view model. When the view model's getSlotTwo data emits, the screen shows a toast
 * and goes back.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import org.brilaria.leblanc.weather.core.bean.City;
import org.brilaria.leblanc.weather.core.ui.city.search.CitySearchActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import com.weldeza.stepcount.base.activity.BaseActivity;

import sdk.city.store.CityStoreKt;

import app.weather.app.res.Drawables;
import app.weather.app.res.Layouts;
import app.home.ViewIds;
import app.care.add.CareAddViewModel;
import app.loader.Texts;
import app.process.ToastTextKt;
import app.store2.LiveDataObserveKt;
import app.store2.StoreHolder;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;

public final class CityAddActivity extends BaseActivity {
  // views looked up by id, kept so each id is resolved only once
  public Map<Integer, View> viewCache = new LinkedHashMap<>();
  /**
   * Creates the view model on first access, scoped to this activity's ViewModelStore and built by
   * the factory from StoreHolder.
   */
  public final Lazy viewModel$delegate;
  /**
   * Holds the text of the most recently highlighted option label; onCreate first sets it from the
   * city label.
   */
  public String title = "";
  public String name = "";
  /**
   * Holds the raw value returned by the city search; onSaveClick sends it along with the displayed
   * city name.
   */
  public String cityId = "";

  public CityAddActivity() {
      // This lambda captures the activity but runs only when the lazy value is first read, not
      // while the constructor is running.
      Function0<ViewModelProvider.Factory> factoryProducer = () -> StoreHolder.INSTANCE.createViewModelFactory(this);
      viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CareAddViewModel.class),
            new ViewModelStoreProducer(this),
            factoryProducer);
  }

  public final CareAddViewModel getViewModel() {
      return (CareAddViewModel) viewModel$delegate.getValue();
   }

  /**
   * Marks one view as selected by changing its background, and its text colour when it is a
   * TextView. It then stores that text in title, using a decoded fallback when the view has no
   * text.
   */
  public final void highlightView(View view) {
      view.setBackgroundResource(Drawables.group_2315_335);
      TextView textView = (view instanceof TextView) ? (TextView) view : null;
      if (textView != null) {
          textView.setTextColor(Color.parseColor(Texts.decode("")));
       }
      CharSequence charSequence = textView != null ? textView.getText() : null;
      title = charSequence != null ? charSequence.toString() : Texts.decode("");
   }

  /**
   * Gives the four option labels single-choice behaviour: every label is reset to the unselected
   * style, and then the clicked one is highlighted.
   */
  public final void highlightAllViews(View view) {
      if (!(view instanceof TextView)) {
          return;
      }

      applyTextStyle((TextView) findCachedView(ViewIds.cityLayout));
      applyTextStyle((TextView) findCachedView(ViewIds.nameLayout));
      applyTextStyle((TextView) findCachedView(ViewIds.titleLayout));
      applyTextStyle((TextView) findCachedView(ViewIds.unitLayout));
      // This must run after the resets, because the clicked view is one of the four labels and a
      // later reset would undo its highlight.
      highlightView(view);
   }

  public final void applyTextStyle(TextView textView) {
      if (textView == null) {
          return;
      }

      textView.setTextColor(Color.parseColor(Texts.decode("")));
      textView.setBackgroundResource(Drawables.group_2070_330);
   }

  /**
   * Looks up a view by id and caches it in viewCache. Only non-null results are stored, so an id
   * that is absent from the layout is looked up again with findViewById on every call.
   */
  public View findCachedView(int i) {
     Map<Integer, View> map = viewCache;
     View cached = map.get(i);
     if (cached == null) {
         View resolved = findViewById(i);
         if (resolved != null) {
             map.put(i, resolved);
             cached = resolved;
         }
      }
     return cached;
   }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Handles the result when the result code equals 9000, the same number openCitySearch uses
      // as its request code.
      if (resultCode == 9000) {
          String cityName = (data != null) ? data.getStringExtra(Texts.decode("")) : null;
          // The returned value is used as a key into the city store. The shown text comes from the
          // stored city's name, while cityId keeps the raw value.
          City cityDetail = CityStoreKt.getCityStore().findCity(cityName);
          TextView cityText = (TextView) findCachedView(ViewIds.cityText);
          if (cityText != null) {
              cityText.setText(cityDetail.name);
           }
          cityId = (cityName != null) ? cityName : Texts.decode("");
       }
   }

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before any findCachedView call, since an id missing at this point
      // is not cached and is looked up again later.
      setContentView(Layouts.activity_city_add);
      TextView cityLayout = (TextView) findCachedView(ViewIds.cityLayout);
      if (cityLayout != null) {
          cityLayout.setOnClickListener(it -> onCityClick(this, it));
          // Selects the city label at startup, so title already holds a value before the user
          // clicks anything.
          highlightView(cityLayout);
       }
      TextView nameLayout = (TextView) findCachedView(ViewIds.nameLayout);
      if (nameLayout != null) {
          nameLayout.setOnClickListener(it -> onNameClick(this, it));
       }
      TextView titleLayout = (TextView) findCachedView(ViewIds.titleLayout);
      if (titleLayout != null) {
          titleLayout.setOnClickListener(it -> onTitleClick(this, it));
       }
      TextView unitLayout = (TextView) findCachedView(ViewIds.unitLayout);
      if (unitLayout != null) {
          unitLayout.setOnClickListener(it -> onUnitClick(this, it));
       }
      ImageView cancelButton = (ImageView) findCachedView(ViewIds.cancelButton);
      if (cancelButton != null) {
          cancelButton.setOnClickListener(it -> onCancelClick(this, it));
       }
      TextView saveButton = (TextView) findCachedView(ViewIds.saveButton);
      if (saveButton != null) {
          saveButton.setOnClickListener(it -> onSaveClick(this, it));
       }
      TextView cityText = (TextView) findCachedView(ViewIds.cityText);
      if (cityText != null) {
          cityText.setOnClickListener(it -> openCitySearch(this, it));
       }
      // The observer is tied to this activity. Each emission from the view model's getSlotTwo
      // shows a toast and closes the screen, which is the only exit after a save.
      LiveDataObserveKt.observeData(
            this,
            getViewModel().getSlotTwo(),
            new Function1<Integer, Unit>() {
               @Override
               public Unit invoke(Integer it) {
                  ToastTextKt.showToast$default(CityAddActivity.this,
                        Texts.decode(""),
                        0,
                        4,
                        null);
                  CityAddActivity.this.onBackPressed();
                  return Unit.INSTANCE;
               }
            }
         );
   }

  /**
   * Opens the city search with one boolean extra and waits for its result, which is handled in
   * onActivityResult.
   */
  public static final void openCitySearch(CityAddActivity activity, View view) {
      Intent intent = new Intent(view.getContext(), CitySearchActivity.class);
      intent.putExtra(Texts.decode(""), true);
      activity.startActivityForResult(intent, 9000);
   }

  public static final void onCancelClick(CityAddActivity activity, View view) {
      activity.onBackPressed();
   }

  public static final void onTitleClick(CityAddActivity activity, View view) {
      activity.highlightAllViews(view);
   }

  public static final void onNameClick(CityAddActivity activity, View view) {
      activity.highlightAllViews(view);
   }

  public static final void onCityClick(CityAddActivity activity, View view) {
      activity.highlightAllViews(view);
   }

  public static final void onUnitClick(CityAddActivity activity, View view) {
      activity.highlightAllViews(view);
   }

  /**
   * Validates in a fixed order, first the typed name and then the city text. For example, an empty
   * name shows a toast and returns before the city is checked, and the view model is not called.
   */
  public static final void onSaveClick(CityAddActivity activity, View view) {
      EditText nameInput = (EditText) activity.findCachedView(ViewIds.inputName);
      Editable nameText = (nameInput != null) ? nameInput.getText() : null;
      activity.name = (nameText != null) ? nameText.toString() : "";
      if (activity.name.length() == 0) {
          Context context = view.getContext();
          ToastTextKt.showToast$default(context,
                Texts.decode(""),
                0,
                4,
                null);
          return;
       }

      // The city is read from the displayed text, which onActivityResult fills from the chosen
      // city's name, not from cityId.
      TextView cityText = (TextView) activity.findCachedView(ViewIds.cityText);
      CharSequence cityChars = (cityText != null) ? cityText.getText() : null;
      String city = (cityChars != null) ? cityChars.toString() : "";
      if (city.length() == 0) {
          Context context = view.getContext();
          ToastTextKt.showToast$default(context,
                Texts.decode(""),
                0,
                4,
                null);
          return;
       }

      activity.getViewModel().onSave(activity.title, activity.name, city, activity.cityId);
   }

  /**
   * Gives ViewModelLazy the activity's own ViewModelStore, so the view model is kept in that
   * store.
   */
  public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
      return activity.getViewModelStore();
    }

    public ViewModelStoreProducer(ComponentActivity activity) {
      // An arity of 0 matches the no-argument invoke of Function0.
      super(0);
      this.activity = activity;
    }
  }
}
