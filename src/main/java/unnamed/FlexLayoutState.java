/*
 * Mutable holder of the cursor values used while laying out flex lines. It tracks the space still
 * available, the current item and line positions, the offset and scroll deltas, and the recycle,
 * from-end and layout-direction flags.
 */
package unnamed;

public final class FlexLayoutState {

	public int available;

	public int position;

	public int flexLinePosition;

	public int offset;

	public int scrollingOffset;

	public int lastScrollDelta;

	public boolean recycle;

	public boolean fromEnd;

	public int layoutDirection;

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
		sb.append(this.available);
		sb.append(", mFlexLinePosition=");
		sb.append(this.flexLinePosition);
		sb.append(", mPosition=");
		sb.append(this.position);
		sb.append(", mOffset=");
		sb.append(this.offset);
		sb.append(", mScrollingOffset=");
		sb.append(this.scrollingOffset);
		sb.append(", mLastScrollDelta=");
		sb.append(this.lastScrollDelta);
		// Item direction is printed as the constant 1 because no field stores it.
		sb.append(", mItemDirection=1, mLayoutDirection=");
		return ResourceAndStringUtils.appendIntCharTo(sb, this.layoutDirection, '}');
	}
}
