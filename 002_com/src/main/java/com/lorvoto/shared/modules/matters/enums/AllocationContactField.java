/*
 * Maps each allocation-contact attribute to a storage column name and a display label, and exposes
 * it as a ValidationField through getFieldId and getFieldDescription. Callers can turn a column
 * name into a label with displayNameFromString, or build a lookup from column name to constant
 * with getAllocationContactFieldsMap; both walk values() in declaration order. The OBJECT shape
 * makes Jackson write each constant as a JSON object of its getter values rather than as its bare
 * name.
 */
package com.lorvoto.shared.modules.matters.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.validation.ValidationField;

import java.util.HashMap;
import java.util.Map;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AllocationContactField implements ValidationField {
    LIMIT_AMOUNT("alloc_limit", "Limit Amount"),
    COST_SHARE("cost_share_ind", "Cost Share"),
    FEE_BALANCE_REMAINING("fee_br_ind", "Fee Balance Remaining"),
    EXPENSE_BALANCE_REMAINING("exp_br_ind", "Expense Balance Remaining"),
    FEE_SHARE_PERCENTAGE("fee_alloc_percent", "Fee Share Percentage"),
    EXPENSE_SHARE_PERCENTAGE("exp_alloc_percent", "Expense Share Percentage"),
    GL_CODE("gl_code", "GL Code"),
    DESCRIPTION("description", "Description"),
    CONTACT_ID("external_contact_id", "Contact ID"),
    CURRENCY_ID("currency_id", "Currency Id"),
    STATUS("active_ind", "Status"),
    PHONE_NUMBER("p_phone_num", "Phone Number"),
    PHONE_EXTENSION("p_phone_ext", "Phone Ext"),
    EMAIL_ADDRESS("alloc_contact_email", "Email Address"),
    CONTACT_NAME("entity_name", "Contact Name"),
    ADDRESS_ONE("p_addr_1", "Address 1"),
    ADDRESS_TWO("p_addr_2", "Address 2"),
    ADDRESS_THREE("p_addr_3", "Address 3"),
    CITY("p_city", "City"),
    STATE("p_state_code", "State"),
    ZIP_CODE("p_zip_code", "Zip Code"),
    SHARED_CONTACT("shared_contact_ind", "Shared Contact"),
    RESPONSIBLE_PARTY("responsible_party", "Responsible Party"),
    INSURED_EXPENSE_PAID("insured_expense_paid", "Insured Expense Paid"),
    INSURED_INDEMNITY_PAID("insured_indemnity_paid", "Insured Indemnity Paid"),
    CLIENT_EXPENSE_PAID("client_expense_paid", "Client Expense Paid"),
    CLIENT_INDEMNITY_PAID("client_indemnity_paid", "Client Indemnity Paid"),
    INSURED_EXCL_IND_FM_LMT_IND("insured_excl_ind_fm_lmt_ind", "Insured Excl Ind Fm Lmt Ind"),
    CLIENT_EXCL_IND_FM_LMT_IND("client_excl_ind_fm_lmt_ind", "Client Excl Ind Fm Lmt Ind"),
    WASTING_LIMIT("wasting_limit", "Wasting Limit"),
    TAX_SHARE_PERCENTAGE("tax_alloc_percent", "Tax Share Percentage"),
    TAX_BALANCE_REMAINING("tax_br_ind", "Tax Balance Remaining");

    private String columnName;
    private String displayName;

    private AllocationContactField(String columnName, String displayName) {
        this.columnName = columnName;
        this.displayName = displayName;
    }

    /**
     * Scans the constants one by one and compares the given name with each column name; null or an
     * unknown name returns null. Example: "fee_br_ind" yields "Fee Balance Remaining", while
     * "FEE_BALANCE_REMAINING" yields null, because constant names are not column names.
     */
    public static String displayNameFromString(String columnName) {
        for (AllocationContactField field : values()) {
            if (field.getColumnName().equals(columnName)) {
                return field.getDisplayName();
            }
        }
        return null;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getColumnName() {
        return this.columnName;
    }

    /**
     * Builds a new HashMap on each call, so a caller can change it without affecting other
     * callers. The 32 column names are distinct, so the map holds one entry per constant and no
     * put replaces an earlier one.
     */
    public static Map<String, AllocationContactField> getAllocationContactFieldsMap() {
        Map<String, AllocationContactField> fieldsMap = new HashMap<>();
        AllocationContactField[] fields = values();
        int length = fields.length;

        for (int i = 0; i < length; ++i) {
            AllocationContactField field = fields[i];
            fieldsMap.put(field.getColumnName(), field);
        }

        return fieldsMap;
    }

    /**
     * The ValidationField id is the constant name, so DESCRIPTION gives "DESCRIPTION", not its
     * column "description". The matching field description is the display label.
     */
    public String getFieldId() {
        return name();
    }

    public String getFieldDescription() {
        return displayName;
    }
}
