/*
 * Maps a CompressionType to a codec: GZIP gets a new GzipCompression, while NONE, null and any
 * other value log an error and get NoCompression.
 */
package com.lorvoto.shared.storage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompressionFactory {
    private static Logger log = LoggerFactory.getLogger(CompressionFactory.class);

    public static Compression getCompression(CompressionType compressionType) {

        if (CompressionType.GZIP == compressionType) {
            return new GzipCompression();
        }

        log.error("compression strategy isn't available for {}", compressionType);
        return new NoCompression();
    }

    private CompressionFactory() {
    }
}
