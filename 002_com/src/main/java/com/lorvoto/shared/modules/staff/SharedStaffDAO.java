/*
 * Reads and changes the staff linked to a matter by calling stored procedures through the
 * inherited named-parameter JdbcTemplate. Two lookups map result rows into MatterStaffDTO objects,
 * one filling many fields and one only ids, name and email. The add and delete calls share the
 * ROLE constant, so both send the same role type.
 */
package com.lorvoto.shared.modules.staff;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.enums.MatterStaffStatus;

import java.sql.Types;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class SharedStaffDAO extends BaseDAO {

    /**
     * Role type sent by both addStaffToMatter and deleteStaffFromMatter, so changing it changes
     * what both calls send.
     */
    private static final String ROLE = "MTVIEW";
    private static final String STATUS_ID = "MPTACT";

    /**
     * Lookup scoped to a matter and contact office; both ids are bound as NUMERIC, so a null id
     * still carries an SQL type.
     */
    public List<MatterStaffDTO> getMatterStaff(Long matterId, Long contactOfficeId) {
        return jdbcTemplate.query("b_mt_staff_contact_list :matterId, :contactOfficeId",
                new MapSqlParameterSource()
                        .addValue("matterId", matterId, Types.NUMERIC)
                        .addValue("contactOfficeId", contactOfficeId, Types.NUMERIC),
                (rs, rowNum) -> {
                    MatterStaffDTO staffModel = new MatterStaffDTO();
                    // getLong yields 0 rather than null when the column is SQL NULL, so a missing
                    // id reads as 0.
                    staffModel.setMatterParticipantId(rs.getLong("matter_participant_id"));
                    staffModel.setEntityId(rs.getLong("entity_id"));
                    staffModel.setEntityName(rs.getString("entity_name"));
                    staffModel.setRoles(rs.getString("roles"));
                    // MatterStaffStatus.fromString turns the status text into the enum; how it
                    // treats unknown text decides what is stored here.
                    staffModel.setStatus(MatterStaffStatus.fromString(rs.getString("status_desc")));
                    staffModel.setPhoneNumber(rs.getString("phone_num"));
                    staffModel.setEmailAddress(rs.getString("email_address"));
                    staffModel.setIsViewOnly(getBooleanFromCharFlag(rs.getString("isViewOnly")));
                    staffModel.setEntityType(rs.getString("entity_type"));
                    return staffModel;
                });
    }

    /**
     * Lookup filtered by role category and role type; only four fields are set, so roles, status,
     * phone, view-only flag and entity type keep their DTO defaults.
     */
    public List<MatterStaffDTO> getMatterStaff(Long matterId, String roleCategoryId, String roleType) {
        return jdbcTemplate.query("p_mt_participant_get :matterId, :role_cat_id, :role_type",
                new MapSqlParameterSource()
                        .addValue("matterId", matterId)
                        .addValue("role_cat_id", roleCategoryId)
                        .addValue("role_type", roleType),
                (rs, rowNum) -> {
                    MatterStaffDTO staffModel = new MatterStaffDTO();
                    staffModel.setMatterParticipantId(rs.getLong("matter_participant_id"));
                    staffModel.setEntityId(rs.getLong("entity_id"));
                    staffModel.setEntityName(rs.getString("entity_name"));
                    staffModel.setEmailAddress(rs.getString("email_address"));
                    return staffModel;
                });
    }


    /**
     * Links a staff entity to a matter under ROLE with status STATUS_ID, dated with the current
     * time. The participant id is sent as 0, and the matter id also fills the comment.
     */
    public void addStaffToMatter(Long matterId, Long staffId) {
        jdbcTemplate.update("b_mt_participant_upd :matterParticipantId, :matterId, :entityId, :roleType, :comment, :statusId, :statusDate",
                new MapSqlParameterSource()
                        .addValue("matterParticipantId", 0)
                        .addValue("matterId", matterId)
                        .addValue("entityId", staffId)
                        .addValue("roleType", ROLE)
                        .addValue("comment", matterId)
                        .addValue("statusId", STATUS_ID)
                        .addValue("statusDate", new Date()));
    }

    /**
     * Identifies the row by both participant id and entity id, passing the true-deletion flag as
     * "T" and the same ROLE the add call writes.
     */
    public void deleteStaffFromMatter(Long matterParticipantId, Long entityId) {
        jdbcTemplate.update("p_mt_participant_del :matter_participant_id, :entity_id, :do_true_deletion, :roleType",
                new MapSqlParameterSource()
                        .addValue("matter_participant_id", matterParticipantId)
                        .addValue("entity_id", entityId)
                        .addValue("do_true_deletion", "T")
                        .addValue("roleType", ROLE)
        );
    }
}
