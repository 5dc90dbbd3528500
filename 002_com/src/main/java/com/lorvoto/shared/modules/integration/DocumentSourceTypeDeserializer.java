/*
 * Maps a JSON string to a DocumentSourceType by exact constant name; valueOf throws
 * IllegalArgumentException for any other text.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.enums.EnumDeserializer;

public class DocumentSourceTypeDeserializer extends EnumDeserializer<DocumentSourceType> {
	@Override
	protected DocumentSourceType fromString(String value) {
		return DocumentSourceType.valueOf(value);
	}
}
