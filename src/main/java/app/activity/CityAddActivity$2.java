package app.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CityAddActivity$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final ComponentActivity $this_viewModels;

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = $this_viewModels.getViewModelStore();
    return viewModelStore;
  }

  public CityAddActivity$2(ComponentActivity $receiver) {
    super(0);
    $this_viewModels = $receiver;
  }
}
