/*
 * Holds AspectJ join point static parts for a Spring repository. Every ajc$tjp_ field is a
 * JoinPoint.StaticPart that ajc$preClinit fills once, using one Factory bound to the source name
 * "SharedBudgetDAO.java" and to this class. Each descriptor is one of two kinds. A "method-call"
 * descriptor describes a ReadWriteJdbcTemplate operation (query, queryForObject, update or
 * batchUpdate). A "method-execution" descriptor describes a SharedBudgetDAO method or one of its
 * lambda$ members. Each one records modifiers, name, declaring type, parameter types and names,
 * declared exceptions, return type and a location value. The fields stay null until ajc$preClinit
 * has run, so it must come before any read of them. rethrow$ lets any Throwable escape without a
 * throws clause.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {
	/**
	 * Static descriptor slot, null until ajc$preClinit assigns it and not reassigned anywhere in
	 * this class. It holds a "method-call" of ReadWriteJdbcTemplate.query(String,
	 * SqlParameterSource, ResultSetExtractor), declared to throw DataAccessException and to return
	 * java.lang.Object.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * Receives the "method-execution" descriptor of getBudgetMatters, modifiers "4" (protected),
	 * taking three Long values budgetId, budgetFiscalYearId and clientId and returning a raw
	 * java.util.List.
	 */
	private static JoinPoint.StaticPart ajc$tjp_1;
	/**
	 * Describes a call of update(String, SqlParameterSource) on ReadWriteJdbcTemplate with a
	 * primitive int result. The same signature string recurs for every update call descriptor,
	 * which differ only in their location value.
	 */
	private static JoinPoint.StaticPart ajc$tjp_2;
	/**
	 * Execution of protected addBudgetMatters(Long budgetId, List matterIds, SecurityContext
	 * context), with an empty exception string, so nothing is declared, and a void result.
	 */
	private static JoinPoint.StaticPart ajc$tjp_3;
	/**
	 * Another update(String, SqlParameterSource) call descriptor, told apart from ajc$tjp_2 only
	 * by its location value 102.
	 */
	private static JoinPoint.StaticPart ajc$tjp_4;
	/**
	 * Execution of protected removeBudgetMatters. Its parameter types and names match
	 * addBudgetMatters exactly, so the two descriptors differ only in method name and location
	 * value.
	 */
	private static JoinPoint.StaticPart ajc$tjp_5;
	/**
	 * Call of query(String, SqlParameterSource, RowMapper) returning java.util.List. This is the
	 * row-mapping overload, not the ResultSetExtractor overload held in ajc$tjp_0.
	 */
	private static JoinPoint.StaticPart ajc$tjp_6;
	/**
	 * Execution of protected getBudgetSummaryList with five parameters: Long matterId, DataClass
	 * dataClass, Long vendorEntityId, primitive boolean canAccessAdvancedBudget and
	 * SecurityContext securityContext. It returns a raw List.
	 */
	private static JoinPoint.StaticPart ajc$tjp_7;
	/**
	 * RowMapper-based query call descriptor with location value 150; its signature string is
	 * identical to ajc$tjp_6.
	 */
	private static JoinPoint.StaticPart ajc$tjp_8;
	/**
	 * Execution of protected getBudgetHistory(Long budgetId, Long vendorEntityId, SecurityContext
	 * context), returning a raw List and declaring no exceptions.
	 */
	private static JoinPoint.StaticPart ajc$tjp_9;
	/**
	 * Call of queryForObject(String, SqlParameterSource, RowMapper). It is recorded with return
	 * type java.lang.Object because descriptor strings name raw types and carry no generic type
	 * arguments.
	 */
	private static JoinPoint.StaticPart ajc$tjp_10;
	/**
	 * Execution of public updateBudget(BudgetCreationDTO budgetCreationDTO, SecurityContext
	 * context) returning a boxed java.lang.Long. Modifiers "1" marks it public, unlike the
	 * protected "4" of the neighbouring budget methods.
	 */
	private static JoinPoint.StaticPart ajc$tjp_11;
	/**
	 * queryForObject call with a RowMapper at location value 192, sharing its signature string
	 * with ajc$tjp_10.
	 */
	private static JoinPoint.StaticPart ajc$tjp_12;
	/**
	 * Execution of protected createBudgetFiscalYear(Long budgetId, Date startDate, Date endDate,
	 * SecurityContext context) returning Long. Both dates are recorded as java.util.Date, not as
	 * java.sql types.
	 */
	private static JoinPoint.StaticPart ajc$tjp_13;
	/**
	 * queryForObject call with a RowMapper at location value 210.
	 */
	private static JoinPoint.StaticPart ajc$tjp_14;
	/**
	 * Execution of protected updateBudgetEntityFiscalYear with seven parameters. Its type string
	 * and its name string each split into seven entries; the sixth is primitive boolean
	 * isRemovedFromBudget, and the return is Long.
	 */
	private static JoinPoint.StaticPart ajc$tjp_15;
	/**
	 * queryForObject call with a RowMapper at location value 227.
	 */
	private static JoinPoint.StaticPart ajc$tjp_16;
	/**
	 * Execution of protected updateBudgetEntityFiscalYearPeriod. Its parameters include a
	 * primitive int periodNumber and a BudgetStatus, and it returns
	 * BudgetEntityFiscalYearPeriodEventDTO.
	 */
	private static JoinPoint.StaticPart ajc$tjp_17;
	/**
	 * update call descriptor at location value 249.
	 */
	private static JoinPoint.StaticPart ajc$tjp_18;
	/**
	 * Execution of protected updateKeyMatterAssumptions(Long, Long, String keyMatterAssumptions,
	 * String moreKeyMatterAssumptions) with a void result.
	 */
	private static JoinPoint.StaticPart ajc$tjp_19;
	/**
	 * queryForObject call with a RowMapper at location value 258.
	 */
	private static JoinPoint.StaticPart ajc$tjp_20;
	/**
	 * Execution of protected updateBudgetEntityPeriodDetail. Its six parameters include a
	 * java.math.BigDecimal amount and a String detailType, and it returns Long.
	 */
	private static JoinPoint.StaticPart ajc$tjp_21;
	/**
	 * Call of query with a ResultSetExtractor, parameter name rse, returning Object, at location
	 * value 270.
	 */
	private static JoinPoint.StaticPart ajc$tjp_22;
	/**
	 * Execution of protected getMatterVendorParticipants(Long matterId) returning List.
	 */
	private static JoinPoint.StaticPart ajc$tjp_23;
	/**
	 * update call descriptor at location value 293.
	 */
	private static JoinPoint.StaticPart ajc$tjp_24;
	/**
	 * Execution of protected updateBudgetStatus(Long budgetId, String budgetStatusId). The status
	 * is typed as a String here, whereas several other descriptors take the BudgetStatus enum.
	 */
	private static JoinPoint.StaticPart ajc$tjp_25;
	/**
	 * queryForObject call with a RowMapper at location value 304.
	 */
	private static JoinPoint.StaticPart ajc$tjp_26;
	/**
	 * Execution of public getBudgetByBudgetId, whose parameters come in the order SecurityContext
	 * then Long, returning BudgetDTO.
	 */
	private static JoinPoint.StaticPart ajc$tjp_27;
	/**
	 * queryForObject call with a RowMapper at location value 357.
	 */
	private static JoinPoint.StaticPart ajc$tjp_28;
	/**
	 * Execution of public getBudgetBasicDetailByBudgetId. It has the same parameter types and
	 * return type as getBudgetByBudgetId, so only the name and location value tell the two apart.
	 */
	private static JoinPoint.StaticPart ajc$tjp_29;
	/**
	 * RowMapper query call at location value 383.
	 */
	private static JoinPoint.StaticPart ajc$tjp_30;
	/**
	 * Execution of public getBudgetTemplatePeriodDetailList(Long budgetTemplateId, Long
	 * billingCodeId, String detailType) returning List.
	 */
	private static JoinPoint.StaticPart ajc$tjp_31;
	/**
	 * RowMapper query call at location value 391.
	 */
	private static JoinPoint.StaticPart ajc$tjp_32;
	/**
	 * Execution of public getBudgetTemplateCodeList(Long budgetTemplateId). With one parameter,
	 * its type string contains no colon and yields a single entry.
	 */
	private static JoinPoint.StaticPart ajc$tjp_33;
	/**
	 * Execution of private populateBudgetTemplatePeriodDetails(ResultSet rs,
	 * BudgetTemplatePeriodDetailDTO periodDetail). It declares java.sql.SQLException and returns
	 * void.
	 */
	private static JoinPoint.StaticPart ajc$tjp_34;
	/**
	 * RowMapper query call at location value 425.
	 */
	private static JoinPoint.StaticPart ajc$tjp_35;
	/**
	 * Execution of protected getBudgetTemplates(Long entityId, boolean listAll). A public overload
	 * taking (Long, String) is described by ajc$tjp_91.
	 */
	private static JoinPoint.StaticPart ajc$tjp_36;
	/**
	 * update call descriptor at location value 442.
	 */
	private static JoinPoint.StaticPart ajc$tjp_37;
	/**
	 * Execution of protected deleteBudgetTemplates(List budgetTemplateIds, Long userEntityId) with
	 * a void result.
	 */
	private static JoinPoint.StaticPart ajc$tjp_38;
	/**
	 * queryForObject call with a RowMapper at location value 454.
	 */
	private static JoinPoint.StaticPart ajc$tjp_39;
	/**
	 * Execution of protected getBudgetTemplate(Long budgetTemplateId) returning BudgetTemplateDTO.
	 */
	private static JoinPoint.StaticPart ajc$tjp_40;
	/**
	 * ResultSetExtractor query call at location value 464.
	 */
	private static JoinPoint.StaticPart ajc$tjp_41;
	/**
	 * Execution of protected getBillingCode(Long billingCodeId) returning java.util.Optional; the
	 * element type of the Optional is not part of the descriptor.
	 */
	private static JoinPoint.StaticPart ajc$tjp_42;
	/**
	 * RowMapper query call at location value 482.
	 */
	private static JoinPoint.StaticPart ajc$tjp_43;
	/**
	 * Execution of protected getBudgetCodes(Long budgetId) returning List.
	 */
	private static JoinPoint.StaticPart ajc$tjp_44;
	/**
	 * ResultSetExtractor query call at location value 499.
	 */
	private static JoinPoint.StaticPart ajc$tjp_45;
	/**
	 * Execution of protected getPhaseCodeType(Long billingCodeId). Like getBillingCode, it takes a
	 * billing code id and returns Optional.
	 */
	private static JoinPoint.StaticPart ajc$tjp_46;
	/**
	 * update call descriptor at location value 511.
	 */
	private static JoinPoint.StaticPart ajc$tjp_47;
	/**
	 * Execution of protected updateBudgetEntityFiscalYearStatus(Long budgetEntityFiscalYearId,
	 * BudgetStatus budgetStatus, Long userId) with a void result.
	 */
	private static JoinPoint.StaticPart ajc$tjp_48;
	/**
	 * queryForObject call with a RowMapper at location value 521.
	 */
	private static JoinPoint.StaticPart ajc$tjp_49;
	/**
	 * Execution of protected updateBudgetEntityFiscalYearPeriodStatus. Its five parameters end in
	 * ObjectNoteType commentType and SecurityContext securityContext, and it returns Long.
	 */
	private static JoinPoint.StaticPart ajc$tjp_50;
	/**
	 * update call descriptor at location value 534.
	 */
	private static JoinPoint.StaticPart ajc$tjp_51;
	/**
	 * Execution of protected updateBudgetEntityFiscalYearMatterFsVendorId(Long, Long) with a void
	 * result.
	 */
	private static JoinPoint.StaticPart ajc$tjp_52;
	/**
	 * RowMapper query call at location value 545.
	 */
	private static JoinPoint.StaticPart ajc$tjp_53;
	/**
	 * Execution of protected getEntityFiscalYears(Long budgetFiscalYearId) returning List.
	 */
	private static JoinPoint.StaticPart ajc$tjp_54;
	/**
	 * RowMapper query call at location value 562.
	 */
	private static JoinPoint.StaticPart ajc$tjp_55;
	/**
	 * Execution of public getFiscalYears(Long budgetId) returning List.
	 */
	private static JoinPoint.StaticPart ajc$tjp_56;
	/**
	 * Call of queryForObject(String, SqlParameterSource, Class). It takes a java.lang.Class named
	 * requiredType as its third argument instead of a RowMapper.
	 */
	private static JoinPoint.StaticPart ajc$tjp_57;
	/**
	 * Execution of public getBudgetFiscalCalendarStartMonth(Long budgetId, SecurityContext
	 * securityContext) returning a boxed java.lang.Integer.
	 */
	private static JoinPoint.StaticPart ajc$tjp_58;
	/**
	 * ResultSetExtractor query call at location value 592.
	 */
	private static JoinPoint.StaticPart ajc$tjp_59;
	/**
	 * Execution of public getTemplateIdFromFirstBudget(Long matterId) returning Long.
	 */
	private static JoinPoint.StaticPart ajc$tjp_60;
	/**
	 * queryForObject call with a Class argument at location value 603.
	 */
	private static JoinPoint.StaticPart ajc$tjp_61;
	/**
	 * Execution of protected getMatterBudgetsCount(Long matterId). Its return string "int" names a
	 * primitive, unlike the boxed Integer counts recorded elsewhere.
	 */
	private static JoinPoint.StaticPart ajc$tjp_62;
	/**
	 * RowMapper query call at location value 609.
	 */
	private static JoinPoint.StaticPart ajc$tjp_63;
	/**
	 * Execution of protected getCustomBillingCodeListAtClientLevel(Long clientId) returning List.
	 */
	private static JoinPoint.StaticPart ajc$tjp_64;
	/**
	 * RowMapper query call at location value 624.
	 */
	private static JoinPoint.StaticPart ajc$tjp_65;
	/**
	 * Execution of protected getBillingCodeList(Long ownerEntityId, String budgetLevelType). A
	 * public one-argument overload taking anchorId is described by ajc$tjp_122.
	 */
	private static JoinPoint.StaticPart ajc$tjp_66;
	/**
	 * update call descriptor at location value 641.
	 */
	private static JoinPoint.StaticPart ajc$tjp_67;
	/**
	 * Execution of protected addBillingCodeForFiscalYearPeriod(Long budgetId, List addCodeList)
	 * with a void result.
	 */
	private static JoinPoint.StaticPart ajc$tjp_68;
	/**
	 * update call descriptor at location value 648.
	 */
	private static JoinPoint.StaticPart ajc$tjp_69;
	/**
	 * Execution of protected removeBillingCodeForFiscalYearPeriod(Long budgetId, List
	 * deleteCodeList), the same shape as ajc$tjp_68 with a different list name.
	 */
	private static JoinPoint.StaticPart ajc$tjp_70;
	/**
	 * update call descriptor at location value 656.
	 */
	private static JoinPoint.StaticPart ajc$tjp_71;
	/**
	 * Execution of protected updateBudgetCodes with five parameters: Long budgetId, List
	 * billingCodeIdList, String command, Long userId and Long budgetEventId.
	 */
	private static JoinPoint.StaticPart ajc$tjp_72;
	/**
	 * RowMapper query call at location value 672.
	 */
	private static JoinPoint.StaticPart ajc$tjp_73;
	/**
	 * Execution of public getBudgetEntityFiscalYearList(Long budgetFiscalYearId) returning List.
	 */
	private static JoinPoint.StaticPart ajc$tjp_74;
	/**
	 * Last slot in this declaration block: a RowMapper query call at location value 690.
	 */
	private static JoinPoint.StaticPart ajc$tjp_75;

	// Builds the static join point descriptors for the woven calls and method executions.
	private static void ajc$preClinit() {
		// One Factory serves every descriptor, so each reports "SharedBudgetDAO.java" as its
		// source name and SharedBudgetDAO.class as its lexical context. makeSJP then pairs a kind
		// string with a signature from makeMethodSig and a location value, which the Factory
		// records as that join point's source location.
		Factory factory = new Factory("SharedBudgetDAO.java", SharedBudgetDAO.class);
		// Worked example of makeMethodSig. Modifiers "1" is read as hexadecimal and means public
		// in java.lang.reflect.Modifier terms. The type string splits at each colon into String,
		// SqlParameterSource and ResultSetExtractor, and the name string splits the same way into
		// sql, paramSource and rse, so both must keep the same count and order.
		// DataAccessException is the declared exception list and java.lang.Object the return type.
		ajc$tjp_0 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				50);
		// An execution descriptor carries the signature of this class's own member, so its
		// declaring type is SharedBudgetDAO, not ReadWriteJdbcTemplate. Modifiers "4" is
		// protected, and the empty string before the return type records that no exception is
		// declared.
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetMatters", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetId:budgetFiscalYearId:clientId", "", "java.util.List"),
				49);
		// Assignments run in string order of the suffix, not numeric order. tjp_1 is followed by
		// tjp_10, then tjp_100 through tjp_109, then tjp_11, so finding a field's neighbours means
		// searching for its suffix as text.
		ajc$tjp_10 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				159);
		// update is recorded with two parameters and a primitive int return. Compared with
		// ajc$tjp_2, only the location value 905 differs, so the location is the only field that
		// tells identical call shapes apart.
		ajc$tjp_100 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				905);
		// Execution of public removeFiscalYear(Long budgetFiscalYearId, SecurityContext context),
		// void and with no declared exceptions. It is public, in contrast to the protected budget
		// matter methods near the start of the class.
		ajc$tjp_101 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeFiscalYear", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetFiscalYearId:context", "", "void"),
				904);
		// This queryForObject variant lists java.lang.Class for requiredType without any type
		// argument, because the type strings name raw classes. Its return is recorded as
		// java.lang.Object for the same reason.
		ajc$tjp_102 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
						"sql:paramSource:requiredType", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				914);
		// isBudgetTemplateNameInUse puts its SecurityContext first, named user, ahead of
		// templateName and budgetTemplateId. The return string "boolean" denotes the primitive
		// type, not java.lang.Boolean.
		ajc$tjp_103 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isBudgetTemplateNameInUse",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.Long",
						"user:templateName:budgetTemplateId", "", "boolean"),
				912);
		// First of two updateBudgetEvent overloads, this one with five parameters: Long,
		// EventType, String statusId, String eventComment and SecurityContext. Overloads share a
		// name, so only the exact type string keeps their descriptors apart; it has to match the
		// parameter list precisely.
		ajc$tjp_104 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEvent", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String:com.lorvoto.shared.security.SecurityContext",
						"budgetId:eventType:statusId:eventComment:securityContext", "", "void"),
				925);
		// update call at location value 931. Its signature string is identical to every other
		// update descriptor, including the declared DataAccessException and the int return.
		ajc$tjp_105 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				931);
		// Seven-parameter overload of updateBudgetEvent. It adds a BudgetFiscalPeriodActionDTO and
		// a Long lawFirmOfficeId between eventComment and securityContext, and its name string
		// lists all seven in the same order as the types.
		ajc$tjp_106 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEvent", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String:com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:eventType:statusId:eventComment:budgetFiscalPeriodActionDTO:lawFirmOfficeId:securityContext",
						"", "void"),
				929);
		// query with a RowMapper records java.util.List as its return. The ResultSetExtractor form
		// records java.lang.Object and the RowCallbackHandler form records void, so the return
		// string shows which overload is meant.
		ajc$tjp_107 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				948);
		// getLifeOfMatterBudgetAmounts mixes two Long ids with a primitive boolean
		// groupAmountByLawFirmOffice flag. Its type and name strings each split into three
		// entries, matched by position.
		ajc$tjp_108 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLifeOfMatterBudgetAmounts",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:boolean",
						"budgetFiscalYearId:lawFirmOfficeId:groupAmountByLawFirmOffice", "", "java.util.List"),
				946);
		// RowCallbackHandler variant of query. The third parameter is named rch and the return
		// string is void, because this overload yields no value from the call itself.
		ajc$tjp_109 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				968);
		ajc$tjp_11 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudget", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO:com.lorvoto.shared.security.SecurityContext",
						"budgetCreationDTO:context", "", "java.lang.Long"),
				158);
		// getBudgetCharges takes three Long ids followed by a primitive boolean
		// isLifeOfMatterSpentReport, four entries in each split string, and returns List.
		ajc$tjp_110 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetCharges", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long:boolean",
						"budgetId:budgetFiscalYearId:vendorEntityId:isLifeOfMatterSpentReport", "", "java.util.List"),
				966);
		// Every call descriptor names ReadWriteJdbcTemplate as declaring type and
		// DataAccessException as its sole declared exception, except the batchUpdate descriptors,
		// whose exception string is empty.
		ajc$tjp_111 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				998);
		// updateLifeOfMatterBudgetAmount takes a java.math.BigDecimal amount and returns
		// LifeOfMatterBudgetAmountDTO. Types outside java.lang, such as this DTO, are written here
		// with their full package name.
		ajc$tjp_112 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateLifeOfMatterBudgetAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.math.BigDecimal:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:lifeOfMatterBudgetAmount:securityContext", "",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				996);
		ajc$tjp_113 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1018);
		// isBudgetSpendingReportAvailable(Long budgetFiscalYearId, Long lawFirmOfficeId) returns a
		// primitive boolean and declares nothing.
		ajc$tjp_114 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isBudgetSpendingReportAvailable",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:lawFirmOfficeId", "", "boolean"),
				1017);
		ajc$tjp_115 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1027);
		// hasMatters(Long budgetId, SecurityContext securityContext) is public and returns a
		// primitive boolean.
		ajc$tjp_116 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "hasMatters", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:securityContext", "", "boolean"),
				1026);
		ajc$tjp_117 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1037);
		// getBudgetTemplateCodes has one parameter, so its type string holds no colon and yields
		// the single entry budgetTemplateId.
		ajc$tjp_118 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateCodes",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetTemplateId", "", "java.util.List"),
				1035);
		ajc$tjp_119 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				1052);
		ajc$tjp_12 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				192);
		// updateBudgetDetailOriginal takes three Long ids and is recorded as returning
		// java.util.Optional, with no element type in the descriptor.
		ajc$tjp_120 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetDetailOriginal",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetEntityFiscalYearPeriodEventId:budgetEntityFiscalYearPeriodId:budgetEntityPdDetailId", "",
						"java.util.Optional"),
				1050);
		ajc$tjp_121 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1069);
		// Public one-argument getBillingCodeList(Long anchorId). ajc$tjp_66 records a protected
		// two-argument method of the same name; the differing modifiers and type strings keep the
		// two descriptors distinct.
		ajc$tjp_122 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBillingCodeList", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"anchorId", "", "java.util.List"),
				1067);
		ajc$tjp_123 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1087);
		// deleteBudget(Long budgetId), public, void and with no declared exceptions.
		ajc$tjp_124 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "deleteBudget", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "void"),
				1086);
		ajc$tjp_125 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1098);
		// updateBudgetEntityPeriodDetailAmount takes a BigDecimal currentAmount between two Long
		// ids, budgetEntityFiscalYearPeriodDetailId and budgetEntityFiscalYearEventId, and returns
		// void.
		ajc$tjp_126 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityPeriodDetailAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.math.BigDecimal:java.lang.Long",
						"budgetEntityFiscalYearPeriodDetailId:currentAmount:budgetEntityFiscalYearEventId", "",
						"void"),
				1093);
		ajc$tjp_127 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1114);
		// updateOriginalBudgetAmount records its parameter names exactly as written, including the
		// shortened budgetEntFyPeriodEventId and budgetEntityFyPeriodId. Names in a descriptor are
		// descriptive text alongside the types.
		ajc$tjp_128 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateOriginalBudgetAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetEntFyPeriodEventId:budgetEntityFyPeriodId:budgetEntityPdDetailId", "", "java.lang.Long"),
				1113);
		// Private helper getBudgetTemplateDTO. Modifiers "2" means private, its only parameter is
		// a java.sql.ResultSet named resultSet, and it declares java.sql.SQLException while
		// returning BudgetTemplateDTO.
		ajc$tjp_129 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "getBudgetTemplateDTO", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet",
						"resultSet", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				1122);
		ajc$tjp_13 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createBudgetFiscalYear", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.Date:java.util.Date:com.lorvoto.shared.security.SecurityContext",
						"budgetId:startDate:endDate:context", "", "java.lang.Long"),
				191);
		ajc$tjp_130 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1161);
		// updateLifeOfMatterAmount(Long budgetEntityFiscalYearId) is public and void.
		ajc$tjp_131 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateLifeOfMatterAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "", "void"),
				1160);
		ajc$tjp_132 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1171);
		// getEntityId(Long matterFsVendorId) returns a boxed Long.
		ajc$tjp_133 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEntityId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterFsVendorId", "", "java.lang.Long"),
				1170);
		ajc$tjp_134 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1187);
		// Six-parameter updateBudgetEntityFiscalYearEvent returning void. The five-parameter
		// overload in ajc$tjp_147 takes a BudgetStatus where this one takes a String statusId, and
		// returns Long, so overloads here can differ in return type as well.
		ajc$tjp_135 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityFiscalYearEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:eventType:statusId:eventComment:budgetEntityFiscalYearEventId:securityContext",
						"", "void"),
				1185);
		ajc$tjp_136 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1205);
		// getBudgetEntityFiscalYearActionDetails takes two raw java.util.List parameters,
		// budgetFiscalYearIds and budgetEntityFiscalYearIds; element types do not appear in the
		// type string.
		ajc$tjp_137 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearActionDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.util.List",
						"budgetFiscalYearIds:budgetEntityFiscalYearIds", "", "java.util.List"),
				1201);
		ajc$tjp_138 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1241);
		// updateBudgetEntityFiscalYearPeriodComment combines a String comment with an
		// ObjectNoteType from the common note package and a SecurityContext, four parameters in
		// all.
		ajc$tjp_139 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityFiscalYearPeriodComment",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:com.lorvoto.shared.modules.common.note.ObjectNoteType:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalPeriodId:comment:commentType:securityContext", "", "void"),
				1239);
		ajc$tjp_14 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				210);
		ajc$tjp_140 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1254);
		// isLeadLawfirmForBudget(Long budgetId, Long userId) returns a primitive boolean.
		ajc$tjp_141 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isLeadLawfirmForBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:userId", "", "boolean"),
				1253);
		ajc$tjp_142 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1261);
		// getBudgetEntityFiscalYear(Long budgetEntityFiscalYearId) returns
		// BudgetEntityFiscalYearDTO, named with its full package.
		ajc$tjp_143 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYear",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO"),
				1259);
		ajc$tjp_144 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1284);
		// queueBudgetAggregateEvent takes a raw java.util.Set of budgetIds. The only other
		// descriptor here with a Set parameter is updateTimekeeperBudgetDetail.
		ajc$tjp_145 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "queueBudgetAggregateEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Set",
						"budgetIds", "", "void"),
				1283);
		ajc$tjp_146 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1294);
		// Five-parameter updateBudgetEntityFiscalYearEvent, taking a BudgetStatus enum and a Long
		// userId and returning Long.
		ajc$tjp_147 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityFiscalYearEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:com.lorvoto.shared.modules.budget.enums.BudgetStatus:java.lang.String:java.lang.Long",
						"budgetEntityFiscalYearId:eventType:budgetStatus:eventComment:userId", "", "java.lang.Long"),
				1291);
		ajc$tjp_148 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1313);
		// clearBudgetEntityPeriodAmounts(Long budgetFiscalYearId, Long vendorId), public and void.
		ajc$tjp_149 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clearBudgetEntityPeriodAmounts",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:vendorId", "", "void"),
				1312);
		ajc$tjp_15 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYear",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetStatus:java.lang.String:boolean:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:budgetFiscalYearId:matterFsVendorId:budgetStatus:assumptions:isRemovedFromBudget:securityContext",
						"", "java.lang.Long"),
				208);
		ajc$tjp_150 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1319);
		// getLifeOfMatterOriginalAndCurrentAmount returns the same LifeOfMatterBudgetAmountDTO
		// type as updateLifeOfMatterBudgetAmount, but takes a SecurityContext instead of an
		// amount.
		ajc$tjp_151 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLifeOfMatterOriginalAndCurrentAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:securityContext", "",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				1318);
		ajc$tjp_152 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1337);
		// getBudgetEntityFiscalYearPeriodDTO takes a List of budgetEntityFiscalYearPeriodIds and
		// returns a List.
		ajc$tjp_153 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearPeriodDTO",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List",
						"budgetEntityFiscalYearPeriodIds", "", "java.util.List"),
				1334);
		ajc$tjp_154 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1354);
		// updateAssumptionsAndTimeFrames(Long budgetEntityFiscalYearEventId, BudgetPeriodAmountDTO
		// budgetPeriodAmountDTO) is void.
		ajc$tjp_155 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateAssumptionsAndTimeFrames",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO",
						"budgetEntityFiscalYearEventId:budgetPeriodAmountDTO", "", "void"),
				1353);
		ajc$tjp_156 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1371);
		// removeLawfirmOffice takes six parameters and returns a primitive int. Splitting both
		// strings and reading them position by position pairs List with matterFsVendorIds, the
		// first three Longs with budgetFiscalYearId and userId, and boolean with
		// markRemovedOnBudget, followed by two more Longs.
		ajc$tjp_157 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeLawfirmOffice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long:java.lang.Long:boolean:java.lang.Long:java.lang.Long",
						"matterFsVendorIds:budgetFiscalYearId:userId:markRemovedOnBudget:budgetEntityFiscalYearId:budgetId",
						"", "int"),
				1368);
		ajc$tjp_158 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1387);
		// getBudgetEntityFiscalYearIdList(Long budgetId) returns List.
		ajc$tjp_159 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearIdList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.util.List"),
				1386);
		ajc$tjp_16 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				227);
		ajc$tjp_160 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1394);
		// getBudgetEntityFiscalYearIdsByFiscalYearId and getBudgetEntityFiscalYearPeriodIds both
		// take a single Long budgetFiscalYearId and return List, so only their names and location
		// values differ.
		ajc$tjp_161 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearIdsByFiscalYearId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "java.util.List"),
				1393);
		ajc$tjp_162 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1401);
		ajc$tjp_163 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearPeriodIds",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "java.util.List"),
				1400);
		ajc$tjp_164 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1408);
		// updateLawFirmOfficeAddedToBudgetEvent(Long, BudgetStatus, SecurityContext) is void.
		ajc$tjp_165 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateLawFirmOfficeAddedToBudgetEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetStatus:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:budgetStatus:securityContext", "", "void"),
				1407);
		ajc$tjp_166 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1416);
		// getCustomCodeBudgetSummaryList(Long budgetFiscalYearId, List lawFirmOfficeIds) returns
		// List.
		ajc$tjp_167 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCustomCodeBudgetSummaryList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List",
						"budgetFiscalYearId:lawFirmOfficeIds", "", "java.util.List"),
				1415);
		ajc$tjp_168 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1435);
		// updateMyBudgets ends with a primitive boolean addRemoveIndicator after the Long budgetId
		// and the SecurityContext.
		ajc$tjp_169 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateMyBudgets", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext:boolean",
						"budgetId:securityContext:addRemoveIndicator", "", "void"),
				1434);
		ajc$tjp_17 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYearPeriod",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.util.Date:java.util.Date:com.lorvoto.shared.modules.budget.enums.BudgetStatus:int:java.lang.Long",
						"budgetEntityFyPeriodId:budgetEntityFiscalYearId:startDate:endDate:budgetStatus:periodNumber:userId",
						"", "com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodEventDTO"),
				224);
		ajc$tjp_170 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				1443);
		// isMyBudget(Long budgetId, SecurityContext securityContext) returns a primitive boolean.
		ajc$tjp_171 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isMyBudget", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:securityContext", "", "boolean"),
				1442);
		ajc$tjp_172 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1451);
		// isValidBudgetEntityFiscalYearAvailable and isValidBudgetFiscalYearAvailable share the
		// signature (Long budgetId) returning boolean, so only their names and location values
		// differ.
		ajc$tjp_173 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isValidBudgetEntityFiscalYearAvailable",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				1450);
		ajc$tjp_174 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1457);
		ajc$tjp_175 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isValidBudgetFiscalYearAvailable",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				1456);
		ajc$tjp_176 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1465);
		// getMatterIdByBudgetId(Long budgetId) returns a boxed Long.
		ajc$tjp_177 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMatterIdByBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.lang.Long"),
				1463);
		ajc$tjp_178 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1474);
		// getBudgetAmountEditEventChangeLog(Long budgetId, Long budgetEntityFiscalYearEventId)
		// returns List.
		ajc$tjp_179 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetAmountEditEventChangeLog",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:budgetEntityFiscalYearEventId", "", "java.util.List"),
				1473);
		ajc$tjp_18 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				249);
		ajc$tjp_180 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1482);
		// getBudgetEventHistoryByClientDivision has the widest execution signature, eight
		// parameters. Splitting both strings gives, in order: clientId Long, divisionId Long,
		// startDate Date, endDate Date, maxBudgetId Long, maxEventDate Date, pointerInd String and
		// maxSize int.
		ajc$tjp_181 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEventHistoryByClientDivision",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.util.Date:java.util.Date:java.lang.Long:java.util.Date:java.lang.String:int",
						"clientId:divisionId:startDate:endDate:maxBudgetId:maxEventDate:pointerInd:maxSize", "",
						"java.util.List"),
				1481);
		// Private populateBudgetHistoryDetails(ResultSet rs, BudgetHistoryDTO budgetHistory)
		// declares SQLException and returns void.
		ajc$tjp_182 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateBudgetHistoryDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO", "rs:budgetHistory",
						"java.sql.SQLException", "void"),
				1532);
		ajc$tjp_183 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1551);
		// getBudgetTitlesOnMatter(Long matterId, Long budgetId, SecurityContext securityContext)
		// returns List.
		ajc$tjp_184 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTitlesOnMatter", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:budgetId:securityContext", "", "java.util.List"),
				1550);
		ajc$tjp_185 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1560);
		// getPrimaryBudgetOfLawFirmOffice(Long matterFsVendorId) returns BasicBudgetInfoDTO.
		ajc$tjp_186 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPrimaryBudgetOfLawFirmOffice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterFsVendorId", "",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				1558);
		ajc$tjp_187 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1574);
		// isPrimaryBudgetExistsOnMatter has two overloads. This one adds a BudgetType between
		// matterId and securityContext, while ajc$tjp_190 takes only matterId and securityContext;
		// both return boolean.
		ajc$tjp_188 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isPrimaryBudgetExistsOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetType:com.lorvoto.shared.security.SecurityContext",
						"matterId:budgetType:securityContext", "", "boolean"),
				1573);
		ajc$tjp_189 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1583);
		ajc$tjp_19 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateKeyMatterAssumptions",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.String:java.lang.String",
						"budgetEntityFiscalYearEventId:budgetEntityFiscalYearId:keyMatterAssumptions:moreKeyMatterAssumptions",
						"", "void"),
				247);
		ajc$tjp_190 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isPrimaryBudgetExistsOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:securityContext", "", "boolean"),
				1582);
		ajc$tjp_191 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1591);
		// isMultiplePrimaryBudgetExistsOnMatter(Long matterId, Long clientId) returns boolean.
		ajc$tjp_192 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isMultiplePrimaryBudgetExistsOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"matterId:clientId", "", "boolean"),
				1590);
		ajc$tjp_193 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1599);
		ajc$tjp_194 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPrimaryLawFirmBudgets",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.List"),
				1598);
		ajc$tjp_195 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1611);
		// getLawFirmOfficeListByBudgetId ends with a primitive boolean
		// considerDeletedLawFirmOffices after budgetId and securityContext.
		ajc$tjp_196 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmOfficeListByBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext:boolean",
						"budgetId:securityContext:considerDeletedLawFirmOffices", "", "java.util.List"),
				1610);
		ajc$tjp_197 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1620);
		// saveBudgetLawFirmOffices(Long budgetId, List lawFirmOfficeIds, Long clientId) is void.
		ajc$tjp_198 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "saveBudgetLawFirmOffices",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.lang.Long",
						"budgetId:lawFirmOfficeIds:clientId", "", "void"),
				1618);
		ajc$tjp_199 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1629);
		ajc$tjp_2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				87);
		ajc$tjp_20 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				258);
		// getBudgetConfiguredLawFirmOffices(Long budgetId, Long clientId) returns List.
		ajc$tjp_200 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetConfiguredLawFirmOffices",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "java.util.List"),
				1628);
		ajc$tjp_201 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1645);
		// getMultiMatterBudgetLawFirmOffices takes only a Long clientId and returns List.
		ajc$tjp_202 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMultiMatterBudgetLawFirmOffices",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.util.List"),
				1644);
		ajc$tjp_203 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1660);
		// getBudgetIdForInvoice(Long invoiceId) returns java.util.Optional, while
		// getBudgetIdsForInvoice in ajc$tjp_221 takes a legalBillId and returns List.
		ajc$tjp_204 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetIdForInvoice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"invoiceId", "", "java.util.Optional"),
				1658);
		ajc$tjp_205 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1670);
		ajc$tjp_206 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFirstPrimaryBudgetOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.Optional"),
				1668);
		ajc$tjp_207 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				1687);
		// getFirstPrimaryOrFirstSecondaryBudget is protected ("4") and returns Optional, like the
		// public getFirstPrimaryBudgetOnMatter of ajc$tjp_206.
		ajc$tjp_208 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getFirstPrimaryOrFirstSecondaryBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.Optional"),
				1686);
		// Private getBudgetDTO takes Long matterId before ResultSet rs, declares SQLException and
		// returns Optional.
		ajc$tjp_209 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "getBudgetDTO",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet",
						"matterId:rs", "java.sql.SQLException", "java.util.Optional"),
				1698);
		ajc$tjp_21 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityPeriodDetail",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long:java.math.BigDecimal:java.lang.Long",
						"budgetEntityPdDetailId:budgetEntityFyPeriodId:detailType:budgetCodeDetailId:amount:userId",
						"", "java.lang.Long"),
				256);
		ajc$tjp_210 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1726);
		// getPrimaryBudgetSpend is the only execution descriptor here whose parameter list
		// contains java.util.Optional, for lawFirmOfficeId. It has five parameters and also
		// returns Optional.
		ajc$tjp_211 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPrimaryBudgetSpend",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.util.Optional:java.lang.Long:java.lang.Long",
						"securityContext:matterId:lawFirmOfficeId:primaryBudgetId:budgetFiscalYearId", "",
						"java.util.Optional"),
				1723);
		ajc$tjp_212 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1747);
		// getLawFirmBudgetSpend(Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId)
		// returns List.
		ajc$tjp_213 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmBudgetSpend",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"matterId:lawFirmOfficeId:budgetFiscalYearId", "", "java.util.List"),
				1745);
		ajc$tjp_214 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1760);
		// getSecondaryBudgetCountOnMatter and getSingleMatterBudgetCount return a boxed
		// java.lang.Integer, whereas getMatterBudgetsCount in ajc$tjp_62 returns a primitive int.
		ajc$tjp_215 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getSecondaryBudgetCountOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:securityContext", "", "java.lang.Integer"),
				1759);
		ajc$tjp_216 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1768);
		ajc$tjp_217 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getSingleMatterBudgetCount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:securityContext", "", "java.lang.Integer"),
				1767);
		ajc$tjp_218 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1781);
		// getMatterBudgetList(Long matterId) returns List.
		ajc$tjp_219 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMatterBudgetList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.List"),
				1779);
		ajc$tjp_22 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				270);
		ajc$tjp_220 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1794);
		// getBudgetIdsForInvoice names its single Long parameter legalBillId.
		ajc$tjp_221 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetIdsForInvoice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"legalBillId", "", "java.util.List"),
				1792);
		ajc$tjp_222 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1802);
		// getBudgetIdsForLawFirmOffice(Long matterId, Long lawFirmOfficeId) returns List.
		ajc$tjp_223 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetIdsForLawFirmOffice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"matterId:lawFirmOfficeId", "", "java.util.List"),
				1801);
		ajc$tjp_224 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1810);
		// getBudgetIdsForBudgetThresholdEmails(Long legalBillId) has the same parameter and return
		// shape as getBudgetIdsForInvoice.
		ajc$tjp_225 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetIdsForBudgetThresholdEmails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"legalBillId", "", "java.util.List"),
				1809);
		ajc$tjp_226 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1819);
		// getBudgetEntityFiscalYearEvents(Long budgetEntityFiscalYearId) returns List.
		ajc$tjp_227 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearEvents",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "", "java.util.List"),
				1818);
		ajc$tjp_228 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1832);
		// getBudgetTimekeeperAmountList(Long budgetFiscalYearId, Long matterId, Long
		// lawFirmOfficeId) returns List.
		ajc$tjp_229 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTimekeeperAmountList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:matterId:lawFirmOfficeId", "", "java.util.List"),
				1831);
		ajc$tjp_23 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getMatterVendorParticipants",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.List"),
				269);
		ajc$tjp_230 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1849);
		// getBudgetTemplateHistory(Long budgetTemplateId) returns List.
		ajc$tjp_231 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateHistory",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetTemplateId", "", "java.util.List"),
				1848);
		ajc$tjp_232 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1872);
		// Four-parameter getBudgetTimekeeperList ending in a BudgetTimekeeperSource enum.
		// ajc$tjp_265 records a three-parameter overload that takes a SecurityContext instead.
		ajc$tjp_233 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTimekeeperList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetTimekeeperSource",
						"matterId:lawFirmOfficeId:budgetFiscalYearId:budgetTimekeeperSource", "", "java.util.List"),
				1870);
		// queryForObject with a Class requiredType, the same signature string as ajc$tjp_57 and
		// ajc$tjp_61.
		ajc$tjp_234 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
						"sql:paramSource:requiredType", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1889);
		// isDefaultBudgetTemplateExist(Long entityId, Long budgetTemplateId) returns boolean.
		ajc$tjp_235 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isDefaultBudgetTemplateExist",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"entityId:budgetTemplateId", "", "boolean"),
				1888);
		// batchUpdate uses JVM array names:
		// "[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;" is SqlParameterSource[]
		// and the return "[I" is int[]. Its exception string is empty, so unlike query and update
		// no DataAccessException is declared.
		ajc$tjp_236 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				1912);
		// updateBudgetTimekeepers(UpdateBudgetTimekeepersDTO, Long budgetEntityFiscalYearEventId,
		// SecurityContext) is void.
		ajc$tjp_237 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTimekeepers",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"updateBudgetTimekeepersDTO:budgetEntityFiscalYearEventId:securityContext", "", "void"),
				1895);
		ajc$tjp_238 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				1933);
		// updateBudgetTimekeeperAmounts takes a List of timekeeperAmounts, then four Long ids and
		// a SecurityContext, six parameters in all.
		ajc$tjp_239 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTimekeeperAmounts",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"timekeeperAmounts:matterId:budgetFiscalYearId:lawFirmOfficeId:budgetEntityFiscalYearEventId:securityContext",
						"", "void"),
				1917);
		ajc$tjp_24 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				293);
		ajc$tjp_240 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				1950);
		// removeBudgetTimekeepers has exactly the parameter list of updateBudgetTimekeepers.
		ajc$tjp_241 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeBudgetTimekeepers",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"updateBudgetTimekeepersDTO:budgetEntityFiscalYearEventId:securityContext", "", "void"),
				1938);
		ajc$tjp_242 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				1969);
		// updateBudgetTemplatePeriodAmounts(UpdateBudgetTemplateAmountDTO, Long
		// budgetTemplateEventId, SecurityContext) is void.
		ajc$tjp_243 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplatePeriodAmounts",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"updateBudgetTemplateAmountDTO:budgetTemplateEventId:securityContext", "", "void"),
				1955);
		ajc$tjp_244 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1975);
		// getBudgetPeriodDetails(Long budgetId, Long budgetFiscalYearId) returns List.
		ajc$tjp_245 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetPeriodDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:budgetFiscalYearId", "", "java.util.List"),
				1974);
		ajc$tjp_246 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1988);
		// resetAllBudgetTemplatesAmount(Long clientId, Long userId) and
		// removeBudgetTemplateAmount(Long budgetTemplateId, Long clientId) are both void methods
		// taking two Longs.
		ajc$tjp_247 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resetAllBudgetTemplatesAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"clientId:userId", "", "void"),
				1987);
		ajc$tjp_248 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1994);
		ajc$tjp_249 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeBudgetTemplateAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetTemplateId:clientId", "", "void"),
				1993);
		ajc$tjp_25 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetStatus",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String",
						"budgetId:budgetStatusId", "", "void"),
				292);
		ajc$tjp_250 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1999);
		// updateBudgetTemplateLifeOfMatterAmount(Long, BigDecimal amount, SecurityContext) returns
		// BudgetTemplateDTO.
		ajc$tjp_251 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplateLifeOfMatterAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.math.BigDecimal:com.lorvoto.shared.security.SecurityContext",
						"budgetTemplateId:amount:securityContext", "",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				1998);
		ajc$tjp_252 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2014);
		// updateBudgetTemplateStatus takes a SystemStatus from com.lorvoto.shared.enums, a different
		// package from the budget enums used elsewhere.
		ajc$tjp_253 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplateStatus",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.enums.SystemStatus",
						"budgetTemplateId:budgetTemplateStatus", "", "void"),
				2013);
		ajc$tjp_254 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2021);
		// updateBudgetTemplateEvent puts String statusId before EventType eventType, the reverse
		// of the updateBudgetEvent order, and returns Long.
		ajc$tjp_255 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplateEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:com.lorvoto.shared.security.SecurityContext",
						"budgetTemplateId:statusId:eventType:eventComment:securityContext", "", "java.lang.Long"),
				2019);
		ajc$tjp_256 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2038);
		// updateBudgetPeriodLevelAssumptions(Long, String budgetPeriodAssumptions, String
		// eventComment, SecurityContext) is void.
		ajc$tjp_257 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetPeriodLevelAssumptions",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:java.lang.String:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearPeriodId:budgetPeriodAssumptions:eventComment:securityContext", "",
						"void"),
				2036);
		ajc$tjp_258 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				2053);
		// updateTimekeeperBudgetDetail(Long, Set budgetEntityFiscalYearPeriodDetailIds) is void.
		ajc$tjp_259 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateTimekeeperBudgetDetail",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.Set",
						"budgetEntityFiscalYearEventId:budgetEntityFiscalYearPeriodDetailIds", "", "void"),
				2046);
		ajc$tjp_26 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				304);
		ajc$tjp_260 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2060);
		// getBudgetAmountEnteredByUserMap(Long) returns a raw java.util.Map.
		ajc$tjp_261 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetAmountEnteredByUserMap",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "", "java.util.Map"),
				2058);
		ajc$tjp_262 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2070);
		// getBudgetEntityFiscalYearPeriodDetails(Long budgetEntityFiscalYearPeriodId) returns
		// List.
		ajc$tjp_263 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearPeriodDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearPeriodId", "", "java.util.List"),
				2069);
		ajc$tjp_264 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2084);
		// Three-parameter getBudgetTimekeeperList overload: budgetFiscalYearId, lawFirmOfficeId
		// and securityContext.
		ajc$tjp_265 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTimekeeperList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetFiscalYearId:lawFirmOfficeId:securityContext", "", "java.util.List"),
				2083);
		ajc$tjp_266 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2104);
		// getKeyMatterAssumptions(Long) returns java.lang.String.
		ajc$tjp_267 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getKeyMatterAssumptions",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "", "java.lang.String"),
				2103);
		ajc$tjp_268 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2111);
		// getLawFirmOfficeByEntityFiscalYearId returns EntityDTO from
		// com.lorvoto.shared.modules.common.entity.dto.
		ajc$tjp_269 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmOfficeByEntityFiscalYearId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:securityContext", "",
						"com.lorvoto.shared.modules.common.entity.dto.EntityDTO"),
				2110);
		ajc$tjp_27 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetByBudgetId", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.Long",
						"securityContext:budgetId", "", "com.lorvoto.shared.modules.budget.dto.BudgetDTO"),
				302);
		// The only query descriptor without a SqlParameterSource: two parameters, sql and
		// rowMapper, returning List.
		ajc$tjp_270 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.RowMapper",
						"sql:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2124);
		// getTimekeeperLevelForExport has no parameters, so the type, name and exception strings
		// are all empty, which gives an empty parameter list.
		ajc$tjp_271 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getTimekeeperLevelForExport",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"", "", "", "java.util.List"),
				2123);
		ajc$tjp_272 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2132);
		// getLawFirmBudgetIdsOnMatter is protected and takes matterId, primaryBudgetId and
		// lawFirmOfficeId.
		ajc$tjp_273 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getLawFirmBudgetIdsOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"matterId:primaryBudgetId:lawFirmOfficeId", "", "java.util.List"),
				2131);
		ajc$tjp_274 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2144);
		// addBudgetApprovalHistoryRecord(Long, Long, SecurityContext) is void.
		ajc$tjp_275 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addBudgetApprovalHistoryRecord",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:budgetFiscalYearId:securityContext", "", "void"),
				2143);
		ajc$tjp_276 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2152);
		// getBudgetApprovalHistory(Long budgetId, Long budgetFiscalYearId, Long entityId) returns
		// List.
		ajc$tjp_277 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetApprovalHistory",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetId:budgetFiscalYearId:entityId", "", "java.util.List"),
				2151);
		ajc$tjp_278 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2172);
		// removeWithdrawnLawFirmFromBudget(Long matterFsVendorId, Long budgetFiscalYearId) is
		// void.
		ajc$tjp_279 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeWithdrawnLawFirmFromBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"matterFsVendorId:budgetFiscalYearId", "", "void"),
				2171);
		ajc$tjp_28 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				357);
		ajc$tjp_280 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2177);
		// getBudgetCriteriaList(Long clientId) returns List.
		ajc$tjp_281 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetCriteriaList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.util.List"),
				2176);
		ajc$tjp_282 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2188);
		// updateBudgetMatterActualAndAggregateAmount(Long budgetId, Long clientId) is void.
		ajc$tjp_283 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetMatterActualAndAggregateAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "void"),
				2187);
		ajc$tjp_284 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2202);
		// addRemoveBudgetMatters(Long budgetId, Long clientId, List matterIds) returns
		// BudgetMatterLimitDTO.
		ajc$tjp_285 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addRemoveBudgetMatters",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.util.List",
						"budgetId:clientId:matterIds", "",
						"com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO"),
				2199);
		ajc$tjp_286 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2218);
		// queueMatterForBudgetAggregation(List matterIds, Long clientId) is void.
		ajc$tjp_287 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "queueMatterForBudgetAggregation",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long",
						"matterIds:clientId", "", "void"),
				2217);
		ajc$tjp_288 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				2225);
		// getMattersForBudgetAggregation, like getTimekeeperLevelForExport, has no parameters and
		// returns List.
		ajc$tjp_289 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMattersForBudgetAggregation",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"", "", "", "java.util.List"),
				2223);
		ajc$tjp_29 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetBasicDetailByBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.Long",
						"securityContext:budgetId", "", "com.lorvoto.shared.modules.budget.dto.BudgetDTO"),
				355);
		ajc$tjp_290 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2239);
		// clearBudgetAggregationQueue takes a single java.util.Date queueDate.
		ajc$tjp_291 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clearBudgetAggregationQueue",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Date",
						"queueDate", "", "void"),
				2238);
		ajc$tjp_292 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2244);
		// updateBudgetCriteria(Long budgetId, Long clientId, String criteria, Long rootMatterId)
		// is void.
		ajc$tjp_293 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetCriteria",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long",
						"budgetId:clientId:criteria:rootMatterId", "", "void"),
				2243);
		ajc$tjp_294 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2253);
		// isAutomateMultiMatterBudget(Long budgetId) returns boolean.
		ajc$tjp_295 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isAutomateMultiMatterBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				2251);
		ajc$tjp_296 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2263);
		// getBudgetCriteriaQueryString(Long budgetId, Long clientId) returns String.
		ajc$tjp_297 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetCriteriaQueryString",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "java.lang.String"),
				2261);
		ajc$tjp_298 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2272);
		// getExistingMatterIdsOnMultiMatterBudget(Long budgetId) returns List.
		ajc$tjp_299 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getExistingMatterIdsOnMultiMatterBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.util.List"),
				2271);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "addBudgetMatters", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext",
						"budgetId:matterIds:context", "", "void"),
				86);
		ajc$tjp_30 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				383);
		ajc$tjp_300 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2278);
		// reopenBudget(Long budgetId, Long clientId, Long userId) is void.
		ajc$tjp_301 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "reopenBudget", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetId:clientId:userId", "", "void"),
				2277);
		ajc$tjp_302 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2285);
		// getAutomatedMultiMatterBudgetCount(Long clientId) returns a boxed Integer.
		ajc$tjp_303 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getAutomatedMultiMatterBudgetCount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.lang.Integer"),
				2283);
		ajc$tjp_304 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2297);
		// isMatterLimitReachedEventPresent(Long budgetId) returns boolean.
		ajc$tjp_305 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isMatterLimitReachedEventPresent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				2295);
		ajc$tjp_306 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2308);
		// getManualMultiMatterBudgetIdsByMatterIds(List matterIds, Long clientId) returns List.
		ajc$tjp_307 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getManualMultiMatterBudgetIdsByMatterIds",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long",
						"matterIds:clientId", "", "java.util.List"),
				2307);
		ajc$tjp_308 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2316);
		// getMultiMatterBudgetMatterCount(Long budgetId, Long clientId) returns a boxed Integer.
		ajc$tjp_309 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMultiMatterBudgetMatterCount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "java.lang.Integer"),
				2314);
		ajc$tjp_31 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplatePeriodDetailList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.String",
						"budgetTemplateId:billingCodeId:detailType", "", "java.util.List"),
				382);
		ajc$tjp_310 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2326);
		// isRelatedMatterBudget(Long budgetId, Long clientId) returns boolean.
		ajc$tjp_311 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isRelatedMatterBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO", "java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "boolean"),
				2324);
		ajc$tjp_312 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2336);
		// getBudgetTypeById returns the BudgetType enum from the budget enums package.
		ajc$tjp_313 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTypeById",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "",
						"com.lorvoto.shared.modules.budget.enums.BudgetType"),
				2334);
		ajc$tjp_314 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2346);
		// isRelatedMatterBudgetExists(Long rootMatterId, Long clientId) returns boolean.
		ajc$tjp_315 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isRelatedMatterBudgetExists",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"rootMatterId:clientId", "", "boolean"),
				2344);
		ajc$tjp_316 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2358);
		// getRelatedMatterBudgetId(Long matterId, Long clientId) returns Long.
		ajc$tjp_317 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRelatedMatterBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"matterId:clientId", "", "java.lang.Long"),
				2356);
		ajc$tjp_318 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2367);
		// getMultiMatterBudgetActualSpendList ends with a primitive boolean
		// includeSubmittedUnapprovedInvoices.
		ajc$tjp_319 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMultiMatterBudgetActualSpendList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:boolean",
						"budgetId:clientId:includeSubmittedUnapprovedInvoices", "", "java.util.List"),
				2366);
		ajc$tjp_32 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				391);
		ajc$tjp_320 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2382);
		// getRelatedBudgetMatterIds(Long rootMatterId, Long clientId) returns List.
		ajc$tjp_321 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRelatedBudgetMatterIds",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"rootMatterId:clientId", "", "java.util.List"),
				2381);
		ajc$tjp_322 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2389);
		// getRelatedBudgetRootMatterId(Long budgetId, Long clientId) returns Long.
		ajc$tjp_323 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRelatedBudgetRootMatterId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "java.lang.Long"),
				2387);
		ajc$tjp_324 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2398);
		// getLawFirmOfficeMultiMatterBudgetEnforceList(Long matterId, String ruleName, Long
		// clientId) returns List.
		ajc$tjp_325 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmOfficeMultiMatterBudgetEnforceList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:java.lang.Long",
						"matterId:ruleName:clientId", "", "java.util.List"),
				2397);
		ajc$tjp_326 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2412);
		// getBudgetId(String budgetGuid, Long clientId) takes a String guid, as does
		// getBudgetFiscalYearId with its fiscalYearGuid.
		ajc$tjp_327 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.String:java.lang.Long",
						"budgetGuid:clientId", "", "java.lang.Long"),
				2410);
		ajc$tjp_328 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2424);
		// getBudgetFiscalYearId(Long budgetId, String fiscalYearGuid, Long clientId) returns Long.
		ajc$tjp_329 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetFiscalYearId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:java.lang.Long",
						"budgetId:fiscalYearGuid:clientId", "", "java.lang.Long"),
				2422);
		ajc$tjp_33 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateCodeList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetTemplateId", "", "java.util.List"),
				390);
		ajc$tjp_330 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2436);
		// updateBudgetAggregate(Long budgetId, Long clientId) is void.
		ajc$tjp_331 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetAggregate",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "void"),
				2435);
		ajc$tjp_332 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2441);
		// getBudgetTemplateListForMassAction(List matterIds, Long clientId) returns List.
		ajc$tjp_333 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateListForMassAction",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long",
						"matterIds:clientId", "", "java.util.List"),
				2440);
		ajc$tjp_334 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2454);
		// updateBudgetContactChangeLog(Long budgetEventId, Long oldBudgetContactId, Long
		// newBudgetContactId) is void.
		ajc$tjp_335 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetContactChangeLog",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetEventId:oldBudgetContactId:newBudgetContactId", "", "void"),
				2453);
		ajc$tjp_336 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2468);
		// logBudgetContactUpdateEvent(Long, EventType, String statusId, SecurityContext) returns
		// Long.
		ajc$tjp_337 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "logBudgetContactUpdateEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:com.lorvoto.shared.security.SecurityContext",
						"budgetId:eventType:statusId:securityContext", "", "java.lang.Long"),
				2467);
		ajc$tjp_338 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2480);
		// getLawFirmOfficeIdsByBudgetFiscalYear(Long budgetFiscalYearId, Long clientId) returns
		// List.
		ajc$tjp_339 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmOfficeIdsByBudgetFiscalYear",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:clientId", "", "java.util.List"),
				2479);
		ajc$tjp_34 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateBudgetTemplatePeriodDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO",
						"rs:periodDetail", "java.sql.SQLException", "void"),
				413);
		ajc$tjp_340 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2489);
		// getBudgetByFiscalYearId(Long budgetFiscalYearId, Long clientId) returns
		// BasicBudgetInfoDTO.
		ajc$tjp_341 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetByFiscalYearId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:clientId", "", "com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				2487);
		ajc$tjp_342 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2508);
		// getHistoricalSpendBudgetIds(Long matterId, SecurityContext securityContext) returns
		// List.
		ajc$tjp_343 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getHistoricalSpendBudgetIds",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:securityContext", "", "java.util.List"),
				2507);
		ajc$tjp_344 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2519);
		// getBudgetDetailsByBudgetId(Long budgetId) returns BasicBudgetInfoDTO.
		ajc$tjp_345 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetDetailsByBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				2517);
		ajc$tjp_346 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2537);
		// isThirteenPeriodFiscalStructureApplied(Long budgetId) returns boolean.
		ajc$tjp_347 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isThirteenPeriodFiscalStructureApplied",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				2536);
		ajc$tjp_348 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2543);
		// getBudgetsWithFiscalStructure(Long clientId) returns List.
		ajc$tjp_349 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetsWithFiscalStructure",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.util.List"),
				2542);
		ajc$tjp_35 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				425);
		// The lambda$ members get execution descriptors too. Modifiers "1002" is hexadecimal
		// 0x1002: private (0x2) plus the 0x1000 bit. The (ResultSet rs, int rowNum) parameters and
		// SQLException match RowMapper.mapRow, here producing BudgetTemplatePeriodDetailDTO.
		ajc$tjp_350 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$0", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO"),
				397);
		ajc$tjp_351 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$1", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO"),
				403);
		ajc$tjp_352 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$2", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO"),
				714);
		ajc$tjp_353 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$3", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO"),
				1496);
		ajc$tjp_354 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$4", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO"),
				1502);
		// Modifiers "100a" is 0x100a: private (0x2), static (0x8) and the 0x1000 bit. lambda$5 is
		// therefore recorded as static, while lambda$0 to lambda$4, marked "1002", are not.
		ajc$tjp_355 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEventHistoryDTO"),
				1513);
		// lambda$6 takes a leading Long, recorded as arg0 because no source name exists for it,
		// before ResultSet rs. It declares both SQLException and DataAccessException and returns
		// List, which matches the shape of ResultSetExtractor.extractData.
		ajc$tjp_356 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.List"),
				55);
		// lambda$7 has a leading Map arg0 before the RowMapper pair (rs, rowNum) and yields
		// BudgetSummaryDTO.
		ajc$tjp_357 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$7", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetSummaryDTO"),
				122);
		// lambda$8 and lambda$9 name the row index rownum in lower case; descriptor names are
		// stored exactly as given.
		ajc$tjp_358 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$8", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException",
						"java.lang.Long"),
				188);
		ajc$tjp_359 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$9", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException",
						"java.lang.Long"),
				200);
		ajc$tjp_36 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetTemplates", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:boolean",
						"entityId:listAll", "", "java.util.List"),
				424);
		ajc$tjp_360 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$10", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				220);
		ajc$tjp_361 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$11", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodEventDTO"),
				238);
		ajc$tjp_362 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$12", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				265);
		// lambda$13 takes only ResultSet rs and returns List, declaring SQLException and
		// DataAccessException: the ResultSetExtractor shape with no leading values.
		ajc$tjp_363 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$13", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.List"),
				274);
		ajc$tjp_364 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$14", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetDTO"),
				308);
		ajc$tjp_365 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$15", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetDTO"),
				361);
		ajc$tjp_366 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$16", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				428);
		ajc$tjp_367 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$17", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "resultSet:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				457);
		ajc$tjp_368 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$18", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.Optional"),
				467);
		// lambda$19 carries two leading values, a Map and a Long, ahead of rs and rowNum, and
		// produces BudgetCodeDTO.
		ajc$tjp_369 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$19", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.lang.Long:java.sql.ResultSet:int",
						"arg0:arg1:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO"),
				485);
		ajc$tjp_37 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				442);
		ajc$tjp_370 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$20", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.Optional"),
				502);
		ajc$tjp_371 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$21", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				530);
		ajc$tjp_372 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$22", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO"),
				548);
		ajc$tjp_373 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$23", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO"),
				565);
		ajc$tjp_374 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$24", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.lang.Long"),
				594);
		ajc$tjp_375 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$25", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BillingCodeDTO"),
				612);
		ajc$tjp_376 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$26", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BillingCodeDTO"),
				628);
		ajc$tjp_377 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$27", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO"),
				674);
		ajc$tjp_378 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$28", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDTO"),
				692);
		ajc$tjp_379 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$29", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				710);
		ajc$tjp_38 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "deleteBudgetTemplates", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long",
						"budgetTemplateIds:userEntityId", "", "void"),
				441);
		ajc$tjp_380 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$30", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "resultSet:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO"),
				780);
		ajc$tjp_381 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$31", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				800);
		// lambda$32 returns void, takes a leading List and then ResultSet resultSet, and declares
		// only SQLException, which matches RowCallbackHandler.processRow.
		ajc$tjp_382 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$32", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:resultSet", "java.sql.SQLException", "void"),
				813);
		ajc$tjp_383 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$33", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "resultSet:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				833);
		ajc$tjp_384 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$34", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet", "arg0:resultSet", "java.sql.SQLException",
						"void"),
				868);
		ajc$tjp_385 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$35", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO"),
				894);
		ajc$tjp_386 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$36", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				953);
		ajc$tjp_387 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$37", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				974);
		ajc$tjp_388 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$38", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				1004);
		ajc$tjp_389 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$39", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1022);
		ajc$tjp_39 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				454);
		ajc$tjp_390 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$40", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1031);
		ajc$tjp_391 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$41", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				1041);
		ajc$tjp_392 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$42", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.Optional"),
				1059);
		ajc$tjp_393 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$43", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet:int",
						"arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO"),
				1072);
		ajc$tjp_394 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$44", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1119);
		ajc$tjp_395 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$45", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1173);
		// lambda$46 takes a Map and a List before the ResultSet and returns void, another
		// RowCallbackHandler-shaped body.
		ajc$tjp_396 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$46", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.util.List:java.sql.ResultSet",
						"arg0:arg1:rs", "java.sql.SQLException", "void"),
				1209);
		ajc$tjp_397 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$47", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1256);
		ajc$tjp_398 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$48", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO"),
				1264);
		ajc$tjp_399 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$49", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1302);
		ajc$tjp_4 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				102);
		ajc$tjp_40 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetTemplate", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetTemplateId", "", "com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				453);
		ajc$tjp_400 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$50", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				1324);
		ajc$tjp_401 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$51", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				1341);
		ajc$tjp_402 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$52", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				1379);
		ajc$tjp_403 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$53", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1390);
		ajc$tjp_404 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$54", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1397);
		ajc$tjp_405 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$55", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1404);
		ajc$tjp_406 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$56", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.CustomCodeBudgetSummaryDTO"),
				1420);
		ajc$tjp_407 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$57", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1447);
		ajc$tjp_408 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$58", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1453);
		ajc$tjp_409 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$59", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1459);
		ajc$tjp_41 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				464);
		ajc$tjp_410 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$60", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1467);
		ajc$tjp_411 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$61", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.String"),
				1555);
		ajc$tjp_412 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$62", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				1563);
		ajc$tjp_413 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$63", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1579);
		ajc$tjp_414 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$64", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1587);
		ajc$tjp_415 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$65", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1595);
		ajc$tjp_416 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$66", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				1602);
		ajc$tjp_417 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$67", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1615);
		ajc$tjp_418 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$68", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO"),
				1637);
		ajc$tjp_419 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$69", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO"),
				1649);
		ajc$tjp_42 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBillingCode", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"billingCodeId", "", "java.util.Optional"),
				463);
		ajc$tjp_420 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$70", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.util.Optional"),
				1662);
		ajc$tjp_421 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$71", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.util.Optional"),
				1675);
		ajc$tjp_422 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$72", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.Optional"),
				1690);
		ajc$tjp_423 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$73", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.util.Optional"),
				1734);
		ajc$tjp_424 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$74", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.PrimaryBudgetSpendDTO"),
				1752);
		ajc$tjp_425 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$75", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				1764);
		ajc$tjp_426 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$76", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				1772);
		ajc$tjp_427 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$77", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.sql.ResultSet",
						"arg0:arg1:rs", "java.sql.SQLException", "void"),
				1784);
		ajc$tjp_428 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$78", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				1796);
		ajc$tjp_429 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$79", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1806);
		ajc$tjp_43 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				482);
		ajc$tjp_430 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$80", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1815);
		ajc$tjp_431 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$81", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearEventDTO"),
				1822);
		ajc$tjp_432 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$82", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO"),
				1837);
		ajc$tjp_433 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$83", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateHistoryDTO"),
				1851);
		ajc$tjp_434 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$84", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO"),
				1878);
		// lambda$85 has no ResultSet. Its last parameter, selectedTimekeeper, follows four leading
		// values, it declares no exceptions and it returns void, so it is not a JDBC callback.
		ajc$tjp_435 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$85", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO:java.lang.Long:java.util.List:com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO",
						"arg0:arg1:arg2:arg3:selectedTimekeeper", "", "void"),
				1899);
		// lambda$86 is the widest lambda: six leading values, including four Longs, then a
		// BudgetPeriodAmountDTO named timekeeperAmount.
		ajc$tjp_436 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$86", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO",
						"arg0:arg1:arg2:arg3:arg4:arg5:timekeeperAmount", "", "void"),
				1921);
		ajc$tjp_437 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$87", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO:java.lang.Long:java.util.List:com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO",
						"arg0:arg1:arg2:arg3:selectedTimekeeper", "", "void"),
				1942);
		ajc$tjp_438 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$88", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO:com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.util.List:com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO",
						"arg0:arg1:arg2:arg3:budgetTemplateAmount", "", "void"),
				1958);
		ajc$tjp_439 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$89", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetPeriodDTO"),
				1979);
		ajc$tjp_44 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetCodes", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.util.List"),
				480);
		ajc$tjp_440 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$90", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				2005);
		ajc$tjp_441 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$91", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2033);
		// lambda$92 takes Long arg0, List arg1 and a Long budgetEntityFiscalYearPeriodDetailId,
		// returns void and declares no exceptions.
		ajc$tjp_442 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$92", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.lang.Long",
						"arg0:arg1:budgetEntityFiscalYearPeriodDetailId", "", "void"),
				2049);
		// lambda$93 maps each row to a raw Map, given a leading Map arg0.
		ajc$tjp_443 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$93", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"java.util.Map"),
				2063);
		ajc$tjp_444 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$94", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO"),
				2072);
		ajc$tjp_445 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$95", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO"),
				2089);
		ajc$tjp_446 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$96", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.String"),
				2107);
		ajc$tjp_447 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$97", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.common.entity.dto.EntityDTO"),
				2116);
		ajc$tjp_448 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$98", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO"),
				2125);
		// lambda$99 yields a KeyValuePair from com.lorvoto.shared.modules.common for each row.
		ajc$tjp_449 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$99", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.common.KeyValuePair"),
				2136);
		ajc$tjp_45 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				499);
		ajc$tjp_450 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$100", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO"),
				2156);
		ajc$tjp_451 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$101", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetCriteriaDTO"),
				2179);
		// lambda$102 takes a BudgetMatterLimitDTO arg0 and returns the same DTO type for each row.
		ajc$tjp_452 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$102", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO:java.sql.ResultSet:int",
						"arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO"),
				2207);
		// lambda$103, marked "1002", is a non-static RowCallbackHandler-shaped body taking a
		// leading Map.
		ajc$tjp_453 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$103", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				2226);
		ajc$tjp_454 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$104", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2254);
		ajc$tjp_455 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$105", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.String"),
				2264);
		ajc$tjp_456 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$106", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2274);
		ajc$tjp_457 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$107", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				2288);
		ajc$tjp_458 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$108", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2300);
		ajc$tjp_459 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$109", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2311);
		ajc$tjp_46 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getPhaseCodeType", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"billingCodeId", "", "java.util.Optional"),
				498);
		ajc$tjp_460 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$110", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				2317);
		ajc$tjp_461 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$111", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2327);
		ajc$tjp_462 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$112", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.enums.BudgetType"),
				2337);
		ajc$tjp_463 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$113", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2350);
		ajc$tjp_464 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$114", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2360);
		ajc$tjp_465 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$115", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO"),
				2371);
		ajc$tjp_466 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$116", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2384);
		ajc$tjp_467 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$117", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2391);
		ajc$tjp_468 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$118", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.LawFirmOfficeBudgetEnforceDTO"),
				2401);
		ajc$tjp_469 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$119", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2416);
		ajc$tjp_47 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				511);
		ajc$tjp_470 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$120", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2429);
		ajc$tjp_471 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$121", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				2445);
		ajc$tjp_472 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$122", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2476);
		ajc$tjp_473 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$123", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2483);
		ajc$tjp_474 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$124", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				2495);
		ajc$tjp_475 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$125", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2513);
		ajc$tjp_476 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$126", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				2524);
		ajc$tjp_477 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$127", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2539);
		// lambda$128 maps rows to BudgetFiscalStructureDTO and has the highest lambda index.
		ajc$tjp_478 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$128", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO"),
				2545);
		ajc$tjp_48 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYearStatus",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetStatus:java.lang.Long",
						"budgetEntityFiscalYearId:budgetStatus:userId", "", "void"),
				510);
		ajc$tjp_49 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				521);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "removeBudgetMatters", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext",
						"budgetId:matterIds:context", "", "void"),
				101);
		ajc$tjp_50 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYearPeriodStatus",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetStatus:java.lang.String:com.lorvoto.shared.modules.common.note.ObjectNoteType:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearPeriodId:budgetStatus:comment:commentType:securityContext", "",
						"java.lang.Long"),
				519);
		ajc$tjp_51 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				534);
		ajc$tjp_52 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYearMatterFsVendorId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetEntityFiscalYearId:matterFsVendorId", "", "void"),
				533);
		ajc$tjp_53 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				545);
		ajc$tjp_54 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getEntityFiscalYears", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "java.util.List"),
				544);
		ajc$tjp_55 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				562);
		ajc$tjp_56 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFiscalYears", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.util.List"),
				561);
		ajc$tjp_57 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
						"sql:paramSource:requiredType", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				581);
		ajc$tjp_58 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetFiscalCalendarStartMonth",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:securityContext", "", "java.lang.Integer"),
				579);
		ajc$tjp_59 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				592);
		ajc$tjp_6 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				114);
		ajc$tjp_60 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getTemplateIdFromFirstBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.lang.Long"),
				591);
		ajc$tjp_61 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
						"sql:paramSource:requiredType", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				603);
		ajc$tjp_62 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getMatterBudgetsCount", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "int"),
				602);
		ajc$tjp_63 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				609);
		ajc$tjp_64 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getCustomBillingCodeListAtClientLevel",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.util.List"),
				608);
		ajc$tjp_65 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				624);
		ajc$tjp_66 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBillingCodeList", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String",
						"ownerEntityId:budgetLevelType", "", "java.util.List"),
				623);
		ajc$tjp_67 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				641);
		ajc$tjp_68 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "addBillingCodeForFiscalYearPeriod",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List",
						"budgetId:addCodeList", "", "void"),
				640);
		ajc$tjp_69 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				648);
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetSummaryList", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.DataClass:java.lang.Long:boolean:com.lorvoto.shared.security.SecurityContext",
						"matterId:dataClass:vendorEntityId:canAccessAdvancedBudget:securityContext", "", "java.util.List"),
				112);
		ajc$tjp_70 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "removeBillingCodeForFiscalYearPeriod",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List",
						"budgetId:deleteCodeList", "", "void"),
				647);
		ajc$tjp_71 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				656);
		ajc$tjp_72 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetCodes", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.lang.String:java.lang.Long:java.lang.Long",
						"budgetId:billingCodeIdList:command:userId:budgetEventId", "", "void"),
				655);
		ajc$tjp_73 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				672);
		ajc$tjp_74 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "java.util.List"),
				671);
		ajc$tjp_75 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				690);
		ajc$tjp_76 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearPeriodList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"entityFiscalYearId", "", "java.util.List"),
				689);
		ajc$tjp_77 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				704);
		ajc$tjp_78 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityFiscalYearPeriodStartDate",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.util.Date:java.lang.Long:java.lang.Long",
						"budgetEntityFyPeriodId:budgetEntityFiscalYearId:startDate:userId:clientId", "", "java.lang.Long"),
				702);
		ajc$tjp_79 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateBudgetPeriodAmountDTO",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet",
						"rs", "java.sql.SQLException", "com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO"),
				717);
		ajc$tjp_8 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				150);
		ajc$tjp_80 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				756);
		ajc$tjp_81 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMatterBudgetPeriodAmountList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:matterId:vendorEntityId", "", "java.util.List"),
				755);
		ajc$tjp_82 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				765);
		ajc$tjp_83 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetPeriodAmountList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetId:budgetFiscalYearId:clientId", "", "java.util.List"),
				764);
		ajc$tjp_84 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				774);
		ajc$tjp_85 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNotes", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:budgetFiscalYearId:vendorEntityId:securityContext", "", "java.util.List"),
				773);
		ajc$tjp_86 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				798);
		ajc$tjp_87 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isBudgetAggregationInProgress",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String",
						"objectId:objectType", "", "boolean"),
				796);
		ajc$tjp_88 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				809);
		ajc$tjp_89 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateLocations",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"childEntityId", "", "java.util.List"),
				807);
		ajc$tjp_9 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetHistory", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:vendorEntityId:context", "", "java.util.List"),
				149);
		ajc$tjp_90 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				829);
		ajc$tjp_91 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplates", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String",
						"matterContactOfficeId:currencyId", "", "java.util.List"),
				828);
		ajc$tjp_92 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				839);
		ajc$tjp_93 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createBudgetTemplate", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO:com.lorvoto.shared.security.SecurityContext",
						"budgetCreationDTO:context", "", "java.util.Map"),
				837);
		ajc$tjp_94 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				875);
		ajc$tjp_95 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "changeBudgetTemplateDefaultInd",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetTemplateId:entityId", "", "void"),
				874);
		ajc$tjp_96 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				882);
		ajc$tjp_97 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplateCodes",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.lang.Long:java.lang.Long:java.lang.String",
						"budgetTemplateId:removeCodeList:userId:budgetTemplateEventId:command", "", "void"),
				880);
		ajc$tjp_98 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				891);
		// Last assignment in the string order: getBudgetFiscalYear(Long budgetFiscalYearId)
		// returning BudgetFiscalYearDTO. Once this line has run, every descriptor slot that
		// ajc$preClinit writes is set.
		ajc$tjp_99 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetFiscalYear", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO"),
				890);
	}

	/**
	 * Throws any Throwable without a throws clause for checked types. T is inferred at the call
	 * site, commonly as RuntimeException, so the caller need not declare it. The RuntimeException
	 * return type lets a caller write throw rethrow$(e) so the throw is visible to flow analysis;
	 * the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no ClassCastException occurs and the original
		// Throwable, checked or not, propagates unchanged; a null argument instead throws
		// NullPointerException.
		throw (T) thrown;
	}
}
