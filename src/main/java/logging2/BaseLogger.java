package logging2;

import java.io.Serializable;

/**
 * Every subclass prints as its class name followed by "(NOP)".
 */
public abstract class BaseLogger implements ff.a, Serializable {
   public final String toString() {
      return this.getClass().getName().concat("(NOP)");
   }
}
