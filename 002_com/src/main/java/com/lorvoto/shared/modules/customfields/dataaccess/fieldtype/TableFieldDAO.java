/*
 * Persists definitions of table-type custom fields, whose only setting of their own is a row
 * limit. Validation checks that limit, then insert and update write it to V_CDTABLEATTR, keyed by
 * the client id from getLHClientId and the field's attribute id. Each write also records the
 * container reference and an audit row carrying the revision id. getCustomFieldTypes reports TABLE
 * as the only type handled here.
 */
package com.lorvoto.shared.modules.customfields.dataaccess.fieldtype;

import com.google.common.collect.Sets;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldValidationFields;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class TableFieldDAO extends FieldTypeDAO {
    @Override
    public Set<CustomFieldType> getCustomFieldTypes() {
        return Sets.immutableEnumSet(CustomFieldType.TABLE);
    }

    @Override
    protected String getTableName() {
        return null;
    }

    @Override
    protected String getColumnName() {
        return null;
    }

    @Override
    public void validateFieldDefinition(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        // A null maxRows skips the check and is stored as null; otherwise it is checked against
        // the range 1 to 999, so a value like 1000 adds an error to validationErrors.
        if (field.getMaxRows() != null) {
            ValidationUtil.validateBetween(ValidationUtil.validationField(field, CustomFieldValidationFields.MAX_ROWS), field.getMaxRows(), 1, 999, validationErrors);
        }
    }

    @Override
    public void insertFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
        // The current client id from the security context is mapped to the id written as CLIENT_ID
        // in every table this DAO touches.
        Long lhClientId = getLHClientId(user.getCurrentClientId());

        String sql = "INSERT INTO V_CDTABLEATTR (CLIENT_ID, ID, MAXROWS)  VALUES (:lhClientId, :attrId, :maxRows)";

        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("attrId", field.getAttrId())
                .addValue("maxRows", field.getMaxRows());
        jdbcTemplate.update(sql, source);
        // The attribute row, the container reference and the audit row are written in that order,
        // all with the same client id, attribute id and revision.
        insertContainerReference(lhClientId, field.getAttrId(), revisionId);
        audit(lhClientId, field, revisionId);
    }

    /**
     * Both insert and update call this, so every save leaves a row in V_CDTABLEATTR_AUD holding
     * that revision's maxRows.
     */
    private void audit(Long lhClientId, CustomFieldDTO fieldDTO, Long revisionId) {
        String sql = "INSERT INTO V_CDTABLEATTR_AUD (CLIENT_ID, ID, MAXROWS, REV)  VALUES (:lhClientId, :attrId, :maxRows, :revisionId)";

        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("attrId", fieldDTO.getAttrId())
                .addValue("maxRows", fieldDTO.getMaxRows())
                .addValue("revisionId", revisionId);
        jdbcTemplate.update(sql, source);
    }

    @Override
    public void updateFieldDefinition(SecurityContext user, long attrId, CustomFieldDTO field, Long revisionId) {
        Long lhClientId = getLHClientId(user.getCurrentClientId());

        // Only MAXROWS changes, and CLIENT_ID with ID selects the row. A null maxRows writes null.
        String sql = "UPDATE V_CDTABLEATTR SET MAXROWS = :maxRows  WHERE CLIENT_ID = :lhClientId AND ID = :attrId";

        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("attrId", attrId)
                .addValue("maxRows", field.getMaxRows());
        jdbcTemplate.update(sql, source);
        updateContainerReference(lhClientId, attrId, revisionId);
        audit(lhClientId, field, revisionId);
    }
}
