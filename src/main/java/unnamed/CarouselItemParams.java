/*
 * Holds the state of one drawn particle: position, velocity, acceleration, gravity, size, colour,
 * alpha, rotation and remaining lifespan. Constructor arguments fill the fixed traits, and the
 * constructor seeds the mutable drawing state with starting values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CarouselItemParams {
    @NotNull
    public final Vector2D location;
    public final int color;
    public final float width;
    public final float mass;
    @NotNull
    public final ParticleShape shape;
    /**
     * Left non-final, unlike the other constructor arguments, so the lifespan can change after
     * construction.
     */
    public long lifespan;
    public final boolean fadeOut;
    @NotNull
    public final Vector2D acceleration;
    @NotNull
    public final Vector2D velocity;
    public final float dampingFactor;
    public final float spinSpeed;
    public final float rotationSpeed;
    public final float densityScale;
    /**
     * scaleX, rotation and alphaColor get no value in the constructor, so they start at Java's
     * default of 0.
     */
    public float scaleX;
    public float drawnWidth;
    public float frameRate;
    @NotNull
    public final Vector2D gravity;
    public int alpha;
    public float rotation;
    public int alphaColor;
    public boolean drawParticle;

    public CarouselItemParams(Vector2D location, int color, float width, float mass, ParticleShape shape, long lifespan, boolean fadeOut, Vector2D velocity, float dampingFactor, float spinSpeed, float rotationSpeed, float densityScale) {
        // Acceleration starts as a zero vector made here rather than one passed in.
        Vector2D zeroVector = new Vector2D(0.0f, 0.0f);
        this.location = location;
        this.color = color;
        this.width = width;
        this.mass = mass;
        this.shape = shape;
        this.lifespan = lifespan;
        this.fadeOut = fadeOut;
        this.acceleration = zeroVector;
        this.velocity = velocity;
        this.dampingFactor = dampingFactor;
        this.spinSpeed = spinSpeed;
        this.rotationSpeed = rotationSpeed;
        this.densityScale = densityScale;
        // drawnWidth begins equal to width and can change, while width keeps the original size.
        this.drawnWidth = width;
        this.frameRate = 60.0f;
        // Gravity has no x part and a y part of 0.02.
        this.gravity = new Vector2D(0.0f, 0.02f);
        // Fully opaque on the 0–255 alpha scale.
        this.alpha = 255;
        this.drawParticle = true;
    }
}
