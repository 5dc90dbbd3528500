/*
 * An AspectJ aspect around every call to a Spring JdbcOperations method whose first argument is a
 * String. Before the call it resets the thread's SqlInfo. After the call, whether it returned or
 * threw, it substitutes the bound parameter values into the SQL for display, adds the elapsed time
 * to SqlInfo's totals, and logs the statement with its row and column counts and its duration.
 * Values whose names contain "password" or start with "private_" are written as *****.
 */
package com.lorvoto.shared.jdbc;

import org.aspectj.lang.NoAspectBoundException;
import com.lorvoto.shared.util.LogUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;

@Aspect
public class SqlLogger {
    /**
     * The logger is named "Query" rather than after the class, so its output can be configured on
     * its own.
     */
    private static final Logger log = LoggerFactory.getLogger("Query");

    /** The name a positional "?" is bound to when the SQL reads "name = ?", e.g. "secure_password = ?". */
    private static final Pattern BOUND_NAME = Pattern.compile("\\b(\\w+)\\s*=\\s*$");

    /**
     * Reset the per-query counters and start time of the SqlInfo object before the sql statement runs
     */
    @Before("call(* org.springframework.jdbc.core..*JdbcOperations+.*(String, ..))")
    public void initializeSqlInfo(JoinPoint jp) {
        SqlInfo.get().queryInitialize();
    }

    @After("call(* org.springframework.jdbc.core..*JdbcOperations+.*(String, ..))")
    public void logAfter(JoinPoint jp) {
        Object[] methodArgs = jp.getArgs();
        // The pointcut matches only calls whose first parameter is a String, which is taken as the
        // SQL text.
        String sqlStatement = methodArgs[0].toString();
        // The first named source (a map source, an array of map sources or a bean source) ends the
        // loop; plain Object[] and Map arguments do not break, so several of them would all be
        // applied.
        for (Object arg : methodArgs) {
            if(arg instanceof MapSqlParameterSource) {
                MapSqlParameterSource parameterSource = (MapSqlParameterSource) arg;
                sqlStatement = fillParameters(sqlStatement, parameterSource);
                break;
            }
            else if(arg instanceof MapSqlParameterSource[]) {
                MapSqlParameterSource[] parameterSource =  (MapSqlParameterSource[]) arg;
                if (parameterSource.length > 0) {
                    // A batch counts one row per parameter source; with 3 sources the row count
                    // rises by 3 and the log shows the first set followed by " ...(2 more
                    // row(s))".
                    SqlInfo.get().incrementRowCount(parameterSource.length);
                    String numRows = parameterSource.length > 1 ? " ..."
                            + "(" + (parameterSource.length -1) + " more row(s))" : "";
                    sqlStatement = fillParameters(sqlStatement, parameterSource[0]) + numRows;
                }
                break;
            }
            else if(arg instanceof BeanPropertySqlParameterSource) {
                BeanPropertySqlParameterSource parameterSource = (BeanPropertySqlParameterSource) arg;
                sqlStatement = fillParameters(sqlStatement, parameterSource);
                break;
            }
            else if(arg instanceof Object[]) {
                Object[] parameterSource = (Object[]) arg;
                sqlStatement = fillParameters(sqlStatement, parameterSource);
            }
            else if (arg instanceof Map) {
                sqlStatement = fillParameters(sqlStatement, (Map<String, Object>) arg);
            }
        }
        SqlInfo sqlInfo = SqlInfo.get();
        // Adds this query's elapsed time before logging, so getTotalQueryTime already includes it.
        sqlInfo.accumulateTime();
        log.info("[ {} ] ({}x{}) {}ms{}", sqlStatement, sqlInfo.getRowCount(), sqlInfo.getColumnCount(),
                sqlInfo.getTotalTime(), LogUtil.hashString(sqlInfo.getTotalTime()));
    }

    String fillParameters(String statement, BeanPropertySqlParameterSource parameterSource) {
        // Each readable property replaces the first ":name" in the SQL; the (?!\w) lookahead stops
        // ":id" from matching inside ":idx".
        for(String key : parameterSource.getReadablePropertyNames()) {
            Object value = parameterSource.getValue(key);
            statement = replaceValue(statement, ":" + key + "(?!\\w)", value);
        }
        return statement;
    }

    /**
     * Each value replaces the next remaining "?", from left to right. For example, "a=? and b=?"
     * with [1, 2] becomes "a=1 and b=2". A "?" written as "name = ?" is masked by that name, as a
     * named parameter is.
     */
    String fillParameters(String statement, Object[] parameterSource) {
        for (Object value : parameterSource) {
            int mark = statement.indexOf('?');
            // With no "?" left, an empty text is matched, so no name is found and replaceValue
            // finds nothing to replace.
            Matcher bound = BOUND_NAME.matcher(mark < 0 ? "" : statement.substring(0, mark));
            String name = bound.find() ? ":" + bound.group(1) : "";
            // For "name = ? and secure_password = ?" with ["bob", "x"], the first prefix yields
            // ":name" and gives name = 'bob'; the second yields ":secure_password", which is
            // masked, so the result ends in secure_password = *****.
            statement = isMasked(name) ? statement.replaceFirst("\\?", "*****") : replaceValue(statement, "\\?", value);
        }
        return statement;
    }

    String fillParameters(String statement, MapSqlParameterSource parameterSource) {
        for(String key : parameterSource.getValues().keySet()) {
            Object value = parameterSource.getValue(key);
            // Only the first occurrence of each name is replaced, so a name used twice in the SQL
            // keeps its second ":key" unfilled.
            statement = replaceValue(statement, ":" + key + "(?!\\w)", value);
        }
        return statement;
    }

    String fillParameters(String statement, Map<String, Object> parameterSource) {
        for(Map.Entry<String, Object> pair : parameterSource.entrySet()) {
            statement = replaceValue(statement, ":" + pair.getKey() + "(?!\\w)", pair.getValue());
        }
        return statement;
    }

    /** A key holding "password", or named ":private_…", has its value logged as "*****". */
    private static boolean isMasked(String key) {
        // Only the password check is lower-cased; the private_ prefix must match its case exactly.
        return key.toLowerCase().contains("password") || key.startsWith(":private_");
    }

    String replaceValue(String statement, String sKey, Object value) {
        String returnValue;
        // sKey is a regex such as ":secure_password(?!\w)", so the mask check sees the parameter
        // name inside it.
        if (isMasked(sKey)) {
            returnValue = statement.replaceFirst(sKey, "*****");
        } else if (value == null) {
            returnValue = statement.replaceFirst(sKey, "NULL");
        } else if (value instanceof String) {
            // quoteReplacement stops "$" and "\" in the value from being read as group references
            // by replaceFirst.
            returnValue = statement.replaceFirst(sKey, java.util.regex.Matcher.quoteReplacement("'" + value + "'"));
        } else if (value instanceof Date) {
            // Formats the year, month and day only, so any time part of the Date is left out of
            // the log.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            returnValue = statement.replaceFirst(sKey, "'" + dateFormat.format(value) + "'");
        } else {
            returnValue = statement.replaceFirst(sKey, java.util.regex.Matcher.quoteReplacement(value.toString()));
        }
        return returnValue;
    }

    /**
     * The one instance that the woven calls use, made when the class loads; a failure is kept so
     * aspectOf can report its cause.
     */
    private static Throwable initFailureCause;
    public static SqlLogger perSingletonInstance;
    static {
        try {
            perSingletonInstance = new SqlLogger();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    /**
     * Returns the instance made when the class loaded; if construction failed, it throws
     * NoAspectBoundException carrying the kept cause.
     */
    public static SqlLogger aspectOf() {
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.lorvoto.shared.jdbc.SqlLogger", initFailureCause);
        }
        return perSingletonInstance;
    }
}
