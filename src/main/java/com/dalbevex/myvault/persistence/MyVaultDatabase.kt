/*
 * Room database of credential and note entities, offering three DAOs. It is opened as one lazily
 * created instance per process using double-checked locking.
 */
package com.dalbevex.myvault.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.AllDataDao
import app.data.dao.CredentialDao
import app.data.dao.NoteDao
import app.data.notes.Credential
import app.data.notes.Note

/**
 * The app's database of credentials and notes.
 */
@Database(entities = [Credential::class, Note::class], version = 1, exportSchema = false)
abstract class MyVaultDatabase : RoomDatabase() {

    abstract fun credentialDao(): CredentialDao

    abstract fun notesDao(): NoteDao

    abstract fun allDataDao(): AllDataDao

    companion object {
        /**
         * Volatile makes an instance assigned inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: MyVaultDatabase? = null

        /** The one database of the process, built on the application context. */
        fun getInstance(context: Context): MyVaultDatabase =
            instance ?: synchronized(this) {
                // The second check, made under the lock, ensures that two threads passing the
                // first check together build only one database. Building on the application
                // context means the singleton keeps no activity alive.
                instance ?: Room.databaseBuilder(context.applicationContext, MyVaultDatabase::class.java, "myvault.db")
                    .build()
                    .also { instance = it }
            }
    }
}
