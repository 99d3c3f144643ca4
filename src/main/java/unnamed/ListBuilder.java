package unnamed;

import java.util.Objects;

public class ListBuilder extends ArrayBuilder {

  public ListBuilder(int capacity) {
	  super(capacity);
	}

	@Override
  public ArrayBuilder addElement(Object element) {
    return addChecked(element);
  }

  /** Add an element, verifying it is not null. */
  public ListBuilder addChecked(Object element) {
    Objects.requireNonNull(element);
    add(element);
    return this;
  }

  public cz9 build() {
    switch (size) {
		case 0:
			// reading a static of cz9 makes sure that class is initialized
			final int ignoredEmpty = cz9.c;
			return r7f.j;
		case 1:
			final var object = elements[0];
			Objects.requireNonNull(object);
			final int ignoredSingle = cz9.c;
			return new w1h(object);
		default:
			final var build = cz9.k(size, elements);
			size = build.size();
			grown = true;
			return build;
    }
  }
}
