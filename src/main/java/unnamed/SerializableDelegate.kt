/*
 * Random source that forwards every generator call to RandomSource.IMPL and, for Java
 * serialization, writes SerializedDefault in its place.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class SerializableDelegate : RandomSource(0), Serializable {
    override fun nextBits(bitCount: Int): Int = RandomSource.IMPL.nextBits(bitCount)
    override fun nextInt(): Int = RandomSource.IMPL.nextInt()
    override fun nextInt(until: Int): Int = RandomSource.IMPL.nextInt(until)
    override fun nextIntBelow(bound: Int): Int = RandomSource.IMPL.nextIntBelow(bound)

    override fun nextLong(): Long = RandomSource.IMPL.nextLong()
    override fun nextLong(from: Long, until: Long) =
        RandomSource.IMPL.nextLong(from, until)

    private fun writeReplace(): Any = SerializedDefault // Serialized through a proxy object

    /**
     * Stream data that names this class directly is rejected, so only the form written through
     * writeReplace can be read back.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun readObject(ois: ObjectInputStream): Unit =
        throw InvalidObjectException("Deserialization is supported via proxy only")
}
