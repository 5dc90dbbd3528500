package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentEventDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentHistoryDTO;
import com.lorvoto.shared.modules.matters.MatterStatus;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;
import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Shared document DAO.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {

    /**
     * Several properties come from columns with other names (invoice id from legal_bill_id, owner
     * id from user_id, related object id from object_id), so every query using this mapper must
     * select all of these column labels.
     */
    private RowMapper<DocumentDTO> documentRowMapper = (rs, rowNum) -> {
        DocumentDTO doc = new DocumentDTO();
        doc.setId(getLong(rs, "doc_id"));
        doc.setName(rs.getString("doc_name"));
        doc.setDescription(rs.getString("doc_descr"));
        doc.setMatterId(getLong(rs, "matter_id"));
        doc.setMatterTitle(rs.getString("matter_title"));
        doc.setMatterStatus(MatterStatus.fromStatusId(rs.getString("matter_status")));
        doc.setMatterClientCaseId(rs.getString("matter_client_case_id"));
        doc.setInvoiceId(getLong(rs, "legal_bill_id"));
        doc.setCategoryId(getLong(rs, "category_id"));
        doc.setCategoryName(rs.getString("doc_category_name"));
        doc.setOwnerId(getLong(rs, "user_id"));
        doc.setOwnerName(rs.getString("owner_name"));
        doc.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
        doc.setSize(getLong(rs, "size_bytes"));
        doc.setLastModified(rs.getDate("mod_dt"));
        doc.setDocumentType(DocumentTypeConverter.getDocumentType(rs.getString("mime_type"),
                rs.getString("file_name")));
        doc.setDocType(SystemDocumentType.fromString(rs.getString("doc_type")));
        doc.setFolderId(getLong(rs, "folder_id"));
        doc.setLockedById(getLong(rs, "locked_by_id"));
        // A blank or whitespace-only lock name becomes null; any other is trimmed, so "  ab " is
        // stored as "ab". The column is read twice.
        final String lockedByName = StringUtils.isNotBlank(rs.getString("locked_by_name"))
                ? rs.getString("locked_by_name").trim()
                : null;
        doc.setLockedByName(lockedByName);
        doc.setLockedOnDate(rs.getDate("locked_on_date"));
        doc.setRelatedType(RelatedType.fromString(rs.getString("data_class_id")));
        doc.setParentObjectId(getLong(rs, "parent_object_id"));
        doc.setRelatedObjectId(getLong(rs, "object_id"));
        // JDBC getBoolean returns false for SQL NULL.
        doc.setGuidelineSupplement(rs.getBoolean("is_guideline_supplement"));

        return doc;
    };

    /** Maps each row to its document id and also collects it into the given list. */
    private RowMapper<Long> documentIdRowMapper(List<Long> documentIds) {
        return (rs, rowNum) -> {
            Long documentId = getLong(rs, "doc_id");
            // Adds one id per row in row order, duplicates included; the caller's list must accept
            // additions.
            documentIds.add(documentId);
            return documentId;
        };
    }

    /** Ignores every row. */
    private RowMapper<Object> discardingRowMapper = (rs, rowNum) -> null;

    /** Ignores every row. */
    private RowMapper<Object> discardingResultRowMapper = (rs, rowNum) -> null;

    private RowMapper<CodeValueDTO> categoryRowMapper = new RowMapper<CodeValueDTO>() {
        @Override
        public CodeValueDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            CodeValueDTO category = new CodeValueDTO();
            category.setId(rs.getString("doc_category_id"));
            category.setName(rs.getString("doc_category_name"));

            return category;
        }
    };

    /**
     * Optional.of rejects null, so a null from getLong makes this mapper throw rather than return
     * an empty Optional.
     */
    private RowMapper<Optional<Long>> associatedMatterEventRowMapper = (rs, rowNum) -> Optional.of((getLong(rs, "matter_event_id")));

    private RowMapper<DocumentEventDTO> documentEventRowMapper = (rs, rowNum) -> {
        final DocumentEventDTO documentEventModel = new DocumentEventDTO();
        // JDBC getLong returns 0 for SQL NULL, so a missing event id becomes 0 here.
        documentEventModel.setId(rs.getLong("document_event_id"));
        documentEventModel.setEventDescription(rs.getString("event_desc"));
        documentEventModel.setUserName(rs.getString("entity_name"));
        documentEventModel.setEventDate(rs.getTimestamp("event_dt"));
        documentEventModel.setEventComment(rs.getString("event_comment"));
        return documentEventModel;
    };

    private RowMapper<DocumentHistoryDTO> documentHistoryRowMapper = (rs, rowNum) -> {
        final DocumentHistoryDTO changeLog = new DocumentHistoryDTO();

        changeLog.setEventDate(rs.getTimestamp("event_dt"));
        changeLog.setFieldName(DocumentColumnName.fromString(rs.getString("column_name")).getPrettyName());
        changeLog.setNewValue(rs.getString("new_value"));
        changeLog.setOldValue(rs.getString("old_value"));
        changeLog.setEntityName(rs.getString("entity_name"));
        return changeLog;
    };

    private RowMapper<String> documentTypeRowMapper = (rs, rowNum) -> rs.getString("doc_type");

    private RowMapper<String> documentFileNameRowMapper = (rs, rowNum) -> rs.getString("file_name");

    /** True as soon as any row carries a legal request id. */
    private ResultSetExtractor<Boolean> userSelectedInCaseCallbackHandler = (rs) -> {
        // Stops at the first row with a non-null legal_request_id and leaves the remaining rows
        // unread; an empty result, or one holding only nulls, gives false.
        while (rs.next()) {
            if (rs.getString("legal_request_id") != null) {
                return true;
            }
        }
        return false;
    };

}
