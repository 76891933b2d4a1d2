package app.ui;

import java.io.IOException;

/**
 * Handles one extra field of a zip entry and fills in zip64 sizes and offset.
 */
public final class Zip64ExtraParser extends FunctionBase implements SuspendFunction {
	public final Callback entry;
	public final long minimumLength;
	public final ZipField uncompressedSize;
	public final ZipReader reader;
	public final ZipField compressedSize;
	public final ZipField localOffset;

	@Override
	public final Object invoke(Object id, Object fieldLength) {
		try {
			int fromByte = ((Number)id).intValue();
			long position = ((Number)fieldLength).longValue();
			if (fromByte == 1) {
				Callback entry = this.entry;
				// A second zip64 block in the same entry is rejected as malformed.
				if (entry.zip64Seen) {
					throw new IOException("bad zip: zip64 extra repeated");
				}

				entry.zip64Seen = true;
				long minimumLength = this.minimumLength;
				// The required minimum length is supplied by the caller and covers the fields
				// marked as overflowed.
				if (position < minimumLength) {
					throw new IOException("bad zip: zip64 extra too short");
				}

				// 0xFFFFFFFF marks a value stored in the zip64 extra field
				ZipField zipField = this.uncompressedSize;
				// The reads must stay in this order, uncompressed size, compressed size, then
				// offset, because the zip64 extra stores its values in that order and only for the
				// fields marked.
				long uncompressedSize = zipField.value;
				ZipReader zipReader = this.reader;
				if (uncompressedSize == 4294967295L) {
					uncompressedSize = zipReader.readZip64Value();
				}

				zipField.value = uncompressedSize;
				zipField = this.compressedSize;
				long compressedSize = zipField.value;
				if (compressedSize == 4294967295L) {
					compressedSize = zipReader.readZip64Value();
				}

				zipField.value = compressedSize;
				zipField = this.localOffset;
				long localOffset = zipField.value;
				if (localOffset == 4294967295L) {
					localOffset = zipReader.readZip64Value();
				}

				zipField.value = localOffset;
			}

			// Other extra ids are ignored without consuming any data.
			return UnitResult.INSTANCE;
		} catch (Throwable thrown) {
			// Rethrows the original IOException unchanged instead of wrapping it.
			throw rethrow(thrown);
		}
	}

	// Throws checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public Zip64ExtraParser(Callback entry, long minimumLength, ZipField uncompressedSize, ZipDataInput reader, ZipField compressedSize, ZipField localOffset) {
		super(2);
		this.entry = entry;
		this.minimumLength = minimumLength;
		this.uncompressedSize = uncompressedSize;
		this.reader = reader;
		this.compressedSize = compressedSize;
		this.localOffset = localOffset;
	}
}
