/*
 * Converts a Countries value to and from encoder output as two elements: an int count at index 0
 * and a flags list at index 1. The static block builds one shared descriptor together with
 * INSTANCE, and every method works against that descriptor. childSerializers, deserialize and
 * serialize all take the list serializer from the same lazily resolved table on Countries, so all
 * three agree on how flags is encoded.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CountriesSerializer implements ClassSerializer {
   @NotNull
   private static final SchemaDescriptor descriptor;
   public static final CountriesSerializer INSTANCE;

   static {
      CountriesSerializer instance = new CountriesSerializer();
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.domain.user.UserFlightStatsShareInfo.Countries", instance, 2);
      generatedDescriptor.addElement("count", false);
      generatedDescriptor.addElement("flags", false);
      descriptor = generatedDescriptor;
      INSTANCE = instance;
   }

   /**
    * Entries must follow descriptor order: the int serializer at index 0, then the lazily resolved
    * list serializer at index 1.
    */
   @Override
   public final FieldSerializer[] childSerializers() {
      // Static serializer table, read through a typed null reference
      LazyValue[] lazies = ((UserFlightStatsShareInfo.Countries)null).childSerializers;
      return new FieldSerializer[]{IntFieldSerializer.INSTANCE, ((FieldSerializer)lazies[1].getValue())};
   }

   @Override
   public final Object deserialize(ValueReader reader) {
      SchemaDescriptor desc = CountriesSerializer.descriptor;
      StructureReader structureReader = reader.beginStructure(desc);
      LazyValue[] lazies = ((UserFlightStatsShareInfo.Countries)null).childSerializers;
      List list = null;
      int count = 0;
      // Bit 0 is set when count arrives and bit 1 when flags arrives. Reading both gives 3, and
      // reading only count gives 1. The mask goes to the constructor together with the values.
      int mask = 0;
      boolean reading = true;
      while(reading) {
        // An index of -1 ends the structure. Any index other than 0 or 1 throws
        // UnknownFieldException.
        int index = structureReader.decodeElementIndex(desc);
        if(index != -1) {
          if(index == 0) {
            count = structureReader.decodeIntElement(desc, 0);
            mask |= 1;
            continue;
          } else if(index != 1) {
            throw new UnknownFieldException(index);
          }
          // The list decoded so far is passed in as the old value, so a repeated flags element is
          // decoded with the earlier one at hand.
          list = (List)structureReader.decodeSerializableElement(desc, 1, (FieldSerializer)lazies[1].getValue(), list);
          mask |= 2;
          continue;
        }
        reading = false;
      }
      // The structure is closed before the object is built, so the reader finishes even though
      // construction comes later.
      structureReader.endStructure(desc);
      return new UserFlightStatsShareInfo.Countries(mask, count, list);
    }


    @Override
    public final SchemaDescriptor getDescriptor() {
       return CountriesSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueWriter writer, Object object) {
       UserFlightStatsShareInfo.Countries countries = (UserFlightStatsShareInfo.Countries)object;
       SchemaDescriptor desc = CountriesSerializer.descriptor;
       StructureWriter structureWriter = writer.beginStructure(desc);
       LazyValue[] lazies = ((UserFlightStatsShareInfo.Countries)null).childSerializers;
       // Both elements are always written, in index order, whatever their contents.
       structureWriter.encodeIntElement(desc, 0, countries.count);
       structureWriter.encodeSerializableElement(desc, 1, (FieldSerializer)lazies[1].getValue(), countries.flags);
       structureWriter.endStructure(desc);
     }

    public CountriesSerializer() {
      super();
    }
}
