package com.base.core.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Work runs on RxJava's io threads, results come back on Android's main thread.
 */
public final class AppScheduler implements Scheduler {

  @Override
  public io.reactivex.Scheduler io() {
    return Schedulers.io();
  }

  @Override
  public io.reactivex.Scheduler mainThread() {
    return AndroidSchedulers.mainThread();
  }
}
