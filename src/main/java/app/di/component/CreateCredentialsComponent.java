package app.di.component;

import app.credentials.history.CredentialsListFragment;

import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity;

public interface CreateCredentialsComponent {

    void injectCreateCredentials(CreateCredentialsActivity createCCredentialsActivity);

    void injectCredentialsFragment(CredentialsListFragment credentialsFragment);


}
