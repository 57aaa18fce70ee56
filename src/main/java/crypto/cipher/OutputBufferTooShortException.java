package crypto.cipher;

/** Thrown when an output buffer is too short. */
public final class OutputBufferTooShortException extends CipherException
{
    /**
     * Unchecked through CipherException, unlike PadBlockCorruptedException, which is checked.
     */
    public OutputBufferTooShortException()
    {
        super("output buffer too short");
    }
}
