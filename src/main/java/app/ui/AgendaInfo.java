/*
 * An immutable value made of three nullable parts. It is compared and hashed by all three parts,
 * so two infos built from equal parts are interchangeable.
 */
package app.ui;

import java.util.Objects;

// What the at-a-glance row shows besides clock and date: the next event and the two chips
// (each may be null).
public final class AgendaInfo {
    /**
     * All three parts are null here, so EMPTY equals any other info whose parts are all null.
     */
    public static final AgendaInfo EMPTY = new AgendaInfo(null, null, null);

    public final AgendaEvent event;
    public final InfoChip infoChip;
    public final StatusChip statusChip;

    public AgendaInfo(AgendaEvent event, InfoChip infoChip, StatusChip statusChip) {
        this.event = event;
        this.infoChip = infoChip;
        this.statusChip = statusChip;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also turns away null, which gives false.
        if (!(o instanceof AgendaInfo)) {
            return false;
        }
        AgendaInfo a = (AgendaInfo) o;
        return Objects.equals(a.event, event) && Objects.equals(a.infoChip, infoChip)
                && Objects.equals(a.statusChip, statusChip);
    }

    @Override
    public int hashCode() {
        // This hashes the same three parts that equals compares, so equal infos get equal hash
        // codes.
        return Objects.hash(event, infoChip, statusChip);
    }
}
