package com.dalbevex.myvault.ui.notes.create

import app.di.AppComponents
import app.di.component.CreateNotesComponent as NotesComponent
import app.di.module.NotesModule

/**
 * Creates the notes component on first use and returns the shared instance.
 */
object NotesComponentProvider : () -> NotesComponent {

    override operator fun invoke(): NotesComponent {
        if (AppComponents.notesComponent == null) {
            // AppComponents.appComponent must be set before the first call. The component is then
            // created once and shared.
            AppComponents.notesComponent = AppComponents.appComponent!!.notesComponent(NotesModule())
        }
        return AppComponents.notesComponent!!
    }
}
