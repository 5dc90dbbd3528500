/*
 * Static helpers for row mappers. Each one reads a single named column of the current ResultSet
 * row through JDBC and converts it to a java.time value. A column holding SQL NULL comes back as
 * null instead of being converted, so callers must expect null for optional dates.
 */
package com.lorvoto.shared.jdbc;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;

/**
 * Reads date and time columns, giving null for SQL NULL.
 */
public final class DAOHelper {

	private DAOHelper() {
	}

	public static LocalDate toLocalDate(final ResultSet rs, final String columnName) throws SQLException {
		final Date date = rs.getDate(columnName);
		return date == null ? null : date.toLocalDate();
	}

	public static Instant toInstant(final ResultSet rs, final String columnName) throws SQLException {
		final Timestamp timestamp = rs.getTimestamp(columnName);
		return timestamp == null ? null : timestamp.toInstant();
	}
}
