package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.storage.StorageData;

import java.sql.Types;
import java.util.Date;
import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedDocumentDAO extends BaseDAO {

    public boolean isDocLegalRequestOnly(Long documentId) {
        final MapSqlParameterSource sqlParams = new MapSqlParameterSource().
                addValue("documentId", documentId);
        // Only the first row is read. An empty result means the document is not legal request
        // only.
        return this.jdbcTemplate.query("b_is_doc_legal_request_only_get :documentId", sqlParams, rs -> {
            if (rs.next()) {
                return rs.getBoolean("is_doc_legal_request_only");
            } else {
                return false;
            }
        });
    }

    public List<Long> getChildDocumentIds(Long documentId) {
        final MapSqlParameterSource sqlParams = new MapSqlParameterSource().
                addValue("documentId", documentId);

        // The procedure must return a single column. If there are no children, the list is empty.
        return this.jdbcTemplate.queryForList("b_document_children_get :documentId", sqlParams, Long.class);
    }

    /**
     * Select document metadata
     *
     * @param clientId    The client ID.
     * @param departmentId the department Id.
     * @param officeId   the office Id.
     * @param matterIds    the matters Ids collection.
     * @param activeYear  the active year.
     * @return the list of document extract metadata.
     */
    public List<DocumentExtractMetadataDTO> getDocumentExtractMetadata(Long clientId,
                                                                Long departmentId,
                                                                Long officeId,
                                                                List<Long> matterIds,
                                                                Short activeYear) {
        // An explicit NUMERIC type lets a null id or year be bound as a typed null.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().
                addValue("client_id", clientId, Types.NUMERIC).
                addValue("division_id", departmentId, Types.NUMERIC).
                addValue("office_id", officeId, Types.NUMERIC).
                addValue("matter_ids", createIdList(matterIds)).
                addValue("year", activeYear, Types.NUMERIC);

        // The procedure takes its arguments by position, so the placeholder order must match its
        // signature.
        return this.jdbcTemplate.query("b_document_extract_file_list :client_id, :division_id, :office_id, " +
                ":matter_ids, :year", parameterSource, (rs, i) -> {
            DocumentExtractMetadataDTO item = new DocumentExtractMetadataDTO();
            // The stored external id is combined with its content type before it is exposed.
            item.setExternalId(BaseDAO.ADD_FILE_EXTENSION_FUNC.apply(rs.getString("external_id"),
                    rs.getString("content_type")));
            item.setDocumentId(this.extractIdFromDB(rs, "document_id"));
            item.setFileName(rs.getString("file_name"));
            item.setDocumentPriorityId(this.extractIdFromDB(rs, "document_priority_id"));
            item.setClientId(this.extractIdFromDB(rs, "client_id"));
            item.setDepartmentId(this.extractIdFromDB(rs, "division_id"));
            item.setOfficeId(this.extractIdFromDB(rs, "office_id"));
            item.setMatterId(this.extractIdFromDB(rs, "matter_id"));
            item.setEntityId(this.extractIdFromDB(rs, "entity_id"));
            item.setEntity2Id(this.extractIdFromDB(rs, "entity2_id"));
            item.setCategoryId(this.extractIdFromDB(rs, "document_category_id"));
            item.setSubCategoryId(this.extractIdFromDB(rs, "document_sub_category_id"));
            // getInt returns 0 for SQL NULL, so a missing type, sub type or status reads as 0, not
            // null.
            item.setTypeId(rs.getInt("type_id"));
            item.setSubTypeId(rs.getInt("sub_type_id"));
            item.setVersionId(rs.getString("version_id"));
            item.setStatusId(rs.getInt("document_status_id"));
            item.setFileSizeDisplay(rs.getString("display_file_size"));
            item.setLastModifiedTimestamp(rs.getTimestamp("last_updated"));

            return item;
        });
    }

    /**
     * Update checked out to
     * Can be used to check out document(s)
     *
     * @param documentIds  the ids of the documents to check out
     * @param user         the security context
     */
    public void checkOutDocuments(
            List<Long> documentIds,
            SecurityContext user) {
        // The same list and user fields are sent for check in. Only the procedure differs.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().
                addValue("document_ids", createIdList(documentIds)).
                addValue("user_id", user.getEntityId(), Types.NUMERIC).
                addValue("client_id", user.getCurrentClientId(), Types.NUMERIC);
        // Only the current user's entity and current client are bound. Which documents actually
        // change is decided by the procedure.
        this.jdbcTemplate.update("b_document_check_out_upd :document_ids, :user_id, :client_id", parameterSource);
    }

    /**
     * Update checked out to
     * Can be used to check in document(s)
     *
     * @param documentIds  the ids of the documents to check in
     * @param user         the security context
     */
    public void checkInDocuments(
            List<Long> documentIds,
            SecurityContext user) {
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().
                addValue("document_ids", createIdList(documentIds)).
                addValue("user_id", user.getEntityId(), Types.NUMERIC).
                addValue("client_id", user.getCurrentClientId(), Types.NUMERIC);
        this.jdbcTemplate.update("b_document_check_in_upd :document_ids, :user_id, :client_id", parameterSource);
    }

    /**
     * Retreieve document versions
     *
     * @param documentId the document id
     * @param clientId   the client id
     * @return the versions of the document
     */
    public List<DocumentVersionModel> getDocumentVersions(Long documentId,
                                                   Long clientId) {
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().
                addValue("documentId", documentId).
                addValue("clientId", clientId);
        // Rows are mapped by the shared version mapper. An unknown document gives an empty list.
        return this.jdbcTemplate.query("b_document_version_list :documentId, :clientId", parameterSource,
                documentVersionModelMapper);
    }

    /**
     * Update document version
     *
     * @param documentVersionId the document version id
     * @param document          the document
     * @param comments          the version comment
     * @param storageData       the stored file data
     * @param securityContext   the security context
     */
    public void updateDocumentVersion(
            Long documentVersionId,
            DocumentDTO document,
            String comments,
            StorageData storageData,
            SecurityContext securityContext) {
        final String sql = "b_document_version_upd :documentVersionId, :documentId, :externalId, " +
                ":comment, :fileName, :mimeType, :sizeBytes, :userId, :clientId, :statusId";

        final MapSqlParameterSource sqlParams = new MapSqlParameterSource().
                addValue("documentVersionId", documentVersionId).
                addValue("documentId", document.getId()).
                addValue("externalId", storageData.getVersionId()).
                addValue("comment", comments).
                addValue("fileName", storageData.getFileName()).
                addValue("mimeType", storageData.getMimeType()).
                addValue("sizeBytes", document.getSize()).
                addValue("userId", securityContext.getEntityId()).
                addValue("clientId", document.getClientId()).
                addValue("statusId", document.getStatus().getStatus());

        this.jdbcTemplate.update(sql, sqlParams);
    }

    /**
     * Insert event
     *
     * @param documentEventId not used, the event id is always sent as 0
     * @param eventType       the event type
     * @param documentStatus  the document status
     * @param comment         the event comment
     * @param documentId      the document id
     * @param securityContext the security context
     */
    public void updateDocumentHistory(Long documentEventId,
                                      EventType eventType,
                                      DocumentStatus documentStatus,
                                      String comment,
                                      Long documentId,
                                      SecurityContext securityContext) {
        final String sql = "b_document_event_upd :documentEventId, :documentId, :eventId, " +
                ":statusId, :eventDate, :comment, :userId, :clientId";

        // The document's own client id is used when the lookup returns one. Only a null result
        // falls back to the caller's current client, so events follow the document rather than the
        // user's context.
        Long clientIdFromDocument = getDocumentClientId(documentId);

        // The caller's documentEventId is ignored; 0 is always bound here. The surrogate user id
        // is also bound but has no placeholder in the statement.
        final MapSqlParameterSource sqlParams = new MapSqlParameterSource().
                addValue("documentEventId", 0L).
                addValue("documentId", documentId).
                addValue("eventId", eventType.toString()).
                addValue("statusId", documentStatus.getStatus()).
                addValue("eventDate", new Date()).
                addValue("comment", comment).
                addValue("userId", securityContext.getEntityId()).
                addValue("clientId", clientIdFromDocument != null ? clientIdFromDocument :
                        securityContext.getCurrentClientId()).
                addValue("surrogate_entity_id", securityContext.getTrueUserId());

        this.jdbcTemplate.update(sql, sqlParams);
    }
}
