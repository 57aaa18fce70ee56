package callback;

/**
 * Source of a recipient's protected content; a recipient keeps the one it is built with.
 */
public interface RecipientCallback
{
}
