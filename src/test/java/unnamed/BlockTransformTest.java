/*
 * Checks that four BlockTransform implementations built on one CipherState each change that shared
 * state when run on a zero block, and that a run is repeatable from its seed. The state's words
 * are all of CipherState's declared fields, filled from a seeded Random and read back through
 * reflection.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class BlockTransformTest {
    /**
     * Read once, so seed and words walk the fields in the same order. setInt and getInt only work
     * if every field is an int this package can reach.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static void seed(CipherState state, long seed) throws Exception {
        Random random = new Random(seed);
        for (Field f : WORDS) {
            f.setInt(state, random.nextInt());
        }
    }

    private static int[] words(CipherState state) throws Exception {
        int[] out = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            out[i] = WORDS[i].getInt(state);
        }
        return out;
    }

    /** Runs all four transforms, built on one state, once in order and returns the words. */
    private static int[] pass(long seed) throws Exception {
        CipherState state = new CipherState();
        seed(state, seed);
        BlockTransform[] transforms = {new BitsliceRound(state), new BitsliceTransform(state),
                new BlockTransformImpl(state), new SboxRound(state)};
        // The same zero array is used as both input and output for every transform.
        byte[] block = new byte[16];
        for (BlockTransform t : transforms) {
            int[] before = words(state);
            t.transform(block, block);
            // Each transform must change some word of the shared state. Transforms later in the
            // order start from the state the earlier ones left.
            assertFalse(t.getClass().getSimpleName() + " left the state unchanged",
                    Arrays.equals(before, words(state)));
        }
        return words(state);
    }

    @Test
    public void transformsChangeSharedStateDeterministically() throws Exception {
        int[] first = pass(42);
        // The same seed must give the same words, and another seed must give different ones.
        assertArrayEquals(first, pass(42));
        assertFalse(Arrays.equals(first, pass(7)));
    }
}
