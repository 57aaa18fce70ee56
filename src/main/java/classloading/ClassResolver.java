/*
 * Resolves a class by name relative to a context class, returning null instead of throwing when it
 * cannot be found. The context's own loader is used when it has one; otherwise Class.forName runs
 * inside a privileged action.
 */
package classloading;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class ClassResolver {
    public static Class<?> loadClass(Class<?> context, final String name) {
        try {
            final ClassLoader loader = context.getClassLoader();
            if (loader != null)
                return loader.loadClass(name);
            return (Class<?>) AccessController.doPrivileged (new PrivilegedAction<Object>() {
                @Override
                public Object run() {
                    try {
                        return Class.forName (name);
                    } catch (Exception ignore) {
                        return null;
                    }
                }
            });
        } catch (ClassNotFoundException cnf) {
            return null;
        }
    }
}
