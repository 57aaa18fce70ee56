/*
 * Deprecated single-method contract: register takes no arguments and returns nothing.
 */
package app.module;

@Deprecated
public interface ModuleRegistrar {
  void register();
}
