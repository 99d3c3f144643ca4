/*
 * Feeds vertical deltas, packed in longs, into the component's ScrollViewModel. Both sample
 * methods act only when n is 1; they store the clamped value in the model state and return its
 * change from the previous state as a vertical-only packed value. The fetch methods pass the
 * vertical part to onChange.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VelocityNestedScroll implements ValueSource
{
	public final AppComponent component;
	public final Function1 onChange;

	public VelocityNestedScroll(final AppComponent component, final Function1 onChange) {
		final ModifierMode orientation = ModifierMode.Vertical;
		this.component = component;
		this.onChange = onChange;
	}

	@Override
	public final long sampleLong(final int n, final long n2) {
		final ModifierMode orientation = ModifierMode.Vertical;
		// the lower 32 bits hold the vertical component
		final float intBitsToFloat = Float.intBitsToFloat((int)(n2 & 0xffffffffL));
		if (intBitsToFloat < 0.0f && n == 1) {
			final ScrollViewModel viewModel = this.component.viewModel;
			// With a previous state of 10 and clamp returning 4, the state becomes 4 and -6 is
			// returned; a NaN state counts as 0.
			final float clamp = viewModel.clamp(intBitsToFloat);
			final FloatState state = viewModel.state;
			float a;
			if (Float.isNaN(state.get())) {
				a = 0.0f;
			}
			else {
				a = state.get();
			}
			state.set(clamp);
			return this.packFloat(clamp - a);
		}
		// Zero or positive deltas, or any n other than 1, return 0.
		return 0L;
	}

	@Override
	public final long sampleRange(final int n, final long n2, final long n3) {
		if (n != 1) {
			return 0L;
		}
		final ScrollViewModel viewModel = this.component.viewModel;
		final ModifierMode orientation = ModifierMode.Vertical;
		// Only the vertical half of the third argument is used; the second argument is ignored.
		final float clamp = viewModel.clamp(Float.intBitsToFloat((int)(0xffffffffL & n3)));
		final FloatState state = viewModel.state;
		float b;
		if (Float.isNaN(state.get())) {
			b = 0.0f;
		}
		else {
			b = state.get();
		}
		state.set(clamp);
		return this.packFloat(clamp - b);
	}

	// packs zero into the upper 32 bits and the value into the lower 32 bits
	public final long packFloat(final float n) {
		final ModifierMode orientation = ModifierMode.Vertical;
		final ModifierMode orientation2 = ModifierMode.Vertical;
		// The mask keeps a negative value's sign bits from spilling into the upper half; for
		// example, -6.0f becomes 0x00000000C0C00000.
		return (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(n) & 0xffffffffL;
	}

	@Override
	public final Object fetchValue(long n, final Continuation continuation) {
		final ModifierMode orientation = ModifierMode.Vertical;
		final float y = VelocityValue.getY(n);
		final AppComponent component = this.component;
		final float max = component.viewModel.getMax();
		final float start = component.viewModel.getRange().getStart();
		// A negative vertical value is reported only while max exceeds the range start; in that
		// case the full input is returned, otherwise zero.
		if (y < 0.0f && max > start) {
			this.onChange.invoke(new Float(y));
		}
		else {
			n = 0L;
		}
		return new VelocityValue(n);
	}

	@Override
	public final Object fetchRange(final long n, final long n2, final Continuation continuation) {
		final ModifierMode orientation = ModifierMode.Vertical;
		final float y = VelocityValue.getY(n2);
		// Always reports the second argument's vertical part and returns that argument whole.
		this.onChange.invoke(new Float(y));
		return new VelocityValue(n2);
	}
}
