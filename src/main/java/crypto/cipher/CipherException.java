package crypto.cipher;

/** Runtime exception for cipher errors. */
public class CipherException extends RuntimeException
{
    /**
     * base constructor.
     *
     * @param msg a message describing the exception.
     */
    public CipherException(String msg)
    {
        // Unchecked, so callers are not forced to declare it.
        super(msg);
    }
}
