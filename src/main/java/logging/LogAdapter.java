package logging;

import java.util.Queue;
import logapi.JcaLogObject;
import logging2.DelegatingLogger;

/**
 * Turns every logging call into a LogEvent on the queue. All levels report enabled, and message
 * text and exceptions are not kept.
 */
public final class LogAdapter implements JcaLogObject
{
    public final DelegatingLogger payload;
    public final Queue<LogEvent> events;
    public final String name;
    public LogAdapter(DelegatingLogger payload, Queue<LogEvent> events)
    {
        this.payload = payload;
        // The name is read once here, so later changes to payload.name are not reflected.
        this.name = payload.name;
        this.events = events;
    }

    /**
     * Each event carries only the delegating logger.
     */
    public void enqueue()
    {
        LogEvent event = new LogEvent();
        long ts = System.currentTimeMillis();
        event.payload = payload;
        String threadName = Thread.currentThread().getName();
        // With a bounded queue that is full, Queue.add throws IllegalStateException.
        events.add(event);
    }

    @Override
    public boolean isTraceEnabled()
    {
        return true;
    }

    @Override
    public boolean isDebugEnabled()
    {
        return true;
    }

    @Override
    public void trace(String text)
    {
        enqueue();
    }

    @Override
    public boolean isInfoEnabled()
    {
        return true;
    }

    @Override
    public boolean isWarnEnabled()
    {
        return true;
    }

    @Override
    public void debug(String text)
    {
        enqueue();
    }

    @Override
    public void info(String text)
    {
        enqueue();
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void warn(String text)
    {
        enqueue();
    }

    @Override
    public void error(String text)
    {
        enqueue();
    }

    @Override
    public void warn(String text, Exception error)
    {
        enqueue();
    }

    @Override
    public void error(String text, Exception error)
    {
        enqueue();
    }
}
