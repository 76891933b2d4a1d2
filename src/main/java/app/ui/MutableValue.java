/*
 * Without an argument the LiveData starts with no value set; with one, it starts holding that
 * value.
 */
package app.ui;

// An observable value holder (AndroidX MutableLiveData).
public class MutableValue extends androidx.lifecycle.MutableLiveData<Object> {
    public MutableValue() {
        super();
    }

    public MutableValue(Object value) {
        super(value);
    }
}
