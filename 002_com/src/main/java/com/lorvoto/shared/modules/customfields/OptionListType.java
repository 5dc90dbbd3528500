/*
 * Kinds of option list; OptionListDTO defaults to LOCAL.
 */
package com.lorvoto.shared.modules.customfields;

public enum OptionListType {
    LOCAL, GLOBAL, SURVEY
}
