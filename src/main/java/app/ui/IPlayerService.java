package app.ui;

import android.os.IInterface;

/** The remote interface of a bound player service. */
public interface IPlayerService extends IInterface {
}
