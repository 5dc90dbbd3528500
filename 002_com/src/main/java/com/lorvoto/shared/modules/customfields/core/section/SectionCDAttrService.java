/*
 * Spring service that hands SectionCDAttrDAO to the audited-service contract and loads the current
 * rows for an attribute and client as a set of InsertSectionCDAttrDTO.
 */
package com.lorvoto.shared.modules.customfields.core.section;

import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAOService;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class SectionCDAttrService implements AuditedDAOService<InsertSectionCDAttrDTO> {

	private final SectionCDAttrDAO dao;

	@Override
	public AuditedDAO<InsertSectionCDAttrDTO> getDao() {
		return dao;
	}

	@Override
	public Set<InsertSectionCDAttrDTO> getCurrentCollection(Long attrId, Long lhClientId) {
		// The try-with-resources closes the DAO stream once collected, and identical rows collapse
		// in the set because record equality covers row, col and sectionId.
		try (Stream<InsertSectionCDAttrDTO> rows = dao.getSectionGuidsByAttrId(attrId, lhClientId)) {
			return rows.collect(Collectors.toSet());
		}
	}
}
