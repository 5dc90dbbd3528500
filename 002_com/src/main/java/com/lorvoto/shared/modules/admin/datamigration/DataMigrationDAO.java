/*
 * Runs admin data-migration stored procedures through the inherited named-parameter JDBC template:
 * moving batches of matters to other offices, mass workflow updates by contact office,
 * re-anchoring a law office to another firm, and restamping matter configuration values. Each
 * method builds a parameter map whose keys match the named placeholders in the call text, passes
 * id collections through createIdList, and maps result rows into DTOs. The only shared state is
 * one row mapper, used by all three restamp-related methods, which read a single
 * status-and-message row.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.sql.Types;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class DataMigrationDAO extends BaseDAO {

    /**
     * Shared by the validation and both restamp calls, so all three procedures must return columns
     * named return_status_ind and return_msg.
     */
    private RowMapper<MatterConfigMigrationResponseDTO> matterConfigMigrationResponseDTORowMapper = (rs, rowNum) -> {
        MatterConfigMigrationResponseDTO matterConfigMigrationResponse = new MatterConfigMigrationResponseDTO();

        // JDBC getBoolean yields false for a SQL NULL, so a missing indicator reads as a failed
        // status.
        matterConfigMigrationResponse.setReturnStatusIndicator(rs.getBoolean("return_status_ind"));
        matterConfigMigrationResponse.setReturnMessage(rs.getString("return_msg"));

        return matterConfigMigrationResponse;
    };

    /**
     * Sends one batch of matter ids per call and returns one error row per matter the procedure
     * reports; an empty list means it reported none.
     */
    protected List<MigrationErrorModel> migrateMatters(MatterMigrationRequestDTO migrationRequest, Set<Long> batch) {
        // Both procedures take the same six arguments, so the validate-only flag changes only the
        // procedure name: a request with isValidateOnly true runs b_matter_office_move_validate
        // with the identical parameter map.
        String storedProc = migrationRequest.isValidateOnly()
                ? "b_matter_office_move_validate"
                : "b_matter_office_move";
        // The five single ids are bound with an explicit NUMERIC type, so a null getter result can
        // still be bound with a known SQL type.
        return jdbcTemplate.query(
                storedProc + " :matterIds, :clientId, :contactOfficeId, :matterContactId, :invoiceContactId, " +
                        ":assigningOfficeId",
                new MapSqlParameterSource()
                        .addValue("matterIds", createIdList(batch))
                        .addValue("clientId", migrationRequest.getDestinationClientId(), Types.NUMERIC)
                        .addValue("contactOfficeId", migrationRequest.getContactOfficeId(), Types.NUMERIC)
                        .addValue("matterContactId", migrationRequest.getMatterContactId(), Types.NUMERIC)
                        .addValue("invoiceContactId", migrationRequest.getInvoiceContactId(), Types.NUMERIC)
                        .addValue("assigningOfficeId", migrationRequest.getAssigningOfficeId(), Types.NUMERIC),
                (rs, rowNum) -> {
                    MigrationErrorModel actionErrorModel = new MigrationErrorModel();
                    // Uses the inherited getLong helper here, while the other mappers call
                    // rs.getLong directly.
                    actionErrorModel.setId(getLong(rs, "matter_id"));
                    actionErrorModel.setError(rs.getString("error"));
                    return actionErrorModel;
                }
        );
    }

    protected List<WorkflowMigrationResponseDTO> massMatterWorkflowUpdateByContactOffice(WorkflowMigrationRequestDTO
                                                                                                 request) {
        // The preview flag is sent as 1 or 0 rather than as a Java boolean.
        int previewBit = request.isPreview() ? 1 : 0;
        // Placeholders are named, but the procedure receives them by position in this text, so
        // their order must match the procedure's parameter order.
        return jdbcTemplate.query(
                "b_mass_workflow_by_matter_contact_office_upd :clientId, :workflowId, :userId, :contactOfficeIdList," +
                        " :openedAfter, :openedBefore, :preview",
                new MapSqlParameterSource()
                        .addValue("clientId", request.getClientId())
                        .addValue("workflowId", request.getWorkflowId())
                        .addValue("userId", request.getUserId())
                        .addValue("contactOfficeIdList", createIdList(request.getContactOfficeIdList()))
                        .addValue("openedAfter", request.getOpenedAfter())
                        .addValue("openedBefore", request.getOpenedBefore())
                        .addValue("preview", previewBit),
                (rs, rowNum) -> {
                    WorkflowMigrationResponseDTO response = new WorkflowMigrationResponseDTO();
                    // rs.getLong returns 0 for a SQL NULL, so absent ids in this row come back as
                    // 0, not null.
                    response.setMatterId(rs.getLong("matter_id"));
                    response.setLawFirmOfficeId(rs.getLong("law_firm_office_id"));
                    response.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
                    response.setMatterContactOfficeId(rs.getLong("matter_contact_office_id"));
                    response.setMatterContactOfficeName(rs.getString("matter_contact_office_name"));
                    // Reads as false when is_successful is NULL.
                    response.setSuccessful(rs.getBoolean("is_successful"));
                    response.setEventComment(rs.getString("event_comment"));
                    return response;
                }
        );
    }

    /**
     * Lists each individual of the given office with the office name and a roles column kept as a
     * single string, one model per row.
     */
    protected List<LawOfficeIndividualRolesModel> getLawOfficeIndividualValidationList(Long lawOfficeId) {
        return jdbcTemplate.query("b_lfo_anchor_firm_upd_user_validation_list :lawOfficeId",
                new MapSqlParameterSource()
                        .addValue("lawOfficeId", lawOfficeId),
                (rs, i) -> {
                    LawOfficeIndividualRolesModel userRoles = new LawOfficeIndividualRolesModel();
                    userRoles.setIndividualName(rs.getString("lf_ind_name"));
                    userRoles.setIndividualId(rs.getLong("lf_ind_id"));
                    userRoles.setOfficeName(rs.getString("lfo_name"));
                    userRoles.setOfficeId(rs.getLong("lfo_id"));
                    userRoles.setRoles(rs.getString("roles"));
                    return userRoles;
                }
        );
    }

    /**
     * Runs the anchor-firm move as an update; the affected-row count is discarded and nothing is
     * returned. The same call handles undoing a previous move, selected by isUndoPreviousMove.
     */
    protected void updateLawOfficeAnchorFirm(LawFirmOfficeMigrationRequestDTO request) {
        jdbcTemplate.update("b_lfo_anchor_firm_upd :lawOfficeId, :lawFirmId, :adminIndividualId, :userId, :isUndoPreviousMove, :attorneyImplementationTicket",
                new MapSqlParameterSource()
                        .addValue("lawOfficeId", request.getLawOfficeId())
                        .addValue("lawFirmId", request.getTargetLawFirmId())
                        .addValue("adminIndividualId", request.getAdminIndividualId())
                        .addValue("userId", request.getExamenUserId())
                        .addValue("isUndoPreviousMove", request.getIsUndoPreviousMove())
                        .addValue("attorneyImplementationTicket", request.getAttorneyImplementationTicket())
        );
    }

    /**
     * queryForObject expects exactly one result row; Spring throws if the procedure returns none
     * or several. The validation call takes restampType and feeStructureId in addition to the
     * restamp arguments.
     */
    protected MatterConfigMigrationResponseDTO validateMatterConfigValuesRestamp(MatterConfigMigrationRequestDTO request) {
        return jdbcTemplate.queryForObject("b_mt_config_value_restamp_validation_list :clientId, :restampScope, :restampType, :feeStructureId, :matterIds",
                new MapSqlParameterSource()
                        .addValue("clientId", request.getClientId())
                        .addValue("restampScope", request.getRestampScope())
                        .addValue("restampType", request.getRestampType() == null ? null : request.getRestampType().toString(), Types.VARCHAR)
                        .addValue("feeStructureId", request.getFeeStructureId())
                        .addValue("matterIds", createIdList(request.getMatterIds())),
                matterConfigMigrationResponseDTORowMapper
        );
    }

    /**
     * Takes only client, scope and matter ids. No fee structure or restamp type is passed, unlike
     * the validation call.
     */
    protected MatterConfigMigrationResponseDTO restampMatterConfigValues(MatterConfigMigrationRequestDTO request) {
        return jdbcTemplate.queryForObject("b_mt_config_value_restamp_upd :clientId, :restampScope, :matterIds",
                new MapSqlParameterSource()
                        .addValue("clientId", request.getClientId())
                        .addValue("restampScope", request.getRestampScope())
                        .addValue("matterIds", createIdList(request.getMatterIds())),
                matterConfigMigrationResponseDTORowMapper
        );
    }

    /**
     * Fee-structure variant of the restamp. Here feeStructureId precedes restampScope in the call,
     * while the validation call passes it after restampType, so each text must track its own
     * procedure's argument order.
     */
    protected MatterConfigMigrationResponseDTO restampMatterFeeStructureConfigValues(MatterConfigMigrationRequestDTO request) {
        return jdbcTemplate.queryForObject("b_mt_fs_config_value_restamp_upd :clientId, :feeStructureId, :restampScope, :matterIds",
                new MapSqlParameterSource()
                        .addValue("clientId", request.getClientId())
                        .addValue("feeStructureId", request.getFeeStructureId())
                        .addValue("restampScope", request.getRestampScope())
                        .addValue("matterIds", createIdList(request.getMatterIds())),
                matterConfigMigrationResponseDTORowMapper
        );
    }

}
