// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (the Dagger factory of
// ViewModelFactoryModules.FragmentModule.provideFactory), which Maven Central does not serve at a
// version of this Hilt era. DaggerHsApplicationComponent calls it for each fragment.
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
  }

  /**
   * The fragment's default view-model factory; the fragment's arguments are the default arguments
   * of the saved state.
   */
  public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    Bundle defaultArgs = fragment.getArguments();
    SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, fragment, defaultArgs);
    return new HiltViewModelFactory(fragment, defaultArgs, delegate, viewModelFactories);
  }
}
