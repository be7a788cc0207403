package net2;

/**
 * Network-related exception.
 */
public class NetworkException extends ServiceException {
}
