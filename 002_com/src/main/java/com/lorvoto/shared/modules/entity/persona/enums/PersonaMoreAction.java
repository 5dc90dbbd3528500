package com.lorvoto.shared.modules.entity.persona.enums;

/**
 * The status actions that can be applied to several personas at once.
 */
public enum PersonaMoreAction {
    ACTIVATE_PERSONA,
    INACTIVATE_PERSONA
}
