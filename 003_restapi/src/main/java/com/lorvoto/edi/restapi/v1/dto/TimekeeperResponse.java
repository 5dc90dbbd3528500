/*
 * Collects outcome counts named additions, errors, no-actions and updates, a list of timekeepers,
 * and validation messages grouped by alias. The constructor creates an empty list and an empty
 * map, so both start non-null. The counts are plain setters and are never derived from the list or
 * the messages.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimekeeperResponse {

	private int numberOfAdditions;
	private int numberOfErrors;
	private int numberOfNoActions;
	private int numberOfUpdates;
	private List<Timekeeper> timekeepers;
    /**
     * The outer key is the primary alias given to addValidationMessage; the inner maps and their
     * lists are stored exactly as passed in.
     */
    private Map<String, Map<String, List<String>>> validationMessages;

	public TimekeeperResponse() {
		this.timekeepers = new ArrayList<>();
		this.validationMessages = new HashMap<>();
	}

	public void setNumberOfAdditions(int numberOfAdditions) {
		this.numberOfAdditions = numberOfAdditions;
	}

	public void setNumberOfErrors(int numberOfErrors) {
		this.numberOfErrors = numberOfErrors;
	}

	public void setNumberOfNoActions(int numberOfNoActions) {
		this.numberOfNoActions = numberOfNoActions;
	}

	public void setNumberOfUpdates(int numberOfUpdates) {
		this.numberOfUpdates = numberOfUpdates;
	}

	public int getNumberOfAdditions() {
		return numberOfAdditions;
	}

	public int getNumberOfErrors() {
		return numberOfErrors;
	}

	public int getNumberOfNoActions() {
		return numberOfNoActions;
	}

	public int getNumberOfUpdates() {
		return numberOfUpdates;
	}

	public List<Timekeeper> getTimekeepers() {
		return timekeepers;
	}

	/**
	 * Stores the caller's list as the same reference and accepts null, which would replace the
	 * constructor's empty list.
	 */
	public void setTimekeepers(List<Timekeeper> timekeepers) {
		this.timekeepers = timekeepers;
	}

    /**
     * put replaces any earlier entry for the same alias instead of merging, so a second call for
     * "AB" drops the first call's messages. A null alias is accepted, because HashMap allows one
     * null key.
     */
    public void addValidationMessage(String primaryAlias, Map<String, List<String>> messages) {
        validationMessages.put(primaryAlias, messages);
    }

    public Map<String, Map<String, List<String>>> getValidationMessages() {
	    return validationMessages;
    }

	/**
	 * The timekeepers list is left out. validationMessages prints through HashMap's toString, for
	 * example {AB={k=[m]}}.
	 */
	@Override
	public String toString() {
		return "TimekeeperResponse{" +
			"numberOfAdditions=" + numberOfAdditions +
			", numberOfErrors=" + numberOfErrors +
			", numberOfNoActions=" + numberOfNoActions +
			", numberOfUpdates=" + numberOfUpdates +
            ", validationMessages=" + validationMessages +
			'}';
	}
}
