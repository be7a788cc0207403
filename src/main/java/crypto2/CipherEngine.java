/*
 * Declares the two Cipher calls CryptoHelper relies on, init followed by doFinal, with Cipher's
 * checked exceptions, so objects other than a raw Cipher can stand in.
 */
package crypto2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface CipherEngine
{
    void init(int opmode, Key key, AlgorithmParameterSpec params) throws InvalidKeyException, InvalidAlgorithmParameterException;
    /**
     * Processes the whole input in one call and returns the complete output.
     */
    byte[] doFinal(byte[] bytes) throws IllegalBlockSizeException, BadPaddingException;
}
