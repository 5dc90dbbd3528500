/*
 * Maps a code such as "first_name" to its WAMProfileFields constant, or null if none matches.
 */
package com.lorvoto.shared.enums;

public class WAMProfileFieldsDeserializer extends EnumDeserializer<WAMProfileFields> {
	@Override
	protected WAMProfileFields fromString(String value) {
		return WAMProfileFields.fromFieldNameCode(value);
	}
}
