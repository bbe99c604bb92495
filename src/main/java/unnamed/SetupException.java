/*
 * Checked exception holding a message and, optionally, the exception that caused it.
 */
package unnamed;

public class SetupException extends Exception {

  public SetupException(String iMsg) {
    super(iMsg);
  }

  public SetupException(String iMsg, Exception e) {
    super(iMsg, e);
  }

}
