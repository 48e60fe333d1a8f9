/*
 * Kinds of note write reported on the note action subject.
 */
package app.model;

public enum NoteAction {
  INSERT,
  UPDATE,
  DELETE,
}
