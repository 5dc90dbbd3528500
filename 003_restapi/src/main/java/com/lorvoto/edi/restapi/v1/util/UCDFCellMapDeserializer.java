/*
 * Jackson deserializer that builds a map of UCDF cells keyed by the JSON object's field names.
 * Each entry's "type" picks the path. The two multi-value types become UCDFMultiValueCell holding
 * a string list read from "values", and every other type is bound to UCDFCell by a plain
 * ObjectMapper. deserialize only reads the tree, and convertToUCDFCellMap does the conversion, so
 * it can also be called on a node already in hand.
 */
package com.lorvoto.edi.restapi.v1.util;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiValueCell;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UCDFCellMapDeserializer extends JsonDeserializer<Map<String, UCDFCell>> {
	
	private Logger logger = LoggerFactory.getLogger(UCDFCellMapDeserializer.class);

	@Override
	public Map<String, UCDFCell> deserialize(JsonParser jsonParser, DeserializationContext ctxt)
			throws IOException, JsonProcessingException {
		logger.info("In UCDFCellMapDeserializer");
		// A fresh mapper reads the tree, so features of the calling mapper are not used.
		ObjectMapper mapper = new ObjectMapper();
		JsonNode treeNode = mapper.readTree(jsonParser);
		return convertToUCDFCellMap(treeNode);
	}
	
	public Map<String, UCDFCell> convertToUCDFCellMap(JsonNode treeNode)
			throws IOException, JsonParseException, JsonMappingException {

		Map<String, UCDFCell> ucdfCellMap = new HashMap<String, UCDFCell>();
		ObjectMapper objectMapper = new ObjectMapper();
		// fields() yields entries only for an object node; any other node gives an empty iterator
		// and so an empty map.
		Iterator<Map.Entry<String, JsonNode>> nodes = treeNode.fields();	
		while (nodes.hasNext()) {
			Map.Entry<String, JsonNode> entry = nodes.next();
			String key = entry.getKey();
			JsonNode value = entry.getValue();
			UCDFCell ucdfCell = null;
			// A missing "type" throws NullPointerException, and a name that is not a UCDFType
			// constant makes valueOf throw IllegalArgumentException, which aborts the whole map.
			String type = value.get("type").textValue();
			if ((UCDFType.MULTI_CHECKBOX == UCDFType.valueOf(type))
					|| (UCDFType.MULTI_SELECT_DROPDOWN == UCDFType.valueOf(type))) {
				
				List<String> optionValues = new ArrayList<String>();
				
				// Without a "values" entry the cell keeps an empty list rather than null.
				if (value.get("values") != null) {
					TypeFactory typeFactory = objectMapper.getTypeFactory();
					CollectionType collectionType = typeFactory.constructCollectionType(List.class, String.class);
					
					// The node is turned back into JSON text so it can be reshaped as a string.
					// For example, [["a","b"]] becomes ["a","b"] after the two replacements and
					// then reads as a two-element list.
					String valueString = value.get("values").toString();
					valueString = valueString.replaceFirst("\\[\\[", "[");    // the values array may arrive wrapped in double brackets, so flatten it
					// replace works on every "]]" in the text, while replaceFirst above changes
					// only the first "[[".
					valueString = valueString.replace("]]", "]");
					
					optionValues = objectMapper.readValue(valueString, collectionType);
				}
				ucdfCell = new UCDFMultiValueCell(UCDFType.valueOf(type), optionValues);

			} else {
				// Other types go through default bean binding of UCDFCell from the entry's JSON
				// text.
				ucdfCell = objectMapper.readValue(value.toString(), UCDFCell.class);
			}
			ucdfCellMap.put(key, ucdfCell);
		}
		return ucdfCellMap;
	}


}
