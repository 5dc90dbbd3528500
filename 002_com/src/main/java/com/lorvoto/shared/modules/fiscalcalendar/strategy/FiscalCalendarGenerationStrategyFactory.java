/*
 * Finds the fiscal calendar generation strategy for a calendar structure. Spring injects every
 * strategy bean into a set, and after injection buildIndexes keys each one by its
 * getCalendarStructure value in an EnumMap, so lookups work only once that has run. The config
 * lookup passes the config's structure to the structure lookup.
 */
package com.lorvoto.shared.modules.fiscalcalendar.strategy;

import com.lorvoto.shared.exception.StrategyNotFoundException;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FiscalCalendarGenerationStrategyFactory {

    @Autowired
    private Set<FiscalCalendarGenerationStrategy> generationStrategies;
    private final Map<FiscalCalendarStructure, FiscalCalendarGenerationStrategy> generationStrategyMap = new EnumMap<>(FiscalCalendarStructure.class);

    @PostConstruct
    public void buildIndexes() {
        for (FiscalCalendarGenerationStrategy generationStrategy : generationStrategies) {
            // If two strategies report the same structure, whichever is iterated last replaces the
            // earlier one.
            generationStrategyMap.put(generationStrategy.getCalendarStructure(), generationStrategy);
        }
    }

    public FiscalCalendarGenerationStrategy getFiscalCalendarGenerationStrategy(FiscalCalendarConfigDTO fiscalCalendarConfig) {
        if(fiscalCalendarConfig != null) {
            return getFiscalCalendarGenerationStrategy(fiscalCalendarConfig.getCalendarStructure());
        }

        throw new StrategyNotFoundException("Could not find a FiscalCalendarGenerationStrategy for a null config.");
    }

    public FiscalCalendarGenerationStrategy getFiscalCalendarGenerationStrategy(FiscalCalendarStructure calendarStructure) {
        // EnumMap.containsKey returns false for null, so a null structure also reaches the
        // exception below.
        if (generationStrategyMap.containsKey(calendarStructure)) {
            return generationStrategyMap.get(calendarStructure);
        }

        throw new StrategyNotFoundException("Could not find a FiscalCalendarGenerationStrategy for FiscalCalendarStructure " + calendarStructure);
    }
}
