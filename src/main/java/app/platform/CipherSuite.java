/*
 * Supplies three cipher engines: one RSA engine with OAEP padding for key wrapping, and two
 * separate AES-GCM engines, one for encryption and one for decryption. prepare must run before any
 * getter, because the fields stay null until then. Each getter returns the instance made by
 * prepare, not a fresh one.
 */
package app.platform;

import crypto2.CipherAdapter;
import crypto2.CipherEngine;
import crypto2.CipherProvider;

import javax.crypto.Cipher;

public class CipherSuite implements CipherProvider {
    private CipherEngine rsa;
    private CipherEngine aes;
    private CipherEngine aesSession;

    @Override
    public void prepare() throws Exception {
        rsa = new CipherAdapter(Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding"));
        aes = new CipherAdapter(Cipher.getInstance("AES/GCM/NoPadding"));
        // A second AES instance keeps decryption state apart from the encryptor's.
        aesSession = new CipherAdapter(Cipher.getInstance("AES/GCM/NoPadding"));
    }

    @Override
    public CipherEngine newEncryptor() {
        return aes;
    }

    @Override
    public CipherEngine newKeyWrapper() {
        return rsa;
    }

    @Override
    public CipherEngine newDecryptor() {
        return aesSession;
    }
}
