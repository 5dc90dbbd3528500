/*
 * Reads code tables through stored procedures called by name on the inherited named-parameter
 * jdbcTemplate, mapping each row into a DTO. Each @Cache method builds a closure from itself, its
 * arguments and a join point made from a static part, and gives it to cached, which hands it to
 * CacheAdvice; per the class comment, a miss runs the matching static aroundBody method. The
 * static parts are all built once by ajc$preClinit in the static initializer, so they exist before
 * any call. The two uncached methods query directly. mapState and mapCounty are row mappers shared
 * by cached and uncached reads.
 */
package com.lorvoto.shared.modules.code;

import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.code.dto.CountryDTO;
import com.lorvoto.shared.modules.code.dto.CountyDTO;
import com.lorvoto.shared.modules.code.dto.EntityTypeCategoryDTO;
import com.lorvoto.shared.modules.code.dto.MatterTypeCategoryDTO;
import com.lorvoto.shared.modules.code.dto.StateDTO;
import com.lorvoto.shared.modules.code.dto.SystemStatusDTO;
import com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO;
import com.lorvoto.shared.modules.code.dto.ZipCodeDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads the code tables (countries, states, counties, entity and matter type categories,
 * timekeeper levels, system statuses). The lists are cached through CacheAdvice; each cached
 * method's body is the static aroundBody method that its closure runs when the cache misses.
 */
@Repository
public class CodeDAO extends BaseDAO {

	/**
	 * Declaring type name written into every method signature that ajc$preClinit builds.
	 */
	private static final String CLASS_NAME = "com.lorvoto.shared.modules.code.CodeDAO";
	/**
	 * One static join point part per cached method, tjp_0 through tjp_9 in method order; each
	 * stays null until ajc$preClinit assigns it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;

	static {
		// Runs at class load, before any instance exists, so no cached method can build a join
		// point from a null static part.
		ajc$preClinit();
	}

	@Cache
	public String getCountryName(String countryCode) {
		// A fresh join point is made on each call from the shared static part, this and the
		// argument; the cache's result is cast back to String, null when the body found no
		// country.
		return (String) cached(new CodeDAO$AjcClosure3(new Object[] {this, countryCode,
				Factory.makeJP(ajc$tjp_0, this, this, countryCode)}));
	}

	@SuppressWarnings("unchecked")
	@Cache
	public List<CountryDTO> getCountryList(String cacheKey) {
		// The list query passes no parameters, so cacheKey reaches only the closure and join
		// point, not the procedure.
		return (List<CountryDTO>) cached(new CodeDAO$AjcClosure7(new Object[] {this, cacheKey,
				Factory.makeJP(ajc$tjp_1, this, this, cacheKey)}));
	}

	@SuppressWarnings("unchecked")
	@Cache
	public List<EntityTypeCategoryDTO> getEntityTypeList(String cacheKey) {
		return (List<EntityTypeCategoryDTO>) cached(new CodeDAO$AjcClosure11(new Object[] {this, cacheKey,
				Factory.makeJP(ajc$tjp_2, this, this, cacheKey)}));
	}

	@SuppressWarnings("unchecked")
	@Cache
	public List<MatterTypeCategoryDTO> getMatterTypeList(String aolId, String entityId, boolean active) {
		// Three arguments go to makeJP as one Object array, with active boxed to Boolean; the
		// closure array holds this, the three arguments and the join point in that order.
		return (List<MatterTypeCategoryDTO>) cached(new CodeDAO$AjcClosure15(new Object[] {this, aolId, entityId,
				active, Factory.makeJP(ajc$tjp_3, this, this, new Object[] {aolId, entityId, active})}));
	}

	@SuppressWarnings("unchecked")
	@Cache
	public List<StateDTO> getStateList(String countryCode) {
		return (List<StateDTO>) cached(new CodeDAO$AjcClosure19(new Object[] {this, countryCode,
				Factory.makeJP(ajc$tjp_4, this, this, countryCode)}));
	}

	@SuppressWarnings("unchecked")
	@Cache
	public List<CountyDTO> getCountyList(String stateCode) {
		return (List<CountyDTO>) cached(new CodeDAO$AjcClosure23(new Object[] {this, stateCode,
				Factory.makeJP(ajc$tjp_5, this, this, stateCode)}));
	}

	@SuppressWarnings("unchecked")
	@Cache
	public List<TimekeeperLevelDTO> getActiveTimekeeperLevelList(String cacheKey) {
		return (List<TimekeeperLevelDTO>) cached(new CodeDAO$AjcClosure27(new Object[] {this, cacheKey,
				Factory.makeJP(ajc$tjp_6, this, this, cacheKey)}));
	}

	@Cache
	public StateDTO getState(String stateCode, String countryCode) {
		// With two arguments, makeJP takes them separately rather than as an array.
		return (StateDTO) cached(new CodeDAO$AjcClosure31(new Object[] {this, stateCode, countryCode,
				Factory.makeJP(ajc$tjp_7, this, this, stateCode, countryCode)}));
	}

	@Cache
	public CountyDTO getCounty(Long countyId) {
		return (CountyDTO) cached(new CodeDAO$AjcClosure37(new Object[] {this, countyId,
				Factory.makeJP(ajc$tjp_8, this, this, countyId)}));
	}

	@SuppressWarnings("unchecked")
	@Cache
	public List<SystemStatusDTO> getSystemStatus(String dataClassId) {
		return (List<SystemStatusDTO>) cached(new CodeDAO$AjcClosure41(new Object[] {this, dataClassId,
				Factory.makeJP(ajc$tjp_9, this, this, dataClassId)}));
	}

	/**
	 * States a filter allows for an entity; not cached.
	 */
	public List<StateDTO> getStateList(String filterId, Long entityId) {
		// Not routed through cached, so each call reaches the database; rows share mapState with
		// the cached state reads.
		return jdbcTemplate.query("b_state_filter_list :filterId, :entityId",
				new MapSqlParameterSource("filterId", filterId).addValue("entityId", entityId),
				(rs, rowNum) -> mapState(rs));
	}

	/**
	 * The ZIP code's city with its state and county; empty when the ZIP code is unknown.
	 */
	public Optional<ZipCodeDTO> getStateAndCountyByZip(String zipCode) {
		// Each row maps to a ZipCodeDTO whose state and county are read from that same row by the
		// shared mappers, so the procedure's rows must carry the state and county columns too.
		List<ZipCodeDTO> zipCodes = jdbcTemplate.query("b_zip_code_get :zipCode",
				new MapSqlParameterSource("zipCode", zipCode), (rs, rowNum) -> {
					ZipCodeDTO dto = new ZipCodeDTO();
					dto.setZipCode(rs.getString("zip_code"));
					dto.setCity(rs.getString("city"));
					dto.setStateModel(mapState(rs));
					dto.setCountyModel(mapCounty(rs));
					return dto;
				});
		// Keeps only the first row when several come back; no row gives an empty Optional rather
		// than null.
		return zipCodes.stream().findFirst();
	}

	static final String getCountryName_aroundBody2(CodeDAO dao, String countryCode, JoinPoint point) {
		List<String> names = dao.jdbcTemplate.query("b_country_get :countryCode",
				new MapSqlParameterSource("countryCode", countryCode), (rs, rowNum) -> rs.getString("country_name"));
		// An unknown country code gives null; with several rows the first one wins.
		return names.isEmpty() ? null : names.get(0);
	}

	static final List<CountryDTO> getCountryList_aroundBody6(CodeDAO dao, String cacheKey, JoinPoint point) {
		// An empty parameter source is passed because the list procedure takes no arguments.
		return dao.jdbcTemplate.query("b_country_list", new MapSqlParameterSource(), (rs, rowNum) -> {
			CountryDTO dto = new CountryDTO();
			dto.setCountryCode(rs.getString("country_code"));
			dto.setCountryName(rs.getString("country_name"));
			return dto;
		});
	}

	static final List<EntityTypeCategoryDTO> getEntityTypeList_aroundBody10(CodeDAO dao, String cacheKey, JoinPoint point) {
		return dao.jdbcTemplate.query("b_entity_type_category_list", new MapSqlParameterSource(), (rs, rowNum) -> {
			EntityTypeCategoryDTO dto = new EntityTypeCategoryDTO();
			dto.setEntityTypeCategoryId(rs.getString("entity_type_category_id"));
			dto.setEntityTypeCategoryDescription(rs.getString("entity_type_category_desc"));
			return dto;
		});
	}

	static final List<MatterTypeCategoryDTO> getMatterTypeList_aroundBody14(CodeDAO dao, String aolId, String entityId,
			boolean active, JoinPoint point) {
		// The boolean goes out as a character flag via BaseDAO's getTrueFalseIndicator, and
		// active_ind comes back through getBooleanFromCharFlag.
		return dao.jdbcTemplate.query("b_matter_type_category_list :aolId, :entityId, :activeInd",
				new MapSqlParameterSource("aolId", aolId).addValue("entityId", entityId)
						.addValue("activeInd", dao.getTrueFalseIndicator(active)),
				(rs, rowNum) -> {
					MatterTypeCategoryDTO dto = new MatterTypeCategoryDTO();
					dto.setMatterTypeCategoryId(rs.getString("matter_type_category_id"));
					dto.setDescription(rs.getString("description"));
					dto.setActive(dao.getBooleanFromCharFlag(rs.getString("active_ind")));
					return dto;
				});
	}

	static final List<StateDTO> getStateList_aroundBody18(CodeDAO dao, String countryCode, JoinPoint point) {
		return dao.jdbcTemplate.query("b_state_list :countryCode", new MapSqlParameterSource("countryCode", countryCode),
				(rs, rowNum) -> mapState(rs));
	}

	static final List<CountyDTO> getCountyList_aroundBody22(CodeDAO dao, String stateCode, JoinPoint point) {
		return dao.jdbcTemplate.query("b_county_list :stateCode", new MapSqlParameterSource("stateCode", stateCode),
				(rs, rowNum) -> mapCounty(rs));
	}

	static final List<TimekeeperLevelDTO> getActiveTimekeeperLevelList_aroundBody26(CodeDAO dao, String cacheKey,
			JoinPoint point) {
		// The filter is fixed to "Y", so only active levels are read whatever key is passed.
		return dao.jdbcTemplate.query("b_timekeeper_level_list :activeInd", new MapSqlParameterSource("activeInd", "Y"),
				(rs, rowNum) -> {
					TimekeeperLevelDTO dto = new TimekeeperLevelDTO();
					dto.setTimekeeperLevelId(rs.getString("timekeeper_level_id"));
					dto.setTimekeeperLevelDesc(rs.getString("timekeeper_level_desc"));
					dto.setAltLevelId(rs.getString("alt_level_id"));
					dto.setAltLevelDesc(rs.getString("alt_level_desc"));
					// ResultSet.getInt returns 0 when sort_seq is SQL NULL.
					dto.setSortSeq(rs.getInt("sort_seq"));
					// Set without reading a column, since the query asked only for active levels.
					dto.setActive(true);
					return dto;
				});
	}

	static final StateDTO getState_aroundBody30(CodeDAO dao, String stateCode, String countryCode, JoinPoint point) {
		List<StateDTO> states = dao.jdbcTemplate.query("b_state_get :stateCode, :countryCode",
				new MapSqlParameterSource("stateCode", stateCode).addValue("countryCode", countryCode),
				(rs, rowNum) -> mapState(rs));
		// Null when no state matches the code pair; otherwise the first row.
		return states.isEmpty() ? null : states.get(0);
	}

	static final CountyDTO getCounty_aroundBody36(CodeDAO dao, Long countyId, JoinPoint point) {
		List<CountyDTO> counties = dao.jdbcTemplate.query("b_county_get :countyId",
				new MapSqlParameterSource("countyId", countyId), (rs, rowNum) -> mapCounty(rs));
		// Same rule as getState: null on no row, first row otherwise.
		return counties.isEmpty() ? null : counties.get(0);
	}

	static final List<SystemStatusDTO> getSystemStatus_aroundBody40(CodeDAO dao, String dataClassId, JoinPoint point) {
		return dao.jdbcTemplate.query("b_system_status_list :dataClassId",
				new MapSqlParameterSource("dataClassId", dataClassId), (rs, rowNum) -> {
					SystemStatusDTO dto = new SystemStatusDTO();
					dto.setStatusId(rs.getString("status_id"));
					dto.setDescription(rs.getString("status_desc"));
					return dto;
				});
	}

	private static StateDTO mapState(ResultSet rs) throws SQLException {
		StateDTO dto = new StateDTO();
		// getLong gives 0 for a SQL NULL state_id, so a missing id reads as 0.
		dto.setStateId(rs.getLong("state_id"));
		dto.setStateCode(rs.getString("state_code"));
		dto.setStateName(rs.getString("state_name"));
		return dto;
	}

	private static CountyDTO mapCounty(ResultSet rs) throws SQLException {
		CountyDTO dto = new CountyDTO();
		// Same as state_id: a SQL NULL county_id becomes 0.
		dto.setCountyId(rs.getLong("county_id"));
		dto.setCountyName(rs.getString("county_name"));
		dto.setStateCode(rs.getString("state_code"));
		return dto;
	}

	/**
	 * Runs the closure under CacheAdvice: a cache hit returns the stored value, a miss runs the
	 * aroundBody method and stores its result.
	 */
	private static Object cached(AroundClosure closure) {
		try {
			// The advice's return value passes through unchanged; each caller casts it to its own
			// return type.
			return CacheAdvice.aspectOf().cache(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any Throwable from the advice, checked ones included, leaves unchanged; rethrow$
			// never returns, and its return type only lets this be written as a throw.
			throw rethrow$(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The type parameter erases to Throwable, so the cast always succeeds and the original
		// exception propagates without a throws clause.
		throw (T) thrown;
	}

	private static void ajc$preClinit() {
		// One Factory tied to this class builds every static part; each signature names the
		// method, its colon-separated parameter types and names, and its return type, and must
		// match the public method it describes.
		Factory factory = new Factory("CodeDAO.java", CodeDAO.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCountryName", CLASS_NAME,
				"java.lang.String", "countryCode", "", "java.lang.String"), 50);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCountryList", CLASS_NAME,
				"java.lang.String", "cacheKey", "", "java.util.List"), 57);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityTypeList", CLASS_NAME,
				"java.lang.String", "cacheKey", "", "java.util.List"), 64);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterTypeList", CLASS_NAME,
				"java.lang.String:java.lang.String:boolean", "aolId:entityId:active", "", "java.util.List"), 71);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStateList", CLASS_NAME,
				"java.lang.String", "countryCode", "", "java.util.List"), 78);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCountyList", CLASS_NAME,
				"java.lang.String", "stateCode", "", "java.util.List"), 85);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveTimekeeperLevelList",
				CLASS_NAME, "java.lang.String", "cacheKey", "", "java.util.List"), 92);
		// getState's signature lists both parameters in declaration order, stateCode then
		// countryCode, matching the join point arguments made in getState.
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", CLASS_NAME,
				"java.lang.String:java.lang.String", "stateCode:countryCode", "", "com.lorvoto.shared.modules.code.dto.StateDTO"), 98);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCounty", CLASS_NAME,
				"java.lang.Long", "countyId", "", "com.lorvoto.shared.modules.code.dto.CountyDTO"), 104);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSystemStatus", CLASS_NAME,
				"java.lang.String", "dataClassId", "", "java.util.List"), 111);
	}
}
