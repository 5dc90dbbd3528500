/*
 * Exercises the Gson from ApiClientConfig.defaultGson directly. A multi-value cell written and
 * read back keeps its type and values. A single-value cell has a null value when the field is
 * absent. A configuration whose officeIds is a number fails to parse. Dates are read from an ISO
 * instant or a plain date, and any other text gives null rather than an error.
 */
package com.lorvoto.edi.restapi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;
import com.lorvoto.edi.restapi.v1.dto.UCDFConfiguration;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiValueCell;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/** The bodies every client reads and writes go through ApiClientConfig.defaultGson(). */
public class GsonConversionTest {

    private final Gson gson = ApiClientConfig.defaultGson();

    @Test
    public void multiValueCellReadsBackWhatItWrites() {
        UCDFMultiValueCell cell = new UCDFMultiValueCell(UCDFType.MULTI_CHECKBOX, Arrays.asList("a", "b"));
        // Read with the declared type UCDFCell, so the deserializer must return the multi-value
        // subclass for the cast below to pass.
        UCDFCell back = gson.fromJson(gson.toJson(cell), UCDFCell.class);
        assertEquals(UCDFType.MULTI_CHECKBOX, back.getType());
        assertEquals(Arrays.asList("a", "b"), ((UCDFMultiValueCell) back).getValues());
    }

    @Test
    public void singleValueCellWithoutValueIsNull() {
        assertEquals("x", gson.fromJson("{\"type\":\"TEXT\",\"value\":\"x\"}", UCDFCell.class).getValue());
        assertNull(gson.fromJson("{\"type\":\"TEXT\"}", UCDFCell.class).getValue());
    }

    @Test(expected = JsonParseException.class)
    public void configurationWithOfficeIdsNotAListIsAParseError() {
        gson.fromJson("{\"name\":\"Region\",\"fieldType\":\"OPTION\",\"officeIds\":44}", UCDFConfiguration.class);
    }

    @Test
    public void datesReadAsTimestampOrPlainDate() throws Exception {
        assertEquals(new Date(0), gson.fromJson("\"1970-01-01T00:00:00Z\"", Date.class));
        // The expected value is parsed by SimpleDateFormat in the default time zone, so the plain
        // date means local midnight, while the Z timestamp above is UTC.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-02-29"), gson.fromJson("\"2024-02-29\"", Date.class));
        assertNull(gson.fromJson("\"29/02/2024\"", Date.class));
    }
}
