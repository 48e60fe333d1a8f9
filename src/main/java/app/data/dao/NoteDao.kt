package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.notes.Note
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Access to the notes table.
 */
@Dao
interface NoteDao {

    /** Inserts [note], replacing the row with the same id (this is how an edit is saved). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(note: Note): Completable

    @Delete
    fun delete(note: Note): Completable

    /** Every note, emitted again on each change. */
    @Query("SELECT * FROM notes")
    fun getAll(): Flowable<List<Note>>
}
