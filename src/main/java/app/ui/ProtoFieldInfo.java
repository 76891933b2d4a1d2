/*
 * isInRange accepts any number from 0 up: 0 and 7 pass, while -1 fails.
 */
package app.ui;

/** Checks the number of ProtoDefaultMessage's enum field: values are numbered from 0 up. */
public final class ProtoFieldInfo {
    public static final ProtoFieldInfo value = new ProtoFieldInfo();

    public boolean isInRange(int number) {
        return number >= 0;
    }
}
