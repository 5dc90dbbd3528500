/*
 * Reads document storage settings from the environment on each call: NFS root, compression,
 * storage strategies, encryption, AWS bucket and region, and the AES salt. Enum settings fall back
 * to defaults when unset and are parsed by constant name.
 */
package com.lorvoto.shared.config;

import com.lorvoto.shared.encryption.EncryptionType;
import com.lorvoto.shared.security.PasswordManager;
import com.lorvoto.shared.storage.CompressionType;
import com.lorvoto.shared.storage.StorageStrategyType;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class StorageConfig {

    @Autowired
    private Environment environment;
    /**
     * Each StorageConfig holds its own PasswordManager, used only for the salt lookup.
     */
    private PasswordManager passwordManager = new PasswordManager();

    private static final String NFS_ROOT = "cl.nfs.root";
    private static final String COMPRESSION_ALGORITHM = "cl.compression.algorithm";
    private static final String DOC_STORAGE_STRATEGY = "cl.doc.storage.strategy";
    private static final String DOC_SOURCE_STORAGE_STRATEGY = "cl.doc.storage.sourcestrategy";
    private static final String CL_ENCRYPTION_ALGORITHM = "cl.encryption.algorithm";
    private static final String AWS_CONTAINER_NAME = "aws.bucket";
    private static final String AWS_REGION = "aws.region";

    private static final String CL_SECREY_KEY_APPNAME = "docs";
    private static final String CL_SECRET_KEY = "cl.crypt.aes.secret.key";
    private static final String CL_SECRET_KEY_DEFAULT = "<default-secret-key>";

    public String getNfsRoot() {
        String nfsRoot = environment.getProperty(NFS_ROOT);
        // Blank includes whitespace-only values, so a value of spaces also throws.
        if (StringUtils.isBlank(nfsRoot)) {
            throw new IllegalStateException("cl.nfs.root variable is not configured.");
        }
        return nfsRoot;
    }

    public CompressionType getCompressionType() {
        // A value that is not an exact constant name throws IllegalArgumentException; an unset key
        // uses GZIP.
        return CompressionType.valueOf(environment.getProperty(COMPRESSION_ALGORITHM, CompressionType.GZIP.toString()));
    }

    public StorageStrategyType getStorageStrategyType() {
        String storageStrategyStr = environment.getProperty(DOC_STORAGE_STRATEGY, StorageStrategyType.NFS.toString());
        return StorageStrategyType.valueOf(storageStrategyStr);
    }

    /**
     * Same rules as getStorageStrategyType but a separate key, so the source strategy can differ
     * from the main one.
     */
    public StorageStrategyType getSourceStorageStrategyType() {
        String sourceStorageStrategyStr = environment.getProperty(DOC_SOURCE_STORAGE_STRATEGY, StorageStrategyType.NFS.toString());
        return StorageStrategyType.valueOf(sourceStorageStrategyStr);
    }

    /**
     * Returns null when the property is unset; bucket and region have no default.
     */
    public String getAWSBucketName() {
        return environment.getProperty(AWS_CONTAINER_NAME);
    }

    public String getAWSRegion() {
        return environment.getProperty(AWS_REGION);
    }

    public EncryptionType getEncryptionType() {
        return EncryptionType.valueOf(environment.getProperty(CL_ENCRYPTION_ALGORITHM, EncryptionType.AES_256.toString()));
    }

    public String getAesSalt() {
        // Lookup order: the password manager entry first, then the cl.crypt.aes.secret.key
        // property, then a built-in default; only null falls through, so an empty stored value is
        // returned as is.
        String saltValue = passwordManager.getPassword(CL_SECREY_KEY_APPNAME, CL_SECRET_KEY);
        if (saltValue == null) {
            saltValue = environment.getProperty(CL_SECRET_KEY, CL_SECRET_KEY_DEFAULT);
        }
        return saltValue;
    }

}
