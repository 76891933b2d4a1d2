/*
 * Single-method interface. bind returns its result, or Kotlin's suspension marker when it
 * suspends.
 */
package app.ui;

import android.view.View;

// Fills a sheet's view; a suspend call, run in the sheet's scope by BindJob.
public interface BindCallback {
    Object bind(SimpleSheetView sheet, View view, ResultListener2 continuation);
}
