/*
 * Lists the intake actions, each with a short action id and a display description; JSON reading
 * goes through IntakeActionDeserializer, which resolves the object's actionId through fromString,
 * and the OBJECT shape writes a constant as an object.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = IntakeActionDeserializer.class)
public enum IntakeAction {
    CLOSE_INTAKE("CLSINT", "Close Intake"),
    CONVERT_TO_MATTER("CONTMT", "Convert to Matter");

    private final String actionId;
    private final String description;

    IntakeAction(final String actionId, final String description) {
        this.actionId = actionId;
        this.description = description;
    }

    public String getActionId() {
        return actionId;
    }

    public String getDescription() {
        return description;
    }

    @JsonCreator
    public static IntakeAction fromString(final String actionId) {
        return Arrays.stream(IntakeAction.values())
                .filter(value -> value.getActionId().equals(actionId))
                .findFirst()
                .orElse(null);
    }
}
