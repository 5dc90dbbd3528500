/*
 * Lists the kinds of custom field, each tied to a storage data type from CustomDataType and a
 * display label, and some to an extra alternate name. Several field kinds share one data type, so
 * going from a field kind to its data type loses detail. A static block fills a case-insensitive
 * map from lowercased constant names and alternate names, which fromString reads. getDbValue gives
 * the alternate name when there is one, and fromString accepts either form back.
 */
package com.lorvoto.shared.modules.common.customdata.enums;

import com.lorvoto.shared.modules.code.CodeValue;

import java.util.HashMap;
import java.util.Map;

public enum CustomFieldType implements CodeValue {

    CHECKBOX_SINGLE(CustomDataType.BOOLEAN, "Checkbox"),
    STRING(CustomDataType.STRING,"Single Line Text"),
    EMAIL_ADDRESS(CustomDataType.STRING,"Email", "EMAIL"),
    PHONE_NUMBER(CustomDataType.STRING,"Phone Number", "PHONE"),
    POSTAL_CODE(CustomDataType.STRING,"Zip Code", "POSTALCODE"),
    URL(CustomDataType.STRING,"URL"),
    ALLOC_CONTACT_ID(CustomDataType.STRING, "Allocation Contact Id"),
    GUID(CustomDataType.GUID,"Guid"),
    CLIENT_OFFICE(CustomDataType.GUID, "Client Office"),
    MATTER_CONTACT(CustomDataType.GUID, "Matter Contact"),
    INVOICE_CONTACT(CustomDataType.GUID, "Invoice Contact"),
    MATTER_TYPE(CustomDataType.GUID, "Matter Type"),
    MATTER_ID(CustomDataType.NUMERIC, "Matter ID"),
    INTAKE_OWNER(CustomDataType.NUMERIC, "Intake Owner"),
    MATTER_CURRENCY(CustomDataType.STRING, "Matter Currency"),
    CONTACT(CustomDataType.GUID, "Contact"),
    CONTACT_GROUP(CustomDataType.GUID, "Contact Group"),
    LONG(CustomDataType.NUMERIC,"Long"),
    TEXT(CustomDataType.TEXT,"Text"), //This represents multi line plain text
    RICHTEXT(CustomDataType.RICHTEXT,"Rich Text"),
    NUMERIC(CustomDataType.NUMERIC,"Numeric"),
    PERCENTAGE(CustomDataType.NUMERIC,"Percentage"),
    MONEY(CustomDataType.MONEY,"Money"),
    DATEONLY(CustomDataType.DATEONLY,"Date"),
    DATETIME(CustomDataType.DATETIME,"Date & Time"),
    //All of these types below are options.  The values are attached to the option
    OPTION(CustomDataType.OPTION,"Dropdown", "DROPDOWN"),
    RELATED_DROPDOWN(CustomDataType.OPTION, "Related Dropdown"),
    LOOKUP(CustomDataType.OPTION, "Lookup"),
    RADIO(CustomDataType.OPTION,"Radio"),
    MULTI_OPTION(CustomDataType.OPTION, "Multi-Dropdown", "MULTI_DROPDOWN"),
    MULTI_CHECKBOX(CustomDataType.OPTION,"Multi-Checkbox"),
    MULTI_LOOKUP(CustomDataType.OPTION,"Multi-Lookup"),

    //All of these types are objects.  They do not contain values
    VOID(CustomDataType.VOID, "Container"),
    TABLE(CustomDataType.VOID, "Table"),
    BLOCK(CustomDataType.VOID, "Block"),
    SECTION_HEADER(CustomDataType.VOID, "Section Header"),
    SECTION(CustomDataType.VOID, "Section")
    ;


    private String description;
    private CustomDataType dataType;
    /**
     * Null for constants built with the two-argument constructor.
     */
    private String alternateType;

    /**
     * Keys are lowercased, and a later put with the same key replaces the earlier entry.
     */
    private static final Map<String, CustomFieldType> fieldTypeMap = new HashMap<>();

    static {
        // Runs after every constant is constructed, so alternateType is already set here.
        for(CustomFieldType fieldType: values()) {
            fieldTypeMap.put(fieldType.name().toLowerCase(), fieldType);
            if(fieldType.alternateType != null) {
                fieldTypeMap.put(fieldType.alternateType.toLowerCase(), fieldType);
            }
        }
    }

    private CustomFieldType(CustomDataType dataType, String description) {
        this.dataType = dataType;
        this.description = description;
    }

    private CustomFieldType(CustomDataType dataType, String description, String alternateType) {
        this(dataType, description);
        this.alternateType = alternateType;
    }

    public String getCode() {
        return this.name();
    }

    public String getDescription() {
        return this.description;
    }

    public static CustomFieldType fromString(String fieldTypeString) {
        // A null argument throws NullPointerException from toLowerCase. For example, "Dropdown"
        // becomes "dropdown" and resolves to OPTION, and so does "OPTION".
        CustomFieldType customFieldType = fieldTypeMap.get(fieldTypeString.toLowerCase());
        if(customFieldType == null) {
            // Unknown names throw rather than return null, unlike fromDescription.
            throw new IllegalArgumentException("Unable to find a CustomFieldType for " + fieldTypeString);
        }
        return customFieldType;
    }

    public static CustomFieldType fromDescription(String description) {
        for(CustomFieldType fieldType: values()) {
            // Matching is exact and case-sensitive and returns the first hit, so "Date & Time"
            // gives DATETIME but "date & time" gives null.
            if(fieldType.getDescription().equals(description)) {
                return fieldType;
            }
        }
        return null;
    }

    public CustomDataType getDataType() {
        return dataType;
    }

    public String getDbValue() {
        // For example, EMAIL_ADDRESS gives "EMAIL" and URL gives "URL". fromString maps both of
        // these back to the same constant.
        if(this.alternateType != null) {
            return this.alternateType;
        } else {
            return this.name();
        }
    }

    //Some fields, that normally can only select one value, can have multiple selections
    //while these are marked as dynamic.
    public boolean isMultiSelect(boolean isDynamicSelect) {
        switch (this) {
            case RELATED_DROPDOWN:
                // Only RELATED_DROPDOWN depends on the flag. The multi kinds are always
                // multi-select, and every other kind never is.
                if(isDynamicSelect) {
                    return true;
                }
                return false;
            case MULTI_OPTION:
            case MULTI_CHECKBOX:
            case MULTI_LOOKUP:
                return true;
            default: return false;
        }
    }
}
