package unnamed

/**
 * Exposes the wrapped string unchanged through ValueProvider.
 */
@WithSerializer
public class TaggedString(private val value: String) : ValueProvider {
  override fun provideValue(): String = value
}
