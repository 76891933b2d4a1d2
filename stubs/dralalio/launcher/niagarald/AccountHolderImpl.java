// Stand-in for the launcher's account holder (the signed-in account of the account service; not available here): no account is signed in.
package dralalio.launcher.niagarald;

public final class AccountHolderImpl {
    // A signed-in account; uuid is the key the backend knows it by.
    public static final class Account {
        public final String uuid;

        public Account(String uuid) {
            this.uuid = uuid;
        }
    }

    // Nobody can sign in, so there is never a current account.
    public Account getCurrentAccount() {
        return null;
    }

    // No account is ever signed in, so there is nothing to sign out.
    public void signOut() {
    }
}
