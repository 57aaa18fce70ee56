/*
 * Mutable float coordinates plus a timestamp, later rounded by RoundedPoint.
 */
package svg.path;

public final class FloatPoint {
	public float floatX, floatY;
	public long timestamp;
}
