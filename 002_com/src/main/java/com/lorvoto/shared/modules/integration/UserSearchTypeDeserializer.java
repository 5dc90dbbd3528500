/*
 * Converts a string to a constant by its exact name through valueOf; labels or unknown names throw
 * IllegalArgumentException.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.enums.EnumDeserializer;

public class UserSearchTypeDeserializer extends EnumDeserializer<UserSearchType> {
    @Override
    protected UserSearchType fromString(String string) {
        return UserSearchType.valueOf(string);
    }
}
