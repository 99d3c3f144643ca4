/*
 * Draws a travel-status badge with Compose. The badge shows one of three things: a prompt to
 * complete the profile, the user's title alone, or the status icon with its title, optionally
 * joined with the user's title. The fill and the content colours both come from getStatusColor.
 * The fill uses ColorScheme.backgroundAlpha, and the text and icon use full opacity. The three
 * resource lookups map each status to a string or drawable id and return 0 for None.
 * TravelStatusBadge calls the title and icon lookups only when the status is not None.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.norraren.android.R

object TravelStatusComponents {
    fun TravelStatusBadge(user: TravelSummary, modifier: Modifier?, xr: Composer, i: Int) {
        val n = xr as Composer
        n.i0(-880724601)
        // The modifier bits 0x30 are always set. With i = 0 and n.g(user) true, changed is 0x34
        // and changed and 0x13 = 0x10, not 18. With n.g(user) false it is 0x32 and the masked
        // value is 18, so W receives false as its second argument.
        val changed = i or (if (n.g(user)) 4 else 2) or 0x30
        val restartModifier: Modifier?
        if (n.W(changed and 1, (changed and 0x13) != 18)) {
            val userTitle = user.title
            val userStatus = user.status
            val isStatusTitleAssigned = userTitle != null
            // Only ValueHolder14.None counts as having no status.
            val isStatusAssigned = userStatus != ValueHolder14.None
            val statusColor = getStatusColor(userStatus, n)
            // The same status colour appears twice: here with the background alpha for the fill,
            // and on the next line with alpha 1.0f for text and icon.
            val statusColorAlpha = jd3.c(ColorScheme.backgroundAlpha(n), statusColor)
            val statusColorSolid = jd3.c(1.0f, getStatusColor(userStatus, n))
            bm0.r(n) as AppTheme2
            val shape = AppTheme2.badgeShape
            val badgeModifier = tdc.a
            // The background is clipped to the theme's badge shape before being filled with the
            // translucent colour.
            val background = be4.y(je4.j(badgeModifier, shape), statusColorAlpha, he4.e)
            c41.l(n)
            val horizontalPadding = Padding.horizontalPadding
            c41.l(n)
            val smallSpacing = Padding.smallSpacing
            // The padding values are applied to the background, so the fill extends under the
            // padding.
            val padded = g41.I(background, horizontalPadding, smallSpacing)
            val boxPolicy = me2.d(bi2.g, false)
            val hash = n.T.hashCode()
            val localMap = n.m()
            val materialized = t41.H(n, padded)
            nr3.T
            val constructor = mr3.b
            // The box node opened here is closed by the q(true) after the three content branches.
            n.k0()
            if (n.S) {
                n.l(constructor)
            } else {
                n.u0()
            }
            val setMeasurePolicy = mr3.g
            fd2.k0(n, boxPolicy, setMeasurePolicy)
            val setLocalMap = mr3.f
            fd2.k0(n, localMap, setLocalMap)
            val setHash = mr3.j
            fd2.k0(n, hash, setHash)
            val k = mr3.k
            fd2.d0(n, k)
            val setModifier = mr3.d
            fd2.k0(n, materialized, setModifier)

            // Neither title nor status is set, so the badge shows the complete-profile string.
            if (!(isStatusTitleAssigned || isStatusAssigned)) {
                n.g0(948633167)
                r3i.d(
                    ie4.G(n, R.string.profile_complete_profile_button), null, statusColorSolid, null, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, y31.y(n).m, n, 0, 0, 131066
                )
                n.q(false)
            } else {
                if (!isStatusAssigned) {
                    n.g0(948917871)
                    // On this path userTitle is non-null, because the outer branch requires a
                    // title or a status and this branch has no status.
                    r3i.d(
                        userTitle!!, null, statusColorSolid, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, y31.y(n).m, n, 0, 0, 131066
                    )
                    n.q(false)
                } else {
                    n.g0(949163639)
                    // getStatusTitleRes cannot return 0 here, since status is not None on this
                    // path.
                    var statusMessageText = ie4.G(n, getStatusTitleRes(userStatus))
                    if (isStatusTitleAssigned) {
                        n.g0(949260545)
                        // When a title exists, it follows the status title in the two-value
                        // format: statusMessageText is the first argument and userTitle the
                        // second.
                        statusMessageText = ie4.F(R.string.common_two_values_with_dot, arrayOf<Any?>(statusMessageText, userTitle), n)
                        n.q(false)
                    } else {
                        n.g0(949502562)
                        n.q(false)
                    }
                    val rowPolicy = pkf.a(uf1.a, bi2.m, n, 48)
                    val rowHash = n.T.hashCode()
                    val rowLocalMap = n.m()
                    val rowModifier = t41.H(n, badgeModifier)
                    n.k0()
                    if (n.S) {
                        n.l(constructor)
                    } else {
                        n.u0()
                    }
                    fd2.k0(n, rowPolicy, setMeasurePolicy)
                    fd2.k0(n, rowLocalMap, setLocalMap)
                    // For the row, wf0.s stands in for the separate hash and k calls used for the
                    // box.
                    wf0.s(rowHash, n, setHash, n, k)
                    fd2.k0(n, rowModifier, setModifier)
                    // The icon id comes from getStatusIcon and is tinted with the opaque status
                    // colour.
                    val painter = yh4.L(getStatusIcon(userStatus), 0, n)
                    val tint = xa2(5, statusColorSolid)
                    c41.l(n)
                    jyk.a(
                        painter, null, androidx.compose.foundation.layout.b.n(badgeModifier, Padding.iconSize), null,
                        null, 0.0f, tint, n, 56, 56
                    )
                    c41.l(n)
                    // Sized by smallSpacing, this sits between the icon and the status text.
                    l24.f(n, androidx.compose.foundation.layout.b.r(badgeModifier, smallSpacing))
                    r3i.d(
                        statusMessageText, null, statusColorSolid, null, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, y31.y(n).m, n, 0, 0, 131066
                    )
                    // The first q(true) closes the row node, and q(false) closes the group opened
                    // by g0(949163639).
                    n.q(true)
                    n.q(false)
                }
            }
            n.q(true)
            restartModifier = badgeModifier
        } else {
            // When W returns false, nothing is drawn and the caller's modifier is kept for the
            // restart.
            n.Z()
            restartModifier = modifier
        }
        // If u() yields a scope, o5c is stored in it with i, 19, user and the modifier chosen
        // above.
        val scope = n.u()
        if (scope != null) {
            scope.d = o5c(i, 19, user, restartModifier)
        }
    }

    /**
     * Each status reads its colour between its own g0 key and a matching q(false). Any value not
     * listed throws through l8e.t.
     */
    fun getStatusColor(status: ValueHolder14, xr: Composer): Long {
        return when (status) {
            ValueHolder14.RoadWarrior -> {
                (xr as Composer).g0(781103252)
                val color = ColorScheme.current(xr).statusColors().roadWarrior()
                (xr as Composer).q(false)
                color
            }
            ValueHolder14.Globetrotter -> {
                (xr as Composer).g0(781105778)
                val color = ColorScheme.current(xr).statusColors().globetrotter()
                (xr as Composer).q(false)
                color
            }
            ValueHolder14.AviationGeek -> {
                (xr as Composer).g0(781108242)
                val color = ColorScheme.current(xr).statusColors().aviationGeek()
                (xr as Composer).q(false)
                color
            }
            ValueHolder14.Explorer -> {
                (xr as Composer).g0(781110579)
                val color = ColorScheme.current(xr).statusColors().explorer()
                (xr as Composer).q(false)
                color
            }
            ValueHolder14.Crew -> {
                (xr as Composer).g0(781112823)
                val color = ColorScheme.current(xr).statusColors().crew()
                (xr as Composer).q(false)
                color
            }
            ValueHolder14.None -> {
                (xr as Composer).g0(781100632)
                val color = ColorScheme.current(xr).statusColors().none()
                (xr as Composer).q(false)
                color
            }
            else -> throw l8e.t(781098751, xr as Composer, false)
        }
    }

    /**
     * None maps to 0, which is not a usable string id, so callers must check for None first.
     */
    fun getStatusTitleRes(status: ValueHolder14): Int {
        return when (status) {
            ValueHolder14.RoadWarrior -> R.string.travel_status_road_warrior_title
            ValueHolder14.Globetrotter -> R.string.travel_status_globetrotter_title
            ValueHolder14.AviationGeek -> R.string.travel_status_aviation_geek_title
            ValueHolder14.Explorer -> R.string.travel_status_explorer_title
            ValueHolder14.Crew -> R.string.travel_status_crew_title
            ValueHolder14.None -> 0
        }
    }

    fun getStatusTextRes(status: ValueHolder14): Int {
        return when (status) {
            ValueHolder14.RoadWarrior -> R.string.travel_status_road_warrior_text
            ValueHolder14.Globetrotter -> R.string.travel_status_globetrotter_text
            ValueHolder14.AviationGeek -> R.string.travel_status_aviation_geek_text
            ValueHolder14.Explorer -> R.string.travel_status_explorer_text
            ValueHolder14.Crew -> R.string.travel_status_crew_text
            ValueHolder14.None -> 0
        }
    }

    /**
     * None maps to 0. TravelStatusBadge requests an icon only when a status is set.
     */
    fun getStatusIcon(status: ValueHolder14): Int {
        return when (status) {
            ValueHolder14.RoadWarrior -> R.drawable.ic_svg_status_road_warrior
            ValueHolder14.Globetrotter -> R.drawable.ic_svg_status_globetrotter
            ValueHolder14.AviationGeek -> R.drawable.ic_svg_status_aviation_geek
            ValueHolder14.Explorer -> R.drawable.ic_svg_status_explorer
            ValueHolder14.Crew -> R.drawable.ic_svg_status_crew
            ValueHolder14.None -> 0
        }
    }
}
