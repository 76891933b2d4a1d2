/*
 * Immutable triple of linear sRGB channel values with value-based equality, hashing and a readable
 * text form.
 */
package app.ui;

public final class LinearSrgb {
  public static final LinearSrgbCompanion Companion = new LinearSrgbCompanion();

  public final double r;

  public final double g;

  public final double b;

  public LinearSrgb(double r, double g, double b) {
    this.r = r;
    this.g = g;
    this.b = b;
  }

  public final boolean equals(Object obj) {
    boolean z;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LinearSrgb)) {
      return false;
    }
    // Channels are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
    // which matches Double.hashCode below.
    if (Double.compare(this.r, ((LinearSrgb) obj).r) != 0) {
      z = false;
    } else {
      z = true;
    }
    if (!z) {
      return false;
    }
    if (Double.compare(this.g, ((LinearSrgb) obj).g) != 0) {
      z = false;
    } else {
      z = true;
    }
    if (!z) {
      return false;
    }
    if (Double.compare(this.b, ((LinearSrgb) obj).b) != 0) {
      z = false;
    } else {
      z = true;
    }
    if (!z) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Combines the three channel hashes with the usual multiply-by-31 scheme, in r, g, b order.
    return (((Double.hashCode(this.r) * 31) + Double.hashCode(this.g)) * 31) + Double.hashCode(this.b);
  }

  public final String toString() {
    return "LinearSrgb(r=" + this.r + ", g=" + this.g + ", b=" + this.b + ")";
  }
}
