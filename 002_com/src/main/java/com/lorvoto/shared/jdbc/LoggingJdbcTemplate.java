/*
 * Extends Spring's JdbcTemplate so that row-mapping queries record their row and column counts in
 * the thread's SqlInfo, and so that a query may report update counts before its result set. When
 * audit logging is on, the data source is swapped after injection for a SessionAwareDataSource
 * that stamps each connection with the current user id. SqlLogger later reads the counts gathered
 * here.
 */
package com.lorvoto.shared.jdbc;

import com.lorvoto.shared.security.SecurityContextProvider;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.InvalidDataAccessApiUsageException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ParameterDisposer;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.RowMapperResultSetExtractor;
import org.springframework.jdbc.support.JdbcUtils;
import org.springframework.stereotype.Component;

@Component
public class LoggingJdbcTemplate extends JdbcTemplate {

    /**
     * Defaults to false when the property is absent, which leaves the data source unwrapped.
     */
    @Value("${audit.logging.enabled:false}")
    private boolean auditLoggingEnabled;

    /**
     * Optional; when absent, SessionAwareDataSource falls back to its own fixed user id.
     */
    @Autowired(required = false)
    private SecurityContextProvider securityContextProvider;

    @Autowired
    public LoggingJdbcTemplate(DataSource dataSource) {
        super(dataSource);
    }

    /**
     * Runs after field injection, so both injected fields hold their final values here; the data
     * source swap must happen before the first query.
     */
    @PostConstruct
    public void initialize() {
        if(auditLoggingEnabled)
            setDataSource(new SessionAwareDataSource(getDataSource(), securityContextProvider));
    }

    /**
     * Wraps the caller's mapper in CountingRowMapper so each mapped row updates SqlInfo, then
     * hands off to the extractor-based query.
     */
    @Override
    public <T> List<T> query(PreparedStatementCreator psc, RowMapper<T> rowMapper) {
        return (List<T>) query(psc, new RowMapperResultSetExtractor(new CountingRowMapper<T>(rowMapper)));
    }

    @Override
    public <T> T query(PreparedStatementCreator preparedStatementCreator,
                       final PreparedStatementSetter preparedStatementSetter,
                       final ResultSetExtractor<T> resultSetExtractor) {
        return execute(preparedStatementCreator, new PreparedStatementCallback<T>() {
            @Override
            public T doInPreparedStatement(PreparedStatement ps) throws SQLException {
                ResultSet rs = null;
                try {
                    if (preparedStatementSetter != null) {
                        preparedStatementSetter.setValues(ps);
                    }
                    // execute rather than executeQuery lets a statement return update counts
                    // before its result set: for example, false with update count 5 leads to
                    // getMoreResults, and a true there yields the result set that is extracted.
                    boolean hasResults = ps.execute();
                    while(true) {
                        if(hasResults) {
                            rs = ps.getResultSet();
                            return resultSetExtractor.extractData(rs);
                        } else {
                            // An update count of -1 with no result set means the statement has no
                            // further results, so the loop ends with an error instead of spinning.
                            if(ps.getUpdateCount() == -1) {
                                throw new InvalidDataAccessApiUsageException("Query returned no ResultSet");
                            }
                            hasResults = ps.getMoreResults();
                        }
                    }
                }
                finally {
                    // Closes the result set and lets a disposing setter release its parameters
                    // whether extraction succeeded or threw.
                    JdbcUtils.closeResultSet(rs);
                    PreparedStatementSetter setter = preparedStatementSetter;
                    if(setter instanceof ParameterDisposer) {
                        ((ParameterDisposer) setter).cleanupParameters();
                    }
                }
            }
        });
    }

    /**
     * Leaves the mapping itself to the wrapped mapper and only updates the current thread's
     * SqlInfo before each row.
     */
    private class CountingRowMapper<T> implements RowMapper<T> {
        private RowMapper<T> rowMapper;

        public CountingRowMapper(RowMapper<T> delegate) {
            this.rowMapper = delegate;
        }

        @Override
        public T mapRow(ResultSet rs, int rowNum) throws SQLException {
            SqlInfo sqlInfo = SqlInfo.get();
            // The column count is read from the metadata on the first row only, because
            // queryInitialize resets it to 0; a query that returns no rows leaves it at 0.
            if (!sqlInfo.isColumnCountSet()) {
                sqlInfo.setColumnCount(rs.getMetaData().getColumnCount());
            }
            sqlInfo.incrementRowCount();
            return rowMapper.mapRow(rs, rowNum);
        }
    }
}
