/*
 * Declares one accessor that returns a String label for implementing types.
 */
package unnamed;

public interface Labeled<T> {
  String getLabel();
}
