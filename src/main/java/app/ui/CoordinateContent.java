/*
 * Binds the coordinate dialog's two fields to the location store. It first fills both fields from
 * the stored location using displayFormat, then attaches one shared watcher to both. Every edit to
 * either field reparses both values with inputFormat and marks each unparsable or out-of-range
 * field with an error. The pair is written to the store only when both values pass.
 */
package app.ui;

import android.location.Location;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

// Content binder of the fixed weather location dialog (dialog, view): two fields with the stored latitude and
// longitude; once both hold valid coordinates they are stored as the weather location.
public final class CoordinateContent extends FunctionBase implements SuspendFunction {
    public final DecimalFormat displayFormat;
    public final LocationStoreImpl store;
    public final LocationViewModel viewModel;
    public final NumberFormat inputFormat;
    public final ClickHandler clickHandler;

    public CoordinateContent(DecimalFormat displayFormat, LocationStoreImpl store, LocationViewModel viewModel, NumberFormat inputFormat, ClickHandler clickHandler) {
        super(2);
        this.displayFormat = displayFormat;
        this.store = store;
        this.viewModel = viewModel;
        this.inputFormat = inputFormat;
        this.clickHandler = clickHandler;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        // Both ids must exist in the dialog's view, or the calls on the fields that follow throw.
        EditText latitude = (EditText) ((View) view).findViewById(R.id.first_input);
        EditText longitude = (EditText) ((View) view).findViewById(R.id.second_input);
        // With nothing stored, both fields start empty and show no error until the first edit.
        Location location = store.getLocation();
        if (location != null) {
            latitude.setText(displayFormat.format(location.getLatitude()));
            longitude.setText(displayFormat.format(location.getLongitude()));
        }
        // The watcher is added only after the fields are filled, so filling them neither sets
        // errors nor writes to the store.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Double lat = parse(latitude.getText().toString());
                Double lon = parse(longitude.getText().toString());
                // The bounds are inclusive: 90 and -180 pass, while 90.5 fails.
                boolean latValid = lat != null && lat >= -90 && lat <= 90;
                boolean lonValid = lon != null && lon >= -180 && lon <= 180;
                latitude.setError(latValid ? null : "-90 … 90");
                longitude.setError(lonValid ? null : "-180 … 180");
                // Every keystroke that leaves both values valid writes to the store; for example,
                // typing 45 into latitude with a valid longitude stores 4 first and then 45.
                if (latValid && lonValid) {
                    store.setLocation(lat, lon);
                }
            }
        };
        latitude.addTextChangedListener(watcher);
        longitude.addTextChangedListener(watcher);
        return UnitResult.UNIT;
    }

    // The whole text as a number in the input format, or null.
    Double parse(String text) {
        // The parse must consume the whole trimmed text; for example, 12abc stops at index 2 of 5
        // and yields null, not 12.
        ParsePosition position = new ParsePosition(0);
        Number number = inputFormat.parse(text.trim(), position);
        // An empty or blank field yields no number, so it returns null and the watcher shows the
        // range error.
        return number == null || position.getIndex() != text.trim().length() ? null : number.doubleValue();
    }
}
