/*
 * Turns the JSON object written for a RuleOperator back into its constant by reading only the name
 * field.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class RuleOperatorDeserializer extends JsonDeserializer<RuleOperator> {

	@Override
	public RuleOperator deserialize(JsonParser jp, DeserializationContext ctxt)
			throws IOException, JsonProcessingException {
		JsonNode root = jp.getCodec().readTree(jp);
		String name = root.get("name").asText();
		// valueOf is exact and case-sensitive, so an unknown name throws IllegalArgumentException;
		// a missing name field fails earlier on the null node.
		return RuleOperator.valueOf(name);
	}

}
