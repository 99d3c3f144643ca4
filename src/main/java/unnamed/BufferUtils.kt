/*
 * Helpers for byte buffers: comparing byte ranges, checking offset and count bounds, turning the
 * UNSET sentinel into a sequence's size, and formatting ints as short hex.
 */
@file:JvmName("BufferUtils")

package unnamed

@JvmField
val helper = DataBuffer.NullSink()

/** Sentinel meaning the caller passed no explicit value. */
@JvmField
val UNSET = -1234567890

fun rangeEquals(
  a: ByteArray,
  segmentAPos: Int,
  b: ByteArray,
  bytesOffset: Int,
  bytesLimit: Int
): Boolean {
  // There is no bounds check, so both arrays must hold bytesLimit bytes past their start
  // positions. A bytesLimit of 0 or less returns true.
  for (i in 0 until bytesLimit) {
    if (a[i+segmentAPos] != b[i+bytesOffset]) return false
  }
  return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
  // The result of offset or byteCount is negative when either value is, so one test catches both.
  // For example, size=10, offset=4, byteCount=7 throws because 10-4 < 7.
  if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
  }
}

fun ByteSequence.resolveSentinel(value: Int): Int = if (value == UNSET) size() else value

/** Returns this integer as a hex string without leading zeros. */
fun Int.toHexString(): String {
  if (this == 0) return "0"
  val digits = HexDigits.DIGITS
  val result = charArrayOf(
    digits[this shr 28 and 0xf],
    digits[this shr 24 and 0xf],
    digits[this shr 20 and 0xf],
    digits[this shr 16 and 0xf],
    digits[this shr 12 and 0xf],
    digits[this shr 8 and 0xf],
    digits[this shr 4 and 0xf],
    digits[this and 0xf]
  )
  // skip leading zeros
  var i = 0
  // Each nibble is masked with 0xf, so negative ints print all eight digits. For 0x1A the loop
  // stops at i=6 and only the last two digits are kept.
  while (i < result.size) {
    if (result[i] != '0') break
    i++
  }
  return result.concatToString(i, result.size)
}
