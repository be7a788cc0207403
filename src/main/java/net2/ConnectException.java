package net2;

/**
 * Connection-related exception.
 */
public final class ConnectException extends NetworkException {
}
