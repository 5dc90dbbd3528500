/*
 * Turns incoming text into a ClientTier through fromName, so unmatched names become null.
 */
package com.lorvoto.shared.modules.common.client;

import com.lorvoto.shared.enums.EnumDeserializer;

public class ClientTierDeserializer extends EnumDeserializer<ClientTier>{

	@Override
	protected ClientTier fromString(String name) {
		return ClientTier.fromName(name);		
	}

}
