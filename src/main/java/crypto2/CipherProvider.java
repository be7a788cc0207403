/*
 * Hands out cipher engines for encryption, key wrapping and decryption.
 */
package crypto2;

public interface CipherProvider
{
    void prepare() throws Exception;
    CipherEngine newEncryptor();
    CipherEngine newKeyWrapper();
    CipherEngine newDecryptor();
}
