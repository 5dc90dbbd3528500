package com.lorvoto.shared.modules.ruleengine;

/**
 * The module a rich-text field refers to: the data class name and the currency code.
 */
public class CustomFieldReferenceModuleDTO {

    private final String dataClass;

    private final String currenyCode;

    public CustomFieldReferenceModuleDTO(String dataClass, String currenyCode) {
        this.dataClass = dataClass;
        this.currenyCode = currenyCode;
    }

    public String getDataClass() {
        return dataClass;
    }

    public String getCurrenyCode() {
        return currenyCode;
    }
}
