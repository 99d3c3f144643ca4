/*
 * Serializes CompensationFlightInfo, whose only element is flights. The static block builds the
 * one-element descriptor and the shared INSTANCE. serialize writes flights at index 0 using the
 * first lazy child serializer. deserialize reads field indices until the end marker and builds the
 * object from a presence mask and the list.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CompensationFlightInfoSerializer implements GeneratedSerializer {
	public static final CompensationFlightInfoSerializer INSTANCE;
	
	@NotNull
	private static final SerialDescriptor descriptor;
	
	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{(KSerializer) CompensationFlightInfo.childSerializers[0].getValue()};
	}
	
	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.b(desc);
		Lazy[] serializers = CompensationFlightInfo.childSerializers;
		List flights = null;
		int reading = 1;
		// Presence mask handed to the constructor; it stays 0 and flights stays null when the
		// input ends before any field arrives.
		int seenFields = 0;
		
		while(reading != 0) {
			int index;
			// -1 marks the end of the structure
			if ((index = input.h(desc)) != -1) {
				if (index != 0) {
					// The descriptor declares one element, so only index 0 can be valid.
					throw new UnknownFieldException(index);
				}
				
				flights = (List)input.q(desc, 0, (KSerializer)serializers[0].getValue(), flights);
				seenFields = 1;
			} else {
				reading = 0;
			}
		}
		
		input.o(desc);
		return new CompensationFlightInfo(seenFields, flights);
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
	
	@Override
	public final void serialize(Encoder encoder, Object value) {
		CompensationFlightInfo self = (CompensationFlightInfo)value;
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.b(desc);
		output.m(desc, 0, (KSerializer)CompensationFlightInfo.childSerializers[0].getValue(), self.flights);
		output.e();
	}
	
	static {
		CompensationFlightInfoSerializer serializer = new CompensationFlightInfoSerializer();
		INSTANCE = serializer;
		PluginGeneratedSerialDescriptor generated;
		(generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.CompensationFlightInfo", serializer, 1)).k("flights", false);
		descriptor = generated;
	}
}
