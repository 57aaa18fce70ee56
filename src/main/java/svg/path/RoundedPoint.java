/*
 * Rounds a float point to whole coordinates and compares, hashes and prints it by those values
 * only.
 */
package svg.path;

public final class RoundedPoint {

	public final Integer roundedX;
	public final Integer roundedY;

	public RoundedPoint(final FloatPoint point) {
		// Math.round rounds halves up: 2.5 gives 3, -2.5 gives -2.
		this.roundedX = Math.round(point.floatX);
		this.roundedY = Math.round(point.floatY);
	}

	@Override
	public final boolean equals(final Object equated) {

		return
			this == equated || (
				equated != null &&
				RoundedPoint.class == equated.getClass() &&
				((RoundedPoint) equated).roundedX.equals(this.roundedX) &&
				((RoundedPoint) equated).roundedY.equals(this.roundedY)
			);
	}

	@Override
	public final int hashCode() {

		// (1, 2) hashes to 33.
		return
			(this.roundedX.hashCode() * 31)
			+ (this.roundedY.hashCode());
	}

	@Override
	public final String toString() {
		return this.roundedX + "," + this.roundedY;
	}
}
