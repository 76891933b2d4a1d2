/*
 * Parcelable request pairing an Android Account with a Google sign-in account, a version number
 * and a request id; writeToParcel writes the four fields in a fixed order inside an object header,
 * and CREATOR is the factory Android uses to rebuild instances.
 */
package app.ui;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends ParcelableBase {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreator(17);
    public final int version;
    public final Account account;
    public final int requestId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.requestId = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // fields are written with ids 1-4 inside an object header
        int headerStart = AnimatorAwaitKt.beginObjectHeader(parcel, 20293);
        AnimatorAwaitKt.writeInt(parcel, 1, this.version);
        AnimatorAwaitKt.writeParcelable(parcel, 2, this.account, i);
        AnimatorAwaitKt.writeInt(parcel, 3, this.requestId);
        AnimatorAwaitKt.writeParcelable(parcel, 4, this.signInAccount, i);
        // Must receive the position that beginObjectHeader returned, so these two calls stay
        // paired around every field write.
        AnimatorAwaitKt.finishObjectHeader(parcel, headerStart);
    }
}
