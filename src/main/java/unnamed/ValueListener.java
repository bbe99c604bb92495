/*
 * Callback reporting a changed value, either as a float or as text.
 */
package unnamed;

public interface ValueListener {
    public void onFloatChanged(float value);
    public void onTextChanged(String value);
}
