package unnamed

/** Reads a block of headers followed by a blank line. */
class HeadersReader(val source: ByteSource) {

	/**
	 * Total character budget for the whole header block (262144), shrinking per line read.
	 */
	private var headerLimit = 1024 * 256L

	fun readHeaders(): Headers {
		// parse the result headers until the first blank line
		var line: String

		val builder = Headers.HeadersBuilder()

		while (true) {
			line = source.readLine(headerLimit)
			// Decrease by each line's length, so later lines get a smaller limit passed to
			// readLine.
			headerLimit -= line.length.toLong()

			if (line.isEmpty()) break
			// Search starts at index 1 so a leading colon is not treated as the name separator.
			val index = line.indexOf(':', 1)
			if (index != -1) {
				// The value keeps any whitespace after the colon.
				builder.add(line.substring(0, index), line.substring(index + 1))
			} else if (line[0] == ':') {
				// Header name starts with a colon: strip it.
				builder.add("", line.substring(1)) // Empty header name.
			} else {
				builder.add("", line) // No header name.
			}
		}

		return builder.build()
	}
}
