package logging;

import logging2.DelegatingLogger;

/**
 * Its only data is the logger that produced it, set by LogAdapter.enqueue.
 */
public final class LogEvent implements LogRecordHolder
{
    public DelegatingLogger payload;
}
