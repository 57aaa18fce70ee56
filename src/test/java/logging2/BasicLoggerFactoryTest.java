/*
 * Checks BasicLoggerFactory's loggers in three phases. Before a delegate is set, each call is
 * recorded as a LogEvent in the factory's shared eventQueue, carrying the logger, its name, the
 * thread and a timestamp. Once DelegatingLogger.delegate is set, calls go to the delegate instead
 * and the queue stops growing. With nopMode on, a new logger reports its levels as disabled and
 * records nothing.
 */
package logging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import logging.LogEvent;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.event.EventRecodingLogger;
import org.slf4j.helpers.SubstituteLogger;

public class BasicLoggerFactoryTest {
    @Test
    public void loggersRecordUntilADelegateTakesOver() {
        BasicLoggerFactory factory = new BasicLoggerFactory();
        Logger logger = factory.getLogger("backup");
        // The factory hands back the same logger for the same name.
        assertSame(logger, factory.getLogger("backup"));
        assertTrue(logger.isDebugEnabled());

        logger.info("first");
        logger.warn("second", new IllegalStateException());
        // Both the info and the warn call were queued.
        assertEquals(2, factory.eventQueue.size());
        LogEvent event = factory.eventQueue.peek();
        assertSame(logger, event.payload);
        assertEquals("backup", event.getLoggerName());
        assertEquals(Thread.currentThread().getName(), event.getThreadName());
        assertTrue(event.getTimeStamp() > 0);

        java.util.concurrent.LinkedBlockingQueue<org.slf4j.event.SubstituteLoggingEvent> seen =
                new java.util.concurrent.LinkedBlockingQueue<>();
        ((DelegatingLogger) logger).delegate =
                new EventRecodingLogger(new SubstituteLogger("real", null, false), seen);
        logger.error("third");
        // The queue still holds two events, so the error went only to the delegate.
        assertEquals(2, factory.eventQueue.size());
        assertEquals("third", seen.peek().getMessage());

        // Set after "backup" was created; only the logger fetched afterwards is checked.
        factory.nopMode = true;
        Logger quiet = factory.getLogger("quiet");
        quiet.error("dropped");
        assertTrue(!quiet.isErrorEnabled());
        assertEquals(2, factory.eventQueue.size());
    }
}
