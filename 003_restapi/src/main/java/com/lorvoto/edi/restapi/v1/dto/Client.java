/*
 * Represents a client whose descriptive fields are set once by the constructor and then only read.
 * The division and office lists start empty with each new Client and grow through addDivision and
 * addClientOffice, which division and office objects call from their addTo.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A client with its divisions and client offices. Built by ClientBuilder; divisions and offices add
 * themselves through their addTo.
 */
public class Client {

	private long id;
	private String name;
	private String guid;
	private String industrySector;
	private String annualRevenue;
	private String preferredCurrency;
	private String preferredRelationship;
	private List<String> clientAliases;
	private boolean offShoreRestricted;
	/**
	 * Final and created at construction, so the add methods never meet a null list. ArrayList
	 * keeps insertion order and accepts duplicates.
	 */
	private final List<Division> divisions = new ArrayList<>();
	private final List<ClientOffice> clientOffices = new ArrayList<>();

	public Client(final long id, final String name, final String guid, final String industrySector,
			final String annualRevenue, final String preferredCurrency, final String preferredRelationship,
			final List<String> clientAliases, final boolean offShoreRestricted) {
		this.id = id;
		this.name = name;
		this.guid = guid;
		this.industrySector = industrySector;
		this.annualRevenue = annualRevenue;
		this.preferredCurrency = preferredCurrency;
		this.preferredRelationship = preferredRelationship;
		// The alias list is stored as passed, not copied, so later changes by the caller show
		// through getClientAliases.
		this.clientAliases = clientAliases;
		this.offShoreRestricted = offShoreRestricted;
	}

	public String getName() {
		return name;
	}

	public String getGuid() {
		return guid;
	}

	public String getIndustrySector() {
		return industrySector;
	}

	public String getAnnualRevenue() {
		return annualRevenue;
	}

	public String getPreferredCurrency() {
		return preferredCurrency;
	}

	public String getPreferredRelationship() {
		return preferredRelationship;
	}

	public List<String> getClientAliases() {
		return clientAliases;
	}

	public boolean isOffShoreRestricted() {
		return offShoreRestricted;
	}

	/**
	 * Appends with no checks: a null division, or the same one added twice, is stored as given.
	 */
	public void addDivision(final Division division) {
		divisions.add(division);
	}

	public void addClientOffice(final ClientOffice clientOffice) {
		clientOffices.add(clientOffice);
	}
}
