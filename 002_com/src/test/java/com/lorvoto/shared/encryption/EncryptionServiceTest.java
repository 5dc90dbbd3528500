package com.lorvoto.shared.encryption;

import static com.lorvoto.shared.TestFields.get;
import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Map;

import org.junit.Test;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;

/**
 * Encryption of stored values: round trip, and decryption only under the key that encrypted.
 */
public class EncryptionServiceTest {

    @Test
    public void roundTripNeedsTheSameKey() throws Exception {
        EncryptionService service = new EncryptionService();
        String plain = "Zürich account 12-34 €";

        // With an IV each encryption differs, yet both decrypt.
        String first = service.encryptWithIV(plain);
        String second = service.encryptWithIV(plain);
        assertNotEquals(first, second);
        assertEquals(plain, service.decryptWithIV(first));
        assertEquals(plain, service.decryptWithIV(second));
        // Without an IV the same input gives the same output.
        assertEquals(service.encryptWithoutIV(plain), service.encryptWithoutIV(plain));
        assertEquals(plain, service.decryptWithoutIV(service.encryptWithoutIV(plain)));

        // The key configured in the environment replaces the default; old ciphertext no longer opens.
        Object defaultKey = get(EncryptionService.class, "secretKeyDefault");
        try {
            StandardEnvironment environment = new StandardEnvironment();
            environment.getPropertySources().addFirst(new MapPropertySource("test",
                    Map.of("cl.crypt.aes.secret.key", "0123456789abcdef")));
            set(service, "environment", environment);
            service.afterPropertiesSet();

            assertEquals(plain, service.decryptWithIV(service.encryptWithIV(plain)));
            try {
                assertNotEquals(plain, service.decryptWithIV(first));
            } catch (EncryptionException expected) {
                // a bad padding under the wrong key
            }
        } finally {
            set(EncryptionService.class, "secretKeyDefault", defaultKey);
        }
    }
}
