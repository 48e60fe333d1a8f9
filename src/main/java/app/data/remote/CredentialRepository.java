/*
 * Credential operations that return nothing, paired with BehaviorSubjects that carry Resource
 * states of the credential list and of actions; a new subscriber receives the latest state.
 */
package app.data.remote;

import app.data.notes.Credential;
import app.model.CredentialAction;

import core.common.data.state.Resource;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface CredentialRepository {

  void loadCredentials();

  BehaviorSubject<Resource<List<Credential>>> getCredentialsSubject();

  void insertCredential(Credential credential);

  void deleteCredential(Credential credential);

  BehaviorSubject<Resource<CredentialAction>> getActionSubject();
}
