/*
 * Stores documents in S3 by compressing the payload, encrypting the result and uploading the
 * ciphertext, and reads them back by downloading, decrypting and decompressing in reverse order.
 * Compression and encryption come from StorageService on each call. When reading, they are chosen
 * by the types recorded with the document. S3 access goes through the S3Operations instance looked
 * up once when the strategy is created. A store returns StorageData with the key, version id,
 * checksum, types and size a caller needs to read the same bytes later, and deletion removes every
 * listed version when the bucket has versioning on.
 */
package com.lorvoto.shared.storage;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.encryption.Encryption;
import com.lorvoto.shared.encryption.EncryptionType;
import com.lorvoto.shared.exception.ServiceException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * The S3StorageStrategy stores documents by first compressing them
 * then encrypting them. The result is persisted in S3.
 * This storage strategy supports S3 versioning.
 * </p>
 *
 */

public class S3StorageStrategy extends AbstractStorageStrategy implements StorageStrategy {

	private static Logger log = LoggerFactory.getLogger(S3StorageStrategy.class);
	
	/**
	 * Looked up once per strategy instance at construction, so ServiceLocator must already hold an
	 * S3Operations by then.
	 */
	private S3Operations s3Operations = ServiceLocator.getService(S3Operations.class);

	@Override
	public StorageData storeDocument(String clientId, String docGuid, String fileName, String mimeType,
			byte[] payload) {
		// A null location makes the full overload derive the key from clientId and docGuid.
		return this.storeDocument(clientId, docGuid, fileName, mimeType, payload, null);
	}
		
	@Override
	public StorageData storeDocument(String clientId, String docGuid, String fileName, String mimeType, byte[] payload, String docStorageLocation) {
		StorageService storageService = ServiceLocator.getService(StorageService.class);
		Compression compression = storageService.getCompression();
		Encryption encryption = storageService.getEncryption();
		try {
			// A blank location, such as null, empty or only spaces, falls back to the path built
			// from clientId and docGuid. Otherwise the caller's location is used unchanged as the
			// key, replacing the object there or adding a new version.
			String key = StringUtils.isBlank(docStorageLocation) ? StorageUtil.buildS3PathFromClientIdAndGuid(clientId,
					docGuid) : docStorageLocation;
			// Compression runs before encryption because ciphertext barely compresses;
			// retrieveDocument undoes the two steps in reverse order.
			byte[] compressed = compression.compress(payload);
			byte[] encrypted = encryption.encrypt(compressed);
			String versionId = s3Operations.putObject(getBucketName(), key,
															new ByteArrayInputStream(encrypted),
															encrypted.length);
			log.info(
					"storeDocument clientId={}, docGuid={}, fileName={}, mimeType={}, compressedLength={}, bucket={}, key={}, versionId={} ",
					clientId, docGuid, fileName, mimeType, encrypted.length, getBucketName(), key, versionId);

			StorageData storageData = new StorageData();
			storageData.setClientId(clientId);
			storageData.setDocGuid(docGuid);
			storageData.setFileName(fileName);
			storageData.setMimeType(mimeType);
			storageData.setLocation(key);
			storageData.setTime(new Date());
			// The checksum and the size describe the stored ciphertext, not the original payload.
			storageData.setMd5(StorageUtil.getMd5(encrypted));
			storageData.setCompressionType(compression.getType());
			storageData.setEncryptionType(encryption.getType());
			// Size of the stored bytes in MiB: 524288 bytes gives 524288 / 1048576 = 0.5.
			storageData.setPayloadSize((double) encrypted.length / (1024.00 * 1024.00));
			storageData.setVersionId(versionId);

			return storageData;
		} catch (Exception e) {
			log.error("could not save file to S3 ", e);
			// Any failure, including an S3ServiceException from the upload, reaches the caller as
			// a ServiceException with the same message.
			throw new ServiceException(e.getMessage(), e);
		}
	}


	@Override
	public byte[] retrieveDocument( String docStorageLoc, CompressionType compressionType, EncryptionType encryptionType) {
		// Delegates with a null fourth argument.
		return retrieveDocument(docStorageLoc, compressionType, encryptionType, null);
	}

	@Override
	public byte[] retrieveDocument( String docStorageLoc, CompressionType compressionType, EncryptionType encryptionType, String version, Charset charset) {
		StorageService storageService = ServiceLocator.getService(StorageService.class);
		// Uses the recorded types rather than the current defaults, so documents written under
		// older settings can still be decoded.
		Compression compression = storageService.getCompression(compressionType);
		Encryption encryption = storageService.getEncryption(encryptionType);
		// try-with-resources closes the S3 stream and frees its connection on both success and
		// failure.
		try (InputStream streamContent = s3Operations.getObjectAsStream(getBucketName(),
					docStorageLoc, version)) {
			// Ciphertext is binary, so it is read as raw bytes whatever charset is given.
			byte[] encryptedAndCompressed = IOUtils.toByteArray(streamContent);

			byte[] decrypted = encryption.decrypt(encryptedAndCompressed);
			byte[] decompressed = compression.decompress(decrypted);

			log.info("retrieveDocument docStorageLoc={}, payloadLength={}", docStorageLoc, decompressed.length);
			return decompressed;
		} catch (Exception e) {
			log.error("could not retrieve file from S3 bucket={} location={}", getBucketName(), docStorageLoc, e);
			// Any failure, a missing key included, is logged and returns a zero-length array
			// instead of throwing.
			return new byte[0];
		}
	}

	@Override
	public StorageData copyDocument(String originalDocStorageLoc, CompressionType compressionType, EncryptionType encryptionType, String clientId, String docGuid, String optionalFileName) {
		// Reads the current version of the source. The copy is stored with a null file name and
		// mime type under the key built from clientId and docGuid, using the current compression
		// and encryption.
		byte[] originalDoc = retrieveDocument( originalDocStorageLoc, compressionType, encryptionType, null);
		return this.storeDocument(clientId, docGuid, null, null, originalDoc);
	}

	/**
	 * Deletes the document; when bucket versioning is enabled every version under the location is removed.
	 */
	@Override
	public void deleteDocument(String docStorageLoc) {
		// A blank location returns at once without any S3 call.
		if (StringUtils.isBlank(docStorageLoc)) {
			return;
		}
		try {
			String bucketName = getBucketName();
			// Versioning is checked on every call. On a versioned bucket, a plain delete would
			// only add a delete marker and keep the older versions.
			if (s3Operations.isBucketVersioningEnabled(bucketName)) {
				deleteAllVersions(docStorageLoc);
			} else {
				log.info("deleteDocument bucket={}, path={}", bucketName, docStorageLoc);
				s3Operations.deleteObject(bucketName, docStorageLoc);
			}
		}
		catch (Exception e) {
			// Errors are logged and not rethrown, so the caller continues as if the delete had
			// succeeded.
			log.error("could not delete file in S3 " + getBucketName() + " " + docStorageLoc, e);
		}
	}

	private void deleteAllVersions(String docStorageLoc) {
		// The location acts as a prefix, so versions of every key starting with it are listed.
		// Each one is then deleted by its own key and version id.
		List<S3ObjectVersion> versions = s3Operations.listObjectVersions(getBucketName(), docStorageLoc);
		for (S3ObjectVersion version : versions) {
			log.info("deleteDocumentVersion bucket={}, path={}, versionId={}", getBucketName(), docStorageLoc, version.versionId());
			s3Operations.deleteObjectVersion(getBucketName(), version.key(), version.versionId());
		}
	}

	@Override
	public StorageData extractDocumentToTargetStorage(String clientId, String docGuid, String fileName, String mimeType,
													 CompressionType compressionType, EncryptionType encryptionType, StorageStrategy targetStorageStrategy ) {

		log.info("extractDocumentToTargetStorage clientId={}, docGuid={}, fileName={}, mimeType={}, targetStorageStrategy={}", clientId, docGuid, fileName, mimeType, targetStorageStrategy);

		// Reads the current version at the path StorageUtil.buildNFSPathFromClientIdAndGuid
		// returns. A failed read yields an empty array, which is still passed to the target for
		// storing.
		String pathFromDateClientIdAndGuid = StorageUtil.buildNFSPathFromClientIdAndGuid(clientId, docGuid);

		byte[] bytes = retrieveDocument(pathFromDateClientIdAndGuid, compressionType, encryptionType, null);

		return targetStorageStrategy.storeDocument( clientId, docGuid, fileName, mimeType, bytes);

	}

	private String getBucketName() {
		return getStorageConfig().getAWSBucketName();
	}

	@Override
	public String getFirstVersionId(String clientId, String docGuid, String docStorageLoc) {
		try {
			List<S3ObjectVersion> versions = s3Operations.listObjectVersions(getBucketName(),
					docStorageLoc );

			log.info("listVersions clientId={}, docGuid={}", clientId, docGuid);

			// Takes the last entry of the listing as the first version. An empty listing makes the
			// index -1, and the resulting exception is rethrown as a ServiceException.
			return versions.get(versions.size()-1).versionId();
		} catch (Exception e) {
			log.error("could not get versions from s3 ", e);
			throw new ServiceException(e.getMessage(), e);
		}
	}

}
