/*
 * Fills EnumDeserializer's fromString hook with FeedType.fromString, so parsing ignores case and
 * gives null when nothing matches.
 */
package com.lorvoto.shared.modules.integration.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class FeedTypeDeserializer extends EnumDeserializer<FeedType> {

	@Override
	protected FeedType fromString(String value) {
		return FeedType.fromString(value);
	}
	
}
