/*
 * Named-parameter template type that the primary database's template bean is given, so injection
 * by type selects it.
 */
package com.lorvoto.shared.jdbc;

import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class ReadWriteJdbcTemplate extends NamedParameterJdbcTemplate {

    public ReadWriteJdbcTemplate(JdbcOperations classicJdbcTemplate) {
        super(classicJdbcTemplate);
    }
}
