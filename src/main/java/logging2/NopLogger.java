/*
 * A logger that drops everything. Every enabled check returns false and every logging method has
 * an empty body. Marker overloads inherited from MarkerIgnoringBase route to these same no-op
 * methods, so they discard output as well.
 */
package logging2;

public final class NopLogger extends BaseLogger {
   /**
    * A single shared instance. DelegatingLogger returns it in nop mode instead of creating new
    * loggers.
    */
   public static final NopLogger INSTANCE = new NopLogger();

   /**
    * Because every level reports as disabled, callers that guard with an isXEnabled check skip
    * building their messages entirely.
    */
   public final boolean isTraceEnabled() {
      return false;
   }

   public final boolean isDebugEnabled() {
      return false;
   }

   public final void trace(String msg) {
   }

   public final boolean isInfoEnabled() {
      return false;
   }

   public final boolean isWarnEnabled() {
      return false;
   }

   public final void debug(String msg) {
   }

   public final void info(String msg) {
   }

   /**
    * Reports the fixed name "NOP" no matter which logger name was requested.
    */
   public final String getName() {
      return "NOP";
   }

   public final void warn(String msg) {
   }

   public final void error(String msg) {
   }

   public final void warn(String msg, Throwable e) {
   }

   public final void error(String msg, Throwable e) {
   }

   public final void trace(String format, Object arg) {
   }

   public final void trace(String format, Object arg1, Object arg2) {
   }

   public final void trace(String format, Object... arguments) {
   }

   public final void trace(String msg, Throwable t) {
   }

   public final void debug(String format, Object arg) {
   }

   public final void debug(String format, Object arg1, Object arg2) {
   }

   public final void debug(String format, Object... arguments) {
   }

   public final void debug(String msg, Throwable t) {
   }

   public final void info(String format, Object arg) {
   }

   public final void info(String format, Object arg1, Object arg2) {
   }

   public final void info(String format, Object... arguments) {
   }

   public final void info(String msg, Throwable t) {
   }

   public final void warn(String format, Object arg) {
   }

   public final void warn(String format, Object arg1, Object arg2) {
   }

   public final void warn(String format, Object... arguments) {
   }

   public final boolean isErrorEnabled() {
      return false;
   }

   public final void error(String format, Object arg) {
   }

   public final void error(String format, Object arg1, Object arg2) {
   }

   public final void error(String format, Object... arguments) {
   }
}
