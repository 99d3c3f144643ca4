/*
 * Closed set of UI events. Data events wrap a list of items, an error, a message, an int range,
 * text, an optional date or a file. Retry, Clear, Dismiss, Cancel and Close carry nothing.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UiEvent {

	@StabilityInferred(parameters = 0)
	final class ListItems implements UiEvent {
		@NotNull
		public final List<ItemModel> items;

		/**
		 * The list is stored as given, so later changes to it are visible through getItems.
		 */
		public ListItems(@NotNull List<ItemModel> items) {
			this.items = items;
		}

		@NotNull
		public final List<ItemModel> getItems() {
			return items;
		}
	}

	@StabilityInferred(parameters = 0)
	final class Failure implements UiEvent {
		@NotNull
		public final Throwable error;

		public Failure(@NotNull Throwable error) {
			this.error = error;
		}

		@NotNull
		public final Throwable getError() {
			return error;
		}
	}

	@StabilityInferred(parameters = 1)
	final class Message implements UiEvent {
		@NotNull
		public final String message;

		public Message(@NotNull String message) {
			this.message = message;
		}

		@NotNull
		public final String getMessage() {
			return message;
		}
	}

	@StabilityInferred(parameters = 1)
	final class Range implements UiEvent {
		/**
		 * The constructor accepts any pair; it does not enforce start <= end.
		 */
		public final int start;
		public final int end;

		public Range(int start, int end) {
			this.start = start;
			this.end = end;
		}

		public final int getStart() {
			return start;
		}

		public final int getEnd() {
			return end;
		}
	}

	@StabilityInferred(parameters = 1)
	final class Text implements UiEvent {
		@NotNull
		public final String text;

		public Text(@NotNull String text) {
			this.text = text;
		}

		@NotNull
		public final String getText() {
			return text;
		}
	}

	@StabilityInferred(parameters = 1)
	final class DateSelected implements UiEvent {
		/**
		 * Nullable, so consumers must handle an event that carries no date.
		 */
		@Nullable
		public final LocalDate date;

		public DateSelected(@Nullable LocalDate date) {
			this.date = date;
		}

		@Nullable
		public final LocalDate getDate() {
			return date;
		}
	}

	@StabilityInferred(parameters = 0)
	final class FileResult implements UiEvent {
		@NotNull
		public final File file;

		public FileResult(@NotNull File file) {
			this.file = file;
		}

		@NotNull
		public final File getFile() {
			return file;
		}
	}

	/**
	 * No fields and no equals override: two instances are not equal, so receivers should match on
	 * type with instanceof.
	 */
	@StabilityInferred(parameters = 1)
	final class Retry implements UiEvent {}

	@StabilityInferred(parameters = 1)
	final class Clear implements UiEvent {}

	@StabilityInferred(parameters = 1)
	final class Dismiss implements UiEvent {}

	@StabilityInferred(parameters = 1)
	final class Cancel implements UiEvent {}

	@StabilityInferred(parameters = 1)
	final class Close implements UiEvent {}
}
