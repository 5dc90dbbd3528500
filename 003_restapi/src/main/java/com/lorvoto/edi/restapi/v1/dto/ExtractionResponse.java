/*
 * Carries a list of extracted entities together with a running count, on top of the notification
 * data inherited from Notification. The count is kept in its own field and is raised only by the
 * constructor and the add methods. The first, last and has-entities helpers read the list
 * directly. The first-entity and last-entity helpers are marked @JsonIgnore, so they stay out of
 * the JSON; the entities and the count are serialized.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class ExtractionResponse<T> extends Notification {

	private Integer fetchedCount = 0;
	private List<T> entities = new ArrayList<T>();

	public ExtractionResponse() {
	}

	/**
	 * The given list is stored as is, not copied, and later additions go into it. A null list
	 * throws NullPointerException when it is counted.
	 */
	public ExtractionResponse(List<T> entities) {
		this.entities = entities;
		updateFetchedCount(entities);
	}

	/**
	 * For example, adding 3 entities to a response that holds 2 gives a fetchedCount of 5. The
	 * count matches entities.size() only while entities change solely through these methods.
	 */
	public void addEntities(List<T> entities) {
		this.entities.addAll(entities);
		updateFetchedCount(entities);
	}

	private void updateFetchedCount(List<T> entities) {
		fetchedCount += entities.size();
	}

	public void addEntity(T entity) {
		entities.add(entity);
		incrementFetchedCount();
	}

	private void incrementFetchedCount() {
		fetchedCount++;
	}

	public List<T> getEntities() {
		return entities;
	}

	public Integer getFetchedCount() {
		return fetchedCount;
	}

	@JsonIgnore
	public T getFirstEntity() {
		if (!getEntities().isEmpty()) {
			return getEntities().get(0);
		}
		return null;
	}

	@JsonIgnore
	public T getLastEntity() {
		if (!getEntities().isEmpty()) {
			return getEntities().get(getEntities().size() - 1);
		}
		return null;
	}

	public boolean hasEntities() {
		return !getEntities().isEmpty();
	}
}
