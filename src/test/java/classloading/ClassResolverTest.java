/*
 * Checks that ClassResolver.loadClass finds a class through the context class, including a
 * bootstrap-loaded context, and returns null rather than throwing for an unknown name.
 */
package classloading;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ClassResolverTest {
    @Test
    public void loadsBesideTheContextClassOrGivesNull() {
        assertSame(ClassResolverTest.class, ClassResolver.loadClass(ClassResolver.class, "classloading.ClassResolverTest"));
        // String comes from the bootstrap loader, so the lookup goes through Class.forName.
        assertSame(Integer.class, ClassResolver.loadClass(String.class, "java.lang.Integer"));
        assertNull(ClassResolver.loadClass(ClassResolver.class, "classloading.NoSuchClass"));
        assertNull(ClassResolver.loadClass(String.class, "classloading.NoSuchClass"));
    }
}
