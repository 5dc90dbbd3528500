/*
 * Stand-in (stubs/sqlserver) for the SQL Server driver and database: jdbc:sqlserver-standin:NAME opens the
 * in-memory H2 database NAME in SQL Server mode, made from sqlserver-standin.sql on its first connection,
 * and hands every call to H2, turning the bare procedure call the DAOs send ("b_x ?, ?") into "CALL b_x(?, ?)".
 */
package com.lorvoto.stubs.sqlserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInDriver implements Driver {

    private static final String PREFIX = "jdbc:sqlserver-standin:";
    private static final String ARG = "(?:\\?|'[^']*'|-?\\d+(?:\\.\\d+)?|(?i:null))";
    private static final Pattern PROCEDURE_CALL = Pattern.compile("\\s*(?!(?i:select|values|call|commit|rollback)\\b)((?:\\w+\\.)*\\w+)((?:\\s+" + ARG + "(?:\\s*,\\s*" + ARG + ")*)?)\\s*;?\\s*");
    private static final Set<String> CREATED = new HashSet<>();

    static {
        try {
            DriverManager.registerDriver(new StandInDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String name = url.substring(PREFIX.length());
        Connection h2 = new org.h2.Driver().connect("jdbc:h2:mem:" + name + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1", info);
        synchronized (CREATED) {
            if (CREATED.add(name)) {
                try (Statement statement = h2.createStatement()) {
                    statement.execute("RUNSCRIPT FROM 'classpath:/sqlserver-standin.sql' CHARSET 'UTF-8'");
                }
            }
        }
        h2.setSchema("DBO");
        return wrap(h2, Connection.class);
    }

    /** "b_x ?, ?" (a name and only arguments) becomes "CALL b_x(?, ?)"; any other text is left as it is. */
    private static String toH2(String sql) {
        Matcher call = PROCEDURE_CALL.matcher(sql);
        return call.matches() ? "CALL " + call.group(1) + "(" + call.group(2).trim() + ")" : sql;
    }

    private static <T> T wrap(Object target, Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
            if (args != null && args[0] instanceof String && method.getName().matches("prepare.*|execute.*|addBatch")) {
                args[0] = toH2((String) args[0]);
            }
            try {
                Object result = method.invoke(target, args);
                return method.getName().equals("createStatement") ? wrap(result, Statement.class) : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        // Describes no properties, where the SQL Server driver lists its connection properties.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        // Reports false, where the SQL Server driver reports true.
        return false;
    }

    @Override
    public Logger getParentLogger() {
        return Logger.getLogger(StandInDriver.class.getName());
    }
}
