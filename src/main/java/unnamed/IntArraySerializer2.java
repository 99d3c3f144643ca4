/*
 * Array serializer for a collection backed by an int[] whose elements are unsigned-int values.
 * Each element goes through an inline element encoder or decoder as a plain int. The
 * ArrayValueSerializer base drives these hooks: size, empty, builder creation, per-element read
 * and content write.
 */
package unnamed;

public final class IntArraySerializer2 extends ArrayValueSerializer {
   public static final IntArraySerializer2 INSTANCE;

   static {
      UIntValueCompanion companion = UIntValue.Companion;
      INSTANCE = new IntArraySerializer2(UIntValueSerializer.INSTANCE);
   }

   @Override
   public final int collectionSize(Object collection) {
      // The size is the backing int[] length.
      return ((UIntArrayCollection)collection).storage.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      UIntArrayBuilder arrayBuilder = (UIntArrayBuilder)builder;
      // The element is read as a raw 32-bit int through the inline decoder and appended to the
      // builder.
      int value = decoder.decodeInlineElement(this.descriptor, index).decodeInt();
      UIntValueCompanion companion = UIntValue.Companion;
      arrayBuilder.append(value);
   }

   @Override
   public final Object toBuilder(Object collection) {
      int[] storage = ((UIntArrayCollection)collection).storage;
      // The builder starts from the collection's existing storage.
      return new UIntArrayBuilder(storage);
   }

   @Override
   public final Object empty() {
      // An empty collection is backed by a zero-length array.
      int[] storage = new int[0];
      return new UIntArrayCollection(storage);
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object collection, int size) {
      int[] storage = ((UIntArrayCollection)collection).storage;

      // Writes only the first size elements, so size must not exceed storage.length.
      for(int i = 0; i < size; ++i) {
         ValueEncoder elementEncoder = encoder.encodeInlineElement(this.descriptor, i);
         int value = storage[i];
         UIntValueCompanion companion = UIntValue.Companion;
         elementEncoder.encodeInt(value);
      }

   }

   public IntArraySerializer2(Serializer serializer) {
      super(serializer);
   }
}
