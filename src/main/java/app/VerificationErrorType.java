/*
 * Failure reasons of e-mail sign-in verification, one constant per case.
 */
package app;

// Why an e-mail sign-in verification failed.
public enum VerificationErrorType {
    INVALID_CODE,
    CODE_EXPIRED,
    TOO_MANY_ATTEMPTS,
    NETWORK,
    SERVER,
    UNKNOWN
}
