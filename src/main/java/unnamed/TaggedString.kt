/*
 * Serializable string wrapper whose provideValue returns the stored value unchanged.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
public class TaggedString(private val value: String) : ValueProvider {
  override fun provideValue(): String = value
}
