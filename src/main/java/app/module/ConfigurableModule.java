/*
 * Abstract base joining ModuleRegistrar with ModuleComponents; it declares no members.
 */
package app.module;

public abstract class ConfigurableModule extends AbstractModuleRegistrar implements ModuleComponents {
}
