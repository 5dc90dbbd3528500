/*
 * Maps a string to a FeedCharset constant for EnumDeserializer using commons-lang3
 * EnumUtils.getEnum, which matches names exactly and yields null otherwise.
 */
package com.lorvoto.shared.modules.integration.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

import org.apache.commons.lang3.EnumUtils;

public class FeedCharsetDeserializer extends EnumDeserializer<FeedCharset> {

	@Override
	protected FeedCharset fromString(String value) {
		return EnumUtils.getEnum(FeedCharset.class, value);
	}
	
}
