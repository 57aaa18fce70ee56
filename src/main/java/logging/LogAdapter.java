/*
 * An SLF4J Logger that reports every level as enabled, with or without a marker, and turns every
 * logging call into one LogEvent added to a shared queue. enqueue is the single path for all of
 * them. The text, arguments, throwable, marker and level given to a call never reach the event, so
 * consumers of the queue learn only which logger was called, when, and on which thread.
 */
package logging;

import java.util.Queue;
import logging2.DelegatingLogger;
import org.slf4j.Logger;
import org.slf4j.Marker;

public final class LogAdapter implements Logger
{
    /**
     * Attached to every event so consumers of the queue can tell which logger produced it.
     */
    public final DelegatingLogger payload;
    /**
     * Shared with whatever drains it; it is written from each thread that logs, so the queue must
     * accept adds from all of them.
     */
    public final Queue<LogEvent> events;
    /**
     * Taken once from payload.name in the constructor and returned by getName.
     */
    public final String name;
    public LogAdapter(DelegatingLogger payload, Queue<LogEvent> events)
    {
        this.payload = payload;
        this.name = payload.name;
        this.events = events;
    }

    /**
     * Each event carries the delegating logger, its name, the time and the calling thread.
     */
    public void enqueue()
    {
        LogEvent event = new LogEvent();
        // Wall-clock milliseconds at the moment of the call.
        long ts = System.currentTimeMillis();
        event.setTimeStamp(ts);
        event.payload = payload;
        event.setLoggerName(name);
        // The thread name is taken now, because the queue may be read later on a different thread.
        String threadName = Thread.currentThread().getName();
        event.setThreadName(threadName);
        // On a bounded queue that is full, add throws IllegalStateException rather than dropping
        // the event.
        events.add(event);
    }

    @Override
    public boolean isTraceEnabled()
    {
        // Answering true for every level means callers never skip a call, and each call then
        // records an event.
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
        // The text is ignored; only the fact of the call is recorded.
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
    public void warn(String text, Throwable error)
    {
        // The throwable is dropped along with the text.
        enqueue();
    }

    @Override
    public void error(String text, Throwable error)
    {
        enqueue();
    }

    @Override
    public void trace(String format, Object arg)
    {
        // Format arguments are neither formatted nor stored.
        enqueue();
    }

    @Override
    public void trace(String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void trace(String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public void trace(String msg, Throwable t)
    {
        enqueue();
    }

    @Override
    public boolean isTraceEnabled(Marker marker)
    {
        // The marker does not change the answer.
        return true;
    }

    @Override
    public void trace(Marker marker, String msg)
    {
        // The marker is not stored on the event.
        enqueue();
    }

    @Override
    public void trace(Marker marker, String format, Object arg)
    {
        enqueue();
    }

    @Override
    public void trace(Marker marker, String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void trace(Marker marker, String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public void trace(Marker marker, String msg, Throwable t)
    {
        enqueue();
    }

    @Override
    public void debug(String format, Object arg)
    {
        // Debug calls produce the same event as trace calls, since no level is set on it.
        enqueue();
    }

    @Override
    public void debug(String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void debug(String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public void debug(String msg, Throwable t)
    {
        enqueue();
    }

    @Override
    public boolean isDebugEnabled(Marker marker)
    {
        return true;
    }

    @Override
    public void debug(Marker marker, String msg)
    {
        enqueue();
    }

    @Override
    public void debug(Marker marker, String format, Object arg)
    {
        enqueue();
    }

    @Override
    public void debug(Marker marker, String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void debug(Marker marker, String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t)
    {
        enqueue();
    }

    @Override
    public void info(String format, Object arg)
    {
        // Info calls are recorded the same way; the single argument is dropped.
        enqueue();
    }

    @Override
    public void info(String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void info(String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public void info(String msg, Throwable t)
    {
        enqueue();
    }

    @Override
    public boolean isInfoEnabled(Marker marker)
    {
        return true;
    }

    @Override
    public void info(Marker marker, String msg)
    {
        enqueue();
    }

    @Override
    public void info(Marker marker, String format, Object arg)
    {
        enqueue();
    }

    @Override
    public void info(Marker marker, String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void info(Marker marker, String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public void info(Marker marker, String msg, Throwable t)
    {
        enqueue();
    }

    @Override
    public void warn(String format, Object arg)
    {
        // Warn calls likewise record only the logger, the time and the thread.
        enqueue();
    }

    @Override
    public void warn(String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void warn(String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public boolean isWarnEnabled(Marker marker)
    {
        return true;
    }

    @Override
    public void warn(Marker marker, String msg)
    {
        enqueue();
    }

    @Override
    public void warn(Marker marker, String format, Object arg)
    {
        enqueue();
    }

    @Override
    public void warn(Marker marker, String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void warn(Marker marker, String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t)
    {
        enqueue();
    }

    @Override
    public boolean isErrorEnabled()
    {
        // Error is enabled too, so no level is ever filtered out here.
        return true;
    }

    @Override
    public void error(String format, Object arg)
    {
        enqueue();
    }

    @Override
    public void error(String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void error(String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public boolean isErrorEnabled(Marker marker)
    {
        return true;
    }

    @Override
    public void error(Marker marker, String msg)
    {
        // Error calls with a marker enqueue the same kind of event as every other level.
        enqueue();
    }

    @Override
    public void error(Marker marker, String format, Object arg)
    {
        enqueue();
    }

    @Override
    public void error(Marker marker, String format, Object arg1, Object arg2)
    {
        enqueue();
    }

    @Override
    public void error(Marker marker, String format, Object... arguments)
    {
        enqueue();
    }

    @Override
    public void error(Marker marker, String msg, Throwable t)
    {
        // Like every other overload, this ends in exactly one enqueue, so each logging call adds
        // one event.
        enqueue();
    }
}
