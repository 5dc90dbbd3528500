/*
 * Jackson deserializer for a single UCDF field, read as a tree. It picks out "fieldName",
 * "fieldType" and either "values" or "value", and returns a UCDFMultiValueField for the two
 * multi-value types and a plain UCDFField for every other case, including a missing type.
 */
package com.lorvoto.edi.restapi.v1.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFMultiValueField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UCDFFieldDeserializer extends JsonDeserializer<UCDFField> { 
    @Override
    public UCDFField deserialize(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode treeNode = mapper.readTree(jsonParser);
        String fieldName = null;
        // findValue searches this node and all its descendants and returns the first match, so a
        // nested "fieldName" can be picked up when the top level has none.
        if(treeNode.findValue("fieldName") != null) {
        	fieldName = treeNode.findValue("fieldName").textValue();
        }
        UCDFType ucdfType = null;
        // A missing or non-text fieldType leaves the type null, which leads to the plain UCDFField
        // branch. An unknown name throws IllegalArgumentException from valueOf.
        if(treeNode.findValue("fieldType") != null && treeNode.findValue("fieldType").textValue() != null) {
        	ucdfType = UCDFType.valueOf(treeNode.findValue("fieldType").textValue());
        }
        
        if((UCDFType.MULTI_CHECKBOX == ucdfType) || (UCDFType.MULTI_SELECT_DROPDOWN ==  ucdfType)) {
    		
        	JsonNode optionsNode = treeNode.findValue("values");
        	List<String> optionValues = new ArrayList<String>();
    		if(treeNode.findValue("values") != null) {
    			// Iterating visits array elements, or an object's values, and does nothing for a
    			// scalar. asText turns numbers and booleans into text, so [1,true] gives "1" and
    			// "true".
    			for (JsonNode node: optionsNode) {
    				optionValues.add(node.asText());
    			}
    		}
    		UCDFMultiValueField multiField = new UCDFMultiValueField();
    		multiField.setFieldName(fieldName);
    		multiField.setFieldType(ucdfType);
    		multiField.setValues(optionValues);
    		return multiField;
	    	
	    } else {
		        String value = null;
		        // textValue returns null for a non-text node, so a numeric "value" such as 5 ends
		        // up as null rather than "5".
		        if(treeNode.findValue("value") != null) {
		        	value = treeNode.findValue("value").textValue();
		        } 
		        return new UCDFField(fieldName, ucdfType, value);
	    }
    } 
}
