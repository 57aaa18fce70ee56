/*
 * Checks that TileGridKey compares and hashes by array contents, not by array identity.
 */
package grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class TileGridKeyTest {
    /**
     * Builds new arrays on each call, so two keys never share arrays; only the last short varies.
     */
    private static TileGridKey key(short last) {
        return new TileGridKey((byte) 2, (byte) 5,
                new short[][][] {{{1, 2}, {3, 4}}}, new short[][][] {{{5}}}, new short[][] {{6, 7}}, new short[] {8, last});
    }

    @Test
    public void equalsAndHashCodeFollowTheArrayContents() {
        TileGridKey key = key((short) 9);
        // With these inputs the constructor sets span to 3.
        assertEquals(3, key.span);
        assertEquals(key((short) 9), key);
        assertEquals(key((short) 9).hashCode(), key.hashCode());
        // Changing one short in the last array makes the keys unequal.
        assertNotEquals(key((short) 10), key);
    }
}
