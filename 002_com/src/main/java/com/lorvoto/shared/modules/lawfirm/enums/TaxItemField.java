/*
 * Lists the tax item fields that validation can report on, each carrying a column name and a
 * display label. The enum serves as a ValidationField whose id is the constant name and whose
 * description is the label, and displayNameFromString turns a column name back into its label.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.validation.ValidationField;

/**
 * Jackson writes each constant as a JSON object built from its getters rather than as a bare name
 * string.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TaxItemField implements ValidationField {
    TAX_NAME("ti_lfo_name", "Tax Name"),
    TAX_DESCRIPTION("ti_lfo_desc", "Description"),
    TAX_TYPE("tax_type", "Tax Type"),
    CHARGE_TYPE("charge_type", "Charge Type"),
    TAX_RATE("ti_lfo_tax_rate", "Tax Rate"),
    WITHHOLD_IND("withhold_ind", "Withhold Tax"),
    TAX_ON_TAX_ITEM_ID("parent_ti_lfo_id", "Tax on Tax Item"),
    LAW_FIRM_TAX_PAYER_ID("ti_lfo_taxpayer_id", "Law Firm Tax ID"),
    LAW_FIRM_OFFICE_TAX_PAYER_ID("lfo_taxpayer_id", "Law Firm Office Tax ID"),
    STATE("state_id", "Taxing State / Province"),
    DEFAULT_TAX_ITEM("default_ind", "Use as Office Default"),
    TAX_ITEM("tax_item_lfo_group.tax_type", "Tax Item"),
    TAX_ALIAS("tax_alias", "Tax Alias"),
    COUNTRY("country_code", "Taxing Country");

    private String columnName;
    private String displayName;

    TaxItemField(String columnName, String displayName) {
        this.columnName = columnName;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * For example "state_id" yields "Taxing State / Province"; unknown or null column names return
     * null.
     */
    public static String displayNameFromString(final String columnName) {
        for (TaxItemField field : values()) {
            if (field.getColumnName().equals(columnName)) {
                return field.getDisplayName();
            }
        }
        return null;
    }

    @Override
    public String getFieldId() {
        return name();
    }

    @Override
    public String getFieldDescription() {
        return getDisplayName();
    }
}
