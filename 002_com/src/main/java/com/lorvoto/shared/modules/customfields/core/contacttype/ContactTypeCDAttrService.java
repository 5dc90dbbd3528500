/*
 * Presents the contact-type DAO as an AuditedDAOService keyed by String, giving back both the DAO
 * and the current set of contact-type GUIDs linked to an attribute.
 */
package com.lorvoto.shared.modules.customfields.core.contacttype;

import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAOService;

import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class ContactTypeCDAttrService implements AuditedDAOService<String> {
    private final ContactTypeCDAttrDAO contactTypeCDAttrDAO;
    public ContactTypeCDAttrService(final ContactTypeCDAttrDAO contactTypeCDAttrDAO) {
        this.contactTypeCDAttrDAO = contactTypeCDAttrDAO;
    }

    @Override
    public Set<String> getCurrentCollection(final Long attrId, final Long lhClientId) {
        // Collecting into a Set drops duplicate GUIDs and any order the DAO's stream had.
        try (var guids = contactTypeCDAttrDAO.getContactTypeGuidsForCDAttr(attrId, lhClientId)) {
            return guids.collect(Collectors.toSet());
        }
    }

    @Override
    public ContactTypeCDAttrDAO getDao() {
        return contactTypeCDAttrDAO;
    }
}
