/*
 * Credential storage expressed in RxJava types: insert and delete are Completables that signal
 * only completion or error, and the list is a Flowable.
 */
package app.data.remote;

import app.data.notes.Credential;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface RemoteDataSource {

  Completable insertCredential(Credential credential);

  Completable deleteCredential(Credential credential);

  Flowable<List<Credential>> getAllCredentials();
}
