/*
 * Keeps the fill styling of one polygon annotation in Compose snapshot states and writes it into
 * the polygon's JSON properties during composition. Each apply method opens its own restart group
 * and reads one state. It then sets or removes one key on polygonAnnotationNode.polygon, commits
 * that polygon through the node's manager, and registers a FillStyleUpdate as the group's restart
 * block. applyAll wraps twelve of these calls, in a fixed order, inside an outer group. Because
 * each read happens inside a restart group, a change to one state lets Compose re-run the group
 * that read it.
 */
package unnamed;

import kotlin.ResultKt;
import com.google.gson.JsonObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class FillLayerStyles {
    /**
     * Each field is a snapshot state. A null value means the matching JSON key is removed rather
     * than written.
     */
    public final BundleState bridgeGuardRailColor;
    public final BundleState bridgeGuardRailColorUseTheme;
    public final BundleState constructBridgeGuardRail;
    /**
     * The only state created with a non-null start value, a new DefaultFillValue.
     */
    public final BundleState defaultValue;
    public final BundleState fillColor;
    public final BundleState fillColorUseTheme;
    public final BundleState fillOpacity;
    public final BundleState fillPattern;
    public final BundleState outlineColor;
    public final BundleState outlineColorUseTheme;
    public final BundleState tunnelStructureColor;
    public final BundleState tunnelStructureColorUseTheme;
    public final BundleState zOffset;

    /**
     * Every state except defaultValue starts at null, so until a caller sets one, its apply method
     * removes that key from the polygon.
     */
    public FillLayerStyles() {
        this.defaultValue = SnapshotStateKt.mutableStateOf$default(new DefaultFillValue(), null, 2, null);
        this.constructBridgeGuardRail = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.bridgeGuardRailColor = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.fillColor = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.fillOpacity = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.outlineColor = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.fillPattern = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.tunnelStructureColor = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.zOffset = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.bridgeGuardRailColorUseTheme = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.fillColorUseTheme = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.outlineColorUseTheme = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.tunnelStructureColorUseTheme = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    /**
     * Runs the twelve single-property methods in a fixed order and passes 8 as each one's change
     * flags. One pass therefore commits the polygon twelve times, once per property. The caller's
     * i goes only into this group's restart block, tagged 12; the child blocks use tags 0 to 11.
     */
    public final void applyAll(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Every startRestartGroup must be paired with an endRestartGroup, and no path in this
        // method returns between the two.
        composerImpl.startRestartGroup(1826908425);
        applyConstructBridgeGuardRail(polygonAnnotationNode, composerImpl, 8);
        applyBridgeGuardRailColor(polygonAnnotationNode, composerImpl, 8);
        applyFillColor(polygonAnnotationNode, composerImpl, 8);
        applyFillOpacity(polygonAnnotationNode, composerImpl, 8);
        applyOutlineColor(polygonAnnotationNode, composerImpl, 8);
        applyFillPattern(polygonAnnotationNode, composerImpl, 8);
        applyTunnelStructureColor(polygonAnnotationNode, composerImpl, 8);
        applyZOffset(polygonAnnotationNode, composerImpl, 8);
        applyBridgeGuardRailColorUseTheme(polygonAnnotationNode, composerImpl, 8);
        applyFillColorUseTheme(polygonAnnotationNode, composerImpl, 8);
        applyOutlineColorUseTheme(polygonAnnotationNode, composerImpl, 8);
        applyTunnelStructureColorUseTheme(polygonAnnotationNode, composerImpl, 8);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart, and then nothing is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 12));
    }

    /**
     * Converts the stored ColorValue through toColorInt and then toRgbaString before writing
     * fill-bridge-guard-rail-color. A null ColorValue and a null conversion result both remove the
     * key, so a colour that cannot be converted clears the property instead of keeping the old
     * value.
     */
    public final void applyBridgeGuardRailColor(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-928835538);
        // The node supplies both the manager that commits and the polygon being edited; each run
        // reads them fresh.
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        ColorValue colorValue = (ColorValue) this.bridgeGuardRailColor.getValue();
        // toColorInt is skipped when no colour is set, which leaves colorInt null.
        Integer colorInt = colorValue == null ? null : ResultKt.toColorInt(colorValue.color);
        // This is the annotation's own JSON object, so the edits below change the polygon in place
        // before the commit.
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (colorInt != null) {
            jsonObject.addProperty("fill-bridge-guard-rail-color", ColorFormatter.toRgbaString(colorInt.intValue()));
        } else {
            jsonObject.remove("fill-bridge-guard-rail-color");
        }
        // The commit runs on both branches, so a removal reaches the manager just as a new value
        // does.
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Tag 0 sets this block apart from the other apply methods' blocks, which use tags 1 to
        // 12.
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 0));
    }

    /**
     * Writes the theme string unconverted under fill-bridge-guard-rail-color-use-theme. It is a
     * separate key from the colour, so setting one never clears the other. Restart tag 1.
     */
    public final void applyBridgeGuardRailColorUseTheme(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(922072400);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        String value = (String) this.bridgeGuardRailColorUseTheme.getValue();
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (value != null) {
            jsonObject.addProperty("fill-bridge-guard-rail-color-use-theme", value);
        } else {
            jsonObject.remove("fill-bridge-guard-rail-color-use-theme");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 1));
    }

    /**
     * Same colour path as the guard-rail colour, writing fill-color; a null at either step removes
     * the key. Restart tag 2.
     */
    public final void applyFillColor(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-235012568);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        ColorValue colorValue = (ColorValue) this.fillColor.getValue();
        Integer colorInt = colorValue == null ? null : ResultKt.toColorInt(colorValue.color);
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (colorInt != null) {
            jsonObject.addProperty("fill-color", ColorFormatter.toRgbaString(colorInt.intValue()));
        } else {
            jsonObject.remove("fill-color");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 2));
    }

    /**
     * Stores the raw string under fill-color-use-theme, or removes that key when the state is
     * null. Restart tag 3.
     */
    public final void applyFillColorUseTheme(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1752170826);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        String value = (String) this.fillColorUseTheme.getValue();
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (value != null) {
            jsonObject.addProperty("fill-color-use-theme", value);
        } else {
            jsonObject.remove("fill-color-use-theme");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 3));
    }

    /**
     * The Boolean goes in through Gson's addProperty(String, Boolean), so false is written as JSON
     * false while null removes fill-construct-bridge-guard-rail; the two give different JSON. Runs
     * first in applyAll. Restart tag 4.
     */
    public final void applyConstructBridgeGuardRail(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1718648432);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        Boolean value = (Boolean) this.constructBridgeGuardRail.getValue();
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (value != null) {
            jsonObject.addProperty("fill-construct-bridge-guard-rail", value);
        } else {
            jsonObject.remove("fill-construct-bridge-guard-rail");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 4));
    }

    /**
     * Writes the Double as a JSON number under fill-opacity with no clamping in this method, so
     * 1.5 is stored as 1.5. Restart tag 5.
     */
    public final void applyFillOpacity(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1343184048);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        Double value = (Double) this.fillOpacity.getValue();
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (value != null) {
            jsonObject.addProperty("fill-opacity", value);
        } else {
            jsonObject.remove("fill-opacity");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 5));
    }

    /**
     * The colour path again, for fill-outline-color: the ColorValue becomes an int and then an
     * RGBA string, and a null at either step removes the key. Restart tag 6.
     */
    public final void applyOutlineColor(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1563533754);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        ColorValue colorValue = (ColorValue) this.outlineColor.getValue();
        Integer colorInt = colorValue == null ? null : ResultKt.toColorInt(colorValue.color);
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (colorInt != null) {
            jsonObject.addProperty("fill-outline-color", ColorFormatter.toRgbaString(colorInt.intValue()));
        } else {
            jsonObject.remove("fill-outline-color");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 6));
    }

    /**
     * Theme string for the outline colour, stored exactly as given under
     * fill-outline-color-use-theme. Restart tag 7.
     */
    public final void applyOutlineColorUseTheme(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(307753692);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        String value = (String) this.outlineColorUseTheme.getValue();
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (value != null) {
            jsonObject.addProperty("fill-outline-color-use-theme", value);
        } else {
            jsonObject.remove("fill-outline-color-use-theme");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 7));
    }

    /**
     * The pattern name is copied verbatim into fill-pattern, and this method makes no check on it.
     * Restart tag 8.
     */
    public final void applyFillPattern(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2136362901);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        String value = (String) this.fillPattern.getValue();
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (value != null) {
            jsonObject.addProperty("fill-pattern", value);
        } else {
            jsonObject.remove("fill-pattern");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 8));
    }

    /**
     * Colour path for fill-tunnel-structure-color, with the same null-removes rule as the other
     * colours. Restart tag 9.
     */
    public final void applyTunnelStructureColor(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1327194097);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        ColorValue colorValue = (ColorValue) this.tunnelStructureColor.getValue();
        Integer colorInt = colorValue == null ? null : ResultKt.toColorInt(colorValue.color);
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (colorInt != null) {
            jsonObject.addProperty("fill-tunnel-structure-color", ColorFormatter.toRgbaString(colorInt.intValue()));
        } else {
            jsonObject.remove("fill-tunnel-structure-color");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 9));
    }

    /**
     * Theme string under fill-tunnel-structure-color-use-theme, and the last call in applyAll.
     * Restart tag 10.
     */
    public final void applyTunnelStructureColorUseTheme(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1336440301);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        String value = (String) this.tunnelStructureColorUseTheme.getValue();
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (value != null) {
            jsonObject.addProperty("fill-tunnel-structure-color-use-theme", value);
        } else {
            jsonObject.remove("fill-tunnel-structure-color-use-theme");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 10));
    }

    /**
     * Writes the Double under fill-z-offset in the same way as fill-opacity, without range checks.
     * It is eighth in applyAll's order and uses restart tag 11.
     */
    public final void applyZOffset(PolygonAnnotationNode polygonAnnotationNode, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1791997042);
        LayerEditor layerEditor = polygonAnnotationNode.manager;
        BaseAnnotation baseAnnotation = polygonAnnotationNode.polygon;
        Double value = (Double) this.zOffset.getValue();
        JsonObject jsonObject = baseAnnotation.jsonObject;
        if (value != null) {
            jsonObject.addProperty("fill-z-offset", value);
        } else {
            jsonObject.remove("fill-z-offset");
        }
        layerEditor.commit(baseAnnotation);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new FillStyleUpdate(this, polygonAnnotationNode, i, 11));
    }
}
