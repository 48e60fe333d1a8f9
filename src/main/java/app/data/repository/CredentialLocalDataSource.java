/*
 * Adapts the credential DAO to the RemoteDataSource contract by passing insert, delete and query
 * straight through, adding only null checks on the parameters.
 */
package app.data.repository;

import app.data.dao.CredentialDao;
import app.data.notes.Credential;
import app.data.remote.RemoteDataSource;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialLocalDataSource implements RemoteDataSource {
  public final CredentialDao dao;

  public CredentialLocalDataSource(CredentialDao credentialsDao) {
    Intrinsics.checkNotNullParameter(credentialsDao, "credentialsDao");
    this.dao = credentialsDao;
  }

  @Override
  public Completable insertCredential(Credential credential) {
    Intrinsics.checkNotNullParameter(credential, "credential");

    return dao.insert(credential);
  }

  @Override
  public Completable deleteCredential(Credential credential) {
    Intrinsics.checkNotNullParameter(credential, "credential");

    return dao.delete(credential);
  }

  @Override
  public Flowable<List<Credential>> getAllCredentials() {
    // Returns the DAO's Flowable unchanged; decryption of the emitted lists happens in the
    // repository.
    return dao.getAll();
  }
}
