/*
 * Computes how many bytes one key/value entry takes, using helpers from the protobuf package under
 * androidx datastore. computeFieldSize reads the key and value field types from a RegionBuckets
 * (first and second). It sizes each side through the same eighteen-case switch on the type's
 * ordinal and adds a tag cost for each side. An instance only stores a RegionBuckets built from
 * its constructor arguments; the static method takes one explicitly and shares no state.
 */
package unnamed;

public final class FieldSizeCalculator {
   /**
    * Built once from the key type, value type and default. computeFieldSize is static and takes an
    * object of this kind as its metadata argument.
    */
   public final RegionBuckets fieldCodec;

   public FieldSizeCalculator(FieldType keyType, FieldType valueType, DefaultValue defaultValue) {
      this.fieldCodec = new RegionBuckets(keyType, valueType, defaultValue);
   }

   public static int computeFieldSize(RegionBuckets metadata, Object key, Object value) {
      FieldType keyType = (FieldType)metadata.first;
      int flag = FieldConstants.flag;
      // Starts at 1 so the Boolean value case can leave it as is; every other value case
      // overwrites it.
      int valueSize = 1;
      // keyTagSize comes from c0 called with 1. GROUP types count it twice, so a tag cost of 1
      // becomes 2.
      int keyTagSize = androidx.datastore.preferences.protobuf.e.c0(1);
      GroupFieldType group = FieldType.GROUP;
      if (keyType == group) {
         keyTagSize *= 2;
      }

      int keySize;
      int size;
      int lengthSize;
      // Fixed-width cases cast to check the boxed type and then use 8, 4 or 1. A wrong type throws
      // ClassCastException, and null throws NullPointerException through getClass. The other cases
      // call helpers on the protobuf e class or the message's a(null).
      switch(keyType.ordinal()) {
      case 0:
         ((Double)key).getClass();
         keySize = 8;
         break;
      case 1:
         ((Float)key).getClass();
         keySize = 4;
         break;
      case 2:
         keySize = androidx.datastore.preferences.protobuf.e.e0((Long)key);
         break;
      case 3:
         keySize = androidx.datastore.preferences.protobuf.e.e0((Long)key);
         break;
      case 4:
         keySize = androidx.datastore.preferences.protobuf.e.e0(((Integer)key).intValue());
         break;
      case 5:
         ((Long)key).getClass();
         keySize = 8;
         break;
      case 6:
         ((Integer)key).getClass();
         keySize = 4;
         break;
      case 7:
         ((Boolean)key).getClass();
         keySize = 1;
         break;
      // Accepts either a ByteSequence, sized as its length plus d0 of that length, or else a
      // String. Case 11 treats a ByteSequence or a byte[] the same way, so a 5-element array adds
      // 5 plus d0(5).
      case 8:
         if (key instanceof ByteSequence) {
            size = ((ByteSequence)key).size();
            lengthSize = androidx.datastore.preferences.protobuf.e.d0(size);
            keySize = size + lengthSize;
            break;
         }

         keySize = androidx.datastore.preferences.protobuf.e.b0((String)key);
         break;
      case 9:
         keySize = ((androidx.datastore.preferences.protobuf.f)((androidx.datastore.preferences.protobuf.a)key)).a(null);
         break;
      // Case 9 takes the message's a(null) alone; case 10 adds d0 of that size in front, as the
      // byte cases do.
      case 10:
         size = ((androidx.datastore.preferences.protobuf.f)((androidx.datastore.preferences.protobuf.a)key)).a(null);
         lengthSize = androidx.datastore.preferences.protobuf.e.d0(size);
         keySize = size + lengthSize;
         break;
      case 11:
         if (key instanceof ByteSequence) {
            size = ((ByteSequence)key).size();
            lengthSize = androidx.datastore.preferences.protobuf.e.d0(size);
            keySize = size + lengthSize;
            break;
         }

         size = ((byte[])key).length;
         lengthSize = androidx.datastore.preferences.protobuf.e.d0(size);
         keySize = size + lengthSize;
         break;
      case 12:
         keySize = androidx.datastore.preferences.protobuf.e.d0((Integer)key);
         break;
      case 13:
         keySize = androidx.datastore.preferences.protobuf.e.e0(((Integer)key).intValue());
         break;
      case 14:
         ((Integer)key).getClass();
         keySize = 4;
         break;
      case 15:
         ((Long)key).getClass();
         keySize = 8;
         break;
      // ZigZag mapping before sizing: -1 becomes (-1 >> 31) ^ (-1 << 1) = -1 ^ -2 = 1, and 1
      // becomes 0 ^ 2 = 2, so small negatives stay small. Case 17 does the same for long, with
      // shift 63.
      case 16: {
         int intValue = (Integer)key;
         keySize = androidx.datastore.preferences.protobuf.e.d0(intValue >> 31 ^ intValue << 1);
         break;
      }
      case 17: {
         long longValue = (Long)key;
         keySize = androidx.datastore.preferences.protobuf.e.e0(longValue >> 63 ^ longValue << 1);
         break;
      }
      // Only ordinals 0 to 17 are handled; any other type throws.
      default:
         throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
      }

      int keyTotal = keySize + keyTagSize;
      FieldType valueType = (FieldType)metadata.second;
      // The value side mirrors the key side, with c0 called with 2 and the same GROUP doubling.
      int valueTagSize = androidx.datastore.preferences.protobuf.e.c0(2);
      if (valueType == group) {
         valueTagSize *= 2;
      }

      int valueLength;
      int valueLengthSize;
      switch(valueType.ordinal()) {
      case 0:
         ((Double)value).getClass();
         valueSize = 8;
         break;
      case 1:
         ((Float)value).getClass();
         valueSize = 4;
         break;
      case 2:
         valueSize = androidx.datastore.preferences.protobuf.e.e0((Long)value);
         break;
      case 3:
         valueSize = androidx.datastore.preferences.protobuf.e.e0((Long)value);
         break;
      case 4:
         valueSize = androidx.datastore.preferences.protobuf.e.e0(((Integer)value).intValue());
         break;
      case 5:
         ((Long)value).getClass();
         valueSize = 8;
         break;
      case 6:
         ((Integer)value).getClass();
         valueSize = 4;
         break;
      case 7:
         ((Boolean)value).getClass();
         // A Boolean value keeps the initial valueSize of 1.
         break;
      case 8:
         if (value instanceof ByteSequence) {
            valueLength = ((ByteSequence)value).size();
            valueLengthSize = androidx.datastore.preferences.protobuf.e.d0(valueLength);
            valueSize = valueLengthSize + valueLength;
            break;
         }

         valueSize = androidx.datastore.preferences.protobuf.e.b0((String)value);
         break;
      case 9:
         valueSize = ((androidx.datastore.preferences.protobuf.f)((androidx.datastore.preferences.protobuf.a)value)).a(null);
         break;
      case 10:
         valueLength = ((androidx.datastore.preferences.protobuf.f)((androidx.datastore.preferences.protobuf.a)value)).a(null);
         valueLengthSize = androidx.datastore.preferences.protobuf.e.d0(valueLength);
         valueSize = valueLengthSize + valueLength;
         break;
      case 11:
         if (value instanceof ByteSequence) {
            valueLength = ((ByteSequence)value).size();
            valueLengthSize = androidx.datastore.preferences.protobuf.e.d0(valueLength);
            valueSize = valueLengthSize + valueLength;
            break;
         }

         valueLength = ((byte[])value).length;
         valueLengthSize = androidx.datastore.preferences.protobuf.e.d0(valueLength);
         valueSize = valueLengthSize + valueLength;
         break;
      case 12:
         valueSize = androidx.datastore.preferences.protobuf.e.d0((Integer)value);
         break;
      case 13:
         valueSize = androidx.datastore.preferences.protobuf.e.e0(((Integer)value).intValue());
         break;
      case 14:
         ((Integer)value).getClass();
         valueSize = 4;
         break;
      case 15:
         ((Long)value).getClass();
         valueSize = 8;
         break;
      case 16: {
         int intValue = (Integer)value;
         valueSize = androidx.datastore.preferences.protobuf.e.d0(intValue >> 31 ^ intValue << 1);
         break;
      }
      case 17: {
         long longValue = (Long)value;
         valueSize = androidx.datastore.preferences.protobuf.e.e0(longValue >> 63 ^ longValue << 1);
         break;
      }
      default:
         throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
      }

      // Sum of key payload, key tag, value payload and value tag. For example, an Integer key in
      // case 6 (4) and a Boolean value (1), with tag costs t1 and t2, give 5 + t1 + t2.
      return valueSize + valueTagSize + keyTotal;
   }
}
