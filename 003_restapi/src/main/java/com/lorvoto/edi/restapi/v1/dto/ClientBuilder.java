/*
 * Assembles a Client through chained setters, with the id fixed when the builder is constructed.
 * fromClient can seed every other field from an existing Client, individual setters can then
 * override chosen fields, and build creates the Client from the fields as they stand.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class ClientBuilder {

	private String name;
	private String industrySector;
	private String annualRevenue;
	private String preferredCurrency;
	private String preferredRelationship;
	/**
	 * Final and set only by the constructor, so every Client this builder produces carries this
	 * id, even after fromClient has copied another client.
	 */
	private final long id;
	private String guid;
	private List<String> clientAliases;
	private boolean isOffshoreRestricted;

	public ClientBuilder(final long clientId) {
		this.id = clientId;
	}

	/**
	 * Copies every field except the id, and takes the aliases list exactly as getClientAliases
	 * returns it, with no copy made here.
	 */
	public ClientBuilder fromClient(final Client client) {
		this.name = client.getName();
		this.guid = client.getGuid();
		this.industrySector = client.getIndustrySector();
		this.annualRevenue = client.getAnnualRevenue();
		this.preferredCurrency = client.getPreferredCurrency();
		this.preferredRelationship = client.getPreferredRelationship();
		this.clientAliases = client.getClientAliases();
		this.isOffshoreRestricted = client.isOffShoreRestricted();

		return this;
	}

	/**
	 * Each call creates a new Client from the current fields. Fields never set are passed as null,
	 * and the offshore flag as false.
	 */
	public Client build() {
		return new Client(this.id, this.name, this.guid, this.industrySector, this.annualRevenue,
				this.preferredCurrency, this.preferredRelationship, this.clientAliases, this.isOffshoreRestricted);
	}

	public ClientBuilder setName(final String name) {
		this.name = name;
		return this;
	}

	public ClientBuilder setIndustrySector(final String industrySector) {
		this.industrySector = industrySector;
		return this;
	}

	public ClientBuilder setAnnualRevenue(final String annualRevenue) {
		this.annualRevenue = annualRevenue;
		return this;
	}

	public ClientBuilder setPreferredCurrency(final String preferredCurrency) {
		this.preferredCurrency = preferredCurrency;
		return this;
	}

	public ClientBuilder setPreferredRelationship(final String preferredRelationship) {
		this.preferredRelationship = preferredRelationship;
		return this;
	}

	public ClientBuilder isOffshoreRestricted(final boolean isOffshoreRestricted) {
		this.isOffshoreRestricted = isOffshoreRestricted;
		return this;
	}

	public ClientBuilder setGuid(String guid) {
		this.guid = guid;
		return this;
	}
}
