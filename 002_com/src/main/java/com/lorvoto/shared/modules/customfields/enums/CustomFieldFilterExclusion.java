/*
 * Names the two exclusions a custom field filter may apply.
 */
package com.lorvoto.shared.modules.customfields.enums;

public enum CustomFieldFilterExclusion {
    EXCLUDE_INACTIVE,
    EXCLUDE_BASED_ON_FIELD_CONFIGURATION,
}
