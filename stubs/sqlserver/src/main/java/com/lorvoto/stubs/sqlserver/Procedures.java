/*
 * Stand-in (stubs/sqlserver) for the SQL Server stored procedures that 002_com's start and the example call;
 * sqlserver-standin.sql binds each to its procedure name. Each reads the stand-in's tables and answers the
 * columns the DAO's row mapper reads.
 */
package com.lorvoto.stubs.sqlserver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Procedures {

    /** b_currency_list @include_inactive: the active currencies, or every one when 'T' or 'Y', in code order. */
    public static ResultSet currencyList(Connection connection, String includeInactive) throws SQLException {
        return query(connection, "SELECT currency_id, currency_symbol, currency_desc, fractional_digits, active_ind"
                + " FROM currency WHERE active_ind = 'T' OR ? IN ('T', 'Y') ORDER BY currency_id", includeInactive);
    }

    /** b_autocat_regexp_get @category_type: the reduced task expressions of a category type ('F' fee, 'D' expense). */
    public static ResultSet autoCatRegexpGet(Connection connection, String categoryType) throws SQLException {
        return query(connection, "SELECT regexp_id, red_task_regexp, cat_value, confidence, priority"
                + " FROM autocat_regexp WHERE category_type = ? ORDER BY priority, regexp_id", categoryType);
    }

    private static ResultSet query(Connection connection, String sql, Object... values) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
        return statement.executeQuery();
    }
}
