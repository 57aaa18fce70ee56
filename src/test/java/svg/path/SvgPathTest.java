/*
 * Checks how a float point is rounded to whole coordinates and how the SVG path tag starts there.
 */
package svg.path;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SvgPathTest {
    @Test
    public void writesAPathTagFromTheRoundedOrigin() {
        FloatPoint point = new FloatPoint();
        point.floatX = 2.5f;
        point.floatY = -2.5f;
        RoundedPoint origin = new RoundedPoint(point);
        // Both halves round upward: 2.5 becomes 3 and -2.5 becomes -2.
        assertEquals("3,-2", origin.toString());

        SvgPath path = new SvgPath(origin, 4);
        path.commands.append("1,1 2,2 3,3");
        assertEquals("<path stroke-width=\"4\" d=\"M3,-2c1,1 2,2 3,3\"/>", path.toString());
    }
}
