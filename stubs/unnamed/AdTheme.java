// Stand-in for ad-SDK internals (an ad's colour theme, package lost).
package unnamed;

public class AdTheme {
    final int backgroundColor;
    final int textColor;

    public AdTheme(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
