/*
 * Text buffer plus the SVG path in progress, initially none.
 */
package svg.path;

public final class PathBuilder {
	public final StringBuilder buffer =
		new StringBuilder();

	public SvgPath current = null;
}
