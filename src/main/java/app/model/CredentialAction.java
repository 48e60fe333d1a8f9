/*
 * Kinds of credential write reported on the credential action subject.
 */
package app.model;

public enum CredentialAction {
  INSERT,
  UPDATE,
  DELETE,
}
