package com.lorvoto.shared.modules.common.lhchangelog;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.lhchangelog.enums.LHChangeLogType;
import com.lorvoto.shared.modules.customfields.ChangeLogDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.OptionService;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.modules.edi.HandledField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedLHChangeLogService {
    @Autowired
    private SharedLHChangeLogDAO changeLogDAO;
    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    private OptionService optionService;

    /**
     * These are the boxed wrapper classes plus String and GUID. Primitive classes such as
     * int.class are distinct Class objects and are not in this set.
     */
    protected final static Set<Class<?>> BASE_TYPES = new HashSet<>(Arrays.asList(
            String.class,
            Boolean.class,
            Character.class,
            Byte.class,
            Short.class,
            Integer.class,
            Long.class,
            Float.class,
            Double.class,
            Void.class,
            GUID.class
    ));

    /**
     * Only these four classes get a specific field type, and every other class is treated as
     * STRING. Collectors.toMap throws on a duplicate key, so each class may appear only once.
     */
    private static final Map<Class<?>, CustomFieldType> CUSTOM_FIELD_CLASS_MAP = Stream.of(
            new AbstractMap.SimpleImmutableEntry<Class<?>, CustomFieldType>(GUID.class, CustomFieldType.GUID),
            new AbstractMap.SimpleImmutableEntry<Class<?>, CustomFieldType>(Boolean.class, CustomFieldType.CHECKBOX_SINGLE),
            new AbstractMap.SimpleImmutableEntry<Class<?>, CustomFieldType>(Date.class, CustomFieldType.DATEONLY),
            new AbstractMap.SimpleImmutableEntry<Class<?>, CustomFieldType>(Long.class, CustomFieldType.LONG)
    ).collect(Collectors.toMap(AbstractMap.SimpleImmutableEntry::getKey, AbstractMap.SimpleImmutableEntry::getValue));

	/**
	 * Fetches and manipulates the changelog for a single object as needed. This function can
	 * be used to remove the initial set operations to get the differences.
	 *
	 * @param destinationId        Entity
	 * @param changeLogType        The type of log to fetch
	 * @param user                 The current user, for the current client
	 * @param includeInitialValues true if the initial sets should be returned also
	 * @return A list of change log entries
	 */
	public List<LHChangeLogEntryDTO> getChangeLog(Long destinationId, LHChangeLogType changeLogType, SecurityContext user,
                                                  boolean includeInitialValues) {


		// Get the change log entries
		List<LHChangeLogEntryDTO> changeLog = changeLogDAO.getChangeLog(destinationId, user.getCurrentClientId(), changeLogType);

		// Going to need to post process if we don't want the initial sets
		if (!includeInitialValues) {
			// Fetch the entry with the lowest transaction id
			Optional<LHChangeLogEntryDTO> firstEntry = changeLog.stream().min(Comparator.comparingLong(LHChangeLogEntryDTO::getTransactionId));

			// If found, let's filter out anything that happened in that transaction
			if (firstEntry.isPresent()) {
				// Get the entry
				LHChangeLogEntryDTO entry = firstEntry.get();

				// Keep only entries from later transactions
				changeLog = changeLog.stream()
						.filter(e -> e.getTransactionId() > entry.getTransactionId())
						.collect(Collectors.toList());
			}
		}

		// Return the changelog
		return changeLog;
	}


	/**
	 * Fetches the changelog for a single object, including the initial set operations.
	 *
	 * @param destinationId Entity
	 * @param changeLogType The type of log to fetch
	 * @param user The current user, for the current client
	 *
	 * @return A list of change log entries
	 */
    public List<LHChangeLogEntryDTO> getChangeLog(Long destinationId, LHChangeLogType changeLogType, SecurityContext user) {
		// This overload always keeps the entries from the earliest transaction.
		return getChangeLog(destinationId, changeLogType, user, true);
	}

    /**
     * Accepts a list of LHChangeLogEntryDtos and replaces guids with name values wheres appropriate.
     * @param changeLog The change log entries to update
     * @param user The current user, for the current client and anchor
     */
    protected void setStringValuesFromGuids(List<LHChangeLogEntryDTO> changeLog, SecurityContext user) {
        // Set to track guids
        Set<GUID> optionGuidSet = new HashSet<>();

        // Flag to check if we look up guids
        boolean hasGuidsToLookup = false;

        // Loop through changes to get relevant guids
        for (LHChangeLogEntryDTO logEntry: changeLog) {
            // Get the data type
            CustomDataType dataType = logEntry.getFieldType().getDataType();

            // Option
            if (CustomDataType.OPTION.equals(dataType)) {
                // Note lookup flag
                hasGuidsToLookup = true;

                // Add the options
                optionGuidSet.addAll(logEntry.getOldValueGuidSet());
                optionGuidSet.addAll(logEntry.getNewValueGuidSet());
            }

            // GUID
            else if (!hasGuidsToLookup && CustomDataType.GUID.equals(dataType)) {
                hasGuidsToLookup = true;
            }
        }

        // Exit early if nothing to do
        if (!hasGuidsToLookup) {
            // Without option or GUID entries, no lookups are made and the entries are left
            // unchanged.
            return;
        }

        // Retrieve the guid name mappings
        List<OptionValueDTO> optionValueList = optionGuidSet.isEmpty()
                ? new ArrayList<>()
                : optionService.getOptionValues(optionGuidSet.stream().map(GUID::getString).collect(Collectors.toList()), PublishState.PUBLISHED, user.getCurrentClientId());
        List<CategoryDTO> categoryList = sharedEntityService.getCategoryList(user.getAnchorId(), true, null);
        // Categories for anchor 100 are added after the user's anchor categories. Because later
        // puts overwrite earlier ones, a duplicate guid takes its name from the last list loaded.
        categoryList.addAll(sharedEntityService.getCategoryList(100L, true, null));

        // Put this into a Map
        Map<GUID, String> guidNameMap = new HashMap<>();
        optionValueList.forEach(optionValue -> guidNameMap.put(GUID.valueOf(optionValue.getGuid()), optionValue.getValue()));
        // Categories are put after option values, so when a guid appears in both, the category
        // name wins.
        categoryList.forEach(category -> guidNameMap.put(GUID.valueOf(category.getGuid()), category.getName()));

        // Loop through and fill out the values
        for (LHChangeLogEntryDTO logEntry: changeLog) {
            // Every entry with a non-empty guid set is rewritten, whatever its data type. A guid
            // with no name in the map is written as "null".
            if (CollectionUtils.isNotEmpty(logEntry.getNewValueGuidSet())) {
                logEntry.setNewValue(formatGuidValuesToString(guidNameMap, logEntry.getNewValueGuidSet()));
            }
            if (CollectionUtils.isNotEmpty(logEntry.getOldValueGuidSet())) {
                logEntry.setOldValue(formatGuidValuesToString(guidNameMap, logEntry.getOldValueGuidSet()));
            }
        }
    }


    /**
     * Helper that takes in the logEntry guid set, iterates over the guids and converts each to
     * its matching name in the guid name map. A guid without a match is written as "null".
     * @param guidNameMap Guid to string mapping
     * @param guidSet Guid set
     * @return String display value
     */
    protected String formatGuidValuesToString(Map<GUID, String> guidNameMap, Set<GUID> guidSet) {
        // Create a list of the matching names
        List<String> values = guidSet.stream().map(guidNameMap::get).collect(Collectors.toList());

        // Join these into a string and return the result
        return String.join(", ", values);
    }


    /**
     * The same getter is applied to both objects, and any difference is appended to the caller's
     * changeLog list.
     */
    public <T> void getAuditedChangeLog(T oldObject, T newObject, String parent, ChangeLogAuditedField<T> auditedField, List<ChangeLogDTO> changeLog, RevisionType revisionType) {
        Object oldValue = auditedField.getter().apply(oldObject);
        Object newValue = auditedField.getter().apply(newObject);

        // Objects.equals treats two nulls as equal, so an unchanged or absent value adds no entry.
        // The key joins parent and field id, so "order" and "status" give "order.status".
        if (!Objects.equals(oldValue, newValue)) {
            changeLog.add(generateChangeLog(parent + "." + auditedField.getFieldId(), oldValue, newValue, revisionType));
        }
    }


    public <T, U> void getHandledChangeLog(T oldObject, T newObject, String parent, HandledField<T, U>[] fields, List<ChangeLogDTO> changeLog, RevisionType revisionType) {
        for (HandledField<T, U> field : fields) {
            Object oldValue = field.handler().getter().apply(oldObject);
            Object newValue = field.handler().getter().apply(newObject);

            // Only fields whose values differ are logged. An empty fields array adds nothing.
            if (!Objects.equals(oldValue, newValue)) {
                changeLog.add(generateChangeLog(parent + "." + field.getFieldId(), oldValue, newValue, revisionType));
            }
        }
    }


    public ChangeLogDTO generateChangeLog(String propertyKey, Object oldValue, Object newValue, boolean isEdit) {
        // An edit is logged as MOD, and anything else as ADD.
        return generateChangeLog(propertyKey, oldValue, newValue, isEdit ? RevisionType.MOD : RevisionType.ADD);
    }


    public ChangeLogDTO generateChangeLog(String propertyKey, Object oldValue, Object newValue, RevisionType revisionType) {
        // Pick the field type from the class of the value, defaulting to string
        Class<?> cls = oldValue == null ? newValue.getClass() : oldValue.getClass();
        // The lookup uses the exact runtime class, so a subclass of Date or any other unmapped
        // class falls back to STRING.
        CustomFieldType customFieldType = CUSTOM_FIELD_CLASS_MAP.getOrDefault(cls, CustomFieldType.STRING);

        // The data type always follows from the chosen field type, so the two cannot disagree on
        // this path.
        return generateChangeLog(propertyKey, oldValue, newValue, customFieldType, customFieldType.getDataType(), revisionType);
    }


    public ChangeLogDTO generateChangeLog(String propertyKey, Object oldValue, Object newValue, CustomFieldType fieldType, CustomDataType dataType, boolean isEdit) {
        return generateChangeLog(propertyKey, oldValue, newValue, fieldType, dataType, isEdit ? RevisionType.MOD : RevisionType.ADD);
    }


    public ChangeLogDTO generateChangeLog(String propertyKey, Object oldValue, Object newValue, CustomFieldType fieldType, CustomDataType dataType, RevisionType revisionType) {
        ChangeLogDTO changeLog = new ChangeLogDTO();

        CustomFieldDTO customField = new CustomFieldDTO();
        customField.setDataType(dataType);
        customField.setFieldType(fieldType);

        // Old and new values are stored as strings, with dates in epoch milliseconds.
        changeLog.setOldValue(getStringRepresentation(oldValue));
        changeLog.setNewValue(getStringRepresentation(newValue));

        changeLog.setRevisionType(revisionType);
        changeLog.setPropertyKey(propertyKey);
        changeLog.setField(customField);

        return changeLog;
    }


    private String getStringRepresentation(Object value) {
        if (value == null) {
            // A missing value stays null instead of becoming the text "null".
            return null;
        }

        if (value instanceof Date) {
            // Dates are stored as epoch milliseconds rather than formatted text. A Date one second
            // after the epoch becomes "1000".
            return String.valueOf(((Date) value).getTime());
        }

        return String.valueOf(value);
    }
}
