package com.lorvoto.shared.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Reads each result set of a call that returns several (see BaseDAO.queryMultipleResultSet),
 * handing the position of the set, from 0, with the set itself.
 */
public abstract class MultipleResultsHandler<T> implements ResultSetExtractor<T> {
	private int index;

	public abstract T consumeResultSet(int index, ResultSet result) throws SQLException;

	@Override
	public T extractData(final ResultSet result) throws SQLException {
		return consumeResultSet(index++, result);
	}
}
