/*
 * GZIP codec that works wholly in memory: compress writes through a GZIPOutputStream into a byte
 * buffer, and decompress copies a GZIPInputStream into one.
 */
package com.lorvoto.shared.storage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.IOUtils;

public class GzipCompression implements Compression {

    @Override
    public byte[] compress(byte[] content) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(content.length);
        try {
            GZIPOutputStream gz = new GZIPOutputStream(byteArrayOutputStream);
            gz.write(content);
            // Closing the GZIP stream writes the remaining compressed data and the trailer;
            // reading the buffer before this would give truncated output.
            gz.close();
        } finally {
            byteArrayOutputStream.close();
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public byte[] decompress(byte[] compressed) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // GZIPInputStream reads the header when it is constructed, so input that is not GZIP,
            // such as bytes stored without compression, fails here with an exception.
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
                IOUtils.copy(in, out);
            }
        } finally {
            out.close();
        }
        return out.toByteArray();
    }

    @Override
    public CompressionType getType() {
        return CompressionType.GZIP;
    }
}
