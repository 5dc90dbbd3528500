/*
 * Pairs a total count with a list of allocation contacts; the count is stored as given and need
 * not equal the list size.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class AllocationContactResponse {
	int totalCount;
	List<AllocationContact> contacts;

	public AllocationContactResponse(int totalCount, List<AllocationContact> allocationContacts) {
		this.totalCount = totalCount;
		this.contacts = allocationContacts;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public List<AllocationContact> getContacts() {
		return contacts;
	}

}
