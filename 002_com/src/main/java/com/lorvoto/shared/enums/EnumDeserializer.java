package com.lorvoto.shared.enums;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;

// Reads a value given either as a plain JSON string or as an object carrying a "name" field.
public abstract class EnumDeserializer<T> extends JsonDeserializer<T> {

	@Override
	public T deserialize(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
		// Reads the whole value as a tree so its shape can be checked before choosing where the
		// text comes from.
		JsonNode rootNode = jsonParser.readValueAsTree();
		// Any node type other than STRING is read through its "name" field, e.g. {"name":"X"}
		// yields "X".
		String name = rootNode.getNodeType() == JsonNodeType.STRING ? rootNode.asText() : rootNode.get("name").asText();
		return fromString(name);
	}
	
	/**
	 * Whatever this returns, including null, becomes the deserialized value.
	 */
	protected abstract T fromString(String name);
}
