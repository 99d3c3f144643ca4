/*
 * Groups a run of consecutive entries from the layout's displayedWidgets array into one chain
 * line, then wires their anchors together. The caller invokes addWidget once per widget, in order.
 * Each call grows count, adds the widget's main-axis size plus gap to a running total, and keeps
 * the widget with the largest cross-axis size as firstWidget. firstIndex, which the constructor
 * sets to 0, marks where the run starts. updateSize shares extra space among widgets whose q0
 * entry is 3 and rebuilds the totals. applyChain connects head, tail, neighbour and cross-axis
 * anchors. setup lets one instance be reused for another line.
 */
package unnamed;

public final class ChainBuilder {
    /**
     * Only 0 selects the horizontal path in addWidget, applyChain and updateSize, and every other
     * value is treated as vertical there; getSize, however, tests for exactly 1.
     */
    public int orientation;
    /**
     * In orientation 0, applyChain ties the first visited widget's J to headAnchor, firstWidget's
     * K to tailAnchor, the last visited widget's L to topAnchor and firstWidget's M to
     * bottomAnchor.
     */
    public ConstraintAnchor headAnchor;
    public ConstraintAnchor tailAnchor;
    public ConstraintAnchor topAnchor;
    public ConstraintAnchor bottomAnchor;
    /**
     * The four margins start as the layout's padding and are replaced by setup; applyChain uses
     * them as the offsets to the outer anchors.
     */
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    /**
     * Passed to getWidgetWidth and getWidgetHeight so every size in this chain is measured the
     * same way.
     */
    public int style;
    public final LayoutContainer layout;
    /**
     * The widget with the largest cross-axis size so far; the comparison is strict, so on a tie
     * the earlier widget keeps the role.
     */
    public ConstraintWidget firstWidget;

    /**
     * The constructor zeroes all counters and sizes, then copies the layout's padding into the
     * margins; setup can later overwrite everything except layout.
     */
    public ChainBuilder(LayoutContainer layout, int orientation, ConstraintAnchor headAnchor, ConstraintAnchor tailAnchor,
                 ConstraintAnchor topAnchor, ConstraintAnchor bottomAnchor, int style) {
        this.layout = layout;
        this.firstWidget = null;
        this.maxSize = 0;
        this.sizeX = 0;
        this.sizeY = 0;
        this.firstIndex = 0;
        this.count = 0;
        this.matchCount = 0;
        this.orientation = orientation;
        this.headAnchor = headAnchor;
        this.tailAnchor = tailAnchor;
        this.topAnchor = topAnchor;
        this.bottomAnchor = bottomAnchor;
        this.marginLeft = layout.paddingLeft;
        this.marginTop = layout.paddingTop;
        this.marginRight = layout.paddingRight;
        this.marginBottom = layout.paddingBottom;
        this.style = style;
    }

    /**
     * In orientation 0, sizeX is the sum of widths plus one gap per widget and sizeY is the
     * tallest height; vertical chains swap the two roles.
     */
    public int sizeX;
    public int sizeY;
    /**
     * The cross-axis size of firstWidget, used to decide whether a newly added widget replaces it.
     */
    public int maxSize;

    /**
     * How many widgets this chain holds, counted from firstIndex in displayedWidgets.
     */
    public int count;

    public int firstIndex;
    /**
     * Number of widgets whose main-axis q0 entry is 3; updateSize divides space by this value.
     */
    public int matchCount;

    /**
     * Example with horizontalGap 10: widths 40 and 60, neither with h0 equal to 8, give sizeX 120,
     * and getExtent then reports 110.
     */
    public final void addWidget(ConstraintWidget widget) {
        LayoutContainer layout = this.layout;
        if (this.orientation == 0) {
            int width = layout.getWidgetWidth(widget, style);
            // A q0 entry of 3 counts toward matchCount and adds width 0, leaving its real width to
            // be handed out by updateSize.
            if (widget.q0[0] == 3) {
                matchCount++;
                width = 0;
            }
            // A widget whose h0 is 8 still adds its width but no gap after it.
            sizeX = width + (widget.h0 != 8 ? layout.horizontalGap : 0) + sizeX;
            int height = layout.getWidgetHeight(widget, style);
            // The first widget added always seeds firstWidget, maxSize and the cross-axis total;
            // later ones replace it only if strictly larger.
            if (firstWidget == null || maxSize < height) {
                firstWidget = widget;
                maxSize = height;
                sizeY = height;
            }
        } else {
            int width = layout.getWidgetWidth(widget, style);
            int height = layout.getWidgetHeight(widget, style);
            if (widget.q0[1] == 3) {
                matchCount += 1;
                height = 0;
            }
            sizeY = height + (widget.h0 != 8 ? layout.verticalGap : 0) + sizeY;
            if (firstWidget == null || maxSize < width) {
                firstWidget = widget;
                maxSize = width;
                sizeX = width;
            }
        }
        count++;
    }

    /**
     * highest reverses the visiting order of a horizontal chain and mirrors its bias. A positive
     * sign adds a gap before the first widget on the cross axis and links back through the outer
     * anchor's d widget. majority pins firstWidget's far side to the outer anchor. With sign 0, it
     * also puts singleRow in effect.
     */
    public final void applyChain(int sign, boolean highest, boolean majority) {
        int count = this.count;
        LayoutContainer layout = this.layout;
        // E() is called on every widget of the run before any new connection is made; the loop
        // stops early if the run reaches past displayedWidgetsCount.
        for (int i = 0; i < count && this.firstIndex + i < layout.displayedWidgetsCount; i++) {
            ConstraintWidget widget = layout.displayedWidgets[this.firstIndex + i];
            if (widget != null) widget.E();
        }
        if (count != 0 && this.firstWidget != null) {
            // singleRow only holds when majority is set and sign is exactly 0; it makes stretched
            // widgets attach to the outer anchors instead of to firstWidget.
            boolean singleRow = (majority) && (sign == 0);
            int firstVisible = -1;
            int lastVisible = -1;

            // firstVisible and lastVisible are visit-order indexes of the first and last widget
            // whose h0 is 0; both stay -1 when none qualifies. Example: h0 values 8, 0, 0, 8 give
            // 1 and 2.
            for (int index = 0; index < count; ++index) {
                // When highest is set, index 0 visits the last entry of the run, so position
                // counts back from count - 1.
                int position = (highest) ? count - 1 - index : index;
                int widgetIndex = this.firstIndex + position;
                if (widgetIndex >= layout.displayedWidgetsCount) break;
                ConstraintWidget widget = layout.displayedWidgets[widgetIndex];
                if (widget != null && widget.h0 == 0) {
                    if (firstVisible == -1) firstVisible = index;
                    lastVisible = index;
                }
            }

            if (this.orientation == 0) {
                ConstraintWidget first = this.firstWidget;
                first.k0 = layout.verticalStyle;
                ConstraintAnchor bottom = first.M;
                ConstraintAnchor top = first.K;
                // Example: marginTop 8 and verticalGap 4 with a positive sign give a top offset of
                // 12; otherwise it is 8.
                int topMargin = (sign > 0) ? this.marginTop + layout.verticalGap : this.marginTop;
                top.a(this.tailAnchor, topMargin);
                if (majority) bottom.a(this.bottomAnchor, this.marginBottom);
                if (sign > 0) this.tailAnchor.d.M.a(top, 0);

                // widget the others align their baseline to; the first widget when none has one
                ConstraintWidget baselineWidget;
                // Breaking out of the labeled block skips the fallback assignment, leaving
                // baselineWidget as the first widget in visit order whose F is set. The search
                // runs only when verticalAlign is 3 and firstWidget's own F is not set.
                findBaseline:
                {
                    if (layout.verticalAlign == 3 && !first.F) {
                        for (int index = 0; index < count; index++) {
                            int position = (highest) ? count - 1 - index : index;
                            int widgetIndex = this.firstIndex + position;
                            if (widgetIndex >= layout.displayedWidgetsCount) {
                                break;
                            }
                            baselineWidget = layout.displayedWidgets[widgetIndex];
                            if (baselineWidget.F) {
                                break findBaseline;
                            }
                        }
                    }
                    baselineWidget = first;
                }

                ConstraintWidget previous = null;
                // Returning when an index passes displayedWidgetsCount ends applyChain as a whole,
                // leaving later widgets unconnected.
                for (int index = 0; index < count; ++index) {
                    int position = (highest) ? count - 1 - index : index;
                    int widgetIndex = this.firstIndex + position;
                    if (widgetIndex >= layout.displayedWidgetsCount) {
                        return;
                    }

                    ConstraintWidget widget = layout.displayedWidgets[widgetIndex];
                    if (widget != null) {
                        ConstraintAnchor widgetBottom = widget.M;
                        ConstraintAnchor widgetTop = widget.K;
                        ConstraintAnchor widgetLeft = widget.J;
                        // index is the visit order, so with highest set the run's last entry is
                        // the one tied to headAnchor.
                        if (index == 0) {
                            widget.g(widgetLeft, this.headAnchor, this.marginLeft);
                        }

                        // Style and bias go on the run's first array entry, which is visited last
                        // when highest is set.
                        if (position == 0) {
                            int chainStyle = layout.horizontalStyle;
                            // Mirroring keeps the visual bias under reversed order: a
                            // horizontalBias of 0.3 becomes 0.7.
                            float bias = (highest) ? 1.0F - layout.horizontalBias : layout.horizontalBias;
                            // A chain starting at index 0 takes the first-style override when it
                            // is not -1. Otherwise, a majority chain takes the last-style override
                            // when that is not -1; if neither applies, the default style stays.
                            if (this.firstIndex == 0 && layout.firstHorizontalStyle != -1) {
                                chainStyle = layout.firstHorizontalStyle;
                                bias = (highest) ? 1.0F - layout.firstHorizontalBias : layout.firstHorizontalBias;
                            } else if (majority && layout.lastHorizontalStyle != -1) {
                                chainStyle = layout.lastHorizontalStyle;
                                bias = (highest) ? 1.0F - layout.lastHorizontalBias : layout.lastHorizontalBias;
                            }

                            widget.j0 = chainStyle;
                            widget.e0 = bias;
                        }

                        if (index == count - 1) {
                            widget.g(widget.L, this.topAnchor, this.marginRight);
                        }

                        // Neighbours are linked in both directions, with the gap only on the left
                        // side. Around the first and last widgets whose h0 is 0, an offset for
                        // which h() returns true is set to the outer margin instead.
                        if (previous != null) {
                            ConstraintAnchor previousRight = previous.L;
                            widgetLeft.a(previousRight, layout.horizontalGap);
                            if (index == firstVisible) {
                                if (widgetLeft.h()) {
                                    widgetLeft.h = this.marginLeft;
                                }
                            }

                            previousRight.a(widgetLeft, 0);
                            // Since previous is non-null only from index 1, lastVisible of -1
                            // never triggers this branch.
                            if (index == lastVisible + 1) {
                                if (previousRight.h()) {
                                    previousRight.h = this.marginRight;
                                }
                            }
                        }

                        // Cross-axis alignment for every widget but firstWidget. Baselines are
                        // tied only when verticalAlign is 3 and both widgets have F set. A value
                        // of 0 ties the top to firstWidget's top, and 1 ties the bottom. Any other
                        // value, including 3 without usable baselines, ties both sides, or ties
                        // them to the outer anchors when singleRow holds.
                        if (widget != first) {
                            int align = layout.verticalAlign;
                            if (align == 3 && baselineWidget.F && widget != baselineWidget && widget.F) {
                                widget.N.a(baselineWidget.N, 0);
                            } else if (align != 0) {
                                if (align != 1) {
                                    if (singleRow) {
                                        widgetTop.a(this.tailAnchor, this.marginTop);
                                        widgetBottom.a(this.bottomAnchor, this.marginBottom);
                                    } else {
                                        widgetTop.a(top, 0);
                                        widgetBottom.a(bottom, 0);
                                    }
                                } else {
                                    widgetBottom.a(bottom, 0);
                                }
                            } else {
                                widgetTop.a(top, 0);
                            }
                        }

                        previous = widget;
                    }
                }
                return;
            }

            // Vertical chain. Widgets are always visited in array order, and highest only swaps
            // which side of firstWidget gets the offset.
            ConstraintWidget first = this.firstWidget;
            first.j0 = layout.horizontalStyle;
            ConstraintAnchor left = first.J;
            ConstraintAnchor right = first.L;
            int leftMargin = this.marginLeft;
            // A positive sign adds horizontalGap to the side offset, as the horizontal branch does
            // with verticalGap.
            if (sign > 0) {
                leftMargin += layout.horizontalGap;
            }
            // With highest, firstWidget's L takes the offset from topAnchor and majority ties J to
            // headAnchor; otherwise the sides are swapped.
            if (highest) {
                right.a(this.topAnchor, leftMargin);
                if (majority) left.a(headAnchor, this.marginRight);

                if (sign > 0) this.topAnchor.d.J.a(right, 0);

            } else {
                left.a(headAnchor, leftMargin);
                if (majority) right.a(topAnchor, this.marginRight);
                if (sign > 0) headAnchor.d.L.a(left, 0);
            }

            ConstraintWidget previous = null;
            for (int index = 0; index < count; ++index) {
                int widgetIndex = this.firstIndex + index;
                if (widgetIndex >= layout.displayedWidgetsCount) {
                    return;
                }

                ConstraintWidget widget = layout.displayedWidgets[widgetIndex];
                if (widget != null) {
                    ConstraintAnchor widgetTop = widget.K;
                    ConstraintAnchor widgetRight = widget.L;
                    ConstraintAnchor widgetLeft = widget.J;
                    // The first widget gets its K tied to tailAnchor, plus the vertical style and
                    // bias; unlike the horizontal branch, the bias is not mirrored.
                    if (index == 0) {
                        widget.g(widgetTop, this.tailAnchor, this.marginTop);
                        int chainStyle = layout.verticalStyle;
                        float bias = layout.verticalBias;
                        if (this.firstIndex == 0 && layout.firstVerticalStyle != -1) {
                            bias = layout.firstVerticalBias;
                            chainStyle = layout.firstVerticalStyle;
                        } else if (majority) {
                            if (layout.lastVerticalStyle != -1) {
                                bias = layout.lastVerticalBias;
                                chainStyle = layout.lastVerticalStyle;
                            }
                        }

                        widget.k0 = chainStyle;
                        widget.f0 = bias;
                    }

                    if (index == count - 1) {
                        widget.g(widget.M, this.bottomAnchor, this.marginBottom);
                    }

                    // Same two-way neighbour linking as the horizontal branch, using verticalGap
                    // and the top and bottom margins around visible widgets.
                    if (previous != null) {
                        ConstraintAnchor previousBottom = previous.M;
                        widgetTop.a(previousBottom, layout.verticalGap);
                        if (index == firstVisible) {
                            if (widgetTop.h()) {
                                widgetTop.h = this.marginTop;
                            }
                        }

                        previousBottom.a(widgetTop, 0);
                        if (index == lastVisible + 1) {
                            if (previousBottom.h()) {
                                previousBottom.h = this.marginBottom;
                            }
                        }
                    }

                    // With highest, align 0 ties the right side to firstWidget's, 1 ties the left,
                    // and 2 ties both. Without highest, 0 and 1 swap those roles, and 2 ties both
                    // or ties to the outer anchors when singleRow holds. Other values add no
                    // cross-axis link.
                    if (widget != first) {
                        if (highest) {
                            int align = layout.horizontalAlign;
                            if (align == 0) {
                                widgetRight.a(right, 0);
                            } else if (align == 1) {
                                widgetLeft.a(left, 0);
                            } else if (align == 2) {
                                widgetLeft.a(left, 0);
                                widgetRight.a(right, 0);
                            }
                        } else {
                            int align = layout.horizontalAlign;
                            if (align != 0) {
                                if (align == 1) {
                                    widgetRight.a(right, 0);
                                } else if (align == 2) {
                                    if (singleRow) {
                                        widgetLeft.a(headAnchor, this.marginLeft);
                                        widgetRight.a(topAnchor, this.marginRight);
                                    } else {
                                        widgetLeft.a(left, 0);
                                        widgetRight.a(right, 0);
                                    }
                                }
                            } else {
                                widgetLeft.a(left, 0);
                            }
                        }
                    }

                    previous = widget;

                }
            }
        }
    }

    /**
     * Removes the one trailing gap a vertical chain adds per widget; for a horizontal chain, sizeY
     * is already the tallest height and is returned as is.
     */
    public final int getSize() {
        return (this.orientation == 1) ? this.sizeY - layout.verticalGap : this.sizeY;
    }

    /**
     * Example: a horizontal sizeX of 120 with gap 10 yields 110; for a vertical chain, sizeX is
     * the widest width and is returned unchanged.
     */
    public final int getExtent() {
        return (this.orientation == 0) ? this.sizeX - layout.horizontalGap : this.sizeX;
    }

    /**
     * size is the space to share. Returning when matchCount is 0 avoids dividing by zero.
     */
    public final void updateSize(int size) {
        if (matchCount == 0) return;
        int chainSize = count;

        // Integer division drops the remainder: 100 shared by 3 widgets gives 33 each.
        int share = size / matchCount;

        LayoutContainer layout = this.layout;

        for (int index = 0; index < chainSize && this.firstIndex + index < layout.displayedWidgetsCount; ++index) {
            ConstraintWidget widget = layout.displayedWidgets[this.firstIndex + index];

            if (this.orientation == 0) {
                if (widget != null) {
                    int[] behaviors = widget.q0;
                    if (behaviors[0] == 3 && widget.s == 0) {
                        // Only widgets whose s is 0 are measured, with 1 and the share for the
                        // width and their current cross-axis behavior and l() for the height.
                        layout.measure(1, share, behaviors[1], widget.l(), widget);

                    }
                }
            } else if (widget != null) {
                int[] behaviors = widget.q0;
                if (behaviors[1] == 3 && widget.t == 0) {

                    layout.measure(behaviors[0], widget.r(), 1, share, widget);
                }
            }
        }

        // Totals are rebuilt from scratch the way addWidget builds them, but count and matchCount
        // are left unchanged.
        this.sizeX = 0;
        this.sizeY = 0;
        this.firstWidget = null;
        this.maxSize = 0;
        int total = this.count;
        for (int index = 0; index < total; ++index) {
            int widgetIndex = this.firstIndex + index;
            if (widgetIndex >= layout.displayedWidgetsCount) {
                return;
            }
            ConstraintWidget widget = layout.displayedWidgets[widgetIndex];
            if (this.orientation == 0) {
                // The width now comes from r(), so widgets measured above contribute their new
                // size instead of 0.
                int width = widget.r();
                int gap = layout.horizontalGap;
                if (widget.h0 == 8) {
                    gap = 0;
                }
                this.sizeX = width + gap + this.sizeX;
                int height = layout.getWidgetHeight(widget, this.style);
                if (this.firstWidget == null || this.maxSize < height) {
                    this.firstWidget = widget;
                    this.maxSize = height;
                    this.sizeY = height;
                }
            } else {
                int width = layout.getWidgetWidth(widget, this.style);

                int height = layout.getWidgetHeight(widget, this.style);
                int gap = layout.verticalGap;
                if (widget.h0 == 8) {
                    gap = 0;
                }
                this.sizeY = height + gap + this.sizeY;
                if (this.firstWidget == null || this.maxSize < width) {
                    this.firstWidget = widget;
                    this.maxSize = width;
                    this.sizeX = width;
                }
            }
        }
    }

    /**
     * The anchor parameters fill headAnchor, tailAnchor, topAnchor and bottomAnchor in that order.
     * count, firstIndex, sizes and firstWidget are not reset.
     */
    public final void setup(int orientation,
                  ConstraintAnchor topAnchor, ConstraintAnchor bottomAnchor, ConstraintAnchor startAnchor, ConstraintAnchor endAnchor,
                      int marginStart, int marginTop, int marginEnd, int marginBottom, int chainStyle) {

        this.orientation = orientation;
        this.headAnchor = topAnchor;
        this.tailAnchor = bottomAnchor;
        this.topAnchor = startAnchor;
        this.bottomAnchor = endAnchor;
        this.marginLeft = marginStart;
        this.marginTop = marginTop;
        this.marginRight = marginEnd;
        this.marginBottom = marginBottom;
        this.style = chainStyle;
    }
}
