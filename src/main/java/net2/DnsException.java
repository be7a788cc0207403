package net2;

/**
 * DNS resolution-related exception.
 */
public final class DnsException extends NetworkException {
}
