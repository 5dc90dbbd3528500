/*
 * Holds the outcome of reassigning one matter's contact and turns its flags and before/after
 * contact ids into a user-facing error message. getErrorReason checks, in order, whether the user
 * has rights, whether the assignee is allowed, whether the contact is unchanged and whether it is
 * invalid. A null result means no error was found.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.modules.matters.enums.MatterContactRoleType;

import lombok.Getter;
import lombok.Setter;

import java.util.Objects;

import org.apache.commons.lang3.NotImplementedException;

// The String setters are woven with SanitizeHtmlAdvice.
@Setter
@Getter
public class ReassignResult {
    private Long matterId;
    private String clientCaseId;
    private String matterTitle;
    private Long contactOfficeId;
    private String contactOfficeName;
    private Long contactIdBeforeUpdate;
    private String contactNameBeforeUpdate;
    private Long contactIdAfterUpdate;
    private String contactNameAfterUpdate;
    private boolean userHasRights;
    private boolean assigneeAllowed;
    private boolean invalidContact;

    /**
     * Returns null when the user has rights, the assignee is allowed, and the contact changed and
     * is valid. Missing rights is checked before a disallowed assignee, so when both flags are
     * false the access message is returned.
     */
    public String getErrorReason(MatterContactRoleType role) {
        String reason = null;
        if (isUserHasRights() && isAssigneeAllowed()) {
            // A null contactIdBeforeUpdate (no contact before) counts as a change. An unchanged
            // contact is reported ahead of invalidContact.
            if (Objects.equals(contactIdBeforeUpdate, contactIdAfterUpdate)) {
                reason = "The selected Assignee is already assigned to this matter";
            } else if (isInvalidContact()) {
                reason = getInvalidContactReasonString(role);
            }
        } else {
            reason = isUserHasRights() ? "The selected Assignee does not have the required role on this matter"
                    : "You do not have sufficient access to perform reassign on this matter";
        }
        return reason;
    }

    /**
     * Only BUDGET_CONTACT has a message. Any other role throws NotImplementedException, which
     * reaches callers of getErrorReason whenever invalidContact is set for that role.
     */
    private String getInvalidContactReasonString(MatterContactRoleType role) {
        switch (role) {
            case BUDGET_CONTACT:
                return "Budget Contact cannot be the same user as the Second Budget Approver";
            default:
                throw new NotImplementedException("Invalid Contact Reason Not Implemented.");
        }
    }
}
