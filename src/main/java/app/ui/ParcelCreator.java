/*
 * A Parcelable.Creator that dispatches on kind; any kind but 17 throws IllegalStateException. Each
 * header int holds a field id in its low 16 bits and a size in its high 16 bits, or 0xFFFF there
 * with the real size in the next int. readObjectEnd checks the outer header and returns the
 * object's end, and readAccountRequest walks the fields up to that end.
 */
package app.ui;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

// Reads back parcelables written with field ids inside an object header; kind 17 is AccountRequest.
public final class ParcelCreator implements Parcelable.Creator {
    public static final int OBJECT_HEADER = 20293;
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 17:
                return readAccountRequest(parcel);
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 17:
                return new AccountRequest[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    private static AccountRequest readAccountRequest(Parcel parcel) {
        int end = readObjectEnd(parcel);
        // Fields absent from the parcel keep these defaults, 0 or null.
        int version = 0;
        Account account = null;
        int requestId = 0;
        GoogleSignInAccount signInAccount = null;
        // Unknown ids are skipped, and each field's position is reset to start plus size whatever
        // its reader consumed, so a field read short or long cannot misalign the next one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = fieldSize(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1:
                    version = parcel.readInt();
                    break;
                case 2:
                    account = Account.CREATOR.createFromParcel(parcel);
                    break;
                case 3:
                    requestId = parcel.readInt();
                    break;
                case 4:
                    signInAccount = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(start + size);
        }
        // Ending past end means the last field's size ran beyond the object.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread parcel: expected end " + end + ", at " + parcel.dataPosition());
        }
        return new AccountRequest(version, account, requestId, signInAccount);
    }

    // Reads an object header and returns the position where the object ends.
    private static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int start = parcel.dataPosition();
        int end = start + size;
        // end < start catches a size that overflowed int.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    private static int fieldSize(Parcel parcel, int header) {
        // Example: header 0x00080003 is field 3 with 8 bytes, while header 0xFFFF0004 is field 4
        // whose size comes from the next int; shifting then masking keeps the size unsigned.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >> 16) & 0xFFFF;
    }
}
