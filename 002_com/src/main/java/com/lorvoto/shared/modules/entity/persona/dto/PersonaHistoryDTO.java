/*
 * Represents one persona history entry that can hold a persona event id, the persona id and a
 * change-log id. It extends CombinedHistoryDTO, and its constructor sets the event type to
 * PERSONA.
 */
package com.lorvoto.shared.modules.entity.persona.dto;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;

import java.io.Serializable;

/**
 * PersonaHistoryDTO
 * 
 * Contains information about persona event and change logs
 *
 */
public class PersonaHistoryDTO extends CombinedHistoryDTO implements Serializable {
	private Long personaEventId;
	private Long personaId;
	private Long personaChangeLogId;

	public PersonaHistoryDTO() {
		// eventType is inherited; setting it here means every new instance starts tagged as
		// PERSONA, so it can be told apart from other kinds of CombinedHistoryDTO entries.
		this.eventType = HistoryEventType.PERSONA;
	}

	public Long getPersonaEventId() {
		return personaEventId;
	}

	public void setPersonaEventId(Long personaEventId) {
		this.personaEventId = personaEventId;
	}

	public Long getPersonaId() {
		return personaId;
	}

	public void setPersonaId(Long personaId) {
		this.personaId = personaId;
	}

	public Long getPersonaChangeLogId() {
		return personaChangeLogId;
	}

	public void setPersonaChangeLogId(Long personaChangeLogId) {
		this.personaChangeLogId = personaChangeLogId;
	}
}
