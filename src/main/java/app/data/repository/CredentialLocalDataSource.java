package app.data.repository;

import app.data.dao.CredentialDao;
import app.data.notes.Credential;
import com.vault.app.model.storage.contract.RemoteDataSource;

import java.util.List;

import k.o.c.g_2;

public final class CredentialLocalDataSource implements RemoteDataSource {
  public final CredentialDao dao;

  public CredentialLocalDataSource(CredentialDao credentialsDao) {
    g_2.e(credentialsDao, "credentialsDao");
    this.dao = credentialsDao;
  }

  @Override
  public h.a.b_2 insertCredential(Credential credential) {
    g_2.e(credential, "credential");

    return dao.insert(credential);
  }

  @Override
  public h.a.b_2 deleteCredential(Credential credential) {
    g_2.e(credential, "credential");

    return dao.delete(credential);
  }

  @Override
  public h.a.e_2<List<Credential>> getAllCredentials() {
    return dao.getAll();
  }
}
