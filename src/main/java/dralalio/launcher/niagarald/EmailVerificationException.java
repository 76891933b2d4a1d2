/*
 * Checked exception pairing a VerificationErrorType with the exception that caused it, which
 * getCause returns from its own field.
 */
package dralalio.launcher.niagarald;

import app.VerificationErrorType;

public final class EmailVerificationException extends Exception {
	public final VerificationErrorType errorType;
	public final Throwable cause;

	public EmailVerificationException(VerificationErrorType errorType, Exception cause) {
		super(cause);
		this.errorType = errorType;
		this.cause = cause;
	}

	@Override
	public final Throwable getCause() {
		return cause;
	}
}
