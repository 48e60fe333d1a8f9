/*
 * Contract for counting, exporting, importing and deleting all stored data; methods return
 * nothing, and results reach callers through the two BehaviorSubjects, which replay their latest
 * value.
 */
package app.data.remote;

import app.model.BackupAction;

import core.common.data.state.Resource;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;

public interface ExcelRepository {

  /** Counts credentials and notes into {@link #getCountSubject()}. */
  void countAll();

  void exportBackup(File file);

  void importBackup(String backupPath);

  void deleteAll();

  BehaviorSubject<Integer> getCountSubject();

  BehaviorSubject<Resource<BackupAction>> getBackupSubject();
}
