/*
 * Immutable wrapper that holds one Payload reference set at construction.
 */
package app.ui;

public final class ContentHolder {
   public final Payload content;

   public ContentHolder(Payload content) {
      this.content = content;
   }
}
