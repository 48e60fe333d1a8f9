/*
 * Keeps the application context of whatever context it is given, then builds a new scheduler on
 * each call and looks up that context's default shared preferences on each call.
 */
package vault.shared.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.base.core.rx.AppScheduler;
import com.base.core.rx.Scheduler;

/**
 * Provides the scheduler, the application context and the shared preferences.
 */
public final class AppModule {
  private final Context context;

  public AppModule(Context context) {
    // Holding the application context keeps an activity passed in from being held past its own
    // life.
    this.context = context.getApplicationContext();
  }

  public Scheduler scheduler() {
    return new AppScheduler();
  }

  public Context context() {
    return context;
  }

  public SharedPreferences sharedPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }
}
