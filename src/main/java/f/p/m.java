package f.p;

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
 * The app's own helpers, under the short names its code calls them by.
 */
public final class m {

  private m() {
  }

  /** Publishes a successful result, ending the loading state. */
  public static <T> void u(BehaviorSubject<Resource<T>> subject, T data) {
    m(subject, false);
    subject.onNext(new Resource.Success<>(data));
  }

  /** Publishes a failure, ending the loading state. */
  public static <T> void g(BehaviorSubject<Resource<T>> subject, Throwable error) {
    m(subject, false);
    subject.onNext(new Resource.Error<>(error));
  }

  /** Publishes whether a result is being loaded. */
  public static <T> void m(BehaviorSubject<Resource<T>> subject, boolean isLoading) {
    subject.onNext(new Resource.Loading<>(isLoading));
  }

  /** Keeps the subscription with the others, to be disposed with them. */
  public static void a(Disposable disposable, CompositeDisposable compositeDisposable) {
    compositeDisposable.add(disposable);
  }

  /** Does the work on the io threads and delivers on the main thread. */
  public static Completable o(Completable completable, Scheduler scheduler) {
    return completable.subscribeOn(scheduler.io()).observeOn(scheduler.mainThread());
  }

  /** Does the work on the io threads and delivers on the main thread. */
  public static <T> Flowable<T> p(Flowable<T> flowable, Scheduler scheduler) {
    return flowable.subscribeOn(scheduler.io()).observeOn(scheduler.mainThread());
  }

  /** Does the work on the io threads and delivers on the main thread. */
  public static <T> Single<T> q(Single<T> single, Scheduler scheduler) {
    return single.subscribeOn(scheduler.io()).observeOn(scheduler.mainThread());
  }

  /**
   * LiveData that follows what the subject publishes from now on until the composite is disposed (typed as its
   * callers declare it); the value it already holds is an earlier screen's result and is not repeated.
   */
  @SuppressWarnings("unchecked")
  public static <T> LiveData<T> v(BehaviorSubject<?> subject, CompositeDisposable compositeDisposable) {
    MutableLiveData<T> liveData = new MutableLiveData<>();
    compositeDisposable.add(subject.skip(subject.hasValue() ? 1 : 0).subscribe(value -> liveData.setValue((T) value)));
    return liveData;
  }

  /** Shows a toast; the last argument is the unused default-argument mask of its Kotlin callers. */
  public static void w(Context context, String message, int duration, int defaults) {
    Toast.makeText(context, message, duration).show();
  }

  /** Stores a value under the key by its type. */
  public static void r(SharedPreferences preferences, String key, Object value) {
    SharedPreferences.Editor editor = preferences.edit();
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
    editor.apply();
  }

  /** Stores the secret PIN. */
  public static void t(SharedPreferences preferences, String pin) {
    r(preferences, "secret_pin", pin);
  }

  /** The secret PIN, or "" when none is set. */
  public static String i(SharedPreferences preferences) {
    return preferences.getString("secret_pin", "");
  }

  /** Stores whether the fingerprint unlocks the app. */
  public static void s(SharedPreferences preferences, boolean enabled) {
    r(preferences, "fingerprint_enabled", enabled);
  }

  /** Shows the toolbar's title in bold. */
  public static void b(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof TextView && ((TextView) child).getText().equals(toolbar.getTitle())) {
        ((TextView) child).setTypeface(Typeface.DEFAULT_BOLD);
      }
    }
  }
}
