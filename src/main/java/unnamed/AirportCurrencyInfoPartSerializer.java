/*
 * Converts a two-string currency part between its CurrencyRate.Part object and a
 * kotlinx.serialization structure with two required elements: symbol at index 0 and code at index
 * 1. The static block builds one shared descriptor. deserialize, serialize and childSerializers
 * all rely on the element numbering that the order of the addElement calls fixes.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportCurrencyInfoPartSerializer implements ClassSerializer {
	@NotNull
	private static final SerialDescriptor descriptor;
	public static final AirportCurrencyInfoPartSerializer INSTANCE;

	static {
        AirportCurrencyInfoPartSerializer serializer = new AirportCurrencyInfoPartSerializer();
        INSTANCE = serializer;
        // The last argument, 2, is the element count and must match the two addElement calls
        // below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportCurrencyInfo.Part", serializer, 2);
        generatedDescriptor.addElement("symbol", false);
        generatedDescriptor.addElement("code", false);
        descriptor = generatedDescriptor;
    }

	@Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer per element, in index order.
        return new Serializer[]{stringSerializer, stringSerializer};
    }

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		boolean reading = true;
		// Bit 1 marks symbol as read and bit 2 marks code, so reading both gives 3 and reading
		// only code gives 2. The mask is handed unchanged to the Part constructor.
		int seenMask = 0;
		String symbol = null;
		String code = null;
		while (reading) {
			int index = composite.decodeElementIndex(serialDescriptor);
			// -1 is the decoder's end-of-structure signal and stops the loop. Elements may arrive
			// in any order, and one that never arrives stays null.
			if (index != -1) {
				if (index == 0) {
					symbol = composite.decodeStringElement(serialDescriptor, 0);
					seenMask |= 1;
				} else {
					if (index != 1) {
						// Any index other than 0 or 1 aborts decoding.
						throw new UnknownFieldException(index);
					}
					code = composite.decodeStringElement(serialDescriptor, 1);
					seenMask |= 2;
				}
			} else {
				reading = false;
			}
		}
		composite.endStructure(serialDescriptor);
		return new CurrencyRate.Part(seenMask, symbol, code);
	}

	@Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

	@Override
    public final void serialize(Encoder encoder, Object value) {
        CurrencyRate.Part part = (CurrencyRate.Part) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, part.symbol);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, part.code);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
