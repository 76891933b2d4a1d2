/*
 * A value key: equals compares both full fields, while hashCode packs them into one int. Ids
 * differing only above bit 24 share a hash yet stay unequal; type 2 with id 5 hashes to 33554437,
 * and a type of 128 or more makes the hash negative.
 */
package app.ui;

// Identifies a launcher item: its type (low 8 bits) and its id within that type (low 24 bits).
public final class WidgetSpan {
    public static final WidgetSpanCompanion Companion = new WidgetSpanCompanion();
    public final int id;
    public final int type;

    public WidgetSpan(int id, int type) {
        this.id = id;
        this.type = type;
    }

    // Both parts packed in one int: type in the top 8 bits, id in the low 24.
    public int hash() {
        return (type << 24) | (id & 0xFFFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WidgetSpan && ((WidgetSpan) other).id == id && ((WidgetSpan) other).type == type;
    }

    @Override
    public int hashCode() {
        return hash();
    }

    @Override
    public String toString() {
        return "Ik(t=" + type + ", i=" + id + ")";
    }
}
