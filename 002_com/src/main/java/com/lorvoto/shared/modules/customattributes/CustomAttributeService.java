/*
 * Fronts CustomAttributeDAO with Spring-injected access, mostly passing calls straight through.
 * The authority-limit methods first look up the id of a fixed attribute, then read or write that
 * attribute's value for a parent and user entity pair under the "CLBLIN" code.
 * getCustomAttributeValues sorts the DAO's values by group row id before numbering their rows, and
 * the numbering depends on that order.
 */
package com.lorvoto.shared.modules.customattributes;

import com.lorvoto.shared.modules.common.DataClass;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Public methods are wrapped by the ServiceLogger aspect.
 */
@Service
public class CustomAttributeService {

	@Autowired
	private CustomAttributeDAO customAttributeDAO;

	public Optional<Long> getCustomAttributeId(CustomAttribute attribute) {
		return customAttributeDAO.getCustomAttributeId(attribute);
	}

	public List<CustomAttributeOptionDTO> getCustomAttributeOptions(Long customAttributeId) {
		return customAttributeDAO.getCustomAttributeOptions(customAttributeId);
	}

	/**
	 * Invoice Authority Limit of User on a specific EntityGroup
	 */
	public Optional<Long> getInvoiceAuthorityLimit(Long parentEntityId, Long userEntityId) {
		Optional<Long> attributeId = customAttributeDAO.getCustomAttributeId(CustomAttribute.INVOICE_AUTH_AMOUNT);
		// If no id is found for the attribute, get() throws NoSuchElementException instead of
		// passing on an empty Optional.
		return customAttributeDAO.getCustomAttributeValue(parentEntityId, userEntityId, "CLBLIN", attributeId.get());
	}

	public void updateInvoiceAuthorityLimit(Long parentEntityId, Long userEntityId, Long value) {
		// The short form passes no event id and sets insertRole to true.
		updateInvoiceAuthorityLimit(parentEntityId, userEntityId, value, null, true);
	}

	public void updateInvoiceAuthorityLimit(Long parentEntityId, Long userEntityId, Long value, Long eventId, boolean insertRole) {
		Optional<Long> attributeId = customAttributeDAO.getCustomAttributeId(CustomAttribute.INVOICE_AUTH_AMOUNT);
		// Invoice limits are stored under the LPLGBL data class, while matter limits below use
		// LPMTTR.
		customAttributeDAO.updateCustomAttributeValue(parentEntityId, userEntityId, "CLBLIN",
				attributeId.get(), null, value, DataClass.LPLGBL.name(), eventId, null, insertRole);
	}

	/**
	 * Matter Authority Limit of User for a Specific Entity group
	 */
	public Optional<Long> getMatterAuthorityLimit(Long parentEntityId, Long userEntityId) {
		Optional<Long> attributeId = customAttributeDAO.getCustomAttributeId(CustomAttribute.MATTER_AUTH_AMOUNT);
		return customAttributeDAO.getCustomAttributeValue(parentEntityId, userEntityId, "CLBLIN", attributeId.get());
	}

	public void updateMatterAuthorityLimit(Long parentEntityId, Long userEntityId, Long value) {
		updateMatterAuthorityLimit(parentEntityId, userEntityId, value, null, true);
	}

	public void updateMatterAuthorityLimit(Long parentEntityId, Long userEntityId, Long value, Long eventId, boolean insertRole) {
		Optional<Long> attributeId = customAttributeDAO.getCustomAttributeId(CustomAttribute.MATTER_AUTH_AMOUNT);
		customAttributeDAO.updateCustomAttributeValue(parentEntityId, userEntityId, "CLBLIN",
				attributeId.get(), null, value, DataClass.LPMTTR.name(), eventId, null, insertRole);
	}

	public EntityCustomAttributeDTO getEntityCustomAttributeValue(Long instanceId, Long ecaId, String origDataClassId, Long groupRowId) {
		return customAttributeDAO.getEntityCustomAttributeValue(instanceId, ecaId, origDataClassId, groupRowId);
	}

	public Optional<Long> updateCustomAttributeValue(Long identityId, Long instanceId, Long ecaId,
			String attribShortValue, String attribLongValue, Long ecaGroupRowId, Long userId, String origDataClassId, Long clientId) {

		return customAttributeDAO.updateCustomAttributeValue(identityId, instanceId, ecaId, attribShortValue, attribLongValue,
				ecaGroupRowId, userId, origDataClassId, clientId);

	}

	public List<CustomAttributeValueDTO> getCustomAttributeValues(String objectGuid, DataClass dataClass, List<String> guidList) {
		List<CustomAttributeValueDTO> customAttributeValues = customAttributeDAO.getCustomAttributeValues(objectGuid, dataClass, guidList);
		// Sorting happens in place, so the DAO must return a modifiable list. With nulls first,
		// values that have no group row id lead the list and get no row sequence.
		Collections.sort(customAttributeValues, Comparator.comparing(CustomAttributeValueDTO::getEcaGroupRowId, Comparator.nullsFirst(Comparator.naturalOrder())));
		populateRowSequences(customAttributeValues);
		return customAttributeValues;
	}

	// Numbers each distinct group row (values are sorted by group row id) starting from 1
	private void populateRowSequences(List<CustomAttributeValueDTO> customAttributeValues) {
		// Starting the previous id at -1 lets the first non-null group row id open sequence 1. For
		// example, ids null, 5, 5, 9 give no sequence, 1, 1, 2.
		int rowSequenceId = 0;
		Long prevEcaGroupRowId = -1L;
		for (CustomAttributeValueDTO value : customAttributeValues) {
			if (value.getEcaGroupRowId() != null) {
				// Because the list is sorted ascending, an equal id stays in the current sequence
				// and a larger id opens the next one.
				if (value.getEcaGroupRowId() > prevEcaGroupRowId) {
					rowSequenceId++;
					prevEcaGroupRowId = value.getEcaGroupRowId();
				}
				// Values with a null group row id skip this step and keep whatever row sequence
				// they already held.
				value.setRowSequenceId(rowSequenceId);
			}
		}
	}

}
