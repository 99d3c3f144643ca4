/*
 * Precomputes static lookup tables for hex text when the class loads. hexLowerPairs turns a byte
 * value 0 to 255 into its two lowercase hex characters packed in one int. hexDigitValues turns a
 * character code below 256 into its digit value for either case; larger codes fall outside the
 * table.
 */
package unnamed;

public abstract class HexCodec {
   /**
    * The high character is entry >> 8 and the low character is entry & 0xFF.
    */
   public static final int[] hexLowerPairs;
   public static final long[] hexDigitValues;
   static {
      // Each entry packs the two hex characters of a byte: high digit in the upper 8 bits
      int[] lowerPairs = new int[256];

      for(int i = 0; i < 256; ++i) {
         // For i = 0xAB, i >> 4 = 10 selects 'a' (97) and i & 15 = 11 selects 'b' (98), giving 97
         // << 8 | 98 = 24930.
         lowerPairs[i] = "0123456789abcdef".charAt(i >> 4) << 8 | "0123456789abcdef".charAt(i & 15);
      }

      hexLowerPairs = lowerPairs;

      int[] upperPairs = new int[256];

      for(int i = 0; i < 256; ++i) {
         upperPairs[i] = "0123456789ABCDEF".charAt(i >> 4) << 8 | "0123456789ABCDEF".charAt(i & 15);
      }

      int[] digitValues = new int[256];

      for(int i = 0; i < 256; ++i) {
         digitValues[i] = -1;
      }

      int lowerIndex = 0;

      for(int value = 0; lowerIndex < "0123456789abcdef".length(); ++value) {
         digitValues["0123456789abcdef".charAt(lowerIndex)] = value;
         ++lowerIndex;
      }

      int upperIndex = 0;

      for(int value = 0; upperIndex < "0123456789ABCDEF".length(); ++value) {
         digitValues["0123456789ABCDEF".charAt(upperIndex)] = value;
         ++upperIndex;
      }

      // Maps a character code to its hex digit value, -1 for non-hex characters
      long[] longDigitValues = new long[256];

      // Every slot starts at -1, so any character outside both digit strings is rejected.
      for(int i = 0; i < 256; ++i) {
         longDigitValues[i] = -1L;
      }

      int lowerChar = 0;
      int lowerValue = 0;

      // Index and value advance together, so a digit's position in the string is its value.
      while(lowerChar < "0123456789abcdef".length()) {
         longDigitValues["0123456789abcdef".charAt(lowerChar)] = lowerValue;
         ++lowerChar;
         ++lowerValue;
      }

      int upperChar = 0;
      int upperValue = 0;

      // Uppercase letters occupy other slots than lowercase ones, so both cases decode, and 0 to 9
      // are rewritten with the same values.
      while(upperChar < "0123456789ABCDEF".length()) {
         longDigitValues["0123456789ABCDEF".charAt(upperChar)] = upperValue;
         ++upperChar;
         ++upperValue;
      }

      hexDigitValues = longDigitValues;
   }
}
