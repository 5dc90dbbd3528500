/*
 * Writes events to the queue through EventServiceDAO and passes reads and updates of queue
 * entries, parameters, entity events and user events through to it. Each new queue entry gets
 * status READY. The local host name is read once, into devServerName, when the service is created.
 * On a matching host, that name is attached to new entries as a standard "devServerName" parameter
 * under DataClass.USER. Parameters are separate writes keyed by the entry id, so the entry must be
 * added before any of them.
 */
package com.lorvoto.shared.modules.common.event;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class EventService {
	
private static final Logger log = LoggerFactory.getLogger(EventService.class);
	
	@Autowired
	private EventServiceDAO eventServiceDAO;
	
	/**
	 * Set once per instance by getDevServerName. It is null unless the lowercased host name starts
	 * with "lngrdul-": "LNGRDUL-Box1" gives "lngrdul-box1", while "app01" gives null.
	 */
	private String devServerName = getDevServerName();


    /**
     * Dates the entry with the current time. It is the only overload whose entry the map overload
     * builds on.
     */
    public Long addEventToQueue(DataClass dataClass, Long dataClassObjectId, EventType eventType, String comment, EventPriority priority) {
		
		long eventQueueId = eventServiceDAO.addEventToQueue(dataClass, dataClassObjectId, eventType, new Date(), EventStatus.READY, comment, priority);
		//ADD devServerName as a standard parameter
		if (StringUtils.isNotBlank(devServerName)) {
			updateEventQueueParam(eventQueueId, "devServerName", devServerName, DataClass.USER);
		}
		return eventQueueId;
	}
	
	@Transactional
    public Long addEventToQueue(DataClass dataClass, Long dataClassObjectId, EventType eventType, String comment, EventPriority priority, Map<String, String> parameters) {
		// The devServerName parameter, if any, is written here before the map entries. A null map
		// fails at keySet only after the entry has been added.
		long eventQueueId = addEventToQueue(dataClass, dataClassObjectId, eventType, comment, priority);
		for(String paramName : parameters.keySet()) {
			updateEventQueueParam(eventQueueId, paramName, parameters.get(paramName), dataClass);
		}
		return eventQueueId;
	}
	
	@Transactional
    public Long addEventToQueue(DataClass dataClass, Long dataClassObjectId, EventType eventType, Date eventDate, String comment, EventPriority priority, Map<String, String> parameters) {
		// Uses the caller's eventDate instead of the current time.
		long eventQueueId = eventServiceDAO.addEventToQueue(dataClass, dataClassObjectId, eventType, eventDate, EventStatus.READY, comment, priority);
		//ADD devServerName as a standard parameter
		if (StringUtils.isNotBlank(devServerName)) {
			updateEventQueueParam(eventQueueId, "devServerName", devServerName, DataClass.USER);
			// Drops the caller's own devServerName key so the standard value is the only one
			// written. This changes the caller's map, so an unmodifiable map throws here, and only
			// when devServerName is not blank.
			parameters.remove("devServerName");
		}
		for(String paramName : parameters.keySet()) {
			updateEventQueueParam(eventQueueId, paramName, parameters.get(paramName), dataClass);
		}
		return eventQueueId;
	}
	
	/**
	 * Uses a separate DAO overload that also stores commentLong, and never adds the devServerName
	 * parameter.
	 */
	public Long addEventToQueue(DataClass dataClass, Long dataClassObjectId, EventType eventType, String comment, String commentLong, EventPriority priority) {
		return eventServiceDAO.addEventToQueue(dataClass, dataClassObjectId, eventType, new Date(), EventStatus.READY, comment, commentLong, priority);
	}
	
	public void updateEventQueueParam(final Long eventQueueId, String paramName, String paramValue, DataClass paramClass) {
		eventServiceDAO.updateEventQueueParam(eventQueueId, paramName, paramValue, paramClass);
	}
	
	public Long updateEntityEvent(final EntityEventDTO entityEventModel) {
		return eventServiceDAO.updateEntityEvent(entityEventModel);
	}
	
	/**
	 * Despite the name, this delegates to the DAO's updateUserEvent and returns the Long it gives
	 * back.
	 */
	public Long addUserEvent(final EntityEventDTO entityEventModel) {
		return eventServiceDAO.updateUserEvent(entityEventModel);
	}
	
	public void updateUserEventAttribute(final UserEntityEventDTO userEntityEventModel) {
		eventServiceDAO.updateUserEventAttribute(userEntityEventModel);
	}

	private String getDevServerName() {
		try {
			String devServerName =  InetAddress.getLocalHost().getHostName().toLowerCase();
			if (!devServerName.startsWith("lngrdul-")) {
				devServerName = null;
			}
			return devServerName;
		} catch (UnknownHostException e) {
			log.error(e.getMessage(), e);
		}
		return null;
	}

	public EventQueueDTO getEventQueueEntry(long eventQueueId) {
		return eventServiceDAO.getEventQueueEntry(eventQueueId);
	}
    
    public boolean isEntityEventPresent(final Long entityId, final String eventTypeId) {
    	return eventServiceDAO.isEntityEventPresent(entityId, eventTypeId);
    }
    
    public boolean isIntakeRuleEventInProgress(final Long dataClassObjectId, final DataClass dataClass, final EventType eventType) {
    	return eventServiceDAO.isIntakeRuleEventInProgress(dataClassObjectId, dataClass, eventType);
    }

	public Long getEventQueueId(EventType eventType, Long dataClassObjectId, DataClass dataClass) {
		return eventServiceDAO.getEventQueueId(eventType, dataClassObjectId, dataClass);
	}
    
    public void updateEventQueueEventDate(final long eventQueueId, Date date) {
    	eventServiceDAO.updateEventQueueEventDate(eventQueueId, date);
    }

	public Long getObjectIdByEventQueueId(Long eventQueueId, DataClass dataClass) {
		return eventServiceDAO.getObjectIdByEventQueueId(eventQueueId, dataClass);
	}

	public boolean isEventExecutionComplete(Long dataClassObjectId, EventType eventType) {
		return eventServiceDAO.isEventExecutionComplete(dataClassObjectId, eventType);
	}

	public List<EventQueueDTO> getEventQueues(DataClass dataClass, Long dataClassObjectId) {
		return eventServiceDAO.getEventQueues(dataClass, dataClassObjectId);
	}

	public void deleteQueuedEvent(Long eventQueueId) {
		eventServiceDAO.deleteQueuedEvent(eventQueueId);
	}
}
