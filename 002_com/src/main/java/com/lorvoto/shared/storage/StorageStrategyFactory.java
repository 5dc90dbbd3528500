/*
 * Creates a fresh strategy on each call, but only for the NFS and S3 types.
 */
package com.lorvoto.shared.storage;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class StorageStrategyFactory {

    public static StorageStrategy getStorageStrategy(StorageStrategyType storageStrategyType) {
        if (storageStrategyType.isNFS()) {
            return new NFSStorageStrategy();
        }

        if (storageStrategyType.isS3()) {
            return new S3StorageStrategy();
        }

        // LEGACY, EXTERNAL and NA reach this point and return null, so callers must check the
        // result; a null type throws at isNFS first.
        log.error("storage strategy isn't available for {}", storageStrategyType);
        return null;
    }

    private StorageStrategyFactory() {
    }
}
