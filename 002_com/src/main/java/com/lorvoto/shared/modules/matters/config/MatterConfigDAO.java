/*
 * Reads matter options and matter configuration values through stored procedures, plus four
 * client-level display flags. getMatterOptions and the three getMatterConfigValue overloads each
 * build a JoinPoint from a static part. Each then packs the DAO, the arguments and the join point
 * into a closure and passes it to requestCached, which hands it to RequestCacheAdvice. The queries
 * themselves sit in the static _aroundBody methods. Both ClientConfig overloads end in
 * getMatterConfigValue_aroundBody14 with the config's custom config id; the two-argument one
 * passes a null entityId. The static block must fill the static parts before any of these methods
 * runs.
 */
package com.lorvoto.shared.modules.matters.config;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.ConfigAccessOption;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.MatterOptions;
import com.lorvoto.shared.modules.matters.dto.MatterSpendPerformanceConfigDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads the per-matter configuration: the matter options of a user and the configuration values
 * that stand on a matter (falling back to its client's value), plus the client's matter spend
 * display settings. The matter lookups are cached for the request through the closures.
 */
@Repository
public class MatterConfigDAO extends BaseDAO {

    /**
     * Bound by name in getMatterOptions_aroundBody2, so all four keys must be supplied there.
     */
    private static final String MATTER_OPTIONS_GET =
            "b_matter_options_get :entityId, :matterId, :contactOfficeId, :lawFirmOfficeId";
    /**
     * entityId may be null here, because the two-argument overload passes null for it.
     */
    private static final String MATTER_CONFIG_VALUE_GET = "b_mt_config_value_get :matterId, :customConfigId, :entityId";
    private static final String ENTITY_CONFIG_VALUE_GET = "b_ent_cust_config_get :entityId, :configId";

    /**
     * There is one static part per cached public method, in this order: getMatterOptions, then the
     * ClientConfig two-argument, ClientConfig three-argument and String three-argument
     * getMatterConfigValue. Each is set only by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Runs when the class loads, so the static parts exist before Factory.makeJP reads them in
        // the public methods.
        ajc$preClinit();
    }

    /**
     * The options of the entity (user) on the matter; lawFirmOfficeId is 0 when the user is not
     * working for a law firm office on the matter.
     */
    @RequestCache
    public MatterOptions getMatterOptions(@ParameterValueKeyProvider(order = 0) Long entityId,
            @ParameterValueKeyProvider(order = 1) Long matterId,
            @ParameterValueKeyProvider(order = 2) Long contactOfficeId,
            @ParameterValueKeyProvider(order = 3) Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[] {entityId, matterId, contactOfficeId, lawFirmOfficeId});
        // The closure's array holds the DAO first, then the arguments in declared order, then the
        // join point last.
        return (MatterOptions) requestCached(new MatterConfigDAO$AjcClosure3(
                new Object[] {this, entityId, matterId, contactOfficeId, lawFirmOfficeId, point}));
    }

    @RequestCache
    public String getMatterConfigValue(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) ClientConfig configId) {
        // With two arguments, makeJP takes them directly rather than as an array.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, matterId, configId);
        return (String) requestCached(new MatterConfigDAO$AjcClosure7(new Object[] {this, matterId, configId, point}));
    }

    /**
     * The value on the matter; where the matter holds none, the value of entityId (its client or
     * office) is taken.
     */
    @RequestCache
    public String getMatterConfigValue(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) ClientConfig configId,
            @ParameterValueKeyProvider(order = 2) Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {matterId, configId, entityId});
        return (String) requestCached(new MatterConfigDAO$AjcClosure11(
                new Object[] {this, matterId, configId, entityId, point}));
    }

    @RequestCache
    public String getMatterConfigValue(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) String configId,
            @ParameterValueKeyProvider(order = 2) Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {matterId, configId, entityId});
        return (String) requestCached(new MatterConfigDAO$AjcClosure15(
                new Object[] {this, matterId, configId, entityId, point}));
    }

    /**
     * A flag ("Y"/"1"/"true") configured for the matter or, failing that, for its client.
     */
    public boolean getCorporateConfigByMatter(Long matterId, ClientConfig configId) {
        // The caching sits inside getMatterConfigValue itself, so this call from within the class
        // still goes through the request cache. The value comes from _aroundBody14 with a null
        // entityId.
        return getBooleanFromCharFlag(getMatterConfigValue(matterId, configId));
    }

    /**
     * Not cached: each call makes four separate queries, one per display flag.
     */
    public MatterSpendPerformanceConfigDTO getMatterSpendPerformanceConfig(Long entityId) {
        MatterSpendPerformanceConfigDTO config = new MatterSpendPerformanceConfigDTO();
        config.setDisplayMatterSpend(getEntityConfigFlag(entityId, ClientConfig.MATTER_SPEND_DISPLAY));
        config.setDisplayYearToDate(getEntityConfigFlag(entityId, ClientConfig.MATTER_SPEND_YEAR_TO_DATE));
        config.setDisplayLastYear(getEntityConfigFlag(entityId, ClientConfig.MATTER_SPEND_LAST_YEAR));
        config.setDisplayLifeOfMatter(getEntityConfigFlag(entityId, ClientConfig.MATTER_SPEND_LIFE_OF_MATTER));
        return config;
    }

    private boolean getEntityConfigFlag(Long entityId, ClientConfig config) {
        // A row's value_str is taken when it is not null; otherwise its value column is used.
        List<String> values = jdbcTemplate.query(ENTITY_CONFIG_VALUE_GET,
                new MapSqlParameterSource("entityId", entityId).addValue("configId", config.getCustomConfigId()),
                (rs, rowNum) -> rs.getString("value_str") != null ? rs.getString("value_str") : rs.getString("value"));
        // No row gives false without reading a flag, and when several rows come back only the
        // first counts.
        return !values.isEmpty() && getBooleanFromCharFlag(values.get(0));
    }

    private static Object requestCached(AroundClosure closure) {
        try {
            // The returned ProceedingJoinPoint is what the advice proceeds through. The unlink in
            // the finally below runs even when the advice throws, so the link never outlives the
            // call.
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                return RequestCacheAdvice.aspectOf().cache(proceedingPoint);
            } finally {
                closure.unlink();
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves through rethrow$ unwrapped, so callers see the
            // exception that the query or the advice threw.
            throw rethrow$(throwable);
        }
    }

    /**
     * The join point is passed in but never read; only the JDBC query runs here.
     */
    static final MatterOptions getMatterOptions_aroundBody2(MatterConfigDAO dao, Long entityId, Long matterId,
            Long contactOfficeId, Long lawFirmOfficeId, JoinPoint point) {
        List<MatterOptions> options = dao.jdbcTemplate.query(MATTER_OPTIONS_GET,
                new MapSqlParameterSource("entityId", entityId)
                        .addValue("matterId", matterId)
                        .addValue("contactOfficeId", contactOfficeId)
                        .addValue("lawFirmOfficeId", lawFirmOfficeId),
                (rs, rowNum) -> {
                    MatterOptions option = new MatterOptions();
                    // getBoolean yields false for a NULL column, so a missing role reads as no
                    // role.
                    option.setMatterSetupRole(rs.getBoolean("matter_setup_role"));
                    option.setMatterAdminRole(rs.getBoolean("matter_admin_role"));
                    option.setMatterDeleteAdminRole(rs.getBoolean("matter_delete_admin_role"));
                    option.setClientMatterChangeApprovalContactRole(rs.getBoolean("client_change_approval_contact_role"));
                    option.setLawfirmMatterChangeApprovalContactRole(rs.getBoolean("lawfirm_change_approval_contact_role"));
                    option.setMatterContactRole(rs.getBoolean("matter_contact_role"));
                    option.setMatterReopenRole(rs.getBoolean("matter_reopen_role"));
                    option.setContingencyStage(rs.getBoolean("contingency_stage"));
                    option.setCanAssignLawfirm(rs.getBoolean("can_assign_lawfirm"));
                    option.setCustomDataRole(rs.getBoolean("custom_data_role"));
                    // getInt yields 0 for a NULL column, so ConfigAccessOption.fromInt receives 0
                    // in that case.
                    option.setFeeStructureChangeRequestsAllowedBy(
                            ConfigAccessOption.fromInt(rs.getInt("fee_structure_change_allowed_by")));
                    option.setFeeModificationRequestsAllowedBy(
                            ConfigAccessOption.fromInt(rs.getInt("fee_modification_allowed_by")));
                    option.setLawfirmOfficeStatusId(rs.getString("lawfirm_office_status_id"));
                    return option;
                });
        // A matter the user has no row for gets no role at all.
        return options.isEmpty() ? new MatterOptions() : options.get(0);
    }

    static final String getMatterConfigValue_aroundBody6(MatterConfigDAO dao, Long matterId, ClientConfig configId,
            JoinPoint point) {
        // Delegates to _aroundBody14 with a null entityId, turning the ClientConfig into its
        // custom config id.
        return getMatterConfigValue_aroundBody14(dao, matterId, configId.getCustomConfigId(), null, point);
    }

    static final String getMatterConfigValue_aroundBody10(MatterConfigDAO dao, Long matterId, ClientConfig configId,
            Long entityId, JoinPoint point) {
        // Works like the two-argument body but keeps the caller's entityId.
        return getMatterConfigValue_aroundBody14(dao, matterId, configId.getCustomConfigId(), entityId, point);
    }

    static final String getMatterConfigValue_aroundBody14(MatterConfigDAO dao, Long matterId, String configId,
            Long entityId, JoinPoint point) {
        List<String> values = dao.jdbcTemplate.query(MATTER_CONFIG_VALUE_GET,
                new MapSqlParameterSource("matterId", matterId)
                        .addValue("customConfigId", configId)
                        .addValue("entityId", entityId),
                (rs, rowNum) -> rs.getString("value_str") != null ? rs.getString("value_str") : rs.getString("value"));
        // Only the first row counts; with no row, the body returns null.
        return values.isEmpty() ? null : values.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the original throwable is thrown as it is.
        // Declaring RuntimeException as the return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MatterConfigDAO.java", MatterConfigDAO.class);
        String type = "com.lorvoto.shared.modules.matters.config.MatterConfigDAO";
        // Each signature string lists the parameter types and names, separated by colons, to match
        // the declared method that the join points built from these parts describe.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterOptions", type,
                "java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long",
                "entityId:matterId:contactOfficeId:lawFirmOfficeId", "", "com.lorvoto.shared.modules.matters.MatterOptions"), 48);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterConfigValue", type,
                "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "matterId:configId", "", "java.lang.String"), 58);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterConfigValue", type,
                "java.lang.Long:com.lorvoto.shared.enums.ClientConfig:java.lang.Long", "matterId:configId:entityId", "",
                "java.lang.String"), 69);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterConfigValue", type,
                "java.lang.Long:java.lang.String:java.lang.Long", "matterId:configId:entityId", "", "java.lang.String"), 78);
    }
}
