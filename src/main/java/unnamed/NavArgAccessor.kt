/*
 * Turns a navigation Bundle into Koin parameters. The integer index picks one parseArgs function,
 * and its result is wrapped in parametersOf each time invoke is called. A null bundle always fails
 * before parsing, but the exception type depends on the branch: checkNotNull throws
 * IllegalStateException with a message, and !! throws NullPointerException. Index order does not
 * follow the letters of the parser names, so indices must be matched one by one when branches
 * change.
 */
package unnamed

import android.os.Bundle

import org.koin.core.parameter.parametersOf

/**
 * Holds nothing but the index and the bundle and caches no result, so every invoke call parses the
 * bundle again.
 */
class NavArgAccessor(
    private val index: Int,
    private val bundle: Bundle?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            // Indices 0 to 21 map in order to the parsers N through AI.
            0 -> parametersOf(
                parseArgsN(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            // This branch uses !!, so a null bundle raises NullPointerException without a message
            // rather than IllegalStateException.
            1 -> parametersOf(
                parseArgsO(
                    bundle = bundle!!
                )
            )
            // Indices 2 and 3 use a different null message from the rest, but the exception type
            // is the same IllegalStateException.
            2 -> parametersOf(
                parseArgsP(
                    bundle = checkNotNull(bundle) {
                        "Navigation args are required"
                    }
                )
            )
            3 -> parametersOf(
                parseArgsQ(
                    bundle = checkNotNull(bundle) {
                        "Navigation args are required"
                    }
                )
            )
            // From here the default "Required value was null." message returns for every
            // checkNotNull branch.
            4 -> parametersOf(
                parseArgsR(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            5 -> parametersOf(
                parseArgsS(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            6 -> parametersOf(
                parseArgsT(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            7 -> parametersOf(
                parseArgsU(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            8 -> parametersOf(
                parseArgsV(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            9 -> parametersOf(
                parseArgsW(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            10 -> parametersOf(
                parseArgsX(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            11 -> parametersOf(
                parseArgsY(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            12 -> parametersOf(
                parseArgsZ(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            // Index 13 is another !! branch, so a null bundle fails with NullPointerException.
            13 -> parametersOf(
                parseArgsAA(
                    bundle = bundle!!
                )
            )
            14 -> parametersOf(
                parseArgsAB(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            15 -> parametersOf(
                parseArgsAC(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            16 -> parametersOf(
                parseArgsAD(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            17 -> parametersOf(
                parseArgsAE(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            18 -> parametersOf(
                parseArgsAF(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            19 -> parametersOf(
                parseArgsAG(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            20 -> parametersOf(
                parseArgsAH(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            // Index 21 ends the N to AI run. Indices 22 to 28 switch to the F to L parsers.
            21 -> parametersOf(
                parseArgsAI(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            // parseArgsF takes the bundle through a parameter named arguments instead of bundle,
            // so renaming that parameter breaks this named call.
            22 -> parametersOf(
                parseArgsF(
                    arguments = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            23 -> parametersOf(
                parseArgsG(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            // Index 24 also uses !! instead of checkNotNull.
            24 -> parametersOf(
                parseArgsH(
                    bundle = bundle!!
                )
            )
            25 -> parametersOf(
                parseArgsI(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            26 -> parametersOf(
                parseArgsJ(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            27 -> parametersOf(
                parseArgsK(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            // Index 28 is the last explicit case. Any other index, including negatives and 29
            // upward, falls through to parseArgsM with a !! null check.
            28 -> parametersOf(
                parseArgsL(
                    bundle = checkNotNull(bundle) {
                        "Required value was null."
                    }
                )
            )
            else -> parametersOf(
                parseArgsM(
                    bundle = bundle!!
                )
            )
        }
    }
}
