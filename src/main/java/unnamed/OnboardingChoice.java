/*
 * Two onboarding answers, each carrying its lowercase string value.
 */
package unnamed;

public enum OnboardingChoice {
	Continue("continue"),
	NotNow("not_now");

	public final String value;

	OnboardingChoice(String value) {
		this.value = value;
	}

}
