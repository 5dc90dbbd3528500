/*
 * Serializable bean, with Lombok getters, setters and a no-argument constructor, that describes
 * one stored document: its owner and identifiers, file name and type, location, checksum,
 * encryption and compression types, size and version.
 */
package com.lorvoto.shared.storage;

import com.lorvoto.shared.encryption.EncryptionType;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

// String setters are wrapped by SanitizeHtmlAdvice when woven
@Setter
@Getter
@NoArgsConstructor
public class StorageData implements Serializable {

    private String clientId;

    private String docGuid;

    private String fileName;

    private String mimeType;

    private String location;

    private Date time;

    private String md5;

    private EncryptionType encryptionType;

    private CompressionType compressionType;

    private double payloadSize;

    private String versionId;
}
