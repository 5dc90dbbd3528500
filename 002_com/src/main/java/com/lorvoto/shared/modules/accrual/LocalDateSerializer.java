/*
 * Turns a LocalDate into a Date through CLDateUtils, then writes that date's epoch milliseconds as
 * a plain JSON number.
 */
package com.lorvoto.shared.modules.accrual;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.lorvoto.shared.util.CLDateUtils;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Date;

/**
 * Serializes {@link LocalDate} object as a long epoch time.
 */
public class LocalDateSerializer extends JsonSerializer<LocalDate> {


	@Override
	public void serialize(LocalDate value,
			JsonGenerator gen,
			SerializerProvider serializers) throws IOException {

		Date date = CLDateUtils.asDate(value);
		// Date.getTime gives milliseconds since the Unix epoch, so the JSON value is a bare number
		// rather than a date string.
		gen.writeNumber(date.getTime());
	}
}
