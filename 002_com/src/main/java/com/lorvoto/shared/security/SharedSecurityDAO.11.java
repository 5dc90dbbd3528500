package com.lorvoto.shared.security;
import com.lorvoto.shared.jdbc.BaseDAO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean built on BaseDAO. This part holds only the static join point descriptors
 * and a rethrow helper, while the data access members named in the signatures below sit in the
 * rest of the class.
 */
@Repository
public class SharedSecurityDAO extends BaseDAO {
    /**
     * These descriptors are static, so all instances share one set. They stay null until
     * ajc$preClinit assigns them. Names sort as strings, so ajc$tjp_10 is listed before ajc$tjp_2.
     * Each field is set below under the same suffix.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    // Builds the static join point descriptors for the woven methods, calls and lambdas.
    private static void ajc$preClinit() {
        // The file name and class given here become the source location of every descriptor built
        // below. Renaming the file or class leaves these strings stale.
        Factory factory = new Factory("SharedSecurityDAO.java", SharedSecurityDAO.class);
        // makeSJP takes the join point kind, the signature and the source line. makeMethodSig
        // takes hex modifier bits, the member name, the declaring type, parameter types and
        // parameter names (each joined by ':'), declared exceptions and return type. The types and
        // names lists must have the same count: here one type with one name would be wrong, while
        // "java.lang.String:...SqlParameterSource" pairs with "sql:paramSource", two and two.
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 39);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetPassword", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String", "entityId:token", "", "void"), 38);
        // queryForObject is recorded with return type java.lang.Object, and query and queryForList
        // with java.util.List. Generic types appear erased in these strings, so no element types
        // are written.
        ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 78);
        // ajc$tjp_100 sits after ajc$tjp_10 because the assignments follow the string order of the
        // names, not numeric order. None of these statements reads another descriptor field.
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$21", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:i", "java.sql.SQLException", "java.lang.Long"), 599);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserProfile", "com.lorvoto.shared.security.SharedSecurityDAO", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO:java.lang.String:int", "userProfileModel:newPassword:expirationDays", "", "void"), 77);
        ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 91);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserProfileLoginId", "com.lorvoto.shared.security.SharedSecurityDAO", "long:java.lang.String", "userId:loginId", "", "int"), 90);
        ajc$tjp_14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 111);
        // Fourteen parameter types pair with fourteen parameter names, ending with boolean and
        // isSSO. Adding, removing or reordering a parameter of updateWebSessionForWAMLogin means
        // editing both lists in step.
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateWebSessionForWAMLogin", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean", "sessionId:entityId:remoteIpAddress:remoteHost:requestProtocol:httpUserAgent:navigatorCodeName:navigatorVersion:navigatorName:navigatorPlatform:loginSuccessInd:loginId:farm:isSSO", "", "void"), 97);
        ajc$tjp_16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 134);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearLoginAndPasswordSettingsForExternalUser", "com.lorvoto.shared.security.SharedSecurityDAO", "long:com.lorvoto.shared.modules.common.entity.EntityType", "userId:entityType", "", "void"), 129);
        // This query overload takes SQL and a RowCallbackHandler with no SqlParameterSource,
        // unlike the other query calls here. It is the only call recorded for getSecurityQuestions
        // at 142.
        ajc$tjp_18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.RowCallbackHandler", "sql:rch", "org.springframework.dao.DataAccessException", "void"), 144);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityQuestions", "com.lorvoto.shared.security.SharedSecurityDAO", "", "", "", "java.util.Map"), 142);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 49);
        // hasReportsAccess, getReportsAccessLevel and hasInsightAccess have no call descriptor of
        // their own here. hasWorkflowRole at 350 likewise has none.
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasReportsAccess", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "boolean"), 152);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReportsAccessLevel", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "java.lang.String"), 163);
        // Modifier "2" marks isUserStatusAvailable private. It takes a java.util.List named
        // results and returns boolean, with no template call recorded for it.
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isUserStatusAvailable", "com.lorvoto.shared.security.SharedSecurityDAO", "java.util.List", "results", "", "boolean"), 173);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasInsightAccess", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "boolean"), 177);
        ajc$tjp_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 191);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMicrostrategyAccess", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "java.util.List"), 190);
        ajc$tjp_26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 195);
        // Modifier "4" marks getMicrostrategyUser protected, and updateMicrostrategyUser below is
        // protected too. getMicrostrategyAccess above is "2", private.
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getMicrostrategyUser", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "java.util.List"), 194);
        ajc$tjp_28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 211);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateMicrostrategyUser", "com.lorvoto.shared.security.SharedSecurityDAO", "com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO", "reportingUserModel", "", "void"), 210);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "forceTokenExpiration", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String", "entityId:token", "", "void"), 48);
        ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 218);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserRefreshToken", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String:java.util.Date", "entityId:refreshToken:expiryDate", "", "void"), 217);
        // queryForList with a Class argument is recorded with parameter name elementType and
        // returns java.util.List. getRefreshTokensByUserProfileById and both active web session
        // lookups use this overload.
        ajc$tjp_32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class", "sql:paramSource:elementType", "org.springframework.dao.DataAccessException", "java.util.List"), 222);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRefreshTokensByUserProfileById", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long", "entityId", "", "java.util.List"), 221);
        ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 226);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSecurityQuestion", "com.lorvoto.shared.security.SharedSecurityDAO", "long:int:java.lang.String", "userId:questionId:answer", "", "void"), 225);
        ajc$tjp_36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 233);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleType", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String", "userId:roleType", "", "java.util.List"), 232);
        ajc$tjp_38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 250);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRoleAtAnyLevel", "com.lorvoto.shared.security.SharedSecurityDAO", "long:long:java.lang.String", "entityId:userId:role", "", "boolean"), 247);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 54);
        ajc$tjp_40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 267);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfficesWithRoles", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.util.List", "userId:roles", "", "java.util.List"), 266);
        // This query overload takes a SqlParameterSource and a RowCallbackHandler and returns
        // void. It belongs to getRoleOfficeMappings, which itself returns java.util.Map.
        ajc$tjp_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler", "sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"), 292);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleOfficeMappings", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long", "userId", "", "java.util.Map"), 288);
        ajc$tjp_44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 338);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRole", "com.lorvoto.shared.security.SharedSecurityDAO", "long:long:java.lang.String", "parentEntityId:childEntityId:roleType", "", "boolean"), 335);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasWorkflowRole", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "boolean"), 350);
        ajc$tjp_47 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 363);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfficesWhereUserHasRole", "com.lorvoto.shared.security.SharedSecurityDAO", "long:java.lang.String", "userId:role", "", "java.util.List"), 362);
        ajc$tjp_49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 376);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passwordUpdateCheck", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String:java.lang.String", "userId:newPassword:oldPassword", "", "int"), 53);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentsWhereUserHasRole", "com.lorvoto.shared.security.SharedSecurityDAO", "long:java.lang.String", "userId:roleType", "", "java.util.List"), 375);
        ajc$tjp_51 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 389);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureAccessLevels", "com.lorvoto.shared.security.SharedSecurityDAO", "long:long", "userId:clientId", "", "java.util.List"), 388);
        ajc$tjp_53 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 405);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "allowFeeOfferRoleAction", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.Long:java.lang.String", "userId:feeStructureOwnerId:roleType", "", "boolean"), 403);
        ajc$tjp_55 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 419);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasSecurityTopicPermission", "com.lorvoto.shared.security.SharedSecurityDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.String", "securityContext:securityTopic:permission", "", "boolean"), 418);
        ajc$tjp_57 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 430);
        // getUserProfileByLoginId, getUserProfileByEntityId and getUserProfileByEmail are each
        // recorded as returning java.util.Optional. Each has one queryForObject call a few lines
        // after the method starts.
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserProfileByLoginId", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:java.lang.String", "loginId:domain", "", "java.util.Optional"), 427);
        ajc$tjp_59 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 443);
        ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 64);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserProfileByEntityId", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long", "entityId", "", "java.util.Optional"), 440);
        ajc$tjp_61 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 455);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserProfileByEmail", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String", "email", "", "java.util.Optional"), 452);
        ajc$tjp_63 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 469);
        // Signature strings spell types exactly as declared. A primitive is written bare, as
        // boolean and long here, and a wrapper is written qualified, as java.lang.Long in
        // resetPassword. Mixing the two describes a different signature.
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserIdForSSOId", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:long:boolean", "ssoId:clientId:isSSOCaseSensitive", "", "java.lang.Long"), 467);
        ajc$tjp_65 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 530);
        // The parameter name entity_id is recorded as the method declares it. These name lists
        // must match the declared names, not a naming convention.
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getX509Certificates", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long", "entity_id", "", "java.util.List"), 529);
        ajc$tjp_67 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 564);
        // A call is not always on the line after the method starts. getClientId begins at 538, but
        // its queryForObject call is ajc$tjp_67 at 564, 26 lines later.
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientId", "com.lorvoto.shared.security.SharedSecurityDAO", "com.lorvoto.shared.modules.common.DataClass:java.lang.Long", "dataClass:objectId", "", "java.lang.Long"), 538);
        ajc$tjp_69 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class", "sql:paramSource:elementType", "org.springframework.dao.DataAccessException", "java.util.List"), 573);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserDeviceAuthToken", "com.lorvoto.shared.security.SharedSecurityDAO", "long:java.lang.String:java.lang.String:java.time.Instant", "userEntityId:seriesId:hashedToken:expiryDate", "", "void"), 63);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveWebSessionForUser", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:java.lang.String", "userId:sessionId", "", "java.util.List"), 572);
        ajc$tjp_71 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class", "sql:paramSource:elementType", "org.springframework.dao.DataAccessException", "java.util.List"), 580);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveWebSessions", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String", "userId", "", "java.util.List"), 579);
        ajc$tjp_73 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 586);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterIdByReserveId", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "matterReserveId", "", "java.lang.Long"), 585);
        ajc$tjp_75 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 593);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserIdByLoginId", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:java.lang.String", "loginId:domain", "", "java.lang.Long"), 591);
        // This is the only query call recorded with a ResultSetExtractor, with parameter name rse
        // and return type java.lang.Object. It belongs to checkLawFirmOffice at 605.
        ajc$tjp_77 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor", "sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"), 606);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkLawFirmOffice", "com.lorvoto.shared.security.SharedSecurityDAO", "long:long", "userClientId:officeId", "", "boolean"), 605);
        // Modifier string "1002" is 0x1000 + 0x2, private and synthetic without the static bit. So
        // lambda$0 is an instance method, unlike the "100a" lambdas.
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$0", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO"), 199);
        ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 73);
        // Modifier string "100a" is hex for synthetic 0x1000 plus static 0x8 plus private 0x2.
        // That gives 0x1000 + 0x8 + 0x2 = 0x100a, so this lambda is a private static method.
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.security.RoleTypeDTO"), 239);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$2", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO"), 481);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$3", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO"), 507);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$4", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Integer"), 59);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Integer"), 84);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Integer"), 94);
        // lambda$7 returns void like RowCallbackHandler.processRow. Unlike that method it takes a
        // Map ahead of the ResultSet, and its first parameter is named arg0.
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$7", "com.lorvoto.shared.security.SharedSecurityDAO", "java.util.Map:java.sql.ResultSet", "arg0:rs", "java.sql.SQLException", "void"), 145);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$8", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 254);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$9", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO"), 271);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$10", "com.lorvoto.shared.security.SharedSecurityDAO", "java.util.Map:java.util.Map:java.sql.ResultSet", "arg0:arg1:rs", "java.sql.SQLException", "void"), 295);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetUserDeviceAuthTokens", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userEntityId", "", "void"), 72);
        // lambda$11 takes only a ResultSet, returns Boolean, and declares both SQLException and
        // DataAccessException. That matches ResultSetExtractor.extractData, while the rs:rowNum
        // lambdas match RowMapper.mapRow, which declares only SQLException.
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$11", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException:org.springframework.dao.DataAccessException", "java.lang.Boolean"), 353);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$12", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 365);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$13", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 381);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$14", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 393);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$15", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 409);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$16", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Boolean"), 424);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$17", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 473);
        // lambda$18 names its row index i rather than rowNum, as lambda$21 does. Parameter names
        // are recorded per lambda as written.
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$18", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:i", "java.sql.SQLException", "java.lang.String"), 531);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$19", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 566);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$20", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 588);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged,
        // checked or not, and this method never returns normally. The RuntimeException return type
        // lets a caller write "throw rethrow$(e)" so the compiler sees that branch end. A null
        // argument makes the throw statement raise NullPointerException instead.
        throw (T) thrown;
    }
}
