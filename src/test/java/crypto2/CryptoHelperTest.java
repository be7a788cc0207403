/*
 * Builds a CryptoHelper from a prepared CipherSuite and the Base64 encoding of a fresh 2048-bit
 * RSA public key. It then checks the helper's AES-GCM sealing and its HMAC verification. The
 * second test recovers the session key by decrypting the helper's wrapped key with the matching
 * private key, so the HMAC it computes uses the key the helper holds.
 */
package crypto2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.platform.CipherSuite;
import com.badlogic.gdx.utils.Base64Coder;
import com.google.protobuf.j_2;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import javax.crypto.Cipher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoHelperTest {
    private final byte[] hello = "hello".getBytes(StandardCharsets.UTF_8);
    private KeyPair rsa;
    private CryptoHelper helper;

    @Before
    public void setUp() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A new key pair is generated before every test.
        generator.initialize(2048);
        rsa = generator.generateKeyPair();
        CipherSuite suite = new CipherSuite();
        suite.prepare();
        helper = new CryptoHelper(suite, new String(Base64Coder.encode(rsa.getPublic().getEncoded())));
    }

    @Test
    public void gcmRoundTripAndTamperedCiphertextIsRefused() {
        byte[] sealed = helper.gcmEncrypt(hello);
        assertArrayEquals(hello, helper.gcmDecrypt(sealed));
        // A one-bit change in the last byte must fail decryption's authentication, which surfaces
        // as a RuntimeException.
        sealed[sealed.length - 1] ^= 1;
        assertThrows(RuntimeException.class, () -> helper.gcmDecrypt(sealed));
    }

    @Test
    public void verifyAcceptsTheSessionHmacAndRefusesAChangedOne() throws Exception {
        // OAEP with SHA-1 and MGF1 must match the padding the helper wraps with; otherwise doFinal
        // throws.
        Cipher unwrap = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        unwrap.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
        byte[] sessionKey = unwrap.doFinal(helper.wrapAesKey());
        byte[] hmac = helper.hmacSha256(sessionKey, hello);
        assertTrue(helper.verify(j_2.E(hmac), j_2.E(hello)));
        // A single flipped bit in the first byte must make verify return false rather than throw.
        hmac[0] ^= 1;
        assertFalse(helper.verify(j_2.E(hmac), j_2.E(hello)));
    }
}
