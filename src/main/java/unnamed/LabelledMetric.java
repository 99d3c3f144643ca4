package unnamed;

// Metric identified by a label, with a companion metric for its maximum
public final class LabelledMetric implements Metric {
	@Override
	public final String toString() {
		return label;
	}

	public final String label;
	public final MetricImpl valueMetric;
	public final MetricImpl maxMetric;

	public LabelledMetric(String label) {
		this.label = label;
		valueMetric = new MetricImpl(label);
		String maxLabel = label.concat(" maximum");
		maxMetric = new MetricImpl(maxLabel);
	}
}
