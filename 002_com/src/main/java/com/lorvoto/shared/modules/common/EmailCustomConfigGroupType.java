/*
 * Audience for an email config: internal users, law firm users, or both.
 */
package com.lorvoto.shared.modules.common;

public enum EmailCustomConfigGroupType {
    INTERNAL,
    LAWFIRM,
    BOTH
}
