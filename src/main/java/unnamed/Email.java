/*
 * Immutable value holding an email address with its provider icon, its provider name and two
 * remove flags. equals, hashCode and toString all cover the five fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Email {
	public final int providerIcon;
	public final TextSource.StringSource address;
	public final TextSource.ResourceIdSource providerName;
	public final boolean isRemoveAvailable;
	public final boolean isRemoveEnabled;

	public Email(int providerIcon, TextSource.StringSource address, TextSource.ResourceIdSource providerName, boolean isRemoveAvailable, boolean isRemoveEnabled) {
		this.providerIcon = providerIcon;
		this.address = address;
		this.providerName = providerName;
		this.isRemoveAvailable = isRemoveAvailable;
		this.isRemoveEnabled = isRemoveEnabled;
	}

	@Override
	public final boolean equals(Object other) {
		// Identical references skip the checks; otherwise fields are compared in declaration
		// order, and the first difference returns false.
		if (this != other) {
         if (!(other instanceof Email)) {
            return false;
         }

         Email email = (Email)other;
         if (this.providerIcon != email.providerIcon) {
            return false;
         }

         // Calls equals on this object's address and providerName, so a null in either field
         // throws NullPointerException here.
         if (!this.address.equals(email.address)) {
            return false;
         }

         if (!this.providerName.equals(email.providerName)) {
            return false;
         }

         if (this.isRemoveAvailable != email.isRemoveAvailable) {
            return false;
         }

         if (this.isRemoveEnabled != email.isRemoveEnabled) {
            return false;
         }
      }

		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from providerIcon times 31, folds in the address text, providerName's resId and
		// isRemoveAvailable with factor 31, then adds the isRemoveEnabled hash last.
		return Boolean.hashCode(this.isRemoveEnabled) + ValueHelpers.combineHashBoolean(ResourceAndStringUtils.hashCombine(this.providerName.resId, StringBuilderUtil.combineHash(this.address.text, Integer.hashCode(this.providerIcon) * 31, 31), 31), 31, this.isRemoveAvailable);
	}

	@Override
	public final String toString() {
		StringBuilder builder = (new StringBuilder("Email(providerIcon=")).append(this.providerIcon).append(", address=").append(this.address).append(", providerName=");
		builder.append(this.providerName).append(", isRemoveAvailable=").append(this.isRemoveAvailable).append(", isRemoveEnabled=");
      // Appends isRemoveEnabled and the closing parenthesis to finish the Email(...) text.
      return StringBuilderHelpers.appendBoolAndString(builder, this.isRemoveEnabled, ")");
   }
}
