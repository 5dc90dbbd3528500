/*
 * Stores documents as files under the configured NFS root. storeDocument compresses the payload
 * and then encrypts it with the codecs named in StorageConfig, writes the file and returns
 * StorageData recording the location, MD5, codec types and size. retrieveDocument reverses this
 * using the types the caller passes, which must be the ones recorded at store time. copyDocument
 * and extractDocumentToTargetStorage each retrieve and then store, so the bytes are re-encoded
 * under the target's current settings. Every path is relative to the NFS root and is joined to it
 * by buildPathFromStorageRoot.
 */
package com.lorvoto.shared.storage;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.config.StorageConfig;
import com.lorvoto.shared.encryption.Encryption;
import com.lorvoto.shared.encryption.EncryptionFactory;
import com.lorvoto.shared.encryption.EncryptionType;
import com.lorvoto.shared.exception.ServiceException;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NFSStorageStrategy extends AbstractStorageStrategy implements StorageStrategy {
    private static Logger log = LoggerFactory.getLogger(NFSStorageStrategy.class);

    /**
     * The platform separator, used both to join the root to a path and to find the parent
     * directory before writing.
     */
    private static final String SEPARATOR = System.getProperty("file.separator");

    /**
     * @param clientId - for use in building storage location
     * @param docGuid  - for use in building storage location
     * @param fileName - recorded in the returned StorageData
     * @param mimeType - recorded in the returned StorageData
     * @param payload  - the bytes to store
     */
    @Override
    public StorageData storeDocument(String clientId,
                                     String docGuid,
                                     String fileName,
                                     String mimeType,
                                     byte[] payload) {
        // A null location makes the six-argument overload build the path from clientId and
        // docGuid.
        return this.storeDocument(clientId, docGuid, fileName, mimeType, payload, null);
    }

    /**
     * storeDocument
     *
     * @param clientId      - for use in building storage location
     * @param docGuid       - for use in building storage location
     * @param fileName      - recorded in the returned StorageData
     * @param mimeType      - recorded in the returned StorageData
     * @param payload       - the bytes to store
     * @param docStorageLoc - storage location, or blank to build one from clientId and docGuid
     */
    @Override
    public StorageData storeDocument(String clientId,
                                     String docGuid,
                                     String fileName,
                                     String mimeType,
                                     byte[] payload,
                                     String docStorageLoc) {

        StorageConfig storageConfig = ServiceLocator.getService(StorageConfig.class);

        // The compression type comes from a fresh ServiceLocator lookup, while the encryption type
        // comes from the config cached in AbstractStorageStrategy.
        CompressionType compressionType = storageConfig.getCompressionType();
        Compression compression = CompressionFactory.getCompression(compressionType);
        Encryption encryption = EncryptionFactory.getEncryption(getStorageConfig().getEncryptionType());

        try {
            // A null, empty or whitespace-only location falls back to the built path; any other
            // value is used as given, relative to the root.
            String pathForDocument = StringUtils.isBlank(docStorageLoc) ? StorageUtil.buildNFSPathFromClientIdAndGuid(clientId, docGuid) : docStorageLoc;
            String pathFromStorageRoot = buildPathFromStorageRoot(pathForDocument);
            File outputFile = new File(pathFromStorageRoot);
            // Creates missing parent directories: with root /data and path c/g/doc the file is
            // /data/c/g/doc and /data/c/g is created; a failure throws and is wrapped below.
            FileUtils.forceMkdir(new File(pathFromStorageRoot.substring(0, pathFromStorageRoot.lastIndexOf(SEPARATOR))));

            long startCompressTime = System.currentTimeMillis();

            // The payload is compressed before it is encrypted; retrieveDocument undoes these
            // steps in reverse order, so changing this order breaks reading existing files.
            byte[] compressedPayload = compression.compress(payload);
            byte[] encryptedAndCompressedPayload = encryption.encrypt(compressedPayload);

            // This time covers both compression and encryption.
            long compressionTime = System.currentTimeMillis() - startCompressTime;

            long startTime = System.currentTimeMillis();

            FileUtils.writeByteArrayToFile(outputFile, encryptedAndCompressedPayload);

            StorageData storageData = new StorageData();

            storageData.setClientId(clientId);
            storageData.setDocGuid(docGuid);
            storageData.setFileName(fileName);
            storageData.setMimeType(mimeType);
            storageData.setLocation(pathForDocument);
            storageData.setTime(new Date());
            // The MD5 is taken over the bytes on disk, not over the original payload.
            storageData.setMd5(StorageUtil.getMd5(encryptedAndCompressedPayload));
            // Records the codec actually used, which is NoCompression for unsupported types, so
            // passing these recorded types to retrieveDocument matches the file.
            storageData.setCompressionType(compression.getType());
            storageData.setEncryptionType(encryption.getType());
            // Size in MiB: 524288 stored bytes give 0.5.
            storageData.setPayloadSize(((double) encryptedAndCompressedPayload.length / 1048576d));

            log.info("storeDocument clientId={}, docGuid={}, fileName={}, bytes={}, outputFile=\"{}\", compressionTime={}ms, NFSWriteTime={}ms",
                    clientId, docGuid, fileName, encryptedAndCompressedPayload.length,
                    outputFile, compressionTime, (System.currentTimeMillis() - startTime));

            return storageData;
        } catch (Exception e) {
            // Any failure, including I/O, compression or encryption, is logged and rethrown as a
            // ServiceException carrying the cause.
            log.error(e.getMessage(), e);
            throw new ServiceException(e.getMessage(), e);
        }
    }

    /**
     * @param docStorageLoc  - StorageLoc for the doc to retrieve in NFS
     * @param compressionType
     * @param encryptionType
     */
    @Override
    public byte[] retrieveDocument(String docStorageLoc,
                                   CompressionType compressionType,
                                   EncryptionType encryptionType) {
        return retrieveDocument(docStorageLoc, compressionType, encryptionType, null);
    }

    /**
     * @param docStorageLoc  - StorageLoc for the doc to retrieve in NFS
     * @param compressionType
     * @param encryptionType
     * @param charset        - not used: the stored bytes are binary and always read raw
     */
    @Override
    public byte[] retrieveDocument(String docStorageLoc,
                                   CompressionType compressionType,
                                   EncryptionType encryptionType,
                                   String version,
                                   Charset charset) {
        // This method reads neither version nor charset.
        log.debug("called [ retrieveDocument docStorageLoc={} ]", docStorageLoc);

        // The codecs come from the caller's types, not from StorageConfig, so files written under
        // earlier settings still decode.
        Compression compression = CompressionFactory.getCompression(compressionType);
        Encryption encryption = EncryptionFactory.getEncryption(encryptionType);

        try {
            String pathFromStorageRoot = buildPathFromStorageRoot(docStorageLoc);
            long startTime = System.currentTimeMillis();
            // The stored bytes are binary, so they are read raw whatever charset is given.
            byte[] encryptedAndCompressedPayload = FileUtils.readFileToByteArray(new File(pathFromStorageRoot));
            long readTime = System.currentTimeMillis() - startTime;

            startTime = System.currentTimeMillis();
            // The payload is decrypted first and then decompressed, the reverse of storeDocument.
            byte[] decryptedAndCompressedPayload  = encryption.decrypt(encryptedAndCompressedPayload);
            byte[] payLoad = compression.decompress(decryptedAndCompressedPayload);
            // This time covers both decryption and decompression.
            long decompressionTime = System.currentTimeMillis() - startTime;

            log.info("retrieveDocument docStorageLoc=\"{}\", bytes={}, decompressionTime={}ms, NFSReadTime={}ms",
                    docStorageLoc, payLoad.length,
                    decompressionTime, readTime);

            return payLoad;
        } catch (Exception e) {
            // log and return empty
            log.error("could not retrieve file from NFS ", e);
            // Any failure, such as a missing file or a wrong codec type, yields an empty array
            // instead of an exception, so callers see the same result as for an empty document.
            return new byte[0];
        }
    }

    @Override
    public String getFirstVersionId(String clientId, String docGuid, String docStorageLoc) {
        // This strategy always returns null for the first version.
        return null;
    }

    /**
     * <p> copies the document by making a copy on NFS.</p>
     * @param originalDocStorageLoc - path to original doc on NFS
     */
    @Override
    public StorageData copyDocument(String originalDocStorageLoc,
                                    CompressionType compressionType,
                                    EncryptionType encryptionType,
                                    String newClientId,
                                    String newDocGuid,
                                    String payloadFileName) {
        log.debug("called [ copyDocument originalDocStorageLoc={},clientId={},docGuid={},optionalFileName={} ]",
                originalDocStorageLoc, newClientId, newDocGuid, payloadFileName);
        // A failed read gives an empty array, which is then stored as an empty document.
        byte[] bytes = retrieveDocument(originalDocStorageLoc, compressionType, encryptionType, null);
        log.debug("retrieved [ copyDocument original document originalDoc.length={} ]", bytes.length);
        log.debug("making copy... [ copyDocument ]");

        // Re-encodes with the current configured codecs, which may differ from the original's;
        // fileName and mimeType are null in the returned StorageData, and a fresh location is
        // built from the new ids.
        return storeDocument(newClientId, newDocGuid, null, null, bytes);
    }

    @Override
    public void deleteDocument(String docStorageLoc) {
        // A blank location makes this method do nothing.
        if (StringUtils.isBlank(docStorageLoc)) {
            return;
        }
        try {
            String pathFromStorageRoot = buildPathFromStorageRoot(docStorageLoc);
            log.info("deleteDocument path={} ", pathFromStorageRoot);
            File fileToDelete = new File(pathFromStorageRoot);
            // The existence check comes first because Files.delete throws NoSuchFileException for
            // a missing file; other failures are logged, not thrown.
            if (fileToDelete.exists()) {
                Files.delete(Path.of(pathFromStorageRoot));
            }
        } catch (Exception e) {
            log.error("could not delete file in NFS ", e);
        }
    }

    @Override
    public StorageData extractDocumentToTargetStorage(String clientId,
                                                      String docGuid,
                                                      String originalFileName,
                                                      String mimeType,
                                                      CompressionType compressionType,
                                                      EncryptionType encryptionType,
                                                      StorageStrategy targetStorageStrategy) {
        log.debug("called [ extractDocumentToTargetStorage clientId={},docGuid={},fileName={},mimeType={},targetStorageStrategy={} ]",
                clientId, docGuid, originalFileName, mimeType, targetStorageStrategy);

        // Always builds the path from clientId and docGuid, so documents stored at a custom
        // location are not found here.
        String pathFromDateClientIdAndGuid = StorageUtil.buildNFSPathFromClientIdAndGuid(clientId, docGuid);
        log.debug("extractDocumentToTargetStorage path={}", pathFromDateClientIdAndGuid);

        byte[] bytes = retrieveDocument(pathFromDateClientIdAndGuid, compressionType, encryptionType, null);

        // The target receives the decoded bytes and encodes them with its own settings; a failed
        // read passes it an empty array.
        return targetStorageStrategy.storeDocument(clientId, docGuid, originalFileName, mimeType, bytes);
    }

    private String buildPathFromStorageRoot(String pathWithoutStorageRoot) {
        String nfsRoot = getStorageConfig().getNfsRoot();
        // Joins the parts without checking for a trailing separator: root /data and path c/g give
        // /data/c/g.
        return "%s%s%s".formatted(nfsRoot, SEPARATOR, pathWithoutStorageRoot);
    }
}
