/*
 * A client division that indexes its client offices in two maps, one from office id to office and
 * one from office name to id. addClientOffice writes both maps, and a name lookup goes through the
 * name map to an id and then through the id map to the office. Both maps are ConcurrentHashMaps
 * created with each instance, so they exist even when the no-argument constructor was used.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.RoleType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Division extends ClientChildEntity {

	private String preferredCurrency;

 	private final Map<Long, ClientOffice> clientOfficesById = new ConcurrentHashMap<>();
	private final Map<String, Long> clientOfficeNameToIdMap = new ConcurrentHashMap<>();

	/**
	 * Sets the preferred currency to USD; only the no-argument constructor leaves it null.
	 */
	public Division(final Long clientId, final Long id) {
		this.id = id;
		this.clientId = clientId;
		this.preferredCurrency = ConverterUtils.DEFAULT_CURRENCY_CODE_USD;
	}

	public Division(final Long clientId) {
		this(clientId, Long.valueOf("0"));
	}

	public Division() {
	}

	/**
	 * Returns the live map, not a copy, so an entry put here directly is missing from the name
	 * index and getClientOfficeByName will not find it.
	 */
	public Map<Long, ClientOffice> getClientOfficesById()	{
		return clientOfficesById;
	}

	public Map<String, Long> getClientOfficeNameToIdMap() { return clientOfficeNameToIdMap; }

	@Override
	public void addTo(final Client client) {
		client.addDivision(this);
	}

	/**
	 * Get the client preferred currency.
	 *
	 * @return the client preferred currency
	 */
	public String getPreferredCurrency() {
		return preferredCurrency;
	}



	/**
	 * Set preferred currency.
	 *
	 * @param preferredCurrency the preferred currency
	 */
	public void setPreferredCurrency(final String preferredCurrency) {
		this.preferredCurrency = preferredCurrency;
	}

	/**
	 * ConcurrentHashMap rejects null keys and values, so an office with a null id or name throws
	 * NullPointerException, possibly after the id map was already updated. A second office with
	 * the same name repoints that name to the new id while the old office stays in the id map. For
	 * example, offices 5 and 7 both named East leave East mapped to 7, with both 5 and 7 still
	 * stored.
	 */
	public void addClientOffice(final ClientOffice clientOffice) {
		clientOfficesById.put(clientOffice.getId(), clientOffice);
		clientOfficeNameToIdMap.put(clientOffice.getName(), clientOffice.getId());
	}

	public ClientOffice getClientOffice(final Long clientOfficeId) {
		return clientOfficesById.get(clientOfficeId);
	}

	/**
	 * A null name throws NullPointerException from containsKey, and an unknown name returns null.
	 */
	public ClientOffice getClientOfficeByName(final String clientOfficeName) {
		if (clientOfficeNameToIdMap.containsKey(clientOfficeName)){
			return clientOfficesById.get(clientOfficeNameToIdMap.get(clientOfficeName));
		}
		return null;
	}

	public boolean hasClientOffice(final String clientOfficeName) {
		return clientOfficeNameToIdMap.containsKey(clientOfficeName);

	}

	@Override
	public RoleType getRoleType() {
		return RoleType.DIVISION;
	}
}
