package logging;

import logging2.DelegatingLogger;
import org.slf4j.event.LoggingEvent;
import org.slf4j.event.SubstituteLoggingEvent;

/**
 * Besides the event fields, it holds the logger that produced it, set by LogAdapter.enqueue.
 */
public final class LogEvent extends SubstituteLoggingEvent implements LoggingEvent
{
    public DelegatingLogger payload;
}
