/*
 * Serializes and deserializes the TopYear record, which has three fields: two ints and a map read
 * through a lazily resolved child serializer. The static block builds the one shared instance and
 * a descriptor naming the fields at indices 0 to 2, and every method works against that
 * descriptor. deserialize reads indices until -1, collects a bitmask of the fields that appeared,
 * and passes that mask to the TopYear constructor. serialize writes all three fields in index
 * order.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TopYearSerializer implements q19 {
	public static final TopYearSerializer INSTANCE;
	
	@NotNull
	private static final fag descriptor;
	
	static {
		final var serializer = new TopYearSerializer();
		INSTANCE = serializer;

		final var generatedDescriptor = new i8e("ru.obletro.domain.user.UserFlightStatsShareInfo.TopYear", serializer, 3);
		generatedDescriptor.k("year", false);
		generatedDescriptor.k("flights", false);
		generatedDescriptor.k("flightsByMonth", false);
		
		descriptor = generatedDescriptor;
	}

	@Override
	public final gqa[] childSerializers() {
		final LazyHolder[] serializers = UserFlightStatsShareInfo.TopYear.childSerializers;
		// Element order must match the descriptor: year, flights, then the map serializer taken
		// from slot 2 of TopYear's lazy holders.
		return new gqa[] { IntSerializer2.INSTANCE, IntSerializer2.INSTANCE, (gqa) serializers[2].getValue() };
	}

	@Override
	public final Object deserialize(hs4 decoder) {
		final var descriptor = TopYearSerializer.descriptor;
		final var decoder2 = decoder.b(descriptor);
		final LazyHolder[] serializers = UserFlightStatsShareInfo.TopYear.childSerializers;
		Map flightsByMonth = null;
		boolean decoding;
		int index;
		int year;
		int flights;
		// Bit for the field just read: 1 for year, 2 for flights, 4 for the map.
		int flags;
		decoding = true;
		index = 0;
		year = 0;
		flights = 0;
		
		while (decoding) {
			// Next field index. A -1 ends the loop, so fields may arrive in any order or be
			// absent.
			final var index2 = decoder2.h(descriptor);
			if (index2 != -1) {
				final gqa serializer;
				if (index2 != 0) {
					if (index2 != 1) {
						if (index2 == 2) {
							flags = 4;
							serializer = (gqa) serializers[2].getValue();
							// The current map is passed along, so on a repeated index 2 the
							// earlier value is what q receives.
							flightsByMonth = (Map) decoder2.q(descriptor, 2, serializer, flightsByMonth);
						} else {
							// Any index other than 0, 1, 2 or -1 aborts decoding with
							// UnknownFieldException.
							throw new UnknownFieldException(index2);
						}
					} else {
						flags = 2;
						flights = decoder2.r(descriptor, 1);
					}
				} else {
					flags = 1;
					year = decoder2.r(descriptor, 0);
				}
				// Accumulates the fields seen. For example, year then map gives 1 | 4 = 5, while
				// flights stays at its initial 0.
				index = index | flags;
			} else {
				decoding = false;
			}
		}

		// The structure is closed before the result is built, so a failure in o happens before any
		// TopYear exists.
		decoder2.o(descriptor);
		return new UserFlightStatsShareInfo.TopYear(index, year, flights, flightsByMonth);
	}

	@Override
	public final fag getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(c16 encoder, Object value) {
		final var value2 = (UserFlightStatsShareInfo.TopYear) value;
		final var descriptor = TopYearSerializer.descriptor;
		final var encoder2 = encoder.b(descriptor);
		final LazyHolder[] serializers = UserFlightStatsShareInfo.TopYear.childSerializers;
		encoder2.u(0, value2.year, descriptor);
		encoder2.u(1, value2.flights, descriptor);
		// All three fields are written unconditionally, with no check for default values.
		encoder2.m(descriptor, 2, (gqa) serializers[2].getValue(), value2.flightsByMonth);
		encoder2.e();
	}

}
