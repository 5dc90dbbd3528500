/*
 * Maps CustomDataType and CustomFieldType constants to small case numbers so
 * SharedCustomFieldService can switch on them. The tables are indexed by enum ordinal and filled
 * once in the static initializer. Any slot left at 0 selects the default branch of the matching
 * switch.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;

// Lookup tables for the enum switches in SharedCustomFieldService.
class SharedCustomFieldService$1 {
    /**
     * Declared without a value and assigned in the static block once the CustomDataType entries
     * are set.
     */
    static final int[] $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomFieldType;
    /**
     * Sized by values().length, so every ordinal has a slot, but only five of them get a nonzero
     * case number.
     */
    static final int[] $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomDataType = new int[CustomDataType.values().length];

    static {
        try {
            // Each entry has its own try, so a constant missing from the enum at run time throws
            // NoSuchFieldError and is skipped without losing the rest. For example, without
            // DATEONLY, LONG still maps to 2.
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomDataType[CustomDataType.DATEONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomDataType[CustomDataType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomDataType[CustomDataType.NUMERIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomDataType[CustomDataType.MONEY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomDataType[CustomDataType.STRING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomFieldType = new int[CustomFieldType.values().length];
        try {
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomFieldType[CustomFieldType.RELATED_DROPDOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomFieldType[CustomFieldType.MULTI_CHECKBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomFieldType[CustomFieldType.MULTI_LOOKUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomFieldType[CustomFieldType.MULTI_OPTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // This MONEY belongs to CustomFieldType and is case 5 here, while CustomDataType.MONEY
            // is case 4 in the other table.
            $SwitchMap$com$lxnx$shared$modules$common$customdata$enums$CustomFieldType[CustomFieldType.MONEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
