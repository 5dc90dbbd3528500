/*
 * Spring service that encrypts with AES and generates random API key pairs. afterPropertiesSet may
 * replace the default key, which is held in a static field, so the change reaches every instance,
 * including ones built outside Spring. The IV path prepends a random 16-byte CBC IV to the
 * ciphertext and Base64-encodes the whole message. The string wrappers then Base64-encode a second
 * time. The without-IV path uses a fixed constant key and the plain "AES" transformation, so equal
 * inputs give equal outputs.
 */
package com.lorvoto.shared.encryption;

import com.lorvoto.shared.logging.Private;
import com.lorvoto.shared.modules.integration.ApiKeyDTO;
import com.lorvoto.shared.security.PasswordManager;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

// Public methods are wrapped by the ServiceLogger aspect at build time.
@Service
public class EncryptionService implements InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(EncryptionService.class);

    private static final int KEY_LENGTH = 256;

    private static final String KEY_ALGORITHM = "AES";

    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";

    private static final int SALT_SIZE = 16;

    private static final int ACCESS_KEY_LENGTH_BYTES = 16;

    private static final int ACCESS_KEY_LENGTH_BITS = 128;

    private static final int SECRET_KEY_LENGTH_BYTES = 32;

    private static final int SECRET_KEY_LENGTH_BITS = 256;

    private static final String SH = "PLACEHOLDER_KEY1";

    private static final String SECREY_KEY_APPNAME = "docs";
    private static final String SECRET_KEY = "cl.crypt.aes.secret.key";

    /**
     * Raw key bytes for crypt, taken from the platform default charset. AES accepts only 16, 24 or
     * 32 bytes, so any other length makes cipher init fail, and the failure surfaces as
     * EncryptionException.
     */
    private static byte[] secretKeyDefault = "PLACEHOLDER_KEY2".getBytes();

    private SecureRandom secureRandom = new SecureRandom();
    private PasswordManager passwordManager = new PasswordManager();

    @Autowired
    private Environment environment;

    @Override
    public void afterPropertiesSet() {
        // The PasswordManager value wins, and the Environment property is only consulted when it
        // is null. The chosen string is used as key bytes directly, with no derivation step.
        String saltValue = passwordManager.getPassword(SECREY_KEY_APPNAME, SECRET_KEY);
        if (saltValue == null) saltValue = environment.getProperty(SECRET_KEY);
        if (saltValue == null) {
            log.error("Unable to locate property {} : using default", SECRET_KEY);
        } else {
            EncryptionService.secretKeyDefault = saltValue.getBytes();
        }
    }

    /**
     * For a 5-byte input, PKCS5 padding gives 16 ciphertext bytes. Adding the 16-byte IV makes a
     * 32-byte message, which Base64-encodes to 44 bytes.
     */
    public byte[] encrypt(@Private byte[] data) {
        byte[] salt = new byte[SALT_SIZE];
        secureRandom.nextBytes(salt);

        byte[] enc = crypt(data, Cipher.ENCRYPT_MODE, salt);

        byte[] msg = new byte[salt.length + enc.length];
        System.arraycopy(salt, 0, msg, 0, salt.length);
        System.arraycopy(enc, 0, msg, salt.length, enc.length);

        return Base64.getEncoder().encode(msg);
    }

    /**
     * Input must be the Base64 output of encrypt. If it decodes to fewer than 16 bytes, the array
     * size below goes negative and a NegativeArraySizeException is thrown rather than an
     * EncryptionException.
     */
    public byte[] decrypt(@Private byte[] data) {
        byte[] msg = Base64.getDecoder().decode(data);

        byte[] salt = new byte[SALT_SIZE];
        byte[] enc = new byte[msg.length - SALT_SIZE];

        // Split salt and encrypted message
        System.arraycopy(msg, 0, salt, 0, salt.length);
        System.arraycopy(msg, salt.length, enc, 0, enc.length);

        return crypt(enc, Cipher.DECRYPT_MODE, salt);
    }

    /**
     * Mutates and returns the DTO it is given, reusing one generator reinitialized per size. The
     * 256-bit secret key is 32 bytes (44 Base64 chars), and the 128-bit access key is 16 bytes (24
     * chars).
     */
    public ApiKeyDTO generateKeyBundle(ApiKeyDTO apiKey) {
        KeyGenerator keyGenerator;
        final byte[] secretKey;
        final byte[] accessKey;

        try {
            keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            throw new EncryptionException(e);
        }

        keyGenerator.init(SECRET_KEY_LENGTH_BITS);
        secretKey = keyGenerator.generateKey().getEncoded();

        keyGenerator.init(ACCESS_KEY_LENGTH_BITS);
        accessKey = keyGenerator.generateKey().getEncoded();

        apiKey.setAccessKey(Base64.getEncoder().encodeToString(accessKey));
        apiKey.setSecretKey(Base64.getEncoder().encodeToString(secretKey));

        return apiKey;
    }

    /**
     * Because encrypt already returns Base64, the output is Base64 of Base64. For example, "hi"
     * becomes 44 bytes from encrypt and then 60 characters here.
     */
    public String encryptWithIV(@Private String input) {
        return Base64.getEncoder().encodeToString(
                encrypt(input.getBytes(StandardCharsets.UTF_8))
        );
    }

    /**
     * Strips the outer Base64 layer here, while decrypt strips the inner one. The plaintext is
     * read back as UTF-8.
     */
    public String decryptWithIV(@Private String base64EncodedInput) {
        final byte[] encodedBytes = Base64.getDecoder().decode(
                base64EncodedInput.getBytes(StandardCharsets.UTF_8));
        return new String(decrypt(encodedBytes), StandardCharsets.UTF_8);
    }

    /**
     * Calls the private byte[] overload, which already Base64-encodes, so this output is
     * double-encoded like encryptWithIV.
     */
    public String encryptWithoutIV(@Private String input) {
        return Base64.getEncoder().encodeToString(
                encryptWithoutIV(input.getBytes(StandardCharsets.UTF_8))
        );
    }

    public String decryptWithoutIV(@Private String base64EncodedInput) {
        final byte[] encodedBytes = Base64.getDecoder().decode(
                base64EncodedInput.getBytes(StandardCharsets.UTF_8));
        return new String(decryptWithoutIV(encodedBytes), StandardCharsets.UTF_8);
    }

    // Encrypt and Decrypt without the use of an initialization vector is unsafe.
    // These operations should only be used where the payload is:
    // 1) small
    // 2) of low vulnerability and low sensitivity
    // 3) known to be repetitive
    private byte[] encryptWithoutIV(final byte[] bytes) {
        byte[] secured = cryptWithoutIV(bytes, Cipher.ENCRYPT_MODE);
        return Base64.getEncoder().encode(secured);
    }

    private byte[] decryptWithoutIV(final byte[] bytes) {
        byte[] decoded = Base64.getDecoder().decode(bytes);
        return cryptWithoutIV(decoded, Cipher.DECRYPT_MODE);
    }

    /**
     * The key is built on every call from the UTF-8 bytes of the SH constant, and no IV is passed
     * to init. Any failure, such as a bad key length or a padding mismatch on decrypt, is rethrown
     * as EncryptionException.
     */
    private byte[] cryptWithoutIV(final byte [] text, final int cryptMode) {
        SecretKey secretKey = new SecretKeySpec(SH.getBytes(StandardCharsets.UTF_8), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(cryptMode, secretKey);
            return cipher.doFinal(text);
        } catch (final Exception e) {
            throw new EncryptionException(e);
        }
    }

    /**
     * The random salt serves as the CBC IV, and SALT_SIZE of 16 matches the AES block size the IV
     * requires. The key is read from the static field on each call, so a later afterPropertiesSet
     * takes effect immediately.
     */
    private byte[] crypt(final byte[] text, final int cryptMode, final byte[] encryptSalt) {
        SecretKey secretKey = new SecretKeySpec(secretKeyDefault, KEY_ALGORITHM); //static
        IvParameterSpec ivSpec = new IvParameterSpec(encryptSalt);

        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(cryptMode, secretKey, ivSpec);
            return cipher.doFinal(text);
        } catch (final Exception e) {
            throw new EncryptionException(e);
        }
    }
}
