package unnamed;

/**
 * One pass over the word state a transform was built with; the block arrays are part of the
 * call's form only.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
