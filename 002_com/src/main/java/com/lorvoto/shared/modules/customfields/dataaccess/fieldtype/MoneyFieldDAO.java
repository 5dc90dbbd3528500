/*
 * Stores money custom fields: the amount and its currency code for each field value, plus
 * per-client limits for each field definition. Value rows go to V_CDMONEYFIELD, with the amount in
 * AMOUNT and the code in CURRENCY. Definition rows go to V_CDMONEYATTR, and every definition
 * insert or update also adds a row to V_CDMONEYATTR_AUD under the caller's revision id. The
 * inherited amount comparison is extended with a currency comparison, and value updates write and
 * log a change only when that combined check reports one. Every statement is keyed by the client
 * id returned from getLHClientId for the user's current client.
 */
package com.lorvoto.shared.modules.customfields.dataaccess.fieldtype;

import com.google.common.collect.Sets;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.ChangeLogDTO;
import com.lorvoto.shared.modules.customfields.ChangeLogQueue;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class MoneyFieldDAO extends NumericFieldDAO {

    @Override
    public Set<CustomFieldType> getCustomFieldTypes() {
        // Only the MONEY field type is served by this DAO.
        return Sets.immutableEnumSet(CustomFieldType.MONEY);
    }


    @Override
    public boolean isDirty(SecurityContext user, CustomFieldDTO field) {
        // The amount is checked first, so the currency comparison below runs only when the amount
        // is unchanged.
        boolean amountDirty = super.isDirty(user, field);
        if (!amountDirty) {
            // a changed currency also counts as a change
            String oldCurrency = field.getOldCurrencyCode();
            String newCurrency = field.getCurrencyCode();
            // No currency before or after counts as unchanged.
            if (oldCurrency == null && newCurrency == null) {
                return false;
            }
            if (oldCurrency != null && newCurrency != null) {
                // The comparison is an exact, case-sensitive equals, so "USD" against "usd" counts
                // as a change.
                return !oldCurrency.equals(newCurrency);
            }
            // Reached when exactly one side is null, for example an old null and a new "EUR",
            // which counts as a change.
            return true;
        } else {
            return amountDirty;// amount itself changed
        }

    }

    @Override
    public void insertFieldValue(ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field) {
        // Table and column names come from getTableName and getColumnName and are formatted into
        // the SQL, while all values are bound as named parameters.
        String sql = "INSERT INTO %s (CLIENT_ID, CD_ATTR_ID, ID, %s, CURRENCY) VALUES (:clientId, :attrId, :id, :value, :currency) ".formatted(getTableName(), getColumnName());

        Long lhClientId = getLHClientId(user.getCurrentClientId());
        log.debug(sql);

        // When the field carries no currency, the user's preferred currency is stored instead.
        String currency = (field.getCurrencyCode() != null) ? field.getCurrencyCode() : user.getPreferredCurrencyCode();

        jdbcTemplate.update(sql, new MapSqlParameterSource("clientId", lhClientId).addValue("attrId", field.getAttrId()).addValue("id", field.getFieldId()).addValue("value", field.getValue()).addValue("currency", currency));

    }

    @Override
    public void updateFieldValue(ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field) {
        // This calls the overriding isDirty in this class, so a change to the currency alone also
        // triggers the update.
        boolean isAmountDirty = isDirty(user, field);
        if (isAmountDirty) {
            // Rows are matched on client and field id only.
            String sql = "UPDATE %s SET %s = :value, CURRENCY = :currency WHERE CLIENT_ID = :clientId AND ID = :fieldId".formatted( getTableName(), getColumnName());
            log.debug("{} : {}", field.getName(), sql);
            // This uses the same currency fallback as the insert path, so the currency column is
            // filled from the same source.
            String currency = (field.getCurrencyCode() != null) ? field.getCurrencyCode() : user.getPreferredCurrencyCode();
            jdbcTemplate.update(sql, new MapSqlParameterSource().addValue("clientId", getLHClientId(user.getCurrentClientId())).addValue("value", field.getValue()).addValue("fieldId", field.getFieldId()).addValue("currency", currency));

            // A change-log entry is queued only when a row was actually written, and it is marked
            // as a modification.
            ChangeLogDTO changeLogDTO = addChangeLog(user, changeLogQueue,field);
            changeLogDTO.setRevisionType(RevisionType.MOD);
        } else {
            log.info("{} Value did not change", field.getName());
        }
    }

    @Override
    protected String getTableName() {
        return "V_CDMONEYFIELD";
    }

    @Override
    protected String getColumnName() {
        return "AMOUNT";
    }

    @Override
    public void insertFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
        Long lhClientId = getLHClientId(user.getCurrentClientId());
        String sql = "INSERT INTO V_CDMONEYATTR (CLIENT_ID, ID, MINVALUE, MAXVALUE, MAXSCALE, ALLOWNONE)  VALUES (:lhClientId, :attrId, :minValue, :maxValue, :maxScale, :allowNone)";
        jdbcTemplate.update(sql,
                new MapSqlParameterSource("lhClientId", lhClientId).addValue("attrId", field.getAttrId())
                        .addValue("minValue", field.getMinValue()).addValue("maxValue", field.getMaxValue())
                        .addValue("maxScale", field.getMaxScale()).addValue("allowNone", field.isAllowNone()));

        // Writes the audit copy only after the definition row has been inserted.
        audit(lhClientId,field,revisionId);

    }

    /**
     * Each call inserts a new audit row with the definition's current limits and allowNone flag,
     * keyed by client, the field's attr id and the revision.
     */
    private void audit(Long lhClientId, CustomFieldDTO field, Long revisionId) {
        String sqlAudit="INSERT INTO V_CDMONEYATTR_AUD (CLIENT_ID, ID, REV, ALLOWNONE, MINVALUE, MAXVALUE, MAXSCALE) VALUES (:lhClientId, :attrId, :revisionId, :allowNone, :minValue, :maxValue, :maxScale)\n";
        jdbcTemplate.update(sqlAudit,
                new MapSqlParameterSource("lhClientId", lhClientId).addValue("attrId", field.getAttrId())
                        .addValue("revisionId", revisionId).addValue("allowNone", field.isAllowNone())
                        .addValue("minValue", field.getMinValue()).addValue("maxValue", field.getMaxValue()).addValue("maxScale", field.getMaxScale()));

    }

    @Override
    public void updateFieldDefinition(SecurityContext user, long attrId, CustomFieldDTO field, Long revisionId) {
        Long lhClientId = getLHClientId(user.getCurrentClientId());
        // The WHERE clause uses the attrId argument rather than the attr id held on the field.
        String sql = "UPDATE V_CDMONEYATTR SET ALLOWNONE = :allowNone , MINVALUE = :minValue , MAXVALUE = :maxValue , MAXSCALE = :maxScale WHERE CLIENT_ID = :lhClientId AND ID = :attrId";

        jdbcTemplate.update(sql,
                new MapSqlParameterSource("lhClientId", lhClientId).addValue("attrId", attrId)
                        .addValue("allowNone", field.isAllowNone()).addValue("minValue", field.getMinValue())
                        .addValue("maxValue", field.getMaxValue()).addValue("maxScale", field.getMaxScale()));

        // Writes the audit copy only after the definition row has been updated.
        audit(lhClientId,field,revisionId);

    }

    @Override
    protected void createValidationException(CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        // Records one validation error with code INVALID_CURRENCY_VALUE, and the message includes
        // the rejected raw value.
        ValidationUtil.addValidationError(ValidationUtil.validationField(field), "Invalid currency amount " + field.getValue(), ErrorCode.INVALID_CURRENCY_VALUE, validationErrors);
    }
}
