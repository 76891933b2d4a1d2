/*
 * Immutable string key-value attribute whose equality and hash depend on both fields.
 */
package app.ui;

public final class CustomAttribute extends AttributeBase2 {
   public final String key;
   public final String value;

   public CustomAttribute(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final String toString() {
      return "CustomAttribute{key=" + this.key + ", value=" + this.value + "}";
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof CustomAttribute) {
         CustomAttribute attribute = (CustomAttribute)other;
         // A null key or value on this instance throws NullPointerException. Other fields of
         // AttributeBase2 are not compared.
         return this.key.equals(attribute.key) && this.value.equals(attribute.value);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The key hash is mixed with 1000003 before XOR with the value hash, so swapping key and
      // value usually yields a different hash.
      return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
   }
}
