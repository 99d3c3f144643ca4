/*
 * Suspend loader that builds a TipCategoryGroup from TipCategoryTable row index, one TipCategory
 * per pair.
 */
package unnamed

class TipCategoriesLoader(
    val index: Int,
) : suspend () -> TipCategoryGroup {

    override suspend fun invoke(): TipCategoryGroup {
        return TipCategoryGroup(
            TipCategoryTable.rows[index]
                .map { TipCategory(it.first, it.second) }
                .toTypedArray()
        )
    }
}
