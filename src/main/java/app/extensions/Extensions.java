package app.extensions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.core.rx.Scheduler;

import core.common.data.state.Resource;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The app's own helpers.
 */
public final class Extensions {

  private Extensions() {
  }

  /** Publishes a successful result, ending the loading state. */
  public static <T> void success(BehaviorSubject<Resource<T>> subject, T data) {
    // Loading(false) goes out first, so observers see loading end before the result arrives.
    loading(subject, false);
    subject.onNext(new Resource.Success<>(data));
  }

  /** Publishes a failure, ending the loading state. */
  public static <T> void failed(BehaviorSubject<Resource<T>> subject, Throwable error) {
    loading(subject, false);
    subject.onNext(new Resource.Error<>(error));
  }

  /** Publishes whether a result is being loaded. */
  public static <T> void loading(BehaviorSubject<Resource<T>> subject, boolean isLoading) {
    subject.onNext(new Resource.Loading<>(isLoading));
  }

  /** Keeps the subscription with the others, to be disposed with them. */
  public static void addTo(Disposable disposable, CompositeDisposable compositeDisposable) {
    compositeDisposable.add(disposable);
  }

  /** Does the work on the io threads and delivers on the main thread. */
  public static Completable applySchedulers(Completable completable, Scheduler scheduler) {
    // subscribeOn picks where the work runs; observeOn moves the results to the main thread for
    // the UI.
    return completable.subscribeOn(scheduler.io()).observeOn(scheduler.mainThread());
  }

  /** Does the work on the io threads and delivers on the main thread. */
  public static <T> Flowable<T> applySchedulers(Flowable<T> flowable, Scheduler scheduler) {
    return flowable.subscribeOn(scheduler.io()).observeOn(scheduler.mainThread());
  }

  /** Does the work on the io threads and delivers on the main thread. */
  public static <T> Single<T> applySchedulers(Single<T> single, Scheduler scheduler) {
    return single.subscribeOn(scheduler.io()).observeOn(scheduler.mainThread());
  }

  /**
   * LiveData that follows what the subject publishes from now on until the composite is disposed (typed as its
   * callers declare it); the value it already holds is an earlier screen's result and is not repeated.
   */
  @SuppressWarnings("unchecked")
  public static <T> LiveData<T> toLiveData(BehaviorSubject<?> subject, CompositeDisposable compositeDisposable) {
    MutableLiveData<T> liveData = new MutableLiveData<>();
    // A held value would be replayed on subscribe, so one item is skipped only when a value
    // exists. setValue must run on the main thread, so the subject has to publish there.
    compositeDisposable.add(subject.skip(subject.hasValue() ? 1 : 0).subscribe(value -> liveData.setValue((T) value)));
    return liveData;
  }

  /** Shows a toast. */
  public static void showToast(Context context, String message, int duration) {
    Toast.makeText(context, message, duration).show();
  }

  /** Stores a value under the key by its type. */
  public static void set(SharedPreferences preferences, String key, Object value) {
    SharedPreferences.Editor editor = preferences.edit();
    // Only these five types are stored. Any other type, null included, throws before anything is
    // applied.
    if (value instanceof String) {
      editor.putString(key, (String) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else {
      throw new UnsupportedOperationException("Not yet implemented");
    }
    // apply writes to disk in the background; reads right after already see the new value.
    editor.apply();
  }

  /** Stores the secret PIN. */
  public static void setUserPin(SharedPreferences preferences, String pin) {
    set(preferences, "secret_pin", pin);
  }

  /** The secret PIN, or "" when none is set. */
  public static String getUserPin(SharedPreferences preferences) {
    // An empty string stands for "no PIN". SecretPinActivity uses it to switch to creating one.
    return preferences.getString("secret_pin", "");
  }

  /** Stores whether the fingerprint unlocks the app. */
  public static void setFingerprintEnabled(SharedPreferences preferences, boolean enabled) {
    set(preferences, "fingerprint_enabled", enabled);
  }

  /** Shows the toolbar's title in bold. */
  public static void setTitleBold(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      // Finds the title's view by matching its text, so the title must already be set. If no view
      // matches, nothing changes.
      if (child instanceof TextView && ((TextView) child).getText().equals(toolbar.getTitle())) {
        ((TextView) child).setTypeface(Typeface.DEFAULT_BOLD);
      }
    }
  }
}
