/*
 * Deprecated union of ModuleRegistrar and ModuleComponents, the type ModuleLoader requires.
 */
package app.module;

@Deprecated
public interface ModuleContract extends ModuleRegistrar, ModuleComponents {
}
