/*
 * Lists entity kinds, each with a short code, a display name and a numeric id from 1 to 20.
 * toString yields the short code, and Jackson builds values through fromString, which accepts
 * either the code or the constant name, so "CLOFF" and "CLIENT_OFFICE" both give CLIENT_OFFICE;
 * fromValue maps the id back. Both lookups scan in declaration order and return null when nothing
 * matches.
 */
package com.lorvoto.shared.modules.common.entity;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;
import java.util.Objects;

public enum EntityType {
	LAW_FIRM("LAWFRM","Law Firm", 1L),
	LAW_FIRM_OFFICE("LAWOFF","Law Firm Office", 2L),
	LAW_FIRM_INDIVIDUAL("LAWIND","Law Firm Individual", 3L),
	CLIENT_INDIVIDUAL("CLIND","Client Individual", 4L),
	CLIENT_OFFICE("CLOFF","Office", 5L),
	CLIENT_DIVISION("CLDIV","Division", 6L),
	EXTERNAL_REVIEWER("CLEXRV","External Reviewer", 7L),
	EXTERNAL_USER("EXTUSR","External User", 8L),
	CLIENT("CLIENT","Client", 9L),
	EMPLOYEE("EMPLYE","Employee", 10L),
	EXAMEN("EXAMEN","Examen", 11L),
	INSURANCE_CARRIER("INSCAR","Insurance Carrier", 12L),
	ALLOCATION_CONTACT("ALLCON","Allocation Contact", 13L),
	USER_GROUP("USRGRP", "User Group", 14L),
	FUNDER("FUNDER", "FastTrack Funder", 15L),
	SYSTEM("SYSTEM", "System", 16L),
	TEAM("TEAM", "Team", 17L),
	PRACTICE_GROUP("PRCGRP", "Practice Group", 18L),
	MATTER_GROUP("MTRGRP", "Matter Group", 19L),
	TECH_GROUP("TCHGRP", "Tech Group", 20L);

	private String entityType;
	private String displayName;
	// Numeric id of the entity type, as the firm hierarchy statements return it.
	private Long value;
	
	private EntityType(String entityType, String displayName, Long value) {
		this.entityType = entityType;
		this.displayName = displayName;
		this.value = value;
	}
	
	public String getEntityType() {
		return entityType;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Long getValue() {
		return value;
	}

	@Override
	public String toString() {
		return entityType;
	}

	/**
	 * Matching is exact and case-sensitive. CLIENT is both a code and a constant name, and either
	 * path finds the same constant. Null input matches neither code nor name, so it returns null.
	 */
	@JsonCreator
	public static EntityType fromString(String entityType) {
		return Arrays.stream(EntityType.values())
				.filter(it -> Objects.equals(entityType, it.getEntityType()) || Objects.equals(it.name(), entityType))
				.findFirst()
				.orElse(null);
	}

	/**
	 * Finds the type by its numeric id; unknown or null input returns null.
	 */
	public static EntityType fromValue(Long value) {
		return Arrays.stream(EntityType.values())
				.filter(it -> Objects.equals(value, it.getValue()))
				.findFirst()
				.orElse(null);
	}
}
