package com.lorvoto.shared.storage;

/**
 * Version of an S3 object (key + versionId).
 *
 * @param key       the S3 object key
 * @param versionId the version identifier
 */
public record S3ObjectVersion(String key, String versionId) { }
