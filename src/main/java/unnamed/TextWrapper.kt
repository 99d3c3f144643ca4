package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

/**
 * The class is marked for serialization of its single text field.
 */
@KotlinxSerializable
class TextWrapper constructor(val text: String)
