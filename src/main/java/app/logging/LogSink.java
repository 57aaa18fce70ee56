package app.logging;

/**
 * Where log output goes; MiscUtils.createLogSink picks the implementation.
 */
public interface LogSink {
}
