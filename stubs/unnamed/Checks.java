// Stand-in for the analytics library's precondition helper (package lost).
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException for a null reference, otherwise returns it. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
