/*
 * Base for storage strategies that gives subclasses a StorageConfig fetched from ServiceLocator on
 * first use and cached afterwards; a null result is fetched again on the next call.
 */
package com.lorvoto.shared.storage;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.config.StorageConfig;

abstract public class AbstractStorageStrategy {

    private StorageConfig storageConfig;

    protected StorageConfig getStorageConfig() {
        if (null == storageConfig) {
            // looked up lazily from the ServiceLocator
            storageConfig = ServiceLocator.getService(StorageConfig.class);
        }
        return storageConfig;
    }
}
