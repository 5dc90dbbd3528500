/*
 * Supplies the name-to-constant hook for the shared enum deserializer, so an unrecognised name
 * becomes ALL_FISCAL_YEAR.
 */
package com.lorvoto.shared.modules.matters.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class LawFirmAssignmentBudgetOptionDeserializer extends EnumDeserializer<LawFirmAssignmentBudgetOption> {

    protected LawFirmAssignmentBudgetOption fromString(String value) {
        return LawFirmAssignmentBudgetOption.fromString(value);
    }
}
