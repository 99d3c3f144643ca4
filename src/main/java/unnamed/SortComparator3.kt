/*
 * Packs many unrelated orderings into one Comparator: the kind fixed at construction picks a
 * branch in compare, and that branch casts both arguments to the type it expects and compares a
 * field or a derived rank. Objects of any other type make the cast throw ClassCastException. The
 * companion exposes ready instances for kinds 0 to 5, and the other kinds are reached only by
 * constructing with the number. descriptorRank supplies the coarse rank that kind 3 uses before it
 * falls back to names, and no state beyond kind is held, so instances can be shared.
 */
package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * A [Comparator] whose ordering rule is selected by [kind].
 */
class SortComparator3(val kind: Int) : Comparator<Any?> {
    /**
     * Each name matches the compare branch its kind selects; kinds from 6 up must be built with
     * the constructor.
     */
    companion object {
        @JvmField
        val INTERSECTION_OVERRIDE = SortComparator3(0)

        @JvmField
        val FOCUS_ORDER = SortComparator3(1)

        @JvmField
        val BOUNDS_TOP_LEFT = SortComparator3(2)

        @JvmField
        val DESCRIPTOR_NAME = SortComparator3(3)

        @JvmField
        val BOUNDS_BOTTOM_RIGHT = SortComparator3(4)

        @JvmField
        val PAIR_BOUNDS = SortComparator3(5)

        /** Rank of a declaration by its kind; higher ranks sort first. */
        @JvmStatic
        fun descriptorRank(descriptor: Declaration): Int {
            // The checks run in this order, so an enum entry scores 8 even if it also matches a
            // later type; for example, a property with an owner scores 5 and one without scores 6.
            return if (DeclarationUtils.isKind(descriptor, DeclarationKind.ENUM_ENTRY)) {
                8
            } else {
                if (descriptor is ScopeProvider2) {
                    return 7
                }
                if (descriptor is PropertyDeclaration) {
                    return (if (descriptor.getOwner() == null) 6 else 5)
                }
                if (descriptor is FunctionDescriptor2) {
                    return (if (descriptor.getOwner() == null) 4 else 3)
                }
                if (descriptor is Substitution) {
                    return 2
                }
                if (descriptor is PackageDeclaration) return 1
                0
            }
        }
    }


    /**
     * Kinds 0 to 28 have their own branches; any other kind, including negatives, compares Views
     * by their top coordinate.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind){
            0-> {
                val first = o1 as CallableBase
                val second = o2 as CallableBase
                // Maps the first member's type parameters onto the second's so that both return
                // types are compared in one frame; a null substitutor throws with both members
                // named in the message.
                val substitutor = OverrideUtils.createSubstitutor(first.getTypeParameters(), second.getTypeParameters()) ?: throw IllegalStateException(
                    "Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '$first' '$second'".toString()
                )
                val returnType = first.getReturnType()
                val substituted = substitutor.substitute(returnType, TypeVariance.INVARIANT).type
                // A null substituted type is reported by name through OverrideUtils before the
                // NullPointerException is thrown.
                if (substituted == null) {
                    OverrideUtils.reportNullReturnType(first.getName())
                    throw NullPointerException()
                }
                val returnType2 = second.getReturnType()
                val areEqual = TypeUtils.isSubtype(substituted, returnType2)
                val areEqual2 = TypeUtils.isSubtype(returnType2, substituted)
                // A strictly more specific return type wins: if the first's substituted type is a
                // subtype of the second's but not the reverse, the first sorts ahead, and mutual
                // or unrelated types fall through to the marker check.
                if (areEqual && !areEqual2) {
                    return -1
                }
                if (areEqual2 && !areEqual) {
                    return 1
                }
                // z and z2 record whether each return type is a SpecialType carrying a non-null
                // marker.
                val z = substituted is SpecialType && substituted.marker() != null
                val z2 = returnType2 is SpecialType && returnType2.marker() != null
                // Resolves the tie: both or neither marked gives 0, only the first marked gives 1,
                // and only the second marked reaches the -1 below, so a marked type sorts after an
                // unmarked one; for example, z true and z2 false returns 1 here.
                if (!z2 || z) {
                    return if (!z || z2) 0 else 1
                }
                -1
            }
            1-> {
                val a = o1 as FocusModifier
                val b = o2 as FocusModifier
                // Focus candidates sort before non-candidates, and two non-candidates compare
                // equal.
                if (FocusUtils.isFocusCandidate(a) && FocusUtils.isFocusCandidate(b)) {
                    val firstNode = ParcelReader.layoutNodeOf(a)
                    val secondNode = ParcelReader.layoutNodeOf(b)
                    if (firstNode != secondNode) {
                        // Builds each node's chain by following F() until it returns null. Each
                        // node is inserted at index 0 after shifting the existing entries right,
                        // so the starting node ends at count1 - 1 and the last node reached sits
                        // at index 0; the array doubles when full. The loop below does the same
                        // for the second node.
                        var nodes1 = arrayOfNulls<LayoutNode>(16)
                        var count1 = 0
                        var current: LayoutNode? = firstNode
                        while (current != null) {
                            // Grow array if needed
                            if (nodes1.size < count1 + 1) {
                                val newSize = maxOf(count1 + 1, nodes1.size * 2)
                                nodes1 = nodes1.copyOf(newSize)
                            }
                            // Make room at the beginning
                            if (count1 > 0) {
                                System.arraycopy(nodes1, 0, nodes1, 1, count1)
                            }
                            nodes1[0] = current
                            count1++
                            current = current.F()
                        }
                        var nodes2 = arrayOfNulls<LayoutNode>(16)
                        var count2 = 0
                        current = secondNode
                        while (current != null) {
                            if (nodes2.size < count2 + 1) {
                                val newSize = maxOf(count2 + 1, nodes2.size * 2)
                                nodes2 = nodes2.copyOf(newSize)
                            }
                            if (count2 > 0) {
                                System.arraycopy(nodes2, 0, nodes2, 1, count2)
                            }
                            nodes2[0] = current
                            count2++
                            current = current.F()
                        }
                        // Only indexes present in both chains are scanned; max is the last index
                        // of the shorter chain.
                        val max = minOf(count1 - 1, count2 - 1)
                        // Find first divergence point
                        for (i in 0..max) {
                            if (nodes1[i] != nodes2[i]) {
                                // At the first index where the chains hold different nodes, the
                                // result is the comparison of those nodes' G() values.
                                return nodes1[i]!!.G().compareTo(nodes2[i]!!.G())
                            }
                        }
                        // Reached when one chain is a prefix of the other, so no differing index
                        // exists within the shorter length.
                        throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
                    }
                    0 // Same node
                } else if (FocusUtils.isFocusCandidate(a)) {
                    -1 // only a is a candidate
                } else if (FocusUtils.isFocusCandidate(b)) {
                    1 // only b is a candidate
                } else {
                    0
                }
            }
            2-> {
                val a = (o1 as BoundedNode).bounds()
                val b = (o2 as BoundedNode).bounds()
                // Ascending by left, with ties broken by top, then bottom, then right; for
                // example, lefts 10 and 10 with tops 5 and 8 give -1.
                var compareValues = a.left.compareTo(b.left)
                if (compareValues == 0) {
                    compareValues = a.top.compareTo(b.top)
                    if (compareValues == 0) {
                        compareValues = a.bottom.compareTo(b.bottom)
                        if (compareValues == 0) {
                            compareValues = a.right.compareTo(b.right)
                        }
                    }
                }
                compareValues
            }
            3-> {
                val a = o1 as Declaration
                val b = o2 as Declaration
                // b's rank minus a's, so a higher descriptorRank sorts first: a as an enum entry
                // and b as a package give 1 - 8 = -7, putting the enum entry first.
                val compareValues = descriptorRank(b) - descriptorRank(a)
                if (compareValues != 0) return compareValues
                // Two enum entries compare equal without looking at names, so a stable sort keeps
                // their input order; other equal ranks fall back to name text.
                if (DeclarationUtils.isKind(a, DeclarationKind.ENUM_ENTRY) && DeclarationUtils.isKind(b, DeclarationKind.ENUM_ENTRY)) return 0
                val name = a.getName()
                val name2 = b.getName()
                name.value.compareTo(name2.value)
            }
            4-> {
                val a = (o1 as BoundedNode).bounds()
                val b = (o2 as BoundedNode).bounds()
                // Mirrors kind 2 horizontally: larger right first, then top and bottom ascending,
                // then larger left first.
                var compareValues = b.right.compareTo(a.right)
                if (compareValues == 0) {
                    compareValues = a.top.compareTo(b.top)
                    if (compareValues == 0) {
                        compareValues = a.bottom.compareTo(b.bottom)
                        if (compareValues == 0) {
                            compareValues = b.left.compareTo(a.left)
                        }
                    }
                }
                compareValues
            }
            5-> {
                val a = o1 as Pair<*, *>
                val b = o2 as Pair<*, *>
                // Pairs are ordered by the top of the FloatRect in first, with bottom as the
                // tie-break; the second component is never read.
                val compare = (a.first as FloatRect).top.compareTo((b.first as FloatRect).top)
                if (compare == 0) {
                    (a.first as FloatRect).bottom.compareTo((b.first as FloatRect).bottom)
                } else {
                    compare
                }
            }
            6-> ReferralInfoKt.compareValues((o1 as Field).getName(), (o2 as Field).getName())
            7-> (o1 as TaggedRange).start.compareTo((o2 as TaggedRange).start)
            // Kind 8 repeats kind 7, and kinds 13 and 26 likewise repeat 12 and 25.
            8-> (o1 as TaggedRange).start.compareTo((o2 as TaggedRange).start)
            9-> ReferralInfoKt.compareValues(TypeUtils2.fqNameOf(o1 as Substitution).name.value, TypeUtils2.fqNameOf(o2 as Substitution).name.value)
            // The operands are swapped, so a higher rank sorts first.
            10-> (o2 as Ranked).rank() - (o1 as Ranked).rank()
            11-> {
                val view1 = o1 as View
                val view2 = o2 as View
                // Higher z sorts first, so views drawn on top come earlier.
                return if (view1.z > view2.z) {
                    -1
                } else if (view1.z < view2.z) {
                    1
                } else {
                    0
                }
            }
            12-> (o1 as CutoutRegion).left.compareTo((o2 as CutoutRegion).left)
            13-> (o1 as CutoutRegion).left.compareTo((o2 as CutoutRegion).left)
            14-> ReferralInfoKt.compareValues((o1 as NamedElement).name, (o2 as NamedElement).name)
            // Ascending priority by subtraction; kinds 19 and 24 order index and rank the same
            // way.
            15-> (o1 as Priority).priority - (o2 as Priority).priority
            16-> {
                val a = (o1 as ViewHolderState)
                val b = (o2 as ViewHolderState)
                val parent: RecyclerView? = a.recyclerView
                // When exactly one holder has a recyclerView, the one without it sorts after the
                // other.
                if ((parent == null) != (b.recyclerView == null)) {
                    return if (parent == null) 1 else -1
                }
                val flag = a.flag
                val flag2 = b.flag
                return if (flag == flag2) {
                    // With equal flags, a larger position sorts first (b - a), then a smaller
                    // offset; positions 3 and 5 give 5 - 3 = 2, so the holder at 5 comes first.
                    var diff = b.position - a.position
                    if (diff != 0) {
                        return diff
                    }
                    diff = a.offset - b.offset
                    if (diff != 0) {
                        return diff
                    }
                    return 0
                } else {
                    // Holders whose flag is true sort before those whose flag is false.
                    if (flag) -1 else 1
                }
            }
            // A null label compares as the empty string, so unlabeled entries sort ahead of any
            // non-empty label.
            17-> {
                ((o1 as ItemEntry2).label ?: "").compareTo(((o2 as ItemEntry2).label ?: ""))
            }
            18-> {
                // The operands are reversed for descending order, and both are truncated to Int
                // first, so 2.7 and 2.1 tie.
                val focusContainerNode = (o1 as Number).toInt()
                ((o2 as Number).toInt()).compareTo(focusContainerNode)
            }
            19-> (o1 as Order).index - (o2 as Order).index
            20-> ReferralInfoKt.compareValues((o1 as Method).getName(), (o2 as Method).getName())
            // A null result from FilterOrdering counts as equal.
            21-> FilterOrdering.compareFilters(o1 as FilterExpression, o2 as FilterExpression) ?: 0
            22-> {
                val second = o2 as UrlEntry
                // Ranks: three fixed url strings get -1, -2 and -3, restricted entries get -4 and
                // all others 0, with the first matching check winning.
                val secondRank = when {
                    second.url == "https://www.mapbox.com/telemetry/" -> -1
                    second.url == "geofencing_url_marker" -> -2
                    second.url == "https://www.mapbox.com/legal/privacy#product-privacy-policy/" -> -3
                    UrlChecks.isRestricted(second) -> -4
                    else -> 0
                }
                val first = o1 as UrlEntry
                val firstRank = when {
                    first.url == "https://www.mapbox.com/telemetry/" -> -1
                    first.url == "geofencing_url_marker" -> -2
                    first.url == "https://www.mapbox.com/legal/privacy#product-privacy-policy/" -> -3
                    UrlChecks.isRestricted(first) -> -4
                    else -> 0
                }
                // Compares second's rank to first's, so higher ranks sort first: a first rank of 0
                // and a second rank of -1 give (-1).compareTo(0) = -1, which puts the unranked
                // entry ahead and restricted entries last.
                secondRank.compareTo(firstRank)
            }
            // Only element 0 of each array is compared; an empty array throws
            // ArrayIndexOutOfBoundsException.
            23-> (o1 as IntArray)[0].compareTo((o2 as IntArray)[0])
            24-> {
                val rank1: Int = (o1 as ConstraintItem).rank
                val rank2: Int = (o2 as ConstraintItem).rank
                return rank1 - rank2
            }
            25-> {
                ReferralInfoKt.compareValues(
                    (o1 as Map.Entry<Int, *>).key,
                    (o2 as Map.Entry<Int, *>).key
                )
            }
            26-> ReferralInfoKt.compareValues(
                (o1 as Map.Entry<Int, *>).key,
                (o2 as Map.Entry<Int, *>).key
            )
            27-> ReferralInfoKt.compareValues((o1 as IndexedItem).index, (o2 as IndexedItem).index)
            28-> ReferralInfoKt.compareValues((o1 as NamedItem).name, (o2 as NamedItem).name)
            else-> {
                var view1 = o1 as View
                var view2 = o2 as View
                // Default branch: ascending by top edge.
                return view1.top - view2.top
            }
        }
    }
}
