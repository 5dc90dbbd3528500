package com.lorvoto.shared.storage;

import java.io.InputStream;
import java.util.List;

/**
 * Strategy interface for S3 object operations.
 * The active implementation is selected at startup via the {@code aws.s3.client.version} property
 * (default: {@code v1}) in {@link S3OperationsConfig}.
 */
public interface S3Operations {

    /**
     * @return the configured S3 bucket name
     */
    String getBucketName();

    /**
     * Upload {@code content} to S3 under the given {@code key}.
     */
    String putObject(String bucket, String key, InputStream content, long contentLength);

    /**
     * Retrieve an S3 object as an {@link InputStream}.
     * The caller is responsible for closing the returned stream.
     */
    InputStream getObjectAsStream(String bucket, String key, String versionId);

    /** Convenience: retrieve with a null versionId. */
    default InputStream getObjectAsStream(String bucket, String key) {
        // Passes null as versionId; the caller still has to close the returned stream.
        return getObjectAsStream(bucket, key, null);
    }

    /**
     * Returns true if an object with the given key exists in the bucket.
     */
    boolean doesObjectExist(String bucket, String key);

    /**
     * Delete a single S3 object.
     */
    void deleteObject(String bucket, String key);

    /**
     * Batch-delete multiple S3 objects.
     *
     * @return the total number of objects deleted
     */
    int deleteObjects(String bucket, List<String> keys);

    /**
     * Delete a specific version of an S3 object.
     */
    void deleteObjectVersion(String bucket, String key, String versionId);

    /**
     * List all current object keys under the given prefix.
     */
    List<String> listObjectKeys(String bucket, String prefix);

    /**
     * List all object versions under the given prefix.
     */
    List<S3ObjectVersion> listObjectVersions(String bucket, String prefix);

    /**
     * Returns true if the bucket has versioning enabled.
     */
    boolean isBucketVersioningEnabled(String bucket);
}
