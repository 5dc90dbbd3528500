package com.lorvoto.shared.modules.customfields;

/**
 * CONTROLLED_BY_NEW_UI overlaps other states, and any lock that blocks publishing counts as
 * RULES_LOCKED.
 */
public enum ConfigurationState {
    NONE,                   // publish is available
    PUBLISHING,             // publish in progress
    CLEARING,               // data clearing in progress
    RULES_LOCKED,           // rules have been published
    CONTROLLED_BY_NEW_UI    // all other buttons except refresh buttons in the UI are disabled; overlaps with other states, such as PUBLISHING, CLEARING or RULES_LOCKED
    
    // any lock that prevents publishing is a type of RULES_LOCKED
}
