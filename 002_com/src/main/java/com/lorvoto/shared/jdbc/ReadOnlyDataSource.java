package com.lorvoto.shared.jdbc;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * The read-only data source, typed apart so that it is injected only where it is asked for.
 */
public class ReadOnlyDataSource extends DelegatingDataSource {

    public ReadOnlyDataSource(DataSource dataSource) {
        super(dataSource);
    }
}
