/*
 * Kinds of completed backup operation published as success values.
 */
package app.model;

public enum BackupAction {
  IMPORT_BACKUP,
  EXPORT_BACKUP,
  CLEAR_HISTORY,
}
