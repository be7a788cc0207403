/*
 * Provides SHA-512 hashing, HMAC-SHA256, AES-GCM encryption and decryption, and RSA-OAEP key
 * wrapping, built around one random AES-256 key that each instance creates for itself. The key
 * leaves the object only through wrapAesKey, which encrypts it with the RSA public key given as
 * Base64 X.509 text at construction, so a holder of the matching private key can recover it. Each
 * GCM or wrap call gets a new engine from the CipherProvider. The public wrappers turn checked
 * exceptions into RuntimeException, with the input bytes in the message.
 */
package crypto2;

import com.badlogic.gdx.utils.Base64Coder;
import com.google.protobuf.j_2;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper
{
    /**
     * The result is a new array holding a and then b: copyOf zero-pads to the combined length and
     * arraycopy fills the tail, so a 12-byte nonce and 20 bytes give 32.
     */
    private static byte[] concat(byte[] a, byte[] b)
    {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * A new Mac is created on each call, so calls never share Mac state.
     */
    private static byte[] computeHmacSha256(byte[] key, byte[] bytes) throws Exception
    {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(bytes);
    }
    private final CipherProvider cipherProvider;
    /**
     * The key text is only stored here and is parsed later, so a malformed key shows up only when
     * wrapAesKey runs.
     */
    public CryptoHelper(CipherProvider cipherProvider, String PublicKeyBase64)
    {
        this.cipherProvider = cipherProvider;
        PublicKeyBase64_ = PublicKeyBase64;
        this.aesKey_ = generateAesKey();
    }

    // Input is the 12-byte nonce followed by the ciphertext and tag.
    private byte[] decryptGcm(byte[] bytes) throws Exception
    {
        CipherEngine cipher = cipherProvider.newDecryptor();
        byte[] nonce = Arrays.copyOfRange(bytes, 0, 12);
        // The 128-bit tag length must match the one encryptGcm uses; doFinal checks the tag and
        // throws if the data or the key differ.
        GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
        cipher.init(Cipher.DECRYPT_MODE, aesKey_, spec);
        // Input shorter than 12 bytes makes this copy throw, and gcmDecrypt wraps that failure.
        return cipher.doFinal(Arrays.copyOfRange(bytes, 12, bytes.length));
    }

    private byte[] digestSha512(byte[] bytes) throws Exception
    {
        MessageDigest digest = MessageDigest.getInstance("SHA-512");
        return digest.digest(bytes);
    }

    private String encodeSha512Base64(byte[] bytes) throws Exception
    {
        // This goes through the public sha512, so a failure is already a RuntimeException before
        // it reaches sha512Base64's handler.
        byte[] digest = this.sha512(bytes);
        return new String(Base64Coder.encode(digest));
    }

    // Output is the random 12-byte nonce followed by the ciphertext and tag.
    private byte[] encryptGcm(byte[] bytes) throws Exception
    {
        CipherEngine cipher = cipherProvider.newEncryptor();
        // Each call needs a fresh random nonce, because reusing a nonce under the same AES key
        // breaks GCM's secrecy and integrity.
        byte[] nonce = this.randomNonce();
        GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
        cipher.init(Cipher.ENCRYPT_MODE, aesKey_, spec);
        // The output is 12 nonce bytes, then the ciphertext, then a 16-byte tag, so 10 bytes in
        // give 38 bytes out.
        return concat(nonce, cipher.doFinal(bytes));
    }

    private byte[] randomNonce()
    {
        SecureRandom random = new SecureRandom();
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        return nonce;
    }

    private PublicKey parsePublicKey() throws Exception
    {
        // The key is decoded and parsed again on every wrapAesKey call.
        byte[] keyBase64Bytes = Base64Coder.decode(PublicKeyBase64_);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBase64Bytes);
        return KeyFactory.getInstance("RSA").generatePublic(spec);
    }

    private SecretKey generateAesKey()
    {
        SecureRandom random = new SecureRandom();
        // 32 random bytes make an AES-256 key.
        byte[] key = new byte[32];
        random.nextBytes(key);
        return new SecretKeySpec(key, "AES");
    }

    public byte[] hmacSha256(byte[] key, byte[] bytes)
    {
        try
        {
            return computeHmacSha256(key, bytes);
        }
        catch (Exception e)
        {
            throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
        }
    }

    public byte[] sha512(byte[] bytes)
    {
        try
        {
            return digestSha512(bytes);
        }
        catch (Exception e)
        {
            throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
        }
    }

    public String sha512Base64(byte[] bytes)
    {
        try
        {
            return encodeSha512Base64(bytes);
        }
        catch (Exception e)
        {
            throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
        }
    }

    public byte[] gcmDecrypt(byte[] bytes)
    {
        try
        {
            return decryptGcm(bytes);
        }
        catch (Exception e)
        {
            throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
        }
    }

    public byte[] gcmEncrypt(byte[] bytes)
    {
        try
        {
            return encryptGcm(bytes);
        }
        catch (Exception e)
        {
            throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
        }
    }

    // Encrypts the session AES key with the RSA public key (OAEP, SHA-1/MGF1).
    public byte[] wrapAesKey() throws Exception
    {
        CipherEngine cipher = cipherProvider.newKeyWrapper();
        // The decrypting side must use these same SHA-1 and MGF1-SHA1 OAEP settings, or unwrapping
        // fails.
        OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
        cipher.init(Cipher.ENCRYPT_MODE, this.parsePublicKey(), oaepParams);
        // The 32 raw key bytes go in, and RSA returns one block as long as the key's modulus.
        return cipher.doFinal(aesKey_.getEncoded());
    }

    private final String PublicKeyBase64_;
    private final SecretKey aesKey_;

    // True if expected holds the HMAC-SHA256 of actual, keyed with the session AES key.
    public boolean verify(j_2 expected, j_2 actual)
    {
        // The HMAC is keyed with this instance's raw AES key, so values from another CryptoHelper
        // instance will not match.
        byte[] computedZ = this.hmacSha256(aesKey_.getEncoded(), actual.Z());
        // isEqual takes the same time wherever the bytes differ, and it returns false when the
        // lengths differ.
        return MessageDigest.isEqual(expected.Z(), computedZ);
    }
}
