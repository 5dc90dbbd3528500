/*
 * Writes and reads snapshots of billing guidelines in the billing_guideline_history table through
 * the named-parameter jdbcTemplate inherited from BaseDAO. createBillingGuidelineHistory inserts
 * one row per call from a guideline DTO, and getBillingGuidelineHistory loads the rows for one
 * guideline, client and version and returns the newest. The content type is written as its text
 * form and read back with valueOf, so the stored text must match a constant name of
 * BillingGuidelineContentType.
 */
package com.lorvoto.shared.modules.billingguidelines;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineHistoryDTO;
import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelineContentType;

import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class BillingGuidelineHistoryDAO extends BaseDAO {

    public void createBillingGuidelineHistory(BillingGuidelineDTO billingGuideline) {

        // The parameter source reads bean properties, so the enum is first copied into a text
        // property on the caller's DTO; a null content type throws here before anything is
        // inserted.
        billingGuideline.setContentTypeDescription(billingGuideline.getContentType().toString());

        String sql = "INSERT INTO billing_guideline_history ("
                + "billing_guideline_id, client_id, title, version, html_content, document_id, content_type, applies_to_entity_id,"
                + " acceptance_required, modified_by, modified_date)" 
                + " VALUES"
                + " (:billingGuidelineId, :clientId, :title, :version, :htmlContent, :documentId, :contentTypeDescription, :appliesToEntityId,"
                + " :acceptanceRequired, :modifiedById, :modifiedDate)";

        // Each :name placeholder is bound to the bean property of that name, for example
        // :modifiedById to getModifiedById, so placeholders follow property names rather than
        // column names.
        SqlParameterSource paramSource = new BeanPropertySqlParameterSource(billingGuideline);
        jdbcTemplate.update(sql, paramSource);
    }

    public BillingGuidelineHistoryDTO getBillingGuidelineHistory(Long clientId, Long billingGuidelineId, int version) {

        try {
            // Several rows may share the same id, client and version; ordering by history_id
            // descending puts the most recently inserted one first.
            String sql = "select * from billing_guideline_history where billing_guideline_id = :id and client_id = :clientId and version = :version order by history_id desc";
            SqlParameterSource paramSource = new MapSqlParameterSource("id", billingGuidelineId).addValue("clientId", clientId)
                    .addValue("version", version);
            RowMapper<BillingGuidelineHistoryDTO> billingGuidelineMapper = (rs, rownum) -> {
                BillingGuidelineHistoryDTO billingGuidelineHistory = new BillingGuidelineHistoryDTO();
                // The id comes from the method argument instead of the row, which is equal because
                // the query filters on it.
                billingGuidelineHistory.setBillingGuidelineId(billingGuidelineId);
                billingGuidelineHistory.setClientId(getLong(rs, "client_id"));
                billingGuidelineHistory.setTitle(rs.getString("title"));
                billingGuidelineHistory.setVersion(rs.getInt("version"));
                billingGuidelineHistory.setHtmlContent(rs.getString("html_content"));
                billingGuidelineHistory.setDocumentId(getLong(rs, "document_id"));
                // valueOf throws IllegalArgumentException for text that matches no constant name,
                // and a null column gives a NullPointerException.
                billingGuidelineHistory.setContentType(BillingGuidelineContentType.valueOf(rs.getString("content_type")));
                billingGuidelineHistory.setAppliesToEntityId(getLong(rs, "applies_to_entity_id"));
                billingGuidelineHistory.setAcceptanceRequired(rs.getBoolean("acceptance_required"));
                billingGuidelineHistory.setModifiedById(getLong(rs, "modified_by"));
                billingGuidelineHistory.setModifiedDate(rs.getDate("modified_date"));
                return billingGuidelineHistory;
            };

            // Rows come newest first, so the first one is the latest history entry
            List<BillingGuidelineHistoryDTO> latestHistory = jdbcTemplate.query(sql, paramSource, billingGuidelineMapper);
            // No matching rows yields null rather than an exception, so callers must check for
            // null.
            if (latestHistory.isEmpty()) {
                return null;
            } else {
                return latestHistory.get(0);
            }
        } catch (EmptyResultDataAccessException e) {
            log.info(e.getMessage(), e);
            throw new NotFoundException("No Billing Guideline History found with ID " + billingGuidelineId + " and Version " + version);
        }
    }
}
