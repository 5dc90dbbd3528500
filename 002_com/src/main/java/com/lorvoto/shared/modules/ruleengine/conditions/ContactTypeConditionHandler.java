/*
 * Builds the display text for a contact-type condition: type description, operator description,
 * then each GUID value turned into a contact type description and joined with ", ". Contact types
 * are fetched once per call under the caller's security context, and the private lookup resolves
 * every value against that one list.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.contacts.ContactTypeDTO;
import com.lorvoto.shared.modules.contacts.SharedContactService;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The implementation of {@link RuleConditionHandler} used to handle {@link RuleConditionType#CONTACT_TYPE}.
 */
@Component
public class ContactTypeConditionHandler implements RuleConditionHandler {

    @Autowired
    private SharedContactService sharedContactService;

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.CONTACT_TYPE;
    }

    @Override
    public String getDescription(SecurityContext securityContext, RuleConditionDTO condition) {
        StringBuilder sb = new StringBuilder();
        sb.append(condition.getRuleConditionType().getDescription())
                .append(" ")
                .append(condition.getOperator().getDescription())
                .append(" ");
        // With null GUID values nothing is fetched and the text ends in a trailing space; an empty
        // list still triggers the fetch but appends nothing.
        if (condition.getGuidValues() != null) {
            List<ContactTypeDTO> contactTypes = sharedContactService.getContactTypes(securityContext);

            sb.append(condition.getGuidValues().stream()
                    .map(guidValue -> getContactType(contactTypes, guidValue))
                    .collect(Collectors.joining(", ")));
        }

        return sb.toString();
    }


    /**
     * Resolution order is the GUID_ALL string first, then the first contact type whose GUID string
     * equals the value, else the raw value; e.g. [GUID_ALL, an unmatched value] gives "All Contact
     * Types, <that value>".
     */
    private String getContactType(List<ContactTypeDTO> contactTypes, String guidValue) {
        if (GUID.GUID_ALL.toString().equals(guidValue)) {
            return "All Contact Types";
        }
        // Matching compares toString output exactly, so a value differing only in letter case does
        // not match; with duplicate GUIDs the first in list order wins.
        ContactTypeDTO contactTypeDTO = contactTypes.stream()
                .filter(c -> c.getTypeGuid().toString().equals(guidValue))
                .findFirst().orElse(null);
        if (contactTypeDTO != null) {
            return contactTypeDTO.getDescription();
        }
        // An unmatched value is shown as the GUID itself.
        return guidValue;
    }
}
