/*
 * Request body built from parallel name and value lists, written as name, separator byte, value,
 * with another separator byte between pairs. writeBody serves both writeTo and contentLength. When
 * counting, it writes into a throwaway BufferSink, returns that buffer's size and clears it. When
 * writing, it goes into the sink's buffer and returns 0.
 */
package unnamed

class FormUrlEncodedBody(names: ArrayList<String>, values: ArrayList<String>) : HttpRequestBody() {
    val names: List<String>
    val values: List<String>

    init {
        this.names = immutableCopy(names)
        this.values = immutableCopy(values)
    }

    fun writeBody(
        sink: OutputSink?,
        countBytes: Boolean
    ): Long {
        val value: BufferSink = if (countBytes) BufferSink() else sink!!.buffer()
        var i = 0
        val size = names.size
        // Values must be at least as long as names, since index i is read from both lists.
        while (i < size) {
            if (i > 0) {
                value.writeByte(38)
            }
            value.writeText(names.get(i))
            value.writeByte(61)
            value.writeText(values.get(i))
            i++
        }
        var count: Long = 0
        if (countBytes) {
            count = value.size
            value.clear()
        }
        return count
    }

    override fun contentLength(): Long {
        return writeBody(null, true)
    }

    override fun contentType(): MediaKind? {
        return FormContentType
    }

    override fun writeTo(sink: OutputSink) {
        writeBody(sink, false)
    }

    companion object {
        val FormContentType: MediaKind

        init {
            val pattern: Regex = MediaKind.PATTERN
            FormContentType = parseMediaKind("application/x-www-form-urlencoded")
        }
    }
}
