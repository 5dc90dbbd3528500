/*
 * Returns the division office GUIDs currently linked to an attribute for one client, collected
 * from the DAO's stream into a set, and hands that same DAO to the audited-DAO service contract.
 */
package com.lorvoto.shared.modules.customfields.core.divisionoffice;

import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAOService;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class DivisionOfficeCDAttrService implements AuditedDAOService<String> {
    private final DivisionOfficeCDAttrDAO dao;

    @Override
    public Set<String> getCurrentCollection(Long attrId, Long lhClientId) {
        // The try-with-resources closes the DAO stream whether collecting succeeds or throws;
        // repeated GUIDs collapse into one set entry.
        try (Stream<String> guids = dao.getDivisionOfficeGuidsByAttrId(attrId, lhClientId)) {
            return guids.collect(Collectors.toSet());
        }
    }

    @Override
    public AuditedDAO<String> getDao() {
        return dao;
    }
}
