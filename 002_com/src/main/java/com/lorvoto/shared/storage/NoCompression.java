package com.lorvoto.shared.storage;

/**
 * Compression API that does nothing.
 */
public class NoCompression implements Compression {

    /**
     * <p> No compression here. Just returns content.</p>
     */
    @Override
    public byte[] compress(byte[] content) throws Exception {
        // Returns the same array instance, so changes to the result also change the input.
        return content;
    }

    /**
     * No de-compression here. Just returns content.
     */
    @Override
    public byte[] decompress(byte[] compressed) throws Exception {
        return compressed;
    }

    @Override
    public CompressionType getType() {
        return CompressionType.NONE;
    }
}
