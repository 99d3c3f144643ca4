/*
 * Advances a damped spring toward finalPosition over a time step. It picks the overdamped,
 * underdamped or critically damped formula from dampingRatio. It returns the new position and
 * velocity packed into one long.
 */
package unnamed;

public final class SpringSimulation {

    public float finalPosition;
    public double naturalFrequency;
    public float dampingRatio;

    // Returns the position (high 32 bits) and velocity (low 32 bits) as raw float bits after timeMillis
    public final long update(float currentPosition, float currentVelocity, long timeMillis) {
        double position;
        double velocity;
        float displacement = currentPosition - this.finalPosition;
        // Milliseconds become seconds, so naturalFrequency is applied per second.
        double time = timeMillis / 1000.0d;
        float ratio = this.dampingRatio;
        double ratioSquared = (double) ratio * ratio;
        double frequency = this.naturalFrequency;
        double decay = -ratio * frequency;
        // A ratio above 1 uses two real roots. c1 and c2 are chosen so that at time 0 the position
        // equals the displacement and the velocity equals currentVelocity.
        if (ratio > 1.0f) {
            double root = Math.sqrt(ratioSquared - 1) * frequency;
            double r1 = decay + root;
            double r2 = decay - root;
            double start = displacement;
            double c2 = (r2 * start - currentVelocity) / (r2 - r1);
            double c1 = start - c2;
            double t2 = r2 * time;
            double t1 = time * r1;
            position = Math.exp(t1) * c2 + Math.exp(t2) * c1;
            velocity = Math.exp(t1) * (c2 * r1) + Math.exp(t2) * (c1 * r2);
        } else if (ratio != 1.0f) {
            // A ratio below 1 oscillates at the damped frequency inside an exp(decay * time)
            // envelope. A ratio of 0 gives plain sine motion.
            double dampedFrequency = Math.sqrt(1 - ratioSquared) * frequency;
            double start = displacement;
            double sinCoefficient = (-decay * start + currentVelocity) * (1 / dampedFrequency);
            double angle = dampedFrequency * time;
            double exponent = time * decay;
            position = (Math.sin(angle) * sinCoefficient + Math.cos(angle) * start) * Math.exp(exponent);
            velocity = (Math.cos(angle) * (dampedFrequency * sinCoefficient) + Math.sin(angle) * (-dampedFrequency * start)) * Math.exp(exponent) + decay * position;
        } else {
            // Exactly 1 decays without oscillating. Example: frequency 10, displacement 1,
            // velocity 0, t = 0.1 s. The coefficient is 10, linear is 2 and exp(-1) ≈ 0.368,
            // giving position ≈ 0.736 and velocity ≈ -3.68.
            double start = displacement;
            double coefficient = frequency * start + currentVelocity;
            double exponent = -frequency * time;
            double linear = time * coefficient + start;
            position = Math.exp(exponent) * linear;
            velocity = Math.exp(exponent) * coefficient + Math.exp(exponent) * linear * -frequency;
        }
        // The displacement is turned back into an absolute position by adding finalPosition.
        long positionBits = Float.floatToRawIntBits((float) (position + this.finalPosition));
        // The mask keeps a negative velocity's sign extension from overwriting the position bits
        // in the high half.
        return (Float.floatToRawIntBits((float) velocity) & 4294967295L) | (positionBits << 32);
    }
}
