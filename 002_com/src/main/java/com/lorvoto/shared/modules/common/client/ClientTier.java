/*
 * Three client tiers, each with a display name; Jackson writes them as objects and reads them
 * through ClientTierDeserializer.
 */
package com.lorvoto.shared.modules.common.client;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = ClientTierDeserializer.class)
public enum ClientTier {
	TIER1("Tier 1"), TIER2("Tier 2"), TIER3("Tier 3");

	private String tierName;

	private ClientTier(String tierName) {
		this.tierName = tierName;
	}

	public String getTierName() {
		return tierName;
	}

	/**
	 * Matches the constant name, not the display name: "TIER2" gives TIER2, while "Tier 2" or null
	 * gives null.
	 */
	public static ClientTier fromName(String name) {

		for (ClientTier tier : ClientTier.values()) {

			if (tier.name().equals(name)) {
				return tier;
			}
		}

		return null;

	}

}
