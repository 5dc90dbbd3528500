package com.lorvoto.shared.jdbc;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;

/**
 * The SQL written to the query log of every DAO call.
 */
public class SqlLoggerTest {

    @Test
    public void loggedSqlMasksSecretsAndQuotesValues() {
        MapSqlParameterSource params = new MapSqlParameterSource("user_id", 5L)
                .addValue("newPassword", "s3cret")
                .addValue("private_ssn", "123-45-6789")
                .addValue("name", "O'Brien & Co $2")
                .addValue("note", null)
                .addValue("due", new GregorianCalendar(2024, 0, 2, 15, 30).getTime());
        String sql = "b_user_upd :user_id, :newPassword, :private_ssn, :name, :note, :due";

        assertEquals("b_user_upd 5, *****, *****, 'O'Brien & Co $2', NULL, '2024-01-02'",
                SqlLogger.aspectOf().fillParameters(sql, params));
        // Positional arguments fill the question marks from left to right, strings included.
        assertEquals("where a=1 and b='x'",
                SqlLogger.aspectOf().fillParameters("where a=? and b=?", new Object[] { 1, "x" }));
        // A positional value bound to a secret column is masked as a named one is.
        assertEquals("UPDATE user_profile SET secure_password = *****, private_ssn=***** WHERE entity_id = 5",
                SqlLogger.aspectOf().fillParameters(
                        "UPDATE user_profile SET secure_password = ?, private_ssn=? WHERE entity_id = ?",
                        new Object[] { "s3cret", "123-45-6789", 5L }));
    }

    @Test
    public void loggedSqlKeepsPrefixKeysApartAndDollarsInLists() {
        MapSqlParameterSource params = new MapSqlParameterSource("id", 7L)
                .addValue("idType", "C")
                .addValue("codes", Arrays.asList("US$", "EUR"));

        assertEquals("b_code_list 'C', 7, [US$, EUR]",
                SqlLogger.aspectOf().fillParameters("b_code_list :idType, :id, :codes", params));
    }
}
