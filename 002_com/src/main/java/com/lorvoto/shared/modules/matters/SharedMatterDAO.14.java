package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterMassActionVendorAssignmentDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for matters over named-parameter JDBC. Lookups that find no row return null, false
 * or 0, or throw NotFoundException, depending on the method.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {

    private static final String MATTER_PARTICIPANT_GET_SP = "p_mt_participant_get";
    private static final String MATTER_RELATIONSHIP_ROOT_GET = "SELECT TOP 1 1 AS [is_root_matter] FROM dbo.matter_relationship AS mr JOIN dbo.matter AS m ON mr.root_matter_id = m.matter_id WHERE m.matter_id = :matterId AND m.client_id = :clientId";
    private static final String MATTER_GET_RELATED_MATTER_COUNT = "SELECT COUNT(1) AS [related_matter_count] FROM dbo.matter_relationship WHERE root_matter_id = :rootMatterId";

    public MatterDTO getMatterForApi(Long matterId) {
        try {
            String sql = "select matter_id, matter_guid, client_case_id, status_id, client_id from dbo.matter where matter_id= :matterId";

            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId);

            // queryForObject throws EmptyResultDataAccessException for zero rows, which becomes
            // NotFoundException. For more than one row it throws a different exception that this
            // catch does not handle.
            return jdbcTemplate.queryForObject(sql, params, (rs, rowNum) -> {
                MatterDTO matter = new MatterDTO();
                matter.setMatterId(rs.getLong("matter_id"));
                matter.setGuid(rs.getString("matter_guid"));
                matter.setCaseNumber(rs.getString("client_case_id"));
                matter.setClientId(rs.getLong("client_id"));
                return matter;
            });
        } catch (EmptyResultDataAccessException e) {
            throw new NotFoundException("No matter found with ID: " + matterId);
        }
    }

    public List<CategoryDTO> getListParticipantRoleType(Long entityId) {
        // The stored procedure is called with its argument by position; a null entityId is sent as
        // a null argument.
        String query = "b_participant_role_type_list :entityId";
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource().addValue("entityId", entityId);

        RowMapper<CategoryDTO> ROLE_TYPE_ROW_MAPPER = (rs, rowNum) -> {
            CategoryDTO roleType = new CategoryDTO();
            roleType.setEntityId(rs.getLong("entity_id"));
            roleType.setName(rs.getString("name"));
            roleType.setCode(rs.getString("code"));
            // getInt returns 0 when sequence is NULL.
            roleType.setSequence(rs.getInt("sequence"));
            return roleType;
        };

        return jdbcTemplate.query(query, sqlParameterSource, ROLE_TYPE_ROW_MAPPER);
    }

    public Long getPrimaryBudgetIdFromMatterEventAttribute(Long lawFirmOfficeId, Long matterId) {
        final String sprocName = "b_lfo_primary_budget_id_from_event_get";
        final String paramLawFirmOfficeId = "lawFirmOfficeId";
        final String paramMatterId = "matterId";
        String query = sprocName + " :" + paramLawFirmOfficeId + ", :" + paramMatterId;
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource(paramLawFirmOfficeId, lawFirmOfficeId)
                .addValue(paramMatterId, matterId);

        try {
            // rs.getLong returns 0 for a SQL NULL, so a row with a null budget_id yields 0, while
            // null is returned only when the procedure returns no row.
            return jdbcTemplate.queryForObject(query, sqlParameterSource, (rs, rowNum) -> rs.getLong("budget_id"));
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    public void assignMatter(Long userId, Long matterId, MatterMassActionVendorAssignmentDTO vendorAssignment, String vendorStatus) {

        final String SP_NAME = "p_mt_assign";

        // vendorAssignment must not be null. A null vendorPriority or budget option is passed on
        // as a null argument, and parentVendorFsvId is always null here.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", vendorAssignment.getLawFirmOfficeId())
                .addValue("feeStructureId", vendorAssignment.getFeeStructureId())
                .addValue("countyId", vendorAssignment.getCountyId())
                .addValue("roleType", vendorAssignment.getCounselTypeId())
                .addValue("workflowId", vendorAssignment.getInvoiceWorkflowId())
                .addValue("rulesetId", vendorAssignment.getRuleSetId())
                .addValue("vendorPriority", vendorAssignment.getVendorPriority() == null ? null : vendorAssignment.getVendorPriority().getPriority())
                .addValue("leadCounselInd", this.getTrueFalseIndicator(vendorAssignment.isLeadCounselInd()))
                .addValue("vendorStatus", vendorStatus)
                .addValue("fsoId1", vendorAssignment.getCaseValueId())
                .addValue("fsoId2", vendorAssignment.getNumberOfPartiesId())
                .addValue("parentVendorFsvId", null)
                .addValue("budgetOption", vendorAssignment.getLawFirmAssignmentBudgetOption() == null ? null : vendorAssignment.getLawFirmAssignmentBudgetOption().getId())
                .addValue("budgetId", vendorAssignment.getPrimaryBudgetId());

        // The placeholders are passed to the procedure by position, so this order must match the
        // procedure's parameter order; the names only bind the values from params.
        String query = SP_NAME + " :userId, :matterId, :lawFirmOfficeId, :feeStructureId, "
                + ":countyId, :roleType, :workflowId, :rulesetId, :vendorPriority, "
                + ":leadCounselInd, :vendorStatus, :fsoId1, :fsoId2, "
                + ":parentVendorFsvId, :budgetOption, :budgetId";

        jdbcTemplate.update(query, params);
    }

    public List<MatterParticipantDTO> getMatterParticipant(Long matterId, String roleCategoryId, String roleType) {
        final String matterId_PARAM = "matterId";
        final String roleCategoryId_PARAM = "role_cat_id";
        final String roleType_Param = "role_type";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue(matterId_PARAM, matterId)
                .addValue(roleCategoryId_PARAM, roleCategoryId)
                .addValue(roleType_Param, roleType);


        RowMapper<MatterParticipantDTO> getMatterParticipantRowMapper = (rs, rowNum) -> {
            MatterParticipantDTO matterParticipant = new MatterParticipantDTO();
            matterParticipant.setMtParticipantId(rs.getLong("mt_participant_id"));
            matterParticipant.setAttorneyName(rs.getString("attorney_name"));
            matterParticipant.setAttorneyFirstName(rs.getString("attorney_first_name"));
            matterParticipant.setAttorneyLastName(rs.getString("attorney_last_name"));
            matterParticipant.setOrgName(rs.getString("org_name"));
            matterParticipant.setCategory(rs.getString("category_code"));
            matterParticipant.setCategoryName(rs.getString("category_name"));
            matterParticipant.setRoleTypeCode(rs.getString("role_type_code"));
            matterParticipant.setRoleTypeName(rs.getString("role_type_name"));
            matterParticipant.setWorkPhone(rs.getString("work_phone"));
            matterParticipant.setEmail(rs.getString("email"));
            return matterParticipant;
        };

        // Each placeholder must use the same name as its key in params (role_cat_id, role_type),
        // and the order fixes which procedure argument each value fills.
        String query = MATTER_PARTICIPANT_GET_SP + " :" + matterId_PARAM + ", :" + roleCategoryId_PARAM + ", :" + roleType_Param;

        return jdbcTemplate.query(query, params, getMatterParticipantRowMapper);
    }

    public boolean isRelatedRootMatter(Long matterId, Long clientId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", clientId);
        try {
            // TOP 1 caps the result at one row, so a root matter with many relationships still
            // maps to a single true instead of making queryForObject throw for too many rows. The
            // client_id filter makes a matter of another client read as not a root.
            return jdbcTemplate.queryForObject(MATTER_RELATIONSHIP_ROOT_GET, parameters, (rs, rowNum) -> true );
        } catch (EmptyResultDataAccessException e) {
            log.info("Root matter id {} is not found.", matterId);
            return false;
        }
    }

    public int getRelatedMatterCount(Long rootMatterId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("rootMatterId", rootMatterId);
        try {
            // COUNT(1) returns a row even when nothing matches, so a root with no relationships
            // gives 0.
            return jdbcTemplate.queryForObject(MATTER_GET_RELATED_MATTER_COUNT, parameters, (rs, rowNum) -> rs.getInt("related_matter_count"));
        } catch (EmptyResultDataAccessException ex) {
            log.info("No related matter found for Matter ID : {}", rootMatterId);
            return 0;
        }
    }
}
