/*
 * Checked exception that pairs a message with an underlying exception, which getCause reports.
 */
package app.errors;

public final class WrappedException extends Exception {
    public final Throwable cause;

    public WrappedException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * The cause is not passed to super, so this override is what exposes it to cause chains.
     */
    @Override
    public final Throwable getCause() {
        return cause;
    }
}
