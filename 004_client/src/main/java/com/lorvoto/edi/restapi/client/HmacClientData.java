/*
 * Builds the signed header values for one request. build stamps the current time and optionally
 * sets a content type, then signs these with the request verb and path and stores them for the
 * getters. The values must be sent together because the signature covers all of them.
 */
package com.lorvoto.edi.restapi.client;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.lorvoto.edi.restapi.v1.dto.HmacData;
import com.lorvoto.edi.restapi.v1.util.AuthenticationUtil;

import java.security.SignatureException;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class HmacClientData {

    private String contentType;
    private String contentMd5;
    private String iso8610DateString;
    private String authHeader;

    public String getContentType() {
        return contentType;
    }

    public String getContentMd5() {
        return contentMd5;
    }

    public String getIso8610DateString() {
        return iso8610DateString;
    }

    public String getAuthHeader() {
        return authHeader;
    }

    /**
     * With a non-blank contentType, contentMd5 is set to a random UUID string. With a null or
     * blank one, both stay null and are signed as null. The date is taken at call time, so each
     * build yields a new signature.
     */
    public static HmacClientData build(String keyId, String key, String httpVerb, String uri, String contentType) throws SignatureException {
        HmacClientData hmacClientData = new HmacClientData();
        if (!StringUtils.isBlank(contentType)) {
            hmacClientData.contentType = contentType;
            hmacClientData.contentMd5 = UUID.randomUUID().toString();
        }
        hmacClientData.iso8610DateString = new ISO8601DateFormat().format(new Date());
        // The fields are filled before this line so the signed values equal those the getters
        // return.
        HmacData hmacData = new HmacData(httpVerb, hmacClientData.contentType, hmacClientData.contentMd5, hmacClientData.iso8610DateString, uri);
        String signature = AuthenticationUtil.toBase64EncodedHmacDigest(hmacData, key);
        hmacClientData.authHeader = authHeader(keyId, signature);
        return hmacClientData;
    }

    public static String authHeader(String keyId, String hmacSignature) {
        // For example, key id "k1" and signature "abc=" give "CL-INT-API k1:abc=".
        return "CL-INT-API " + keyId + ":" + hmacSignature;
    }

    @Override
    public String toString() {
        return "HmacClientData [contentType=" + contentType + ", contentMd5=" + contentMd5 + ", iso8610DateString="
                + iso8610DateString + ", authHeader=" + authHeader + "]";
    }
}
