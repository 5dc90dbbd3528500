package com.lorvoto.shared.jdbc;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * The secondary data source, typed apart so that it is injected only where it is asked for.
 */
public class SecondaryDataSource extends DelegatingDataSource {

    public SecondaryDataSource(DataSource dataSource) {
        super(dataSource);
    }
}
