// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (the Dagger factory of
// ViewModelFactoryModules.ActivityModule.provideFactory), which Maven Central does not serve at a
// version of this Hilt era. DaggerHsApplicationComponent calls it for each activity.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  /**
   * The activity's default view-model factory. A Hilt activity is a ComponentActivity; its intent
   * extras are the default arguments of the saved state.
   */
  public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    ComponentActivity owner = (ComponentActivity) activity;
    Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
    SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
    return new HiltViewModelFactory(owner, defaultArgs, delegate, viewModelFactories);
  }
}
