/*
 * Supplies the role names currently linked to an attribute for one client, and exposes its DAO to
 * the AuditedDAOService contract.
 */
package com.lorvoto.shared.modules.customfields.core.role;

import static java.util.stream.Collectors.toSet;

import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAOService;

import java.util.Set;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class RoleCDAttrService implements AuditedDAOService<String> {

    private final RoleCDAttrDAO dao;

    @Override
    public Set<String> getCurrentCollection(final Long attrId, final Long lhClientId) {
        // Collecting to a set drops duplicate role names from the stream.
        try (var roles = dao.getRolesByAttrId(attrId, lhClientId)) {
            return roles.collect(toSet());
        }
    }

    @Override
    public RoleCDAttrDAO getDao() {
        return dao;
    }
}
