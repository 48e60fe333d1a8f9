package com.base.core.rx;

/**
 * Where work runs and where its results are delivered.
 */
public interface Scheduler {

  io.reactivex.Scheduler io();

  io.reactivex.Scheduler mainThread();
}
