package com.lorvoto.shared.storage;

import com.lorvoto.shared.config.StorageConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Spring configuration that selects the active {@link S3Operations} implementation
 * based on the {@code aws.s3.client.version} property (default: {@code v1}).
 *
 * <ul>
 *   <li>{@code v1} – {@link S3OperationsV1}, built on {@link AmazonS3Client}</li>
 *   <li>{@code v2} – {@link S3OperationsV2}, built on {@link StorageConfig}</li>
 * </ul>
 */
@Configuration
public class S3OperationsConfig {

    private static Logger log = LoggerFactory.getLogger(S3OperationsConfig.class);

    /**
     * Unset means v1, and so does any value other than exactly "v2", e.g. "V2".
     */
    @Value("${aws.s3.client.version:v1}")
    private String s3ClientVersion;

    @Autowired
    private AmazonS3Client amazonS3Client;

    @Autowired
    private StorageConfig storageConfig;

    @Bean
    public S3Operations s3Operations() {
        log.info("Initialized S3OperationsConfig with version {}", s3ClientVersion);

        // When the storage strategy is not S3, no S3Operations is built and the version property
        // has no effect; the method returns null.
        if(!storageConfig.getStorageStrategyType().isS3()) {
            log.info("storage strategy is : {}", storageConfig.getStorageStrategyType());
            return null;
        }

        if ("v2".equals(s3ClientVersion)) {
            return new S3OperationsV2(storageConfig);
        }
        // Default: v1
        return new S3OperationsV1(amazonS3Client);
    }
}
