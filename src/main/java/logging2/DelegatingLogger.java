package logging2;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Logger handed out by name before a backend exists. Every call goes through resolveDelegate, so a
 * delegate set later takes over at once.
 */
public final class DelegatingLogger implements ff.a {
   public final String name;
   public final Queue<gf.c> eventQueue;
   public final boolean nopMode;
   public volatile ff.a delegate;
   public Method logMethod;
   public Boolean hasLogMethod;
   public gf.a eventLogger;

   public final boolean a() {
      return this.resolveDelegate().a();
   }

   public final boolean b() {
      return this.resolveDelegate().b();
   }

   public final void c(String msg) {
      this.resolveDelegate().c(msg);
   }

   public final boolean d() {
      return this.resolveDelegate().d();
   }

   public final boolean e() {
      return this.resolveDelegate().e();
   }

   /**
    * Identity is the name only, so two instances with the same name are equal whatever their
    * delegate or mode.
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

   public final void f(String msg) {
      this.resolveDelegate().f(msg);
   }

   public final void g(String msg) {
      this.resolveDelegate().g(msg);
   }

   public final String getName() {
      return this.name;
   }

   public final void h(String msg) {
      this.resolveDelegate().h(msg);
   }

   public final int hashCode() {
      return this.name.hashCode();
   }

   public final void i(String msg) {
      this.resolveDelegate().i(msg);
   }

   public final void j(String msg, Exception e) {
      this.resolveDelegate().j(msg, e);
   }

   public final void k(String msg, Exception e) {
      this.resolveDelegate().k(msg, e);
   }

   public final ff.a resolveDelegate() {
      // Order matters. A set delegate wins, then NOP mode, and otherwise a lazily built recorder
      // that feeds the shared queue.
      if (this.delegate != null) {
         return this.delegate;
      } else if (this.nopMode) {
         return NopLogger.INSTANCE;
      } else {
         // Events are recorded until a real delegate is set
         if (this.eventLogger == null) {
            this.eventLogger = new gf.a(this, this.eventQueue);
         }

         return this.eventLogger;
      }
   }

   /**
    * Needs delegate to be set before the first call. The answer is cached, so a delegate swapped
    * in afterwards is not re-inspected.
    */
   public final boolean checkLogMethod() {
      if (this.hasLogMethod != null) {
         return this.hasLogMethod;
      } else {
         try {
            Method method = this.delegate.getClass().getMethod("log", gf.b_2.class);
            this.logMethod = method;
            this.hasLogMethod = true;
         } catch (NoSuchMethodException e) {
            this.hasLogMethod = false;
         }

         Boolean result = this.hasLogMethod;
         return result;
      }
   }

   public DelegatingLogger(String name, LinkedBlockingQueue<gf.c> eventQueue, boolean nopMode) {
      this.name = name;
      this.eventQueue = eventQueue;
      this.nopMode = nopMode;
   }
}
