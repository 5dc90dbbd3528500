package com.lorvoto.shared.modules.common.entity;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;
import java.util.Objects;

public enum EntityType {
	LAW_FIRM("LAWFRM","Law Firm"),
	LAW_FIRM_OFFICE("LAWOFF","Law Firm Office"),
	LAW_FIRM_INDIVIDUAL("LAWIND","Law Firm Individual"),
	CLIENT_INDIVIDUAL("CLIND","Client Individual"),
	CLIENT_OFFICE("CLOFF","Office"),
	CLIENT_DIVISION("CLDIV","Division"),
	EXTERNAL_REVIEWER("CLEXRV","External Reviewer"),
	EXTERNAL_USER("EXTUSR","External User"),
	CLIENT("CLIENT","Client"),
	EMPLOYEE("EMPLYE","Employee"),
	EXAMEN("EXAMEN","Examen"),
	INSURANCE_CARRIER("INSCAR","Insurance Carrier"),
	ALLOCATION_CONTACT("ALLCON","Allocation Contact"),
	USER_GROUP("USRGRP", "User Group"),
	FUNDER("FUNDER", "FastTrack Funder");

	private String entityType;
	private String displayName;
	
	private EntityType(String entityType, String displayName) {
		this.entityType = entityType;
		this.displayName = displayName;
	}
	
	public String getEntityType() {
		return entityType;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Returns the short code, not the constant name, so concatenation or String.valueOf gives e.g.
	 * "LAWFRM".
	 */
	@Override
	public String toString() {
		return entityType;
	}

	/**
	 * Accepts either the short code ("CLOFF") or the constant name ("CLIENT_OFFICE"), both
	 * case-sensitive; the first match in declaration order wins, and unknown or null input returns
	 * null.
	 */
	@JsonCreator
	public static EntityType fromString(String entityType) {
		return Arrays.stream(EntityType.values())
				.filter(it -> Objects.equals(entityType, it.getEntityType()) || Objects.equals(it.name(), entityType))
				.findFirst()
				.orElse(null);
	}
}
