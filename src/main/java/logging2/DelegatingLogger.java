/*
 * Implements the slf4j Logger interface by sending every level check and logging call to whatever
 * resolveDelegate returns at that moment. Once delegate is set, that logger gets everything. Until
 * then, a logger built in nop mode discards output through NopLogger, and any other logger uses a
 * lazily built LogAdapter tied to the shared queue. checkLogMethod probes the delegate once for a
 * public log(LoggingEvent) method and caches the answer. Identity rests on the name alone.
 */
package logging2;

import java.lang.reflect.Method;
import logging.LogAdapter;
import logging.LogEvent;
import org.slf4j.Logger;
import org.slf4j.Marker;
import org.slf4j.event.LoggingEvent;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements Logger {
   /**
    * The only field that equals and hashCode look at.
    */
   public final String name;
   /**
    * The same queue instance that the creating factory hands to all its loggers. It is passed on
    * to the LogAdapter.
    */
   public final Queue<LogEvent> eventQueue;
   /**
    * Fixed at construction. It only matters while delegate is still null.
    */
   public final boolean nopMode;
   /**
    * Volatile, so a delegate written by one thread is seen by the next call on any thread. Once it
    * is non-null, it wins over nopMode and the adapter.
    */
   public volatile Logger delegate;
   /**
    * Filled in by checkLogMethod when the delegate's class has a public log(LoggingEvent) method.
    */
   public Method logMethod;
   /**
    * Three states: null means the delegate has not been probed yet, while true or false is the
    * cached result of that probe.
    */
   public Boolean hasLogMethod;
   /**
    * Created on first need in resolveDelegate and reused afterwards.
    */
   public LogAdapter eventLogger;

   /**
    * Each forwarding method resolves the target on every call rather than caching it, so setting a
    * delegate takes effect on the very next call.
    */
   public final boolean isTraceEnabled() {
      return this.resolveDelegate().isTraceEnabled();
   }

   public final boolean isDebugEnabled() {
      return this.resolveDelegate().isDebugEnabled();
   }

   public final void trace(String msg) {
      this.resolveDelegate().trace(msg);
   }

   public final boolean isInfoEnabled() {
      return this.resolveDelegate().isInfoEnabled();
   }

   public final boolean isWarnEnabled() {
      return this.resolveDelegate().isWarnEnabled();
   }

   /**
    * Requires the exact class, not a subclass. Two instances with the same name are equal even if
    * their delegates or queues differ.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         if (DelegatingLogger.class == other.getClass()) {
            DelegatingLogger otherLogger = (DelegatingLogger)other;
            return this.name.equals(otherLogger.name);
         }
      }

      return false;
   }

   public final void debug(String msg) {
      this.resolveDelegate().debug(msg);
   }

   public final void info(String msg) {
      this.resolveDelegate().info(msg);
   }

   public final String getName() {
      return this.name;
   }

   public final void warn(String msg) {
      this.resolveDelegate().warn(msg);
   }

   /**
    * Matches equals by hashing only the name.
    */
   public final int hashCode() {
      return this.name.hashCode();
   }

   public final void error(String msg) {
      this.resolveDelegate().error(msg);
   }

   public final void warn(String msg, Throwable e) {
      this.resolveDelegate().warn(msg, e);
   }

   public final void error(String msg, Throwable e) {
      this.resolveDelegate().error(msg, e);
   }

   public final void trace(String format, Object arg) {
      this.resolveDelegate().trace(format, arg);
   }

   public final void trace(String format, Object arg1, Object arg2) {
      this.resolveDelegate().trace(format, arg1, arg2);
   }

   /**
    * The varargs array is passed on as a single array, so the target sees the same arguments
    * without them being wrapped again.
    */
   public final void trace(String format, Object... arguments) {
      this.resolveDelegate().trace(format, arguments);
   }

   public final void trace(String msg, Throwable t) {
      this.resolveDelegate().trace(msg, t);
   }

   public final boolean isTraceEnabled(Marker marker) {
      return this.resolveDelegate().isTraceEnabled(marker);
   }

   public final void trace(Marker marker, String msg) {
      this.resolveDelegate().trace(marker, msg);
   }

   public final void trace(Marker marker, String format, Object arg) {
      this.resolveDelegate().trace(marker, format, arg);
   }

   public final void trace(Marker marker, String format, Object arg1, Object arg2) {
      this.resolveDelegate().trace(marker, format, arg1, arg2);
   }

   public final void trace(Marker marker, String format, Object... arguments) {
      this.resolveDelegate().trace(marker, format, arguments);
   }

   public final void trace(Marker marker, String msg, Throwable t) {
      this.resolveDelegate().trace(marker, msg, t);
   }

   public final void debug(String format, Object arg) {
      this.resolveDelegate().debug(format, arg);
   }

   public final void debug(String format, Object arg1, Object arg2) {
      this.resolveDelegate().debug(format, arg1, arg2);
   }

   public final void debug(String format, Object... arguments) {
      this.resolveDelegate().debug(format, arguments);
   }

   public final void debug(String msg, Throwable t) {
      this.resolveDelegate().debug(msg, t);
   }

   public final boolean isDebugEnabled(Marker marker) {
      return this.resolveDelegate().isDebugEnabled(marker);
   }

   public final void debug(Marker marker, String msg) {
      this.resolveDelegate().debug(marker, msg);
   }

   public final void debug(Marker marker, String format, Object arg) {
      this.resolveDelegate().debug(marker, format, arg);
   }

   public final void debug(Marker marker, String format, Object arg1, Object arg2) {
      this.resolveDelegate().debug(marker, format, arg1, arg2);
   }

   public final void debug(Marker marker, String format, Object... arguments) {
      this.resolveDelegate().debug(marker, format, arguments);
   }

   public final void debug(Marker marker, String msg, Throwable t) {
      this.resolveDelegate().debug(marker, msg, t);
   }

   public final void info(String format, Object arg) {
      this.resolveDelegate().info(format, arg);
   }

   public final void info(String format, Object arg1, Object arg2) {
      this.resolveDelegate().info(format, arg1, arg2);
   }

   public final void info(String format, Object... arguments) {
      this.resolveDelegate().info(format, arguments);
   }

   public final void info(String msg, Throwable t) {
      this.resolveDelegate().info(msg, t);
   }

   public final boolean isInfoEnabled(Marker marker) {
      return this.resolveDelegate().isInfoEnabled(marker);
   }

   public final void info(Marker marker, String msg) {
      this.resolveDelegate().info(marker, msg);
   }

   public final void info(Marker marker, String format, Object arg) {
      this.resolveDelegate().info(marker, format, arg);
   }

   public final void info(Marker marker, String format, Object arg1, Object arg2) {
      this.resolveDelegate().info(marker, format, arg1, arg2);
   }

   public final void info(Marker marker, String format, Object... arguments) {
      this.resolveDelegate().info(marker, format, arguments);
   }

   public final void info(Marker marker, String msg, Throwable t) {
      this.resolveDelegate().info(marker, msg, t);
   }

   public final void warn(String format, Object arg) {
      this.resolveDelegate().warn(format, arg);
   }

   public final void warn(String format, Object arg1, Object arg2) {
      this.resolveDelegate().warn(format, arg1, arg2);
   }

   public final void warn(String format, Object... arguments) {
      this.resolveDelegate().warn(format, arguments);
   }

   public final boolean isWarnEnabled(Marker marker) {
      return this.resolveDelegate().isWarnEnabled(marker);
   }

   public final void warn(Marker marker, String msg) {
      this.resolveDelegate().warn(marker, msg);
   }

   public final void warn(Marker marker, String format, Object arg) {
      this.resolveDelegate().warn(marker, format, arg);
   }

   public final void warn(Marker marker, String format, Object arg1, Object arg2) {
      this.resolveDelegate().warn(marker, format, arg1, arg2);
   }

   public final void warn(Marker marker, String format, Object... arguments) {
      this.resolveDelegate().warn(marker, format, arguments);
   }

   public final void warn(Marker marker, String msg, Throwable t) {
      this.resolveDelegate().warn(marker, msg, t);
   }

   public final boolean isErrorEnabled() {
      return this.resolveDelegate().isErrorEnabled();
   }

   public final void error(String format, Object arg) {
      this.resolveDelegate().error(format, arg);
   }

   public final void error(String format, Object arg1, Object arg2) {
      this.resolveDelegate().error(format, arg1, arg2);
   }

   public final void error(String format, Object... arguments) {
      this.resolveDelegate().error(format, arguments);
   }

   public final boolean isErrorEnabled(Marker marker) {
      return this.resolveDelegate().isErrorEnabled(marker);
   }

   public final void error(Marker marker, String msg) {
      this.resolveDelegate().error(marker, msg);
   }

   public final void error(Marker marker, String format, Object arg) {
      this.resolveDelegate().error(marker, format, arg);
   }

   public final void error(Marker marker, String format, Object arg1, Object arg2) {
      this.resolveDelegate().error(marker, format, arg1, arg2);
   }

   public final void error(Marker marker, String format, Object... arguments) {
      this.resolveDelegate().error(marker, format, arguments);
   }

   public final void error(Marker marker, String msg, Throwable t) {
      this.resolveDelegate().error(marker, msg, t);
   }

   /**
    * Precedence is the real delegate first, then the no-op logger in nop mode, then the recording
    * adapter.
    */
   public final Logger resolveDelegate() {
      if (this.delegate != null) {
         return this.delegate;
      } else if (this.nopMode) {
         return NopLogger.INSTANCE;
      } else {
         // Events are recorded until a real delegate is set
         if (this.eventLogger == null) {
            // The adapter is given this logger and the shared queue. The same adapter serves every
            // later call until a delegate appears.
            this.eventLogger = new LogAdapter(this, this.eventQueue);
         }

         return this.eventLogger;
      }
   }

   /**
    * The first call needs a non-null delegate, because it calls getClass on it. After that, the
    * cached answer is returned even if the delegate changes.
    */
   public final boolean checkLogMethod() {
      if (this.hasLogMethod != null) {
         return this.hasLogMethod;
      } else {
         try {
            // getMethod finds only public methods, including inherited ones, that take exactly a
            // LoggingEvent.
            Method method = this.delegate.getClass().getMethod("log", LoggingEvent.class);
            this.logMethod = method;
            this.hasLogMethod = true;
         } catch (NoSuchMethodException e) {
            // A missing method is cached as false, so the reflective lookup is not repeated.
            this.hasLogMethod = false;
         }

         Boolean result = this.hasLogMethod;
         return result;
      }
   }

   /**
    * Leaves delegate, adapter and probe state unset. They are filled in lazily by resolveDelegate
    * and checkLogMethod.
    */
   public DelegatingLogger(String name, LinkedBlockingQueue<LogEvent> eventQueue, boolean nopMode) {
      this.name = name;
      this.eventQueue = eventQueue;
      this.nopMode = nopMode;
   }
}
