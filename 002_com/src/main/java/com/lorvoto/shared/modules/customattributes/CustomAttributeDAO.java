/*
 * Reads and writes entity custom attributes through stored procedures: it looks up an attribute's
 * id and options, and reads and stores values either on an entity's role under a parent entity or
 * on an entity instance. Single-value reads map every returned row, drop null ids and keep the
 * first, so no row or a null id gives an empty Optional. Only getEntityCustomAttributeValue
 * returns null instead of an empty Optional when nothing matches. The two
 * updateCustomAttributeValue overloads call different procedures: the role one returns nothing,
 * while the instance one returns the stored row's id.
 */
package com.lorvoto.shared.modules.customattributes;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.common.DataClass;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Entity custom attributes (ECA): their definitions, options and the values stored for an entity,
 * read and written through stored procedures with named parameters.
 */
@Repository
public class CustomAttributeDAO extends BaseDAO {

    public Optional<Long> getCustomAttributeId(CustomAttribute attribute) {
        // The key from getAttribute() is the lookup argument; if several rows come back, the first
        // with a non-null eca_id wins.
        return jdbcTemplate.query("b_entity_custom_attrib_get :customAttributeId",
                new MapSqlParameterSource("customAttributeId", attribute.getAttribute()),
                (rs, rowNum) -> getLong(rs, "eca_id")).stream().filter(Objects::nonNull).findFirst();
    }

    public List<CustomAttributeOptionDTO> getCustomAttributeOptions(Long customAttributeId) {
        // Options keep the procedure's row order, and each row becomes one option with its id and
        // label.
        return jdbcTemplate.query("b_eca_option_list :ecaId",
                new MapSqlParameterSource("ecaId", customAttributeId),
                (rs, rowNum) -> {
                    CustomAttributeOptionDTO option = new CustomAttributeOptionDTO();
                    option.setId(getLong(rs, "eca_option_id"));
                    option.setLabel(rs.getString("eca_option_label"));
                    return option;
                });
    }

    /**
     * The numeric value of the attribute on the entity's role (e.g. "CLBLIN") under the parent
     * entity, empty when none is stored.
     */
    public Optional<Long> getCustomAttributeValue(Long parentEntityId, Long entityId, String roleCategoryId, Long ecaId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("parentEntityId", parentEntityId)
                .addValue("entityId", entityId)
                .addValue("roleCategoryId", roleCategoryId)
                .addValue("ecaId", ecaId);
        // A row whose attrib_numeric_value is null is skipped, so a stored row without a number
        // reads the same as no row.
        return jdbcTemplate.query("b_entity_role_attrib_val_get :parentEntityId, :entityId, :roleCategoryId, :ecaId",
                parameters, (rs, rowNum) -> getLong(rs, "attrib_numeric_value"))
                .stream().filter(Objects::nonNull).findFirst();
    }

    /**
     * Stores the attribute value on the entity's role under the parent entity; with insertRole the
     * role is added when the entity does not hold it yet.
     */
    public void updateCustomAttributeValue(Long parentEntityId, Long entityId, String roleCategoryId, Long ecaId,
            String shortValue, Long numericValue, String dataClassId, Long eventId, Long ecaGroupRowId, boolean insertRole) {
        // All ten parameters are always bound, so null arguments reach the procedure as nulls
        // rather than being left out. insertRole is converted with BooleanUtil.toString, so the
        // procedure receives a string flag, not a Java boolean.
        MapSqlParameterSource parameters = new MapSqlParameterSource("parentEntityId", parentEntityId)
                .addValue("entityId", entityId)
                .addValue("roleCategoryId", roleCategoryId)
                .addValue("ecaId", ecaId)
                .addValue("shortValue", shortValue)
                .addValue("numericValue", numericValue)
                .addValue("dataClassId", dataClassId)
                .addValue("eventId", eventId)
                .addValue("ecaGroupRowId", ecaGroupRowId)
                .addValue("insertRole", BooleanUtil.toString(insertRole));
        // Runs as an update, and the affected row count is discarded.
        jdbcTemplate.update("b_entity_role_attrib_val_upd :parentEntityId, :entityId, :roleCategoryId, :ecaId, :shortValue, "
                + ":numericValue, :dataClassId, :eventId, :ecaGroupRowId, :insertRole", parameters);
    }

    public EntityCustomAttributeDTO getEntityCustomAttributeValue(Long instanceId, Long ecaId, String origDataClassId, Long groupRowId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("instanceId", instanceId)
                .addValue("ecaId", ecaId)
                .addValue("origDataClassId", origDataClassId)
                .addValue("groupRowId", groupRowId);
        // Only the first row is used and an absent row yields null, so callers must check for
        // null. active_ind is a character flag that getBooleanFromCharFlag turns into a Boolean.
        return jdbcTemplate.query("b_entity_attrib_val_get :instanceId, :ecaId, :origDataClassId, :groupRowId", parameters,
                (rs, rowNum) -> {
                    EntityCustomAttributeDTO value = new EntityCustomAttributeDTO();
                    value.setEcaId(getLong(rs, "eca_id"));
                    value.setCustomAttributeId(rs.getString("custom_attrib_id"));
                    value.setEntityId(getLong(rs, "entity_id"));
                    value.setEcaDescription(rs.getString("eca_desc"));
                    value.setDisplaySize(getInteger(rs, "display_size"));
                    value.setSortSequence(getInteger(rs, "sort_seq"));
                    value.setActiveInd(getBooleanFromCharFlag(rs.getString("active_ind")));
                    value.setAttributeShortValue(rs.getString("attrib_short_value"));
                    return value;
                }).stream().findFirst().orElse(null);
    }

    /**
     * Returns the id of the stored value row, empty when the procedure returns none.
     */
    public Optional<Long> updateCustomAttributeValue(Long identityId, Long instanceId, Long ecaId, String attribShortValue,
            String attribLongValue, Long ecaGroupRowId, Long userId, String origDataClassId, Long clientId) {
        // identityId is sent along with the other values, and the procedure's identity_id column
        // is read back as the result.
        MapSqlParameterSource parameters = new MapSqlParameterSource("identityId", identityId)
                .addValue("instanceId", instanceId)
                .addValue("ecaId", ecaId)
                .addValue("attribShortValue", attribShortValue)
                .addValue("attribLongValue", attribLongValue)
                .addValue("ecaGroupRowId", ecaGroupRowId)
                .addValue("userId", userId)
                .addValue("origDataClassId", origDataClassId)
                .addValue("clientId", clientId);
        // Runs through query rather than update because the result comes back as rows. A null
        // identity_id is filtered out, which gives an empty Optional.
        return jdbcTemplate.query("b_entity_attrib_val_upd :identityId, :instanceId, :ecaId, :attribShortValue, :attribLongValue, "
                + ":ecaGroupRowId, :userId, :origDataClassId, :clientId", parameters,
                (rs, rowNum) -> getLong(rs, "identity_id")).stream().filter(Objects::nonNull).findFirst();
    }

    /**
     * The attribute values of the object; guidList limits them to the attributes with those guids.
     */
    public List<CustomAttributeValueDTO> getCustomAttributeValues(String objectGuid, DataClass dataClass, List<String> guidList) {
        // dataClass.name() sends the enum constant's name as the data class id, so a null
        // dataClass throws NullPointerException here.
        MapSqlParameterSource parameters = new MapSqlParameterSource("objectGuid", objectGuid)
                .addValue("dataClassId", dataClass.name())
                .addValue("guidList", createStringList(guidList));
        // Each row becomes one value holding its short and long text, the attribute's ids and
        // guid, and any option id, guid and label. encrypted_ind is a character flag read through
        // getBooleanFromCharFlag.
        return jdbcTemplate.query("b_entity_attrib_val_list :objectGuid, :dataClassId, :guidList", parameters,
                (rs, rowNum) -> {
                    CustomAttributeValueDTO value = new CustomAttributeValueDTO();
                    value.setObjectGuid(rs.getString("object_guid"));
                    value.setObjectId(getLong(rs, "object_id"));
                    value.setLongValue(rs.getString("attrib_long_value"));
                    value.setShortValue(rs.getString("attrib_short_value"));
                    value.setDisplayType(rs.getString("display_type"));
                    value.setEcaId(getLong(rs, "eca_id"));
                    value.setEcaGuid(rs.getString("eca_guid"));
                    value.setCustomAttributeValueId(getLong(rs, "identity_id"));
                    value.setCustomAttributeId(rs.getString("custom_attrib_id"));
                    value.setEcaOptionId(getLong(rs, "eca_option_id"));
                    value.setEcaOptionGuid(rs.getString("eca_option_guid"));
                    value.setEcaOptionLabel(rs.getString("eca_option_label"));
                    value.setEcaGroupRowId(getLong(rs, "eca_group_row_id"));
                    value.setEncrypted(getBooleanFromCharFlag(rs.getString("encrypted_ind")));
                    return value;
                });
    }
}
