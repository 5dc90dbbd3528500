/*
 * Implements the S3Operations contract on AWS SDK v2, using one S3Client built in the constructor
 * from the region in StorageConfig and a credentials provider created with the prefix s3. Every
 * operation builds an immutable request with the builder API and sends it through that shared
 * client. The listing methods loop while S3 reports a truncated page, rebuilding the request with
 * the token or markers from the previous response, and add each page to one list. Only putObject
 * maps SDK failures to S3ServiceException, and doesObjectExist turns a missing key into false;
 * other SDK exceptions propagate.
 */
package com.lorvoto.shared.storage;

import com.lorvoto.shared.aws.CLAWSCredentialProviderV2;
import com.lorvoto.shared.config.StorageConfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.amazon.awssdk.core.sync.RequestBody;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.BucketVersioningStatus;
import software.amazon.awssdk.services.s3.model.Delete;
import software.amazon.awssdk.services.s3.model.DeleteObjectRequest;
import software.amazon.awssdk.services.s3.model.DeleteObjectsRequest;
import software.amazon.awssdk.services.s3.model.GetBucketVersioningRequest;
import software.amazon.awssdk.services.s3.model.GetBucketVersioningResponse;
import software.amazon.awssdk.services.s3.model.GetObjectRequest;
import software.amazon.awssdk.services.s3.model.HeadObjectRequest;
import software.amazon.awssdk.services.s3.model.ListObjectVersionsRequest;
import software.amazon.awssdk.services.s3.model.ListObjectVersionsResponse;
import software.amazon.awssdk.services.s3.model.ListObjectsV2Request;
import software.amazon.awssdk.services.s3.model.ListObjectsV2Response;
import software.amazon.awssdk.services.s3.model.NoSuchKeyException;
import software.amazon.awssdk.services.s3.model.ObjectIdentifier;
import software.amazon.awssdk.services.s3.model.PutObjectRequest;
import software.amazon.awssdk.services.s3.model.PutObjectResponse;
import software.amazon.awssdk.services.s3.model.S3Exception;

/**
 * <p>
 * S3Operations implementation using AWS SDK v2.
 * </p>
 */
public class S3OperationsV2 implements S3Operations {
	private static Logger log = LoggerFactory.getLogger(S3OperationsV2.class);

	private static final String CREDENTIAL_PREFIX = "s3";

	private final StorageConfig storageConfig;
	/**
	 * Created once per instance and reused by every call.
	 */
	private final S3Client s3Client;
	
	/**
	 * <p>
	 * Constructs an S3OperationsV2 instance with the given storage configuration.
	 * </p>
	 *
	 * @param storageConfig Must have AWSRegion and AWSBucketName set, must not be null.
	 */	
	public S3OperationsV2(StorageConfig storageConfig) {	
		this.storageConfig = storageConfig;
		// Region and credentials are fixed for this instance's lifetime, so changing the config
		// afterwards does not affect this client. getBucketName still reads the bucket from the
		// same config object.
		this.s3Client = S3Client.builder()
				.region(Region.of(this.storageConfig.getAWSRegion()))
				.credentialsProvider(new CLAWSCredentialProviderV2(CREDENTIAL_PREFIX)).build();
		log.info("Initialized S3OperationsV2 with region {}", storageConfig.getAWSRegion());		
	}
	
	@Override
	public String getBucketName() {
		return storageConfig.getAWSBucketName();
	}
		
	@Override
	public String putObject(String bucketName, String key, InputStream input,
			long contentLength) {
		log.info("Initialized S3OperationsV2.putObject");
		// The declared content length must equal the bytes the stream provides, since
		// RequestBody.fromInputStream is told to read exactly that many.
		PutObjectRequest request = PutObjectRequest.builder().bucket(bucketName).key(key)
				.contentLength(contentLength).build();
		try {
		PutObjectResponse response = s3Client.putObject(request, 
				RequestBody.fromInputStream(input, contentLength));
			// Returns the version id S3 reports for the stored object.
			return response.versionId();
		}
		catch (S3Exception e) {
			// Wraps the error with its HTTP status code, giving callers the same exception type as
			// the v1 implementation.
			throw new S3ServiceException(e.getMessage(), e.statusCode(), e);
		}		
	}
	
	@Override
	public InputStream getObjectAsStream(String bucketName, String key, String versionId) {
		log.info("Initialized S3OperationsV2.getObjectAsStream");
		GetObjectRequest.Builder requestBuilder = GetObjectRequest.builder().bucket(bucketName).key(key);
		// Without a version id, the current version is returned. The ResponseInputStream keeps its
		// connection open until the caller closes it.
		if (versionId != null) {
			requestBuilder.versionId(versionId);
		}
		return s3Client.getObject(requestBuilder.build());		
	}
	
	@Override
	public boolean doesObjectExist(String bucketName, String key) {
		try {
			// HEAD fetches only metadata, so existence is checked without downloading the body.
			s3Client.headObject(HeadObjectRequest.builder().bucket(bucketName).key(key).build());
			return true;
		} 
		catch (NoSuchKeyException e) {
			// Only a missing key yields false; access errors and other S3Exceptions still
			// propagate.
			return false;
		}		 
	}
	
	@Override
	public void deleteObject(String bucketName, String key) {
		s3Client.deleteObject(DeleteObjectRequest.builder().bucket(bucketName).key(key).build());				
	}
	
	@Override
	public int deleteObjects(String bucketName, List<String> keys) {
		List<ObjectIdentifier> ids = keys.stream()
				.map(k -> ObjectIdentifier.builder().key(k).build())
				.collect(Collectors.toList());
		DeleteObjectsRequest request = DeleteObjectsRequest.builder().bucket(bucketName)
				.delete(Delete.builder().objects(ids).build()).build();	
		// Counts only the entries in deleted(). Keys that S3 lists under errors are left out, so
		// the result can be smaller than keys.size(). All keys go in one request, and S3 caps a
		// request at 1000 keys.
		return s3Client.deleteObjects(request).deleted().size();
	}
	
	@Override
	public void deleteObjectVersion(String bucketName, String key, String versionId) {
		s3Client.deleteObject(DeleteObjectRequest.builder().bucket(bucketName).key(key).versionId(versionId).build());
	}
	
	@Override
	public List<String> listObjectKeys(String bucketName, String prefix) {
		log.info("Initialized S3OperationsV2.listObjectKeys");
		
		List<String> keys = new ArrayList<>();
		
		ListObjectsV2Request request = ListObjectsV2Request.builder().bucket(bucketName)
				.prefix(prefix).build();
		ListObjectsV2Response response;
		// The do-while sends the first request before testing truncation, so a prefix with no
		// matches still costs one request and returns an empty list.
		do {
			response = s3Client.listObjectsV2(request);
			response.contents().forEach(o -> keys.add(o.key()));
			
			if(response.isTruncated()) {
				// The continuation token from this response makes the next request start after the
				// last key returned.
				request = request.toBuilder()
						.continuationToken(response.nextContinuationToken())
						.build();
			}
		}
		while(response.isTruncated());
		
		return keys;
	}
	
	
	@Override
	public List<S3ObjectVersion> listObjectVersions(String bucketName, String prefix) {
		log.info("Initialized S3OperationsV2.listObjectVersions");
		
		List<S3ObjectVersion> versions = new ArrayList<>();
		
		ListObjectVersionsRequest request = ListObjectVersionsRequest.builder()
				.bucket(bucketName).prefix(prefix).build();
		ListObjectVersionsResponse response;
		do {
			response = s3Client.listObjectVersions(request);
			response.versions().forEach(v -> versions.add(new S3ObjectVersion(v.key(), v.versionId())));
			// Delete markers are appended after each page's versions, so a caller that deletes
			// every entry also removes the markers for the key.
			response.deleteMarkers().forEach(m -> versions.add(new S3ObjectVersion(m.key(), m.versionId())));
						
			if(response.isTruncated()) {
				request = request.toBuilder()
						.keyMarker(response.nextKeyMarker())
						.versionIdMarker(response.nextVersionIdMarker())
						.build();
			}
		}
		while(response.isTruncated());
		
		return versions;
	}

	@Override
	public boolean isBucketVersioningEnabled(String bucketName) {
		GetBucketVersioningResponse response = s3Client
				.getBucketVersioning(GetBucketVersioningRequest.builder().bucket(bucketName).build());
		// A suspended bucket gives false. So does a bucket whose versioning was never set, where
		// status() is null; the equals call on the constant handles that null.
		return BucketVersioningStatus.ENABLED.equals(response.status());
	}
}
