/*
 * Indexes every NoteStrategy bean by its data class once injection completes, then serves lookups
 * from that EnumMap. An unknown data class raises StrategyNotFoundException instead of returning
 * null.
 */
package com.lorvoto.shared.modules.common.note.strategy;

import com.lorvoto.shared.exception.StrategyNotFoundException;
import com.lorvoto.shared.modules.common.DataClass;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NoteStrategyFactory {

    @Autowired
    private Set<NoteStrategy> noteStrategyList;

    private final Map<DataClass, NoteStrategy> noteStrategyMap = new EnumMap<>(DataClass.class);

    public NoteStrategy getNoteStrategy(DataClass dataClass) {
        if (noteStrategyMap.containsKey(dataClass)) {
            return noteStrategyMap.get(dataClass);
        }
        throw new StrategyNotFoundException(("Could not find a NoteStrategy for DataClass " + dataClass));
    }

    @PostConstruct
    public void buildIndexes() {
        for (NoteStrategy noteStrategy : noteStrategyList) {
            // If two strategies report the same data class, the one iterated last wins, and the
            // injected Set fixes no particular order.
            noteStrategyMap.put(noteStrategy.getStrategyDataClass(), noteStrategy);
        }
    }

}
