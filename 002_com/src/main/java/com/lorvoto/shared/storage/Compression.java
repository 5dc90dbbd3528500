/*
 * Contract for byte-array compression codecs, each reporting the CompressionType it implements.
 */
package com.lorvoto.shared.storage;

public interface Compression {
    byte[] compress(byte[] content) throws Exception;

    byte[] decompress(byte[] compressed) throws Exception;

    CompressionType getType();
}
