/*
 * Static slots for the root component and one instance of each subcomponent, so other code can
 * reach them without passing them around; each stays null until something assigns it.
 */
package app.di;

import app.di.component.AppComponent;
import app.di.component.CreateCredentialsComponent;
import app.di.component.CreateNotesComponent;
import app.di.component.PinFlowComponent;
import app.di.component.PreferenceComponent;

/**
 * Holds the app component and its subcomponents.
 */
public final class AppComponents {
    public static AppComponent appComponent;
    public static PinFlowComponent pinComponent;
    public static CreateCredentialsComponent credentialsComponent;
    public static CreateNotesComponent notesComponent;
    public static PreferenceComponent settingsComponent;
}
