/*
 * Credentials subcomponent contract: injects the create-credentials activity and the credentials
 * list fragment, which the implementation serves from one scoped repository.
 */
package app.di.component;

import app.credentials.history.CredentialsListFragment;

import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity;

public interface CreateCredentialsComponent {

    void injectCreateCredentials(CreateCredentialsActivity createCredentialsActivity);

    void injectCredentialsFragment(CredentialsListFragment credentialsFragment);


}
