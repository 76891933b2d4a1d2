/*
 * Wraps one SubtitleHolder as an IconStyle, and derives equality, hash and text form from that
 * single value.
 */
package app.ui;

public final class IconPack extends IconStyle {
    public final SubtitleHolder iconPackInfo;

    public IconPack(SubtitleHolder info) {
        this.iconPackInfo = info;
    }

    /**
     * Equality depends only on CoroutineLauncher2.areEqual applied to the two held values;
     * identity short-circuits first.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPack)) {
            return false;
        }
        IconPack other = (IconPack) obj;
        return CoroutineLauncher2.areEqual(this.iconPackInfo, other.iconPackInfo);
    }

    /**
     * A null holder hashes to 0, so packs without info still hash without throwing.
     */
    @Override
    public final int hashCode() {
        SubtitleHolder info = this.iconPackInfo;
        if (info == null) {
            return 0;
        }
        return info.hashCode();
    }

    @Override
    public final String toString() {
        return "IconPack(iconPackInfo=" + this.iconPackInfo + ')';
    }
}
