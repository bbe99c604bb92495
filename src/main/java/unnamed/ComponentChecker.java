package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Lists components and checks a given one, throwing SetupException when the check fails.
 */

public interface ComponentChecker {

  /**
   * Returns the names of the components this checker covers.
   */
  public List<String> getComponents();

  /**
   * Checks one component against a result code and throws SetupException when the check fails.
   */
  public void checkComponent(Context iContext, ComponentName iName, int iResult) throws SetupException;
}
