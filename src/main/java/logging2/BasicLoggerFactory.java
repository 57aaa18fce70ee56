/*
 * Hands out one DelegatingLogger per name. Every logger it creates shares its single event queue.
 */
package logging2;

import logging.LogEvent;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class BasicLoggerFactory implements ILoggerFactory {
   /**
    * Read only when a logger is first created, so changing it later leaves existing loggers in
    * their original mode.
    */
   public boolean nopMode = false;
   public final HashMap loggers = new HashMap();
   public final LinkedBlockingQueue<LogEvent> eventQueue = new LinkedBlockingQueue();

   /**
    * Synchronized, so concurrent requests for the same name get the same instance instead of two
    * competing ones.
    */
   public final synchronized Logger getLogger(String name) {
      DelegatingLogger existing = (DelegatingLogger)this.loggers.get(name);
      DelegatingLogger result;
      if (existing != null) {
         result = existing;
      } else {
         result = new DelegatingLogger(name, this.eventQueue, this.nopMode);
         this.loggers.put(name, result);
      }

      return result;
   }
}
