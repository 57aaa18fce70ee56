/*
 * Static diagnostics helpers that print to standard error. printInfo adds an "SLF4J: " prefix, and
 * printException prints a message and then the exception's stack trace.
 */
package logging2;

public final class LoggerUtil {
   public static ContextSecurityManager contextManager;
   public static boolean initialized = false;

   public static final void printInfo(String msg) {
      StringBuilder builder = new StringBuilder();
      builder.append("SLF4J: ");
      builder.append(msg);
      System.err.println(builder.toString());
   }

   public static final void printException(String message, Throwable e) {
      System.err.println(message);
      System.err.println("Reported exception:");
      e.printStackTrace();
   }

   public static final class ContextSecurityManager extends SecurityManager {
      /**
       * getClassContext is protected in SecurityManager. This override makes it public so callers
       * can read the classes on the current call stack.
       */
      public final Class<?>[] getClassContext() {
         return super.getClassContext();
      }
   }
}
