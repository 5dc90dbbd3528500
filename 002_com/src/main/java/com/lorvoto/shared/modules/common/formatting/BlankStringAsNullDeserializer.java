/*
 * Reads a JSON value as a String and maps text that is empty or only whitespace to null.
 */
package com.lorvoto.shared.modules.common.formatting;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class BlankStringAsNullDeserializer extends JsonDeserializer<String> {

	@Override
	public String deserialize(JsonParser jsonParser, DeserializationContext deserializationContext)
			throws IOException {

		JsonNode node = jsonParser.readValueAsTree();
		// The text is not trimmed, so "  " gives null, " a " stays " a ", and a number such as 42
		// gives "42".
		return StringUtils.isBlank(node.asText()) ? null : node.asText();
	}
}
