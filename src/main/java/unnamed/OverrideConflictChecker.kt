/*
 * Classifies a pair of type parameters into one of three codes. It returns 1 when both are
 * same-named Containers without owners, 2 when only one lacks an owner, and 3 otherwise.
 */
package unnamed

class OverrideConflictChecker : ThreeWayComparator {
    override val size: Int
        get() = 3

    override fun compare(o1: TypeParameter, o2: TypeParameter, p: TypeContext): Int {
        if (o1 !is Container || o2 !is Container || o1.name != o2.name) {
            return 3
        }

        val isPublicOnly1 = hasNoOwner(o1)
        val isPublicOnly2 = hasNoOwner(o2)

        if (isPublicOnly1 && isPublicOnly2) {
            return 1
        }
        if (isPublicOnly1 || isPublicOnly2) {
            return 2
        }

        return 3
    }
}
