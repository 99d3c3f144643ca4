/*
 * One-argument callback whose kind picks how the incoming value reaches the held ValueSetter. Some
 * kinds store a derived value, such as the chosen side of an either or a timeline offset. Kinds 2
 * to 12 treat the held value as a Function1 and pass it an event built from the argument, while
 * kind 14 just returns the held value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater2 implements Function1 {

	public final int kind;
	public final ValueSetter state;


	public StateUpdater2(ValueSetter state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			case 0: {
				EitherValue either = (EitherValue) value;
				Object selected;
				if (either.isLeft()) {
					selected = either.left();
				} else {
					selected = either.right();
				}
				state.setValue(selected);
				return Unit.INSTANCE;
			}
			case 1: {
				long packed = ((PackedSize2) value).packed;
				// A new PackedSize2 is stored even though it holds the same packed long as the
				// argument.
				state.setValue(new PackedSize2(packed));
				return Unit.INSTANCE;
			}
			case 2: {
				((Function1) state.getValue()).invoke(new FlightSelectionA((FlightItem) value));
				return Unit.INSTANCE;
			}
			case 3: {
				((Function1) state.getValue()).invoke(new FlightSelectionB((FlightItem) value));
				return Unit.INSTANCE;
			}
			case 4: {
				Connection connection = (Connection) value;
				((Function1) state.getValue()).invoke(new ActionItem(connection.tripId, connection.connectionId));
				return Unit.INSTANCE;
			}
			case 5: {
				((Function1) state.getValue()).invoke(new FlightSelectionC((FlightItem) value));
				return Unit.INSTANCE;
			}
			case 6: {
				((Function1) state.getValue()).invoke(new FlightSelectionD((FlightItem) value));
				return Unit.INSTANCE;
			}
			case 7: {
				((Function1) state.getValue()).invoke(new FlightSelectionE((FlightItem) value));
				return Unit.INSTANCE;
			}
			case 8: {
				((Function1) state.getValue()).invoke(new FlightSelectionF((FlightItem) value));
				return Unit.INSTANCE;
			}
			case 9: {
				((Function1) state.getValue()).invoke(new RoiWrapper((FlightItem) value));
				return Unit.INSTANCE;
			}
			case 10: {
				((Function1) state.getValue()).invoke(new FlightSelectionG((FlightItem) value));
				return Unit.INSTANCE;
			}
			case 11: {
				((Function1) state.getValue()).invoke((RoiContainer) value);
				return Unit.INSTANCE;
			}
			case 12: {
				((Function1) state.getValue()).invoke(new NoOpVisitor3((FlightItem) value));
				return Unit.INSTANCE;
			}
			case 13: {
				long offset = ((Timeline2) value).shiftOf(0L);
				state.setValue(new LongHolder(offset));
				return Unit.INSTANCE;
			}
			case 14: {
				return state.getValue();
			}
			default: {
				Timeline2 timeline = (Timeline2) value;
				long offset = timeline.shiftOf(0L);
				// Moves the x half the width to the right and packs both floats into one long
				float x = Float.intBitsToFloat((int) (offset >> 32));
				// The high half of length() is read as a plain int, not as float bits, and divided
				// as a float. For example, a high half of 101 and an x of 10.0 give 60.5.
				float centerX = (int) (timeline.length() >> 32) / 2.0F + x;
				float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
				long packedX = Float.floatToRawIntBits(centerX);
				// The low-half mask stops a negative y's sign extension from overwriting x in the
				// upper 32 bits.
				long packed = Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
				state.setValue(new LongHolder(packed));
				return Unit.INSTANCE;
			}
		}
	}
}
