package app.logging;

/**
 * The sink handed out once a standard sink is installed as current.
 */
public final class SimpleLogSink implements LogSink {
}
