/*
 * Serves the settings data source by zipping paired DAO queries and wrapping the blocking
 * ExcelManager file calls in Rx types, so nothing runs until subscribed.
 */
package app.data.repository

import app.crypto.ExcelManager
import app.data.dao.AllDataDao
import app.data.notes.Credential
import app.data.notes.Note
import app.data.remote.SettingsRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * Backup, restore and delete-all of the settings, over the database and the .xls backup file.
 */
class SettingsUseCase(private val excelManager: ExcelManager, private val dao: AllDataDao) : SettingsRemoteDataSource {

    /**
     * zipWith waits for both counts and emits their sum, e.g. 3 credentials and 5 notes give 8; if
     * either query fails, the result fails.
     */
    override fun getCredentialsNotesCount(): Single<Int> =
        dao.countCredentials().zipWith(dao.countNotes(), { credentials, notes -> credentials + notes })

    override fun getAllData(): Single<Pair<List<Credential>, List<Note>>> =
        dao.getAllCredentials().zipWith(dao.getAllNotes(), { credentials, notes -> Pair(credentials, notes) })

    /**
     * fromAction defers the file write to subscription and delivers a thrown exception as onError.
     */
    override fun writeBackup(data: Pair<List<Credential>, List<Note>>, file: File): Completable =
        Completable.fromAction { excelManager.writeBackup(data.first, data.second, file) }

    /**
     * Read rows keep their ids, so inserting them later replaces rows with matching ids.
     */
    override fun importBackup(backupPath: String): Single<Pair<List<Credential>, List<Note>>> =
        Single.fromCallable { excelManager.readBackup(backupPath) }

    override fun insertCredentials(credentials: List<Credential>): Completable = dao.insertCredentials(credentials)

    override fun insertNotes(notes: List<Note>): Completable = dao.insertNotes(notes)

    override fun deleteAllCredentials(): Completable = dao.deleteAllCredentials()

    override fun deleteAllNotes(): Completable = dao.deleteAllNotes()
}
