package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;

import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {

    public ExamenUserProfileDTO getExamenUserProfile(Long entityId) {
        // Created before the query so the catch block can return the same instance. When no row
        // comes back the mapper never runs, so even entityId stays unset on the returned profile.
        ExamenUserProfileDTO userProfileDTO = new ExamenUserProfileDTO();
        ExamenUserProfileDTO result = null;

        try {
            // The procedure receives its arguments by position, so the order of the named
            // parameters in this string has to match the procedure's parameter order.
            result = jdbcTemplate.queryForObject("b_clu_profile_get :entityId",
                new MapSqlParameterSource("entityId", entityId),
                (rs, rowNum) -> {
                    userProfileDTO.setEntityId(entityId);
                    userProfileDTO.setFirstName(rs.getString("first_name"));
                    userProfileDTO.setLastName(rs.getString("last_name"));
                    userProfileDTO.setMiddleName(rs.getString("middle_name"));
                    userProfileDTO.setEmailAddress(rs.getString("email_addr"));
                    userProfileDTO.setPhoneNumber(rs.getString("phone_num"));
                    return userProfileDTO;
                });
        } catch (EmptyResultDataAccessException e) {
            // No record found: return an empty profile
            log.warn("User not found for entity id: {}", entityId);
            result = userProfileDTO;
        }

        return result;
    }

    public List<ClientOfficeDTO> getClientOfficesByStateCode(Long entityId, String stateCode) {
        // Returns an empty list, not null, when the procedure yields no rows.
        List<ClientOfficeDTO> clientOffices = jdbcTemplate.query("p_cl_contact_office_list :entityId, :stateCode",
            new MapSqlParameterSource("entityId", entityId).addValue("stateCode", stateCode),
            (rs, rowNum) -> {
                ClientOfficeDTO clientOfficeDTO = new ClientOfficeDTO();
                // getLong yields 0 for a NULL office_id.
                clientOfficeDTO.setOfficeId(rs.getLong("office_id"));
                clientOfficeDTO.setCountyGuid(rs.getString("county_guid"));
                clientOfficeDTO.setOfficeName(rs.getString("office_name"));
                clientOfficeDTO.setAddressLine1(rs.getString("address_line_1"));
                clientOfficeDTO.setAddressLine2(rs.getString("address_line_2"));
                clientOfficeDTO.setAddressCity(rs.getString("address_city"));
                clientOfficeDTO.setAddressStateCode(rs.getString("address_state_cd"));
                clientOfficeDTO.setAddressZip(rs.getString("address_zip"));
                clientOfficeDTO.setPhoneNumber(rs.getString("phone_num"));
                clientOfficeDTO.setExtension(rs.getString("phone_ext"));
                clientOfficeDTO.setAttentionName(rs.getString("attention_name"));
                clientOfficeDTO.setAttentionTitle(rs.getString("attention_title"));
                clientOfficeDTO.setJurisdictionGuid(rs.getString("jurisdiction_guid"));
                return clientOfficeDTO;
            });

        return clientOffices;
    }

    /**
     * Retrieve a list of assigning offices by entityId.
     *
     * @param entityId Entity ID.
     * @return List of ClientOfficeDTO records with assign office values set.
     */
    public List<ClientOfficeDTO> getAssigningOffices(Long entityId) {
        List<ClientOfficeDTO> assigningOffices = jdbcTemplate.query("p_mt_assign_office_get :entityId",
            new MapSqlParameterSource("entityId", entityId),
            (rs, rowNum) -> {
                // Only the five columns this procedure returns are set; the other office fields
                // keep their defaults.
                ClientOfficeDTO clientOfficeDTO = new ClientOfficeDTO();
                clientOfficeDTO.setOfficeId(rs.getLong("office_id"));
                clientOfficeDTO.setOfficeListName(rs.getString("office_list_name"));
                clientOfficeDTO.setAttentionName(rs.getString("attention_name"));
                clientOfficeDTO.setAddressCity(rs.getString("address_city"));
                clientOfficeDTO.setAddressStateCode(rs.getString("address_state_cd"));

                return clientOfficeDTO;
            });

        return assigningOffices;
    }

    /**
     * Return a list of all law firm address guides visible by user.
     */
    public List<String> getVisibleLawFirmOffices(Long userId) {
        List<String> visiblelawfirmoffices = jdbcTemplate.query("b_lf_user_visible_offices :userId", new MapSqlParameterSource("userId", userId),
            (rs, rowNum) -> {
                String legalfirmaddressguid = null;
                legalfirmaddressguid = rs.getString("legal_firm_address_guid");
                return legalfirmaddressguid;
            });

        return visiblelawfirmoffices;
    }

    /**
     * Return a list of any defined categories for a given data class. Get all
     * categories or only active categories
     */
    public List<CategoryDTO> getCategories(Long clientId, DataClass categoryType,
        boolean active) {
        // The category type is sent as its toString() text, and a null categoryType fails here
        // before any query runs.
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("clientId", clientId)
            .addValue("categoryType", categoryType.toString())
            .addValue("active", getTrueFalseIndicator(active));

        return jdbcTemplate.query("b_entity_category_list :clientId, :categoryType, :active",
            paramSource,
            (rs, rowNum) -> {
                CategoryDTO category = new CategoryDTO();
                category.setCategoryId(rs.getLong("category_id"));
                category.setCategoryName(rs.getString("category_name"));
                category.setCategoryDesc(rs.getString("category_desc"));

                category.setActiveIndicator(rs.getString("active_ind"));
                // getLong yields 0 when user_id is SQL NULL, so 0 cannot be told apart from a
                // missing user.
                category.setUserId(rs.getLong("user_id"));
                // Each row's role_type has to be accepted by DataClass.valueOf, or mapping fails
                // and no list is returned.
                category.setRoleType(DataClass.valueOf(rs.getString("role_type")));
                return category;
            });
    }

    public CategoryDTO getCategoryByName(String categoryName, DataClass dataClass, Long ownerEntityId) {
        // The data class is sent as its toString() text under the name dataClassId.
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("categoryName", categoryName)
            .addValue("dataClassId", dataClass.toString())
            .addValue("ownerEntityId", ownerEntityId);

        // Unlike getExamenUserProfile, a name with no match is not caught here, so
        // EmptyResultDataAccessException reaches the caller.
        return jdbcTemplate.queryForObject("b_get_category_by_name :categoryName, :dataClassId, :ownerEntityId",
            paramSource,
            categoryRowMapper);
    }

    public CategoryDTO getCategory(Long categoryId) {
        // Throws EmptyResultDataAccessException when no category has this id.
        return jdbcTemplate.queryForObject("SELECT category_id, category_name, category_desc, active_ind, user_id, role_type, category_guid FROM dbo.category WHERE category_id = :categoryId",
            new MapSqlParameterSource("categoryId", categoryId),
            categoryRowMapper);
    }

}
