/*
 * Reads and bulk-reassigns contacts on a set of matters by running database procedures with named
 * parameters. Each public method builds its parameters from the matter id list and the caller's
 * SecurityContext, runs one statement through the inherited jdbcTemplate, and turns each returned
 * row into a DTO with one of the private mappers. The two read methods supply the matter details
 * and the current holders of a role, and massContactUpdate picks an update procedure by role and
 * returns a before-and-after row for each affected matter. No state is kept between calls, so no
 * call order is required.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.enums.MatterContactRoleType;
import com.lorvoto.shared.modules.matters.search.ReassignResult;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang3.NotImplementedException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Matter Mass Action DAO
 */
@Repository
public class MatterMassActionDAO extends BaseDAO {
    /**
     * Loads the matters for the given ids, scoped by the caller's entity id as user and by the
     * current client, mapping each row with mapMatter.
     */
    public List<MatterDTO> getMatterListByIds(SecurityContext securityContext, List<Long> matterIds) {

        final String query = "b_matter_list :matterIds, :userId, :clientId";
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("matterIds", createIdList(matterIds))
                .addValue("userId", securityContext.getEntityId())
                .addValue("clientId", securityContext.getCurrentClientId());

        return jdbcTemplate.query(query, paramSource, (rs, rowNum) -> mapMatter(rs, rowNum));
    }

    /**
     * Lists the entities that hold the given contact role on the matters, passing the role's
     * getRoleType() value; unlike the other two methods it sends no user id.
     */
    public List<EntityDTO> getEntitiesWithMatterContactRole(SecurityContext securityContext, List<Long> matterIds,
                                                            MatterContactRoleType role) {

        final String query = "b_mma_matter_contact_list :matterIds, :roleType, :clientId";
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("matterIds", createIdList(matterIds))
                .addValue("roleType", role.getRoleType())
                .addValue("clientId", securityContext.getCurrentClientId());

        return jdbcTemplate.query(query, paramSource, (rs, rowNum) -> mapEntity(rs, rowNum));
    }

    @SuppressWarnings("SameParameterValue")
    public List<ReassignResult> massContactUpdate(SecurityContext securityContext, List<Long> matterIds, MatterContactRoleType role,
                                                  long assignToEntityId) {
        // Only three roles have an update procedure, and any other role throws
        // NotImplementedException before the database is touched; a null role makes the switch
        // throw NullPointerException.
        final String query;
        switch (role) {
            case MATTER_CONTACT:
                query = "b_mma_matter_contact_upd :matterIds, :assignTo, :userId, :clientId";
                break;
            case INVOICE_CONTACT:
                query = "b_mma_invoice_contact_upd :matterIds, :assignTo, :userId, :clientId";
                break;
            case BUDGET_CONTACT:
                query = "b_mma_budget_contact_upd :matterIds, :assignTo, :userId, :clientId";
                break;
            default:
                throw new NotImplementedException("Role Not Implemented");
        }
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("matterIds", createIdList(matterIds))
                .addValue("assignTo", assignToEntityId)
                .addValue("userId", securityContext.getEntityId())
                .addValue("clientId", securityContext.getCurrentClientId());
        // Each row the procedure returns becomes one ReassignResult describing that matter's
        // outcome.
        return jdbcTemplate.query(query, paramSource, (rs, rowNum) -> mapReassignResult(rs, rowNum));
    }

    /**
     * The key matter_id is read with rs.getLong, which yields 0 for SQL NULL, while nullable id
     * columns go through the inherited getLong helper.
     */
    private MatterDTO mapMatter(ResultSet rs, int rowNum) throws SQLException {
        MatterDTO matter = new MatterDTO();
        matter.setId(rs.getLong("matter_id"));
        matter.setClientCaseId(rs.getString("client_case_id"));
        matter.setMatterTitle(rs.getString("matter_title"));
        matter.setContactOfficeId(getLong(rs,"contact_office_id"));
        matter.setContactOfficeName(rs.getString("contact_office_name"));
        matter.setMatterTypeId(getLong(rs,"matter_type_id"));
        matter.setType(rs.getString("matter_type_name"));
        return matter;
    }

    /**
     * Only the entity id and name are mapped; other columns in the row are ignored.
     */
    private EntityDTO mapEntity(ResultSet rs, int rowNum) throws SQLException {
        EntityDTO entity = new EntityDTO();
        entity.setEntityId(rs.getLong("entity_id"));
        entity.setEntityName(rs.getString("entity_name"));
        return entity;
    }

    private ReassignResult mapReassignResult(ResultSet rs, int rowNum) throws SQLException {
        ReassignResult result = new ReassignResult();
        result.setMatterId(rs.getLong("matter_id"));
        result.setClientCaseId(rs.getString("client_case_id"));
        result.setMatterTitle(rs.getString("matter_title"));
        result.setContactOfficeId(getLong(rs,"contact_office_id"));
        result.setContactOfficeName(rs.getString("contact_office_name"));
        // The current_contact columns hold the contact before the update and the new_contact
        // columns the contact after it, so callers can compare the two per matter.
        result.setContactIdBeforeUpdate(getLong(rs,"current_contact_id"));
        result.setContactNameBeforeUpdate(rs.getString("current_contact_name"));
        result.setContactIdAfterUpdate(getLong(rs,"new_contact_id"));
        result.setContactNameAfterUpdate(rs.getString("new_contact_name"));
        // rs.getBoolean returns false for SQL NULL, so a missing flag reads as false.
        result.setUserHasRights(rs.getBoolean("user_has_rights"));
        result.setAssigneeAllowed(rs.getBoolean("assignee_allowed"));
        result.setInvalidContact(rs.getBoolean("invalid_contact"));
        return result;
    }

}
