package crypto.cipher;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Minimum interface for a block cipher.
 */
public interface BlockCipher
{

    /**
     * Initialise the cipher.
     *
     * @param forEncryption if true the cipher is initialised for encryption,
     *                      if false for decryption.
     * @param params        the key and other data required by the cipher.
     */
    void init(boolean forEncryption, CipherParameters params);

    /**
     * Return the block size for this cipher (in bytes).
     *
     * @return the block size for this cipher in bytes.
     */
    int getBlockSize();

    /**
     * Process one block of input and write it to the out array.
     *
     * @param input   the array containing the input data.
     * @param inOff   offset into the input array.
     * @param len     the length value.
     * @param out     the array the output data will be copied into.
     * @return the number of bytes produced.
     */
    int processBlock(byte[] input, int inOff, int len, byte[] out);

    /**
     * Reset the cipher.
     */
    void reset();
}
