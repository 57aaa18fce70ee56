/*
 * Abstract marker-ignoring slf4j logger base whose toString reports the concrete class name
 * followed by "(NOP)".
 */
package logging2;

import java.io.Serializable;
import org.slf4j.helpers.MarkerIgnoringBase;

public abstract class BaseLogger extends MarkerIgnoringBase implements Serializable {
   public final String toString() {
      return this.getClass().getName().concat("(NOP)");
   }
}
