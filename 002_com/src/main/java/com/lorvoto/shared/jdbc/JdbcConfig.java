/*
 * Builds the application's three connection sources from DataSourceConfig (primary, secondary and
 * read-only) and a named-parameter JDBC template over each. For every source, a blank JNDI name
 * gives a new Hikari pool filled from that source's URL, credentials, driver, init SQL and
 * optional pool size and max lifetime. A set name gives the container DataSource found by
 * lookUpJndiDataSource instead. The secondary and read-only results are wrapped in their own
 * types, and each template sits on a LoggingJdbcTemplate, so callers choose a database by the
 * template type they inject.
 */
package com.lorvoto.shared.jdbc;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
public class JdbcConfig {

    private final Logger log = LoggerFactory.getLogger(JdbcConfig.class);

    /**
     * Supplies every connection property that the bean methods below read.
     */
    @Autowired
    private DataSourceConfig dataSourceConfig;

    @Primary
    @Bean
    public DataSource dataSource() {
        DataSource dataSource = null;
        HikariConfig config = new HikariConfig();

        // A null, empty or whitespace-only JNDI name selects the local Hikari pool; any other text
        // selects the JNDI lookup.
        if(StringUtils.isBlank(dataSourceConfig.getPrimaryJndiName())) {
            config.setJdbcUrl(dataSourceConfig.getUrl());
            config.setUsername(dataSourceConfig.getUsername());
            config.setPassword(dataSourceConfig.getPassword());
            config.setDriverClassName(dataSourceConfig.getDriverClassName());
            // The null check guards an unboxing step: passing a null boxed size to Hikari's int
            // setter would throw a NullPointerException.
            if (dataSourceConfig.getMaximumPoolSize() != null) {
                config.setMaximumPoolSize(dataSourceConfig.getMaximumPoolSize());
            }
            config.setConnectionInitSql(dataSourceConfig.getConnectionInitSql());
            // An unset pool size or max lifetime keeps the Hikari default.
            if (dataSourceConfig.getMaxLifetime() != null) {
                config.setMaxLifetime(dataSourceConfig.getMaxLifetime().intValue());
            }
            // Hikari starts the pool in this constructor, so a bad URL or bad credentials can fail
            // bean creation at startup rather than at the first query.
            dataSource = new HikariDataSource(config);
        } else {
            // lookUpJndiDataSource throws when the lookup fails, so bean creation fails.
            dataSource = lookUpJndiDataSource(dataSourceConfig.getPrimaryJndiName());
        }

        log.info("DataSource is {}", dataSource);
        return dataSource;
    }

    /**
     * Same steps as dataSource but with the secondary properties; both branches wrap the result in
     * SecondaryDataSource, the type that secondaryJdbcTemplate asks for by name.
     */
    @Bean("secondaryDataSource")
    @Qualifier("secondaryDataSource")
    public SecondaryDataSource secondaryDataSource() {
        SecondaryDataSource dataSource = null;
        HikariConfig config = new HikariConfig();

        if(StringUtils.isBlank(dataSourceConfig.getSecondaryJndiName())) {
            config.setJdbcUrl(dataSourceConfig.getSecondaryUrl());
            config.setUsername(dataSourceConfig.getSecondaryUsername());
            config.setPassword(dataSourceConfig.getSecondaryPassword());
            config.setDriverClassName(dataSourceConfig.getSecondaryDriverClassName());
            if (dataSourceConfig.getSecondaryMaximumPoolSize() != null) {
                config.setMaximumPoolSize(dataSourceConfig.getSecondaryMaximumPoolSize());
            }
            config.setConnectionInitSql(dataSourceConfig.getSecondaryConnectionInitSql());
            if (dataSourceConfig.getSecondaryMaxLifetime() != null) {
                config.setMaxLifetime(dataSourceConfig.getSecondaryMaxLifetime().intValue());
            }
            dataSource = new SecondaryDataSource(new HikariDataSource(config));
        } else {
            dataSource = new SecondaryDataSource(lookUpJndiDataSource(dataSourceConfig.getSecondaryJndiName()));
        }

        log.info("DataSource is {}", dataSource);
        return dataSource;
    }

    /**
     * Mirrors dataSource with the read-only properties and wraps either result in
     * ReadOnlyDataSource.
     */
    @Bean("readOnlyDataSource")
    @Qualifier("readOnlyDataSource")
    public ReadOnlyDataSource readOnlyDataSource() {
        ReadOnlyDataSource dataSource = null;
        HikariConfig config = new HikariConfig();

        if(StringUtils.isBlank(dataSourceConfig.getReadOnlyJndiName())) {
            config.setJdbcUrl(dataSourceConfig.getReadOnlyUrl());
            config.setUsername(dataSourceConfig.getReadOnlyUsername());
            config.setPassword(dataSourceConfig.getReadOnlyPassword());
            config.setDriverClassName(dataSourceConfig.getReadOnlyDriverClassName());
            if (dataSourceConfig.getReadOnlyMaximumPoolSize() != null) {
                config.setMaximumPoolSize(dataSourceConfig.getReadOnlyMaximumPoolSize());
            }
            config.setConnectionInitSql(dataSourceConfig.getReadOnlyConnectionInitSql());
            if (dataSourceConfig.getReadOnlyMaxLifetime() != null) {
                config.setMaxLifetime(dataSourceConfig.getReadOnlyMaxLifetime().intValue());
            }
            // Hikari then marks its connections read-only; the JNDI branch sets no such flag here,
            // so there read-only behaviour rests on how the container source is defined.
            config.setReadOnly(true);
            dataSource = new ReadOnlyDataSource(new HikariDataSource(config));
            log.info("Read Only Username is {}", dataSourceConfig.getReadOnlyUsername());
        } else {
            dataSource = new ReadOnlyDataSource(lookUpJndiDataSource(dataSourceConfig.getReadOnlyJndiName()));
        }

        log.info("Read Only DataSource is {}", dataSource);
        return dataSource;
    }

    @Bean
    public ReadWriteJdbcTemplate jdbcTemplate(final DataSource dataSource) {
        return new ReadWriteJdbcTemplate(new LoggingJdbcTemplate(dataSource));
    }

    /**
     * The qualifier pins this template to the secondaryDataSource bean by name.
     */
    @Bean
    public SecondaryReadWriteJdbcTemplate secondaryJdbcTemplate(@Qualifier("secondaryDataSource")
                                    final SecondaryDataSource dataSource) {
        return new SecondaryReadWriteJdbcTemplate(new LoggingJdbcTemplate(dataSource));
    }

    @Bean
    public ReadOnlyJdbcTemplate readOnlyJdbcTemplate(@Qualifier("readOnlyDataSource")
                                    final ReadOnlyDataSource readOnlyDataSource) {
        return new ReadOnlyJdbcTemplate(new LoggingJdbcTemplate(readOnlyDataSource));
    }

    /**
     * Names resolve relative to java:/comp/env, so pass the short name. On NamingException the
     * error is logged and an IllegalStateException is thrown to the bean method.
     */
    private DataSource lookUpJndiDataSource(String jndiName) {
        try {
            Context envContext  = (Context) new InitialContext().lookup("java:/comp/env");
            return (DataSource) envContext.lookup(jndiName);
        } catch (NamingException e) {
            log.error("Error with dataSource", e);
            throw new IllegalStateException("JNDI lookup failed for " + jndiName, e);
        }
    }


}
