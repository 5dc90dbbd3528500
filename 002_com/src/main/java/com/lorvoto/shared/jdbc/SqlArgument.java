package com.lorvoto.shared.jdbc;

/**
 * One positional argument of a stored procedure call: its value and the SQL type (java.sql.Types)
 * used to bind it when the value is null (null type: bound as NUMERIC).
 */
public class SqlArgument {
	private final Object value;
	private final Integer sqlType;

	public SqlArgument(final Object value, final Integer sqlType) {
		this.value = value;
		this.sqlType = sqlType;
	}

	public Object getValue() {
		return value;
	}

	public Integer getSqlType() {
		return sqlType;
	}
}
