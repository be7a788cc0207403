/*
 * Holds only the base value TRANSACTION_CODE_BASE for transaction codes.
 */
package ipc;

public final class TransactionCodes {

    public static final int TRANSACTION_CODE_BASE = 0x04000000;
}
