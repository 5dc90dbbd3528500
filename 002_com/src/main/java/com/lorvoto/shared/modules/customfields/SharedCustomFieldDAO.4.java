package com.lorvoto.shared.modules.customfields;

import com.garvonia.util.GUID;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.slf4j.Logger;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {

	private static final Logger log;

	// Retries the call up to three times when it loses a deadlock.
	private static final Object shouldExcludeSection_aroundBody13$advice(SharedCustomFieldDAO dao,
			CustomFieldContainer customFieldContainer, CustomFieldSectionDTO section, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// The counter starts at zero and is raised before each try, so the first call runs as
		// attempt 1 and a deadlock on attempt 3 is the one that is rethrown.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(shouldExcludeSection_aroundBody12(dao,
						customFieldContainer, section, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				// The 250 ms pause comes before the limit check, so even the final failed attempt
				// waits before rethrowing; at worst the caller waits 750 ms over three tries.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final boolean shouldExcludeByGuid_aroundBody14(SharedCustomFieldDAO dao,
			Collection<String> fieldOrSectionGuidList, Collection<String> objectGuidList, String filterType,
			String objectName, String locationType, JoinPoint point) {
		// A field or section is limited only when both lists are non-empty and its list does not
		// hold the All role name; an empty list on either side means no restriction.
		if (!objectGuidList.isEmpty() && !fieldOrSectionGuidList.isEmpty()
				&& !fieldOrSectionGuidList.contains(CustomDataUserRole.All.name())) {
			// retainAll runs on a copy, so the caller's collection is never changed. For example,
			// a field list {A, B} and an object list {C} leave nothing in common, so the item is
			// excluded.
			List<String> listIntersection = new ArrayList<>(fieldOrSectionGuidList);
			listIntersection.retainAll(objectGuidList);
			if (listIntersection.isEmpty()) {
				log.debug("Excluding {} based on {}", objectName, filterType);
				return true;
			}
		}
		// An object with no GUIDs of its own is still excluded from a Matter Type filter that
		// names types, but only for the two locations accepted by excludeByMatterTypeForLocations.
		if ("Matter Type".equals(filterType) && objectGuidList.isEmpty() && !fieldOrSectionGuidList.isEmpty()
				&& dao.excludeByMatterTypeForLocations(locationType)) {
			log.debug("Excluding {} based on {}", objectName, filterType);
			return true;
		}

		return false;
	}

	private static final Object shouldExcludeByGuid_aroundBody15$advice(SharedCustomFieldDAO dao,
			Collection<String> fieldOrSectionGuidList, Collection<String> objectGuidList, String filterType,
			String objectName, String locationType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(shouldExcludeByGuid_aroundBody14(dao,
						fieldOrSectionGuidList, objectGuidList, filterType, objectName, locationType, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final boolean excludeByMatterTypeForLocations_aroundBody16(SharedCustomFieldDAO dao,
			String locationType, JoinPoint point) {
		// A null or blank location type gives false. Otherwise the value must match an enum name
		// exactly, including case.
		return StringUtils.isNotBlank(locationType)
				&& (CustomLocationType.MATTER_ADDITIONAL_INFO.name().equals(locationType)
						|| CustomLocationType.CUSTOM_LOCATION.name().equals(locationType));
	}

	private static final Object excludeByMatterTypeForLocations_aroundBody17$advice(SharedCustomFieldDAO dao,
			String locationType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(excludeByMatterTypeForLocations_aroundBody16(dao,
						locationType, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void processSectionAttributes_aroundBody18(SharedCustomFieldDAO dao, ResultSet rs,
			CustomFieldContainer customFieldContainer, JoinPoint point) {
		try {
			// Rows whose section is not in the container are skipped.
			while (rs.next()) {
				// getLong returns 0 for a SQL NULL, so a missing section id is looked up as 0.
				Long sectionId = rs.getLong("SECTION_ID");
				if (customFieldContainer.getSectionById(sectionId) != null) {
					final Long attributeId = rs.getLong("ATTR_ID");
					final AttributeSectionData attributeSectionData = new AttributeSectionData();
					attributeSectionData.setAttributeId(attributeId);
					attributeSectionData.setSectionGuid(rs.getString("SECTION_GUID"));
					attributeSectionData.setSectionId(sectionId);
					attributeSectionData.setColumn(rs.getInt("SECTION_COL"));
					attributeSectionData.setRow(rs.getInt("SECTION_ROW"));
					// Entries are keyed by attribute id, so how a second row for the same
					// attribute is stored depends on the container's map.
					customFieldContainer.getAttributeForSection().put(attributeId, attributeSectionData);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object processSectionAttributes_aroundBody19$advice(SharedCustomFieldDAO dao, ResultSet rs,
			CustomFieldContainer customFieldContainer, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				processSectionAttributes_aroundBody18(dao, rs, customFieldContainer, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final Multimap<Long, String> buildIdToStringMap_aroundBody20(SharedCustomFieldDAO dao, ResultSet rs,
			String key, String valueKey, JoinPoint point) {
		try {
			// An ArrayListMultimap keeps every value for an id, duplicates included, in row order.
			Multimap<Long, String> map = ArrayListMultimap.create();
			while (rs.next()) {
				final Long id = rs.getLong(key);
				final String idDetails = rs.getString(valueKey);
				// Rows holding the all-GUID marker are dropped. An id whose only rows carry that
				// marker never becomes a key, so it reads the same as an id with no rows. A null
				// value does not equal the marker and is stored.
				if (!GUID.GUID_ALL.getString().equals(idDetails)) {
					map.put(id, idDetails);
				}
			}
			return map;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object buildIdToStringMap_aroundBody21$advice(SharedCustomFieldDAO dao, ResultSet rs,
			String key, String valueKey, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = buildIdToStringMap_aroundBody20(dao, rs, key, valueKey, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void processCustomFields_aroundBody22(SharedCustomFieldDAO dao, ResultSet rs,
			CustomFieldContainer customFieldContainer, SecurityContext user, JoinPoint point) {
		try {
			while (rs.next()) {
				CustomFieldDTO customField = dao.populateCustomField(rs);
				// Legacy fields with no maximum length fall back to their input display width.
				if (customField.isLegacy() && customField.getMaxLength() == null) {
					customField.setMaxLength(customField.getInputDisplayWidth());
				}
				// Published data is never flagged dirty.
				if (customFieldContainer.getFilter().getPublishState() == PublishState.PUBLISHED) {
					customField.setDirty(false);
				}
				if (customField.getFieldType() == CustomFieldType.RELATED_DROPDOWN) {
					customField.setHasRules(true);
					// The parent is looked up in the container as this row is read, so it affects
					// multi-select only if it was processed on an earlier row.
					CustomFieldDTO parentField = customFieldContainer.getCustomFieldById(customField.getParentAttrId());
					if (parentField != null && parentField.isDynamicSelect()) {
						customField.setMultiSelect(true);
					}
				}
				if (customField.getFieldType() == CustomFieldType.SECTION_HEADER) {
					// A section header shows its default label as its value.
					customField.setValue(customField.getDefaultLabel());
				}

				final String attributeSetType = rs.getString("ATTR_SET_TYPE");
				// The data class must be set before processCustomField, which receives the
				// finished field.
				withDataClass(customField, attributeSetType, customFieldContainer.getDataClass());
				// Each field is handed on one at a time inside the row loop, after every
				// adjustment above.
				dao.processCustomField(user, customFieldContainer, customField);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object processCustomFields_aroundBody23$advice(SharedCustomFieldDAO dao, ResultSet rs,
			CustomFieldContainer customFieldContainer, SecurityContext user, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				processCustomFields_aroundBody22(dao, rs, customFieldContainer, user, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void withDataClass_aroundBody24(CustomFieldDTO customField, String attributeSetType,
			JoinPoint point) {
		// Here there is no fallback, so an unknown set type leaves the field's data class null.
		withDataClass(customField, attributeSetType, null);
	}

	private static final Object withDataClass_aroundBody25$advice(CustomFieldDTO customField, String attributeSetType,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				withDataClass_aroundBody24(customField, attributeSetType, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void withDataClass_aroundBody26(CustomFieldDTO customField, String attributeSetType,
			DataClass defaultDataClass, JoinPoint point) {
		// If fromDbValue returns null, the default data class is used, and that default may itself
		// be null.
		customField.setDataClass(
				Optional.ofNullable(AttributeSetType.fromDbValue(attributeSetType))
				.map(AttributeSetType::getDataClass)
				.orElse(defaultDataClass));
	}

	private static final Object withDataClass_aroundBody27$advice(CustomFieldDTO customField, String attributeSetType,
			DataClass defaultDataClass, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				withDataClass_aroundBody26(customField, attributeSetType, defaultDataClass, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void setDefaultValues_aroundBody28(SharedCustomFieldDAO dao, OptionListDTO optionListDTO,
			CustomFieldDTO customField, JoinPoint point) {
		// An empty default list leaves the field's current value unchanged.
		List<?> defaultValues = optionListDTO.getDefaultOptionValues();

		if (!defaultValues.isEmpty()) {
			// A multi-select field takes the whole default list, while a single-select field takes
			// only its first entry.
			customField.setValue(customField.isMultiSelect() ? defaultValues : defaultValues.get(0));
		}
	}

	private static final Object setDefaultValues_aroundBody29$advice(SharedCustomFieldDAO dao,
			OptionListDTO optionListDTO, CustomFieldDTO customField, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				setDefaultValues_aroundBody28(dao, optionListDTO, customField, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

}
