/*
 * Abstract base that adds nothing to ModuleRegistrar; subclasses supply register.
 */
package app.module;

public abstract class AbstractModuleRegistrar implements ModuleRegistrar {}
