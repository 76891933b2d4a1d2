// Stand-in for the launcher's account holder (the signed-in account of the account service; not available here): no account is signed in, only a test's own call sets one.
package dralalio.launcher.niagarald;

public final class AccountHolderImpl {
    // A signed-in account; uuid is the key the backend knows it by.
    public static final class Account {
        public final String uuid;

        public Account(String uuid) {
            this.uuid = uuid;
        }
    }

    public Account account;

    // Nobody can sign in here: the account is null unless a test set it.
    public Account getCurrentAccount() {
        return account;
    }

    public void signOut() {
        account = null;
    }
}
