/*
 * Spring component that lazily builds one AmazonS3 client per instance, using the region from
 * StorageConfig, which is itself fetched from ServiceLocator on first use.
 */
package com.lorvoto.shared.storage;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.config.StorageConfig;

import org.springframework.stereotype.Component;

@Component
public class AmazonS3Client {

    private StorageConfig storageConfig;

    private AmazonS3 amazonS3;

    public StorageConfig getStorageConfig() {
        if (null == storageConfig) {
            // looked up lazily from the ServiceLocator
            storageConfig = ServiceLocator.getService(StorageConfig.class);
        }
        return storageConfig;
    }

    /**
     * Synchronized so that concurrent first calls build only one client; the region is read once,
     * so later region changes are not picked up.
     */
    public synchronized AmazonS3 getAmazonS3() {
        if (null == amazonS3) {
            amazonS3 = AmazonS3ClientBuilder.standard().withRegion(getStorageConfig().getAWSRegion()).build();
        }
        return amazonS3;
    }

}
