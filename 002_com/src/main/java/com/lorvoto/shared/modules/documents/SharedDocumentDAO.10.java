package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;
import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedDocumentDAO extends BaseDAO{

    /**
     * Fills the passed-in document in place and returns that same instance. Lombok rethrows any
     * SQLException unchecked, without declaring it.
     */
    @SneakyThrows
    protected DocumentDTO getDocumentDTO(ResultSet rs, DocumentDTO document){

        // rs.getLong returns 0 for SQL NULL, so these columns are read as non-null.
        document.setId(rs.getLong("doc_id"));
        document.setName(rs.getString("doc_name"));
        document.setDescription(rs.getString("doc_desc"));
        document.setFileName(rs.getString("file_name"));
        document.setSize(rs.getLong("size_bytes"));
        document.setBaseDocId(getLong(rs, "base_doc_id"));
        document.setCategoryName(rs.getString("category_name"));
        document.setOwnerName(rs.getString("owner_name"));
        // The same access_level column feeds both the description and the level.
        document.setAccessLevelDescription(rs.getString("access_level"));
        document.setAccessLevel(rs.getString("access_level"));
        document.setSharedIndicator(rs.getString("sep_ind"));
        document.setOwnerId(getLong(rs, "owner_id"));
        document.setLastModified(rs.getTimestamp("mod_dt"));
        document.setMimeType(rs.getString("mime_type"));
        // Must run after the mime type and file name are set, because the type is derived from
        // those two fields.
        document.setDocumentType(DocumentTypeConverter.getDocumentType(
                document.getMimeType(), document.getFileName()));
        document.setLockedById(getLong(rs, "locked_by_id"));
        // A null or whitespace-only lock holder name becomes null. Any other name is stored
        // trimmed.
        document.setLockedByName(StringUtils.isNotBlank(rs.getString("locked_by_name")) ?
                rs.getString("locked_by_name").trim() : null);
        document.setSharedWithIndicator(rs.getBoolean("shared_with_ind"));
        document.setSharingSecurityIndicator(rs.getBoolean("sharing_security_ind"));
        document.setLockedOnDate(rs.getTimestamp("locked_on_date"));
        document.setFolderId(getLong(rs, "folder_id"));
        return document;
    }

    public String getDocumentName(Long documentId, Long clientId) {
        try {
            // The match is limited to the given client. Null is returned when no document has this
            // id for that client.
            return jdbcTemplate.queryForObject("SELECT doc_name FROM dbo.document " +
                            "WHERE doc_id = :documentId AND client_id = :clientId",
                    new MapSqlParameterSource().addValue("documentId", documentId, Types.NUMERIC)
                            .addValue("clientId", clientId, Types.NUMERIC),
                    (resultSet, i) -> resultSet.getString("doc_name"));
        } catch (EmptyResultDataAccessException exception) {
            return null;
        }
    }

    public Long getDocumentClientId(Long documentId){
        try {
            // This lookup is not filtered by client. It returns null when the id is unknown.
            return jdbcTemplate.queryForObject("SELECT client_id FROM dbo.document WHERE doc_id = :documentId",
                    new MapSqlParameterSource().addValue("documentId", documentId, Types.NUMERIC), Long.class);
        } catch (EmptyResultDataAccessException exception) {
            return null;
        }
    }

    public List<ActionErrorDTO> validateInvoiceDocumentAccess(List<Long> invoiceIds, Long lawFirmId,
                                                              Long userId){
        return jdbcTemplate.query("b_invoice_allow_documents :invoiceIds, :lawFirmId, :userId",
                new MapSqlParameterSource()
                        .addValue("invoiceIds", createIdList(invoiceIds))
                        .addValue("lawFirmId", lawFirmId)
                        .addValue("userId", userId), (rs, i) -> {
                    // Each row the procedure returns becomes one action error.
                    ActionErrorDTO actionError = new ActionErrorDTO();
                    actionError.setName(rs.getString("action_name"));
                    actionError.setErrorMessage(rs.getString("message"));
                    return actionError;
                });
    }

    public int getDocumentCountByRelatedObjectId(final Long relatedObjectId, DataClass relatedToType,
                                                 Long clientId){
        // Documents with status DOCDEL are left out of the count. COUNT always yields one row, so
        // no empty-result handling is needed.
        return jdbcTemplate.queryForObject("SELECT COUNT(1) AS document_count FROM dbo.document_object_relationship AS dor " +
        "JOIN dbo.document AS d " +
        "ON d.doc_id = dor.document_id " +
        "WHERE dor.object_id= :relatedObjectId AND dor.client_id = :clientId " +
        "AND dor.data_class_id = :dataClassId AND d.status_id <> 'DOCDEL'",
                new MapSqlParameterSource("relatedObjectId",relatedObjectId)
                        .addValue("dataClassId", relatedToType.toString())
                        .addValue("clientId", clientId),
                (rs, i) -> rs.getInt("document_count"));
    }

    public List<DocumentDTO> getRelatedDocumentList(RelatedToSecurityObject relatedToSecurityObject,
                                                    SecurityContext context){
        return jdbcTemplate.query("b_related_object_document_list :relatedObjectId, :clientId, :dataClassId",
                new MapSqlParameterSource("relatedObjectId", relatedToSecurityObject.getRelatedToId())
                    .addValue("clientId", context.getCurrentClientId())
                    .addValue("dataClassId", relatedToSecurityObject.getRelatedTo().name()), documentDTOMapper);
    }

    public List<RelatedToSecurityObject> getDocumentRelatedObjectList(final List<Long> documentIdList, SecurityContext context){
        return jdbcTemplate.query("b_document_related_object_list :documentIds, :clientId",
                new MapSqlParameterSource("documentIds", createIdList(documentIdList))
                        .addValue("clientId", context.getCurrentClientId()), (rs, i) -> {
                    RelatedToSecurityObject relatedObject = new RelatedToSecurityObject();
                    relatedObject.setRelatedToId(getLong(rs, "related_object_id"));
                    // valueOf throws if the stored code matches no DataClass constant name, and
                    // also when the column is null.
                    relatedObject.setRelatedTo(DataClass.valueOf(rs.getString("data_class_id")));
                    return relatedObject;
                });
    }

}
