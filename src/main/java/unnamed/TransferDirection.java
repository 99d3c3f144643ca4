package unnamed;

/**
 * The import and export directions, each carrying its own lowercase string value.
 */
public enum TransferDirection {
   Import("import"),
   Export("export");

   public final String value;

   TransferDirection(String value) {
      this.value = value;
   }
}
