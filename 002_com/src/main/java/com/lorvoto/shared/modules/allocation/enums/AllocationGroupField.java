/*
 * Maps allocation group database column names to display names and exposes each constant as a
 * ValidationField whose id is the constant name and whose description is the display name.
 * getDisplayNameFromString and getAllocationContactFieldsMap both scan values() to resolve a
 * column name. The first returns a single label, and the second builds a full lookup map from
 * column name to constant.
 */
package com.lorvoto.shared.modules.allocation.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.validation.ValidationField;

import java.util.HashMap;
import java.util.Map;

/**
 * Serialises each constant as a JSON object of its getter values rather than as its bare name.
 */
@JsonFormat(shape=JsonFormat.Shape.OBJECT)
public enum AllocationGroupField implements ValidationField {
    
    ALLOCATION_GROUP_NAME("alloc_group_name", "Allocation Group Name"),
    ALLOCATION_GROUP_CURRENCY("currency_id", "Allocation Group Currency"),
    ALLOCATION_GROUP_LEVEL("owner_entity_id", "Allocation Group Level"),
    COST_SHARE("cost_share_ind", "Cost Share"),

    FEE_BALANCE_REMAINING("fee_br_ind", "Fee Balance Remaining"),
    EXPENSE_BALANCE_REMAINING("exp_br_ind", "Expense Balance Remaining"),
    FEE_SHARE_PERCENTAGE("fee_alloc_percent", "Fee Share Percentage"), 
    EXPENSE_SHARE_PERCENTAGE("exp_alloc_percent", "Expense Share Percentage"), 
    CONTACT_ID("external_contact_id", "Contact ID"),
    STATUS("active_ind", "Status"), 
    ALLOC_GROUP_ID("alloc_group_id", "Allocation Group Id"),
    ALLOC_GROUP_DESCRIPTION("alloc_group_desc", "Allocation Group Description"),
    LEVEL_DEFAULT_IND("level_default_ind", "Level Default Indicator"), STATUS_ID("status_id", "Status Id"), USER_ID("user_id", "User Id"), LIMIT_AMOUNT("alloc_limit", "Limit Amount"),
    
    TAX_SHARE_PERCENTAGE("tax_alloc_percent", "Tax Share Percentage"), 
    TAX_BALANCE_REMAINING("tax_br_ind", "Tax Balance Remaining"),
    TAX_ALLOCATION("tax_alloc_ind", "Tax Allocation");
    
    private String columnName;
    private String displayName;
    
    private AllocationGroupField(String columnName, String displayName) {
        this.columnName = columnName;
        this.displayName = displayName;
    }

    /**
     * Linear scan in declaration order, comparing with the stored column name on the left:
     * "cost_share_ind" returns "Cost Share", while an unknown or null column name falls through to
     * null.
     */
    public static String getDisplayNameFromString(String columnName) {
        for (AllocationGroupField field : values()) {
            if (field.getColumnName().equals(columnName)) {
                return field.getDisplayName();
            }
        }
        return null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColumnName() {
        return columnName;
    }
    
    /**
     * Builds a new map on every call; the 19 column names are all distinct, so each constant gets
     * its own key, and a duplicate column name added later would overwrite the earlier constant.
     */
    public static Map<String, AllocationGroupField> getAllocationContactFieldsMap() {
        Map<String, AllocationGroupField> fieldsMap = new HashMap<String, AllocationGroupField>();
        
        for (AllocationGroupField field : values()) {
            fieldsMap.put(field.getColumnName() ,field);
        }
        
        return fieldsMap;
    }

    /**
     * The id is the constant name, such as "COST_SHARE", not the database column name.
     */
    @Override
    public String getFieldId() {
        return name();
    }

    @Override
    public String getFieldDescription() {
        return displayName;
    }
}
