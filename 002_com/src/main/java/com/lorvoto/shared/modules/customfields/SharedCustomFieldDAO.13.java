package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {
    /**
     * Each field holds one join point descriptor that advice receives as its static part. They are
     * written only by ajc$preClinit, and each index belongs to exactly one descriptor. Reusing an
     * index would make advice report the wrong method.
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
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    //aspectj
    private static void ajc$preClinit() {
        // Builds the static join point descriptor for every advised method execution and template
        // call in this class. The Factory ties each descriptor to this class and to the file name
        // given here, so renaming the file leaves stale source locations behind. The fields stay
        // null until this method has run.
        Factory factory = new Factory("SharedCustomFieldDAO.java", SharedCustomFieldDAO.class);
        // makeMethodSig takes, in order: the modifiers as a hex bitmask, the method name, and the
        // declaring type. Then come the parameter types separated by colons, the parameter names
        // in the same order and count, the declared exceptions separated by colons, and the return
        // type. Here "1" is the public bit, so this describes public
        // getCustomFieldDefinitions(SecurityContext, DataClass, CustomFieldFilter, Set).
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldDefinitions",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.modules.customfields.CustomFieldFilter:java.util.Set",
                        "user:dataClass:filter:ruleAssociationAttributeIds", "",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer"), 79);
        // "2" is the private bit. This private getRuleAssociations(SecurityContext,
        // CustomFieldContainer, Set) shares its name with the public getRuleAssociations(Long)
        // below. A pointcut that matches on the name alone catches both overloads.
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getRuleAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldContainer:java.util.Set",
                        "user:customFieldContainer:ruleAssociationAttributeIds", "", "void"), 147);
        // Parameter types are given as erased raw types: java.util.List carries no element type.
        // Advice on these descriptors therefore cannot tell lists of different element types
        // apart.
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "clearFieldAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.util.List", "sections",
                        "", "void"), 159);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "processSections",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:com.lorvoto.shared.modules.customfields.CustomFieldContainer",
                        "rs:customFieldContainer", "java.sql.SQLException", "void"), 172);
        // "0" means no modifier bits are set, which is package-private access.
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "processSection",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO",
                        "customFieldContainer:section", "", "void"), 179);
        // This is a call join point, not an execution one. Its declaring type is
        // ReadWriteJdbcTemplate, so advice sees the template's method even though the call is made
        // from inside getCustomFieldById. The generic return is erased to java.lang.Object; the
        // Optional wrapping belongs to the caller's own execution descriptor just below.
        ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject",
                        "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 198);
        // The return type is recorded as raw java.util.Optional; the element type is erased here
        // just as it is for parameters.
        ajc$tjp_6 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "getCustomFieldById",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long:java.lang.Long",
                        "clientId:attrId", "", "java.util.Optional"), 196);
        ajc$tjp_7 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "shouldExcludeSection",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO",
                        "customFieldContainer:section", "", "boolean"), 215);
        ajc$tjp_8 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "shouldExcludeByGuid",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.util.Collection:java.util.Collection:java.lang.String:java.lang.String:java.lang.String",
                        "fieldOrSectionGuidList:objectGuidList:filterType:objectName:locationType", "", "boolean"), 249);
        ajc$tjp_9 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "excludeByMatterTypeForLocations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.String", "locationType",
                        "", "boolean"), 268);
        ajc$tjp_10 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "processSectionAttributes",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:com.lorvoto.shared.modules.customfields.CustomFieldContainer",
                        "rs:customFieldContainer", "java.sql.SQLException", "void"), 275);
        ajc$tjp_11 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "buildIdToStringMap",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:java.lang.String:java.lang.String", "rs:key:valueKey", "java.sql.SQLException",
                        "com.google.common.collect.Multimap"), 296);
        ajc$tjp_12 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "processCustomFields",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.security.SecurityContext",
                        "rs:customFieldContainer:user", "java.sql.SQLException", "void"), 314);
        // "a" is hex 0x8 static + 0x2 private, which is 10, so this withDataClass is a private
        // static method.
        ajc$tjp_13 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("a", "withDataClass",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.lang.String", "customField:attributeSetType",
                        "", "void"), 343);
        // This second withDataClass overload differs from the one above only by its extra
        // DataClass parameter. The parameter type list is the only thing that tells the two
        // descriptors apart.
        ajc$tjp_14 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("a", "withDataClass",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.lang.String:com.lorvoto.shared.modules.common.DataClass",
                        "customField:attributeSetType:defaultDataClass", "", "void"), 347);
        ajc$tjp_15 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "setDefaultValues",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.OptionListDTO:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "optionListDTO:customField", "", "void"), 352);
        ajc$tjp_16 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "processCustomField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "user:customFieldContainer:customField", "", "void"), 359);
        ajc$tjp_17 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "addFieldToParent",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "customFieldContainer:customField", "", "void"), 408);
        ajc$tjp_18 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getOptionListForField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldContainer:java.lang.Long",
                        "user:customFieldContainer:optionListId", "", "com.lorvoto.shared.modules.customfields.OptionListDTO"), 423);
        ajc$tjp_19 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "copyPreloadedOptionList",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.OptionListDTO", "source", "",
                        "com.lorvoto.shared.modules.customfields.OptionListDTO"), 438);
        ajc$tjp_20 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "shouldLoadOptions",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "customFieldContainer:customField", "", "boolean"), 461);
        ajc$tjp_21 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "populateFilterGuids",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer", "customFieldContainer", "", "void"), 476);
        ajc$tjp_22 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getGuidList",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.util.List", "guids", "", "java.util.List"), 489);
        ajc$tjp_23 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "shouldExcludeCustomField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "customFieldContainer:customField", "", "boolean"), 498);
        ajc$tjp_24 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "checkCustomDataUserVisibility",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.FieldAssociations",
                        "parentAssociations", "", "boolean"), 536);
        ajc$tjp_25 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "populateCustomField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet", "rs", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 543);
        ajc$tjp_26 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "fromCDAttrTable",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.sql.ResultSet", "customField:rs",
                        "java.sql.SQLException", "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 565);
        ajc$tjp_27 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "createCustomFieldSection",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet", "rs", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO"), 596);
        ajc$tjp_28 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 617);
        ajc$tjp_29 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldValues",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:com.lorvoto.shared.modules.common.DataClass:java.lang.Long:boolean",
                        "clientId:dataClass:objectId:forceDisplayLabelForOptions", "", "java.util.List"),
                615);
        ajc$tjp_30 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 678);
        ajc$tjp_31 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getEmptySectionsForDataClass",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:com.lorvoto.shared.modules.common.DataClass", "clientId:dataClass", "",
                        "java.util.List"), 668);
        ajc$tjp_32 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 697);
        ajc$tjp_33 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "getCustomFieldsByOptionListIds",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.util.Set:com.lorvoto.shared.modules.customfields.PublishState",
                        "clientId:optionListIds:publishState", "", "java.util.List"), 689);
        // "4" is the protected bit, so getBigDecimal is visible to subclasses as well as to this
        // class.
        ajc$tjp_34 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "getBigDecimal",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.sql.ResultSet:java.lang.String",
                        "rs:columnName", "java.sql.SQLException", "java.math.BigDecimal"), 712);
        ajc$tjp_35 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 723);
        ajc$tjp_36 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocations", "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long", "clientId", "", "java.util.List"), 717);
        ajc$tjp_37 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 743);
        ajc$tjp_38 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationByName",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.String:java.lang.Long",
                        "name:clientId", "", "com.lorvoto.shared.modules.customfields.LocationDTO"), 741);
        ajc$tjp_39 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 755);
        ajc$tjp_40 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationByType",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.String:java.lang.Long",
                        "locationType:clientId", "",
                        "com.lorvoto.shared.modules.customfields.LocationDTO"), 753);
        ajc$tjp_41 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 767);
        ajc$tjp_42 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationById",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long:java.lang.Long",
                        "locationId:clientId", "",
                        "com.lorvoto.shared.modules.customfields.LocationDTO"), 765);
        // This queryForObject takes a Class requiredType in place of a RowMapper. It is a
        // different template overload, so a pointcut written against the RowMapper form does not
        // match this call.
        ajc$tjp_43 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
                        "sql:paramSource:requiredType", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 782);
        ajc$tjp_44 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getCurrencyForMoneyField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "fieldId", "",
                        "java.lang.String"), 780);
        ajc$tjp_45 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 799);
        ajc$tjp_46 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getSections", "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState", "clientId:locationId:publishState",
                        "", "java.util.List"), 791);
        ajc$tjp_47 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 809);
        ajc$tjp_48 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldName",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "attrId", "",
                        "java.lang.String"), 807);
        ajc$tjp_49 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 819);
        ajc$tjp_50 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getSectionPartnerId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "sectionId", "",
                        "java.lang.Long"), 817);
        ajc$tjp_51 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 830);
        ajc$tjp_52 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getSectionName",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "id", "",
                        "java.lang.String"), 828);
        ajc$tjp_53 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 842);
        ajc$tjp_54 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getConfigurationStatus",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "clientId", "",
                        "com.lorvoto.shared.modules.customfields.ConfigurationStatusDTO"), 838);
        ajc$tjp_55 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 866);
        // This public getRuleAssociations(Long) returns a Set. It is the overload that the private
        // getRuleAssociations above shares its name with.
        ajc$tjp_56 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getRuleAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "clientId", "",
                        "java.util.Set"), 864);
        ajc$tjp_57 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "invalidateRuleAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "clientId", "",
                        "void"), 875);
        ajc$tjp_58 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 890);
        ajc$tjp_59 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationIdByGuid",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.String:java.lang.String",
                        "clientId:locationGuid:locationType", "", "java.lang.Long"), 888);
        ajc$tjp_60 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 899);
        ajc$tjp_61 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getAttrIdByLocationId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "locationId", "",
                        "java.util.List"), 898);
        ajc$tjp_62 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 907);
        ajc$tjp_63 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationIdByMatterId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "matterId", "",
                        "java.lang.Long"), 905);
        ajc$tjp_64 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 918);
        ajc$tjp_65 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldHistory",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "clientId", "",
                        "java.util.List"), 916);
        ajc$tjp_66 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 928);
        ajc$tjp_67 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldHistoryByFieldId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:attrId", "",
                        "java.util.List"), 926);
        ajc$tjp_68 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getCustomFieldHistoryDTO",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet", "rs", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO"), 964);
        ajc$tjp_69 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getInitiatedByValue",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.String:java.lang.String:com.lorvoto.shared.security.SecurityContext",
                        "initiatedBy:userType:securityContext", "", "java.lang.String"), 978);
        ajc$tjp_70 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 992);
        ajc$tjp_71 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getUnpublishedCustomFieldEntities",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "com.lorvoto.shared.security.SecurityContext",
                        "user", "", "java.util.List"), 990);
        // update reports the affected row count as int. The DataAccessException it declares is
        // unchecked, so callers are not forced to catch it.
        ajc$tjp_72 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
                        "sql:paramSource", "org.springframework.dao.DataAccessException",
                        "int"), 1041);
        ajc$tjp_73 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "deleteUnpublishedFieldDefinition",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.Long",
                        "securityContext:attrId:revisionId", "", "void"), 1029);
        ajc$tjp_74 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
                        "sql:paramSource", "org.springframework.dao.DataAccessException",
                        "int"), 1053);
        ajc$tjp_75 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "clearNeverPublishedSectionHeader",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.Long:java.lang.Long",
                        "attrId:revisionId:lhClientId", "", "void"), 1045);
        ajc$tjp_76 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
                        "sql:paramSource", "org.springframework.dao.DataAccessException",
                        "int"), 1070);
        ajc$tjp_77 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "auditClearSectionHeaderChanges",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.Long:java.lang.Long",
                        "attrId:revisionId:lhClientId", "", "void"), 1064);
        ajc$tjp_78 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
                        "sql:paramSource", "org.springframework.dao.DataAccessException",
                        "int"), 1094);
        ajc$tjp_79 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "updateFieldConfigId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.Long",
                        "attrId:configId", "", "void"), 1087);
        ajc$tjp_80 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "markSectionsWithUnpublishedChanges",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext",
                        "clientId:sections:user", "", "void"), 1098);
        // queryForList with an element Class is a separate template overload from query with a
        // RowMapper. Each needs its own call descriptor.
        ajc$tjp_81 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
                        "sql:paramSource:elementType", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 1132);
        ajc$tjp_82 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getSectionsWithChangedAttributeAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.util.List",
                        "lhClientId:publishedAttrIds",
                        "", "java.util.Set"), 1117);
        // "1002" is hex 0x1000 synthetic + 0x2 private, which is 4098: a private instance lambda
        // body. The lambda$N names must match the synthetic methods actually present in the class.
        // Adding, removing or reordering lambdas changes those names, and these descriptors then
        // point at the wrong body.
        ajc$tjp_83 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$0",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.LocationDTO"), 880);
        ajc$tjp_84 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$1",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO"), 940);
        ajc$tjp_85 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$2",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO"), 949);
        // lambda$4 takes its captured container and security context first, as arg0 and arg1, and
        // then the ResultSet it is called with. It declares both SQLException and
        // DataAccessException, so advice on it can see either one.
        ajc$tjp_86 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$4",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.security.SecurityContext:java.sql.ResultSet",
                        "arg0:arg1:resultSet",
                        "java.sql.SQLException:org.springframework.dao.DataAccessException", "java.lang.Object"), 97);
        ajc$tjp_87 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$7",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 202);
        // "100a" is hex 0x1000 synthetic + 0x8 static + 0x2 private, which is 4096 + 8 + 2 = 4106,
        // so this lambda body is a private static synthetic method. Here arg0 is a captured value
        // with no source name, and role is the lambda's own parameter.
        ajc$tjp_88 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$10",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.FieldAssociations:com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole",
                        "arg0:role",
                        "",
                        "boolean"), 537);
        ajc$tjp_89 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$11",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.util.List:java.sql.ResultSet:int", "arg0:rs:rowNum",
                        "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 623);
        ajc$tjp_90 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$12",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO"), 682);
        ajc$tjp_91 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$13",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 702);
        ajc$tjp_92 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$14",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum",
                        "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.LocationDTO"), 727);
        ajc$tjp_93 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$15",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO"), 803);
        ajc$tjp_94 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$16",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.String"), 811);
        ajc$tjp_95 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$17",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.Long"), 821);
        ajc$tjp_96 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$18",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 832);
        // Here arg0 is a captured Set passed ahead of the row arguments. The lambda maps each row
        // to a Boolean.
        ajc$tjp_97 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$19",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.util.Set:java.sql.ResultSet:int", "arg0:rs:rowNum",
                        "java.sql.SQLException", "java.lang.Boolean"), 869);
        ajc$tjp_98 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$20",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.Long"), 892);
        ajc$tjp_99 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$21",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.Long"), 901);
        ajc$tjp_100 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$22",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.Long"), 909);
        ajc$tjp_101 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$23",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity"), 995);
        // This lambda filters UnpublishedCustomFieldEntity values. Its single parameter e is the
        // element being tested, and it declares no exceptions.
        ajc$tjp_102 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$24",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity",
                        "e", "", "boolean"), 1105);
        // Assignment order within this method does not affect matching. Each descriptor is built
        // on its own and stored in its own field, so this entry need not follow lambda$2.
        ajc$tjp_103 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$3",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO:com.lorvoto.shared.modules.customfields.CustomFieldHistoryField",
                        "arg0:fieldHistoryField", "", "void"), 952);
    }

    //aspectj: rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        // The cast to T is unchecked and erased, so it never converts or wraps t. The same
        // Throwable object is thrown, checked or not. Because T is inferred at each call site, a
        // checked exception such as SQLException can leave a method that does not declare it. A
        // null t ends in a NullPointerException from the throw itself.
        throw (T) t;
    }
}
