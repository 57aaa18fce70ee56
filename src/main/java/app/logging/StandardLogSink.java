package app.logging;

/**
 * The standard sink. While none is installed as current, createLogSink hands out a new one.
 */
public final class StandardLogSink implements LogSink {
    public static volatile StandardLogSink current;
}
