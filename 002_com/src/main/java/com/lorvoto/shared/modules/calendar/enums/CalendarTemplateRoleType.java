/*
 * Lists the roles a calendar template can name, each as a stored role code and a display
 * description. Jackson writes a role as an object of roleId and roleDescription, and fromString
 * builds a role from an incoming code.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CalendarTemplateRoleType {

    BUDGET_CONTACT("CLBDCT", "Client Budget Contact"),
    CALENDAR_ADMINISTRATOR("CALADM", "Calendar Admin"),
    CLIENT_OFFICE("CLDOFF", "Client Office (Org Structure)"),
    CORPORATE_ADMINISTRATOR("CATADM", "Corporate Admin"),
    INVOICE_CONTACT("MTBLIN", "Invoice Contact"),
    MATTER_ASSIGN("MTASGN", "Matter Assign"),
    MATTER_CONTACT("MTCSCT", "Matter Contact"),
    MATTER_SETUP("MTSTUP", "Matter Setup"),
    MATTER_VIEW_ADMINISTRATOR("MTADMN", "Matter View Admin"),
    REVENUE_CONTACT("CLRVIN", "Revenue Contact"),
    WORKFLOW_ADMINISTRATOR("WKADMN", "Workflow Admin");

    private final String roleId;
    private final String roleDescription;

    CalendarTemplateRoleType(String roleId, String description) {
        this.roleId = roleId;
        // The constructor parameter is named description but fills roleDescription, the field the
        // getter exposes.
        roleDescription = description;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleDescription() {
        return roleDescription;
    }

    @JsonCreator
    public static CalendarTemplateRoleType fromString(String roleId) {
        // Matches the code exactly, so "CALADM" gives CALENDAR_ADMINISTRATOR; null or an unknown
        // code gives null.
        return Arrays.stream(CalendarTemplateRoleType.values()).filter(value -> value.roleId.equals(roleId)).findFirst().orElse(null);
    }
}
