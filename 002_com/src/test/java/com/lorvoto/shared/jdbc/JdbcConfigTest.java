/*
 * Builds a Spring context from the project's DataSourceConfig and JdbcConfig after setting
 * spring.datasource-style system properties that point every pool at an in-memory H2 database. The
 * first test creates and fills a table through the read-write template and then runs a DAO query
 * against it. The second test leaves the pool settings unset and reads the pool defaults. Because
 * system properties are JVM-wide, clearProperties removes them after each test.
 */
package com.lorvoto.shared.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvoto.shared.modules.accrual.SharedAccrualDAO;
import com.lorvoto.shared.security.SecurityContext;
import com.zaxxer.hikari.HikariDataSource;

import java.util.Arrays;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Test;
import org.mockito.Mockito;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The project's own Spring configuration joins a DAO to the database named by the spring.datasource
 * properties: here an in-memory H2 database on this machine stands in for SQL Server.
 */
public class JdbcConfigTest {

    /**
     * Each test writes the same keys under all three prefixes, so every configured pool gets its
     * own settings.
     */
    private static final String[] PREFIXES = { "spring.datasource.", "spring.readonly.datasource.", "spring.secondary.datasource." };

    @After
    public void clearProperties() {
        // Removes every key that either test sets, so the pool size of 2 from the first test
        // cannot reach the defaults test.
        for (String prefix : PREFIXES) {
            for (String key : new String[] { "url", "username", "driverClassName", "hikari.maximumPoolSize", "hikari.maxLifetime" }) {
                System.clearProperty(prefix + key);
            }
        }
    }

    @Test
    public void configuredPoolsServeTheDaoQueries() {
        for (String prefix : PREFIXES) {
            // DB_CLOSE_DELAY=-1 keeps the in-memory database alive while connections close, and
            // all three pools name the same database, so the table is visible to whichever pool
            // the DAO uses.
            System.setProperty(prefix + "url", "jdbc:h2:mem:lp;MODE=MSSQLServer;DB_CLOSE_DELAY=-1");
            System.setProperty(prefix + "username", "sa");
            System.setProperty(prefix + "driverClassName", "org.h2.Driver");
            System.setProperty(prefix + "hikari.maximumPoolSize", "2");
            System.setProperty(prefix + "hikari.maxLifetime", "60000");
        }
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
                DataSourceConfig.class, JdbcConfig.class, SharedAccrualDAO.class)) {
            assertTrue(context.getBean(ReadOnlyDataSource.class).getTargetDataSource() instanceof HikariDataSource);
            ReadWriteJdbcTemplate template = context.getBean(ReadWriteJdbcTemplate.class);
            template.getJdbcTemplate().execute("CREATE TABLE accrual_period_lawfirm_office (accrual_period_lawfirm_office_id BIGINT, accrual_period_id BIGINT, client_id BIGINT)");
            // Period 5 has offices 11 and 12 under client 1 and office 13 under client 2, and
            // office 14 belongs to period 6.
            template.getJdbcTemplate().execute("INSERT INTO accrual_period_lawfirm_office VALUES (11, 5, 1), (12, 5, 1), (13, 5, 2), (14, 6, 1)");

            SecurityContext user = Mockito.mock(SecurityContext.class);
            Mockito.when(user.getCurrentClientId()).thenReturn(1L);
            SharedAccrualDAO dao = context.getBean(SharedAccrualDAO.class);
            // Only period 5 rows of client 1 qualify: 13 fails on client, 14 fails on period.
            assertEquals(Arrays.asList(11L, 12L), dao.getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(user, 5L));
        }
    }

    @Test
    public void unsetPoolSizeAndMaxLifetimeKeepTheHikariDefaults() {
        for (String prefix : PREFIXES) {
            System.setProperty(prefix + "url", "jdbc:h2:mem:defaults;DB_CLOSE_DELAY=-1");
            System.setProperty(prefix + "username", "sa");
            System.setProperty(prefix + "driverClassName", "org.h2.Driver");
        }
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
                DataSourceConfig.class, JdbcConfig.class)) {
            HikariDataSource primary = (HikariDataSource) context.getBean(DataSource.class);
            // HikariCP's own defaults: 10 connections and a maximum lifetime of 1800000 ms, that
            // is 30 minutes.
            assertEquals(10, primary.getMaximumPoolSize());
            assertEquals(1800000L, primary.getMaxLifetime());
        }
    }
}
