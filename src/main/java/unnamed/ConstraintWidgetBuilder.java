/*
 * Collects layout settings for one widget and copies them onto a ConstraintWidget when apply runs.
 * The constructor sets defaults: anchors -1, margins 0, biases 0.5 and chain styles 2. apply first
 * makes sure the widget exists through buildPending and attaches it. It then always copies
 * visibility and orientation, but copies every other setting only where it differs from its
 * default, so untouched settings leave the widget's own values in place. applyNow runs last.
 */
package unnamed;

import java.util.HashMap;

public final class ConstraintWidgetBuilder extends BaseAction {
    /**
     * The biases and center biases default to 0.5, and 0.5 is also the value apply treats as "not
     * set".
     */
    public float horizontalBias;
    /**
     * Chain styles default to 2, and apply skips a style that is still 2.
     */
    public int verticalChainStyle;
    public float verticalCenterBias;
    public int horizontalChainStyle;
    public float horizontalCenterBias;
    /**
     * For margins, 0 means "not set". A margin explicitly set to 0 is therefore never copied over
     * a non-zero widget margin.
     */
    public int marginLeft;
    public int marginRight;
    public int orientation;
    public int marginTop;
    public int marginBottom;
    public int marginStart;
    public int marginEnd;
    /**
     * Anchor fields use -1 as "unset", and apply copies only values other than -1.
     */
    public int bottomAnchor;
    public int startAnchor;
    public int endAnchor;
    public int leftAnchor;
    public int rightAnchor;
    public int topAnchor;
    /**
     * Created lazily by buildPending and reused by later apply calls, so repeated applies update
     * the same widget.
     */
    public ConstraintWidget widget;
    public float verticalBias;
    public HashMap pendingReferences;
    public HashMap pendingGuidelines;
    public HashMap pendingAnchors;
    public int baselineAnchor;
    /**
     * Starts at 0, or at 1 when the builder type is 8. apply copies it unconditionally.
     */
    public int visibility;

    public ConstraintWidgetBuilder(ConstraintLayoutScope parent, int type) {
        super(parent, type);
        this.orientation = 0;
        this.leftAnchor = -1;
        this.topAnchor = -1;
        this.rightAnchor = -1;
        this.bottomAnchor = -1;
        this.startAnchor = -1;
        this.endAnchor = -1;
        this.horizontalChainStyle = 2;
        this.verticalChainStyle = 2;
        this.marginLeft = 0;
        this.marginRight = 0;
        this.marginStart = 0;
        this.marginEnd = 0;
        this.marginTop = 0;
        this.marginBottom = 0;
        this.baselineAnchor = -1;
        this.horizontalCenterBias = 0.5f;
        this.verticalCenterBias = 0.5f;
        this.horizontalBias = 0.5f;
        this.verticalBias = 0.5f;
        this.visibility = 0;
        // Only type 8 changes the initial visibility. For example, type 8 gives 1 and any other
        // type keeps 0.
        if (type == 8) {
            this.visibility = 1;
        }
    }

    @Override
    public final void apply() {
        // Must run before the widget is used below, because the widget is null until the first
        // buildPending call.
        buildPending();
        attach(this.widget);
        ConstraintWidget constraintWidget = this.widget;
        // Visibility and orientation have no skip value, so they always overwrite the widget's
        // fields.
        constraintWidget.visibility = this.visibility;
        constraintWidget.orientation = this.orientation;
        int baselineAnchor = this.baselineAnchor;
        if (baselineAnchor != -1) {
            constraintWidget.baselineAnchor = baselineAnchor;
        }
        int marginStart = this.marginStart;
        // Each margin follows the same pattern: a value of 0 leaves the widget's margin alone.
        if (marginStart != 0) {
            constraintWidget.marginStart = marginStart;
        }
        int marginTop = this.marginTop;
        if (marginTop != 0) {
            constraintWidget.marginTop = marginTop;
        }
        int marginEnd = this.marginEnd;
        if (marginEnd != 0) {
            constraintWidget.marginEnd = marginEnd;
        }
        int marginBottom = this.marginBottom;
        if (marginBottom != 0) {
            constraintWidget.marginBottom = marginBottom;
        }
        int marginRight = this.marginRight;
        if (marginRight != 0) {
            constraintWidget.marginRight = marginRight;
        }
        int marginLeft = this.marginLeft;
        if (marginLeft != 0) {
            constraintWidget.marginLeft = marginLeft;
        }
        // horizontalPercent and verticalPercent are not declared here. They are inherited fields
        // that use the same 0.5 skip value as the biases.
        float horizontalPercent = this.horizontalPercent;
        // The comparison is an exact float equality, so a computed 0.5000001 counts as set and is
        // copied.
        if (horizontalPercent != 0.5f) {
            constraintWidget.horizontalPercent = horizontalPercent;
        }
        float horizontalBias = this.horizontalBias;
        if (horizontalBias != 0.5f) {
            constraintWidget.horizontalBias = horizontalBias;
        }
        float verticalBias = this.verticalBias;
        if (verticalBias != 0.5f) {
            constraintWidget.verticalBias = verticalBias;
        }
        float verticalPercent = this.verticalPercent;
        if (verticalPercent != 0.5f) {
            constraintWidget.verticalPercent = verticalPercent;
        }
        float horizontalCenterBias = this.horizontalCenterBias;
        if (horizontalCenterBias != 0.5f) {
            constraintWidget.horizontalCenterBias = horizontalCenterBias;
        }
        float verticalCenterBias = this.verticalCenterBias;
        if (verticalCenterBias != 0.5f) {
            constraintWidget.verticalCenterBias = verticalCenterBias;
        }
        int horizontalChainStyle = this.horizontalChainStyle;
        // A value of 2 is skipped, so the widget keeps its own chain style unless a different one
        // was set.
        if (horizontalChainStyle != 2) {
            constraintWidget.horizontalChainStyle = horizontalChainStyle;
        }
        int verticalChainStyle = this.verticalChainStyle;
        if (verticalChainStyle != 2) {
            constraintWidget.verticalChainStyle = verticalChainStyle;
        }
        int leftAnchor = this.leftAnchor;
        // Each anchor is copied only when it differs from -1; for example, leftAnchor 5 is copied
        // and -1 is skipped.
        if (leftAnchor != -1) {
            constraintWidget.leftAnchor = leftAnchor;
        }
        int topAnchor = this.topAnchor;
        if (topAnchor != -1) {
            constraintWidget.topAnchor = topAnchor;
        }
        int rightAnchor = this.rightAnchor;
        if (rightAnchor != -1) {
            constraintWidget.rightAnchor = rightAnchor;
        }
        int bottomAnchor = this.bottomAnchor;
        if (bottomAnchor != -1) {
            constraintWidget.bottomAnchor = bottomAnchor;
        }
        int startAnchor = this.startAnchor;
        if (startAnchor != -1) {
            constraintWidget.startAnchor = startAnchor;
        }
        int endAnchor = this.endAnchor;
        if (endAnchor != -1) {
            constraintWidget.endAnchor = endAnchor;
        }
        // Runs after every field has been copied, so it sees the final values.
        applyNow();
    }

    @Override
    public final ChildContainer buildPending() {
        // The null check makes buildPending idempotent: the first call creates the widget and
        // later calls return the same one.
        if (this.widget == null) {
            this.widget = new ConstraintWidget();
        }
        return this.widget;
    }
}
