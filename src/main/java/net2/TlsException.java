package net2;

/**
 * TLS configuration-related exception.
 */
public final class TlsException extends NetworkException {
}
