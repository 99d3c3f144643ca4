/*
 * Wraps a set of icon ids; checkIsPro returns true only for ids in that set.
 */
package ru.obletro.domain.user

import java.util.HashSet

data class ProIconsIdsInfo(
    private val ids: HashSet<String>,
) {
    fun checkIsPro(id: String): Boolean = ids.contains(id)
}
