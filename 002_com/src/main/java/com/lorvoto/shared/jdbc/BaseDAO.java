/*
 * Shared base for data access objects that run SQL Server stored procedures and queries through
 * Spring JDBC templates and turn columns into Java values. Callers build a procedure call with one
 * placeholder per argument, bind the arguments by their runtime type, execute, and then either
 * skip to the first result set or collect every result set in turn. Column helpers map SQL NULL to
 * null or a default, and Money helpers convert amounts in both directions. Table-valued parameters
 * are built as SQLServerDataTable rows and bound like any other argument. Several public lookups
 * map external ids to internal ids through views, and one of them is cached.
 */
package com.lorvoto.shared.jdbc;

import com.garvonia.lp.currency.Money;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.security.SecurityContext;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.aspectj.lang.JoinPoint;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.EmptySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Component;

@Component
public abstract class BaseDAO {

	/**
	 * removePunctuation deletes each of these characters one by one; the string is a set of
	 * characters, not a pattern.
	 */
	private final static String PUNCTUATION  = ".,?<>/;':\"\\[]{}`~!@#$%^&*()-=_+|";
	
	/**
	 * Names of the database's table-valued parameter types and their single columns, used by the
	 * create*List builders below; they must match the types defined in the database.
	 */
	private final static String ID_LIST_TVP = "dbo.IdList";	
	private final static String STRING_LIST_TVP = "dbo.StringList";
	private final static String SOLR_KEY_LIST_TVP = "dbo.SolrKeyList";
	private final static String QUEUE_KEY = "queue_key";
	private final static String STRING_COLUMN = "string";	
	private final static String OBJECT_ID = "object_id";
	
	/**
	 * Built with getClass(), so the logger carries the name of the concrete subclass rather than
	 * BaseDAO.
	 */
	protected final Logger log = LoggerFactory.getLogger(getClass());
	
	/**
	 * Id value that subclasses can use to mark a row that has not been saved yet.
	 */
	protected static final Long NEW_ROW = 0L;
	/**
	 * Injected templates; every query in this class goes through jdbcTemplate, and the other two
	 * are there for subclasses.
	 */
	@Autowired protected ReadWriteJdbcTemplate jdbcTemplate;
	@Autowired protected ReadOnlyJdbcTemplate readOnlyJdbcTemplate;
	@Autowired protected SecondaryReadWriteJdbcTemplate lhJdbcTemplate;

	/**
	 * Asks the database for its own current time through getdate(), so the value follows the
	 * server's clock and not the JVM's.
	 */
	public Date getDate() {		
		return jdbcTemplate.queryForObject("select getdate()", new MapSqlParameterSource(), new RowMapper<Date>() {
			@Override
			public Date mapRow(final ResultSet rs, final int rowNum) throws SQLException {
				return rs.getTimestamp(1);
			}
		});
	}

	/**
	 * The procedure name is run as the whole statement with no parameters and must return one row
	 * with one column that converts to String.
	 */
	public String getSearchId() {
		return jdbcTemplate.queryForObject("b_newid_get", new EmptySqlParameterSource(), String.class);
	}
	
	/**
	 * Gathers column names (not labels) from the metadata; if reading the metadata fails, the
	 * warning is logged and the names found so far are returned, which may be an empty set.
	 */
	protected Set<String> getColumnNames(final ResultSet rs) {
		final Set<String> columns = new HashSet<>();
		try {
			final ResultSetMetaData metadata = rs.getMetaData();
			for (int i = 1; i <= metadata.getColumnCount(); i++) {			
				columns.add(metadata.getColumnName(i));
			}
		} catch (SQLException e) {
			log.warn(e.getMessage(), e);
		}
		return columns;
	}
		
	/**
	 * Wraps each plain argument with no SQL type, so a null argument is later bound as NUMERIC by
	 * setArguments.
	 */
	protected <T> Optional<T> queryOptionalResultSet(final String storedProcedure, final Object[] arguments, final ResultSetExtractor<T> resultSetExtractor) {
		final SqlArgument[] sqlArguments = new SqlArgument[arguments.length];
		for (int i = 0; i < arguments.length; i++) {
			sqlArguments[i] = new SqlArgument(arguments[i], null);
		}
		return queryOptionalResultSet(storedProcedure, sqlArguments, resultSetExtractor);
	}

	/**
	 * Builds one placeholder per argument, binds the arguments, and skips update counts until the
	 * first result set. A procedure with no result set, or an extractor that returns null, gives
	 * Optional.empty().
	 */
	protected <T> Optional<T> queryOptionalResultSet(final String storedProcedure, final SqlArgument[] arguments, final ResultSetExtractor<T> resultSetExtractor) {
		final String storedProcedureCall = buildStoredProcedureCall(storedProcedure, arguments.length);
		// Spring's execute owns the CallableStatement and closes it after the callback, so the
		// extractor must finish reading before it returns.
		final T results = jdbcTemplate.getJdbcOperations().execute(
			(Connection con) -> {
				return con.prepareCall(storedProcedureCall, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			},
			(CallableStatement callableStatement) -> {
				setArguments(callableStatement, arguments);
				T value = null;
				final ResultSet resultSet = getResultSet(callableStatement);
				// The extractor reads the statement's current result set, which is the one
				// getResultSet moved to.
				if (resultSet != null) {
					value = resultSetExtractor.extractData(callableStatement.getResultSet());
				}
				return value;
			}
		);
		if (results == null) {
			return Optional.empty();
		} else {
			return Optional.of(results);			
		}
	}
	
	/**
	 * Executes the statement and skips update counts until the first result set; returns null if there is none.
	 */
	protected ResultSet getResultSet(final CallableStatement callableStatement) throws SQLException {
		boolean hasResults = callableStatement.execute();
		while (hasResults == false) {
			final int updateCount = callableStatement.getUpdateCount();
			// An update count of -1 together with no result set means the statement has nothing
			// left, so the loop ends with null rather than calling getMoreResults forever.
			if (updateCount == -1) {
				return null;
			} else {
				hasResults = callableStatement.getMoreResults();				
			}
		}
		return callableStatement.getResultSet();
	}
	
	/**
	 * Binds each argument at position index plus one, because JDBC parameters start at 1.
	 */
	protected void setArguments(final CallableStatement ps, final SqlArgument[] arguments) throws SQLException {
		for (int i = 0; i < arguments.length; i++) {
			final Object value = arguments[i].getValue();
			final int argumentIndex = i + 1;
			if (value != null) {
				// Dispatch is on the exact simple class name, so subclasses and other types such
				// as BigDecimal, Boolean or Date fall to the default branch and throw.
				switch(value.getClass().getSimpleName()) {
					case "String" :
						ps.setString(argumentIndex, (String)value);
						break;
				
					case "Integer" :
						ps.setInt(argumentIndex, (Integer)value);
						break;
				
					case "Long" :
						ps.setLong(argumentIndex, (Long)value);
						break;
					
					case "SQLServerDataTable" :
						ps.setObject(argumentIndex, (SQLServerDataTable)value);
						break;
				
					default:
						throw new UnsupportedOperationException("Unknown data type " + value.getClass().getSimpleName());
				}				
			} else {
				// A null value takes its SQL type from the argument; when none was given, NUMERIC
				// is used, which fits the numeric id parameters.
				final Integer sqlType = arguments[i].getSqlType();
				if (sqlType != null) {
					ps.setNull(argumentIndex, sqlType);										
				} else {
					ps.setNull(argumentIndex, Types.NUMERIC);					
				}
			}
		}
	}
		
	protected NamedParameterJdbcTemplate getNamedParameterJdbcTemplate() {
		return jdbcTemplate;
	}

	/**
	 * Runs a stored procedure and maps its rows. Named parameters are passed by name, in the
	 * order they were added (proc :a, :b); any other argument is the procedure's one positional
	 * argument.
	 */
	protected <T> List<T> find(final String storedProcedure, final Object argument, final RowMapper<T> rowMapper) {
		// Each named parameter becomes ":name" in insertion order; for values a and b the call is
		// "proc :a, :b". With no values the text is "proc " and trim() cuts it to "proc".
		if (argument instanceof MapSqlParameterSource) {
			final MapSqlParameterSource parameters = (MapSqlParameterSource) argument;
			final String call = storedProcedure + " " + String.join(", ",
					parameters.getValues().keySet().stream().map(name -> ":" + name).toArray(String[]::new));
			return jdbcTemplate.query(call.trim(), parameters, rowMapper);
		}
		// Any other argument, null included, is bound to a single "?" placeholder.
		return jdbcTemplate.getJdbcOperations().query(buildStoredProcedureCall(storedProcedure, 1), rowMapper, argument);
	}

	/**
	 * Appends "?," once per argument and chop removes the last character. For "proc" with 2 this
	 * gives "proc ?,?", and with 0 it gives "proc" because chop removes the trailing space.
	 */
	protected String buildStoredProcedureCall(final String storedProcedure, final int numberOfArguments) {
		return StringUtils.chop(storedProcedure + " " + StringUtils.repeat("?,", numberOfArguments));
	}
	
	/**
	 * Returns null when the column is absent from the given set; the check uses exact,
	 * case-sensitive names, so the set should come from getColumnNames on the same result set.
	 */
	protected String getString(final ResultSet rs, final Set<String> columns, final String columnName) throws SQLException {
		return columns.contains(columnName) ? rs.getString(columnName) : null;
	}

	protected Timestamp getTimestamp(final ResultSet rs, final Set<String> columns, final String columnName) throws SQLException {
		return columns.contains(columnName) ? rs.getTimestamp(columnName) : null;
	}
		
	/**
	 * Never returns null; a missing column and any value that BooleanUtil does not read as true
	 * both give false.
	 */
	protected Boolean getBoolean(final ResultSet rs, final Set<String> columns, final String columnName) throws SQLException {
		return columns.contains(columnName) && getBooleanFromCharFlag(rs.getString(columnName)) ? true : false;
	}
	
	/**
	 * Wrapper for BooleanUtil.fromString.
	 */
	public boolean getBooleanFromCharFlag(final String charBool) {
		return BooleanUtil.fromString(charBool);
	}

	protected String getTrueFalseIndicator(boolean b) {
		return BooleanUtil.toString(b);
	}
	
	/**
	 * getObject is checked first because getLong, getInt and getDouble return 0 for SQL NULL;
	 * these helpers return null instead.
	 */
	protected Long getLong(final ResultSet rs, final String columnName) throws SQLException {
		return rs.getObject(columnName) != null ? rs.getLong(columnName) : null;
	}
	
	protected Integer getInteger(final ResultSet rs, final String columnName) throws SQLException {
		return rs.getObject(columnName) != null ? rs.getInt(columnName) : null;
	}
	
	protected Double getDouble(final ResultSet rs, final String columnName) throws SQLException {
		return rs.getObject(columnName) != null ? rs.getDouble(columnName) : null;
	}

	/**
	 * Unlike the other getters, SQL NULL gives BigDecimal.ZERO rather than null.
	 */
	protected BigDecimal getBigDecimal(final ResultSet rs, final String columnName) throws SQLException {
		return rs.getObject(columnName) != null ? rs.getBigDecimal(columnName) : BigDecimal.ZERO;
	}
	
	/**
	 * Utility method that takes a Monetary amount to build the Money object, if given, otherwise returning the Non CURRENCY Zero Amount
	 */
	protected Money getMoney(final BigDecimal amount, final String currencyId) {
		return amount == null ? Money.NCZERO : Money.valueOf(amount, currencyId);
	}
	
	/**
	 * Splits on both commas and spaces, keeps words of at least three characters, upper-cases them
	 * and joins them with commas after the operator. For "tax, of law" this gives operator +
	 * "TAX,LAW"; if no word is kept, only the operator is returned.
	 */
	protected String formatCriteriaStringAll(final String criteria, final String operator) {
		final StringBuilder sb = new StringBuilder();
		final String[] wordList = StringUtils.split(criteria, ", ");
		for (String word : wordList) {
			if (word.trim().length() >= 3) {
				if (sb.length() > 0) {
					sb.append(",");
				}
				sb.append(word.toUpperCase());
			}
		}
		return operator + sb.toString();
	}

	protected String removePunctuation(final String searchString) {
		return StringUtils.replaceChars(searchString, PUNCTUATION, "");
	}
	
	/**
	 * Runs the procedure with the search id and discards any rows, since the extractor always
	 * returns null.
	 */
	protected void cleanupWorkResults(final String searchId, final String storedProcedure) {
		queryOptionalResultSet(
			storedProcedure, 
			new Object[] { searchId },
			(rs) -> {return null;}
		);
	}
	
	/**
	 * Creates a dbo.IdList value with one NUMERIC object_id column and one row per id; a null or
	 * empty collection gives a table with no rows.
	 */
	protected SQLServerDataTable createIdList(final Collection<Long> ids) {
		SQLServerDataTable idListTVP = null;
		try {
			idListTVP = new SQLServerDataTable();
				idListTVP.setTvpName(ID_LIST_TVP);
				idListTVP.addColumnMetadata(OBJECT_ID, Types.NUMERIC);
			if (CollectionUtils.isNotEmpty(ids)) {
				for (Long id : ids) {
					idListTVP.addRow(id);						
				}
			}
		} catch (Exception ex) {
			// Errors are only logged, so the caller may get a table with some rows missing, or
			// null if the constructor itself failed.
			log.error("An error occurred while creating the TVP",ex);
		}
		return idListTVP;
	}
	
	/**
	 * Splits a comma-separated column value into its trimmed, non-empty parts; null gives an empty
	 * set.
	 */
	protected Set<String> createStringSet(final String commaSeparated) {
		// A LinkedHashSet keeps the first position of each value and drops repeats; for " a, b,,a
		// " the result is [a, b].
		final Set<String> values = new LinkedHashSet<>();
		if (commaSeparated != null) {
			for (final String value : commaSeparated.split(",")) {
				if (!value.trim().isEmpty()) {
					values.add(value.trim());
				}
			}
		}
		return values;
	}

	/**
	 * Same construction as createIdList, but for dbo.StringList with one VARCHAR string column.
	 */
	protected SQLServerDataTable createStringList(final Collection<String> strings) {
		SQLServerDataTable stringListTVP = null;
		try {
			stringListTVP = new SQLServerDataTable();
			stringListTVP.setTvpName(STRING_LIST_TVP);
			stringListTVP.addColumnMetadata(STRING_COLUMN, Types.VARCHAR);
			if (CollectionUtils.isNotEmpty(strings)) {
				for (String id : strings) {
					stringListTVP.addRow(id);						
				}
			}
		} catch (Exception ex) {
			log.error("An error occurred while creating the TVP",ex);
		}
		return stringListTVP;
	}
	
	/**
	 * Same construction for dbo.SolrKeyList, whose single VARCHAR column is queue_key.
	 */
	protected SQLServerDataTable createSolrKeyList(final Collection<String> strings) {
		SQLServerDataTable solrKeyListTVP = null;
		try {
			solrKeyListTVP = new SQLServerDataTable();
			solrKeyListTVP.setTvpName(SOLR_KEY_LIST_TVP);
			solrKeyListTVP.addColumnMetadata(QUEUE_KEY, Types.VARCHAR);
			if (CollectionUtils.isNotEmpty(strings)) {
				for (String id : strings) {
					solrKeyListTVP.addRow(id);						
				}
			}
		} catch (Exception ex) {
			log.error("An error occurred while creating the TVP",ex);
		}
		return solrKeyListTVP;
	}
	
	protected String getDateString(final Date date) {
		if (date == null) {
			return null;
		}
		// A new SimpleDateFormat is made on each call because that class is not thread-safe; the
		// output uses the JVM default time zone and drops seconds.
		final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return dateFormat.format(date);
	}
	
	/**
	 * Adds one extracted value per result set, in the order the procedure returns them.
	 */
	protected <T> List<T> queryMultipleResultSet(final String storedProcedure, SqlArgument[] arguments, final ResultSetExtractor<T> resultSetExtractor) {
		final String storedProcedureCall = buildStoredProcedureCall(storedProcedure, arguments.length);
		final List<T> results = jdbcTemplate.getJdbcOperations().execute(
			(Connection con) -> {
				return con.prepareCall(storedProcedureCall, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			},
			(CallableStatement callableStatement) -> {
				setArguments(callableStatement, arguments);
				List<T> extractedResult = new ArrayList<>();
				
				boolean hasResults = callableStatement.execute();
				
				// Collection stops as soon as execute or getMoreResults reports something other
				// than a result set, so an update count coming before or between result sets ends
				// the loop.
				while (hasResults) {
				    final ResultSet resultSet = callableStatement.getResultSet();
				    final T result = resultSetExtractor.extractData(resultSet);
				    extractedResult.add(result);
				    hasResults = callableStatement.getMoreResults();
				}
				return extractedResult;
			}
		);
		return results;
	}
	  
	/**
	 * Builds a Money object from an amount given as an Object that holds a BigDecimal.
	 */
	protected Money getMoney(final Object bigDecimal, final String currencyCode) {
		// The cast throws ClassCastException if the object is not a BigDecimal.
		return getMoneyBigDecimal((BigDecimal)bigDecimal, currencyCode);
	}
	
	/**
	 * Takes the currency from the row's currency_id column, so that column must be in the result
	 * set.
	 */
	protected Money getMoney(final ResultSet rs, final String columnName) throws SQLException {
		return getMoney(rs, columnName, rs.getString("currency_id"));
	}
	
	protected Money getMoney(final ResultSet rs, final String columnName, final String currencyCode) throws SQLException {
		return getMoneyBigDecimal(rs.getBigDecimal(columnName), currencyCode);
	}

	protected Money getMoneyBigDecimal(final BigDecimal bigDecimal, final String currencyCode) {
		return Money.valueOf(bigDecimal, currencyCode);
	}
	
	/**
	 * This method takes a Money object as a parameter and returns a BigDecimal for use in the DB. 
	 * It also logs a warning and rounds the amount if it has more than six decimal places.
	 */
	protected BigDecimal setMoney(final Money m, final String queryParam) {
		// A null Money is returned as null, so the parameter is bound as SQL NULL.
		if (m == null) {
			return null;
		} else {
			BigDecimal bd = m.getAmount();
			// Amounts with more than six decimal places are rounded HALF_UP to six, for example
			// 1.2345675 becomes 1.234568; the warning records the original amount and the
			// parameter name.
			if (bd.scale() > 6) {
				final String message = "===> Rounding Money Amount [%s][%s] <===".formatted(bd, queryParam);
				log.warn(message);
				bd = bd.setScale(6, RoundingMode.HALF_UP);
			}
			return bd;			
		}
	}
		
	/**
	 * Compares exact, case-sensitive column names; a metadata error is logged and reported as
	 * false.
	 */
	public boolean columnExists(final ResultSet rs, final String columnName) {
		try {
			final ResultSetMetaData metaData = rs.getMetaData();
			for (int i = 1; i <= metaData.getColumnCount(); i++) {
				if (metaData.getColumnName(i).equals(columnName)) {
					return true;
				}
			}
		} catch (SQLException e) {
			log.error(e.getMessage(),e);
		}
		return false;
	}
	
	/**
	 * Returns null when the key holder has no key.
	 */
	protected Long getGeneratedId(KeyHolder keyHolder) {
		return keyHolder.getKey() != null ? keyHolder.getKey().longValue() : null;
	}
	
	protected Integer getGeneratedIntegerId(KeyHolder keyHolder) {
		return keyHolder.getKey() != null ? keyHolder.getKey().intValue() : null;
	}

	/**
	 * Body of the cached getLHClientId, reached through LhClientIdAroundClosure.
	 */
	static final Long getLHClientId_aroundBody70(final BaseDAO ajc$this, final Long clientId, final JoinPoint thisJoinPoint) {
		// Runs the same V_CLIENT lookup as getLHClientId, using the DAO passed in as the first
		// argument in place of this.
		try {
			return ajc$this.jdbcTemplate.queryForObject(
					"SELECT ID FROM V_CLIENT WHERE EXTERNALID = :externalId",
					new MapSqlParameterSource("externalId", String.valueOf(clientId)),
					(resultSet, rownum) -> resultSet.getLong("ID")
			);
		} catch (EmptyResultDataAccessException e) {
			// No matching row becomes a ServiceException; more than one row still surfaces as
			// Spring's IncorrectResultSizeDataAccessException.
			throw new ServiceException("No CLIENT for clientId " + clientId);
		}
	}

	/** 
	 * Gets the LH client ID for the given clientId passed in. The result is cached.
	 */
	@Cache
	public Long getLHClientId(final @ParameterValueKeyProvider Long clientId) {
		// The client id is matched as text against EXTERNALID; with @Cache, repeat calls for the
		// same clientId may be served without running the query.
		try {
			return jdbcTemplate.queryForObject(
					"SELECT ID FROM V_CLIENT WHERE EXTERNALID = :externalId",
					new MapSqlParameterSource("externalId", String.valueOf(clientId)),
					(resultSet, rownum) -> resultSet.getLong("ID")
			);
		} catch (EmptyResultDataAccessException e) {
			throw new ServiceException("No CLIENT for clientId " + clientId);
		}
	}
	
	/**
	 * Gets the LH user id for the given entity id.
	 */
	public Long getLHUserId(final Long entityId) {
		try {
			return jdbcTemplate.queryForObject(
					"SELECT ENTITY_ID FROM V_LHUSER WHERE EXTERNALID = :externalId",
					new MapSqlParameterSource("externalId", String.valueOf(entityId)),
					(resultSet, rownum) -> resultSet.getLong("ENTITY_ID")
			);
		} catch (EmptyResultDataAccessException e) {
			throw new ServiceException("No USER for entityId " + entityId);
		}
	}
	
	
	public Long getLHClientId(final SecurityContext user) {
		// Law firm users and non-aliasing examen users map through the current client; everyone else through the anchor id
		return (user.isLawfirmUser() || (user.isExamenUser() && !user.isAliasing()))
				? getLHClientId(user.getCurrentClientId())
				: getLHClientId(Long.valueOf(user.getAnchorId()));
    }

	/**
	 * Puts the surrogate name first and adds the task description after the sentence. For
	 * description "Filed", type "CLIND" and name "Agent", the result is "Agent performed the task
	 * on behalf of the client. Filed".
	 */
	public String appendSurrogateEntityToDescription(final String description, final String entityType, final String surrogateEntityName) {
		final StringBuilder newDescription = new StringBuilder();
		newDescription
			.append(surrogateEntityName)
			.append(" performed the task on behalf of the ");
		// Only the exact value "CLIND" selects "client"; any other type, null included, selects
		// "firm".
		if ("CLIND".equals(entityType)) {
			newDescription.append("client. ");
		} else {
			newDescription.append("firm. ");
		}
		newDescription.append(description != null ? description : "");
		return newDescription.toString();
	}
	
	/**
	 * Gets the LH user id for the given entity id and client id, if one exists.
	 */
	public Optional<Long> getLHUserId(final Long entityId, final Long clientId) {
		try {
			// Both ids are bound as strings. A missing row becomes an empty Optional instead of an
			// exception, unlike the single-argument getLHUserId.
			return Optional.ofNullable(jdbcTemplate.queryForObject(
					"SELECT ENTITY_ID FROM dbo.V_LHUSER WHERE EXTERNALID = :externalId AND CLIENT_ID = :clientId",
					new MapSqlParameterSource("externalId", String.valueOf(entityId)).addValue("clientId", String.valueOf(clientId)),
					(resultSet, rowNum) -> resultSet.getLong("ENTITY_ID")
			));
		} catch (EmptyResultDataAccessException e) {
           return Optional.empty();
		}
	}
	
	/**
	 * Looks up the id in V_ADMINUSER whose EXTERNALID matches the entity id as text.
	 */
	protected Optional<Long> getSpoofedAdminId(final Long entityId) {
		try {
			return Optional.ofNullable(jdbcTemplate.queryForObject(
					"SELECT ID FROM dbo.V_ADMINUSER WHERE EXTERNALID = :externalId",
					new MapSqlParameterSource("externalId", String.valueOf(entityId)),
					(resultSet, rowNum) -> resultSet.getLong("ID")
			));
		} catch (EmptyResultDataAccessException e) {
			// No admin row gives an empty Optional, while more than one row still throws.
			return Optional.empty();
		}
	}	
}
