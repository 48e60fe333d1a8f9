/*
 * Root injection contract. Four factory methods each take a module and return a subcomponent built
 * from it. Two inject methods take the main activity and the application object.
 */
package app.di.component;

import app.di.module.DatabaseModule;
import app.di.module.ExcelModule;
import app.di.module.NotesModule;
import app.di.module.SettingsModule;

import com.dalbevex.myvault.MainActivity;
import com.dalbevex.myvault.MyVaultApplication;

public interface AppComponent {

    public abstract PinFlowComponent pinComponent(ExcelModule module);


    public abstract CreateNotesComponent notesComponent(NotesModule module);

    public abstract PreferenceComponent settingsComponent(SettingsModule module);

    public abstract CreateCredentialsComponent credentialsComponent(DatabaseModule module);

    public abstract void injectMainActivity(MainActivity activity);

    public abstract void injectApplication(MyVaultApplication application);
}
