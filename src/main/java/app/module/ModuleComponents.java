package app.module;

/**
 * The options half of a module, which ConfigurableModule and ModuleContract add to registration.
 * Glide's own counterpart (AppliesOptions) is not public, so it cannot stand in here.
 */
public interface ModuleComponents {
}
