package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/*
 * This class houses the DAO logic for the document APIs.
 *
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {

    /**
     * Maps one document version row. The ids and size use rs.getLong, so a SQL NULL in those
     * columns becomes 0.
     */
    private final RowMapper<DocumentVersionModel> versionMapper = (rs, rowNum) -> {
        DocumentVersionModel document = new DocumentVersionModel();
        document.setDocumentVersionId(rs.getLong("document_version_id"));
        document.setDocumentId(rs.getLong("doc_id"));
        document.setVersionNumber(rs.getInt("version_number"));
        document.setExternalId(rs.getString("external_id"));
        document.setComment(rs.getString("comment"));

        document.setFileName(rs.getString("file_name"));
        document.setMimeType(rs.getString("mime_type"));

        document.setSize(rs.getLong("size_bytes"));
        document.setCreateDate(rs.getTimestamp("event_dt"));
        document.setStatusDescription(getStatusDescription(rs.getString("status_id")));

        document.setUserId(rs.getLong("user_id"));
        document.setUserName(rs.getString("user_name"));
        document.setClientId(rs.getLong("client_id"));

        // Must stay after the file name and MIME type are set, because the document type is
        // derived from those two fields.
        document.setDocumentType(DocumentTypeConverter.getDocumentType(document.getMimeType(), document.getFileName()));

        return document;
    };

    private final RowMapper<DocumentDTO> documentMapper = (rs, rowNum) -> {
        DocumentDTO document = new DocumentDTO();
        document.setId(rs.getLong("document_id"));
        document.setName(rs.getString("doc_name"));
        document.setClientId(rs.getLong("client_id"));
        document.setCategoryName(rs.getString("category_name"));
        document.setOwnerName(rs.getString("entity_name"));
        document.setFileName(rs.getString("file_name"));
        // rs.getLong turns SQL NULL into 0. The same object_id column is read again below through
        // getLong for the matter id.
        document.setRelatedObjectId(rs.getLong("object_id"));
        document.setOwnerId(getLong(rs, "entity_id"));
        document.setBaseDocId(getLong(rs, "base_doc_id"));
        document.setMatterId(getLong(rs, "object_id"));
        // getDate returns a java.sql.Date, while the lock date below is read with getTimestamp.
        document.setLastModified(rs.getDate("mod_dt"));
        document.setSize(rs.getLong("size_bytes"));
        document.setMimeType(rs.getString("mime_type"));
        document.setAccessLevel(rs.getString("doc_access_level_desc"));
        document.setAccessLevelDescription(rs.getString("doc_access_level_desc"));
        document.setDocumentType(
                DocumentTypeConverter.getDocumentType(rs.getString("mime_type"), rs.getString("file_name")));
        document.setDescription(rs.getString("doc_desc"));
        document.setCategoryDescription(rs.getString("category_desc"));
        document.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
        document.setFolderId(getLong(rs, "folder_id"));
        document.setKeywords(rs.getString("key_words"));
        document.setLockedById(getLong(rs, "locked_by_id"));
        String lockedByName = rs.getString("locked_by_name");
        // A blank or null locked-by name is stored as null, and any other name is trimmed, so "abc
        // " becomes "abc".
        document.setLockedByName(StringUtils.isNotBlank(lockedByName) ? lockedByName.trim() : null);
        document.setLockedOnDate(rs.getTimestamp("locked_on_date"));
        document.setStatus(DocumentStatus.toDocumentStatus(rs.getString("status_id")));
        return document;
    };

    /**
     * Reads only the identifying columns returned when a document is created: id, GUID and client
     * id.
     */
    private final RowMapper<DocumentDTO> createdDocumentMapper = (rs, rowNum) -> {
        DocumentDTO createdDocument = new DocumentDTO();
        createdDocument.setId(getLong(rs, "doc_id"));
        createdDocument.setGuid(rs.getString("document_guid"));
        createdDocument.setClientId(getLong(rs, "client_id"));
        return createdDocument;
    };

    /**
     * Each row yields a non-empty Optional because Optional.of is always given a newly built
     * object.
     */
    private final RowMapper<Optional<DocumentDTO>> documentOptionalMapper = (rs, rowNum) -> {
        DocumentDTO document = new DocumentDTO();
        document.setId(getLong(rs, "doc_id"));
        document.setLegalRequestDocumentId(getLong(rs, "legal_request_document_id"));
        document.setName(rs.getString("doc_name"));
        document.setJournalId(getLong(rs, "journal_id"));
        document.setMatterId(getLong(rs, "matter_id"));
        document.setMatterTitle(rs.getString("matter_title"));
        document.setInvoiceId(getLong(rs, "invoice_number"));
        document.setOfficeId(getLong(rs, "office_id"));
        document.setOfficeName(rs.getString("office_name"));
        document.setCategoryId(getLong(rs, "doc_category_id"));
        document.setCategoryName(rs.getString("doc_category_name"));
        document.setDescription(rs.getString("doc_descr"));
        document.setSharedIndicator(rs.getString("sep_ind"));
        document.setAccessLevel(rs.getString("doc_access_level_code"));
        document.setStatus(DocumentStatus.toDocumentStatus(rs.getString("status_id")));
        document.setRevision(rs.getString("revision"));
        document.setOwnerId(getLong(rs, "user_id"));
        document.setOwnerName(rs.getString("owner_name"));
        document.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
        document.setEventId(rs.getString("event_id"));
        document.setKeywords(rs.getString("key_words"));
        document.setFileName(rs.getString("file_name"));
        document.setMimeType(rs.getString("mime_type"));
        document.setSize(getLong(rs, "size_bytes"));
        document.setLastModified(rs.getDate("mod_dt"));
        document.setSopLogId(rs.getString("sop_log_id"));
        document.setBaseDocId(getLong(rs, "base_doc_id"));
        document.setAcknowledgedConfidentiality(getBooleanFromCharFlag(rs.getString("acknowledge_ind")));
        document.setCscId(rs.getString("csc_id"));
        document.setGuid(rs.getString("document_guid"));
        document.setStatusDescription(rs.getString("status_desc"));
        document.setAccessLevelDescription(rs.getString("doc_access_level_desc"));
        document.setDocumentType(
                DocumentTypeConverter.getDocumentType(rs.getString("mime_type"), rs.getString("file_name")));
        document.setDocType(SystemDocumentType.fromString(rs.getString("doc_type")));
        document.setClientId(rs.getLong("client_id"));
        document.setFolderId(getLong(rs, "folder_id"));
        document.setLockedById(getLong(rs, "locked_by_id"));
        String lockedByName = rs.getString("locked_by_name");
        // Same rule as the list mapper: a blank name becomes null, and any other name is trimmed.
        document.setLockedByName(StringUtils.isNotBlank(lockedByName) ? lockedByName.trim() : null);
        document.setLockedOnDate(rs.getDate("locked_on_date"));
        // The same data_class_id value is parsed twice, once as a RelatedType and once as a
        // DataClass.
        document.setRelatedType(RelatedType.fromString(rs.getString("data_class_id")));
        document.setRelatedObjectType(DataClass.fromString(rs.getString("data_class_id")));
        document.setRelatedObjectId(getLong(rs, "object_id"));
        document.setParentObjectId(getLong(rs, "parent_object_id"));
        document.setSharedWithIndicator(rs.getBoolean("shared_with_ind"));
        document.setSharingSecurityIndicator(rs.getBoolean("sharing_security_ind"));
        document.setSharedWithDescription(rs.getString("shared_with_description"));
        document.setGuidelineSupplement(rs.getBoolean("is_guideline_supplement"));
        // Must come after the related type and related object id are set. The object id becomes
        // the law firm id only when the related type is LAW_FIRM; otherwise it is null.
        document.setLawFirmId(RelatedType.LAW_FIRM == document.getRelatedType() ? document.getRelatedObjectId() : null);
        return Optional.of(document);
    };

    /**
     * Maps every row to null, so a query run through it yields only nulls.
     */
    private final RowMapper<Object> nullMapper = (rs, rowNum) -> {
        return null;
    };

    // The document id is not part of the row, so it is supplied by the caller
    private RowMapper<DocumentMetadata> documentMetadataMapper(Long docId) {
        return (rs, rowNum) -> {
            DocumentMetadata document = new DocumentMetadata();
            document.setDocId(docId);
            document.setDocumentGuid(rs.getString("document_guid"));
            document.setCompressionType(rs.getString("compression_type"));
            document.setEncryptionType(rs.getString("encryption_type"));
            document.setFileLocation(rs.getString("file_location"));
            document.setStorageType(rs.getString("storage_type"));
            document.setMd5(rs.getString("md5"));
            document.setMimeType(rs.getString("mime_type"));
            return document;
        };
    }

    /**
     * Returns the raw bytes of the doc_image column of the row.
     */
    private final RowMapper<byte[]> documentImageMapper = (rs, rowNum) -> rs.getBytes("doc_image");

    /**
     * Returns the ids of documents related to any of the given parent objects for the client. Only
     * documents with sharing_security_ind = 1 and a status other than DOCDEL are returned.
     */
    public List<Long> getDocumentsByParentObjectIdList(List<Long> parentObjectIds, Long clientId) {
        try {
            // The id list is joined as a table, and its object_id column is matched against each
            // relationship's parent_object_id.
            MapSqlParameterSource params = new MapSqlParameterSource("parentObjectIds",
                    createIdList(parentObjectIds)).addValue("clientId", clientId);
            // DISTINCT keeps a document related to several of the given parents from appearing
            // once per parent.
            String sql = "SELECT DISTINCT dor.document_id FROM dbo.document_object_relationship AS dor "
                    + "JOIN dbo.document AS d ON d.doc_id = dor.document_id AND d.sharing_security_ind = 1 "
                    + "JOIN :parentObjectIds AS obj ON obj.object_id = dor.parent_object_id "
                    + "WHERE dor.client_id = :clientId AND d.status_id NOT IN ('DOCDEL')";
            // When no rows match, the list is empty.
            return jdbcTemplate.query(
                    sql, params, (rs, rowNum) -> rs.getLong("document_id"));
        } catch (EmptyResultDataAccessException e) {
            return Collections.emptyList();
        }
    }

}
