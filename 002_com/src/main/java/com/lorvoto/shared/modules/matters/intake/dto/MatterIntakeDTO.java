/*
 * Extends the matter edit payload with intake data: custom field sections, the guid of a changed
 * field, a document-required flag with a document count, and a flag for a UI user-group rule. It
 * adds only plain accessors.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.Securable;

import java.util.List;

public class MatterIntakeDTO extends MatterEditDTO implements Securable {
    private List<CustomFieldSectionDTO> customSections;
    /**
     * Holds a single guid string, so it names at most one changed field at a time.
     */
    private String changedFieldGuid;
    private boolean documentRequiredIndicator;
    /**
     * The count and the required flag are set on their own; nothing here checks that a count above
     * 0 exists when documents are required.
     */
    private  int documentCount;
    /**
     * Defaults to false, so the rule is off unless set to true.
     */
    private boolean applyUIUserGroupRule;

    public List<CustomFieldSectionDTO> getCustomSections() {
        return customSections;
    }

    public void setCustomSections(List<CustomFieldSectionDTO> customSections) {
        this.customSections = customSections;
    }

    public String getChangedFieldGuid() {
        return changedFieldGuid;
    }

    public void setChangedFieldGuid(String changedFieldGuid) {
        this.changedFieldGuid = changedFieldGuid;
    }

    /**
     * This boolean accessor uses the get prefix, unlike isApplyUIUserGroupRule.
     */
    public boolean getDocumentRequiredIndicator() {
        return documentRequiredIndicator;
    }

    public void setDocumentRequiredIndicator(boolean documentRequiredIndicator) {
        this.documentRequiredIndicator = documentRequiredIndicator;
    }

    public int getDocumentCount() {
        return documentCount;
    }

    public void setDocumentCount(int documentCount) {
        this.documentCount = documentCount;
    }

    public boolean isApplyUIUserGroupRule() {
        return applyUIUserGroupRule;
    }

    public void setApplyUIUserGroupRule(boolean applyUIUserGroupRule) {
        this.applyUIUserGroupRule = applyUIUserGroupRule;
    }
}
