/*
 * Serializable wrapper whose provideValue returns whatever the wrapped FlightEventDto provides.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
public class SerializableWrapper2 public constructor(public val delegate: FlightEventDto) : ValueSource3 {
    public override fun provideValue(): Any = delegate.provideValue()

    public companion object
}
