package com.lorvoto.shared.jdbc;

import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * A Class to help enforce readonly database connections
 */
public class ReadOnlyJdbcTemplate extends NamedParameterJdbcTemplate{
    /**
     * Read-only behaviour comes from the wrapped data source; this class adds no checks.
     */
    public ReadOnlyJdbcTemplate(JdbcOperations classicJdbcTemplate) {
        super(classicJdbcTemplate);
    }
}
