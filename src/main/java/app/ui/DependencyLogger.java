/*
 * Adapts a Koin Logger to integer levels.
 */
package app.ui;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

// Koin's Logger; levels are numbered from 1 (DEBUG, INFO, WARNING, ERROR, NONE).
public final class DependencyLogger {
    public final Logger logger;

    public DependencyLogger(Logger logger) {
        this.logger = logger;
    }

    public final boolean isLoggable(int level) {
        // level 1 maps to Level.values()[0]. A level of 0, or one past the enum's count, throws
        // ArrayIndexOutOfBoundsException.
        return logger.isAt(Level.values()[level - 1]);
    }
}
