/*
 * Compression formats that a codec can report and a stored document can record.
 */
package com.lorvoto.shared.storage;

public enum CompressionType {
    NONE,
    GZIP
}
