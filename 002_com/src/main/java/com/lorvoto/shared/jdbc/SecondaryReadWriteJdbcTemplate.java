/*
 * Named-parameter template type that the secondary database's template bean is given, so injection
 * by type selects that database.
 */
package com.lorvoto.shared.jdbc;

import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class SecondaryReadWriteJdbcTemplate extends NamedParameterJdbcTemplate{
    public SecondaryReadWriteJdbcTemplate(JdbcOperations classicJdbcTemplate) {
        super(classicJdbcTemplate);
    }
}
