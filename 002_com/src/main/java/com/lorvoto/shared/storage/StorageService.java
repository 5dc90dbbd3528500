/*
 * Spring service that routes document reads and writes to a storage strategy picked by type,
 * taking compression and encryption from the injected StorageConfig unless the caller names them
 * as strings. Each read overload gets a StorageStrategy from StorageStrategyFactory and hands off
 * to its retrieveDocument. Stores always use the configured strategy type. The compression and
 * encryption accessors return factory instances for either the configured type or a given one.
 */
package com.lorvoto.shared.storage;

import com.lorvoto.shared.config.StorageConfig;
import com.lorvoto.shared.encryption.Encryption;
import com.lorvoto.shared.encryption.EncryptionFactory;
import com.lorvoto.shared.encryption.EncryptionType;
import com.lorvoto.shared.logging.ServiceLogLevel;

import java.nio.charset.Charset;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StorageService {

	/**
	 * Spring injects this after construction, so it is still null inside the no-arg constructor.
	 * Every method reads it again on each call, so a change in the config bean is picked up
	 * without caching.
	 */
	@Autowired
	private StorageConfig storageConfig; // Field injection for default configurations
	
	public StorageService() {
		
	}

	/**
	 * Retrieves a document with the default storage strategy and the configured compression and encryption,
	 * without a version.
	 */
	public byte [] getDocument(final String fileLocation, final Charset charset) {
		// Only this overload passes a charset, through the five-argument retrieveDocument. The
		// other reads use the four-argument form.
		final StorageStrategy storageStrategy = StorageStrategyFactory.getStorageStrategy(getDefaultStorageStrategyType());
		return storageStrategy.retrieveDocument(fileLocation, storageConfig.getCompressionType(), storageConfig.getEncryptionType(), null, charset);		
	}
	
	public byte[] getDocument(final String fileLocation) {
		// Delegates with a null version, as the overload below does, so the file location plus
		// defaults is enough to read.
		return getDocument(getDefaultStorageStrategyType(), fileLocation, null);
	}

	public byte[] getDocument(final StorageStrategyType storageStrategyType, final String fileLocation) {
		return getDocument(storageStrategyType, fileLocation, null);
	}

	public byte[] getDocument(final StorageStrategyType storageStrategyType, final String fileLocation,
			final String version) {
		final StorageStrategy storageStrategy = StorageStrategyFactory.getStorageStrategy(storageStrategyType);
		return storageStrategy.retrieveDocument(fileLocation, storageConfig.getCompressionType(),
				storageConfig.getEncryptionType(), version);
	}

	public byte[] getDocument(final StorageStrategyType storageStrategyType, final String compressionTypeString,
			final String encryptionTypeString, final String fileLocation) {
		return getDocument(storageStrategyType, compressionTypeString, encryptionTypeString, fileLocation, null);
	}

	public byte[] getDocument(final StorageStrategyType storageStrategyType, final String compressionTypeString,
			final String encryptionTypeString, final String fileLocation, final String version) {
		final StorageStrategy storageStrategy = StorageStrategyFactory.getStorageStrategy(storageStrategyType);
		// valueOf needs the exact constant name, case included. An unknown name throws
		// IllegalArgumentException and null throws NullPointerException, both before any storage
		// call.
		final CompressionType compressionType = CompressionType.valueOf(compressionTypeString);
		final EncryptionType encryptionType = EncryptionType.valueOf(encryptionTypeString);
		return storageStrategy.retrieveDocument(fileLocation, compressionType, encryptionType, version);
	}
	
	public StorageData storeDocument(final long clientId, final String docGuid, final String fileName, final String mimeType, final byte[] documentContents) {
		final StorageStrategyType storageStrategyType = storageConfig.getStorageStrategyType();
		final StorageStrategy storageStrategy = StorageStrategyFactory.getStorageStrategy(storageStrategyType);
		// The numeric client id becomes its decimal string, so 42 is passed as "42".
		return storageStrategy.storeDocument(String.valueOf(clientId), docGuid, fileName, mimeType, documentContents);		
	}

	@ServiceLogLevel(level = "DEBUG")
	public StorageStrategyType getDefaultStorageStrategyType() {
		return storageConfig.getStorageStrategyType();
	}

	@ServiceLogLevel(level = "DEBUG")
	public Compression getCompression() {
		// Uses the configured compression type, the same one the default reads apply.
		return CompressionFactory.getCompression(storageConfig.getCompressionType());
	}

	@ServiceLogLevel(level = "DEBUG")
	public Compression getCompression(final CompressionType compressionType) {
		return CompressionFactory.getCompression(compressionType);
	}

	@ServiceLogLevel(level = "DEBUG")
	public Encryption getEncryption() {
		return EncryptionFactory.getEncryption(storageConfig.getEncryptionType());
	}

	@ServiceLogLevel(level = "DEBUG")
	public Encryption getEncryption(final EncryptionType encryptionType) {
		return EncryptionFactory.getEncryption(encryptionType);
	}
}
