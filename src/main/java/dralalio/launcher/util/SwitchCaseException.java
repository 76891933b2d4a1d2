package dralalio.launcher.util;

// The same exception under the package most files import it from.
public class SwitchCaseException extends app.ui.SwitchCaseException {
    public SwitchCaseException(Object value) {
        super(value);
    }
}
