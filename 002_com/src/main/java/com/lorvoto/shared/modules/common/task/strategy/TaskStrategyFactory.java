/*
 * Resolves the TaskStrategy for a DataClass: after Spring injects every TaskStrategy bean,
 * buildIndexes keys each by the DataClass it reports, and getTaskStrategy reads that map.
 */
package com.lorvoto.shared.modules.common.task.strategy;

import com.lorvoto.shared.exception.StrategyNotFoundException;
import com.lorvoto.shared.modules.common.DataClass;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskStrategyFactory {

	@Autowired private Set<TaskStrategy> taskStrategyList;
	
	private final Map<DataClass, TaskStrategy> taskStrategyMap = new EnumMap<>(DataClass.class);
	
	/**
	 * Returns the TaskStrategy that is identified by the provided DataClass
	 * @param dataClassId DataClass identifying the strategy
	 * @return TaskStrategy
	 */
	public TaskStrategy getTaskStrategy(DataClass dataClassId) {
		// A null DataClass makes containsKey false on the EnumMap, so it also ends in
		// StrategyNotFoundException.
		if(taskStrategyMap.containsKey(dataClassId))
			return taskStrategyMap.get(dataClassId);
		throw new StrategyNotFoundException("Could not find a TaskStrategy for DataClass " + dataClassId);
	}
	
	/**
	 * Builds strategy map
	 */
	@PostConstruct
	public void buildIndexes() {
		for(TaskStrategy taskStrategy: this.taskStrategyList) {
			// When two strategies report the same DataClass, the later one in iteration replaces
			// the earlier; a null DataClass makes EnumMap.put throw.
			taskStrategyMap.put(taskStrategy.getStrategyDataClass(), taskStrategy);
		}
	}
}
