/*
 * Serializable three-value tuple whose toString prints (first, second, third).
 */
package unnamed

import java.io.Serializable

data class Triple3(val first: Any?, val second: Any?, val third: Any?) : Serializable {
    override fun toString(): String = "($first, $second, $third)"
}
