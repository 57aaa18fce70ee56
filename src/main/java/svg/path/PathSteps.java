package svg.path;

/**
 * A collection of four nullable FloatPoint.
 */
public final class PathSteps {
	/**
	 * Fields start as null and are set directly by callers.
	 */
	public FloatPoint first;
	public FloatPoint second;
	public FloatPoint third;
	public FloatPoint fourth;
}
