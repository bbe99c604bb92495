// Stand-in for the mobile ads SDK's banner sizes (AdMob-like AdSize, package lost). Sizes are in
// dp; a width of -1 fills the container's width.
package unnamed;

public class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
