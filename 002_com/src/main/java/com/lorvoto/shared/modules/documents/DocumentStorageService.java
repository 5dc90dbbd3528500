/*
 * Routes document store, retrieve, delete and first-version lookups to a StorageStrategy that
 * StorageStrategyFactory picks for the StorageStrategyType passed in on each call. The configured
 * type comes from StorageConfig through getStorageStrategyType, so a caller can read it there and
 * pass it to the other methods. Stores key the document by the current client id from the
 * SecurityContext plus the document's guid, file name, MIME type and bytes. Retrieval and deletion
 * work from a DocumentMetadata's file location.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.config.StorageConfig;
import com.lorvoto.shared.encryption.EncryptionType;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.storage.CompressionType;
import com.lorvoto.shared.storage.StorageData;
import com.lorvoto.shared.storage.StorageStrategy;
import com.lorvoto.shared.storage.StorageStrategyFactory;
import com.lorvoto.shared.storage.StorageStrategyType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DocumentStorageService {
	@Autowired
	private StorageConfig storageConfig;

	/**
	 * The numeric client id is turned into its decimal String form before it reaches the strategy,
	 * and the strategy's StorageData is returned unchanged.
	 */
	public StorageData storeDocument(DocumentDTO document, StorageStrategyType storageStrategyType, SecurityContext user) {
		StorageStrategy storageStrategy = this.getStorageStrategy(storageStrategyType);
		StorageData storageData = storageStrategy.storeDocument(String.valueOf(user.getCurrentClientId()), document.getGuid(), document.getFileName(), document.getMimeType(),
			document.getImage());
		return storageData;
	}

	public byte[] retrieveDocument(DocumentMetadata metadata, StorageStrategyType storageStrategyType) {
		// Passes null as the version, leaving the choice of version to the strategy.
		byte[] image = this.retrieveDocument(metadata, storageStrategyType, null);
		return image;
	}

	public byte[] retrieveDocument(DocumentMetadata metadata, StorageStrategyType storageStrategyType, String version) {
		StorageStrategy storageStrategy = this.getStorageStrategy(storageStrategyType);
		// Enum valueOf needs the exact constant name: a metadata value that matches no constant
		// throws IllegalArgumentException, and a null one throws NullPointerException, both before
		// any storage access.
		CompressionType compressionType = CompressionType.valueOf(metadata.getCompressionType());
		EncryptionType encryptionType = EncryptionType.valueOf(metadata.getEncryptionType());
		byte[] image = storageStrategy.retrieveDocument(metadata.getFileLocation(), compressionType, encryptionType, version);
		return image;
	}

	public void deleteDocument(DocumentMetadata metadata, StorageStrategyType storageStrategyType) {
		StorageStrategy storageStrategy = this.getStorageStrategy(storageStrategyType);
		storageStrategy.deleteDocument(metadata.getFileLocation());
	}

	@ServiceLogLevel(
		level = "DEBUG"
	)
	public StorageStrategyType getStorageStrategyType() {
		return this.storageConfig.getStorageStrategyType();
	}

	private StorageStrategy getStorageStrategy(StorageStrategyType storageStrategyType) {
		// The strategy is looked up through the factory on every call; this class keeps no
		// strategy of its own.
		return StorageStrategyFactory.getStorageStrategy(storageStrategyType);
	}

	/**
	 * Unlike storeDocument, the client id is taken as given rather than read from a
	 * SecurityContext.
	 */
	public String getFirstVersionId(String clientId, String docGuid, StorageStrategyType storageStrategyType, String docStorageLoc) {
		StorageStrategy storageStrategy = this.getStorageStrategy(storageStrategyType);
		String versionId = storageStrategy.getFirstVersionId(clientId, docGuid, docStorageLoc);
		return versionId;
	}

	/**
	 * Same as the three-argument storeDocument, but also passes docStorageLoc to the strategy.
	 */
	public StorageData storeDocument(DocumentDTO document, StorageStrategyType storageStrategyType, SecurityContext user, String docStorageLoc) {
		StorageStrategy storageStrategy = this.getStorageStrategy(storageStrategyType);
		StorageData storageData = storageStrategy.storeDocument(String.valueOf(user.getCurrentClientId()), document.getGuid(), document.getFileName(), document.getMimeType(),
			document.getImage(), docStorageLoc);
		return storageData;
	}
}
