/*
 * Signs request data with HMAC-SHA256 and Base64-encodes the result. It also holds the header
 * names, authorization scheme and delimiters that go with that signature. The text to sign comes
 * from HmacData.buildStringToSign, and the secret's UTF-8 bytes are the key, so both sides must
 * build the same string and use the same secret to get equal digests.
 */
package com.lorvoto.edi.restapi.v1.util;

import com.lorvoto.edi.restapi.v1.dto.HmacData;

import java.security.SignatureException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthenticationUtil {
	
    private static final Logger logger = LoggerFactory.getLogger(AuthenticationUtil.class);
    
    public final static String HMAC_SHA256_ALGORITHM = "HmacSHA256";
    public final static String CL_INT_API_CONTENT_MD5_HEADER = "x-ln-cl-int-api-contentmd5";
    public final static String CL_INT_API_DATE_HEADER = "x-ln-cl-int-api-date";
    public final static String CL_LAW_FIRM_API_DATE_HEADER = "x-law-firm-api-date";
    public final static String AUTHORIZATION_SCHEME = "CL-INT-API";
    public final static String AUTHORIZATION_SCHEME_DELIMITER = " ";
    public final static String AUTHORIZATION_TOKEN_DELIMITER = ":";

    /**
     * Result is the Base64 text of the 32-byte HMAC-SHA256 digest, which is always 44 characters
     * with one trailing '='.
     */
    public static String toBase64EncodedHmacDigest(HmacData hmacData, String secret)
            throws SignatureException {
        try {
            // Get an hmac_sha256 key from the raw key bytes
            SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes("UTF-8"), HMAC_SHA256_ALGORITHM);

            // Get an hmac_sha256 Mac instance and initialize with the signing key
            Mac mac = Mac.getInstance(HMAC_SHA256_ALGORITHM);
            mac.init(signingKey);

            // build string to sign using hmac data
            String stringToSign = hmacData.buildStringToSign();
            // escapeJava turns control characters such as newlines into visible escapes like \n,
            // so the whole string to sign shows on one log line.
            logger.info(String.format("creating base64 encoded signature for string : %s", StringEscapeUtils.escapeJava(stringToSign)));

            // Compute the hmac on input data bytes
            byte[] rawHmac = mac.doFinal(stringToSign.getBytes("UTF-8"));

            // Base64-encode the hmac
            return Base64.getEncoder().encodeToString(rawHmac);
        }catch (Exception e) {
            // Every failure lands here, including a null secret or hmacData and a missing
            // algorithm. It is logged with its stack trace first because only the message text
            // goes into the SignatureException below.
            logger.error(e.getMessage(), e);
            throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
        }
    }

}
