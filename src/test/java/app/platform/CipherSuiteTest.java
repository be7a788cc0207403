package app.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import crypto2.CipherEngine;
import java.nio.charset.StandardCharsets;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherSuiteTest {
    private final SecretKeySpec key = new SecretKeySpec(new byte[32], "AES");
    private final GCMParameterSpec spec = new GCMParameterSpec(128, new byte[12]);

    @Test
    public void gcmRoundTripThroughTheSuitesEnginesAndTamperIsRefused() throws Exception {
        CipherSuite suite = new CipherSuite();
        suite.prepare();
        CipherEngine enc = suite.newEncryptor();
        enc.init(Cipher.ENCRYPT_MODE, key, spec);
        byte[] sealed = enc.doFinal("hello".getBytes(StandardCharsets.UTF_8));
        CipherEngine dec = suite.newDecryptor();
        dec.init(Cipher.DECRYPT_MODE, key, spec);
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), dec.doFinal(sealed));
        sealed[0] ^= 1;
        dec.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, new byte[12]));
        assertThrows(AEADBadTagException.class, () -> dec.doFinal(sealed));
    }
}
