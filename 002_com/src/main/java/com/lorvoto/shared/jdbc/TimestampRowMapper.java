/*
 * Spring JDBC row mapper that returns the first column of each row as a Timestamp.
 */
package com.lorvoto.shared.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.springframework.jdbc.core.RowMapper;

class TimestampRowMapper implements RowMapper<Timestamp> {
    final BaseDAO baseDao;

    TimestampRowMapper(final BaseDAO dao){
        baseDao = dao;
    }

    @Override
    public Timestamp mapRow(ResultSet resultSet, int rowNum) throws SQLException {
        // Ignores rowNum and any other columns; a SQL NULL yields null.
        return resultSet.getTimestamp(1);
    }
}
