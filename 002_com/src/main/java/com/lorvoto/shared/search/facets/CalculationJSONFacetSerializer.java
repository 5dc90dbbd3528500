/*
 * Serializes a CalculationJSONFacet as a bare JSON string holding its calculation, not as an
 * object with fields.
 */
package com.lorvoto.shared.search.facets;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class CalculationJSONFacetSerializer extends JsonSerializer<CalculationJSONFacet> {

  @Override
  public void serialize(CalculationJSONFacet value, JsonGenerator jgen, SerializerProvider serializers) throws IOException {
    jgen.writeString(value.getCalculation());
  }
}
