package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.Types;
import java.util.Collections;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedDocumentDAO extends BaseDAO {

    public int getRelatedObjectDocumentCount(Long parentRelatedObjectId, Long userId,
            boolean includeParentDocumentCountIndicator, boolean includeChildDocumentCountIndicator, String dataClassId) {

        String sql =
                "b_related_object_document_count_get :parentRelatedObjectId, :userId, :includeParentDocumentCountIndicator, :includeChildDocumentCountIndicator, :dataClassId";

        // The procedure must return exactly one row. A NULL count reads as 0.
        return jdbcTemplate.queryForObject(
                sql,
                new MapSqlParameterSource("parentRelatedObjectId", parentRelatedObjectId)
                        .addValue("userId", userId)
                        .addValue("includeParentDocumentCountIndicator", includeParentDocumentCountIndicator)
                        .addValue("includeChildDocumentCountIndicator", includeChildDocumentCountIndicator)
                        .addValue("dataClassId", dataClassId),
                (rs, rowNum) -> rs.getInt(1));
    }

    public List<DocumentSharedUserModel> getDocumentSharedUsers(Long documentId, Long clientId) {

        final String sql = "b_document_shared_users_list :documentId, :clientId";

        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource().addValue("documentId", documentId).addValue("clientId", clientId),
                (rs, rowNum) -> {
                    DocumentSharedUserModel model = new DocumentSharedUserModel();
                    // documentId comes from the argument, not the result set, so every row carries
                    // the requested id.
                    model.setDocumentId(documentId);
                    model.setObjectId(rs.getLong("object_id"));
                    model.setClientId(rs.getLong("client_id"));
                    model.setClientInitials(rs.getString("client_initials"));
                    model.setClientName(rs.getString("client_name"));

                    return model;
                });
    }

    public boolean isDocumentWithNewSecurityModel(Long documentId) {
        String sql = "SELECT sharing_security_ind FROM document WHERE doc_id = :documentId";

        // queryForObject needs exactly one row, so an unknown documentId raises
        // EmptyResultDataAccessException instead of returning false. A NULL flag reads as false.
        return jdbcTemplate.queryForObject(
            sql,
            new MapSqlParameterSource().addValue("documentId", documentId),
            (rs, rowNum) -> rs.getBoolean(1));
    }

    /**
     * dataClassId and securityContext must not be null because both are dereferenced. Client and
     * acting user come from the security context, not the caller, and are bound as NUMERIC so a
     * null id still has a SQL type.
     */
    public void removeSharedUsers(Long documentId, DataClass dataClassId, List<Long> userIds, SecurityContext securityContext) {
        final String sql = "b_entity_object_access_delete :documentId, :dataClassId, :clientId, :userId, :userIds";

        jdbcTemplate.update(
            sql,
            new MapSqlParameterSource().addValue("documentId", documentId)
                .addValue("dataClassId", dataClassId.toString())
                .addValue("clientId", securityContext.getCurrentClientId(), Types.NUMERIC)
                .addValue("userId", securityContext.getEntityId(), Types.NUMERIC)
                .addValue("userIds", createIdList(userIds)));
    }

    /**
     * dataclassId must not be null, since toString is called on it. This overload also reads the
     * download and manage-shared-user indicators.
     */
    public List<DocumentSharedUserModel> getDocumentSharedUsers(Long documentId, Long clientId, Long objectId,
            DataClass dataclassId) {

        final String sql = "b_document_shared_users_list :documentId, :clientId, :objectId, :dataclassId";

        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource()
                        .addValue("documentId", documentId)
                        .addValue("clientId", clientId)
                        .addValue("objectId", objectId)
                        .addValue("dataclassId", dataclassId.toString()),
                (rs, rowNum) -> {
                    DocumentSharedUserModel model = new DocumentSharedUserModel();
                    model.setDocumentId(documentId);
                    // JDBC column labels are matched case-insensitively, so upper-case names read
                    // the same columns.
                    model.setObjectId(rs.getLong("OBJECT_ID"));
                    model.setClientId(rs.getLong("CLIENT_ID"));
                    model.setClientInitials(rs.getString("CLIENT_INITIALS"));
                    model.setClientName(rs.getString("CLIENT_NAME"));
                    model.setCanDownloadDocumentInd(rs.getBoolean("download_document_indicator"));
                    model.setCanManageSharedUserInd(rs.getBoolean("manage_shared_user_indicator"));
                    return model;
                });
    }

    public List<Long> getDocumentsByObjectIdList(List<Long> objectIds, Long clientId) {
        try {
            String sql = "SELECT dor.document_id "
                    + "FROM dbo.document_object_relationship AS dor "
                    + "JOIN dbo.document AS d ON d.doc_id = dor.document_id "
                    + "AND d.sharing_security_ind = 1"
                    + "JOIN :objectIds AS obj ON obj.object_id = dor.object_id "
                    + "WHERE dor.client_id = :clientId "
                    + "AND d.status_id NOT IN ('DOCDEL')";

            return jdbcTemplate.query(
                    sql,
                    new MapSqlParameterSource("objectIds", createIdList(objectIds))
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> rs.getLong(1));

        } catch (EmptyResultDataAccessException ignore) {
            return Collections.emptyList();
        }
    }
}
