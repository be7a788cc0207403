package net2;

/**
 * Base service exception.
 */
public class ServiceException extends Exception {
}
