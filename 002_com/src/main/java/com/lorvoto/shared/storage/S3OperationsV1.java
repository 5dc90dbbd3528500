/*
 * Implements the S3Operations contract on the AWS SDK v1 client held by the AmazonS3Client
 * wrapper, which also supplies the bucket name and region from its storage config. Each method
 * fetches the SDK client from the wrapper and sends one request. The two listing methods are the
 * exception: they page through results until S3 reports no truncation and gather keys or
 * key/version pairs into a new list. Only putObject turns SDK errors into S3ServiceException; the
 * other methods let SDK exceptions reach the caller.
 */
package com.lorvoto.shared.storage;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.DeleteVersionRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ListVersionsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.VersionListing;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * S3Operations implementation using AWS SDK v1.
 * </p>
 */
public class S3OperationsV1 implements S3Operations {
	private static Logger log = LoggerFactory.getLogger(S3OperationsV1.class);

	/**
	 * Supplies both the SDK client and the storage config, and every operation goes through it. It
	 * must be non-null, since the constructor already dereferences it to log the region.
	 */
	private final AmazonS3Client amazonS3Client;

	/**
	 * <p>
	 * Constructs an S3OperationsV1 instance with the provided AmazonS3Client wrapper.
	 * </p>
	 *
	 * @param amazonS3Client the wrapper around the AWS S3 client, must not be null.
	 */	
	public S3OperationsV1(AmazonS3Client amazonS3Client) {
		this.amazonS3Client = amazonS3Client;
		log.info("Initialized S3OperationsV1 with region {}", amazonS3Client.getStorageConfig().getAWSRegion());		
	}
	
	@Override
	public String getBucketName() {
		return amazonS3Client.getStorageConfig().getAWSBucketName();
	}
		
	@Override
	public String putObject(String bucketName, String key, InputStream input,
			long contentLength) {
		log.info("Initialized S3OperationsV1.putObject");		
		ObjectMetadata metadata = new ObjectMetadata();
		// Giving the length up front lets the SDK stream the input instead of buffering it to
		// learn its size. It must match the number of bytes the stream yields.
		metadata.setContentLength(contentLength);
		try {
			// Returns the version id S3 reports for the newly written object.
			return amazonS3Client.getAmazonS3().putObject(bucketName, key, input, metadata).getVersionId();
		}
		catch (AmazonS3Exception e) {
			// Keeps the HTTP status so callers can tell, for example, a 403 from a 404 without
			// handling SDK v1 types.
			throw new S3ServiceException(e.getMessage(), e.getStatusCode(), e);
		}		
	}
	
	@Override
	public InputStream getObjectAsStream(String bucketName, String key, String versionId) {
		log.info("Initialized S3OperationsV1.getObjectAsStream");
		// A null versionId requests the current version. The returned stream holds an open
		// connection until the caller closes it.
		GetObjectRequest request = new GetObjectRequest(bucketName, key, versionId);
		S3Object s3Object = amazonS3Client.getAmazonS3().getObject(request);
		return s3Object.getObjectContent();
	}
	
	@Override
	public boolean doesObjectExist(String bucketName, String key) {
		return amazonS3Client.getAmazonS3().doesObjectExist(bucketName, key);		 
	}
	
	@Override
	public void deleteObject(String bucketName, String key) {
		amazonS3Client.getAmazonS3().deleteObject(bucketName, key);				
	}
	
	@Override
	public int deleteObjects(String bucketName, List<String> keys) {
		DeleteObjectsRequest request = new DeleteObjectsRequest(bucketName);
		keys.forEach(k -> request.getKeys().add(new DeleteObjectsRequest.KeyVersion(k)));
		// Counts only the entries S3 reports as deleted, so keys that fail are not counted. All
		// keys go in a single request, and S3 accepts at most 1000 keys per request.
		return amazonS3Client.getAmazonS3().deleteObjects(request).getDeletedObjects().size();	
	}
	
	@Override
	public void deleteObjectVersion(String bucketName, String key, String versionId) {
		amazonS3Client.getAmazonS3().deleteVersion(new DeleteVersionRequest(bucketName, key, versionId));
	}
	
	@Override
	public List<String> listObjectKeys(String bucketName, String prefix) {
		log.info("Initialized S3OperationsV1.listObjectKeys");
		
		List<String> keys = new ArrayList<>();
		
		ListObjectsRequest request = new ListObjectsRequest().withBucketName(bucketName).withPrefix(prefix);
        ObjectListing objectListing = amazonS3Client.getAmazonS3().listObjects(request);
        // Each page holds at most 1000 keys. With 2500 matching keys, the first two listings are
        // truncated and a third page of 500 ends the loop, giving 2500 keys in listing order.
        while(true) {
            if (objectListing == null) break;
            objectListing.getObjectSummaries().forEach(s -> keys.add(s.getKey()));
            if (objectListing.isTruncated()) {
            	 // The next batch continues from the marker carried in the previous listing.
            	 objectListing = amazonS3Client.getAmazonS3().listNextBatchOfObjects(objectListing);
            }
            else {
            	break;
            }
        }
		return keys;
	}

	
	@Override
	public List<S3ObjectVersion> listObjectVersions(String bucketName, String prefix) {
		log.info("Initialized S3OperationsV1.listObjectVersions");
		
		List<S3ObjectVersion> versions = new ArrayList<>();
		
		AmazonS3 s3 = amazonS3Client.getAmazonS3();
		VersionListing versionListing = s3.listVersions( 
				new ListVersionsRequest().withBucketName(bucketName).withPrefix(prefix));
		while(true) {
			// Each version summary becomes a key/version-id pair, appended in the order S3 returns
			// them.
			versionListing.getVersionSummaries().forEach(v -> versions.add(new S3ObjectVersion(v.getKey(), v.getVersionId())));
            if(versionListing.isTruncated()) {
            	versionListing = s3.listNextBatchOfVersions(versionListing);
            }
            else {
                break;
            }
        }
		
		return versions;
	}

	@Override
	public boolean isBucketVersioningEnabled(String bucketName) {
		String status = amazonS3Client.getAmazonS3().getBucketVersioningConfiguration(bucketName).getStatus();
		// Only the exact status Enabled counts, so a suspended or never-configured bucket gives
		// false.
		return "Enabled".equals(status);
	}
}
