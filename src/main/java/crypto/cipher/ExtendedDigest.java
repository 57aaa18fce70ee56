package crypto.cipher;

/**
 * Digest with an additional output method.
 */
public interface ExtendedDigest
        extends Digest
{
    /**
     * Two ints come before the output array; keep that order.
     */
    int processBytes(int input, int len, byte[] out);
}
