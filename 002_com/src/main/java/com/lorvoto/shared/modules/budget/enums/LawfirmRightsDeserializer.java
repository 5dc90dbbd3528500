/*
 * Supplies LawfirmRights.fromString to the base EnumDeserializer; unlike the other lookups here,
 * it returns NONE instead of null.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class LawfirmRightsDeserializer extends EnumDeserializer<LawfirmRights> {
    @Override
    protected LawfirmRights fromString(String input) {
        return LawfirmRights.fromString(input);
    }
}
