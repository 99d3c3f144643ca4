/*
 * XORs a cursor's buffer in place with a repeating key, one segment at a time.
 */
package unnamed

object XorCipher {

    // XORs every readable segment of the cursor's buffer with the repeating key.
    @JvmStatic
    fun xorWithKey(cursor: BufferSink.Cursor, key: ByteArray) {
        var keyOffset = 0
        while (true) {
            val segment = cursor.data
            var i = cursor.start
            val end = cursor.end
            if (segment != null) {
                while (i < end) {
                    // The key position carries over between segments: a 3-byte key over 4 bytes
                    // uses indexes 0,1,2,0, so the next segment starts at 1.
                    val keyIndex = keyOffset % key.size
                    segment[i] = (segment[i].toInt() xor key[keyIndex].toInt()).toByte()
                    i++
                    keyOffset = keyIndex + 1
                }
            }
            if (cursor.offset == cursor.buffer!!.size) throw IllegalStateException("no more bytes")
            // An offset of -1 means the cursor is unpositioned, so the seek starts at 0; otherwise
            // it skips past the current segment.
            if (cursor.seek(if (cursor.offset == -1L) 0L else cursor.offset + (cursor.end - cursor.start)) == -1) {
                break
            }
        }
    }
}
