/*
 * Fills EnumDeserializer's fromString hook with FeedLevel.fromString, so parsing ignores case and
 * gives null when nothing matches.
 */
package com.lorvoto.shared.modules.integration.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class FeedLevelDeserializer extends EnumDeserializer<FeedLevel> {

	@Override
	protected FeedLevel fromString(String value) {
		return FeedLevel.fromString(value);
	}
	
}
