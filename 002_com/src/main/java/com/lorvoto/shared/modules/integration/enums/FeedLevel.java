/*
 * Three feed levels, each with a display description, that Jackson writes as an object of their
 * getter properties and reads back through FeedLevelDeserializer.
 */
package com.lorvoto.shared.modules.integration.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = FeedLevelDeserializer.class)
public enum FeedLevel {

	BRONZE("Bronze"), SILVER("Silver"), GOLD("Gold");
	private String description;
	
	private FeedLevel(String description) {
		this.description = description;
	}
	
	public String getName() {
		return name();
	}
	
	public String getDescription() {
	    return description;
	}
	
	/**
	 * Matches the constant name ignoring case, so "gold" gives GOLD; an unknown or null string
	 * finds no match and yields null.
	 */
	public static FeedLevel fromString(String string) {
		for (FeedLevel feedLevel : values()) {
			if (feedLevel.name().equalsIgnoreCase(string)) {
				return feedLevel;
			}
		}
		
		return null;
	}
	
}
