package com.lorvoto.shared.modules.entity.persona.dto;

import java.io.Serializable;

/**
 * A tab pinned on a persona: the tab's key and its position among the pinned tabs.
 */
public class PersonaPinnedTabDTO implements Serializable {
	private String key;
	private int position;

	public PersonaPinnedTabDTO() {
	}

	public PersonaPinnedTabDTO(String key, int position) {
		this.key = key;
		this.position = position;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
