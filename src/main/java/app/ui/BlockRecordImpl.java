package app.ui;

// The block record implementation; encoded with BlockEncoder.
public final class BlockRecordImpl implements BlockRecord {
}
