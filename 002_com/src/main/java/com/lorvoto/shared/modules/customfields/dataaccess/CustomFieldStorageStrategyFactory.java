/*
 * Indexes Spring beans that implement FieldTypeDAO by CustomFieldType, and beans that implement
 * CustomFieldStorageStrategy by DataClass, then answers lookups from those two enum maps.
 * buildIndexes fills both maps when the application context is refreshed. Both getters throw
 * ServiceException for any key that has not been indexed, including calls made before the first
 * refresh.
 */
package com.lorvoto.shared.modules.customfields.dataaccess;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.dataaccess.fieldtype.FieldTypeDAO;
import com.lorvoto.shared.modules.customfields.dataaccess.strategy.CustomFieldStorageStrategy;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@Component
public class CustomFieldStorageStrategyFactory {
	@Autowired
	private ApplicationContext applicationContext;

	private final Map<CustomFieldType, FieldTypeDAO> fieldTypeMap = new EnumMap<>(CustomFieldType.class);
	private final Map<DataClass, CustomFieldStorageStrategy> storageStrategyMap = new EnumMap<>(DataClass.class);

	public CustomFieldStorageStrategy getStorageStrategy(DataClass dataClass) {
		CustomFieldStorageStrategy customFieldStorageStrategy = storageStrategyMap.get(dataClass);
		if (customFieldStorageStrategy == null) {
			throw new ServiceException("Could not find a DAO for DataClass " + dataClass);
		}

		return customFieldStorageStrategy;
	}

	public FieldTypeDAO getFieldStorageStrategy(CustomFieldType customFieldType) {
		FieldTypeDAO fieldTypeDAO = fieldTypeMap.get(customFieldType);
		if (fieldTypeDAO == null) {
			throw new ServiceException("Could not find a DAO for CustomFieldType " + customFieldType);
		}

		return fieldTypeDAO;
	}

	@EventListener(ContextRefreshedEvent.class)
	public void buildIndexes() {
		// Skips rebuilding when either map already has entries, so a later refresh does not run
		// the duplicate check against entries from the earlier build.
		if (!fieldTypeMap.isEmpty() || !storageStrategyMap.isEmpty()) {
			return;
		}

		// With includeNonSingletons true and allowEagerInit false, prototype beans are included,
		// but factory beans are not initialized just to learn their type.
		Collection<FieldTypeDAO> fieldTypeDAOList = applicationContext.getBeansOfType(FieldTypeDAO.class, true, false).values();
		for (FieldTypeDAO fieldTypeDAO : fieldTypeDAOList) {
			for (CustomFieldType fieldType : fieldTypeDAO.getCustomFieldTypes()) {
				// Two DAOs claiming the same field type stop startup with an exception rather than
				// letting one replace the other.
				if (fieldTypeMap.containsKey(fieldType)) {
					throw new IllegalStateException("Duplicate CustomFieldType implementation found for CustomFieldType " + fieldType + " in " + fieldTypeDAO.getClass().getSimpleName());
				}

				fieldTypeMap.put(fieldType, fieldTypeDAO);
			}
		}

		Collection<CustomFieldStorageStrategy> customFieldStorageStrategyList = applicationContext.getBeansOfType(CustomFieldStorageStrategy.class, true, false).values();
		for (CustomFieldStorageStrategy customFieldStorageStrategy : customFieldStorageStrategyList) {
			for (DataClass dataClass : customFieldStorageStrategy.getDataClasses()) {
				// Unlike field types, a DataClass claimed by several strategies is not rejected,
				// and the strategy iterated last overwrites the earlier ones.
				storageStrategyMap.put(dataClass, customFieldStorageStrategy);
			}
		}
	}
}
