/*
 * Converts boarding timeline objects to and from a kotlinx serialization structure of nine fields:
 * start and end times, optional real start and end times, three optional integer percentages, an
 * optional skip flag and an optional user state. The static block builds the single descriptor
 * that lists the fields in that order. childSerializers, deserialize and serialize all use the
 * same indices 0 to 8, so the three must change together. Decoding reads elements in whatever
 * order the decoder reports them, records each field it sees as a bit in a mask, and passes that
 * mask to the timeline object's constructor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BoardingTimelineObjSerializer implements ClassSerializer {
	/**
	 * Shared single instance, created in the static block together with the descriptor.
	 */
	public static final BoardingTimelineObjSerializer instance;
	@NotNull
	private static final SerialDescriptor descriptor;

	@Override
	public final Serializer[] childSerializers() {
		ZonedDateTimeSerializer instance = ZonedDateTimeSerializer.instance;
		Serializer nullable = BaseHandle.nullable(instance);
		Serializer nullable2 = BaseHandle.nullable(instance);
		IntSerializer instance3 = IntSerializer.instance;

		return new Serializer[]{ZonedDateTimeSerializer.instance, ZonedDateTimeSerializer.instance,
				nullable, nullable2, BaseHandle.nullable(instance3),
				BaseHandle.nullable(instance3), BaseHandle.nullable(instance3), BaseHandle.nullable(BooleanSerializer.instance),
				BaseHandle.nullable(UserStateObjSerializer.INSTANCE)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		int elementIndex;
		SerialDescriptor descriptor2 = BoardingTimelineObjSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(descriptor2);
		Integer num;
		Integer num2;
		Integer num3;

		Boolean bool;
		FlightDetailsTimelineObj.UserState userState;
		ZonedDateTime zonedDateTime = null;
		ZonedDateTime zonedDateTime2 = null;
		ZonedDateTime zonedDateTime3 = null;
		ZonedDateTime zonedDateTime4 = null;

		num3 = null;

		num2 = null;

		num = null;

		bool = null;
		userState = null;
		// Despite its name, true means decoding continues, and it turns false only on the -1 end
		// marker.
		boolean done = true;
		// Mask of the fields seen so far, where field n sets bit 1 << n. A payload holding only
		// startTime and canSkip yields 1 | 128 = 129.
		int index = 0;
		while (done) {
			elementIndex = composite.decodeElementIndex(descriptor2);
			switch (elementIndex) {
				case 0:
					// The previous value is passed in, so a repeated field is decoded over what
					// was already read.
					zonedDateTime = (ZonedDateTime) composite.decodeSerializableElement(descriptor2, 0, ZonedDateTimeSerializer.instance, zonedDateTime);
					elementIndex = index | 1;
					index = elementIndex;
					break;
				case 1:
					// Element 1 goes into zonedDateTime4, which becomes the constructor's second
					// time value. The variable numbers do not follow field order.
					zonedDateTime4 = (ZonedDateTime) composite.decodeSerializableElement(descriptor2, 1, ZonedDateTimeSerializer.instance, zonedDateTime4);
					elementIndex = index | 2;
					index = elementIndex;
					break;
				case 2:
					zonedDateTime3 = (ZonedDateTime) composite.decodeNullableSerializableElement(descriptor2, 2, ZonedDateTimeSerializer.instance, zonedDateTime3);
					elementIndex = index;
					index = elementIndex | 4;
					break;
				case 3:
					zonedDateTime2 = (ZonedDateTime) composite.decodeNullableSerializableElement(descriptor2, 3, ZonedDateTimeSerializer.instance, zonedDateTime2);
					elementIndex = index;
					index = elementIndex | 8;
					break;
				case 4:
					num3 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.instance, num3);
					elementIndex = index | 16;
					index = elementIndex;
					break;
				case 5:
					num2 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.instance, num2);
					elementIndex = index | 32;
					index = elementIndex;
					break;
				case 6:
					num = (Integer) composite.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.instance, num);
					elementIndex = index | 64;
					index = elementIndex;
					break;
				case 7:
					bool = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.instance, bool);
					elementIndex = index | 128;
					index = elementIndex;
					break;
				case 8:
					userState = (FlightDetailsTimelineObj.UserState) composite.decodeNullableSerializableElement(descriptor2, 8, UserStateObjSerializer.INSTANCE, userState);
					elementIndex = index | 256;
					index = elementIndex;
					break;
				case -1:
					done = false;
					break;
				default:
					// Any index other than 0 to 8 or -1 means the input has a field the descriptor
					// does not know, and decoding stops here.
					throw new UnknownFieldException(elementIndex);
			}
		}
		composite.endStructure(descriptor2);
		// The mask goes first, followed by the values in field order 0 to 8.
		return new FlightDetailsTimelineObj.BoardingTimelineObj(
				index, zonedDateTime, zonedDateTime4, zonedDateTime3,
				zonedDateTime2, num3, num2,
				num, bool, userState
		);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(ValueEncoder encoder, Object obj) {
		// The cast fails for any other object type. Every field is written in index order,
		// including nulls in the optional ones.
		FlightDetailsTimelineObj.BoardingTimelineObj boardingTimelineObj = (FlightDetailsTimelineObj.BoardingTimelineObj) obj;
		SerialDescriptor descriptor = BoardingTimelineObjSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(descriptor);
		ZonedDateTimeSerializer instance = ZonedDateTimeSerializer.instance;

		composite.encodeSerializableElement(descriptor, 0, instance, boardingTimelineObj.startTime);
		composite.encodeSerializableElement(descriptor, 1, instance, boardingTimelineObj.endTime);
		composite.encodeNullableSerializableElement(descriptor, 2, instance, boardingTimelineObj.realStartTime);
		composite.encodeNullableSerializableElement(descriptor, 3, instance, boardingTimelineObj.realEndTime);
		IntSerializer instance2 = IntSerializer.instance;
		composite.encodeNullableSerializableElement(descriptor, 4, instance2, boardingTimelineObj.lowRiskPercentage);
		composite.encodeNullableSerializableElement(descriptor, 5, instance2, boardingTimelineObj.warningPercentage);
		composite.encodeNullableSerializableElement(descriptor, 6, instance2, boardingTimelineObj.dangerPercentage);
		composite.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.instance, boardingTimelineObj.canSkip);
		FlightDetailsTimelineObj.UserState userState = boardingTimelineObj.userState;
		composite.encodeNullableSerializableElement(descriptor, 8, UserStateObjSerializer.INSTANCE, userState);
		composite.endStructure(descriptor);
	}

	static {
		BoardingTimelineObjSerializer serializer = new BoardingTimelineObjSerializer();
		instance = serializer;
		// The element count of 9 must match the nine addElement calls below and the indices used
		// above.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsTimelineObj.BoardingTimelineObj", serializer, 9);
		// Passing false marks each element as not optional, so none is declared to have a default.
		serialDescriptor.addElement("startTime", false);
		serialDescriptor.addElement("endTime", false);
		serialDescriptor.addElement("realStartTime", false);
		serialDescriptor.addElement("realEndTime", false);
		serialDescriptor.addElement("lowRiskPercentage", false);
		serialDescriptor.addElement("warningPercentage", false);
		serialDescriptor.addElement("dangerPercentage", false);
		serialDescriptor.addElement("canSkip", false);
		serialDescriptor.addElement("userState", false);
		descriptor = serialDescriptor;
	}
}
