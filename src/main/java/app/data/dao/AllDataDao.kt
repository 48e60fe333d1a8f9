package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.notes.Credential
import app.data.notes.Note
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Access to both tables at once, for the backup and the delete-all of the settings.
 */
@Dao
interface AllDataDao {

    @Query("SELECT COUNT(*) FROM credentials")
    fun countCredentials(): Single<Int>

    @Query("SELECT COUNT(*) FROM notes")
    fun countNotes(): Single<Int>

    @Query("SELECT * FROM credentials")
    fun getAllCredentials(): Single<List<Credential>>

    @Query("SELECT * FROM notes")
    fun getAllNotes(): Single<List<Note>>

    /** Inserts [credentials], replacing rows with the same ids. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCredentials(credentials: List<Credential>): Completable

    /** Inserts [notes], replacing rows with the same ids. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotes(notes: List<Note>): Completable

    @Query("DELETE FROM credentials")
    fun deleteAllCredentials(): Completable

    @Query("DELETE FROM notes")
    fun deleteAllNotes(): Completable
}
