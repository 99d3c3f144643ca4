/*
 * Builds a map layer of type "line" by appending named layout and paint properties. Each
 * with-method adds one property and returns the same builder, so calls can be chained.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class LineLayerBuilder extends LayerBuilder {

    @NotNull
    public final String id;

    public LineLayerBuilder(@NotNull String id, @NotNull String sourceId) {
        super();
        this.id = id;
        // sourceId is a field inherited from LayerBuilder.
        this.sourceId = sourceId;
    }

    @Override
    @NotNull
    public final String getId() {
        return this.id;
    }


    @Override
    @NotNull
    public final String getType() {
        return "line";
    }


    @NotNull
    public final LineLayerBuilder withLineCap() {
        this.addProperty(new LayerProperty("line-cap", LineCap.DEFAULT));
        return this;
    }


    @NotNull
    public final LineLayerBuilder withLineColor(int color) {
        // alpha channel scaled to 0..1
        Function1 colorFunction = new ColorFunction((color >> 24 & 0xff) / 255.0, color);
        LineLayerBuilder lineLayerBuilder = this;
        ColorBuilder builder = new ColorBuilder("rgba");
        // The color function fills the "rgba" builder before that builder is built into the
        // property value.
        colorFunction.invoke(builder);
        LayerProperty property = new LayerProperty("line-color", builder.build());
        lineLayerBuilder.addProperty(property);
        return this;
    }


    @NotNull
    public final LineLayerBuilder withLineJoin() {
        this.addProperty(new LayerProperty("line-join", LineJoin.DEFAULT));
        return this;
    }


    @NotNull
    public final LineLayerBuilder withLineWidth(double v) {
        this.addProperty(new LayerProperty("line-width", v));
        return this;
    }
}
