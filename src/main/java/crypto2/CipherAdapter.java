/*
 * Adapts a JCE Cipher to CipherEngine by passing init and doFinal straight through, so code
 * written against CipherEngine can run on a real Cipher. The Cipher is fixed at construction, and
 * init must still come before doFinal, as Cipher itself requires.
 */
package crypto2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class CipherAdapter implements CipherEngine
{
    public CipherAdapter(Cipher cipher)
    {
        cipher_ = cipher;
    }

    @Override
    public void init(int opmode, Key key, AlgorithmParameterSpec params) throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        cipher_.init(opmode, key, params);
    }

    @Override
    public byte[] doFinal(byte[] bytes) throws IllegalBlockSizeException, BadPaddingException
    {
        return cipher_.doFinal(bytes);
    }

    private final Cipher cipher_;
}
