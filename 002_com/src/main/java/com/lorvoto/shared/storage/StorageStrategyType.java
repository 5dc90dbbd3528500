/*
 * Names the storage backends a document may use, with predicates that callers such as
 * StorageStrategyFactory test.
 */
package com.lorvoto.shared.storage;

public enum StorageStrategyType {

    NFS,

    S3,

    LEGACY,

    EXTERNAL,

    /**
     * Docs that don't generate document images.
     */
    NA;

    public boolean isLegacy() {
        return this == LEGACY;
    }

    public boolean isNotLegacy() {
        return !isLegacy();
    }

    public boolean isNFS() {
        return this == NFS;
    }

    public boolean isS3() {
        return this == S3;
    }

    /**
     * Only EXTERNAL and NA count; NFS, S3 and LEGACY return false.
     */
    public boolean isNonDocImageType() {
        return this == EXTERNAL || this == NA;
    }
}
