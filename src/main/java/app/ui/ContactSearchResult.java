/*
 * Value type for one contact search hit. Equality and hashing use all four fields, so two hits for
 * the same id with different names or profile flags are different values.
 */
package app.ui;

public final class ContactSearchResult {
    public final long id;
    public final String displayName;
    public final String encodedLookupKey;
    public final boolean isFromWorkProfile;

    public ContactSearchResult(long id2, String displayName2, String encodedLookupKey2, boolean isFromWorkProfile2) {
        this.id = id2;
        this.displayName = displayName2;
        this.encodedLookupKey = encodedLookupKey2;
        this.isFromWorkProfile = isFromWorkProfile2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactSearchResult)) {
            return false;
        }
        ContactSearchResult other = (ContactSearchResult) obj;
        // Any single differing field makes the results unequal. The two strings are compared
        // through areEqual instead of calling equals on them directly.
        if (this.id != other.id || !CoroutineLauncher2.areEqual(this.displayName, other.displayName) || !CoroutineLauncher2.areEqual(this.encodedLookupKey, other.encodedLookupKey) || this.isFromWorkProfile != other.isFromWorkProfile) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The id is folded to an int by XOR of its high and low halves, then multiplied by 31. For
        // example, id 0x100000002 gives 1 ^ 2 = 3, and 3 × 31 = 93. That value is combined with
        // displayName and then encodedLookupKey, and 1 is added for a work-profile contact.
        return HashUtils.combine(this.encodedLookupKey, HashUtils.combine(this.displayName, (int) (this.id ^ this.id >>> 32) * 31, 31), 31) + (this.isFromWorkProfile ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        long j = this.id;
        // The name and lookup key appear in full in this string, so any log that prints it will
        // contain them.
        return "ContactSearchResult(id=" + j + ", displayName=" + this.displayName + ", encodedLookupKey=" + this.encodedLookupKey + ", isFromWorkProfile=" + this.isFromWorkProfile + ")";
    }
}
