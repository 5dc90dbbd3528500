/*
 * Static helpers for stored documents: a Base64 MD5 checksum, and relative paths of the form year,
 * month, client id, guid. NFS paths join these with the platform file separator and S3 paths with
 * a forward slash.
 */
package com.lorvoto.shared.storage;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

public class StorageUtil {

    private static final String NFS_SEPARATOR = System.getProperty("file.separator");

    private static final String S3_SEPARATOR = "/";

    /**
     * The separator is put into the pattern itself. SimpleDateFormat copies non-letter characters
     * literally, so on Unix this gives yyyy/MM.
     */
    private static final String NFS_PATH_DATE_FORMAT = "yyyy%sMM".formatted(NFS_SEPARATOR);

    private static final String S3_PATH_DATE_FORMAT = "yyyy%sMM".formatted(S3_SEPARATOR);

    public static String getMd5(byte[] inputBytes) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] digest = messageDigest.digest(inputBytes);
        // The 16-byte digest becomes 24 Base64 characters, not the 32-character hex form.
        return Base64.encodeBase64String(digest);
    }

    public static String buildNFSPathFromClientIdAndGuid(String clientId, String guid) {
        return buildPath(clientId, guid, NFS_PATH_DATE_FORMAT, NFS_SEPARATOR);
    }

    /**
     * Construct an S3 path.
     */
    public static String buildS3PathFromClientIdAndGuid(String clientId, String guid) {
        return buildPath(clientId, guid, S3_PATH_DATE_FORMAT, S3_SEPARATOR);
    }

    private static String buildPath(String clientId, String guid, String dateFormat, String sep) {
        if (StringUtils.isBlank(clientId) && StringUtils.isBlank(guid)) {
            return null;
        }

        // A blank guid yields null even when a client id is present.
        if (StringUtils.isBlank(guid)) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // Uses the current date in the default time zone, so the same ids get a different path
        // each month, e.g. yyyy/MM/c1/g1 for client c1 and guid g1.
        String today = sdf.format(new Date());

        if (StringUtils.isNotBlank(clientId)) {
            return StringUtils.join(new String[]{today, clientId, guid}, sep);
        } else {
            return StringUtils.join(new String[]{today, guid}, sep);
        }
    }

    private StorageUtil() {
        // do nothing
    }
}
