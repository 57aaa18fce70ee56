/*
 * Loads a module class by name through reflection, creates it with its no-argument constructor and
 * returns it as a ModuleContract. Every failure becomes unchecked: an unknown class gives
 * IllegalArgumentException. A failed construction or an instance of the wrong type gives
 * RuntimeException, carrying the cause where there is one.
 */
package app.module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {
  public static void throwInstantiationFailure(
      ReflectiveOperationException e, Class clazz) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }

  public static ModuleContract instantiate(String className) {
    Class clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }
    Object module;
    try {
      // Needs a no-argument constructor; one that exists but is not accessible fails with
      // IllegalAccessException.
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiationFailure(e, clazz);
      // throwInstantiationFailure always throws; throw null only ends the branch for the compiler,
      // so module counts as assigned below.
      throw null;
    } catch (IllegalAccessException e) {
      throwInstantiationFailure(e, clazz);
      throw null;
    } catch (NoSuchMethodException e) {
      throwInstantiationFailure(e, clazz);
      throw null;
    } catch (InvocationTargetException e) {
      throwInstantiationFailure(e, clazz);
      throw null;
    }
    if (!(module instanceof ModuleContract)) {
      throw new RuntimeException(
              "Expected instanceof GlideModule, but found: " + module);
    }
    return (ModuleContract) module;
  }
}
