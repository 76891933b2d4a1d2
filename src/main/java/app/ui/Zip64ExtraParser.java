/*
 * Handles one extra field of a zip entry, called with the field's header id and data length. For
 * id 1, the zip64 block, it rejects a second such block for the same entry and a length below
 * minimumLength. Then, for uncompressed size, compressed size and local header offset in turn, any
 * value held as 0xFFFFFFFF is replaced by a little-endian long read from the reader and stored
 * back into the LongRef the caller shares. Other ids are skipped, and the result is always
 * UnitResult.INSTANCE.
 */
package app.ui;

import java.io.IOException;

import kotlin.jvm.internal.Ref.LongRef;
import okio.BufferedSource;

public final class Zip64ExtraParser extends FunctionBase implements SuspendFunction {
	public final Callback entry;
	public final long minimumLength;
	public final LongRef uncompressedSize;
	public final BufferedSource reader;
	public final LongRef compressedSize;
	public final LongRef localOffset;

	@Override
	public final Object invoke(Object id, Object fieldLength) {
		try {
			int fromByte = ((Number)id).intValue();
			long position = ((Number)fieldLength).longValue();
			if (fromByte == 1) {
				Callback entry = this.entry;
				if (entry.zip64Seen) {
					throw new IOException("bad zip: zip64 extra repeated");
				}

				// The flag is set on the shared entry, so a repeat within the same entry's extras
				// is caught on the next call.
				entry.zip64Seen = true;
				long minimumLength = this.minimumLength;
				if (position < minimumLength) {
					throw new IOException("bad zip: zip64 extra too short");
				}

				// 0xFFFFFFFF marks a value stored in the zip64 extra field
				LongRef zipField = this.uncompressedSize;
				long uncompressedSize = zipField.element;
				BufferedSource zipReader = this.reader;
				if (uncompressedSize == 4294967295L) {
					// Only flagged values appear in the block, in this fixed order, so each read
					// takes the next eight bytes; reordering the checks would assign bytes to the
					// wrong field.
					uncompressedSize = zipReader.readLongLe();
				}

				zipField.element = uncompressedSize;
				zipField = this.compressedSize;
				long compressedSize = zipField.element;
				if (compressedSize == 4294967295L) {
					compressedSize = zipReader.readLongLe();
				}

				zipField.element = compressedSize;
				zipField = this.localOffset;
				long localOffset = zipField.element;
				if (localOffset == 4294967295L) {
					localOffset = zipReader.readLongLe();
				}

				zipField.element = localOffset;
			}

			return UnitResult.INSTANCE;
		} catch (Throwable thrown) {
			// IOException from the checks or the reader leaves invoke as is, without being
			// wrapped.
			throw rethrow(thrown);
		}
	}

	// Throws checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public Zip64ExtraParser(Callback entry, long minimumLength, LongRef uncompressedSize, BufferedSource reader, LongRef compressedSize, LongRef localOffset) {
		// The 2 matches the two arguments invoke takes.
		super(2);
		this.entry = entry;
		this.minimumLength = minimumLength;
		this.uncompressedSize = uncompressedSize;
		this.reader = reader;
		this.compressedSize = compressedSize;
		this.localOffset = localOffset;
	}
}
