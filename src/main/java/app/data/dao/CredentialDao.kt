package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.notes.Credential
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Access to the credentials table.
 */
@Dao
interface CredentialDao {

    /** Inserts [credential], replacing the row with the same id (this is how an edit is saved). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(credential: Credential): Completable

    @Delete
    fun delete(credential: Credential): Completable

    /** Every credential, emitted again on each change. */
    @Query("SELECT * FROM credentials")
    fun getAll(): Flowable<List<Credential>>
}
