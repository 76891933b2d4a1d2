package app.ui;

// The group record implementation; encoded with GroupEncoder.
public final class GroupRecordImpl implements GroupRecord {
}
