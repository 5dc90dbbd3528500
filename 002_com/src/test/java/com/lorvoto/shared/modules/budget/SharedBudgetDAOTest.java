/*
 * Checks that a budget looked up by fiscal-year ID is returned only to the client that owns it.
 * The test uses an in-memory H2 database in SQL Server mode, builds the two dbo tables, and puts a
 * real ReadWriteJdbcTemplate into the DAO's jdbcTemplate field. It then asks for the same fiscal
 * year as two different clients.
 */
package com.lorvoto.shared.modules.budget;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Budget lookups against an in-memory H2 database standing in for SQL Server.
 */
public class SharedBudgetDAOTest {

    @Test
    public void budgetByFiscalYearIdKeepsToTheGivenClient() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the tables
        // made below are still there when the DAO queries.
        JdbcTemplate jdbc = new JdbcTemplate(new DriverManagerDataSource("jdbc:h2:mem:budgetfy;MODE=MSSQLServer;DB_CLOSE_DELAY=-1"));
        jdbc.execute("CREATE SCHEMA IF NOT EXISTS dbo");
        jdbc.execute("CREATE TABLE dbo.budget (budget_id BIGINT, title VARCHAR(50), type VARCHAR(10), client_id BIGINT)");
        jdbc.execute("CREATE TABLE dbo.budget_fiscal_year (budget_fiscal_year_id BIGINT, budget_id BIGINT, client_id BIGINT)");
        // Both seeded rows belong to client 2, so fiscal year 70 exists but belongs to no other
        // client.
        jdbc.execute("INSERT INTO dbo.budget VALUES (7, 'Other client budget', 'MMBUTY', 2)");
        jdbc.execute("INSERT INTO dbo.budget_fiscal_year VALUES (70, 7, 2)");
        SharedBudgetDAO dao = new SharedBudgetDAO();
        set(dao, "jdbcTemplate", new ReadWriteJdbcTemplate(jdbc));

        assertEquals(Long.valueOf(7L), dao.getBudgetByFiscalYearId(70L, 2L).getBudgetId());
        // The same fiscal year 70, asked for by client 1, gives null rather than client 2's budget
        // 7.
        assertNull(dao.getBudgetByFiscalYearId(70L, 1L));
    }
}
