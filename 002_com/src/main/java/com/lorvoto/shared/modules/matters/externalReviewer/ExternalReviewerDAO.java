/*
 * Reads and writes the external reviewers of matters through named-parameter SQL statements held
 * as constants, using the jdbcTemplate inherited from BaseDAO. Every participant read goes through
 * one row mapper, mapParticipant, so each of those queries must return the same column set, while
 * the matter list has its own inline mapper. Create and update share PARTICIPANT_UPD: toParameters
 * turns a DTO into the fifteen named values it needs, and a missing id is sent as NEW_ROW.
 */
package com.lorvoto.shared.modules.matters.externalReviewer;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * External reviewers: client users taking part in a matter as reviewers, with their review
 * rights (charges, adjustments, allocations, flags, notes) and authorisation amounts.
 */
@Repository
public class ExternalReviewerDAO extends BaseDAO {

    /**
     * Each :name in these texts is bound from the MapSqlParameterSource key with the same
     * spelling, so renaming one side alone leaves that parameter without a value.
     */
    private static final String PARTICIPANT_LIST_BY_ROLE = "b_mt_ext_reviewer_participant_list :matterId, :roleType";
    private static final String PARTICIPANT_GET = "b_mt_ext_reviewer_participant_get :matterParticipantId";
    private static final String REVIEWER_GET = "b_ext_reviewer_get :userId";
    private static final String REVIEWER_MATTER_LIST = "b_ext_reviewer_matter_list :userId";
    /**
     * Serves both create and update, so its parameter list must stay in step with toParameters,
     * which supplies all fifteen values.
     */
    private static final String PARTICIPANT_UPD = "b_mt_ext_reviewer_participant_upd :matterParticipantId, :matterId, "
            + ":entityId, :roleType, :comment, :statusId, :canEditCharges, :showAdjustments, :showAllocations, :showFlags, "
            + ":showNotes, :useMobile, :invoiceAuthAmount, :matterAuthAmount, :authAmountCurrency";
    private static final String PARTICIPANT_DEL = "b_mt_ext_reviewer_participant_del :matterParticipantId";
    private static final String MATTER_PARTICIPANT_LIST = "b_mt_ext_reviewer_matter_participant_list :matterId";
    private static final String MATTER_PARTICIPANT_DEL = "b_mt_ext_reviewer_matter_participant_del :matterId, :userAccountId";

    public List<ExternalReviewerParticipantDTO> getExternalReviewerParticipantsWithRole(Long matterId, String role) {
        // role is bound as roleType exactly as given; each row is mapped by mapParticipant, and a
        // matter with no reviewers in that role gives an empty list.
        return jdbcTemplate.query(PARTICIPANT_LIST_BY_ROLE,
                new MapSqlParameterSource("matterId", matterId).addValue("roleType", role), this::mapParticipant);
    }

    /** Every external reviewer on the matter, whatever the role. */
    public List<ExternalReviewerParticipantDTO> getExternalReviewersByMatter(Long matterId) {
        return jdbcTemplate.query(MATTER_PARTICIPANT_LIST, new MapSqlParameterSource("matterId", matterId), this::mapParticipant);
    }

    /** Removes every external reviewer from the matter; userAccountId is recorded as the one who did it. */
    public void deleteExternalReviewersByMatter(Long matterId, long userAccountId) {
        // userAccountId is a primitive long, so this parameter can never be bound as null.
        jdbcTemplate.update(MATTER_PARTICIPANT_DEL,
                new MapSqlParameterSource("matterId", matterId).addValue("userAccountId", userAccountId));
    }

    public Optional<ExternalReviewerParticipantDTO> getExternalReviewerParticipant(Long matterParticipantId) {
        // The whole result list is built before findFirst, so several rows keep only the first,
        // and no rows give Optional.empty.
        return jdbcTemplate.query(PARTICIPANT_GET, new MapSqlParameterSource("matterParticipantId", matterParticipantId),
                this::mapParticipant).stream().findFirst();
    }

    /**
     * Reuses mapParticipant, so REVIEWER_GET's result must carry every column that mapper reads by
     * name, or JDBC raises SQLException on the missing label.
     */
    public Optional<ExternalReviewerParticipantDTO> getExternalReviewer(Long userId) {
        return jdbcTemplate.query(REVIEWER_GET, new MapSqlParameterSource("userId", userId), this::mapParticipant)
                .stream().findFirst();
    }

    public List<ExternalReviewerMatterDTO> getExternalReviewerMatters(Long userId) {
        // Maps each row inline rather than through mapParticipant, because matter rows carry a
        // different column set.
        return jdbcTemplate.query(REVIEWER_MATTER_LIST, new MapSqlParameterSource("userId", userId), (rs, rowNum) -> {
            ExternalReviewerMatterDTO matter = new ExternalReviewerMatterDTO();
            matter.setMatterId(rs.getLong("matter_id"));
            matter.setEntityId(rs.getLong("entity_id"));
            matter.setClientMatterId(rs.getString("client_matter_id"));
            matter.setDateAssigned(rs.getTimestamp("date_assigned"));
            matter.setMatterTitle(rs.getString("matter_title"));
            matter.setContactOffice(rs.getString("contact_office"));
            matter.setMatterStatus(rs.getString("matter_status"));
            matter.setRoleDescription(rs.getString("role_description"));
            matter.setMatterType(rs.getString("matter_type"));
            matter.setMatterContact(rs.getString("matter_contact"));
            matter.setInvoiceContact(rs.getString("invoice_contact"));
            matter.setCurrencyId(rs.getString("currency_id"));
            // A NULL spend leaves approvedMatterSpend unset; otherwise the amount is paired with
            // the currency_id of the same row.
            if (rs.getBigDecimal("approved_matter_spend") != null) {
                matter.setApprovedMatterSpend(Money.valueOf(rs.getBigDecimal("approved_matter_spend"), rs.getString("currency_id")));
            }
            matter.setMatterCreatedDate(rs.getTimestamp("matter_created_date"));
            return matter;
        });
    }

    /** A participant without an id (null or 0) is created, otherwise updated. */
    public void createExternalReviewerParticipant(ExternalReviewerParticipantDTO participant) {
        // queryForObject needs exactly one result row; column 1 is read as the participant's id
        // and written back into the caller's DTO, and a NULL in that column reads as 0.
        Long id = jdbcTemplate.queryForObject(PARTICIPANT_UPD, toParameters(participant), (rs, rowNum) -> rs.getLong(1));
        participant.setMatterParticipantId(id);
    }

    public void updateExternalReviewerParticipant(ExternalReviewerParticipantDTO participant) {
        // Runs the same statement through update, so any id it returns is discarded and the DTO's
        // id stays as it was.
        jdbcTemplate.update(PARTICIPANT_UPD, toParameters(participant));
    }

    public void deleteExternalReviewerParticipant(Long matterParticipantId) {
        // Removes one participant row by id; the row count that update returns is ignored.
        jdbcTemplate.update(PARTICIPANT_DEL, new MapSqlParameterSource("matterParticipantId", matterParticipantId));
    }

    private MapSqlParameterSource toParameters(ExternalReviewerParticipantDTO participant) {
        // A null matterParticipantId is sent as NEW_ROW, which makes the call a create; the
        // permission flags go as Java booleans, and the auth amounts may be null.
        return new MapSqlParameterSource("matterParticipantId",
                participant.getMatterParticipantId() == null ? NEW_ROW : participant.getMatterParticipantId())
                .addValue("matterId", participant.getMatterId())
                .addValue("entityId", participant.getEntityId())
                .addValue("roleType", participant.getRoleType())
                .addValue("comment", participant.getComment())
                .addValue("statusId", participant.getStatusId())
                .addValue("canEditCharges", participant.isCanEditCharges())
                .addValue("showAdjustments", participant.isShowAdjustments())
                .addValue("showAllocations", participant.isShowAllocations())
                .addValue("showFlags", participant.isShowFlags())
                .addValue("showNotes", participant.isShowNotes())
                .addValue("useMobile", participant.isUseMobile())
                .addValue("invoiceAuthAmount", participant.getInvoiceAuthAmount())
                .addValue("matterAuthAmount", participant.getMatterAuthAmount())
                .addValue("authAmountCurrency", participant.getAuthAmountCurrency());
    }

    private ExternalReviewerParticipantDTO mapParticipant(ResultSet rs, int rowNum) throws SQLException {
        ExternalReviewerParticipantDTO participant = new ExternalReviewerParticipantDTO();
        // getLong returns 0 for SQL NULL, so missing ids show up as 0 rather than null; the auth
        // amounts below use getLongOrNull to keep that difference.
        participant.setMatterParticipantId(rs.getLong("matter_participant_id"));
        participant.setMatterId(rs.getLong("matter_id"));
        participant.setEntityId(rs.getLong("entity_id"));
        participant.setRoleType(rs.getString("role_type"));
        participant.setRoleDescription(rs.getString("role_description"));
        participant.setComment(rs.getString("comment"));
        participant.setStatusId(rs.getString("status_id"));
        participant.setStatusDescription(rs.getString("status_description"));
        participant.setStatusDate(rs.getTimestamp("status_date"));
        participant.setEntityName(rs.getString("entity_name"));
        participant.setEntityType(rs.getString("entity_type"));
        participant.setTitleId(rs.getString("title_id"));
        participant.setFirstName(rs.getString("first_name"));
        participant.setLastName(rs.getString("last_name"));
        participant.setEmailAddress(rs.getString("email_address"));
        // Each permission column holds a character flag that BaseDAO's getBooleanFromCharFlag
        // turns into a boolean.
        participant.setCanEditCharges(getBooleanFromCharFlag(rs.getString("can_edit_charges")));
        participant.setShowAdjustments(getBooleanFromCharFlag(rs.getString("show_adjustments")));
        participant.setShowAllocations(getBooleanFromCharFlag(rs.getString("show_allocations")));
        participant.setShowFlags(getBooleanFromCharFlag(rs.getString("show_flags")));
        participant.setShowNotes(getBooleanFromCharFlag(rs.getString("show_notes")));
        participant.setUseMobile(getBooleanFromCharFlag(rs.getString("use_mobile")));
        participant.setInvoiceAuthAmount(getLongOrNull(rs, "invoice_auth_amount"));
        participant.setMatterAuthAmount(getLongOrNull(rs, "matter_auth_amount"));
        participant.setAuthAmountCurrency(rs.getString("auth_amount_currency"));
        return participant;
    }

    private static Long getLongOrNull(ResultSet rs, String column) throws SQLException {
        // wasNull must be called right after getLong on the same column; for example, NULL gives 0
        // from getLong and then null here, while a stored 250 gives 250L.
        long value = rs.getLong(column);
        return rs.wasNull() ? null : value;
    }
}
