package com.lorvoto.shared.modules.matters.enums;

import org.aspectj.lang.JoinPoint;

/**
 * Whether a participant role (plaintiff, defendant) must be filled on a matter; the code is the
 * value kept in the matter configuration.
 */
public enum ParticipantRoleRequirement {
    OPTIONAL("OPTIONAL");

    private String code;

    ParticipantRoleRequirement(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    // Body run by ParticipantRoleRequirement$AjcClosure1
    static final void setCode_aroundBody0(ParticipantRoleRequirement ajc$this, String code, JoinPoint joinPoint) {
        ajc$this.code = code;
    }
}
