/*
 * Immutable data with actual and expected versions, optional compiler and language versions, and a
 * file path.
 */
package unnamed

data class IncompatibleVersionErrorData<out T : Any>(
    val actualVersion: T,
    val compilerVersion: T?,
    val languageVersion: T?,
    val expectedVersion: T,
    val filePath: String
)
