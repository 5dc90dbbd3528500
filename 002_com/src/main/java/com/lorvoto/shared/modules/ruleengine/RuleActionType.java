/*
 * Lists the kinds of rule action, each with a display description, and exposes them as code values
 * whose code is the constant name. JSON writes each constant as an object instead of a bare name,
 * and RuleActionTypeDeserializer reads back either that object or a plain string.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.shared.modules.code.CodeValue;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = RuleActionTypeDeserializer.class)
public enum RuleActionType implements CodeValue {
    Hide("Hide"),
    Show("Show"),
    Required("Required"),
    Optional("Non-required"),
    SetAllowableOptions("Set Allowable Options"),
    SetOptionValue("Set Option Value"),
    Editable("Editable"),
    NonEditable("View only"),
    SetTextValue("Set Text Value"),
    SetMatterType("Set Matter Type"),
    SetContactOffice("Set Contact Office"),
    SetContactTypes("Set Contact Types"),
    SetContactGroupTypes("Set Contact Group Types"),
    ADD_TASK_TEMPLATE("Add Task Set"),
    ASSIGN_INTAKE("Assign Intake"),
    WORKFLOW_TASK_ASSIGN("Workflow Task Assign");

    private final String description;

    private RuleActionType(final String description) {
        this.description = description;
    }

    @Override
    public String getCode() {
        return name();
    }

    @Override
    public String getDescription() {
        return description;
    }

    public static RuleActionType fromString(final String source) {
        for (RuleActionType value : RuleActionType.values()) {
            // Compares constant names, ignoring case, and never descriptions: "settextvalue" gives
            // SetTextValue, while "Set Text Value" or null falls through to null.
            if (value.name().equalsIgnoreCase(source)) {
                return value;
            }
        }
        return null;
    }
}
