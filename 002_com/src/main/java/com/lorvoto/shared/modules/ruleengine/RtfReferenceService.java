package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;

import org.springframework.stereotype.Service;

/**
 * Tells which module the rich-text field of a message action refers to.
 */
@Service
public class RtfReferenceService {

    /**
     * A rich-text field refers to the module of the data class it is defined for, with amounts in
     * the given currency; null when the field or the data class is unknown.
     */
    public CustomFieldReferenceModuleDTO getReferenceModules(Long attrId, String currencyIsoCode, DataClass dataClass) {
        if (attrId == null || dataClass == null) {
            return null;
        }
        return new CustomFieldReferenceModuleDTO(dataClass.name(), currencyIsoCode);
    }
}
