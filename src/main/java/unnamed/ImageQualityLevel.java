/*
 * Maps each image quality level to an error-correction level; Auto and Low share L.
 */
package unnamed;

public enum ImageQualityLevel {
	Auto(ErrorCorrectionLevel.L),
	Low(ErrorCorrectionLevel.L),
	Medium(ErrorCorrectionLevel.M),
	MediumHigh(ErrorCorrectionLevel.Q),
	High(ErrorCorrectionLevel.H);

	public final ErrorCorrectionLevel quality;

	ImageQualityLevel(ErrorCorrectionLevel level) {
		this.quality = level;
	}
}
