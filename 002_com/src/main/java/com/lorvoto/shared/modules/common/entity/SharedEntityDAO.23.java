package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.common.entity.enums.MFAMethod;

import java.sql.ResultSet;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads and writes entities, people and user profiles through JDBC.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {

    // Updates the person through the b_person_upd stored procedure.
    public void updatePerson(PersonDTO personModel) {
        BeanPropertySqlParameterSource parameters = new BeanPropertySqlParameterSource(personModel);

        // Placeholders are passed in the order written, which must match the procedure's parameter
        // order.
        String sql =
                "b_person_upd :entityId, :prefixName, :firstName, :middleName, :lastName, :suffixName, " +
                        ":birthDate, :taxId, :emailAddress, :titleId, :genderId, :raceId, :lawyerISLNNumber, " +
                        ":veteranInd, :disabledInd, :lgbtInd, :ssoId, :entityEventId, :wamUserPermId, " +
                        ":wamUserLoginId, :orgCustomerPGUID";

        // Each :name placeholder is filled from the matching PersonDTO getter, so renaming a
        // property or placeholder breaks this call when it runs.
        jdbcTemplate.update(sql, parameters);
    }

    /**
     * Maps only the id and name; every other field keeps its default.
     */
    private RowMapper<EntityDTO> entityRowMapperWithName() {
        return (ResultSet rs, int rowNum) -> {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(rs.getLong("entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            return entityModel;
        };
    }

    private RowMapper<UserProfileDTO> userProfileRowMapper() {
        return (ResultSet rs, int rowNum) -> {
            UserProfileDTO userProfileModel = new UserProfileDTO();
            userProfileModel.setEntityId(rs.getLong("entity_id"));
            userProfileModel.setLoginId(rs.getString("login_id"));
            userProfileModel.setActive(BooleanUtil.fromString(rs.getString("entity_active_ind")));
            userProfileModel.setEntityName(rs.getString("entity_name"));
            userProfileModel.setUserGuid(rs.getString("user_guid"));
            userProfileModel.setUserLoginActive(BooleanUtil.fromString(rs.getString("active_ind")));
            // Both status values are derived from the flags set above, so these two lines must
            // stay after the lines that read those flags.
            userProfileModel.setLoginStatus(getStatus(userProfileModel.isUserLoginActive()));
            userProfileModel.setUserStatus(getStatus(userProfileModel.isActive()));
            // The parent entity's name is used as the level value.
            userProfileModel.setLevelValue(rs.getString("parent_entity_name"));
            userProfileModel.setMainOfficeName(rs.getString("main_office_name"));
            userProfileModel.setSsoId(rs.getString("sso_id"));
            userProfileModel.setEmailAddress(rs.getString("email_address"));
            userProfileModel.setAlternateName(rs.getString("alternate_name"));
            userProfileModel.setAlternateUserEffectiveDate(rs.getDate("alternate_user_effective_dt"));
            userProfileModel.setAlternateUserEndDate(rs.getDate("alternate_user_end_dt"));
            // getLong gives 0 for a NULL anchor_id, so 0 also means no anchor.
            userProfileModel.setAnchorId(rs.getLong("anchor_id"));
            userProfileModel.setWamUserPermId(rs.getString("wam_user_perm_id"));
            userProfileModel.setWamUserLoginId(rs.getString("wam_user_login_id"));
            // A code with no entry in the map leaves the MFA method null rather than failing.
            userProfileModel.setMfaDefaultMethod(MFAMethod.getMFAMethodMap().getOrDefault(rs.getString("mfa_default_method"), null));
            userProfileModel.setLastLoginDate(rs.getTimestamp("last_login_dt"));
            // getBoolean gives false for a NULL column, so a missing value means the kit is not
            // suppressed.
            userProfileModel.setSuppressWelcomeKit(rs.getBoolean("suppress_wam_welcome_email"));
            return userProfileModel;
        };
    }

    private RowMapper<CategoryDTO> categoryRowMapper =
            (ResultSet rs, int rowNum) -> mapCategory(rs);

    private RowMapper<EntityDTO> entityRowMapper =
            (ResultSet resultSet, int i) -> {
                EntityDTO entityModel = new EntityDTO();
                entityModel.setEntityId(resultSet.getLong("entity_id"));
                return entityModel;
            };

    private RowMapper<EntityDTO> entityRowMapperLong =
            (ResultSet resultSet, int i) -> {
                EntityDTO entityModel = new EntityDTO();
                entityModel.setEntityId(resultSet.getLong("entity_id"));
                return entityModel;
            };

    private RowMapper<String> wordRowMapper =
            (ResultSet rs, int rowNum) -> rs.getString("word");

    private RowMapper<String> roleTypeRowMapper =
            (ResultSet rs, int rowNum) -> rs.getString("role_type");

    private RowMapper<String> roleTypeAltRowMapper =
            (ResultSet rs, int rowNum) -> rs.getString("role_type");

    /**
     * Maps a parent/child row, taking the entity id from the child column.
     */
    private RowMapper<EntityDTO> childEntityRowMapper() {
        return (ResultSet rs, int rowNum) -> {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(rs.getLong("child_entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            // The parent's id is stored as the anchor id of the child.
            entityModel.setAnchorId(rs.getLong("parent_entity_id"));
            entityModel.setParentEntityName(rs.getString("parent_entity_name"));
            entityModel.setActive(getBooleanFromCharFlag(rs.getString("child_active_ind")));
            return entityModel;
        };
    }

    private RowMapper<EntityDTO> childEntityWithTitleRowMapper() {

        return (ResultSet rs, int rowNum) -> {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(getLong(rs, "child_entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            entityModel.setAnchorId(getLong(rs, "parent_entity_id"));
            entityModel.setActive(getBooleanFromCharFlag(rs.getString("child_active_ind")));
            // setTitleId is called through getEntityTitle(), so the title object must be set
            // first.
            entityModel.setEntityTitle(new EntityTitleDTO());
            entityModel.getEntityTitle().setTitleId(getLong(rs, "title_id"));
            entityModel.setEntityType(EntityType.fromString(rs.getString("child_entity_type")));
            entityModel.setParentEntityName(rs.getString("parent_entity_name"));
            return entityModel;
        };
    }

}
