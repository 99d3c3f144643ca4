/*
 * Reads one JSON element by peeking at the lexer's next token. Codes 0 and 1 read a primitive with
 * the flag false or true, 6 reads an object with the stored scope, 8 reads an array, and any other
 * code fails.
 */
package unnamed

internal class JsonValueParseContinuation(
    @JvmField val treeReader: JsonElementReader,
    @JvmField val token: DeepReadScope
) {

    suspend fun readElement(): JsonNode {
        val reader = treeReader.lexer
        val tag = reader.peekToken()
        return when {
            tag.toInt() == 1 -> treeReader.readPrimitive(true)
            tag.toInt() == 0 -> treeReader.readPrimitive(false)
            tag.toInt() == 6 -> {
                treeReader.readObject(token)
            }
            tag.toInt() == 8 -> treeReader.readArray()
            else -> reader.fail("Can't begin reading element, unexpected token")
        }
    }
}
