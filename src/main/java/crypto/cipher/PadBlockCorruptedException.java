package crypto.cipher;

/** Exception thrown when block cipher pad is corrupted. */
public final class PadBlockCorruptedException extends Exception
{
    public PadBlockCorruptedException()
    {
        super("pad block corrupted");
    }

    /**
     * Always returns null, so no underlying cause is ever reported.
     */
    @Override
    public Throwable getCause()
    {
        return null;
    }
}
