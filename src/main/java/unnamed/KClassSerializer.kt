package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * The serializer that the serialization plugin generates for a @Serializable class.
 */
@OptIn(InternalSerializationApi::class)
class KClassSerializer<T : Any>(kClass: KClass<T>) : KSerializer<T> by kClass.serializer()

typealias ValueSerializer<T> = KClassSerializer<T>
