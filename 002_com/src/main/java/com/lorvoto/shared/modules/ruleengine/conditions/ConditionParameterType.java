/*
 * Maps each condition parameter type to its parameter name string; the single constant carries
 * "intakeAssigneeEntityId".
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

public enum ConditionParameterType {
    ASSIGN_INTAKE("intakeAssigneeEntityId");

    private final String parameterName;
    private ConditionParameterType(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getParameterName() {
        return parameterName;
    }
}
