/*
 * A DefaultType whose message text is formatted once, at construction, from the template's pattern
 * and the string arguments. The accessors return the stored descriptor, scope, items and nullable
 * flag. The attribute, caster and config methods return this unchanged or an empty attribute set.
 * withMarkedNullable is the only method that builds a new instance: it keeps every part but the
 * flag.
 */
package unnamed;

import org.koin.core.scope.Scope;
import java.util.Arrays;
import java.util.List;

public final class FormattedMessage extends DefaultType {
   public final TypeDescriptor typeDescriptor;
   public final MessageScope scope;
   public final MessageTemplate template;
   public final List items;
   public final boolean flag;
   public final String[] args;
   public final String message;

   public FormattedMessage(TypeDescriptor typeDescriptor, MessageScope scope, MessageTemplate template, List items, boolean flag, String... arguments) {
      super();
      this.typeDescriptor = typeDescriptor;
      this.scope = scope;
      this.template = template;
      this.items = items;
      this.flag = flag;
      this.args = arguments;
      String pattern = template.pattern;
      Object[] formatArgs = Arrays.copyOf(arguments, arguments.length);
      // String.format runs here, so a pattern that needs more arguments than given throws from the
      // constructor. For example, "%s to %s" with "A" and "B" gives "A to B".
      this.message = String.format(pattern, Arrays.copyOf(formatArgs, formatArgs.length));
   }

   @Override
   public final Scope getResult() {
      return this.scope;
   }

   @Override
   public final List getItems() {
      return this.items;
   }

   @Override
   public final boolean isNullable() {
      return this.flag;
   }

   @Override
   public final TypeDescriptor getTypeDescriptor() {
      return this.typeDescriptor;
   }

   @Override
   public final DefaultType withMarkedNullable(boolean nullable) {
      // Copying the arguments keeps the new instance from sharing this one's array, since the
      // constructor stores the array it receives.
      String[] argsCopy = Arrays.copyOf(this.args, this.args.length);
      return new FormattedMessage(this.typeDescriptor, this.scope, this.template, this.items, nullable, argsCopy);
   }

   @Override
   public final TypeModel withCaster(OwaCaster caster) {
      return this;
   }

   @Override
   public final ConfigBuilder withSettings(OwaCaster caster) {
      return this;
   }

   @Override
   public final AttributeMapBuilder getAttributes() {
      // Always reports an empty attribute set, and withAttributes ignores its argument.
      return AttributeMapBuilder.EMPTY;
   }

   @Override
   public final DefaultType withAttributes(AttributeMapBuilder attributes) {
      return this;
   }

   @Override
   public final ConfigBuilder withConfig(AttributeMapBuilder attributes) {
      return this;
   }
}
