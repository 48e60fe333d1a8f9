package app.data.remote;

import app.data.notes.Credential;
import app.data.notes.Note;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import kotlin.Pair;

public interface SettingsRemoteDataSource {

  /** Number of credentials and notes together. */
  Single<Integer> getCredentialsNotesCount();

  /** Every credential and note, as stored. */
  Single<Pair<List<Credential>, List<Note>>> getAllData();

  /** Writes the credentials and notes to the backup file. */
  Completable writeBackup(Pair<List<Credential>, List<Note>> data, File file);

  /** Reads the credentials and notes of the backup file at this path. */
  Single<Pair<List<Credential>, List<Note>>> importBackup(String backupPath);

  /**
   * Stores the given credentials, such as those read by importBackup.
   */
  Completable insertCredentials(List<Credential> credentials);

  Completable insertNotes(List<Note> notes);

  /**
   * Removes credentials only; deleteAllNotes is also needed to empty everything.
   */
  Completable deleteAllCredentials();

  /**
   * Removes notes only; credentials stay until deleteAllCredentials runs.
   */
  Completable deleteAllNotes();
}
