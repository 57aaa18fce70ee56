package svg.path;

public final class SvgPath {

	public final static Character
		MOVE_COMMAND = 'M',
		CURVE_COMMAND = 'c';

	public final Integer strokeWidth;
	public final RoundedPoint origin;
	public RoundedPoint current;
	public final StringBuilder commands;

	public SvgPath(final RoundedPoint origin, final Integer strokeWidth) {
		this.strokeWidth = strokeWidth;
		this.origin = origin;
		this.current = origin;
		// The lowercase c makes later coordinates relative cubic curve segments in SVG.
		this.commands = new StringBuilder()
			.append(CURVE_COMMAND);
	}

	/**
	 * Returns a <path> tag whose 'd' attribute moves to the origin
	 * and then follows the recorded commands.
	 */
	@Override public final String toString() {

		// Example: origin 3,4, width 2 and commands "c1,1 2,2 3,3" give <path stroke-width="2"
		// d="M3,4c1,1 2,2 3,3"/>.
		return new StringBuilder()
			.append("<path stroke-width=\"")
			.append(this.strokeWidth)
			.append("\" d=\"")
			.append(this.MOVE_COMMAND)
					  .append(this.origin)
					   .append(this.commands)
							.append("\"/>")
							 .toString();
	}
}
