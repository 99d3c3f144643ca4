/*
 * Moves a view off one edge of its parent: edge 0 slides it down, edge 1 slides it left, and any
 * other value slides it right. getMarginOffset gives the distance as the view's measured size plus
 * its margin on that side, and animateView applies that distance as a translation along the
 * matching axis.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideTransition extends FlightUiHelper {

    public final int edge;

    public EdgeSlideTransition(int edge) {
        super(11);
        this.edge = edge;
    }

    @Override
    public final int getMarginOffset(View view, ViewGroup.MarginLayoutParams lp) {
        switch (edge) {
            case 0:
                return lp.bottomMargin + view.getMeasuredHeight();
            case 1:
                return lp.leftMargin + view.getMeasuredWidth();
            default:
                return lp.rightMargin + view.getMeasuredWidth();
        }
    }

    @Override
    public final int getDuration() {
        switch (edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator animateView(View view, int offset) {
        switch (edge) {
            case 0:
                return view.animate().translationY(offset);
            case 1:
                // The left slide negates the offset; for example a width of 100 and a left margin
                // of 8 give translationX -108.
                return view.animate().translationX(-offset);
            default:
                return view.animate().translationX(offset);
        }
    }
}
