package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import java.util.Objects;
import java.util.stream.Collectors;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.matters.enums.MatterCategory;
import com.lorvoto.shared.modules.matters.enums.MatterSubcategory;
import com.lorvoto.shared.modules.matters.dto.LawFirmAssignmentBudgetConfigDTO;
import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.DocumentStatus;
import com.lorvoto.shared.modules.documents.DocumentTypeConverter;
import com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.modules.invoice.SubmittedBillingSummary;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportLookupDetailsDTO;
import com.lorvoto.shared.modules.matters.dto.BaseMatterDTO;
import com.lorvoto.shared.modules.matters.dto.ClEventDTO;
import com.lorvoto.shared.modules.matters.dto.ExtendedClEventAttributeDTO;
import com.lorvoto.shared.modules.matters.dto.MatterCategoryDTO;
import com.lorvoto.shared.modules.matters.dto.MatterContactDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDatesDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEventDTO;
import com.lorvoto.shared.modules.matters.dto.MatterMassActionVendorAssignmentDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO;
import com.lorvoto.shared.modules.matters.dto.StaffingListDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.dto.VendorPriority;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountPeriodDTO;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.EmptySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Every advised method here builds an AspectJ join point from its own arguments and passes the
 * call through aspect advice, so that advice runs around each query. Public methods add nothing
 * beyond that wrapper.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * Each StaticPart identifies one method's join point, and the advice reads the method's
     * signature from it. The numbering ties each field to a single wrapper below. A new wrapper
     * needs its own field and must not share one.
     */
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_78;

    static {
        // Builds the static parts before any method makes a join point with them
        ajc$preClinit();
    }

    /**
     * Each static part belongs to exactly one advised method and carries that method's signature.
     * Every method below uses its own part, so pointing a method at another's field would show the
     * advice the wrong signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_145;
    /**
     * One static part per advised method, shared by every call of it. The signature a join point
     * reports comes from its static part, so each method must keep its own. Handing one method
     * another's field would show the advice the wrong signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_149;
    private static JoinPoint.StaticPart ajc$tjp_151;
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_155;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_159;
    private static JoinPoint.StaticPart ajc$tjp_161;
    private static JoinPoint.StaticPart ajc$tjp_163;
    private static JoinPoint.StaticPart ajc$tjp_165;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_171;
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_183;
    private static JoinPoint.StaticPart ajc$tjp_185;
    private static JoinPoint.StaticPart ajc$tjp_187;
    private static JoinPoint.StaticPart ajc$tjp_189;
    private static JoinPoint.StaticPart ajc$tjp_191;
    private static JoinPoint.StaticPart ajc$tjp_193;
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_196;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_208;
    private static JoinPoint.StaticPart ajc$tjp_209;
    private static JoinPoint.StaticPart ajc$tjp_210;
    private static JoinPoint.StaticPart ajc$tjp_211;
    private static JoinPoint.StaticPart ajc$tjp_214;
    private static JoinPoint.StaticPart ajc$tjp_220;
    private static JoinPoint.StaticPart ajc$tjp_223;
    private static JoinPoint.StaticPart ajc$tjp_224;
    private static JoinPoint.StaticPart ajc$tjp_225;
    private static JoinPoint.StaticPart ajc$tjp_226;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_202;
    /**
     * Static join point descriptors for the query calls: 18 office code, 20 matter type code, 22
     * next matter number, 24 default format type, 26 format info, 28 vendor list, 30 single
     * vendor.
     */
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    /**
     * Descriptors for the row mappers, in the same order: 203 office code through 207 format info.
     * Vendor queries use extractors and have no row descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_204;
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_206;
    private static JoinPoint.StaticPart ajc$tjp_207;
    /**
     * Static descriptors passed to Factory.makeJP; each query or row-mapper call below uses its
     * own.
     */
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_212;
    private static JoinPoint.StaticPart ajc$tjp_213;
    private static JoinPoint.StaticPart ajc$tjp_215;
    /**
     * Each join point built below points to one of these descriptors. Numbers 44 to 54 tag the
     * template queries and 216 to 221 tag the per-row callbacks.
     */
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_216;
    private static JoinPoint.StaticPart ajc$tjp_217;
    private static JoinPoint.StaticPart ajc$tjp_218;
    private static JoinPoint.StaticPart ajc$tjp_219;
    private static JoinPoint.StaticPart ajc$tjp_221;
    /**
     * Static join point descriptors, one per call site. Factory.makeJP pairs each with the runtime
     * target and arguments, so the SqlLogger and DeadLockRetryHandler code can tell which query
     * ran.
     */
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_222;
    private static JoinPoint.StaticPart ajc$tjp_227;
    private static JoinPoint.StaticPart ajc$tjp_228;
    /**
     * Join point descriptors passed to Factory.makeJP. Each SQL call and row mapper below uses its
     * own descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_233;
    private static JoinPoint.StaticPart ajc$tjp_234;
    /**
     * Static join point descriptions, one per intercepted call site. They are handed to
     * Factory.makeJP so that SqlLogger and the retry advice know which call is running.
     */
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_236;
    private static JoinPoint.StaticPart ajc$tjp_237;
    private static JoinPoint.StaticPart ajc$tjp_238;

    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_239;
    private static JoinPoint.StaticPart ajc$tjp_241;
    private static JoinPoint.StaticPart ajc$tjp_242;

    private static final String MATTER_PARTICIPANT_GET_SP = "p_mt_participant_get";
    private static final String MATTER_RELATIONSHIP_ROOT_GET = "SELECT TOP 1 1 AS [is_root_matter] FROM dbo.matter_relationship AS mr JOIN dbo.matter AS m ON mr.root_matter_id = m.matter_id WHERE m.matter_id = :matterId AND m.client_id = :clientId";
    private static final String MATTER_GET_RELATED_MATTER_COUNT = "SELECT COUNT(1) AS [related_matter_count] FROM dbo.matter_relationship WHERE root_matter_id = :rootMatterId";

    // Join point descriptors for the woven query and row mapper calls
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_250;
    private static JoinPoint.StaticPart ajc$tjp_251;
    /**
     * Static join point descriptors passed to Factory.makeJP. They tell SqlLogger and the
     * row-level advice which call is being wrapped.
     */
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_162;
    private static JoinPoint.StaticPart ajc$tjp_164;
    private static JoinPoint.StaticPart ajc$tjp_166;
    private static JoinPoint.StaticPart ajc$tjp_258;
    private static JoinPoint.StaticPart ajc$tjp_259;
    private static JoinPoint.StaticPart ajc$tjp_260;
    private static JoinPoint.StaticPart ajc$tjp_262;
    /**
     * Static join-point descriptors. 168 to 178 belong to the queries, one per method, and 263 to
     * 268 belong to the matching row mappers.
     */
    private static JoinPoint.StaticPart ajc$tjp_168;
    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_172;
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_263;
    private static JoinPoint.StaticPart ajc$tjp_264;
    private static JoinPoint.StaticPart ajc$tjp_265;
    private static JoinPoint.StaticPart ajc$tjp_266;
    private static JoinPoint.StaticPart ajc$tjp_267;
    private static JoinPoint.StaticPart ajc$tjp_268;
    /**
     * Static join point description for the queryForObject call. One instance is shared by every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_194;
    /**
     * Static join point description for the row-mapping lambda of the law-firm date query.
     */
    private static JoinPoint.StaticPart ajc$tjp_276;

    public MatterEventDTO getMatterEvent(Long matterId, MatterStatus status, EventType event, boolean showAll) {
        // The boolean is boxed because join point arguments are carried as an Object array.
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this,
                new Object[]{matterId, status, event, Conversions.booleanObject(showAll)});
        return (MatterEventDTO) getMatterEvent_aroundBody13$advice(this, matterId, status, event, showAll, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<MatterEventDTO> getMatterEventList(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, matterId);
        // The advice returns Object, so the cast to List is unchecked and the element type is not
        // verified here.
        return (List) getMatterEventList_aroundBody15$advice(this, matterId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Protected, so subclasses and classes in this package reach it. Creation goes through the
     * same advice as the reads.
     */
    protected MatterDTO createMatter(MatterEditDTO matter, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, matter, securityContext);
        return (MatterDTO) createMatter_aroundBody17$advice(this, matter, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Protected like createMatter. The Long result comes back from the advice as an Object and is
     * cast.
     */
    protected Long updateMatter(MatterEditDTO matter, SecurityContext context) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, matter, context);
        return (Long) updateMatter_aroundBody19$advice(this, matter, context, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public EntityMatterNumberFormatOfficeCodeModel getOfficeCode(Long clientId, Long officeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, clientId, officeId);
        return (EntityMatterNumberFormatOfficeCodeModel) getOfficeCode_aroundBody21$advice(this, clientId, officeId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public EntityMatterNumberFormatMatterTypeCodeModel getMatterTypeCode(Long clientId, Long matterTypeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, clientId, matterTypeId);
        return (EntityMatterNumberFormatMatterTypeCodeModel) getMatterTypeCode_aroundBody23$advice(this, clientId,
                matterTypeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The office and the format prefix are both passed to the advised body. No format lookup
     * happens in this wrapper.
     */
    public String getNewMatterNumber(Long officeId, String matterNumberFormatPrefix) {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, officeId, matterNumberFormatPrefix);
        return (String) getNewMatterNumber_aroundBody25$advice(this, officeId, matterNumberFormatPrefix, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public MatterNumberFormatTypeModel getMatterNumberFormatType() {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
        return (MatterNumberFormatTypeModel) getMatterNumberFormatType_aroundBody27$advice(this, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Results are cached by clientEntityId alone. While an entry is cached, a later change to that
     * client's format is not seen by this method.
     */
    @Cache
    public MatterNumberFormatModel getMatterNumberFormat(@ParameterValueKeyProvider Long clientEntityId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, clientEntityId);
            CacheAdvice advice = CacheAdvice.aspectOf();
            // The cache advice decides whether the woven body runs or a cached value is returned
            AroundClosure closure = new SharedMatterDAO$AjcClosure31(new Object[]{this, clientEntityId, point});
            // Links the closure to this join point, so that proceed() inside the cache advice runs
            // the body held by the closure. The argument is handed to the AspectJ runtime as it
            // stands.
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingPoint);
                // The closure is unlinked on success and on failure. Otherwise the link would stay
                // on this thread's stack and could affect the next advised call on the same
                // thread.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (MatterNumberFormatModel) result;
        } catch (Throwable throwable) {
            // Every Throwable is caught here because the signature declares no checked exceptions.
            // Whatever rethrow$ returns is thrown in its place.
            throw rethrow$(throwable);
        }
    }

    public List<VendorDTO> getMatterVendorParticipants(Long matterId, String roleType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, matterId, roleType);
        return (List) getMatterVendorParticipants_aroundBody33$advice(this, matterId, roleType, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.LAWFIRM_READ)
    public VendorDTO getMatterVendorParticipant(
            SecurityContext securityContext,
            @ParameterValueKeyProvider Long matterParticipantId,
            @ParameterValueKeyProvider(order = 1) Long matterId,
            @ParameterValueKeyProvider(order = 2) @SecurityObject Long vendorEntityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this,
                new Object[]{securityContext, matterParticipantId, matterId, vendorEntityId});
        // The access check runs before the DeadLockRetryHandler advice is entered, so it runs once
        // per call and is not repeated inside that advice. If it throws, no query is made.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (VendorDTO) getMatterVendorParticipant_aroundBody35$advice(this, securityContext, matterParticipantId,
                matterId, vendorEntityId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The request-cache key is matterId then userId, in that order. Two users on the same matter
     * get separate entries.
     */
    @RequestCache
    public List<VendorDTO> getVendorsForLawfirmUser(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, matterId, userId);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            // The request cache advice decides whether the woven body runs or a cached value is returned
            AroundClosure closure = new SharedMatterDAO$AjcClosure39(new Object[]{this, matterId, userId, point});
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List) result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Access is checked as MATTER_READ on matterId before any vendor is read.
     */
    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<VendorDTO> getAssignedVendors(SecurityContext securityContext, @SecurityObject Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, securityContext, matterId);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (List) getAssignedVendors_aroundBody41$advice(this, securityContext, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Uses the same MATTER_READ check on matterId as getAssignedVendors.
     */
    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<String> getAssignedVendorNames(SecurityContext securityContext, @SecurityObject Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, securityContext, matterId);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (List) getAssignedVendorNames_aroundBody43$advice(this, securityContext, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns an Optional, so "no vendor" comes back as an empty Optional rather than null, as
     * long as the advice returns one.
     */
    public Optional<VendorDTO> getSimplifiedMatterVendorForInvoiceImport(Long matterId, Long lawfirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, matterId, lawfirmOfficeId);
        return (Optional) getSimplifiedMatterVendorForInvoiceImport_aroundBody45$advice(this, matterId,
                lawfirmOfficeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<StaffingListDTO> getStaffingList(Long matterId, Long lawfirmEntityId, Long lawfirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this,
                new Object[]{matterId, lawfirmEntityId, lawfirmOfficeId});
        return (List) getStaffingList_aroundBody47$advice(this, matterId, lawfirmEntityId, lawfirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public VolumeDiscountDTO getVolumeDiscount(Long volumeDiscountId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, volumeDiscountId);
        return (VolumeDiscountDTO) getVolumeDiscount_aroundBody49$advice(this, volumeDiscountId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Package-private, so only callers in this package can read discount periods directly.
     */
    List<VolumeDiscountPeriodDTO> getVolumeDiscountPeriods(Long volumeDiscountId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, volumeDiscountId);
        return (List) getVolumeDiscountPeriods_aroundBody51$advice(this, volumeDiscountId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns a Set, so each lawfirm id appears at most once.
     */
    public Set<Long> getAssignedLawfirms(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, matterId);
        return (Set) getAssignedLawfirms_aroundBody53$advice(this, matterId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Returns a Set, so each office id appears at most once.
     */
    public Set<Long> getAssignedLawFirmOffices(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, matterId);
        return (Set) getAssignedLawFirmOffices_aroundBody55$advice(this, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The SecurityContext is named userDetailsModel here but is passed through unchanged.
     */
    public List<EntityDTO> getPreferredRelationships(Long matterId, SecurityContext userDetailsModel) {
        JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, matterId, userDetailsModel);
        return (List) getPreferredRelationships_aroundBody57$advice(this, matterId, userDetailsModel, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getMatterClientId(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, matterId);
        return (Long) getMatterClientId_aroundBody59$advice(this, matterId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Package-private, so only callers in this package reach it. The lookup details and lawfirmId
     * are passed to the advised body together.
     */
    List<MatterDTO> getMattersForInvoiceImport(List<ImportLookupDetailsDTO> matterDetails, Long lawfirmId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, matterDetails, lawfirmId);
        return (List) getMattersForInvoiceImport_aroundBody61$advice(this, matterDetails, lawfirmId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This private helper still goes through the same advice as the public queries, because its
     * call is also a join point.
     */
    private SQLServerDataTable createImportLookupDetailsList(List<ImportLookupDetailsDTO> invoices) {
        JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, invoices);
        return (SQLServerDataTable) createImportLookupDetailsList_aroundBody63$advice(this, invoices, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public MatterDTO getMatterIdAndTitleByGuid(String matterGuid) {
        JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this, matterGuid);
        return (MatterDTO) getMatterIdAndTitleByGuid_aroundBody65$advice(this, matterGuid, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Optional<MatterDTO> getMatterByGUID(String matterGUID) {
        JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this, matterGUID);
        return (Optional) getMatterByGUID_aroundBody67$advice(this, matterGUID, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Takes the caller's SecurityContext and passes it to the advised body. Use
     * getMatterDocumentsWithoutSecurity only where no user context applies.
     */
    public List<DocumentDTO> getMatterDocuments(Long matterId, Long folderId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this, new Object[]{matterId, folderId, user});
        return (List) getMatterDocuments_aroundBody69$advice(this, matterId, folderId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Unlike getMatterDocuments, no SecurityContext is passed in.
     */
    public List<DocumentDTO> getMatterDocumentsWithoutSecurity(Long matterId, Long folderId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this, matterId, folderId);
        return (List) getMatterDocumentsWithoutSecurity_aroundBody71$advice(this, matterId, folderId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<VendorDTO> getFeeStructureVendors(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, matterId);
        return (List) getFeeStructureVendors_aroundBody73$advice(this, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Optional<MatterDTO> getMatterContactDetails(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this, matterId);
        return (Optional) getMatterContactDetails_aroundBody75$advice(this, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void applyFolderTemplate(Long matterId, DataClass dataClass) {
        JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this, matterId, dataClass);
        applyFolderTemplate_aroundBody77$advice(this, matterId, dataClass, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public boolean hasModifyFeeEvent(Long matterId, Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, matterId, lawFirmOfficeId);
        // The advice returns Object, so the boxed Boolean is unboxed here. A null result would not
        // give false.
        return Conversions.booleanValue(hasModifyFeeEvent_aroundBody79$advice(this, matterId, lawFirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public List<MatterContactDTO> getContactRelationshipList(String matterGuid) {
        String query = "b_mt_contact_relationship_list :matterId";
        SqlParameterSource paramSource = new MapSqlParameterSource("matterId",matterGuid);
        RowMapper<MatterContactDTO> rowMapper = (rs, rowNum) -> {
            MatterContactDTO matterContact = new MatterContactDTO();
            // getLong and getBoolean turn SQL NULL into 0 and false, so a missing value cannot be
            // told apart from a real 0 or false.
            matterContact.setFirmId(rs.getLong("firm_id"));
            matterContact.setUserId(rs.getLong("user_id")); 
            matterContact.setContactSeq(rs.getString("contact_seq"));
            matterContact.setContactFullName(rs.getString("contact_full_name"));
            matterContact.setContactEmail(rs.getString("email"));
            matterContact.setContactFaxNumber(rs.getString("fax_number"));
            matterContact.setContactDirectLine(rs.getString("direct_line"));
            matterContact.setContactSharedLine(rs.getString("shared_line"));
            matterContact.setContactIsEntity(rs.getBoolean("is_entity"));
            matterContact.setContactIsIndividual(rs.getBoolean("is_individual"));
            matterContact.setContactTypeAbbr(rs.getString("contact_type_abbr"));
            matterContact.setContactTypeCategory(rs.getString("contact_type_category"));
            matterContact.setAccountRepresentative(rs.getBoolean("is_account_rep"));
            matterContact.setCorrespondAddress(rs.getBoolean("is_correspond_address"));
            matterContact.setReceiveBill(rs.getBoolean("is_receive_bill"));
            matterContact.setShowOnPortal(rs.getBoolean("is_show_on_portal"));
            return matterContact;
        };
        // Returns an empty list, not null, when the procedure gives no rows.
        return super.jdbcTemplate.query(query, paramSource, rowMapper);
    }


    public void updateMatterEventAttributeValue(Long matterEventId, Long customAttributeId, String shortValue, Long numericValue) {
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("matterEventId",matterEventId)
            .addValue("customAttributeId",customAttributeId)
            .addValue("shortValue", shortValue)
            .addValue("numericValue", numericValue);
        // The named parameters become positional placeholders in the order written in this text,
        // so it must follow the procedure's parameter order; the order of addValue calls does not
        // matter.
        String query = "b_mt_event_attrib_val_upd :matterEventId, :customAttributeId, :shortValue, :numericValue";
        super.jdbcTemplate.update(query, paramSource);
    }
    

    /**
     * The matter's events of the given types, in the order they were logged, each with the
     * attribute values stored against it.
     */
    public List<ClEventDTO> getMatterHistoryByEventTypes(Long matterId, List<String> eventTypes) {
        String query = "SELECT me.matter_event_id, me.event_id, me.event_dt, v.eca_id, v.attrib_short_value, v.attrib_numeric_value" +
            " FROM matter_event me" +
            " LEFT JOIN matter_event_attrib_val v ON v.matter_event_id = me.matter_event_id" +
            " WHERE me.matter_id = :matterId AND me.event_id IN (:eventTypes)" +
            " ORDER BY me.matter_event_id, v.eca_id";
        MapSqlParameterSource paramSource = new MapSqlParameterSource("matterId", matterId)
            .addValue("eventTypes", eventTypes);
        Map<Long, ClEventDTO> events = new LinkedHashMap<>();
        jdbcTemplate.query(query, paramSource, (RowCallbackHandler) rs -> {
            ClEventDTO event = events.get(rs.getLong("matter_event_id"));
            if (event == null) {
                event = new ClEventDTO();
                event.setClEventId(rs.getLong("matter_event_id"));
                event.setEventId(rs.getString("event_id"));
                event.setEventDate(rs.getTimestamp("event_dt"));
                events.put(event.getClEventId(), event);
            }
            Long ecaId = getLong(rs, "eca_id");
            if (ecaId != null) {
                ExtendedClEventAttributeDTO attribute = new ExtendedClEventAttributeDTO();
                attribute.setEcaId(ecaId);
                attribute.setEcaValueShort(rs.getString("attrib_short_value"));
                attribute.setEcaValueLong(getLong(rs, "attrib_numeric_value"));
                event.getExtendedClEventAttributes().add(attribute);
            }
        });
        return new ArrayList<>(events.values());
    }

    public void updateMatterEventAttributeValue(Long matterEventId, Long ecaId, String attributeLongValue) {
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("attributeLongValue",attributeLongValue)
            .addValue("matterEventId",matterEventId)
            .addValue("ecaId",ecaId);
        // When no row matches both matterEventId and ecaId, nothing is changed and no error is
        // raised.
        String query = "UPDATE matter_event_attrib_val" +
            " SET attrib_long_value = :attributeLongValue" +
            " WHERE matter_event_id = :matterEventId" +
            " AND eca_id = :ecaId";
        super.jdbcTemplate.update(query, paramSource);
    }
    

    public String getMatterTypeName(Long matterTypeId)  {
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("matterTypeId", matterTypeId);
        String query = "SELECT matter_type_name FROM matter_type where matter_type_id = :matterTypeId";
        RowMapper<String> rowMapper = (rs, rowNum) -> {
            return rs.getString("matter_type_name");
        };
        // Spring's queryForObject throws when no row matches the id, and also when more than one
        // does, instead of returning null.
        return super.jdbcTemplate.queryForObject(query, paramSource, rowMapper);
    }


    /**
     * Returns false without querying when matterId is null, so a new, unsaved matter is never
     * reported as a duplicate.
     */
    public boolean duplicateMatterNumberExists(Long clientId, String clientCaseId, Long matterId) {
        if (matterId == null)
            return false;
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("clientId", clientId)
            .addValue("clientCaseId", clientCaseId);
        String query = "b_mt_get_from_clientid :clientId, :clientCaseId";
        // The number is a duplicate when it is already used by a different matter of the client
        return super.jdbcTemplate.query(query, paramSource, rs -> {
            // Only the first row is checked; any further rows for the same client and number are
            // ignored.
            if (rs.next()) {
                // A SQL NULL obj_id reads as 0, which counts as a different matter for any nonzero
                // matterId.
                Long objId = rs.getLong("obj_id");
                return objId.compareTo(matterId) != 0;
            } else
                return false;    
        }); 
    }
    

    public void updateMatterConfigValue(Long matterId, String customConfigId, String configValue) {
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("matterId",matterId)
            .addValue("customConfigId",customConfigId)
            .addValue("configValue", configValue);
        String query = "b_mt_config_value_upd :matterId, :customConfigId, :configValue";
        super.jdbcTemplate.update(query, paramSource);
    }


    public List<String> listMatterTitleWords(Long matterId)  {
        SqlParameterSource paramSource = new MapSqlParameterSource("matterId",matterId);
        String query = "b_mt_title_word_list :matterId";
        RowMapper<String> rowMapper = (rs, rowNum) -> {
            return rs.getString("title_word");
        };
        return super.jdbcTemplate.query(query, paramSource, rowMapper);
    }

    
    public void deleteMatterTitleWords(Long matterId, String word, Long clientId) {
        // "D" is the delete action
        updateMatterTitleWords(matterId, word, clientId,"D");
    }

    public void createMatterTitleWords( Long matterId, String word, Long clientId )
    {
        Object[] args = new Object[3];
        args[0] = matterId;
        args[1] = word;
        args[2] = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, this, this, args);
        createMatterTitleWords_aroundBody97$advice(this, matterId, word, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Although it is private, this method is still wrapped in the retry advice. Calls to it from
     * within the class pass through the advice as well.
     */
    private void updateMatterTitleWords( Long matterId, String word, Long clientId, String action )
    {
        Object[] args = new Object[4];
        args[0] = matterId;
        args[1] = word;
        args[2] = clientId;
        args[3] = action;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this, args);
        // The action string is the fourth argument and is carried at args[3].
        updateMatterTitleWords_aroundBody99$advice(this, matterId, word, clientId, action, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateMatterTaskAssigneesOnAppliedTemplate( Long matterId, Long templateInstanceId, Long clientId )
    {
        Object[] args = new Object[3];
        args[0] = matterId;
        args[1] = templateInstanceId;
        args[2] = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_92, this, this, args);
        updateMatterTaskAssigneesOnAppliedTemplate_aroundBody101$advice(this, matterId, templateInstanceId, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Map<Long, BigDecimal> getMatterApprovedAmounts( Set<Long> matterIds, String targetCurrency, Long clientId )
    {
        Object[] args = new Object[3];
        args[0] = matterIds;
        args[1] = targetCurrency;
        args[2] = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_94, this, this, args);
        // The Map is returned through a raw cast from the advice's Object result. Its key and value
        // types are not checked here.
        return (Map) getMatterApprovedAmounts_aroundBody103$advice(this, matterIds, targetCurrency, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateMatterParticipant( Long matterId, Long userId, String roleType, String statusId )
    {
        Object[] args = new Object[4];
        args[0] = matterId;
        args[1] = userId;
        args[2] = roleType;
        args[3] = statusId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_96, this, this, args);
        updateMatterParticipant_aroundBody105$advice(this, matterId, userId, roleType, statusId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Package-private, yet advised exactly like the public methods.
     */
    MatterDTO copyMatter( Long oldMatterId, Long userId, Long clientId )
    {
        Object[] args = new Object[3];
        args[0] = oldMatterId;
        args[1] = userId;
        args[2] = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_98, this, this, args);
        return (MatterDTO) copyMatter_aroundBody107$advice(this, oldMatterId, userId, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Optional<MatterType> getMatterType( Long matterTypeId )
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_99, this, this, matterTypeId);
        return (Optional) getMatterType_aroundBody109$advice(this, matterTypeId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This guid overload and the Long overload above have the same name but separate static parts,
     * so the advice can tell the two signatures apart.
     */
    public Optional<MatterType> getMatterType( String matterTypeGuid )
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_100, this, this, matterTypeGuid);
        return (Optional) getMatterType_aroundBody111$advice(this, matterTypeGuid, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This private overload takes both an id and a guid and has its own join point, separate from
     * the two public overloads. Each of the three calls is advised on its own.
     */
    private Optional<MatterType> getMatterType( Long matterTypeId, String matterTypeGuid )
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_102, this, this, matterTypeId, matterTypeGuid);
        return (Optional) getMatterType_aroundBody113$advice(this, matterTypeId, matterTypeGuid, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public String getMatterTypeFullPath( Long matterTypeId )
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_104, this, this, matterTypeId);
        return (String) getMatterTypeFullPath_aroundBody115$advice(this, matterTypeId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    public List<MatterType> getMatterTypes( Long officeId, boolean showInactive )
    {
        // Join point arguments are Objects, so primitive parameters are boxed here. The primitive
        // itself is still passed on to the advice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, this, this, officeId, Conversions.booleanObject(showInactive));
        return (List) getMatterTypes_aroundBody117$advice(this, officeId, showInactive, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    /**
     * entityId is a primitive long and cannot be null. parentId is a Long and is passed on as
     * given.
     */
    public List<MatterType> getMatterSubTypes( Long parentId, long entityId, boolean showInactive )
    {
        Object[] args = new Object[3];
        args[0] = parentId;
        args[1] = Conversions.longObject(entityId);
        args[2] = Conversions.booleanObject(showInactive);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, args);
        return (List) getMatterSubTypes_aroundBody119$advice(this, parentId, entityId, showInactive, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<MatterType> getMatterSubTypesAll( Long parentId, long entityId, boolean showInactive )
    {
        Object[] args = new Object[3];
        args[0] = parentId;
        args[1] = Conversions.longObject(entityId);
        args[2] = Conversions.booleanObject(showInactive);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, args);
        return (List) getMatterSubTypesAll_aroundBody121$advice(this, parentId, entityId, showInactive, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Cache( namespace = "matterAdminOffices" )
    public List<String> getAdminOffices( @ParameterValueKeyProvider( order = 0 ) Long userId )
    {
        // The caching advice, not the body, decides whether the method runs.
        // @ParameterValueKeyProvider(order = 0) makes userId the only key part, so each user gets a
        // single entry in the "matterAdminOffices" namespace and the list returned for one user is
        // never served to another.
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, userId);
            CacheAdvice advice = CacheAdvice.aspectOf();
            // Slot order is this, userId, joinPoint. The closure is built from this array, so it has
            // to stay in step with what the closure expects.
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = userId;
            closureState[2] = joinPoint;
            // the caching advice proceeds into the method body through this closure
            AroundClosure closure = new SharedMatterDAO$AjcClosure125(closureState);
            // The constant passed here stays as given and must not be changed on its own.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            // Both paths unlink the closure before leaving, whether the cache advice returns or
            // throws. This keeps the stack link from outliving the call.
            try
            {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            }
            catch( Throwable e )
            {
                closure.unlink();
                // The original Throwable is rethrown unchanged so that the outer handler sees the same
                // object.
                throw e;
            }
            // The cache advice returns Object, so the raw cast is unchecked. A cached value of
            // another type would fail only where the elements are read.
            return (List) result;
        }
        catch( Throwable thrown )
        {
            // Any Throwable from the advice ends up here, even though the method declares no checked
            // exceptions. The result of rethrow$ is what actually propagates.
            throw rethrow$(thrown);
        }
    }

    public Long getLeadLawFirmOfficeId( Long matterId )
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_114, this, this, matterId);
        return (Long) getLeadLawFirmOfficeId_aroundBody127$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    @SecurityCheck( type = SecurityType.MATTER_READ )
    public List<SubmittedBillingSummary> getSubmittedBillingSummaries( @SecurityObject Long matterId, String currencyId,
        SecurityContext securityContext )
    {
        Object[] args = new Object[3];
        args[0] = matterId;
        args[1] = currencyId;
        args[2] = securityContext;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_116, this, this, args);
        // The security check runs once, before and outside the deadlock retry advice. If it throws,
        // the query is never reached and the call is not retried; a retry after a deadlock does not
        // repeat the check.
        SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
        return (List) getSubmittedBillingSummaries_aroundBody129$advice(this, matterId, currencyId, securityContext, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateMatterCategory( Long matterId, MatterCategoryDTO category, Long clientId )
    {
        Object[] args = new Object[3];
        args[0] = matterId;
        args[1] = category;
        args[2] = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_118, this, this, args);
        updateMatterCategory_aroundBody131$advice(this, matterId, category, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    public List<MatterDTO> getMattersForCategoryUpdate()
    {
        // With no parameters, the join point carries no arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_120, this, this);
        return (List) getMattersForCategoryUpdate_aroundBody133$advice(this, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    public boolean hasPendingMatterTypeCategoryUpdates( Long clientId )
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_122, this, this, clientId);
        return Conversions.booleanValue(hasPendingMatterTypeCategoryUpdates_aroundBody135$advice(this, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    public String updateMatterStatus( Long matterId, Long matterEventId, String statusId )
    {
        Object[] args = new Object[3];
        args[0] = matterId;
        args[1] = matterEventId;
        args[2] = statusId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_123, this, this, args);
        return (String) updateMatterStatus_aroundBody137$advice(this, matterId, matterEventId, statusId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public String updateMatterStatus( Long matterId, Long matterEventId, String statusId, int daysToDelete )
    {
        Object[] args = new Object[4];
        args[0] = matterId;
        args[1] = matterEventId;
        args[2] = statusId;
        args[3] = Conversions.intObject(daysToDelete);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_125, this, this, args);
        // daysToDelete is boxed at args[3] for the join point. The three-argument overload builds a
        // separate join point with its own static part.
        return (String) updateMatterStatus_aroundBody139$advice(this, matterId, matterEventId, statusId, daysToDelete, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Long getMatterId( String matterGuid, Long clientId )
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_127, this, this, matterGuid, clientId);
        return (Long) getMatterId_aroundBody141$advice(this, matterGuid, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Reads a matter's own columns by id, with no access check. Gives null when no matter has the id.
     */
    public MatterDTO getMatterWithoutSecurity(Long matterId) {
        String sql = "select matter_id, matter_guid, client_case_id, matter_title, status_id, client_id, matter_type_id, currency_id from dbo.matter where matter_id = :matterId";
        List<MatterDTO> matters = jdbcTemplate.query(sql, new MapSqlParameterSource("matterId", matterId), (rs, rowNum) -> {
            MatterDTO matter = new MatterDTO();
            matter.setId(getLong(rs, "matter_id"));
            matter.setGuid(rs.getString("matter_guid"));
            matter.setClientCaseId(rs.getString("client_case_id"));
            matter.setMatterTitle(rs.getString("matter_title"));
            matter.setStatusId(rs.getString("status_id"));
            matter.setClientId(getLong(rs, "client_id"));
            matter.setMatterTypeId(getLong(rs, "matter_type_id"));
            matter.setCurrencyId(rs.getString("currency_id"));
            return matter;
        });
        return matters.isEmpty() ? null : matters.get(0);
    }

    public MatterDTO getMatterForApi(Long matterId) {
        try {
            String sql = "select matter_id, matter_guid, client_case_id, status_id, client_id from dbo.matter where matter_id= :matterId";

            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId);

            // queryForObject throws EmptyResultDataAccessException for zero rows, which becomes
            // NotFoundException. For more than one row it throws a different exception that this
            // catch does not handle.
            return jdbcTemplate.queryForObject(sql, params, (rs, rowNum) -> {
                MatterDTO matter = new MatterDTO();
                matter.setId(rs.getLong("matter_id"));
                matter.setGuid(rs.getString("matter_guid"));
                matter.setClientCaseId(rs.getString("client_case_id"));
                matter.setClientId(rs.getLong("client_id"));
                return matter;
            });
        } catch (EmptyResultDataAccessException e) {
            throw new NotFoundException("No matter found with ID: " + matterId);
        }
    }

    public List<CategoryDTO> getListParticipantRoleType(Long entityId) {
        // The stored procedure is called with its argument by position; a null entityId is sent as
        // a null argument.
        String query = "b_participant_role_type_list :entityId";
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource().addValue("entityId", entityId);

        RowMapper<CategoryDTO> ROLE_TYPE_ROW_MAPPER = (rs, rowNum) -> {
            CategoryDTO roleType = new CategoryDTO();
            roleType.setEntityId(rs.getLong("entity_id"));
            roleType.setName(rs.getString("name"));
            roleType.setCode(rs.getString("code"));
            // getInt returns 0 when sequence is NULL.
            roleType.setSequence(rs.getInt("sequence"));
            return roleType;
        };

        return jdbcTemplate.query(query, sqlParameterSource, ROLE_TYPE_ROW_MAPPER);
    }

    public Long getPrimaryBudgetIdFromMatterEventAttribute(Long lawFirmOfficeId, Long matterId) {
        final String sprocName = "b_lfo_primary_budget_id_from_event_get";
        final String paramLawFirmOfficeId = "lawFirmOfficeId";
        final String paramMatterId = "matterId";
        String query = sprocName + " :" + paramLawFirmOfficeId + ", :" + paramMatterId;
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource(paramLawFirmOfficeId, lawFirmOfficeId)
                .addValue(paramMatterId, matterId);

        try {
            // rs.getLong returns 0 for a SQL NULL, so a row with a null budget_id yields 0, while
            // null is returned only when the procedure returns no row.
            return jdbcTemplate.queryForObject(query, sqlParameterSource, (rs, rowNum) -> rs.getLong("budget_id"));
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    public void assignMatter(Long userId, Long matterId, MatterMassActionVendorAssignmentDTO vendorAssignment, String vendorStatus) {

        final String SP_NAME = "p_mt_assign";

        // vendorAssignment must not be null. A null vendorPriority or budget option is passed on
        // as a null argument, and parentVendorFsvId is always null here.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", vendorAssignment.getLawFirmOfficeId())
                .addValue("feeStructureId", vendorAssignment.getFeeStructureId())
                .addValue("countyId", vendorAssignment.getCountyId())
                .addValue("roleType", vendorAssignment.getCounselTypeId())
                .addValue("workflowId", vendorAssignment.getInvoiceWorkflowId())
                .addValue("rulesetId", vendorAssignment.getRuleSetId())
                .addValue("vendorPriority", vendorAssignment.getVendorPriority() == null ? null : vendorAssignment.getVendorPriority().getPriority())
                .addValue("leadCounselInd", this.getTrueFalseIndicator(vendorAssignment.isLeadCounselInd()))
                .addValue("vendorStatus", vendorStatus)
                .addValue("fsoId1", vendorAssignment.getCaseValueId())
                .addValue("fsoId2", vendorAssignment.getNumberOfPartiesId())
                .addValue("parentVendorFsvId", null)
                .addValue("budgetOption", vendorAssignment.getLawFirmAssignmentBudgetOption() == null ? null : vendorAssignment.getLawFirmAssignmentBudgetOption().getId())
                .addValue("budgetId", vendorAssignment.getPrimaryBudgetId());

        // The placeholders are passed to the procedure by position, so this order must match the
        // procedure's parameter order; the names only bind the values from params.
        String query = SP_NAME + " :userId, :matterId, :lawFirmOfficeId, :feeStructureId, "
                + ":countyId, :roleType, :workflowId, :rulesetId, :vendorPriority, "
                + ":leadCounselInd, :vendorStatus, :fsoId1, :fsoId2, "
                + ":parentVendorFsvId, :budgetOption, :budgetId";

        jdbcTemplate.update(query, params);
    }

    public List<MatterParticipantDTO> getMatterParticipant(Long matterId, String roleCategoryId, String roleType) {
        final String matterId_PARAM = "matterId";
        final String roleCategoryId_PARAM = "role_cat_id";
        final String roleType_Param = "role_type";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue(matterId_PARAM, matterId)
                .addValue(roleCategoryId_PARAM, roleCategoryId)
                .addValue(roleType_Param, roleType);


        RowMapper<MatterParticipantDTO> getMatterParticipantRowMapper = (rs, rowNum) -> {
            MatterParticipantDTO matterParticipant = new MatterParticipantDTO();
            matterParticipant.setMtParticipantId(rs.getLong("mt_participant_id"));
            matterParticipant.setAttorneyName(rs.getString("attorney_name"));
            matterParticipant.setAttorneyFirstName(rs.getString("attorney_first_name"));
            matterParticipant.setAttorneyLastName(rs.getString("attorney_last_name"));
            matterParticipant.setOrgName(rs.getString("org_name"));
            matterParticipant.setCategory(rs.getString("category_code"));
            matterParticipant.setCategoryName(rs.getString("category_name"));
            matterParticipant.setRoleTypeCode(rs.getString("role_type_code"));
            matterParticipant.setRoleTypeName(rs.getString("role_type_name"));
            matterParticipant.setWorkPhone(rs.getString("work_phone"));
            matterParticipant.setEmail(rs.getString("email"));
            return matterParticipant;
        };

        // Each placeholder must use the same name as its key in params (role_cat_id, role_type),
        // and the order fixes which procedure argument each value fills.
        String query = MATTER_PARTICIPANT_GET_SP + " :" + matterId_PARAM + ", :" + roleCategoryId_PARAM + ", :" + roleType_Param;

        return jdbcTemplate.query(query, params, getMatterParticipantRowMapper);
    }

    public boolean isRelatedRootMatter(Long matterId, Long clientId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", clientId);
        try {
            // TOP 1 caps the result at one row, so a root matter with many relationships still
            // maps to a single true instead of making queryForObject throw for too many rows. The
            // client_id filter makes a matter of another client read as not a root.
            return jdbcTemplate.queryForObject(MATTER_RELATIONSHIP_ROOT_GET, parameters, (rs, rowNum) -> true );
        } catch (EmptyResultDataAccessException e) {
            log.info("Root matter id {} is not found.", matterId);
            return false;
        }
    }

    public int getRelatedMatterCount(Long rootMatterId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("rootMatterId", rootMatterId);
        try {
            // COUNT(1) returns a row even when nothing matches, so a root with no relationships
            // gives 0.
            return jdbcTemplate.queryForObject(MATTER_GET_RELATED_MATTER_COUNT, parameters, (rs, rowNum) -> rs.getInt("related_matter_count"));
        } catch (EmptyResultDataAccessException ex) {
            log.info("No related matter found for Matter ID : {}", rootMatterId);
            return 0;
        }
    }

    public String getClientCaseId( Long matterId )
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_143, this, this, matterId);
        return (String) getClientCaseId_aroundBody157$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    public String getMatterCurrencyId( Long matterId )
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_145, this, this, matterId);
        return (String) getMatterCurrencyId_aroundBody159$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Entry point for linking a child matter under a parent. Like every public method here, the
     * caller never reaches the body directly, only through the DeadLockRetryHandler advice.
     */
    public Optional<Long> addRelatedMatter(Long parentMatterId, Long childMatterId, SecurityContext securityContext) {
        // Three arguments go in an Object[] because Factory.makeJP takes at most two loose
        // arguments. For example, addRelatedMatter(5L, 9L, ctx) builds a point whose getArgs() is
        // [5, 9, ctx], in declaration order.
        JoinPoint point = Factory.makeJP(ajc$tjp_147, this, this,
                new Object[]{parentMatterId, childMatterId, securityContext});
        // The same point is passed twice, once as JoinPoint and once cast to ProceedingJoinPoint.
        // The cast holds because Factory.makeJP returns an object implementing both. The advice
        // hands back Object, so the raw Optional cast checks only the outer type, and a wrong
        // element type would surface only when the value is read.
        return (Optional) addRelatedMatter_aroundBody161$advice(this, parentMatterId, childMatterId, securityContext,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getParentMatterId(Long childMatterId, SecurityContext securityContext) {
        // With two arguments the loose makeJP overload is used, so no array is built. The DAO goes
        // in as both this and target, since the join point is an instance call on itself.
        JoinPoint point = Factory.makeJP(ajc$tjp_149, this, this, childMatterId, securityContext);
        // DeadLockRetryHandler.aspectOf() returns the aspect's single instance. It throws
        // NoAspectBoundException if the aspect is not bound, and in that case the body is never
        // reached.
        return (Long) getParentMatterId_aroundBody163$advice(this, childMatterId, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Long> getChildMatterIds(Long parentMatterId, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_151, this, this, parentMatterId, securityContext);
        return (List) getChildMatterIds_aroundBody165$advice(this, parentMatterId, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Long> getRelatedMatterIds(Long rootMatterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_153, this, this, rootMatterId, clientId);
        return (List) getRelatedMatterIds_aroundBody167$advice(this, rootMatterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getRelatedRootMatterId(Long matterId, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_155, this, this, matterId, securityContext);
        return (Long) getRelatedRootMatterId_aroundBody169$advice(this, matterId, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Optional<Long> removeMatterRelationship(Long childMatterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_157, this, this, childMatterId);
        return (Optional) removeMatterRelationship_aroundBody171$advice(this, childMatterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Two overloads share this name but use different static parts, 159 here and 161 for the list
     * form. The advice can tell them apart only by that part, so the pairing must stay as written.
     */
    public boolean isRootMatterWithRelatedMatterBudget(Long rootMatterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_159, this, this, rootMatterId, clientId);
        // The advice returns Object, so the boolean result is unboxed here.
        return Conversions.booleanValue(isRootMatterWithRelatedMatterBudget_aroundBody173$advice(this, rootMatterId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * The list is put into the point as a single argument, not spread out, so getArgs() holds two
     * entries whatever the list's size.
     */
    public boolean isRootMatterWithRelatedMatterBudget(List<Long> matterIds, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_161, this, this, matterIds, clientId);
        return Conversions.booleanValue(isRootMatterWithRelatedMatterBudget_aroundBody175$advice(this, matterIds,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public String getMatterName(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_163, this, this, matterId, clientId);
        return (String) getMatterName_aroundBody177$advice(this, matterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Long> getAllImmediateChildsOfRootMatter(Long rootMatterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_165, this, this, rootMatterId, clientId);
        return (List) getAllImmediateChildsOfRootMatter_aroundBody179$advice(this, rootMatterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * numberOfDays stays boxed in the point, so a null count reaches the advice as a null argument
     * rather than failing here.
     */
    public Date getNextBusinessDate(Integer numberOfDays, Date eventDate) {
        JoinPoint point = Factory.makeJP(ajc$tjp_167, this, this, numberOfDays, eventDate);
        return (Date) getNextBusinessDate_aroundBody181$advice(this, numberOfDays, eventDate, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public boolean matterHasApprovedInvoices(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_169, this, this, matterId, clientId);
        return Conversions.booleanValue(matterHasApprovedInvoices_aroundBody183$advice(this, matterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public OfferedFeeStatus getOfferedFeeStatus(Long matterId, Long feeOfferId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_171, this, this, matterId, feeOfferId);
        return (OfferedFeeStatus) getOfferedFeeStatus_aroundBody185$advice(this, matterId, feeOfferId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public FeeAndRateListDetailsDTO getMCRFlagAndEffectiveDate(Long matterId, Long lawFirmOfficeId, Long feeOfferId) {
        // matterId, lawFirmOfficeId and feeOfferId keep this order in the array. Anything reading
        // getArgs() by index depends on that order.
        JoinPoint point = Factory.makeJP(ajc$tjp_173, this, this,
                new Object[]{matterId, lawFirmOfficeId, feeOfferId});
        return (FeeAndRateListDetailsDTO) getMCRFlagAndEffectiveDate_aroundBody187$advice(this, matterId,
                lawFirmOfficeId, feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public boolean hasPendingMCR(Long matterId, Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_175, this, this, matterId, lawFirmOfficeId);
        return Conversions.booleanValue(hasPendingMCR_aroundBody189$advice(this, matterId, lawFirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public BaseMatterDTO getMatterHistoricalSpend(Long matterId, SecurityContext context) {
        JoinPoint point = Factory.makeJP(ajc$tjp_177, this, this, matterId, context);
        return (BaseMatterDTO) getMatterHistoricalSpend_aroundBody191$advice(this, matterId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<BaseMatterDTO> getAllLawFirmsHistoricalSpend(Long matterId, SecurityContext context) {
        JoinPoint point = Factory.makeJP(ajc$tjp_179, this, this, matterId, context);
        return (List) getAllLawFirmsHistoricalSpend_aroundBody193$advice(this, matterId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Exactly one vendor row is expected; deleted rows (VNDDEL) are skipped and the client comes
     * from the security context. More than one row throws, because only the no-row case is caught.
     */
    public BaseMatterDTO getLawFirmsHistoricalSpend(Long matterId, Long lawFirmOfficeId, SecurityContext securityContext) {
        try {
            return jdbcTemplate.queryForObject(
                    "SELECT external_fee_amt, external_exp_amt FROM dbo.matter_fs_vendor WHERE matter_id = :matterId AND entity_id = :lawFirmOfficeId AND client_id = :clientId AND status_id <> 'VNDDEL'",
                    new MapSqlParameterSource("matterId", matterId)
                            .addValue("lawFirmOfficeId", lawFirmOfficeId)
                            .addValue("clientId", securityContext.getCurrentClientId()),
                    (rs, rowNum) -> {
                        BaseMatterDTO matter = new BaseMatterDTO();
                        matter.setId(matterId);
                        matter.setExternalFeeAmount(rs.getBigDecimal("external_fee_amt"));
                        matter.setExternalExpenseAmount(rs.getBigDecimal("external_exp_amt"));
                        return matter;
                    }
            );
        } catch (EmptyResultDataAccessException ex) {
            log.info(ex.getMessage());
        }
        // With no row the caller gets an empty DTO, not null, with no matterId or amounts set.
        return new BaseMatterDTO();
    }

    /**
     * This method will get the Requester Id for a matter in Intake or Active status
     *
     * @param matterId - the matter to look up
     * @param clientId - the client the matter belongs to
     * @return a Long value for the requesterId, or null if none is found
     */
    public Long getMatterRequesterId(Long matterId, Long clientId) {

        try {
            // Only matters in INTAKE or MTACTV status count. Two INTKCR rows would throw, and a
            // NULL entity_id comes back as 0 from getLong.
            return jdbcTemplate.queryForObject(
                    "SELECT entity_id FROM matter_participant mp JOIN matter m ON mp.matter_id = m.matter_id WHERE mp.role_type = 'INTKCR' AND mp.matter_id = :matterId AND m.status_id IN ('INTAKE', 'MTACTV') AND mp.client_id = :clientId",
                    new MapSqlParameterSource("matterId", matterId)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> rs.getLong("entity_id")
            );

        } catch (EmptyResultDataAccessException e) {
            return null;
        }

    }

    /**
     * Nothing is caught here, so no row makes queryForObject throw to the caller. Unlike the spend
     * lookup, rows with status VNDDEL are not excluded.
     */
    public Long getMatterFSVendorID(Long matterId, Long lawFirmOfficeId, Long clientId) {
        return jdbcTemplate.queryForObject(
                "SELECT matter_fs_vendor_id FROM dbo.matter_fs_vendor WHERE matter_id = :matterId AND entity_id = :lfoId AND client_id = :clientId",
                new MapSqlParameterSource("matterId", matterId)
                        .addValue("lfoId", lawFirmOfficeId)
                        .addValue("clientId", clientId),
                (rs, rowNum) ->
                        rs.getLong("matter_fs_vendor_id")
        );
    }

    // :officeIds is bound to an id list table built by createIdList and joined like a table
    public List<Long> getMattersByOfficeIdList(List<Long> objectIds, Long clientId){
        try {
            // There is no DISTINCT, so a matter with several matching MTCTOF offices is returned
            // once per match.
            return jdbcTemplate.query(
                    "SELECT m.matter_id FROM dbo.matter AS m JOIN dbo.matter_participant AS mp ON mp.matter_id = m.matter_id AND mp.role_type = 'MTCTOF'JOIN :officeIds AS ofs ON ofs.object_id = mp.entity_id WHERE m.client_id = :clientId AND m.status_id NOT IN ('MTDELT', 'MTABND')",
                    new MapSqlParameterSource("officeIds", createIdList(objectIds))
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> rs.getLong("matter_id")
            );
        } catch (EmptyResultDataAccessException e) {
            return Collections.emptyList();
        }
    }

    public List<Long> getMattersByLFIdList(List<Long> objectIds, Long clientId) {
        try {
            // DISTINCT keeps a matter once even when it matches several listed ids. There is no
            // status filter here.
            return jdbcTemplate.query(
                    "SELECT DISTINCT matter_id FROM matter_fs_vendor AS e JOIN :officeIds AS ofs ON ofs.object_id = e.entity_id WHERE e.client_id = :clientId",
                    new MapSqlParameterSource("officeIds", createIdList(objectIds))
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> rs.getLong("matter_id")
            );
        } catch (EmptyResultDataAccessException e) {
            return Collections.emptyList();
        }
    }

    public Optional<String> getMatterDeclineReason(Long reasonId) {
        try {
            // Binding as NUMERIC gives the parameter a SQL type even when reasonId is null.
            String label = jdbcTemplate.queryForObject(
                    "SELECT eea_opt_label FROM dbo.entity_event_attrib_option WHERE eea_opt_id = :reasonId",
                    new MapSqlParameterSource().addValue("reasonId", reasonId, Types.NUMERIC),
                    (rs, rowNum) -> rs.getString("eea_opt_label")
            );
            // A NULL label and a missing row both give an empty Optional.
            return Optional.ofNullable(label);
        }catch (EmptyResultDataAccessException ex){
            return Optional.empty();
        }
    }

    // Dates are read through the b_mtdates_get stored procedure
    public MatterDatesDTO getMatterDates(Long id){

        // The procedure must return exactly one row. matterId is read from the result, not taken
        // from the argument.
        return jdbcTemplate.queryForObject(
                "b_mtdates_get :matterId",
                new MapSqlParameterSource("matterId", id),
                (rs, rowNum) ->
                        MatterDatesDTO.builder()
                                .matterId(rs.getLong("matter_id"))
                                .startDt(rs.getDate("start_dt"))
                                .endDt(rs.getDate("end_dt"))
                                .build()
        );
    }

    public MatterDatesDTO getMatterDatesForLawFirmUser(Long matterId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_195, this, this, matterId, user);
        return (MatterDatesDTO) getMatterDatesForLawFirmUser_aroundBody209$advice(this, matterId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This is a static method, so no instance exists. makeJP gets null for both this and target,
     * and the DAO is carried as an ordinary first argument.
     */
    static Long access$0(SharedMatterDAO dao, ResultSet rs, String column) throws SQLException {
        // The static form always uses the array overload, even though three values would not
        // otherwise need it. The arguments are the DAO, the ResultSet and the column name.
        JoinPoint point = Factory.makeJP(ajc$tjp_196, null, null, new Object[]{dao, rs, column});
        return (Long) access$0_aroundBody211$advice(dao, rs, column, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Same shape as access$0 but unboxed as Integer. Reading a column through the wrong one of the
     * two would fail at the cast.
     */
    static Integer access$1(SharedMatterDAO dao, ResultSet rs, String column) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_197, null, null, new Object[]{dao, rs, column});
        return (Integer) access$1_aroundBody213$advice(dao, rs, column, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper body. ResultSet and row number come from the caller, and SQLException passes
     * through the advice unchanged in type.
     */
    private MatterDTO _lambda$0(ResultSet rs, int rowNum) throws SQLException {
        // rowNum is a primitive and join point arguments are Objects, so Conversions.intObject
        // boxes it. With rowNum 0, getArgs() is [rs, 0].
        JoinPoint point = Factory.makeJP(ajc$tjp_198, this, this, rs, Conversions.intObject(rowNum));
        return (MatterDTO) _lambda$0_aroundBody215$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The result is a raw Optional, so whatever the advice returns is cast without any check on
     * the element type.
     */
    private Optional _lambda$1(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_199, this, this, rs, Conversions.intObject(rowNum));
        return (Optional) _lambda$1_aroundBody217$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$2(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_200, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$2_aroundBody219$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Extractor form. It takes the whole ResultSet with no row number, so the point carries one
     * argument. It may throw DataAccessException as well as SQLException.
     */
    private List _lambda$10(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint point = Factory.makeJP(ajc$tjp_208, this, this, rs);
        return (List) _lambda$10_aroundBody235$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Produces a single VendorDTO from the full ResultSet. The row-mapper variants below instead
     * take one row per call.
     */
    private VendorDTO _lambda$11(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint point = Factory.makeJP(ajc$tjp_209, this, this, rs);
        return (VendorDTO) _lambda$11_aroundBody237$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private VendorDTO _lambda$12(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_210, this, this, rs, Conversions.intObject(rowNum));
        return (VendorDTO) _lambda$12_aroundBody239$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private VendorDTO _lambda$13(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_211, this, this, rs, Conversions.intObject(rowNum));
        return (VendorDTO) _lambda$13_aroundBody241$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private StaffingListDTO _lambda$16(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_214, this, this, rs, Conversions.intObject(rowNum));
        return (StaffingListDTO) _lambda$16_aroundBody247$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$22(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_220, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$22_aroundBody259$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Optional _lambda$25(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_223, this, this, rs, Conversions.intObject(rowNum));
        return (Optional) _lambda$25_aroundBody265$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Two DocumentDTO mappers keep separate static parts, 224 and 225, so the advice can
     * distinguish them even though their signatures match.
     */
    private DocumentDTO _lambda$26(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_224, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentDTO) _lambda$26_aroundBody267$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private DocumentDTO _lambda$27(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_225, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentDTO) _lambda$27_aroundBody269$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private VendorDTO _lambda$28(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_226, this, this, rs, Conversions.intObject(rowNum));
        return (VendorDTO) _lambda$28_aroundBody271$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public MatterDTO getMatter(SecurityContext context, Long matterId) {
        MatterDTO matter = getMatterWithoutSecurity(matterId);
        return matter != null && Objects.equals(matter.getClientId(), context.getCurrentClientId()) ? matter : null;
    }

    public MatterDTO getMatterIntake(SecurityContext context, Long matterId) {
        return getMatter(context, matterId);
    }

    public Optional<MatterEventDTO> updateMatterEvent(
            SecurityContext securityContext,
            Long matterId,
            EventType matterEvent,
            String status,
            String comment) {
        Optional<MatterEventDTO> p = Optional.empty();
        try {
            p = jdbcTemplate.queryForObject("p_mt_event_upd :userId, :matterId, :matterEvent, :matterStatus, :comment, :eventDate, :trueUserId, :clientId",
                    new MapSqlParameterSource("userId", securityContext.getEntityId())
                            .addValue("matterId", matterId)
                            .addValue("matterEvent", matterEvent.getEventType())
                            .addValue("matterStatus", status)
                            .addValue("comment", comment)
                            .addValue("eventDate", getDate())
                            .addValue("trueUserId", securityContext.getTrueUserId())
                            .addValue("clientId", securityContext.getCurrentClientId()),
                    (rs, rowNum) ->
                            Optional.of(toMatterEvent(rs))
            );
        } catch (EmptyResultDataAccessException e) {
            // No row returned: the result stays empty
        }
        return p;
    }

    public void updateAddRemoveLFOMatterEvent(
            Long userId,
            Long matterId,
            EventType matterEvent,
            String status,
            String comment,
            Long lfoId) {
        jdbcTemplate.update("b_matter_lfo_budget_event_upd :matterId, :matterEvent, :matterStatus, :eventComment, :userId, :lfoId",
                new MapSqlParameterSource("userId", userId)
                        .addValue("matterId", matterId)
                        .addValue("matterEvent", matterEvent.getEventType())
                        .addValue("matterStatus", status)
                        .addValue("eventComment", comment)
                        .addValue("lfoId", lfoId));
    }

    /**
     * This mapper is an inner class, so it needs an enclosing DAO instance to construct, unlike the
     * list mapper below.
     */
    class FindMatterEventRowMapper implements RowMapper<MatterEventDTO>{
        @Override
        public MatterEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            MatterEventDTO matterEvent = new MatterEventDTO();
            // getLong returns 0 for a SQL NULL, so a missing last event id or user id reads as 0, not
            // null. String columns stay null.
            matterEvent.setMatterEventId(rs.getLong("matter_event_id"));
            matterEvent.setLastMatterEventId(rs.getLong("last_matter_event_id"));
            matterEvent.setMatterId(rs.getLong("matter_id"));
            matterEvent.setEventId(rs.getString("event_id"));
            matterEvent.setStatusId(rs.getString("status_id"));
            // The column is last_status, not last_status_id.
            matterEvent.setLastStatusId(rs.getString("last_status"));
            matterEvent.setUserEntityId(rs.getLong("user_id"));
            return matterEvent;
        }
    }

    /**
     * This mapper leaves the last-event and last-status fields unset, so list entries never carry
     * them.
     */
    static class FindMatterEventListRowMapper implements RowMapper<MatterEventDTO>{
        @Override
        public MatterEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            MatterEventDTO matterEvent = new MatterEventDTO();
            matterEvent.setMatterEventId(rs.getLong("matter_event_id"));
            matterEvent.setMatterId(rs.getLong("matter_id"));
            matterEvent.setEventId(rs.getString("event_id"));
            matterEvent.setStatusId(rs.getString("status_id"));
            matterEvent.setUserEntityId(rs.getLong("user_id"));
            return matterEvent;
        }
    }

    private static final Long updateMatterEvent_aroundBody10(SharedMatterDAO dao, Long matterId, String eventId,
            String comment, SecurityContext securityContext, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            // A matter event id of 0 and the status "NONE" are always sent; the caller cannot choose
            // either value.
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("matterEventId", 0)
                    .addValue("matterId", matterId)
                    .addValue("eventDate", new Date())
                    .addValue("eventId", eventId)
                    .addValue("statusId", "NONE")
                    .addValue("eventComment", comment)
                    .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                    .addValue("trueUserId", securityContext.getTrueUserId());
            RowMapper rm = (rs, rowNum) -> dao._lambda$2(rs, rowNum);
            String sql = "b_mt_event_upd :matterEventId, :matterId, :eventDate, :eventId, :statusId, :eventComment, :userId, :trueUserId";
            JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_8, dao, template, new Object[] { sql, params, rm });
            Object matterEventId;
            try {
                // Logging is started before the query and closed in finally. This way a failed or
                // deadlocked attempt is still logged, and each retry is logged separately.
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                matterEventId = template.queryForObject(sql, params, rm);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
            return (Long) matterEventId;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the call on a deadlock, giving up after the third attempt
    private static final Object updateMatterEvent_aroundBody11$advice(SharedMatterDAO dao, Long matterId,
            String eventId, String comment, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt rebuilds the parameters from scratch, so the event date is taken anew on
                // every retry rather than kept from the first try.
                Object result = updateMatterEvent_aroundBody10(dao, matterId, eventId, comment, securityContext, joinPoint);
                // The success message is logged only when an earlier attempt deadlocked.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause comes before the attempt check, so a third deadlock still waits before
                // rethrowing. The worst case is three attempts and 750 ms of sleep. Any exception other
                // than a deadlock leaves the loop at once without a pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final MatterEventDTO getMatterEvent_aroundBody12(SharedMatterDAO dao, Long matterId,
            MatterStatus status, EventType event, boolean showAll, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // status and event are dereferenced here, so both must be non-null. showAll is converted to
        // the indicator value the procedure expects.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("matterStatus", status.getStatusId())
                .addValue("matterEvent", event.getEventType())
                .addValue("showAll", dao.getTrueFalseIndicator(showAll));
        FindMatterEventRowMapper rm = dao.new FindMatterEventRowMapper();
        String sql = "p_mt_event_get :matterId, :matterStatus, :matterEvent, :showAll";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_10, dao, template, new Object[] { sql, params, rm });
        Object matterEvent;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // queryForObject expects exactly one row. No rows raises EmptyResultDataAccessException to
            // the caller, since this body has no null fallback, and several rows raise an incorrect-size
            // error.
            matterEvent = template.queryForObject(sql, params, rm);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return (MatterEventDTO) matterEvent;
    }

    // Retries the call on a deadlock, giving up after the third attempt
    private static final Object getMatterEvent_aroundBody13$advice(SharedMatterDAO dao, Long matterId,
            MatterStatus status, EventType event, boolean showAll, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A failed attempt is rerun in full, including a new parameter set and a new logging pass.
                Object result = getMatterEvent_aroundBody12(dao, matterId, status, event, showAll, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getMatterEventList_aroundBody14(SharedMatterDAO dao, Long matterId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId);
        FindMatterEventListRowMapper rm = new FindMatterEventListRowMapper();
        String sql = "b_mt_event_list :matterId";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_12, dao, template, new Object[] { sql, params, rm });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // No rows yields an empty list, not null or an exception.
            return template.query(sql, params, rm);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    // Retries the call on a deadlock, giving up after the third attempt
    private static final Object getMatterEventList_aroundBody15$advice(SharedMatterDAO dao, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterEventList_aroundBody14(dao, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final MatterDTO createMatter_aroundBody16(SharedMatterDAO dao, MatterEditDTO matterDTO,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matter_id", matterDTO.getId())
                .addValue("client_id", securityContext.getCurrentClientId())
                .addValue("client_case_id", matterDTO.getClientCaseId())
                .addValue("matter_title", matterDTO.getTitle())
                .addValue("matter_desc", matterDTO.getDescription())
                .addValue("county_id", matterDTO.getCountyId())
                .addValue("status_id", matterDTO.getMatterStatus().getStatusId())
                .addValue("matter_value", matterDTO.getMatterValue())
                .addValue("assign_off_id", matterDTO.getAssigningOfficeId())
                .addValue("assign_off_part_id", null)
                .addValue("case_contact_id", matterDTO.getMatterContactId())
                .addValue("case_contact_part_id", matterDTO.getMatterContactId())
                .addValue("billing_contact_id", matterDTO.getInvoiceContactId())
                .addValue("billing_off_part_id", matterDTO.getInvoiceContactId())
                .addValue("user_id", Long.valueOf(securityContext.getEntityId()))
                .addValue("contact_office", matterDTO.getContactOfficeId())
                .addValue("zip_code", matterDTO.getZipCode())
                .addValue("matter_type_id", matterDTO.getMatterTypeId() != null ? matterDTO.getMatterTypeId() : "")
                .addValue("currency_id", matterDTO.getCurrencyId())
                .addValue("intake_request_type_id", matterDTO.getIntakeRequestTypeId())
                .addValue("intake_requester_id", matterDTO.getIntakeRequesterId())
                .addValue("intake_owner_id", matterDTO.getIntakeOwnerId());
        RowMapper rm = (rs, rowNum) -> {
            // Each row is mapped through a helper that is handed the shared DeadLockRetryHandler, with
            // the row number boxed for the join point.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_201, null, null, rs, Conversions.intObject(rowNum));
            return (MatterDTO) _lambda$3_aroundBody221$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // The procedure call binds by position. The order of the names in this string decides which
        // value reaches each procedure parameter, while the order of the addValue calls above does not
        // matter.
        String sql = "p_mt_create :matter_id, :client_id, :client_case_id, :matter_title, :matter_desc, :county_id, :status_id, :matter_value, :assign_off_id, :assign_off_part_id, :case_contact_id, :case_contact_part_id, :billing_contact_id, :billing_off_part_id, :user_id, :contact_office, :zip_code, :matter_type_id, :currency_id, :intake_request_type_id, :intake_requester_id, :intake_owner_id";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_14, dao, template, new Object[] { sql, params, rm });
        Object data;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            data = template.queryForObject(sql, params, rm);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return (MatterDTO) data;
    }

    // Retries the call on a deadlock, giving up after the third attempt
    private static final Object createMatter_aroundBody17$advice(SharedMatterDAO dao, MatterEditDTO matterDTO,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createMatter_aroundBody16(dao, matterDTO, securityContext, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long updateMatter_aroundBody18(SharedMatterDAO dao, MatterEditDTO matterDTO,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matter_id", matterDTO.getId())
                .addValue("client_case_id", matterDTO.getClientCaseId())
                .addValue("matter_title", matterDTO.getTitle())
                .addValue("matter_desc", matterDTO.getDescription())
                .addValue("county_id", matterDTO.getCountyId())
                .addValue("status_id", matterDTO.getMatterStatus().getStatusId())
                .addValue("matter_type", "A")
                .addValue("matter_value", matterDTO.getMatterValue())
                .addValue("assign_off_id", matterDTO.getAssigningOfficeId())
                .addValue("assign_off_part_id", 1)
                .addValue("case_contact_id", matterDTO.getMatterContactId())
                .addValue("case_contact_part_id", 1)
                .addValue("billing_contact_id", matterDTO.getInvoiceContactId())
                .addValue("billing_off_part_id", 1)
                .addValue("user_id", Long.valueOf(securityContext.getEntityId()))
                .addValue("contact_office", matterDTO.getContactOfficeId())
                .addValue("zip_code", matterDTO.getZipCode())
                .addValue("matter_type_id", matterDTO.getMatterTypeId())
                .addValue("external_fee_amt", matterDTO.getExternalFeeAmount())
                .addValue("external_exp_amt", matterDTO.getExternalExpenseAmount())
                .addValue("currency_id", matterDTO.getCurrencyId())
                .addValue("exch_rate_rule_id", "TODAY") // just get the current rate
                .addValue("exch_rate_set_id", 1)
                .addValue("exch_rate_date", null)
                .addValue("client_id", securityContext.getCurrentClientId());
        // The single row's value is cast to Long and returned as the update result.
        RowMapper rm = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_202, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$4_aroundBody223$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // Same rule as the create call: the position in this string, not the name, maps each value to
        // the procedure, and client_id comes last here.
        String sql = "p_mt_upd :matter_id, :client_case_id, :matter_title, :matter_desc, :county_id, :status_id, :matter_type,  :matter_value, :assign_off_id, :assign_off_part_id, :case_contact_id, :case_contact_part_id, :billing_contact_id, :billing_off_part_id, :user_id, :contact_office, :zip_code, :matter_type_id, :external_fee_amt, :external_exp_amt, :currency_id, :exch_rate_rule_id, :exch_rate_set_id, :exch_rate_date, :client_id";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_16, dao, template, new Object[] { sql, params, rm });
        Object matter;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            matter = template.queryForObject(sql, params, rm);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return (Long) matter;
    }

    // Retries the call on a deadlock, giving up after the third attempt
    private static final Object updateMatter_aroundBody19$advice(SharedMatterDAO dao, MatterEditDTO matterDTO,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateMatter_aroundBody18(dao, matterDTO, securityContext, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Expects exactly one row. queryForObject throws EmptyResultDataAccessException on zero rows,
     * and that is not caught here, so it reaches the caller untouched by the retry loop.
     */
    private static final EntityMatterNumberFormatOfficeCodeModel getOfficeCode_aroundBody20(SharedMatterDAO ajc$this,
            Long clientId, Long officeId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId).addValue("officeId", officeId);
        // Each row is passed to its own wrapper together with a join point holding the result set
        // and the boxed row number.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_203, null, null, rs, Conversions.intObject(rowNum));
            return (EntityMatterNumberFormatOfficeCodeModel) _lambda$5_aroundBody225$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // Named placeholders become positional arguments to the procedure, so their order must
        // match its parameter list, and each name must match a key in params.
        String sql = "b_ent_mnf_office_code_get :clientId, :officeId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_18, ajc$this, jdbcTemplate,
                new Object[] { sql, params, rowMapper });
        Object result;
        try {
            // Logging starts before the query. logAfter sits in finally, so it runs on failure
            // too, and every deadlocked attempt is logged.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (EntityMatterNumberFormatOfficeCodeModel) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getOfficeCode_aroundBody21$advice(SharedMatterDAO ajc$this, Long clientId,
            Long officeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter lives outside the try so it keeps rising across failures: 1, 2, 3.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOfficeCode_aroundBody20(ajc$this, clientId, officeId, joinPoint);
                // Logged only when an earlier attempt hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so even the third failure waits 250 ms
                // before being rethrown. Worst case is three attempts and 750 ms of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // With the counter at 3 the loop gives up and rethrows the original exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same contract as the office code lookup: exactly one row is expected, and an empty result
     * propagates as an exception.
     */
    private static final EntityMatterNumberFormatMatterTypeCodeModel getMatterTypeCode_aroundBody22(SharedMatterDAO ajc$this,
            Long clientId, Long matterTypeId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("matterTypeId", matterTypeId);
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_204, null, null, rs, Conversions.intObject(rowNum));
            return (EntityMatterNumberFormatMatterTypeCodeModel) _lambda$6_aroundBody227$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // Placeholder order must match the procedure's parameters: client first, then matter type.
        String sql = "b_ent_mnf_mt_type_code_get :clientId, :matterTypeId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, ajc$this, jdbcTemplate,
                new Object[] { sql, params, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (EntityMatterNumberFormatMatterTypeCodeModel) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getMatterTypeCode_aroundBody23$advice(SharedMatterDAO ajc$this, Long clientId,
            Long matterTypeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same loop as the office code lookup: three attempts, 250 ms after each deadlock, rethrow
        // on the third.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterTypeCode_aroundBody22(ajc$this, clientId, matterTypeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the single String column mapped from the procedure's one row. No prefix is built
     * here.
     */
    private static final String getNewMatterNumber_aroundBody24(SharedMatterDAO ajc$this, Long officeId,
            String matterNumberFormatPrefix, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Keys must match the :officeId and :matterNumberFormatPrefix placeholders exactly.
        MapSqlParameterSource paramMap = new MapSqlParameterSource()
                .addValue("officeId", officeId)
                .addValue("matterNumberFormatPrefix", matterNumberFormatPrefix);
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_205, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$7_aroundBody229$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ent_next_mt_number_get :officeId, :matterNumberFormatPrefix";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, ajc$this, jdbcTemplate,
                new Object[] { sql, paramMap, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (String) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getNewMatterNumber_aroundBody25$advice(SharedMatterDAO ajc$this, Long officeId,
            String matterNumberFormatPrefix, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A deadlock reruns the whole procedure call, not just the failed read.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getNewMatterNumber_aroundBody24(ajc$this, officeId, matterNumberFormatPrefix, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Takes no arguments and expects exactly one row. An empty result propagates as
     * EmptyResultDataAccessException.
     */
    private static final MatterNumberFormatTypeModel getMatterNumberFormatType_aroundBody26(SharedMatterDAO ajc$this,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The procedure takes no parameters, so an empty source is passed instead of null.
        EmptySqlParameterSource params = new EmptySqlParameterSource();
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_206, null, null, rs, Conversions.intObject(rowNum));
            return (MatterNumberFormatTypeModel) _lambda$8_aroundBody231$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_default_mnf_type_get";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, ajc$this, jdbcTemplate,
                new Object[] { sql, params, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (MatterNumberFormatTypeModel) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getMatterNumberFormatType_aroundBody27$advice(SharedMatterDAO ajc$this,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop as the others: three attempts, 250 ms after each deadlock, rethrow on the
        // third.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterNumberFormatType_aroundBody26(ajc$this, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Unlike the other single-row lookups, this one turns an empty result into null. Callers must
     * handle null.
     */
    private static final MatterNumberFormatModel getMatterNumberFormat_aroundBody28(SharedMatterDAO ajc$this,
            Long clientEntityId, JoinPoint point) {
        // The outer try covers the logging block as well, so logAfter has already run when the
        // empty-result handler executes.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientEntityId", clientEntityId);
            RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_207, null, null, rs, Conversions.intObject(rowNum));
                return (MatterNumberFormatModel) _lambda$9_aroundBody233$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            String sql = "b_ent_mnf_info_get :clientEntityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_26, ajc$this, jdbcTemplate,
                    new Object[] { sql, params, rowMapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = jdbcTemplate.queryForObject(sql, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (MatterNumberFormatModel) result;
        } catch (EmptyResultDataAccessException ex) {
            // Logs the entity id that was passed in, which may itself be null.
            ajc$this.log.info("No Matter Number Format found with ID: {}", clientEntityId);

            return null;
        }
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getMatterNumberFormat_aroundBody29$advice(SharedMatterDAO ajc$this, Long clientEntityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Besides success, only a null result from a missing format ends the loop early.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterNumberFormat_aroundBody28(ajc$this, clientEntityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Entry path for getMatterNumberFormat: it runs the body through the retry loop with the
     * shared DeadLockRetryHandler instance.
     */
    static final MatterNumberFormatModel getMatterNumberFormat_aroundBody30(SharedMatterDAO dao, Long clientEntityId,
            JoinPoint point) {
        // The same join point serves both as the described call and as the proceeding point handed
        // to the loop.
        return (MatterNumberFormatModel) getMatterNumberFormat_aroundBody29$advice(dao, clientEntityId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns a list of Vendor Participants for a given Matter ID.
     *
     * @param matterId The ID for a Matter.
     * @return A list of <code>VendorDTO</code> objects.
     */
    private static final List getMatterVendorParticipants_aroundBody32(SharedMatterDAO ajc$this, Long matterId,
            String roleType, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("roleType", roleType);
        // An extractor gets the whole result set, so zero rows raise no exception from the
        // template. The result is whatever _lambda$10 builds.
        ResultSetExtractor extractor = resultSet -> ajc$this._lambda$10(resultSet);
        String sql = "b_mt_vendor_participant_list :matterId, :roleType";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_28, ajc$this, jdbcTemplate,
                new Object[] { sql, params, extractor });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // query with an extractor returns the extractor's value directly, with no single-row
            // check.
            result = jdbcTemplate.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (List) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getMatterVendorParticipants_aroundBody33$advice(SharedMatterDAO ajc$this, Long matterId,
            String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same loop as the others: three attempts, 250 ms after each deadlock, rethrow on the
        // third.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterVendorParticipants_aroundBody32(ajc$this, matterId, roleType, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Looks up one vendor participant by participant, matter and vendor entity ids. Only those
     * three values are sent to the procedure.
     */
    private static final VendorDTO getMatterVendorParticipant_aroundBody34(SharedMatterDAO ajc$this,
            SecurityContext securityContext, Long matterParticipantId, Long matterId, Long vendorEntityId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterParticipantId", matterParticipantId)
                .addValue("matterId", matterId)
                .addValue("vendorEntityId", vendorEntityId);
        // Uses an extractor, so an empty result raises no exception here. The returned VendorDTO
        // comes from _lambda$11.
        ResultSetExtractor extractor = resultSet -> ajc$this._lambda$11(resultSet);
        // Placeholder order must match the procedure's parameters: participant, matter, vendor
        // entity.
        String sql = "b_mt_vendor_participant_get :matterParticipantId, :matterId, :vendorEntityId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_30, ajc$this, jdbcTemplate,
                new Object[] { sql, params, extractor });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The cast assumes the extractor yields a VendorDTO or null. Any other type fails here
        // with ClassCastException.
        return (VendorDTO) result;
    }

    // Deadlock retry: a deadlocked call is logged, followed by a pause, and retried; the third failure is rethrown.
    private static final Object getMatterVendorParticipant_aroundBody35$advice(SharedMatterDAO dao,
            SecurityContext securityContext, Long matterParticipantId, Long matterId, Long vendorEntityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // numAttempts counts calls to the body, starting at 1 for the first try. The limit check
        // below reads it only after the pause.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt re-runs the whole body, so the parameters, row mapper and SQL
                // logging are rebuilt on every try.
                Object result = getMatterVendorParticipant_aroundBody34(dao, securityContext, matterParticipantId,
                        matterId, vendorEntityId, joinPoint);
                // This line logs only when a deadlocked attempt was followed by a success, which
                // is attempt 2 or 3.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so even the last failure waits. Three
                // failures cost 3 × 250 = 750 ms of sleep before the exception reaches the caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Attempts 1 and 2 loop again. The third deadlock is rethrown unchanged.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the vendors for a matter and user. activeOnly is always passed as "F" here.
     */
    private static final List getVendorsForLawfirmUser_aroundBody36(SharedMatterDAO dao, Long matterId,
            Long userId, JoinPoint joinPoint) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource lawfirmOfficeSQLParams = new MapSqlParameterSource()
                    .addValue("matterId", matterId)
                    .addValue("userId", userId)
                    .addValue("activeOnly", "F");
            RowMapper vendorRowMapper = (rs, rowNum) -> dao._lambda$12(rs, rowNum);
            String vendorSql = "b_mt_lfo_get :matterId, :userId, :activeOnly";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_32, dao, template,
                    new Object[]{vendorSql, lawfirmOfficeSQLParams, vendorRowMapper});
            try {
                // The logger gets the SQL, parameters and mapper just before the query. logAfter
                // sits in finally, so it runs whether the query returns or throws.
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                return template.query(vendorSql, lawfirmOfficeSQLParams, vendorRowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // An EmptyResultDataAccessException becomes an empty list. The catch is inside the
            // retried body, so this case is never retried.
            dao.log.info("No LawFirm office found for the user {} associated with the matter {}", userId, matterId);
            return new ArrayList<>();
        }
    }

    /**
     * Uses the same retry policy as getMatterVendorParticipant, wrapped around the vendor-list
     * body.
     */
    private static final Object getVendorsForLawfirmUser_aroundBody37$advice(SharedMatterDAO dao, Long matterId,
            Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getVendorsForLawfirmUser_aroundBody36(dao, matterId, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the vendor-list body through the retry loop, using the shared DeadLockRetryHandler
     * instance. The result is cast back to List.
     */
    static final List getVendorsForLawfirmUser_aroundBody38(SharedMatterDAO dao, Long matterId, Long userId,
            JoinPoint joinPoint) {
        return (List) getVendorsForLawfirmUser_aroundBody37$advice(dao, matterId, userId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lists the vendors assigned to a matter. Unlike the vendor list above, an
     * EmptyResultDataAccessException is not caught here and goes to the caller.
     */
    private static final List getAssignedVendors_aroundBody40(SharedMatterDAO dao, SecurityContext securityContext,
            Long matterId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource assignedVendorSQLParams = new MapSqlParameterSource().addValue("matterId", matterId);
        RowMapper vendorRowMapper = (rs, rowNum) -> dao._lambda$13(rs, rowNum);
        String assignedVendorSql = "p_mt_assigned_list :matterId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_34, dao, template,
                new Object[]{assignedVendorSql, assignedVendorSQLParams, vendorRowMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(assignedVendorSql, assignedVendorSQLParams, vendorRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Uses the same three-attempt retry policy, wrapped around the assigned-vendor query.
     */
    private static final Object getAssignedVendors_aroundBody41$advice(SharedMatterDAO dao,
            SecurityContext securityContext, Long matterId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAssignedVendors_aroundBody40(dao, securityContext, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns one String per row of the assigned law-firm list for the matter.
     */
    private static final List getAssignedVendorNames_aroundBody42(SharedMatterDAO dao,
            SecurityContext securityContext, Long matterId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource lawfirmOfficeNamesSQLParams = new MapSqlParameterSource("matterId", matterId);
        RowMapper lawfirmOfficeNamesRowMapper = (rs, rowNum) -> {
            // Each row is mapped through the DeadLockRetryHandler advice, with its own join point
            // built from the result set and the boxed row number.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_212, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$14_aroundBody243$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        String vendorNameSql = "b_mt_assigned_lf_list :matterId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_36, dao, template,
                new Object[]{vendorNameSql, lawfirmOfficeNamesSQLParams, lawfirmOfficeNamesRowMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(vendorNameSql, lawfirmOfficeNamesSQLParams, lawfirmOfficeNamesRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Uses the same three-attempt retry policy, wrapped around the assigned-name query.
     */
    private static final Object getAssignedVendorNames_aroundBody43$advice(SharedMatterDAO dao,
            SecurityContext securityContext, Long matterId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAssignedVendorNames_aroundBody42(dao, securityContext, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the matter's vendor status for one law-firm office as an Optional.
     */
    private static final Optional getSimplifiedMatterVendorForInvoiceImport_aroundBody44(SharedMatterDAO dao,
            Long matterId, Long lawfirmOfficeId, JoinPoint joinPoint) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource paramSRC = new MapSqlParameterSource("matterId", matterId)
                    .addValue("lawfirmOfficeId", lawfirmOfficeId);
            // The mapper captures lawfirmOfficeId and passes it, with the row, to the mapping
            // advice.
            RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_213, null, null,
                        new Object[]{lawfirmOfficeId, rs, Conversions.intObject(rowNum)});
                return (Optional) _lambda$15_aroundBody245$advice(lawfirmOfficeId, rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            String vendorStatusSql = "b_mt_vendor_status_get :matterId, :lawfirmOfficeId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_38, dao, template,
                    new Object[]{vendorStatusSql, paramSRC, rowMapper});
            Object options;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                // queryForObject needs exactly one row. Zero rows throws
                // EmptyResultDataAccessException, which is handled below. More than one row throws
                // IncorrectResultSizeDataAccessException, which is not caught.
                options = template.queryForObject(vendorStatusSql, paramSRC, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (Optional) options;
        } catch (EmptyResultDataAccessException e) {
            // Zero rows means the office is not assigned to the matter. The caller gets
            // Optional.empty rather than an exception.
            dao.log.info("Vendor %d is not assigned to matter %d.".formatted(lawfirmOfficeId, matterId));
            return Optional.empty();
        }
    }

    /**
     * Uses the same three-attempt retry policy. An empty result has already become Optional.empty
     * inside the body, so it is never retried.
     */
    private static final Object getSimplifiedMatterVendorForInvoiceImport_aroundBody45$advice(SharedMatterDAO dao,
            Long matterId, Long lawfirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getSimplifiedMatterVendorForInvoiceImport_aroundBody44(dao, matterId,
                        lawfirmOfficeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists staffing for a matter, narrowed by law-firm entity and office.
     */
    private static final List getStaffingList_aroundBody46(SharedMatterDAO dao, Long matterId,
            Long lawfirmEntityId, Long lawfirmOfficeId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Each id is bound as NUMERIC, so a null id still goes through with a declared SQL type.
        MapSqlParameterSource staffingListSQLParams = new MapSqlParameterSource()
                .addValue("matterId", matterId, Types.NUMERIC)
                .addValue("lawfirmEntityId", lawfirmEntityId, Types.NUMERIC)
                .addValue("lawfirmOfficeId", lawfirmOfficeId, Types.NUMERIC);
        RowMapper staffingListRowMapper = (rs, rowNum) -> dao._lambda$16(rs, rowNum);
        String staffingListSql = "b_staffinglist_list :matterId, :lawfirmEntityId, :lawfirmOfficeId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_40, dao, template,
                new Object[]{staffingListSql, staffingListSQLParams, staffingListRowMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(staffingListSql, staffingListSQLParams, staffingListRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Uses the same three-attempt retry policy, wrapped around the staffing-list query.
     */
    private static final Object getStaffingList_aroundBody47$advice(SharedMatterDAO dao, Long matterId,
            Long lawfirmEntityId, Long lawfirmOfficeId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getStaffingList_aroundBody46(dao, matterId, lawfirmEntityId, lawfirmOfficeId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Loads one volume discount and then attaches its discount periods.
     */
    private static final VolumeDiscountDTO getVolumeDiscount_aroundBody48(SharedMatterDAO dao,
            Long volumeDiscountId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource volumeDiscountSQLParams = new MapSqlParameterSource("volumeDiscountId", volumeDiscountId);
        RowMapper volumeDiscountRowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_215, null, null,
                    new Object[]{volumeDiscountId, rs, Conversions.intObject(rowNum)});
            return (VolumeDiscountDTO) _lambda$17_aroundBody249$advice(volumeDiscountId, rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String volumeDiscountSql = "b_volume_discount_detail_get :volumeDiscountId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_42, dao, template,
                new Object[]{volumeDiscountSql, volumeDiscountSQLParams, volumeDiscountRowMapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // There is no catch here. A missing discount throws EmptyResultDataAccessException to
            // the caller, and more than one row throws as well.
            result = template.queryForObject(volumeDiscountSql, volumeDiscountSQLParams, volumeDiscountRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        VolumeDiscountDTO volumeDiscount = (VolumeDiscountDTO) result;
        // The periods are read by a second query inside the same retried body. A deadlock in
        // either query re-runs both.
        volumeDiscount.setDiscountPeriods(dao.getVolumeDiscountPeriods(volumeDiscountId));
        return volumeDiscount;
    }

    /**
     * Uses the same three-attempt retry policy, covering both the discount query and the period
     * query.
     */
    private static final Object getVolumeDiscount_aroundBody49$advice(SharedMatterDAO dao, Long volumeDiscountId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getVolumeDiscount_aroundBody48(dao, volumeDiscountId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Gets list of VolumeDiscountPeriodDTOs for the passed in volumeDiscountId
     *
     * @param volumeDiscountId Volume discount id to find periods
     * @return List of VolumeDiscountPeriodDTOs
     */
    private static final List getVolumeDiscountPeriods_aroundBody50(SharedMatterDAO ajc$this, Long volumeDiscountId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("volumeDiscountId", volumeDiscountId);
        // Each row is mapped through its own deadlock-retry advice before being cast to
        // VolumeDiscountPeriodDTO. No rows gives an empty list.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_216, null, null, rs, Conversions.intObject(rowNum));
            return (VolumeDiscountPeriodDTO) _lambda$18_aroundBody251$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The placeholder name must equal the key given to MapSqlParameterSource above, or the
        // value is not bound.
        String sql = "b_vol_disc_period_list :volumeDiscountId";
        // The args array mirrors the arguments of the query call below: sql, parameters, then row
        // mapper, in that order.
        Object[] args = new Object[]{sql, params, rowMapper};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_44, ajc$this, template, args);
        try {
            // Logging starts before the query, and logAfter sits in finally so it runs even when
            // the query throws, including deadlocks that trigger a retry.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getVolumeDiscountPeriods_aroundBody51$advice(SharedMatterDAO ajc$this,
            Long volumeDiscountId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getVolumeDiscountPeriods_aroundBody50(ajc$this, volumeDiscountId, joinPoint);
                // The success is logged only when at least one earlier attempt hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // numAttempts is at least 1 here, so the calls made are 1, 2 and 3, and the
                // deadlock from the third call is rethrown after its sleep.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Set getAssignedLawfirms_aroundBody52(SharedMatterDAO ajc$this, Long matterId, JoinPoint point) {
        // The set is created inside the retried body, so rows gathered by an attempt that hit a
        // deadlock never carry into the next attempt. Duplicate rows collapse in the set, and no
        // rows gives an empty set rather than null.
        final Set lawfirms = new HashSet<>();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource().addValue("matterId", matterId);
        // The handler adds into the set captured from the enclosing body, so the set must stay
        // final for the lambda to use it.
        RowCallbackHandler rowCallbackHandler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_217, null, null, lawfirms, rs);
            _lambda$19_aroundBody253$advice(lawfirms, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_matter_lawfirm_list :matterId";
        Object[] args = new Object[]{sql, paramMap, rowCallbackHandler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_46, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, paramMap, rowCallbackHandler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The set is returned only after logAfter has run.
        return lawfirms;
    }

    private static final Object getAssignedLawfirms_aroundBody53$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAssignedLawfirms_aroundBody52(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Set getAssignedLawFirmOffices_aroundBody54(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint point) {
        // The set is built fresh on every retry attempt. Repeated ids appear once, and an empty
        // result returns an empty set.
        final Set lawFirmOfficeIds = new HashSet<>();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource().addValue("matterId", matterId);
        RowCallbackHandler rowCallbackHandler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_218, null, null, lawFirmOfficeIds, rs);
            _lambda$20_aroundBody255$advice(lawFirmOfficeIds, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_matter_lawfirm_list :matterId";
        Object[] args = new Object[]{sql, paramMap, rowCallbackHandler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_48, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, paramMap, rowCallbackHandler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return lawFirmOfficeIds;
    }

    private static final Object getAssignedLawFirmOffices_aroundBody55$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAssignedLawFirmOffices_aroundBody54(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getPreferredRelationships_aroundBody56(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext userDetailsModel, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The anchor id is boxed from the security context, and the matter id is passed through
        // unchanged, so a null matterId reaches the procedure as null.
        MapSqlParameterSource paramMap = new MapSqlParameterSource()
                .addValue("anchorId", Long.valueOf(userDetailsModel.getAnchorId())).addValue("matterId", matterId)
                .addValue("anchorType", userDetailsModel.getAnchorType().toString().substring(0, 1));
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_219, null, null, rs, Conversions.intObject(rowNum));
            return (EntityDTO) _lambda$21_aroundBody257$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // The procedure takes its arguments by position in this string, so their order here
        // matters, not the order of addValue calls.
        String sql = "b_pr_list :anchorId, :matterId, :anchorType";
        Object[] args = new Object[]{sql, paramMap, rowMapper};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_50, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getPreferredRelationships_aroundBody57$advice(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext userDetailsModel, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPreferredRelationships_aroundBody56(ajc$this, matterId, userDetailsModel, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long getMatterClientId_aroundBody58(SharedMatterDAO ajc$this, Long matterId, JoinPoint point) {
        // This stays null unless exactly one row was found and mapped.
        Long clientId = null;
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource paramSource =
                    new MapSqlParameterSource().addValue("matterId", matterId);
            // The mapper's result is cast to Long below, so it must produce a Long or null.
            RowMapper rowMapper = (rs, rowNum) -> ajc$this._lambda$22(rs, rowNum);
            String sql = "p_mt_header_get :matterId";
            Object[] args = new Object[]{sql, paramSource, rowMapper};
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_52, ajc$this, template, args);
            Object row;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                // queryForObject needs exactly one row. No row raises
                // EmptyResultDataAccessException, handled below. More than one row raises a
                // different exception that is not caught here.
                row = template.queryForObject(sql, paramSource, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            clientId = (Long) row;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No matter found with ID: " + matterId);
        }
        return clientId;
    }

    private static final Object getMatterClientId_aroundBody59$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterClientId_aroundBody58(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getMattersForInvoiceImport_aroundBody60(SharedMatterDAO ajc$this, List matterDetails,
            Long lawfirmId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource paramSource =
                new MapSqlParameterSource().addValue("matterDetails", ajc$this.createImportLookupDetailsList(matterDetails))
                        .addValue("lawfirmId", lawfirmId);

        // Each row passes through deadlock-retry advice and is cast to MatterDTO.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_221, null, null, rs, Conversions.intObject(rowNum));
            return (MatterDTO) _lambda$23_aroundBody261$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        String sql = "b_lb_import_matter_get :matterDetails, :lawfirmId";
        Object[] args = new Object[]{sql, paramSource, rowMapper};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramSource, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getMattersForInvoiceImport_aroundBody61$advice(SharedMatterDAO ajc$this,
            List matterDetails, Long lawfirmId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMattersForInvoiceImport_aroundBody60(ajc$this, matterDetails, lawfirmId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final SQLServerDataTable createImportLookupDetailsList_aroundBody62(SharedMatterDAO ajc$this,
            List invoices, JoinPoint point) {

        // The table starts as null. Any failure while building it is logged and rethrown.
        SQLServerDataTable importDetailsListTVP = null;

        try {
            importDetailsListTVP = new SQLServerDataTable();
            // The type name must match a table type defined on the server. addRow must pass values
            // in the column order declared below: client customer id goes to lf_customer_id,
            // client matter id to client_case_id and law-firm matter id to vendor_case_id.
            importDetailsListTVP.setTvpName("dbo.InvoiceImportMatterLookupList");

            importDetailsListTVP.addColumnMetadata("lf_customer_id", Types.VARCHAR);
            importDetailsListTVP.addColumnMetadata("client_case_id", Types.VARCHAR);
            importDetailsListTVP.addColumnMetadata("vendor_case_id", Types.VARCHAR);

            // An empty invoice list yields a table with the three columns and no rows.
            for (ImportLookupDetailsDTO invoice : (List<ImportLookupDetailsDTO>) invoices) {
                importDetailsListTVP.addRow(invoice.getClientCustomerId(),
                        invoice.getClientMatterId(),
                        invoice.getLawfirmMatterId());
            }

        } catch (Exception ex) {
            ajc$this.log.error("An error occurred while creating the TVP", ex);
            throw rethrow$(ex);
        }
        return importDetailsListTVP;
    }

    private static final Object createImportLookupDetailsList_aroundBody63$advice(SharedMatterDAO ajc$this,
            List invoices, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createImportLookupDetailsList_aroundBody62(ajc$this, invoices, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Looks up a matter's id and title by GUID. Returns null rather than throwing when no row
     * matches. More than one matching row still throws IncorrectResultSizeDataAccessException from
     * queryForObject.
     */
    private static final MatterDTO getMatterIdAndTitleByGuid_aroundBody64(SharedMatterDAO ajc$this, String matterGuid,
            JoinPoint joinPoint) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterGuid", matterGuid);
            RowMapper mapper = (ResultSet rs, int rowNum) -> {
                // rowNum is boxed with Conversions.intObject because join point arguments are held
                // as Objects.
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_222, null, null, rs, Conversions.intObject(rowNum));
                return (MatterDTO) _lambda$24_aroundBody263$advice(rs, rowNum, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            String sql = "SELECT matter_id, matter_title FROM matter WHERE matter_guid = :matterGuid";
            // The join point carries the SQL, parameters and mapper so the logger can report
            // exactly what ran.
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_57, ajc$this, template,
                    new Object[] { sql, params, mapper });
            try {
                // Logging starts before the query, and logAfter sits in finally so every attempt
                // is closed out, including ones that fail with no rows or a lost deadlock.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                return (MatterDTO) template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // null is returned when no matter has the given GUID
            return null;
        }
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterIdAndTitleByGuid_aroundBody65$advice(SharedMatterDAO ajc$this,
            String matterGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter counts attempts, not retries. The third lost deadlock is rethrown, so a call
        // runs at most three times.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterIdAndTitleByGuid_aroundBody64(ajc$this, matterGuid, joinPoint);
                // Success after a lost deadlock is logged, so a retry that recovered can be told
                // apart from a first-try success.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause also runs before the final rethrow. A call that loses all three
                // attempts waits 750 ms in total before failing.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Fetches a matter by GUID through b_mt_get_by_guid. The mapper must produce an Optional,
     * since its result is cast. When no row comes back, the empty Optional set above is returned
     * and the GUID is logged at info level.
     */
    private static final Optional getMatterByGUID_aroundBody66(SharedMatterDAO ajc$this, String matterGUID,
            JoinPoint joinPoint) {
        // The default covers the no-row case, because the assignment in the try is skipped when
        // queryForObject throws.
        Optional optionalMatter = Optional.empty();
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterGUID", matterGUID);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$25(rs, rowNum);
            String sql = "b_mt_get_by_guid :matterGUID";
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_59, ajc$this, template,
                    new Object[] { sql, params, mapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                optionalMatter = (Optional) template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No matter found with GUID: " + matterGUID);
        }
        return optionalMatter;
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterByGUID_aroundBody67$advice(SharedMatterDAO ajc$this, String matterGUID,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterByGUID_aroundBody66(ajc$this, matterGUID, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists documents of a matter folder for the given user. user must not be null, because its
     * entity id is read before any SQL runs. No rows gives an empty list.
     */
    private static final List getMatterDocuments_aroundBody68(SharedMatterDAO ajc$this, Long matterId, Long folderId,
            SecurityContext user, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Each value is bound as NUMERIC so that a null matterId or folderId still binds with a
        // known SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", Long.valueOf(user.getEntityId()), Types.NUMERIC)
                .addValue("matterId", matterId, Types.NUMERIC)
                .addValue("folderId", folderId, Types.NUMERIC);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$26(rs, rowNum);
        String sql = "b_mt_docs_list :userId, :matterId, :folderId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_61, ajc$this, template,
                new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterDocuments_aroundBody69$advice(SharedMatterDAO ajc$this, Long matterId,
            Long folderId, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Every attempt builds fresh parameters and a fresh mapper, so nothing carries
                // over from an attempt that lost a deadlock.
                Object result = getMatterDocuments_aroundBody68(ajc$this, matterId, folderId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same listing as getMatterDocuments, but it passes no user id to b_mt_docs_by_id_list.
     */
    private static final List getMatterDocumentsWithoutSecurity_aroundBody70(SharedMatterDAO ajc$this, Long matterId,
            Long folderId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId, Types.NUMERIC)
                .addValue("folderId", folderId, Types.NUMERIC);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$27(rs, rowNum);
        String sql = "b_mt_docs_by_id_list :matterId, :folderId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_63, ajc$this, template,
                new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterDocumentsWithoutSecurity_aroundBody71$advice(SharedMatterDAO ajc$this,
            Long matterId, Long folderId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterDocumentsWithoutSecurity_aroundBody70(ajc$this, matterId, folderId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists fee structure vendors for a matter through b_mfv_list. No rows gives an empty list,
     * not an exception.
     */
    private static final List getFeeStructureVendors_aroundBody72(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$28(rs, rowNum);
        String sql = "b_mfv_list :matterId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_65, ajc$this, template,
                new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getFeeStructureVendors_aroundBody73$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureVendors_aroundBody72(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads a matter's contact details through b_matter_contact_get. The result is an Optional,
     * which stays empty when no row matches. That case is logged only at debug level.
     */
    private static final Optional getMatterContactDetails_aroundBody74(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint joinPoint) {
        Optional optionalMatter = Optional.empty();
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            // This constructor form seeds the source with a single parameter.
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
            RowMapper mapper = (ResultSet rs, int rowNum) -> {
                // Each row is mapped through _lambda$29_aroundBody273$advice, using the
                // DeadLockRetryHandler instance and a join point holding rs and rowNum.
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_227, null, null, rs, Conversions.intObject(rowNum));
                return (Optional) _lambda$29_aroundBody273$advice(rs, rowNum, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            String sql = "b_matter_contact_get :matterId";
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_67, ajc$this, template,
                    new Object[] { sql, params, mapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                optionalMatter = (Optional) template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.debug("Contact Details not found for matter %s".formatted(matterId));
        }
        return optionalMatter;
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterContactDetails_aroundBody75$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterContactDetails_aroundBody74(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Applies a folder template to a matter through b_folder_from_folder_template_upd. The
     * affected row count is discarded.
     */
    private static final void applyFolderTemplate_aroundBody76(SharedMatterDAO ajc$this, Long matterId,
            DataClass dataClass, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // dataClass is sent as its toString() text. A null dataClass throws NullPointerException
        // here, before any SQL runs.
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("dataClassId", dataClass.toString());
        String sql = "b_folder_from_folder_template_upd :matterId, :dataClassId";
        // This update passes no mapper, so the join point arguments are just the SQL and
        // parameters.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_69, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Runs the update, retrying up to three times when it loses a deadlock.
    private static final Object applyFolderTemplate_aroundBody77$advice(SharedMatterDAO ajc$this, Long matterId,
            DataClass dataClass, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                applyFolderTemplate_aroundBody76(ajc$this, matterId, dataClass, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The operation is void, so the retry wrapper returns null after a successful
                // attempt.
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Asks b_matter_lfo_has_modify_fee_event_get whether the matter has a modify fee event for the
     * law firm office. No EmptyResultDataAccessException is caught here. A missing row therefore
     * reaches the caller, after the retry loop, as that exception.
     */
    private static final boolean hasModifyFeeEvent_aroundBody78(SharedMatterDAO ajc$this, Long matterId,
            Long lawFirmOfficeId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId);
        RowMapper mapper = (ResultSet rs, int rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_228, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$30_aroundBody275$advice(rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };
        String sql = "b_matter_lfo_has_modify_fee_event_get :matterId, :lawFirmOfficeId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_71, ajc$this, template,
                new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // result is assigned inside the try, so reaching the return guarantees it was set. A
            // failed query leaves through finally instead.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // The Boolean is unboxed to the primitive return type, so the mapper must never yield
        // null.
        return (Boolean) result;
    }

    // Deadlock retry: runs the body up to three times, sleeping 250 ms after each lost deadlock.
    private static final Object deleteMatterTitleWords_aroundBody95$advice(SharedMatterDAO ajc$this, Long matterId,
            String word, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter is local to each call, so concurrent callers never share retry state.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteMatterTitleWords_aroundBody94(ajc$this, matterId, word, clientId, joinPoint);
                // The body returns void, so the retry method always yields null.
                Object result = null;
                // Success after a retry is logged only when an earlier attempt failed, so a
                // first-try success stays silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // At most three attempts. The sleep comes before this check, so the third failure
                // still waits 250 ms before rethrowing. A caller can lose 3 × 250 = 750 ms before
                // seeing the exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void createMatterTitleWords_aroundBody96(SharedMatterDAO ajc$this, Long matterId, String word,
            Long clientId, JoinPoint point) {
        // Title word creation goes through the same stored procedure as updates, with action "I".
        ajc$this.updateMatterTitleWords(matterId, word, clientId, "I");
    }

    private static final Object createMatterTitleWords_aroundBody97$advice(SharedMatterDAO ajc$this, Long matterId,
            String word, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                createMatterTitleWords_aroundBody96(ajc$this, matterId, word, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void updateMatterTitleWords_aroundBody98(SharedMatterDAO ajc$this, Long matterId, String word,
            Long clientId, String action, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("word", word)
                .addValue("action", action).addValue("client_id", clientId);
        // The procedure takes positional arguments. The order of the placeholders in this string,
        // not the order of addValue calls, decides what each argument receives.
        String sql = "b_mt_title_word_upd :matterId, :word, :action, :client_id";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_89, ajc$this, template, sql, params);
        // initializeSqlInfo sits inside the try so that logAfter in the finally runs whether the
        // update succeeds or throws. A deadlock exception is still logged before it reaches the
        // retry loop.
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object updateMatterTitleWords_aroundBody99$advice(SharedMatterDAO ajc$this, Long matterId,
            String word, Long clientId, String action, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateMatterTitleWords_aroundBody98(ajc$this, matterId, word, clientId, action, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void updateMatterTaskAssigneesOnAppliedTemplate_aroundBody100(SharedMatterDAO ajc$this,
            Long matterId, Long templateInstanceId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("matter_id", matterId)
                .addValue("work_template_relationship_id", templateInstanceId).addValue("client_id", clientId);
        String sql = "b_matter_task_assignees_from_template_upd :matter_id, :work_template_relationship_id, :client_id";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_91, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object updateMatterTaskAssigneesOnAppliedTemplate_aroundBody101$advice(SharedMatterDAO ajc$this,
            Long matterId, Long templateInstanceId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateMatterTaskAssigneesOnAppliedTemplate_aroundBody100(ajc$this, matterId, templateInstanceId,
                        clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Map getMatterApprovedAmounts_aroundBody102(SharedMatterDAO ajc$this, Set matterIds,
            String targetCurrency, Long clientId, JoinPoint point) {
        // The map is created inside the body, so a retried attempt starts empty and keeps no rows
        // from a failed attempt.
        final Map approvedAmounts = new HashMap<>();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterIds", ajc$this.createIdList(matterIds))
                .addValue("targetCurrency", targetCurrency, Types.VARCHAR)
                .addValue("clientId", clientId, Types.NUMERIC);
        // Each row is stored into approvedAmounts by the retried row mapper body.
        RowMapper<BigDecimal> mapper = (rs, rowNum) -> {
            // The row join point carries the target map, the result set and the boxed row number,
            // so the retried row body can store into approvedAmounts.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_233, null, null,
                    new Object[] { approvedAmounts, rs, Conversions.intObject(rowNum) });
            return (BigDecimal) _lambda$35_aroundBody285$advice(approvedAmounts, rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_mt_approved_amount_get :matterIds, :targetCurrency, :clientId";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_93, ajc$this, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The list that query returns is discarded. The result reaches the caller only through
            // the map the row mapper fills.
            template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return approvedAmounts;
    }

    private static final Object getMatterApprovedAmounts_aroundBody103$advice(SharedMatterDAO ajc$this, Set matterIds,
            String targetCurrency, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body's result is passed through unchanged.
                Object result = getMatterApprovedAmounts_aroundBody102(ajc$this, matterIds, targetCurrency, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void updateMatterParticipant_aroundBody104(SharedMatterDAO ajc$this, Long matterId,
            Long userId, String roleType, String statusId, JoinPoint point) {
        // The status date is read from the JVM clock inside the body, so each retry attempt sends
        // its own timestamp.
        Date itemDate = Calendar.getInstance().getTime();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Only the matter, user, role and status come from the caller. Both ids are fixed at 0 and
        // every name, phone and birth date field is sent as an empty string.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("matter_participant_id", Integer.valueOf(0))
                .addValue("matter_id", matterId).addValue("entity_id", userId).addValue("role_type", roleType)
                .addValue("comment", "").addValue("status_id", statusId).addValue("status_dt", itemDate)
                .addValue("first_name", "").addValue("last_name", "").addValue("birth_date", "")
                .addValue("atty_entity_id", Integer.valueOf(0)).addValue("atty_first_name", "")
                .addValue("atty_last_name", "").addValue("atty_firm_name", "").addValue("phone_num", "")
                .addValue("phone_ext", "");
        // Sixteen positional arguments. Adding or reordering a parameter needs the same change in
        // this string and in the procedure it calls.
        String sql = "p_mt_participant_upd :matter_participant_id, :matter_id, :entity_id, "
                + ":role_type, :comment, :status_id, :status_dt, "
                + ":first_name, :last_name, :birth_date, "
                + ":atty_entity_id, :atty_first_name, :atty_last_name, :atty_firm_name, "
                + ":phone_num, :phone_ext";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_95, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object updateMatterParticipant_aroundBody105$advice(SharedMatterDAO ajc$this, Long matterId,
            Long userId, String roleType, String statusId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateMatterParticipant_aroundBody104(ajc$this, matterId, userId, roleType, statusId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final MatterDTO copyMatter_aroundBody106(SharedMatterDAO ajc$this, Long oldMatterId, Long userId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("old_matter_id", oldMatterId)
                .addValue("user_id", userId).addValue("client_id", clientId);
        // Mapping each row goes through its own deadlock retry, separate from the retry around the
        // whole statement.
        RowMapper<MatterDTO> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_234, null, null, rs, Conversions.intObject(rowNum));
            return (MatterDTO) _lambda$36_aroundBody287$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_matter_copy :old_matter_id, :user_id, :client_id";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_97, ajc$this, template, new Object[] { sql, params, mapper });
        MatterDTO copiedMatter;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // queryForObject expects exactly one row. Zero rows or more than one row raise an
            // exception instead of returning null.
            copiedMatter = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return copiedMatter;
    }

    private static final Object copyMatter_aroundBody107$advice(SharedMatterDAO ajc$this, Long oldMatterId, Long userId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns b_matter_copy from the start with the same arguments.
                Object result = copyMatter_aroundBody106(ajc$this, oldMatterId, userId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Optional getMatterType_aroundBody108(SharedMatterDAO ajc$this, Long matterTypeId,
            JoinPoint point) {
        // Lookup by id. The guid key is passed as null.
        return ajc$this.getMatterType(matterTypeId, null);
    }

    private static final Object getMatterType_aroundBody109$advice(SharedMatterDAO ajc$this, Long matterTypeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterType_aroundBody108(ajc$this, matterTypeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Optional getMatterType_aroundBody110(SharedMatterDAO ajc$this, String matterTypeGuid,
            JoinPoint point) {
        // Lookup by guid. The id key is passed as null.
        return ajc$this.getMatterType(null, matterTypeGuid);
    }

    private static final Object getMatterType_aroundBody111$advice(SharedMatterDAO ajc$this, String matterTypeGuid,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterType_aroundBody110(ajc$this, matterTypeGuid, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Looks up one matter type by id and/or GUID. Both values are bound, so either may be null. A
     * missing row yields Optional.empty() rather than an exception.
     */
    private static final Optional getMatterType_aroundBody112(SharedMatterDAO ajc$this, Long matterTypeId,
            String matterTypeGuid, JoinPoint point) {
        // Stays empty when the query reports no row, because the catch below skips the assignment.
        Optional optionalMatterType = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("matterTypeId", matterTypeId)
                    .addValue("matterTypeGuid", matterTypeGuid);
            // Row mapping goes through _lambda$37, whose result is then cast to Optional below.
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$37(rs, rowNum);
            MapSqlParameterSource params = source;
            String sql = "b_mt_type_get :matterTypeId, :matterTypeGuid";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_101;
            // The arguments are stored in the same order the template call takes them (sql,
            // params, mapper), so the join point mirrors the real call.
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                // initializeSqlInfo must run before the query, and logAfter sits in finally. Every
                // attempt is therefore logged as a pair, whether the query returns or throws.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                queryResult = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            optionalMatterType = (Optional) queryResult;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No matter type found with ID: " + matterTypeId);
        }
        return optionalMatterType;
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterType_aroundBody113$advice(SharedMatterDAO ajc$this, Long matterTypeId,
            String matterTypeGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Each deadlock costs a 250 ms sleep. Three deadlocks in a row mean 3 × 250 = 750 ms of
        // sleeping before the exception is rethrown. Any other exception leaves the loop at once.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Calling the body again rebuilds the parameters and the SQL join point, so each
                // attempt is independent.
                Object result = getMatterType_aroundBody112(ajc$this, matterTypeId, matterTypeGuid, joinPoint);
                // The success message is written only when the first attempt deadlocked, that is,
                // when the second or third attempt succeeds.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The limit is checked after the sleep. Attempts 1 and 2 loop again, and attempt 3
                // rethrows the original exception.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns the full path string for a matter type. There is no empty-result handler, so an
     * EmptyResultDataAccessException from queryForObject reaches the caller unchanged. It is not a
     * deadlock, so the advice does not retry it.
     */
    private static final String getMatterTypeFullPath_aroundBody114(SharedMatterDAO ajc$this, Long matterTypeId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // matterId is always bound as 0 here. Only matterTypeId varies.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("matterId", Integer.valueOf(0))
                .addValue("matterTypeId", matterTypeId);
        // Each row is mapped through its own DeadLockRetryHandler advice, with a join point built
        // from the ResultSet and the row index.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_236, null, null, resultSet, Conversions.intObject(row));
            return (String) _lambda$38_aroundBody291$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "p_mt_type_full_path_get :matterId, :matterTypeId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_103;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            queryResult = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (String) queryResult;
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterTypeFullPath_aroundBody115$advice(SharedMatterDAO ajc$this, Long matterTypeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterTypeFullPath_aroundBody114(ajc$this, matterTypeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getMatterTypes_aroundBody116(SharedMatterDAO ajc$this, Long officeId,
            boolean showInactive, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // showInactive is passed through getTrueFalseIndicator rather than as a raw boolean.
        MapSqlParameterSource source = new MapSqlParameterSource("officeId", officeId)
                .addValue("showInactive", ajc$this.getTrueFalseIndicator(showInactive));
        // MatterTypeRowMapper is an inner class, so it is created on this DAO instance.
        MatterTypeRowMapper mapper = ajc$this.new MatterTypeRowMapper();
        MapSqlParameterSource params = source;
        String sql = "b_mt_type_ent_list :officeId, :showInactive";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_105;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The result list is returned directly from inside the try. logAfter still runs in
            // finally before the method exits.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterTypes_aroundBody117$advice(SharedMatterDAO ajc$this, Long officeId,
            boolean showInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterTypes_aroundBody116(ajc$this, officeId, showInactive, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Lists the sub-types of parentId. The parameter is bound under the name parentMatterTypeId,
     * which must match the :parentMatterTypeId placeholder. entityId is boxed because the source
     * takes objects.
     */
    private static final List getMatterSubTypes_aroundBody118(SharedMatterDAO ajc$this, Long parentId, long entityId,
            boolean showInactive, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("parentMatterTypeId", parentId)
                .addValue("entityId", Long.valueOf(entityId))
                .addValue("showInactive", ajc$this.getTrueFalseIndicator(showInactive));
        MatterTypeRowMapper mapper = ajc$this.new MatterTypeRowMapper();
        MapSqlParameterSource params = source;
        String sql = "b_mt_sub_types_list :parentMatterTypeId, :entityId, :showInactive";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_107;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterSubTypes_aroundBody119$advice(SharedMatterDAO ajc$this, Long parentId,
            long entityId, boolean showInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterSubTypes_aroundBody118(ajc$this, parentId, entityId, showInactive, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Same parameters and mapper as getMatterSubTypes. Only the procedure differs, so a change to
     * one parameter list must be mirrored in the other.
     */
    private static final List getMatterSubTypesAll_aroundBody120(SharedMatterDAO ajc$this, Long parentId, long entityId,
            boolean showInactive, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("parentMatterTypeId", parentId)
                .addValue("entityId", Long.valueOf(entityId))
                .addValue("showInactive", ajc$this.getTrueFalseIndicator(showInactive));
        MatterTypeRowMapper mapper = ajc$this.new MatterTypeRowMapper();
        MapSqlParameterSource params = source;
        String sql = "b_mt_sub_types_list_all :parentMatterTypeId, :entityId, :showInactive";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_109;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterSubTypesAll_aroundBody121$advice(SharedMatterDAO ajc$this, Long parentId,
            long entityId, boolean showInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterSubTypesAll_aroundBody120(ajc$this, parentId, entityId, showInactive,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Lists admin offices for userId. Each row is mapped to a String through the row-level retry
     * advice.
     */
    private static final List getAdminOffices_aroundBody122(SharedMatterDAO ajc$this, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", userId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_237, null, null, resultSet, Conversions.intObject(row));
            return (String) _lambda$39_aroundBody293$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "p_mt_admin_offices_list :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_111;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getAdminOffices_aroundBody123$advice(SharedMatterDAO ajc$this, Long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAdminOffices_aroundBody122(ajc$this, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Package-visible entry that runs the retry advice for getAdminOffices. point must actually be
     * a ProceedingJoinPoint, or the cast throws ClassCastException before any query runs.
     */
    static final List getAdminOffices_aroundBody124(SharedMatterDAO dao, Long userId, JoinPoint point) {
        return (List) getAdminOffices_aroundBody123$advice(dao, userId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Returns the entity_id of the lead counsel row for matterId, or null when there is none.
     */
    private static final Long getLeadLawFirmOfficeId_aroundBody126(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId);
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet resultSet = rs;
                int row = rowNum;
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_238, null, null, resultSet,
                        Conversions.intObject(row));
                return (Long) _lambda$40_aroundBody295$advice(resultSet, row, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            MapSqlParameterSource params = source;
            // Only matterId is bound. The status and indicator values are fixed literals in the
            // statement text.
            String sql = "SELECT entity_id FROM dbo.matter_fs_vendor WHERE matter_id = :matterId AND status_id = 'VNDACT' AND lead_counsel_ind = 'T'";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_113;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                queryResult = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (Long) queryResult;
        } catch (EmptyResultDataAccessException e) {
            // A null return here passes straight through the retry advice, so callers must handle
            // null rather than an exception.
            ajc$this.log.info("No lead law firm office with matter ID: {}", matterId);
            return null;
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getLeadLawFirmOfficeId_aroundBody127$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLeadLawFirmOfficeId_aroundBody126(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Queries billing summaries from the database.
     */
    private static final List getSubmittedBillingSummaries_aroundBody128(SharedMatterDAO dao, Long matterId,
            String currencyId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("viewerId", Long.valueOf(securityContext.getEntityId()))
                .addValue("currencyId", currencyId);

        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_239, null, null, rs, Conversions.intObject(rowNum));
            return (SubmittedBillingSummary) _lambda$41_aroundBody297$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        // The procedure name begins the batch, so SQL Server runs it without EXEC. Adding any text
        // before it would require EXEC.
        String query = "b_mt_billed :matterId, :viewerId, :currencyId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_115, dao, template, new Object[] {query, params, rowMapper});
        try {
            // Logging is set up before the call and closed in finally. Each attempt is therefore logged
            // even when it fails, and the exception still reaches the retry loop.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // An empty result gives an empty list rather than null.
            return template.query(query, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retries the billing summary query on deadlock.
     */
    private static final Object getSubmittedBillingSummaries_aroundBody129$advice(SharedMatterDAO dao,
            Long matterId, String currencyId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            // The counter is raised before the attempt, so a value greater than 1 means the result came
            // from a retry.
            numAttempts++;
            try {
                Object result = getSubmittedBillingSummaries_aroundBody128(dao, matterId, currencyId,
                        securityContext, joinPoint);
                // The success line is logged only after at least one deadlock, so a first-try success
                // stays silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The sleep runs before this check, so a third deadlock still waits 250 ms before
                // rethrowing. That makes at most three attempts and 750 ms of total sleep for each call.
                // The same pattern, limit and delay are repeated in every retry method here, so change
                // them together.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Updates the category for a matter via stored procedure.
     */
    private static final void updateMatterCategory_aroundBody130(SharedMatterDAO dao, Long matterId,
            MatterCategoryDTO dto, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("category", dto.getMatterCategory().name())
                .addValue("subcategory", dto.getMatterSubcategory() != null ? dto.getMatterSubcategory().name() : null)
                .addValue("clientId", clientId);

        String query = "p_matter_category_upd :matterId, :category, :subcategory, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_117, dao, template, query, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.update(query, params);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retries the matter category update on deadlock.
     */
    private static final Object updateMatterCategory_aroundBody131$advice(SharedMatterDAO dao, Long matterId,
            MatterCategoryDTO dto, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reissues the whole stored procedure call with the same parameters.
                updateMatterCategory_aroundBody130(dao, matterId, dto, clientId, joinPoint);
                // The update has no result, so a successful attempt returns null to the caller of the
                // advice.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Queries list of matters that have category changes pending.
     */
    private static final List getMattersForCategoryUpdate_aroundBody132(SharedMatterDAO dao, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource();

        // Rows are mapped by the DAO's own mapper; the procedure takes no parameters, so the parameter
        // source stays empty.
        RowMapper rowMapper = (rs, rowNum) -> dao._lambda$42(rs, rowNum);

        String query = "b_category_update_matter_list";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_119, dao, template, new Object[] {query, params, rowMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(query, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retries the category update matter list query on deadlock.
     */
    private static final Object getMattersForCategoryUpdate_aroundBody133$advice(SharedMatterDAO dao,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMattersForCategoryUpdate_aroundBody132(dao, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Checks if there are pending matter type category updates for a client. This checks matters
     * where the matter type's category or subcategory attributes are populated but don't match
     * the matter's current category fields. Only matters whose first MTSTUP event lies within
     * the last 5 years are considered.
     */
    private static final boolean hasPendingMatterTypeCategoryUpdates_aroundBody134(SharedMatterDAO dao,
            Long clientId, JoinPoint point) {
        // The cutoff uses the local clock and is inclusive through >= in the query. A matter qualifies
        // when its earliest MTSTUP event falls on or after the same moment five years earlier. On
        // February 29, minusYears gives February 28.
        Timestamp cutoffTimestamp = Timestamp.valueOf(LocalDateTime.now().minusYears(5L));

        // The EXISTS always yields exactly one row, so queryForObject here never hits the empty-result
        // case. Matters with no MTSTUP event are dropped by the inner join, and MIN keeps only each
        // matter's first such event. A subcategory mismatch only counts when the matter type has a
        // category id. The subcategory test spells out each null case because <> against NULL is never
        // true.
        String sql = "SELECT CASE WHEN EXISTS (  SELECT 1 FROM dbo.matter m   INNER JOIN dbo.matter_type mt ON m.matter_type_id = mt.matter_type_id   LEFT JOIN dbo.matter_category mc ON mt.matter_category_id = mc.matter_category_id   LEFT JOIN dbo.matter_subcategory msc ON mt.matter_subcategory_id = msc.matter_subcategory_id   INNER JOIN (    SELECT matter_id, MIN(event_dt) AS event_dt     FROM dbo.matter_event     WHERE event_id = 'MTSTUP'     GROUP BY matter_id  ) me ON m.matter_id = me.matter_id   WHERE m.client_id = :clientId   AND me.event_dt >= :cutoffDate   AND (    (mt.matter_category_id IS NOT NULL AND mc.matter_category IS NOT NULL      AND (m.matter_category IS NULL OR m.matter_category <> mc.matter_category))     OR     (mt.matter_category_id IS NOT NULL AND (      (m.matter_subcategory IS NOT NULL AND msc.matter_subcategory IS NULL)       OR (m.matter_subcategory IS NULL AND msc.matter_subcategory IS NOT NULL)       OR (m.matter_subcategory IS NOT NULL AND msc.matter_subcategory IS NOT NULL           AND m.matter_subcategory <> msc.matter_subcategory)    ))  )) THEN CAST(1 AS BIT) ELSE CAST(0 AS BIT) END AS has_pending_updates";

        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                    .addValue("cutoffDate", cutoffTimestamp);

            RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_241, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$43_aroundBody301$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };

            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_121, dao, template, new Object[] {sql, params, rowMapper});
            Object value;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                value = template.queryForObject(sql, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            Boolean result = (Boolean) value;
            // A null BIT value counts as false.
            return result != null && result;
        } catch (Exception e) {
            dao.log.error("Error checking pending matter type category updates for client {}", clientId, e);
            return false;
        }
    }

    /**
     * Retries the pending category update check on deadlock.
     */
    private static final Object hasPendingMatterTypeCategoryUpdates_aroundBody135$advice(SharedMatterDAO dao,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed because the advice returns Object.
                Object result = Conversions.booleanObject(hasPendingMatterTypeCategoryUpdates_aroundBody134(dao,
                        clientId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Updates the matter status without a deletion period (-1).
     */
    private static final String updateMatterStatus_aroundBody136(SharedMatterDAO dao, Long matterId,
            Long matterEventId, String statusId, JoinPoint point) {
        // -1 is passed as daysToDelete to the five-argument overload.
        return dao.updateMatterStatus(matterId, matterEventId, statusId, -1);
    }

    /**
     * Retries the matter status update on deadlock.
     */
    private static final Object updateMatterStatus_aroundBody137$advice(SharedMatterDAO dao, Long matterId,
            Long matterEventId, String statusId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateMatterStatus_aroundBody136(dao, matterId, matterEventId, statusId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Updates the matter status via stored procedure and returns its result.
     */
    private static final String updateMatterStatus_aroundBody138(SharedMatterDAO dao, Long matterId,
            Long matterEventId, String statusId, int daysToDelete, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // SQL types: 2 = NUMERIC, 12 = VARCHAR
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId, 2)
                .addValue("matterEventId", matterEventId, 2)
                .addValue("statusId", statusId, 12)
                .addValue("daysToDelete", Integer.valueOf(daysToDelete), 2);

        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_242, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$44_aroundBody303$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        String query = "p_mt_status_upd :matterId, :matterEventId, :statusId, :daysToDelete";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_124, dao, template, new Object[] {query, params, rowMapper});
        Object value;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // The procedure must return exactly one row. Zero rows or several rows raise an exception
            // that the retry loop lets through.
            value = template.queryForObject(query, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (String) value;
    }

    /**
     * Retries the matter status update with deletion period on deadlock.
     */
    private static final Object updateMatterStatus_aroundBody139$advice(SharedMatterDAO dao, Long matterId,
            Long matterEventId, String statusId, int daysToDelete, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateMatterStatus_aroundBody138(dao, matterId, matterEventId, statusId,
                        daysToDelete, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Looks up the matter id for a matter guid within a client; null when none matches.
     */
    private static final Long getMatterId_aroundBody140(SharedMatterDAO dao, String matterGuid, Long clientId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("matterGuid", matterGuid)
                    .addValue("clientId", clientId);

            RowMapper rowMapper = (rs, rowNum) -> dao._lambda$45(rs, rowNum);

            String query = "select matter_id from dbo.matter where matter_guid= :matterGuid and client_id = :clientId";
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_126, dao, template, new Object[] {query, params, rowMapper});
            Object value;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                value = template.queryForObject(query, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) value;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Retries the matter id lookup on deadlock.
     */
    private static final Object getMatterId_aroundBody141$advice(SharedMatterDAO dao, String matterGuid,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterId_aroundBody140(dao, matterGuid, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Retries the call up to three times when it loses a deadlock
    private static final Object getRelatedMatterCount_aroundBody155$advice(SharedMatterDAO dao, Long rootMatterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. Attempts 1 and 2 that lose a deadlock are retried, and attempt 3
        // rethrows. A call that deadlocks every time fails after three runs and 750 ms of sleep (3
        // x 250 ms), because the sleep also comes before the final rethrow.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The count comes back as an int and is boxed, because this wrapper returns Object
                // like the others.
                Object result = Conversions.intObject(getRelatedMatterCount_aroundBody154(dao, rootMatterId,
                        joinPoint));
                // Success is logged only when an earlier attempt failed, so a first-try success
                // logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is retried. Any other exception leaves the
                // loop at once on its first occurrence.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The check comes after the sleep, so each failure pauses 250 ms, including the
                // last one before the exception is rethrown.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the matter's client_case_id, or null when no matter row matches. A null column value
     * also comes back as null, so callers cannot tell the two apart.
     */
    private static final String getClientCaseId_aroundBody156(SharedMatterDAO dao, Long matterId, JoinPoint point) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
            RowMapper mapper = (rs, rowNum) -> {
                // Each mapped row gets its own join point and is mapped through the
                // DeadLockRetryHandler instance, not by calling the mapper body directly.
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_250, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$52_aroundBody319$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            String sql = "SELECT client_case_id FROM dbo.matter WHERE matter_id = :matterId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_142, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                // initializeSqlInfo must run before the query so that logAfter has something to
                // pair with. logAfter sits in finally so it also runs when the query throws,
                // including on each deadlocked attempt.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            dao.log.info("No matter found for Matter ID : {}", matterId);
            return null;
        }
    }

    /**
     * Same three-attempt deadlock retry as above, wrapped around the client case id lookup. The
     * whole body is re-run, so the parameters and mapper are rebuilt on each attempt.
     */
    private static final Object getClientCaseId_aroundBody157$advice(SharedMatterDAO dao, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientCaseId_aroundBody156(dao, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the matter's currency_id as a String, or null when no matter row matches.
     */
    private static final String getMatterCurrencyId_aroundBody158(SharedMatterDAO dao, Long matterId,
            JoinPoint point) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_251, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$53_aroundBody321$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            String sql = "SELECT currency_id FROM dbo.matter WHERE matter_id = :matterId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_144, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            dao.log.info("No matter found for Matter ID : {}", matterId);
            return null;
        }
    }

    private static final Object getMatterCurrencyId_aroundBody159$advice(SharedMatterDAO dao, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterCurrencyId_aroundBody158(dao, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs b_matter_relationship_upd to link the child matter under the parent for the current
     * client. Returns Optional.empty() when the procedure returns no row.
     */
    private static final Optional addRelatedMatter_aroundBody160(SharedMatterDAO dao, Long parentMatterId,
            Long childMatterId, SecurityContext securityContext, JoinPoint point) {
        try {
            // clientId is read from the security context on every attempt, so a retry uses the
            // client that is current at that moment.
            MapSqlParameterSource params = new MapSqlParameterSource("parentMatterId", parentMatterId)
                    .addValue("childMatterId", childMatterId)
                    .addValue("clientId", securityContext.getCurrentClientId());
            RowMapper mapper = (rs, rowNum) -> dao._lambda$54(rs, rowNum);
            String sql = "b_matter_relationship_upd :parentMatterId, :childMatterId, :clientId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_146, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            // The mapper's row value is cast straight to Optional, so the mapper must produce an
            // Optional.
            return (Optional) result;
        } catch (EmptyResultDataAccessException e) {
            return Optional.empty();
        }
    }

    /**
     * A deadlocked attempt re-runs the whole procedure call, up to three times in total.
     */
    private static final Object addRelatedMatter_aroundBody161$advice(SharedMatterDAO dao, Long parentMatterId,
            Long childMatterId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = addRelatedMatter_aroundBody160(dao, parentMatterId, childMatterId, securityContext,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the parent of the given child matter, or null when it has none. A matter that
     * belongs to another client also yields null.
     */
    private static final Long getParentMatterId_aroundBody162(SharedMatterDAO dao, Long childMatterId,
            SecurityContext securityContext, JoinPoint point) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("childMatterId", childMatterId)
                    .addValue("clientId", securityContext.getCurrentClientId());
            RowMapper mapper = (rs, rowNum) -> dao._lambda$55(rs, rowNum);
            // The client filter applies to the child matter row, so only children owned by the
            // current client are resolved. A child with several relationship rows makes
            // queryForObject throw.
            String sql = "SELECT mr.parent_matter_id FROM dbo.matter_relationship AS mr JOIN dbo.matter AS m ON mr.child_matter_id = m.matter_id WHERE mr.child_matter_id = :childMatterId AND m.client_id = :clientId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_148, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            // Only "no row" maps to null. Other data access failures propagate.
            return null;
        }
    }

    private static final Object getParentMatterId_aroundBody163$advice(SharedMatterDAO dao, Long childMatterId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getParentMatterId_aroundBody162(dao, childMatterId, securityContext, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the children of a parent matter, filtered by the current client's ownership of the
     * parent.
     */
    private static final List getChildMatterIds_aroundBody164(SharedMatterDAO dao, Long parentMatterId,
            SecurityContext securityContext, JoinPoint point) {
        MapSqlParameterSource params = new MapSqlParameterSource("parentMatterId", parentMatterId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$56(rs, rowNum);
        String sql = "SELECT mr.child_matter_id FROM dbo.matter_relationship AS mr JOIN dbo.matter AS m ON mr.parent_matter_id = m.matter_id WHERE mr.parent_matter_id = :parentMatterId AND m.client_id = :clientId";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_150, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // query returns an empty list when nothing matches, so no empty-result catch is needed
            // here, unlike the single-row lookups.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object getChildMatterIds_aroundBody165$advice(SharedMatterDAO dao, Long parentMatterId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getChildMatterIds_aroundBody164(dao, parentMatterId, securityContext, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Unlike the other relationship lookups, this takes clientId as an argument instead of reading
     * it from the security context. The caller decides which client the list is scoped to.
     */
    private static final List getRelatedMatterIds_aroundBody166(SharedMatterDAO dao, Long rootMatterId,
            Long clientId, JoinPoint point) {
        // Parameter names must match the :rootMatterId and :clientId placeholders in the procedure
        // call.
        MapSqlParameterSource params = new MapSqlParameterSource("rootMatterId", rootMatterId)
                .addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$57(rs, rowNum);
        String sql = "b_related_matter_id_list :rootMatterId, :clientId";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_152, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object getRelatedMatterIds_aroundBody167$advice(SharedMatterDAO dao, Long rootMatterId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRelatedMatterIds_aroundBody166(dao, rootMatterId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Resolves the root of the related-matter group that contains the given matter, scoped to the
     * current client. Returns null when the procedure returns no row.
     */
    private static final Long getRelatedRootMatterId_aroundBody168(SharedMatterDAO dao, Long matterId,
            SecurityContext securityContext, JoinPoint point) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                    .addValue("clientId", securityContext.getCurrentClientId());
            RowMapper mapper = (rs, rowNum) -> dao._lambda$58(rs, rowNum);
            // Positional procedure call. The order of :matterId and :clientId must match the
            // procedure's parameter order, because the names only bind the values.
            String sql = "b_related_matter_root_id_get :matterId, :clientId";
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_154, dao, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Runs the call, retrying after a 250 ms pause when it loses a deadlock; gives up after the third attempt.
    private static final Object getRelatedRootMatterId_aroundBody169$advice(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body, so a fresh query and a fresh SQL log entry
                // are made every time.
                Object result = getRelatedRootMatterId_aroundBody168(ajc$this, matterId, securityContext, joinPoint);
                // This is logged only when an earlier attempt lost a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every lost deadlock is logged at error level, including ones a later attempt
                // recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so even the final failure sleeps
                // before rethrowing. Three failed attempts therefore add about 750 ms (3 × 250 ms)
                // of waiting before the exception reaches the caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the b_matter_relationship_del procedure for one child matter and returns its single
     * mapped row. queryForObject needs exactly one row, so a result of several rows throws
     * instead.
     */
    private static final Optional removeMatterRelationship_aroundBody170(SharedMatterDAO ajc$this, Long childMatterId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("childMatterId", childMatterId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$59(rs, rowNum);
            String sql = "b_matter_relationship_del :childMatterId";
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_156, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                // This runs in finally so the log entry is closed even when the query throws. A
                // deadlock on one attempt is still logged before the retry.
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Optional) result;
        } catch (EmptyResultDataAccessException emptyResultDataAccessException) {
            return Optional.empty();
        }
    }

    /**
     * Same retry policy as above. Each retry calls the procedure again with the same child id.
     */
    private static final Object removeMatterRelationship_aroundBody171$advice(SharedMatterDAO ajc$this,
            Long childMatterId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = removeMatterRelationship_aroundBody170(ajc$this, childMatterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * True when the client has at least one budget in one of the three listed statuses whose
     * criteria name this root matter.
     */
    private static final boolean isRootMatterWithRelatedMatterBudget_aroundBody172(SharedMatterDAO ajc$this,
            Long rootMatterId, Long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("rootMatterId", rootMatterId)
                    .addValue("clientId", clientId);
            // Row mapping is also passed through the deadlock retry handler's advice.
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_258, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$60_aroundBody335$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            // TOP 1 with a constant column means at most one row. This keeps queryForObject from
            // failing when several budgets match.
            String sql = "SELECT TOP 1 1 AS [is_budget_exist] "
                    + "FROM dbo.budget AS b "
                    + "JOIN dbo.budget_criteria AS bc ON b.budget_id = bc.budget_id "
                    + "WHERE b.status_id IN ('BUDACT', 'BUDPCL', 'BUDCLS') "
                    + "AND bc.root_matter_id = :rootMatterId "
                    + "AND b.client_id = :clientId";
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_158, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Boolean) result;
        } catch (EmptyResultDataAccessException ex) {
            return false;
        }
    }

    /**
     * Same retry policy. The primitive result is boxed so one Object return path serves every
     * wrapped method.
     */
    private static final Object isRootMatterWithRelatedMatterBudget_aroundBody173$advice(SharedMatterDAO ajc$this,
            Long rootMatterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(isRootMatterWithRelatedMatterBudget_aroundBody172(ajc$this,
                        rootMatterId, clientId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * List form of the check above. The ids are turned into a table by createIdList and joined on
     * object_id, so one matching id is enough for true.
     */
    private static final boolean isRootMatterWithRelatedMatterBudget_aroundBody174(SharedMatterDAO ajc$this,
            List matterIds, Long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("matterIds", ajc$this.createIdList(matterIds))
                    .addValue("clientId", clientId);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_259, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$61_aroundBody337$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            // Unlike the single-id form, the root matter filter here comes from the join, not from
            // the WHERE clause.
            String sql = "SELECT TOP 1 1 AS [is_budget_exist] "
                    + "FROM dbo.budget AS b "
                    + "JOIN dbo.budget_criteria AS bc ON b.budget_id = bc.budget_id "
                    + "JOIN :matterIds AS mi ON mi.object_id = bc.root_matter_id "
                    + "WHERE b.status_id IN ('BUDACT', 'BUDPCL', 'BUDCLS') "
                    + "AND b.client_id = :clientId";
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_160, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Boolean) result;
        } catch (EmptyResultDataAccessException ex) {
            return false;
        }
    }

    /**
     * Same retry policy for the list form. The same id list is reused on each attempt.
     */
    private static final Object isRootMatterWithRelatedMatterBudget_aroundBody175$advice(SharedMatterDAO ajc$this,
            List matterIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(isRootMatterWithRelatedMatterBudget_aroundBody174(ajc$this,
                        matterIds, clientId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the title only if the matter belongs to the given client. A matter of another client
     * looks the same as a missing one.
     */
    private static final String getMatterName_aroundBody176(SharedMatterDAO ajc$this, Long matterId, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Both ids are bound with an explicit NUMERIC type, so a null id still binds with a known
        // SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId, Types.NUMERIC)
                .addValue("clientId", clientId, Types.NUMERIC);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_260, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$62_aroundBody339$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "SELECT matter_title FROM matter WHERE matter_id = :matterId AND client_id = :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_162, ajc$this, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // There is no empty-result catch here. A missing matter throws
            // EmptyResultDataAccessException, which the retry loop does not retry.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (String) result;
    }

    /**
     * Same retry policy. Only deadlocks are retried, never a missing matter.
     */
    private static final Object getMatterName_aroundBody177$advice(SharedMatterDAO ajc$this, Long matterId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterName_aroundBody176(ajc$this, matterId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists direct children only: rows whose parent is the root itself. Deeper descendants are
     * excluded. The client check applies to the root matter's row.
     */
    private static final List getAllImmediateChildsOfRootMatter_aroundBody178(SharedMatterDAO ajc$this,
            Long rootMatterId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("rootMatterId", rootMatterId)
                .addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$63(rs, rowNum);
        String sql = "SELECT child_matter_id " +
                "FROM dbo.matter_relationship AS mr " +
                "JOIN matter AS m ON m.matter_id = mr.root_matter_id " +
                "WHERE mr.parent_matter_id = mr.root_matter_id " +
                "AND root_matter_id = :rootMatterId " +
                "AND m.client_id = :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_164, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // query returns an empty list rather than throwing when the root has no children.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Same retry policy. The child list is built afresh on each attempt.
     */
    private static final Object getAllImmediateChildsOfRootMatter_aroundBody179$advice(SharedMatterDAO ajc$this,
            Long rootMatterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAllImmediateChildsOfRootMatter_aroundBody178(ajc$this, rootMatterId, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Asks b_next_bus_date_get for the business date numberOfDays away from eventDate. The
     * parameters are positional, so their order must match the procedure.
     */
    private static final Date getNextBusinessDate_aroundBody180(SharedMatterDAO ajc$this, Integer numberOfDays,
            Date eventDate, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("numberOfDays", numberOfDays)
                .addValue("daysOfWeek", null)
                .addValue("eventDate", eventDate);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_262, null, null, rs, Conversions.intObject(rowNum));
            // The row comes back as java.sql.Date, which is a java.util.Date subclass, so the cast
            // on return holds.
            return (java.sql.Date) _lambda$64_aroundBody343$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_next_bus_date_get :numberOfDays, :daysOfWeek, :eventDate";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_166, ajc$this, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // A call that yields no row throws EmptyResultDataAccessException; it is not mapped to
            // null.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Date) result;
    }

    /**
     * Same retry policy. The procedure is called again with the same arguments on each attempt.
     */
    private static final Object getNextBusinessDate_aroundBody181$advice(SharedMatterDAO ajc$this, Integer numberOfDays,
            Date eventDate, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getNextBusinessDate_aroundBody180(ajc$this, numberOfDays, eventDate, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Checks whether an approved invoice exists for the matter and client
    private static final boolean matterHasApprovedInvoices_aroundBody182(SharedMatterDAO ajc$this, Long matterId,
            Long clientId, JoinPoint point) {
        try {
            Boolean expected = Boolean.TRUE;
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId);

            final RowMapper rowMapper = (rs, rowNum) -> {
                // The mapping of each row also runs through its own join point and the deadlock
                // retry advice, separately from the retry around the whole query.
                JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_263, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$65_aroundBody345$advice(rs, rowNum, mapperJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
            };
            // The CASE EXISTS form always yields exactly one row holding 1 or 0, whether or not
            // any bill matches. The count of matching bills does not matter, only whether there is
            // one.
            final String sql = "SELECT CASE WHEN EXISTS (SELECT 1 FROM dbo.legal_bill lb WHERE lb.matter_id = :matterId" +
                    " AND lb.client_id = :clientId AND lb.has_active_approval = 1)" +
                    " THEN 1 ELSE 0 END AS [has_approved_invoice]";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_168, ajc$this, template,
                    new Object[] { sql, params, rowMapper });
            Object result;
            try {
                // initializeSqlInfo and logAfter bracket every execution. Because logAfter sits in
                // finally, each attempt closes its SQL log entry, including one that fails with a
                // deadlock.
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            // TRUE.equals is null-safe, so a null or FALSE mapped value both give false.
            return expected.equals(result);
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            return false;
        }
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object matterHasApprovedInvoices_aroundBody183$advice(SharedMatterDAO ajc$this, Long matterId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed so the retry loop can hand it back as Object.
                Object result = Conversions.booleanObject(matterHasApprovedInvoices_aroundBody182(ajc$this, matterId,
                        clientId, joinPoint));
                // "Retry was successful" is logged only when an earlier attempt lost a deadlock. A
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Three attempts in all. The 250 ms sleep comes before this check, so the third
                // lost deadlock also waits before it is rethrown. Any other exception is not
                // caught here and leaves on the first attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads the status of one fee offer on a matter. The status is matched by ofs_group_id, not by
     * a fee offer row id.
     */
    private static final OfferedFeeStatus getOfferedFeeStatus_aroundBody184(SharedMatterDAO ajc$this, Long matterId,
            Long feeOfferId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("feeOfferId", feeOfferId);

            final RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_264, null, null, rs, Conversions.intObject(rowNum));
                return (OfferedFeeStatus) _lambda$66_aroundBody347$advice(rs, rowNum, mapperJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
            };
            final String sql = "SELECT status_id FROM dbo.matter_fee_offer WHERE matter_id = :matterId AND ofs_group_id = :feeOfferId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_170, ajc$this, template,
                    new Object[] { sql, params, rowMapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (OfferedFeeStatus) result;
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            // A missing offer row gives null rather than an exception, so callers must handle
            // null. More than one matching row is a different exception and is not caught here.
            return null;
        }
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object getOfferedFeeStatus_aroundBody185$advice(SharedMatterDAO ajc$this, Long matterId,
            Long feeOfferId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOfferedFeeStatus_aroundBody184(ajc$this, matterId, feeOfferId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The same bound applies here: attempts one and two sleep 250 ms and loop again,
                // and the third deadlock is rethrown after its sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the effective-date stored procedure for a matter, law firm office and fee offer. It
     * returns the single row as a FeeAndRateListDetailsDTO.
     */
    private static final FeeAndRateListDetailsDTO getMCRFlagAndEffectiveDate_aroundBody186(SharedMatterDAO ajc$this,
            Long matterId, Long lawFirmOfficeId, Long feeOfferId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("feeOfferId", feeOfferId);

        final RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_265, null, null, rs, Conversions.intObject(rowNum));
            return (FeeAndRateListDetailsDTO) _lambda$67_aroundBody349$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        // This stored procedure call has no empty-result handling. A call that returns no row
        // throws EmptyResultDataAccessException to the caller, and the deadlock retry loop does
        // not catch it either.
        final String sql = "b_mcr_effective_date_get :matterId, :lawFirmOfficeId, :feeOfferId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_172, ajc$this, template,
                new Object[] { sql, params, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (FeeAndRateListDetailsDTO) result;
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object getMCRFlagAndEffectiveDate_aroundBody187$advice(SharedMatterDAO ajc$this, Long matterId,
            Long lawFirmOfficeId, Long feeOfferId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMCRFlagAndEffectiveDate_aroundBody186(ajc$this, matterId, lawFirmOfficeId,
                        feeOfferId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the pending-MCR stored procedure for a matter and law firm office, and returns its
     * single Boolean row.
     */
    private static final boolean hasPendingMCR_aroundBody188(SharedMatterDAO ajc$this, Long matterId,
            Long lawFirmOfficeId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("lawFirmOfficeId", lawFirmOfficeId);

        final RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_266, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$68_aroundBody351$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        // As with the fee-and-rate call, an empty result propagates to the caller unhandled. The
        // mapped Boolean is unboxed into the boolean return value.
        final String sql = "b_matter_has_pending_mcr_get :matterId, :lawFirmOfficeId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_174, ajc$this, template,
                new Object[] { sql, params, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) result;
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object hasPendingMCR_aroundBody189$advice(SharedMatterDAO ajc$this, Long matterId,
            Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed so the retry loop can return it as Object.
                Object result = Conversions.booleanObject(hasPendingMCR_aroundBody188(ajc$this, matterId,
                        lawFirmOfficeId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads the external fee and expense amounts recorded on the matter itself for the current
     * client.
     */
    private static final BaseMatterDTO getMatterHistoricalSpend_aroundBody190(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext context, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            // The client id comes from the security context, not from the caller. A matter
            // belonging to another client matches no row and falls into the empty-result branch.
            final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                    .addValue("clientId", context.getCurrentClientId());

            final RowMapper rowMapper = (rs, rowNum) -> {
                // matterId is passed to the mapper along with the row, so the mapper's join point
                // carries three arguments instead of two.
                JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_267, null, null,
                        new Object[] { matterId, rs, Conversions.intObject(rowNum) });
                return (BaseMatterDTO) _lambda$69_aroundBody353$advice(matterId, rs, rowNum, mapperJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
            };
            final String sql = "SELECT external_fee_amt, external_exp_amt FROM dbo.matter"
                    + " WHERE matter_id = :matterId AND client_id = :clientId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_176, ajc$this, template,
                    new Object[] { sql, params, rowMapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (BaseMatterDTO) result;
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            // No matching matter gives a new, empty BaseMatterDTO rather than null.
            return new BaseMatterDTO();
        }
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object getMatterHistoricalSpend_aroundBody191$advice(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext context, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterHistoricalSpend_aroundBody190(ajc$this, matterId, context, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads the external fee and expense amounts per vendor row of the matter for the current
     * client.
     */
    private static final List getAllLawFirmsHistoricalSpend_aroundBody192(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext context, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                    .addValue("clientId", context.getCurrentClientId());

            final RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_268, null, null,
                        new Object[] { matterId, rs, Conversions.intObject(rowNum) });
                return (BaseMatterDTO) _lambda$70_aroundBody355$advice(matterId, rs, rowNum, mapperJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
            };
            final String sql = "SELECT external_fee_amt, external_exp_amt FROM dbo.matter_fs_vendor"
                    + " WHERE matter_id = :matterId AND client_id = :clientId AND status_id <> 'VNDDEL'";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_178, ajc$this, template,
                    new Object[] { sql, params, rowMapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                // One DTO is returned per row that passes the filter. The result is a list, not a
                // single object, so several rows do not raise a result-size error here.
                return template.query(sql, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            return new ArrayList<>();
        }
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object getAllLawFirmsHistoricalSpend_aroundBody193$advice(SharedMatterDAO ajc$this,
            Long matterId, SecurityContext context, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAllLawFirmsHistoricalSpend_aroundBody192(ajc$this, matterId, context, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Retries the call after a deadlock, giving up after the third attempt.
    private static final Object getMatterDates_aroundBody207$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter is incremented before each try, so the first attempt is 1. "Retry was
        // successful" is logged only when an earlier attempt deadlocked.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterDates_aroundBody206(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause comes before the limit check, so the third deadlock still waits
                // before being rethrown. The worst case is three attempts and 3 × 250 = 750 ms of
                // sleeping.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows the exception from the last attempt itself, so callers see the third
                // deadlock and not a wrapper.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the dates of one matter as seen by the given user. user must be non-null, because its
     * entity id is bound as :userId.
     */
    private static final MatterDatesDTO getMatterDatesForLawFirmUser_aroundBody208(SharedMatterDAO ajc$this,
            Long matterId, SecurityContext user, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId)
                .addValue("userId", Long.valueOf(user.getEntityId()));
        // Every row is mapped inside the same retry advice. A repeated attempt reads the same
        // current row again, because mapping never moves the cursor.
        RowMapper mapper = (rs, rowNum) -> {
            // The join point carries the row's ResultSet and the boxed row number as its
            // arguments.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_276, null, null, rs, Conversions.intObject(rowNum));
            return (MatterDatesDTO) _lambda$78_aroundBody371$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // The named placeholders must match the keys put into source, or binding fails.
        String sql = "b_mtdateslf_get :matterId, :userId";
        // The arguments are kept in the order queryForObject receives them, so the join point
        // describes the call exactly as made.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_194, ajc$this, jdbcTemplate, args);
        Object result;
        try {
            // The SQL info is set up before the query and closed in finally, so a query that
            // throws is still logged.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (MatterDatesDTO) result;
    }

    /**
     * Same retry policy around the whole law-firm date query. A deadlock repeats the query,
     * including a fresh SqlLogger setup and teardown.
     */
    private static final Object getMatterDatesForLawFirmUser_aroundBody209$advice(SharedMatterDAO ajc$this,
            Long matterId, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterDatesForLawFirmUser_aroundBody208(ajc$this, matterId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads a Long column through getLong. Any Throwable is passed to rethrow$ and the result is
     * thrown, so no checked exception has to be declared.
     */
    private static final Long access$0_aroundBody210(SharedMatterDAO dao, ResultSet resultSet, String columnName,
            JoinPoint point) {
        try {
            return dao.getLong(resultSet, columnName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around a single Long column read. The read is repeated on the same row.
     */
    private static final Object access$0_aroundBody211$advice(SharedMatterDAO dao, ResultSet resultSet,
            String columnName, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = access$0_aroundBody210(dao, resultSet, columnName, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads an Integer column through getInteger, with the same rethrow$ handling as the Long
     * read.
     */
    private static final Integer access$1_aroundBody212(SharedMatterDAO dao, ResultSet resultSet, String columnName,
            JoinPoint point) {
        try {
            return dao.getInteger(resultSet, columnName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around a single Integer column read.
     */
    private static final Object access$1_aroundBody213$advice(SharedMatterDAO dao, ResultSet resultSet,
            String columnName, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = access$1_aroundBody212(dao, resultSet, columnName, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one full matter row. Id columns go through getLong, text and amounts straight through
     * the ResultSet.
     */
    private static final MatterDTO _lambda$0_aroundBody214(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            final MatterDTO matterDTO = new MatterDTO();
            matterDTO.setId(ajc$this.getLong(rs, "matter_id"));
            matterDTO.setGuid(rs.getString("matter_guid"));
            matterDTO.setDescription(rs.getString("matter_desc"));
            matterDTO.setStatusId(rs.getString("status_id"));
            matterDTO.setStatusDescription(rs.getString("status_desc"));
            matterDTO.setStatusDate(rs.getTimestamp("status_dt"));
            matterDTO.setType(rs.getString("matter_type_full_path"));
            matterDTO.setClientName(rs.getString("client_name"));
            matterDTO.setClientId(ajc$this.getLong(rs, "client_id"));
            matterDTO.setContactOfficeId(ajc$this.getLong(rs, "contact_office"));
            matterDTO.setContactOfficeName(rs.getString("contact_office_name"));
            matterDTO.setMatterTitle(rs.getString("matter_title"));
            matterDTO.setClientCaseId(rs.getString("client_case_id"));
            matterDTO.setAssigningOfficeId(ajc$this.getLong(rs, "assign_off_id"));
            matterDTO.setAssigningOfficeName(rs.getString("assign_off_name"));
            matterDTO.setStateName(rs.getString("state_name"));
            matterDTO.setCountyName(rs.getString("county_name"));
            matterDTO.setMatterContactId(ajc$this.getLong(rs, "case_contact_id"));
            matterDTO.setInvoiceContactId(ajc$this.getLong(rs, "billing_off_id"));
            matterDTO.setContactOfficeStateCode(rs.getString("ct_state_code"));
            matterDTO.setCurrencyId(rs.getString("currency_id"));
            matterDTO.setHasContingency(ajc$this.getBooleanFromCharFlag(rs.getString("has_contingency")));
            matterDTO.setMatterValue(rs.getBigDecimal("matter_value"));
            matterDTO.setContactOfficeGUID(rs.getString("contact_office_guid"));
            matterDTO.setAssigningOfficeGUID(rs.getString("assign_off_guid"));
            matterDTO.setExternalExpenseAmount(rs.getBigDecimal("external_exp_amt"));
            matterDTO.setExternalFeeAmount(rs.getBigDecimal("external_fee_amt"));
            matterDTO.setFolderTemplateId(ajc$this.getLong(rs, "folder_template_id"));
            matterDTO.setFolderTemplateName(rs.getString("folder_template_name"));
            matterDTO.setCreatedDate(rs.getTimestamp("created_date"));
            // status_id must not be NULL here. equals is called on it, so a NULL raises
            // NullPointerException and fails the row.
            matterDTO.setActive(rs.getString("status_id").equals(MatterStatus.ACTIVE.getStatusId()));
            matterDTO.setAwardAmount(rs.getBigDecimal("award_amount"));
            matterDTO.setMatterTypeId(ajc$this.getLong(rs, "matter_type_id"));
            matterDTO.setStateCode(rs.getString("state_code"));
            // rs.getLong returns 0 for a NULL county_id, so a matter without a county gets county
            // id 0.
            matterDTO.setCountyId(rs.getLong("county_id"));
            matterDTO.setZipCode(rs.getString("zip_code"));
            matterDTO.setParentMatterNumber(rs.getString("parent_client_case_id"));
            matterDTO.setRequestTypeId(ajc$this.getLong(rs, "intake_request_type_id"));
            matterDTO.setRequestTypeName(rs.getString("intake_request_type_name"));
            matterDTO.setIntakeRequesterId(ajc$this.getLong(rs, "intake_requester_id"));
            matterDTO.setIntakeRequesterName(rs.getString("intake_requester_name"));
            matterDTO.setIntakeOwnerId(ajc$this.getLong(rs, "intake_owner_id"));
            matterDTO.setIntakeOwnerEntityType(EntityType.fromString(rs.getString("intake_owner_entity_type")));
            // Reads status_id a third time. All three reads must agree for statusId, active and
            // matterStatus to stay consistent.
            matterDTO.setMatterStatus(MatterStatus.fromStatusId(rs.getString("status_id")));
            // Null stays null. Otherwise surrounding blanks are removed, e.g. "  Owner A  "
            // becomes "Owner A".
            String intakeOwnerName = rs.getString("intake_owner_name") == null ? null : rs.getString("intake_owner_name").trim();
            matterDTO.setIntakeOwnerName(intakeOwnerName);
            return matterDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the full matter mapping. A retried attempt builds a new MatterDTO
     * from the same row.
     */
    private static final Object _lambda$0_aroundBody215$advice(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody214(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Optional.of rejects null. If getLong yields null, the row fails instead of producing an
     * empty Optional.
     */
    private static final Optional _lambda$1_aroundBody216(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return Optional.of(ajc$this.getLong(rs, "matter_event_id"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the Optional event id mapping.
     */
    private static final Object _lambda$1_aroundBody217$advice(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody216(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Same column as the previous mapper, but returned as-is. Whatever getLong yields for NULL
     * reaches the caller.
     */
    private static final Long _lambda$2_aroundBody218(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "matter_event_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the bare event id mapping.
     */
    private static final Object _lambda$2_aroundBody219$advice(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody218(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a slim matter row of five columns. All other MatterDTO fields keep their defaults. A
     * NULL matter_id reads as 0.
     */
    private static final MatterDTO _lambda$3_aroundBody220(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            final MatterDTO matterOut = new MatterDTO();
            matterOut.setId(rs.getLong("matter_id"));
            matterOut.setClientCaseId(rs.getString("client_case_id"));
            matterOut.setCurrencyId(rs.getString("currency_id"));
            matterOut.setStatusId(rs.getString("status_id"));
            matterOut.setGuid(rs.getString("matter_guid"));
            return matterOut;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the slim matter mapping.
     */
    private static final Object _lambda$3_aroundBody221$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody220(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * rs.getLong never yields null, so this boxed Long is never null. A NULL matter_id becomes 0.
     */
    private static final Long _lambda$4_aroundBody222(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the bare matter id mapping.
     */
    private static final Object _lambda$4_aroundBody223$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody222(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one office code row of a matter number format. A NULL entity_matter_format_id or
     * office_id reads as 0.
     */
    private static final EntityMatterNumberFormatOfficeCodeModel _lambda$5_aroundBody224(ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            final EntityMatterNumberFormatOfficeCodeModel entityMatterNumberFormatOfficeCodeModel = new EntityMatterNumberFormatOfficeCodeModel();
            entityMatterNumberFormatOfficeCodeModel.setEntityMatterFormatId(rs.getLong("entity_matter_format_id"));
            entityMatterNumberFormatOfficeCodeModel.setOfficeId(rs.getLong("office_id"));
            entityMatterNumberFormatOfficeCodeModel.setOfficeCode(rs.getString("office_code"));
            entityMatterNumberFormatOfficeCodeModel.setOfficeName(rs.getString("office_name"));
            return entityMatterNumberFormatOfficeCodeModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the mapper, retrying up to three attempts when the database reports a deadlock
    private static final Object _lambda$5_aroundBody225$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        do {
            numAttempts++;
            try {
                // Only DeadlockLoserDataAccessException is caught here; any other exception leaves
                // on the first attempt. Each attempt gets the same rs and rowNum, so the mapper
                // just reads the current row again.
                result = _lambda$5_aroundBody224(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // The 250 ms pause comes before the attempt check, so the third and last failure
                // also waits before rethrowing. The worst case is 3 attempts and 3 × 250 = 750 ms
                // of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        } while (true);
        // Logged only when a deadlock was followed by a success; a first-try success logs nothing.
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        // result is only reached after the break, so it always holds the mapper's return value and
        // never the initial null.
        return result;
    }

    /**
     * Maps one row to a format/matter-type pairing. rs.getLong turns a SQL NULL
     * entity_matter_format_id into 0.
     */
    private static final EntityMatterNumberFormatMatterTypeCodeModel _lambda$6_aroundBody226(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            EntityMatterNumberFormatMatterTypeCodeModel entityMatterNumberFormatMatterTypeCodeModel = new EntityMatterNumberFormatMatterTypeCodeModel();
            entityMatterNumberFormatMatterTypeCodeModel.setEntityMatterFormatId(rs.getLong("entity_matter_format_id"));
            entityMatterNumberFormatMatterTypeCodeModel.setMatterTypeCode(rs.getString("matter_type_code"));
            entityMatterNumberFormatMatterTypeCodeModel.setMatterTypeName(rs.getString("matter_type_name"));
            return entityMatterNumberFormatMatterTypeCodeModel;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the format/matter-type row mapper.
     */
    private static final Object _lambda$6_aroundBody227$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        do {
            numAttempts++;
            try {
                result = _lambda$6_aroundBody226(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        } while (true);
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Each row yields only its available_mt_number value, which may be null.
     */
    private static final String _lambda$7_aroundBody228(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            return rs.getString("available_mt_number");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the available_mt_number mapper.
     */
    private static final Object _lambda$7_aroundBody229$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$7_aroundBody228(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one number format type row. A NULL matter_number_format_id or sort_seq reads as 0, so a
     * missing sort_seq sorts as 0.
     */
    private static final MatterNumberFormatTypeModel _lambda$8_aroundBody230(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            MatterNumberFormatTypeModel mnfmt = new MatterNumberFormatTypeModel();
            mnfmt.setMatterNumberFormatId(rs.getLong("matter_number_format_id"));
            mnfmt.setMatterNumberFormatName(rs.getString("matter_number_format_name"));
            mnfmt.setOptionList(rs.getString("option_list"));
            mnfmt.setExampleDisplay(rs.getString("example_display"));
            mnfmt.setSortSeq(rs.getInt("sort_seq"));
            mnfmt.setDefaultInd(rs.getString("default_ind"));
            return mnfmt;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the number format type mapper.
     */
    private static final Object _lambda$8_aroundBody231$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$8_aroundBody230(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one row of a client's number format. A NULL next_number reads as 0, not null.
     */
    private static final MatterNumberFormatModel _lambda$9_aroundBody232(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        final MatterNumberFormatModel mnfmt;
        try {
            mnfmt = new MatterNumberFormatModel();
            mnfmt.setEntityMatterFormatId(rs.getLong("entity_matter_format_id"));
            mnfmt.setClientEntityId(rs.getLong("client_entity_id"));
            mnfmt.setMatterNumberFormatId(rs.getLong("matter_number_format_id"));
            mnfmt.setMatterNumberFormatName(rs.getString("matter_number_format_name"));
            mnfmt.setRandomInd(rs.getString("random_ind"));
            mnfmt.setDateFormat(rs.getString("date_format"));
            mnfmt.setTextValue(rs.getString("text_value"));
            mnfmt.setNextNumber(rs.getLong("next_number"));
            return mnfmt;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the client number format mapper.
     */
    private static final Object _lambda$9_aroundBody233$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$9_aroundBody232(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Reads the whole result set into a list of vendors. An empty result gives an empty list,
     * never null.
     */
    private static final List _lambda$10_aroundBody234(SharedMatterDAO dao, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            List vendorList = new ArrayList();
            VendorDTO vendor;
            while (rs.next()) {
                // Rows with the deleted status are skipped. A row with a NULL status_id is kept,
                // because equals(null) is false.
                if (!MatterStatus.VENDOR_STATUS_DELETED.getStatusId().equals(rs.getString("status_id"))) {
                    vendor = new VendorDTO();
                    vendor.setId(rs.getLong("entity_id"));
                    vendor.setStatusId(rs.getString("status_id"));
                    vendor.setStatusDescription(rs.getString("status_desc"));
                    vendor.setFeeStructureId(rs.getLong("fee_structure_id"));
                    vendor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
                    vendor.setAttorneyEntityId(rs.getLong("attorney_entity_id"));
                    vendor.setLeadCounsel(dao.getBooleanFromCharFlag(rs.getString("lead_counsel_ind")));
                    vendorList.add(vendor);
                }
            }
            return vendorList;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the vendor list extractor.
     */
    private static final Object _lambda$10_aroundBody235$advice(SharedMatterDAO dao, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // This extractor moves the cursor itself, and a retry reuses the same rs. A second
                // attempt continues from where the cursor stopped, not from the first row.
                result = _lambda$10_aroundBody234(dao, rs, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Builds one vendor from the result set, overwriting the same object for each row it reads.
     */
    private static final VendorDTO _lambda$11_aroundBody236(SharedMatterDAO dao, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            // With no rows, an empty VendorDTO comes back, not null. If every row is deleted, the
            // fields hold the last row read.
            VendorDTO vendor = new VendorDTO();
            while (rs.next()) {
                vendor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
                vendor.setMatterId(rs.getLong("matter_id"));
                vendor.setFeeStructureId(rs.getLong("fee_structure_id"));
                vendor.setId(rs.getLong("entity_id"));
                vendor.setName(rs.getString("entity_name"));
                vendor.setRoleType(rs.getString("role_type"));
                vendor.setRoleTypeDescription(rs.getString("role_type_desc"));
                vendor.setStatusId(rs.getString("status_id"));
                vendor.setStatusDescription(rs.getString("status_desc"));
                // getDate returns a java.sql.Date, so only the date part of status_dt is kept
                // here.
                vendor.setStatusDate(rs.getDate("status_dt"));
                vendor.setPoNumber(rs.getString("po_number"));
                vendor.setVendorCaseId(rs.getString("vendor_case_id"));
                vendor.setVendorPriority(VendorPriority.toVendorPriority(rs.getString("vendor_priority")));
                // The columns here that may be absent go through dao.getLong, while
                // matter_fs_vendor_id, matter_id, fee_structure_id and entity_id use rs.getLong,
                // which returns 0 for SQL NULL.
                vendor.setParentMatterFsVendorId(dao.getLong(rs, "parent_matter_fsv_id"));
                vendor.setMatterParticipantId(dao.getLong(rs, "attorney_participant_id"));
                vendor.setAttorneyEntityId(dao.getLong(rs, "attorney_entity_id"));
                vendor.setAttorneyEntityName(rs.getString("attorney_entity_name"));
                vendor.setWorkflowRelationshipId(dao.getLong(rs, "workflow_relationship_id"));
                vendor.setWorkflowName(rs.getString("workflow_relationship_name"));
                vendor.setRulesetId(dao.getLong(rs, "ruleset_relationship_id"));
                vendor.setRulesetName(rs.getString("ruleset_relationship_name"));
                vendor.setLeadCounsel(dao.getBooleanFromCharFlag(rs.getString("lead_counsel_ind")));
                vendor.setExternalFeeAmount(dao.getDouble(rs, "external_fee_amt"));
                vendor.setExternalExpenseAmount(dao.getDouble(rs, "external_exp_amt"));
                vendor.setZipCode(rs.getString("zipcode"));
                // Stop at the first row whose vendor is not deleted
                if (!MatterStatus.VENDOR_STATUS_DELETED.getStatusId().equals(rs.getString("status_id"))) {
                    break;
                }
            }
            return vendor;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the single vendor extractor. The cursor note above
     * applies here too.
     */
    private static final Object _lambda$11_aroundBody237$advice(SharedMatterDAO dao, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$11_aroundBody236(dao, rs, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one vendor row with only the fields listed below. Rows with the deleted status are not
     * filtered out here.
     */
    private static final VendorDTO _lambda$12_aroundBody238(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            VendorDTO vendor = new VendorDTO();
            vendor.setStatusId(rs.getString("status_id"));
            vendor.setLeadCounsel(dao.getBooleanFromCharFlag(rs.getString("lead_counsel_ind")));
            vendor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
            vendor.setId(rs.getLong("entity_id"));
            vendor.setParentMatterFsVendorId(dao.getLong(rs, "parent_matter_fsv_id"));
            vendor.setVendorPriority(VendorPriority.toVendorPriority(rs.getString("vendor_priority")));
            // StringUtils.trim removes surrounding whitespace and keeps a null vendor_case_id as
            // null.
            vendor.setVendorCaseId(StringUtils.trim(rs.getString("vendor_case_id")));
            vendor.setFeeStructureId(rs.getLong("fee_structure_id"));
            return vendor;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the vendor row mapper.
     */
    private static final Object _lambda$12_aroundBody239$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$12_aroundBody238(dao, rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one firm anchor row. parent_entity_id becomes the anchor id, and vendor_entity_id
     * becomes the vendor id.
     */
    private static final VendorDTO _lambda$13_aroundBody240(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            VendorDTO firmAnchor = new VendorDTO();
            firmAnchor.setFirmAnchorId(rs.getLong("parent_entity_id"));
            firmAnchor.setId(rs.getLong("vendor_entity_id"));
            firmAnchor.setName(rs.getString("vendor_entity_name"));
            firmAnchor.setLeadCounsel(dao.getBooleanFromCharFlag(rs.getString("lead_counsel_ind")));
            firmAnchor.setLawfirmViewable(dao.getBooleanFromCharFlag(rs.getString("lf_viewable")));
            firmAnchor.setFeeStructureId(rs.getLong("fee_structure_id"));
            firmAnchor.setFeeStructureDescription(rs.getString("fee_structure_desc"));
            firmAnchor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
            firmAnchor.setParentMatterFsVendorId(dao.getLong(rs, "parent_matter_fsv_id"));
            firmAnchor.setStatusId(rs.getString("status_id"));
            firmAnchor.setStatusDescription(rs.getString("status_desc"));
            firmAnchor.setVendorCaseId(StringUtils.trim(rs.getString("vendor_case_id")));
            firmAnchor.setVendorPriority(VendorPriority.toVendorPriority(rs.getString("vendor_priority")));
            firmAnchor.setWorkflowName(rs.getString("workflow_name"));
            // wf_relationship_id and ruleset_id use rs.getLong, so a NULL reads as 0. In the
            // single vendor extractor the matching columns go through dao.getLong.
            firmAnchor.setWorkflowRelationshipId(rs.getLong("wf_relationship_id"));
            firmAnchor.setRulesetId(rs.getLong("ruleset_id"));
            firmAnchor.setRulesetName(rs.getString("ruleset_name"));
            firmAnchor.setPoNumber(rs.getString("po_number"));
            // getTimestamp keeps the time of day for accepted_dt and status_dt.
            firmAnchor.setDateAccepted(rs.getTimestamp("accepted_dt"));
            firmAnchor.setStatusDate(rs.getTimestamp("status_dt"));
            firmAnchor.setVatGstInd(dao.getBooleanFromCharFlag(rs.getString("vat_gst_ind")));
            // tax_compute_type is read through the same char-flag conversion as the indicator
            // columns.
            firmAnchor.setTaxClientsForServices(dao.getBooleanFromCharFlag(rs.getString("tax_compute_type")));
            firmAnchor.setExternalFeeAmount(dao.getDouble(rs, "external_fee_amt"));
            firmAnchor.setExternalExpenseAmount(dao.getDouble(rs, "external_exp_amt"));
            // rs.getLong would read a NULL volume_discount_id as 0, so the lookup runs only when
            // the column holds a value. Otherwise the volume discount stays unset.
            if (rs.getObject("volume_discount_id") != null) {
                firmAnchor.setVolumeDiscount(dao.getVolumeDiscount(rs.getLong("volume_discount_id")));
            }
            return firmAnchor;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Runs the row mapper below and retries it when the database picks this call as a deadlock
     * victim. Every other exception passes straight through on the first attempt.
     */
    private static final Object _lambda$13_aroundBody241$advice(SharedMatterDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1, so the third failure is the last one: attempts 1 and 2 loop, and
        // attempt 3 rethrows.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody240(dao, rs, rowNum, joinPoint);
                // This is logged only when an earlier attempt hit a deadlock, so a first-try
                // success stays silent.
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause happens before the limit check, so a call that fails all three
                // times waits 3 × 250 = 750 ms before the exception reaches the caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                // This throws the exception from the last attempt only. The earlier ones are only
                // logged above.
                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * Returns only the entity_name column of the current row. A SQL NULL gives null.
     */
    private static final String _lambda$14_aroundBody242(ResultSet rs, int i, JoinPoint point) {
        try {
            return rs.getString("entity_name");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$14_aroundBody243$advice(ResultSet rs, int i, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody242(rs, i, joinPoint);
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * Builds a vendor carrying just the given id and the row's status.
     */
    private static final Optional _lambda$15_aroundBody244(Long vendorId, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            VendorDTO vendor = new VendorDTO();
            // The id comes from the caller's argument, not from the row. Only status_id is read
            // from the result set.
            vendor.setId(vendorId);
            vendor.setStatusId(rs.getString("status_id"));
            // Optional.of is never empty here, so callers see an empty result only when no row is
            // mapped.
            return Optional.of(vendor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$15_aroundBody245$advice(Long vendorId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody244(vendorId, rs, rowNum, joinPoint);
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * Maps one staffing row. It takes the DAO instance because getLong is an instance method
     * inherited from BaseDAO.
     */
    private static final StaffingListDTO _lambda$16_aroundBody246(SharedMatterDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            StaffingListDTO staffingListModel = new StaffingListDTO();
            // userId uses getLong directly, so a NULL becomes 0. contactOfficeId below goes
            // through the DAO helper instead.
            staffingListModel.setUserId(rs.getLong("userId"));
            staffingListModel.setUserName(rs.getString("userName"));
            staffingListModel.setContactOfficeId(dao.getLong(rs, "contactOfficeId"));
            staffingListModel.setContactName(rs.getString("contactName"));
            staffingListModel.setTitle(rs.getString("title"));
            staffingListModel.setStatusId(rs.getString("statusId"));
            staffingListModel.setStatusDescription(rs.getString("statusDesc"));
            staffingListModel.setClientStatusDescription(rs.getString("clientStatusDesc"));
            staffingListModel.setTimekeeperLevelId(rs.getString("timekeeper_level_id"));
            staffingListModel.setTimekeeperLevelDescription(rs.getString("timekeeper_level_desc"));
            return staffingListModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$16_aroundBody247$advice(SharedMatterDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody246(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    private static final VolumeDiscountDTO _lambda$17_aroundBody248(Long volDiscountId, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            VolumeDiscountDTO volDiscount = new VolumeDiscountDTO();
            // The id is the caller's argument. The row supplies only the name, status and status
            // date.
            volDiscount.setId(volDiscountId);
            volDiscount.setName(rs.getString("discount_name"));
            volDiscount.setStatusId(rs.getString("status_id"));
            // getTimestamp returns null for a SQL NULL, so statusDate may be null.
            volDiscount.setStatusDate(rs.getTimestamp("status_dt"));
            return volDiscount;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$17_aroundBody249$advice(Long volDiscountId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$17_aroundBody248(volDiscountId, rs, rowNum, joinPoint);
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * Maps one discount period row.
     */
    private static final VolumeDiscountPeriodDTO _lambda$18_aroundBody250(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            VolumeDiscountPeriodDTO discountPeriod = new VolumeDiscountPeriodDTO();
            // The period's id is read from volume_discount_id, so it matches the owning discount's
            // id rather than a separate period key.
            discountPeriod.setId(rs.getLong("volume_discount_id"));
            discountPeriod.setStatusId(rs.getString("status_id"));
            // Either date may be null when the column is NULL. No check here keeps start before
            // end.
            discountPeriod.setStartDate(rs.getTimestamp("start_dt"));
            discountPeriod.setEndDate(rs.getTimestamp("end_dt"));
            return discountPeriod;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$18_aroundBody251$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$18_aroundBody250(rs, rowNum, joinPoint);
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * Collects entity_id values into the caller's set. It returns nothing, so the set is the only
     * output.
     */
    private static final void _lambda$19_aroundBody252(Set validEntityIds, ResultSet rs, JoinPoint point) {
        try {
            // getLong returns 0 for a SQL NULL, so a NULL entity_id lands in the set as 0.
            validEntityIds.add(rs.getLong("entity_id"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The retry wraps a mapper that adds to the caller's set instead of returning a value. A retry
     * after a partial run re-adds the same id, and the set ignores the duplicate, so repeating is
     * harmless.
     */
    private static final Object _lambda$19_aroundBody253$advice(Set validEntityIds, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$19_aroundBody252(validEntityIds, rs, joinPoint);
                // The wrapped mapper returns nothing, so a successful attempt always yields null
                // here.
                Object result = null;
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * Collects child_entity_id values into the caller's set, the same way as the entity_id
     * collector above.
     */
    private static final void _lambda$20_aroundBody254(Set validChildEntityIds, ResultSet rs, JoinPoint point) {
        try {
            // getLong returns 0 for a SQL NULL, so a NULL child_entity_id lands in the set as 0.
            validChildEntityIds.add(rs.getLong("child_entity_id"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$20_aroundBody255$advice(Set validChildEntityIds, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$20_aroundBody254(validChildEntityIds, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * Maps one row to an entity holding only its id and name. A NULL entity_id becomes 0.
     */
    private static final EntityDTO _lambda$21_aroundBody256(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(rs.getLong("entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            return entityModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$21_aroundBody257$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$21_aroundBody256(rs, rowNum, joinPoint);
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * Reads entity_id through the DAO helper, not ResultSet.getLong directly.
     */
    private static final Long _lambda$22_aroundBody258(SharedMatterDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "entity_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$22_aroundBody259$advice(SharedMatterDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$22_aroundBody258(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * Maps a full matter row. The law-firm matter id comes from vendor_case_id, the law office id
     * from vendor_id, and the participant status from vendor_status_id.
     */
    private static final MatterDTO _lambda$23_aroundBody260(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            MatterDTO matter = new MatterDTO();
            // The numeric ids below use getLong, so any NULL id column (matter, vendor, client,
            // contact office, fee structure) becomes 0, not null.
            matter.setId(rs.getLong("matter_id"));
            matter.setClientCustomerId(rs.getString("lf_customer_id"));
            matter.setClientCaseId(rs.getString("client_case_id"));
            matter.setLawFirmMatterId(rs.getString("vendor_case_id"));
            matter.setLawOfficeId(rs.getLong("vendor_id"));
            matter.setMatterTitle(rs.getString("matter_title"));
            // Both status fields are converted from their string ids at mapping time. Any
            // exception from that conversion is rethrown like a column error, not retried.
            matter.setMatterStatus(MatterStatus.fromStatusId(rs.getString("matter_status_id")));
            matter.setClientId(rs.getLong("client_id"));
            matter.setClientName(rs.getString("client_name"));
            matter.setContactOfficeId(rs.getLong("contact_office_id"));
            matter.setFeeStructureId(rs.getLong("fee_structure_id"));
            matter.setMatterParticipantStatus(MatterParticipantStatus.fromStatusId(rs.getString("vendor_status_id")));
            return matter;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$23_aroundBody261$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$23_aroundBody260(rs, rowNum, joinPoint);
                if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                return result;

            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

                if (numAttempts > 2) throw deadLockException;
            }
        }
    }

    /**
     * This lighter mapper fills only the id and title. Every other MatterDTO field keeps its
     * default.
     */
    private static final MatterDTO _lambda$24_aroundBody262(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            MatterDTO matter = new MatterDTO();
            matter.setId(rs.getLong("matter_id"));
            matter.setMatterTitle(rs.getString("matter_title"));
            return matter;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping on deadlock, giving up after the third attempt
    private static final Object _lambda$24_aroundBody263$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        // This counts calls, and the first call is attempt 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt re-reads the current row of rs. The mapper never moves the cursor,
                // so every attempt sees the same row.
                Object result = _lambda$24_aroundBody262(rs, rowNum, aroundCallSite);
                // Success is logged only when an earlier attempt deadlocked.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms sleep comes before the attempt check, so the third failure also waits
                // before it is rethrown. Three failures therefore sleep 3 × 250 = 750 ms in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    // The original exception is rethrown after the third failure. Any other
                    // exception type escapes on the first attempt, with no retry and no sleep.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps the identifying columns of a matter row, using the dao's getLong for each id column.
     */
    private static final Optional _lambda$25_aroundBody264(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            MatterDTO matter = new MatterDTO();
            matter.setId(dao.getLong(rs, "matter_id"));
            matter.setGuid(rs.getString("matter_guid"));
            matter.setContactOfficeId(dao.getLong(rs, "contact_office_id"));
            matter.setMatterTypeId(dao.getLong(rs, "matter_type_id"));
            // Every row yields a present Optional, so absence can only come from a query with no
            // rows.
            return Optional.of(matter);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the matter identity mapper.
     */
    private static final Object _lambda$25_aroundBody265$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$25_aroundBody264(dao, rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one document row with its owner, lock, size and status details.
     */
    private static final DocumentDTO _lambda$26_aroundBody266(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            DocumentDTO matterDocument = new DocumentDTO();
            matterDocument.setMatterId(dao.getLong(rs, "matter_id"));
            matterDocument.setId(dao.getLong(rs, "doc_id"));
            matterDocument.setBaseDocId(dao.getLong(rs, "base_doc_id"));
            matterDocument.setName(rs.getString("doc_name"));
            matterDocument.setDescription(rs.getString("doc_desc"));
            matterDocument.setCategoryDescription(rs.getString("category_desc"));
            matterDocument.setCategoryName(rs.getString("category_name"));
            matterDocument.setOwnerName(rs.getString("owner_name"));
            matterDocument.setOwnerId(dao.getLong(rs, "owner_id"));
            matterDocument.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
            matterDocument.setAccessLevel(rs.getString("access_level"));
            matterDocument.setMimeType(rs.getString("mime_type"));
            matterDocument.setFileName(rs.getString("file_name"));
            matterDocument.setLastModified(rs.getTimestamp("mod_dt"));
            // This must stay after setMimeType and setFileName, because the type is computed from
            // those two fields as already set on the DTO.
            matterDocument.setDocumentType(DocumentTypeConverter.getDocumentType(matterDocument.getMimeType(), matterDocument.getFileName()));
            matterDocument.setSize(dao.getLong(rs, "size_bytes"));
            matterDocument.setFolderId(dao.getLong(rs, "folder_id"));
            matterDocument.setKeywords(rs.getString("key_words"));
            matterDocument.setLockedById(dao.getLong(rs, "locked_by_id"));
            // Blank or whitespace-only names become null, and other names lose surrounding spaces,
            // e.g. "  Smith " becomes "Smith".
            matterDocument.setLockedByName(StringUtils.isNotBlank(rs.getString("locked_by_name")) ? rs.getString("locked_by_name").trim() : null);
            matterDocument.setLockedOnDate(rs.getTimestamp("locked_on_date"));
            matterDocument.setStatus(DocumentStatus.toDocumentStatus(rs.getString("status_id")));
            return matterDocument;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the first document mapper.
     */
    private static final Object _lambda$26_aroundBody267$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$26_aroundBody266(dao, rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Uses the same column mapping as the document mapper above, as a separate row mapper.
     */
    private static final DocumentDTO _lambda$27_aroundBody268(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            DocumentDTO matterDocument = new DocumentDTO();
            matterDocument.setMatterId(dao.getLong(rs, "matter_id"));
            matterDocument.setId(dao.getLong(rs, "doc_id"));
            matterDocument.setBaseDocId(dao.getLong(rs, "base_doc_id"));
            matterDocument.setName(rs.getString("doc_name"));
            matterDocument.setDescription(rs.getString("doc_desc"));
            matterDocument.setCategoryDescription(rs.getString("category_desc"));
            matterDocument.setCategoryName(rs.getString("category_name"));
            matterDocument.setOwnerName(rs.getString("owner_name"));
            matterDocument.setOwnerId(dao.getLong(rs, "owner_id"));
            matterDocument.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
            matterDocument.setAccessLevel(rs.getString("access_level"));
            matterDocument.setMimeType(rs.getString("mime_type"));
            matterDocument.setFileName(rs.getString("file_name"));
            matterDocument.setLastModified(rs.getTimestamp("mod_dt"));
            matterDocument.setDocumentType(DocumentTypeConverter.getDocumentType(matterDocument.getMimeType(), matterDocument.getFileName()));
            matterDocument.setSize(dao.getLong(rs, "size_bytes"));
            matterDocument.setFolderId(dao.getLong(rs, "folder_id"));
            matterDocument.setKeywords(rs.getString("key_words"));
            matterDocument.setLockedById(dao.getLong(rs, "locked_by_id"));
            matterDocument.setLockedByName(StringUtils.isNotBlank(rs.getString("locked_by_name")) ? rs.getString("locked_by_name").trim() : null);
            matterDocument.setLockedOnDate(rs.getTimestamp("locked_on_date"));
            matterDocument.setStatus(DocumentStatus.toDocumentStatus(rs.getString("status_id")));
            return matterDocument;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the second document mapper.
     */
    private static final Object _lambda$27_aroundBody269$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$27_aroundBody268(dao, rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Vendor rows carry only the entity id and guid.
     */
    private static final VendorDTO _lambda$28_aroundBody270(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            VendorDTO vendor = new VendorDTO();
            vendor.setId(dao.getLong(rs, "entity_id"));
            vendor.setGuid(rs.getString("entity_guid"));
            return vendor;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the vendor mapper.
     */
    private static final Object _lambda$28_aroundBody271$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$28_aroundBody270(dao, rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps matter header details and currency for a single row.
     */
    private static final Optional _lambda$29_aroundBody272(ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            MatterDTO matter = new MatterDTO();
            matter.setClientCaseId(rs.getString("client_case_id"));
            matter.setMatterTitle(rs.getString("matter_title"));
            // These direct rs.getLong reads give 0, not null, when the column is NULL.
            matter.setContactOfficeId(rs.getLong("conatct_office_id"));
            matter.setMatterContactId(rs.getLong("matter_contact_id"));
            matter.setCurrencyId(rs.getString("currency_id"));
            matter.setCurrencyDescription(rs.getString("currency_desc"));
            return Optional.of(matter);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the matter header mapper.
     */
    private static final Object _lambda$29_aroundBody273$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$29_aroundBody272(rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads one boolean flag per row.
     */
    private static final Boolean _lambda$30_aroundBody274(ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            // getBoolean gives false for SQL NULL, so a missing flag reads as no modify-fee event.
            return Boolean.valueOf(rs.getBoolean("has_modify_fee_event"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the modify-fee flag mapper.
     */
    private static final Object _lambda$30_aroundBody275$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$30_aroundBody274(rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final MatterContactDTO _lambda$31_aroundBody276(ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            MatterContactDTO matterContactDTO = new MatterContactDTO();
            // NULL lead or lf_visible reads as false, and NULL contact_id or category_id reads as
            // 0.
            matterContactDTO.setLead(rs.getBoolean("lead"));
            matterContactDTO.setParticipantRoleGuid(rs.getString("participant_role_guid"));
            matterContactDTO.setLawFirmVisible(rs.getBoolean("lf_visible"));
            matterContactDTO.setContactId(rs.getLong("contact_id"));
            matterContactDTO.setContactGuid(rs.getString("contact_guid"));
            matterContactDTO.setFirstName(rs.getString("first_name"));
            matterContactDTO.setLastName(rs.getString("last_name"));
            matterContactDTO.setEmailAddress(rs.getString("email_address"));
            matterContactDTO.setCategoryId(rs.getLong("category_id"));
            matterContactDTO.setCategoryName(rs.getString("category_name"));
            matterContactDTO.setCategoryDescription(rs.getString("category_desc"));
            return matterContactDTO;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the matter contact mapper.
     */
    private static final Object _lambda$31_aroundBody277$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$31_aroundBody276(rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns only the matter type name for the row.
     */
    private static final String _lambda$32_aroundBody278(ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            return rs.getString("matter_type_name");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the matter type name mapper.
     */
    private static final Object _lambda$32_aroundBody279$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$32_aroundBody278(rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // True if any remaining row belongs to a matter other than the given one
    private static final Boolean _lambda$33_aroundBody280(Long matterId, ResultSet rs, JoinPoint callSite) {
        try {
            // The cursor is advanced before the first check, so the row it sat on when this is
            // called is never examined. Rows are consumed until the first one whose matter_id
            // differs, and the cursor is left on that row.
            do {
                if (!rs.next()) {
                    // Running out of rows means every row matched, and an empty result also gives
                    // false.
                    return false;
                }
            } while (matterId.equals(Long.valueOf(rs.getLong("matter_id"))));
            return true;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Runs the key-and-row body under deadlock retry. Only DeadlockLoserDataAccessException is
     * retried; any other exception leaves on the first attempt.
     */
    private static final Object _lambda$33_aroundBody281$advice(Long key, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint joinPoint) {
        // The counter is raised before each try, so the first call runs with numAttempts == 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$33_aroundBody280(key, rs, joinPoint);
                // A value above 1 means an earlier attempt lost a deadlock, so the info line is written
                // only when a retry succeeded.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause happens before the limit check, so even the last failure sleeps before
                // rethrowing. A run that fails three times spends 3 × 250 = 750 ms asleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                // Attempts 1 and 2 loop again and attempt 3 rethrows, so the body runs at most three
                // times. The caller gets the last deadlock exception, not the first.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a row to its "word" column. The index argument is not read.
     */
    private static final String _lambda$34_aroundBody282(ResultSet rs, int index, JoinPoint thisJoinPoint)
            {
        try {
        return rs.getString("word");
    } catch (Throwable undeclared$) {
            // Checked exceptions such as SQLException are caught here and passed to rethrow$, so this
            // method needs no throws clause. Every row-mapping body below does the same.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same retry rules as the first advice: up to three attempts, 250 ms sleep after each deadlock,
     * and only deadlocks are retried.
     */
    private static final Object _lambda$34_aroundBody283$advice(ResultSet rs, int index, JoinPoint thisJoinPoint,
            DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$34_aroundBody282(rs, index, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Collects the row into the caller's map, keyed by matter id, and returns what put returns. That
     * is the amount stored before for that id, or null on first sight.
     */
    private static final BigDecimal _lambda$35_aroundBody284(Map map, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint) {
        try {
        // Both columns are read before put runs, so a failure while reading leaves the map unchanged
        // for this row. If a matter id appears twice, the later row's amount replaces the earlier one.
        return (BigDecimal) map.put(rs.getLong("matter_id"),
                rs.getBigDecimal("matter_approved_amount"));
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the map-filling body.
     */
    private static final Object _lambda$35_aroundBody285$advice(Map map, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$35_aroundBody284(map, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a MatterDTO holding only the matter id and type id.
     */
    private static final MatterDTO _lambda$36_aroundBody286(ResultSet rs, int rowNum, JoinPoint thisJoinPoint)
            {
        try {
        MatterDTO matterOut = new MatterDTO();
        // ResultSet.getLong returns 0 for SQL NULL, so a null id or type id arrives here as 0, not
        // null.
        matterOut.setId(rs.getLong("matter_id"));
        matterOut.setMatterTypeId(rs.getLong("matter_type_id"));
        return matterOut;
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the two-column MatterDTO mapper.
     */
    private static final Object _lambda$36_aroundBody287$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$36_aroundBody286(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a MatterType from the type, category and subcategory columns. The owning DAO's getLong
     * and getInteger helpers read the numeric ids.
     */
    private static final Optional _lambda$37_aroundBody288(SharedMatterDAO sharedMatterDAO, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint) {
        try {
        MatterType matterType = new MatterType();
        matterType.setId(sharedMatterDAO.getLong(rs, "matter_type_id"));
        matterType.setName(rs.getString("matter_type_name"));
        matterType.setGuid(rs.getString("matter_type_guid"));
        matterType.setCategoryId(sharedMatterDAO.getInteger(rs, "matter_category_id"));
        matterType.setSubcategoryId(sharedMatterDAO.getInteger(rs, "matter_subcategory_id"));
        matterType.setCategoryName(rs.getString("matter_category_name"));
        matterType.setSubcategoryName(rs.getString("matter_subcategory_name"));
        // Optional.of is used, so every mapped row gives a non-empty Optional. An absent result can
        // only come from there being no row.
        return Optional.of(matterType);
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the MatterType mapper.
     */
    private static final Object _lambda$37_aroundBody289$advice(SharedMatterDAO sharedMatterDAO, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$37_aroundBody288(sharedMatterDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a row to its full matter type path string.
     */
    private static final String _lambda$38_aroundBody290(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint) {
        try {
        return rs.getString("matter_type_full_path");
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the path mapper.
     */
    private static final Object _lambda$38_aroundBody291$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$38_aroundBody290(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a row to office_id, read as a string.
     */
    private static final String _lambda$39_aroundBody292(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
        return rs.getString("office_id");
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the office id mapper.
     */
    private static final Object _lambda$39_aroundBody293$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$39_aroundBody292(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * getLong yields 0 for SQL NULL, so the boxed result is never null; a null entity_id comes back
     * as 0L.
     */
    private static final Long _lambda$40_aroundBody294(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
        return rs.getLong("entity_id");
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the entity id mapper.
     */
    private static final Object _lambda$40_aroundBody295$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$40_aroundBody294(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds one billing summary row. Each of the four amounts becomes zero when its column is NULL,
     * so callers can do arithmetic on them without null checks.
     */
    private static final SubmittedBillingSummary _lambda$41_aroundBody296(ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint) {
        try {
        SubmittedBillingSummary submittedBillingSummary = new SubmittedBillingSummary();
        submittedBillingSummary.setFeeStructureId(rs.getLong("fee_structure_id"));
        submittedBillingSummary.setFeeStructureDesc(rs.getString("fee_structure_desc"));
        // A NULL lfo_id comes back as 0 through getLong.
        submittedBillingSummary.setLawFirmOfficeId(rs.getLong("lfo_id"));
        submittedBillingSummary.setLawFirmName(rs.getString("lfo_name"));
        submittedBillingSummary.setCurrencyId(rs.getString("currency_id"));
        // The NULL fallback has scale 0, while database amounts may carry more decimal places. Compare
        // these values with compareTo, since equals treats 0 and 0.00 as different.
        submittedBillingSummary.setExpenseApprovedAmount(
                rs.getBigDecimal("exp_approved_amt") == null ? BigDecimal.valueOf(0)
                        : rs.getBigDecimal("exp_approved_amt"));
        submittedBillingSummary.setExpenseBilledAmount(
                rs.getBigDecimal("exp_billed_amt") == null ? BigDecimal.valueOf(0)
                        : rs.getBigDecimal("exp_billed_amt"));
        submittedBillingSummary.setFeeApprovedAmount(
                rs.getBigDecimal("fee_approved_amt") == null ? BigDecimal.valueOf(0)
                        : rs.getBigDecimal("fee_approved_amt"));
        submittedBillingSummary.setFeeBilledAmount(
                rs.getBigDecimal("fee_billed_amt") == null ? BigDecimal.valueOf(0)
                        : rs.getBigDecimal("fee_billed_amt"));
        return submittedBillingSummary;
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the billing summary mapper.
     */
    private static final Object _lambda$41_aroundBody297$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$41_aroundBody296(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a MatterDTO with id, type, contact office and client. Unlike the two-column mapper
     * above, it reads them through the owning DAO's getLong helper.
     */
    private static final MatterDTO _lambda$42_aroundBody298(SharedMatterDAO sharedMatterDAO,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
        MatterDTO dto = new MatterDTO();
        dto.setId(sharedMatterDAO.getLong(rs, "matter_id"));
        dto.setMatterTypeId(sharedMatterDAO.getLong(rs, "matter_type_id"));
        dto.setContactOfficeId(sharedMatterDAO.getLong(rs, "contact_office_id"));
        dto.setClientId(sharedMatterDAO.getLong(rs, "client_id"));
        return dto;
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the four-column MatterDTO mapper.
     */
    private static final Object _lambda$42_aroundBody299$advice(SharedMatterDAO sharedMatterDAO,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$42_aroundBody298(sharedMatterDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Boolean _lambda$43_aroundBody300(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint) {
        try {
        // getBoolean returns false for SQL NULL, so a missing flag counts as no pending updates.
        return rs.getBoolean("has_pending_updates");
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the pending-updates mapper.
     */
    private static final Object _lambda$43_aroundBody301$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$43_aroundBody300(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
                        deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a row to status_id, read as a string.
     */
    private static final String _lambda$44_aroundBody302(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
        return rs.getString("status_id");
    } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$68_aroundBody351$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The counter is raised before each call, so the tries run as 1, 2 and 3, and a successful
        // first try sees 1.
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // A retry runs the mapping again on the same ResultSet and rowNum. The cursor is
                // not moved, so it reads the same current row again.
                Object ret = _lambda$68_aroundBody350(rs, rowNum, joinPoint);
                // This is logged only after an earlier deadlock. A success on the first try logs
                // nothing.
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                // Every deadlock is logged at error level, even one that a later try recovers
                // from. The log can show more errors than the calls that actually failed.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before rethrowing. In the worst case the thread sleeps 3 × 250 = 750 ms in
                // total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                // Tries 1 and 2 loop again. On try 3 the exception caught on that try is thrown.
                // Changing 2 to n gives n + 1 tries in all.
                if(attempts <= 2) {
                    continue;
                }
                // The caller gets only the last deadlock. Earlier ones appear only in the log.
                throw deadLockException;
            }
        }
    }

    /**
     * The id comes from the mtrId argument and not from the row, so every row mapped here carries
     * the same id. rowNum is not read.
     */
    private static final BaseMatterDTO _lambda$69_aroundBody352(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint point) {
        try {
            BaseMatterDTO baseMatterDTO = new BaseMatterDTO();
            baseMatterDTO.setId(mtrId);
            // getBigDecimal returns null for SQL NULL, so either amount may be null on the DTO.
            baseMatterDTO.setExternalFeeAmount(mtrMatterModelResultSet.getBigDecimal("external_fee_amt"));
            baseMatterDTO.setExternalExpenseAmount(mtrMatterModelResultSet.getBigDecimal("external_exp_amt"));
            return baseMatterDTO;
        } catch(Throwable t) {
            // The method has no throws clause, so a checked SQLException from the getters can
            // leave only through rethrow$.
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$69_aroundBody353$advice(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // mtrId is passed unchanged on every try, so a retried row keeps the same id.
                Object ret = _lambda$69_aroundBody352(mtrId, mtrMatterModelResultSet, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                // Only DeadlockLoserDataAccessException is caught here. Any other failure leaves
                // on the first try, with no pause and no retry.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                // The pause is a fixed 250 ms and does not grow from one try to the next.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads the same columns as _lambda$69_aroundBody352 and _lambda$71_aroundBody356 and
     * sets the id the same way.
     */
    private static final BaseMatterDTO _lambda$70_aroundBody354(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint point) {
        try {
            BaseMatterDTO baseMatterDTO = new BaseMatterDTO();
            baseMatterDTO.setId(mtrId);
            baseMatterDTO.setExternalFeeAmount(mtrMatterModelResultSet.getBigDecimal("external_fee_amt"));
            baseMatterDTO.setExternalExpenseAmount(mtrMatterModelResultSet.getBigDecimal("external_exp_amt"));
            return baseMatterDTO;
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$70_aroundBody355$advice(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // The joinPoint given to the wrapper is passed to the mapping as its point
                // argument. thisJoinPoint is not used.
                Object ret = _lambda$70_aroundBody354(mtrId, mtrMatterModelResultSet, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads the same columns as the other two BaseMatterDTO mappers. A change to
     * external_fee_amt or external_exp_amt must be made in all three.
     */
    private static final BaseMatterDTO _lambda$71_aroundBody356(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint point) {
        try {
            BaseMatterDTO baseMatterDTO = new BaseMatterDTO();
            baseMatterDTO.setId(mtrId);
            baseMatterDTO.setExternalFeeAmount(mtrMatterModelResultSet.getBigDecimal("external_fee_amt"));
            baseMatterDTO.setExternalExpenseAmount(mtrMatterModelResultSet.getBigDecimal("external_exp_amt"));
            return baseMatterDTO;
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$71_aroundBody357$advice(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                Object ret = _lambda$71_aroundBody356(mtrId, mtrMatterModelResultSet, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                // After tries 1 and 2 the loop continues. After try 3 the exception is thrown.
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * Unlike the BaseMatterDTO mappers, this reads its id from the row (entity_id), through the
     * getLong method on the dao passed in.
     */
    private static final Long _lambda$72_aroundBody358(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return dao.getLong(rs, "entity_id");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$72_aroundBody359$advice(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // The same dao instance is used on every try.
                Object ret = _lambda$72_aroundBody358(dao, rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads matter_fs_vendor_id through the same getLong method on the dao.
     */
    private static final Long _lambda$73_aroundBody360(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return dao.getLong(rs, "matter_fs_vendor_id");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$73_aroundBody361$advice(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                Object ret = _lambda$73_aroundBody360(dao, rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                // Tries 1 and 2 loop again, and try 3 rethrows. Each of them has already waited
                // 250 ms at this point.
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads matter_id the same way _lambda$75_aroundBody364 does.
     */
    private static final Long _lambda$74_aroundBody362(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return dao.getLong(rs, "matter_id");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$74_aroundBody363$advice(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                Object ret = _lambda$74_aroundBody362(dao, rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This mapper matches _lambda$74_aroundBody362. Keep the two in step if the column changes.
     */
    private static final Long _lambda$75_aroundBody364(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return dao.getLong(rs, "matter_id");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$75_aroundBody365$advice(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                Object ret = _lambda$75_aroundBody364(dao, rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * getString returns null for SQL NULL, so this mapper can yield null values.
     */
    private static final String _lambda$76_aroundBody366(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return rs.getString("eea_opt_label");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$76_aroundBody367$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // The rs passed to this wrapper is the same one passed to the mapping on every
                // try.
                Object ret = _lambda$76_aroundBody366(rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * getDate returns java.sql.Date, which holds only the date part, so any time of day in these
     * columns is not kept. Each date is null when its column holds SQL NULL.
     */
    private static final MatterDatesDTO _lambda$77_aroundBody368(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            MatterDatesDTO matterDatesModel = new MatterDatesDTO();
            matterDatesModel.setMatterCreateDate(rs.getDate("create_date"));
            // The column name assng_date is written here exactly as it appears in the query
            // results.
            matterDatesModel.setMatterAssignDate(rs.getDate("assng_date"));
            matterDatesModel.setMatterCloseDate(rs.getDate("close_date"));
            return matterDatesModel;
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$77_aroundBody369$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // The mapping only builds a new DTO from the current row, so running it again
                // after a deadlock creates a fresh object and keeps nothing from the failed try.
                Object ret = _lambda$77_aroundBody368(rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads the same three date columns as _lambda$77_aroundBody368. A change to one mapper
     * must be made in both.
     */
    private static final MatterDatesDTO _lambda$78_aroundBody370(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            MatterDatesDTO matterDatesModel = new MatterDatesDTO();
            matterDatesModel.setMatterCreateDate(rs.getDate("create_date"));
            matterDatesModel.setMatterAssignDate(rs.getDate("assng_date"));
            matterDatesModel.setMatterCloseDate(rs.getDate("close_date"));
            return matterDatesModel;
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$78_aroundBody371$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // Each try builds a new MatterDatesDTO, and only the one from the successful try
                // is returned.
                Object ret = _lambda$78_aroundBody370(rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                // With a fixed 250 ms pause, the deadlocks on tries 1, 2 and 3 add up to at most
                // 750 ms of sleeping before the call fails.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so checked exceptions escape without a
        // throws clause. The declared RuntimeException return type is never produced; it only lets
        // callers write "throw rethrow$(e)" so the compiler treats the path as ending.
        throw (T) thrown;
    }

    class MatterTypeRowMapper implements RowMapper<MatterType> {

        @Override
        public MatterType mapRow(ResultSet rs, int rowNum) throws SQLException {
            MatterType matterType = new MatterType();

            matterType.setId(rs.getLong("matter_type_id"));
            // The parent id is read through readNullableLong, unlike anchor_matter_type_id below,
            // which getLong turns into 0 when it is NULL.
            matterType.setParentId(getLong(rs, "parent_matter_type_id"));
            matterType.setLevelNumber(rs.getInt("level_num"));
            matterType.setGuid(rs.getString("matter_type_guid"));
            matterType.setName(rs.getString("matter_type_name"));
            // The display name is filled from the same column as the name.
            matterType.setDisplayName(rs.getString("matter_type_name"));
            matterType.setActive(getBooleanFromCharFlag(rs.getString("active_ind")));
            matterType.setParentActiveInd(getBooleanFromCharFlag(rs.getString("parent_active_ind")));
            matterType.setSortSequenceNumber(rs.getShort("sort_seq"));
            matterType.setAnchorId(rs.getLong("anchor_matter_type_id"));
            matterType.setOwnerEntityName(rs.getString("owner_entity_name"));
            matterType.setOwnerEntityType(EntityType.fromString(rs.getString("owner_entity_type")));

            // getLong reads SQL NULL as 0, so a missing owner or parent owner id becomes 0. When
            // both are NULL they compare equal, and the parent counts as being at the same entity
            // level.
            Long entityId = rs.getLong("owner_entity_id");
            Long parentEntityId = rs.getLong("parent_owner_entity_id");
            matterType.setOwnerEntityId(entityId);
            matterType.setParentOwnerEntityId(parentEntityId);
            matterType.setParentAtSameEntityLevel(entityId.equals(parentEntityId));

            matterType.setCategoryId(getInteger(rs, "matter_category_id"));
            matterType.setSubcategoryId(getInteger(rs, "matter_subcategory_id"));
            matterType.setCategoryName(rs.getString("matter_category_name"));
            matterType.setSubcategoryName(rs.getString("matter_subcategory_name"));
            return matterType;
        }
    }

    // Bodies for the SharedMatterDAO$AjcClosure classes: each runs the method it is named after.

    static final void deleteMatterTitleWords_aroundBody94(SharedMatterDAO ajc$this, Long matterId, String word, Long clientId, JoinPoint joinPoint) {
        ajc$this.deleteMatterTitleWords(matterId, word, clientId);
    }

    static final int getRelatedMatterCount_aroundBody154(SharedMatterDAO ajc$this, Long rootMatterId, JoinPoint joinPoint) {
        return ajc$this.getRelatedMatterCount(rootMatterId);
    }

    static final MatterDatesDTO getMatterDates_aroundBody206(SharedMatterDAO ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.getMatterDates(matterId);
    }

    // Row mapping body of lambda $45
    private static final Long _lambda$45_aroundBody304(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry advice: runs the body, retrying it up to three attempts in all with a 250 ms
    // pause after each deadlock, as the woven advice does.
    private static Object retryOnDeadLock$(DeadLockRetryHandler handler, java.util.concurrent.Callable<Object> body) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                throw rethrow$(ex);
            }
        }
    }

    private static final Object _lambda$45_aroundBody305$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$45_aroundBody304(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $52
    private static final String _lambda$52_aroundBody318(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return rs.getString("client_case_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$52_aroundBody319$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$52_aroundBody318(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $53
    private static final String _lambda$53_aroundBody320(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return rs.getString("currency_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$53_aroundBody321$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$53_aroundBody320(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $60
    private static final Boolean _lambda$60_aroundBody334(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return rs.getBoolean("is_budget_exist");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$60_aroundBody335$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$60_aroundBody334(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $61
    private static final Boolean _lambda$61_aroundBody336(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return rs.getBoolean("is_budget_exist");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$61_aroundBody337$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$61_aroundBody336(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $62
    private static final String _lambda$62_aroundBody338(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return rs.getString("matter_title");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$62_aroundBody339$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$62_aroundBody338(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $64
    private static final java.sql.Date _lambda$64_aroundBody342(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return rs.getDate(1);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$64_aroundBody343$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$64_aroundBody342(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $65
    private static final Boolean _lambda$65_aroundBody344(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return rs.getBoolean("has_approved_invoice");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$65_aroundBody345$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$65_aroundBody344(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $66
    private static final OfferedFeeStatus _lambda$66_aroundBody346(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return OfferedFeeStatus.fromString(rs.getString("status_id"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$66_aroundBody347$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$66_aroundBody346(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $67
    private static final FeeAndRateListDetailsDTO _lambda$67_aroundBody348(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return mapMcrFlagAndEffectiveDate(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$67_aroundBody349$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$67_aroundBody348(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $68
    private static final Boolean _lambda$68_aroundBody350(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            return rs.getBoolean(1);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Row of b_mcr_effective_date_get: whether the matter has a rate change and from when
    private static FeeAndRateListDetailsDTO mapMcrFlagAndEffectiveDate(ResultSet rs) throws SQLException {
        FeeAndRateListDetailsDTO details = new FeeAndRateListDetailsDTO();
        details.setHasMCR(rs.getBoolean("has_mcr"));
        details.setEffectiveDate(rs.getDate("effective_date"));
        return details;
    }

    // Row mappers of the matter relationship queries; each reads the column its query selects
    private Optional _lambda$37(ResultSet rs, int rowNum) {
        return (Optional) _lambda$37_aroundBody288(this, rs, rowNum, null);
    }

    private MatterDTO _lambda$42(ResultSet rs, int rowNum) {
        return _lambda$42_aroundBody298(this, rs, rowNum, null);
    }

    private Long _lambda$45(ResultSet rs, int rowNum) throws SQLException {
        return rs.getLong("matter_id");
    }

    private Optional<Long> _lambda$54(ResultSet rs, int rowNum) throws SQLException {
        return Optional.ofNullable(getLong(rs, "matter_relationship_id"));
    }

    private Long _lambda$55(ResultSet rs, int rowNum) throws SQLException {
        return getLong(rs, "parent_matter_id");
    }

    private Long _lambda$56(ResultSet rs, int rowNum) throws SQLException {
        return getLong(rs, "child_matter_id");
    }

    private Long _lambda$57(ResultSet rs, int rowNum) throws SQLException {
        return getLong(rs, "matter_id");
    }

    private Long _lambda$58(ResultSet rs, int rowNum) throws SQLException {
        return getLong(rs, "root_matter_id");
    }

    private Optional<Long> _lambda$59(ResultSet rs, int rowNum) throws SQLException {
        return Optional.ofNullable(getLong(rs, "matter_relationship_id"));
    }

    private Long _lambda$63(ResultSet rs, int rowNum) throws SQLException {
        return getLong(rs, "child_matter_id");
    }

    // Event row returned by p_mt_event_upd
    private static MatterEventDTO toMatterEvent(ResultSet rs) throws SQLException {
        MatterEventDTO event = new MatterEventDTO();
        event.setMatterEventId(rs.getLong("matter_event_id"));
        event.setMatterEventType(rs.getString("matter_event_type"));
        event.setMatterStatus(rs.getString("matter_status"));
        event.setMatterEventTypeLabel(rs.getString("matter_event_type_label"));
        event.setAccessRoleId(rs.getLong("access_role_id"));
        event.setMatterId(rs.getLong("matter_id"));
        event.setEventDateText(rs.getString("event_date"));
        event.setUserEntityId(rs.getLong("user_id"));
        event.setUserName(rs.getString("user_name"));
        event.setComment(rs.getString("comment") != null ? rs.getString("comment") : null);
        event.setInteractionNumber(rs.getString("interaction_nbr"));
        event.setLegacyRecIdentifier(rs.getString("legacy_rec_identifier"));
        return event;
    }

    private static final Object _lambda$44_aroundBody303$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$44_aroundBody302(rs, rowNum, joinPoint));
    }

    private static final Object hasModifyFeeEvent_aroundBody79$advice(SharedMatterDAO ajc$this, Long matterId, Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> Conversions.booleanObject(hasModifyFeeEvent_aroundBody78(ajc$this, matterId, lawFirmOfficeId, joinPoint)));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SharedMatterDAO.java", SharedMatterDAO.class);
        ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1774);
        ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1833);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.modules.matters.MatterStatus:com.lorvoto.shared.modules.common.event.EventType:boolean", "matterId:status:event:showAll", "", "com.lorvoto.shared.modules.matters.dto.MatterEventDTO"), 381);
        ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1879);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterEventList", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterId", "", "java.util.List"), 388);
        ajc$tjp_14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1949);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMatter", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.dto.MatterEditDTO:com.lorvoto.shared.security.SecurityContext", "matter:securityContext", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 397);
        ajc$tjp_16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2022);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateMatter", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.dto.MatterEditDTO:com.lorvoto.shared.security.SecurityContext", "matter:context", "", "java.lang.Long"), 407);
        ajc$tjp_18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2073);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfficeCode", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "clientId:officeId", "", "com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel"), 416);
        ajc$tjp_20 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2134);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterTypeCode", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "clientId:matterTypeId", "", "com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel"), 422);
        ajc$tjp_22 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2191);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewMatterNumber", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.String", "officeId:matterNumberFormatPrefix", "", "java.lang.String"), 429);
        ajc$tjp_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2245);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterNumberFormatType", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "", "", "", "com.lorvoto.shared.modules.matters.MatterNumberFormatTypeModel"), 438);
        ajc$tjp_26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2301);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterNumberFormat", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "clientEntityId", "", "com.lorvoto.shared.modules.matters.MatterNumberFormatModel"), 447);
        ajc$tjp_28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2371);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterVendorParticipants", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.String", "matterId:roleType", "", "java.util.List"), 478);
        ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2433);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterVendorParticipant", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.Long:java.lang.Long", "securityContext:matterParticipantId:matterId:vendorEntityId", "", "com.lorvoto.shared.modules.matters.dto.VendorDTO"), 489);
        ajc$tjp_32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2497);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVendorsForLawfirmUser", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "matterId:userId", "", "java.util.List"), 503);
        ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2563);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssignedVendors", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:matterId", "", "java.util.List"), 528);
        ajc$tjp_36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2617);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssignedVendorNames", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:matterId", "", "java.util.List"), 539);
        ajc$tjp_38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2673);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSimplifiedMatterVendorForInvoiceImport", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "matterId:lawfirmOfficeId", "", "java.util.Optional"), 549);
        ajc$tjp_40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2737);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStaffingList", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:lawfirmEntityId:lawfirmOfficeId", "", "java.util.List"), 558);
        ajc$tjp_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2790);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVolumeDiscount", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "volumeDiscountId", "", "com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO"), 565);
        ajc$tjp_44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2856);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getVolumeDiscountPeriods", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "volumeDiscountId", "", "java.util.List"), 572);
        ajc$tjp_46 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2917);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssignedLawfirms", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterId", "", "java.util.Set"), 581);
        ajc$tjp_48 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2967);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssignedLawFirmOffices", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterId", "", "java.util.Set"), 590);
        ajc$tjp_50 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3019);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreferredRelationships", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:userDetailsModel", "", "java.util.List"), 599);
        ajc$tjp_52 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3065);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterClientId", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterId", "", "java.lang.Long"), 607);
        ajc$tjp_54 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3124);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getMattersForInvoiceImport", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.util.List:java.lang.Long", "matterDetails:lawfirmId", "", "java.util.List"), 614);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createImportLookupDetailsList", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.util.List", "invoices", "", "com.microsoft.sqlserver.jdbc.SQLServerDataTable"), 624);
        ajc$tjp_57 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3232);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterIdAndTitleByGuid", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.String", "matterGuid", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 633);
        ajc$tjp_59 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3295);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterByGUID", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.String", "matterGUID", "", "java.util.Optional"), 639);
        ajc$tjp_61 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3350);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterDocuments", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:folderId:user", "", "java.util.List"), 646);
        ajc$tjp_63 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3400);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterDocumentsWithoutSecurity", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "matterId:folderId", "", "java.util.List"), 656);
        ajc$tjp_65 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3445);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureVendors", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterId", "", "java.util.List"), 664);
        ajc$tjp_67 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3499);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterContactDetails", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterId", "", "java.util.Optional"), 670);
        ajc$tjp_69 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3552);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyFolderTemplate", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.modules.common.DataClass", "matterId:dataClass", "", "void"), 676);
        ajc$tjp_71 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3604);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasModifyFeeEvent", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "matterId:lawFirmOfficeId", "", "boolean"), 682);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMatterTitleWords", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.String:java.lang.Long", "matterId:word:clientId", "", "void"), 818);
        ajc$tjp_89 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3698);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateMatterTitleWords", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.String:java.lang.Long:java.lang.String", "matterId:word:clientId:action", "", "void"), 831);
        ajc$tjp_91 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3742);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterTaskAssigneesOnAppliedTemplate", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:templateInstanceId:clientId", "", "void"), 846);
        ajc$tjp_93 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3798);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterApprovedAmounts", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.util.Set:java.lang.String:java.lang.Long", "matterIds:targetCurrency:clientId", "", "java.util.Map"), 857);
        ajc$tjp_95 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3859);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterParticipant", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long:java.lang.String:java.lang.String", "matterId:userId:roleType:statusId", "", "void"), 871);
        ajc$tjp_97 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 3907);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "copyMatter", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "oldMatterId:userId:clientId", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 883);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterType", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterTypeId", "", "java.util.Optional"), 892);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterType", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.String", "matterTypeGuid", "", "java.util.Optional"), 900);
        ajc$tjp_101 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 4086);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMatterType", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.String", "matterTypeId:matterTypeGuid", "", "java.util.Optional"), 911);
        ajc$tjp_103 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 4164);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterTypeFullPath", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterTypeId", "", "java.lang.String"), 921);
        ajc$tjp_105 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 4218);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterTypes", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:boolean", "officeId:showInactive", "", "java.util.List"), 930);
        ajc$tjp_107 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 4274);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterSubTypes", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:long:boolean", "parentId:entityId:showInactive", "", "java.util.List"), 942);
        ajc$tjp_109 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 4329);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterSubTypesAll", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:long:boolean", "parentId:entityId:showInactive", "", "java.util.List"), 956);
        ajc$tjp_111 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 4388);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdminOffices", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "userId", "", "java.util.List"), 970);
        ajc$tjp_113 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 4459);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLeadLawFirmOfficeId", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterId", "", "java.lang.Long"), 1011);
        ajc$tjp_115 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 4466);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmittedBillingSummaries", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.String:com.lorvoto.shared.security.SecurityContext", "matterId:currencyId:securityContext", "", "java.util.List"), 1024);
        ajc$tjp_117 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 4528);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterCategory", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.modules.matters.dto.MatterCategoryDTO:java.lang.Long", "matterId:category:clientId", "", "void"), 1039);
        ajc$tjp_119 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 4581);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMattersForCategoryUpdate", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "", "", "", "java.util.List"), 1047);
        ajc$tjp_121 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 4645);
        ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingMatterTypeCategoryUpdates", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "clientId", "", "boolean"), 1054);
        ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterStatus", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long:java.lang.String", "matterId:matterEventId:statusId", "", "java.lang.String"), 1065);
        ajc$tjp_124 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 4752);
        ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterStatus", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long:java.lang.String:int", "matterId:matterEventId:statusId:daysToDelete", "", "java.lang.String"), 1077);
        ajc$tjp_126 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 4808);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterId", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.String:java.lang.Long", "matterGuid:clientId", "", "java.lang.Long"), 1086);
        ajc$tjp_142 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 4902);
        ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientCaseId", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterId", "", "java.lang.String"), 1264);
        ajc$tjp_144 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 4963);
        ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterCurrencyId", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "matterId", "", "java.lang.String"), 1271);
        ajc$tjp_146 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5016);
        ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRelatedMatter", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "parentMatterId:childMatterId:securityContext", "", "java.util.Optional"), 1281);
        ajc$tjp_148 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5076);
        ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentMatterId", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "childMatterId:securityContext", "", "java.lang.Long"), 1297);
        ajc$tjp_150 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5127);
        ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildMatterIds", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "parentMatterId:securityContext", "", "java.util.List"), 1306);
        ajc$tjp_152 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5176);
        ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelatedMatterIds", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "rootMatterId:clientId", "", "java.util.List"), 1312);
        ajc$tjp_154 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5224);
        ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelatedRootMatterId", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:securityContext", "", "java.lang.Long"), 1318);
        ajc$tjp_156 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5283);
        ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeMatterRelationship", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long", "childMatterId", "", "java.util.Optional"), 1324);
        ajc$tjp_158 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5352);
        ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRootMatterWithRelatedMatterBudget", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "rootMatterId:clientId", "", "boolean"), 1331);
        ajc$tjp_160 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5419);
        ajc$tjp_161 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRootMatterWithRelatedMatterBudget", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.util.List:java.lang.Long", "matterIds:clientId", "", "boolean"), 1342);
        ajc$tjp_162 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5480);
        ajc$tjp_163 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterName", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "java.lang.String"), 1351);
        ajc$tjp_164 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5537);
        ajc$tjp_165 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllImmediateChildsOfRootMatter", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "rootMatterId:clientId", "", "java.util.List"), 1357);
        ajc$tjp_166 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5595);
        ajc$tjp_167 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextBusinessDate", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Integer:java.util.Date", "numberOfDays:eventDate", "", "java.util.Date"), 1364);
        ajc$tjp_168 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5660);
        ajc$tjp_169 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "matterHasApprovedInvoices", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "boolean"), 1373);
        ajc$tjp_170 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5726);
        ajc$tjp_171 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferedFeeStatus", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "matterId:feeOfferId", "", "com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus"), 1379);
        ajc$tjp_172 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5792);
        ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMCRFlagAndEffectiveDate", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:lawFirmOfficeId:feeOfferId", "", "com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO"), 1387);
        ajc$tjp_174 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5848);
        ajc$tjp_175 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingMCR", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:java.lang.Long", "matterId:lawFirmOfficeId", "", "boolean"), 1394);
        ajc$tjp_176 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5911);
        ajc$tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterHistoricalSpend", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:context", "", "com.lorvoto.shared.modules.matters.dto.BaseMatterDTO"), 1400);
        ajc$tjp_178 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 5973);
        ajc$tjp_179 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllLawFirmsHistoricalSpend", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:context", "", "java.util.List"), 1406);
        ajc$tjp_194 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 6074);
        ajc$tjp_195 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterDatesForLawFirmUser", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:user", "", "com.lorvoto.shared.modules.matters.dto.MatterDatesDTO"), 1541);
        ajc$tjp_196 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "access$0", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.sql.ResultSet:java.lang.String", "dao:rs:column", "", "java.lang.Long"), 1550);
        ajc$tjp_197 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "access$1", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.sql.ResultSet:java.lang.String", "dao:rs:column", "", "java.lang.Integer"), 1560);
        ajc$tjp_198 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$0", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 1572);
        ajc$tjp_199 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$1", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.util.Optional"), 1582);
        ajc$tjp_200 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$2", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 1591);
        ajc$tjp_201 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "createMatter_aroundBody16", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:com.lorvoto.shared.modules.matters.dto.MatterEditDTO:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:matterDTO:securityContext:point", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 1941);
        ajc$tjp_202 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "updateMatter_aroundBody18", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:com.lorvoto.shared.modules.matters.dto.MatterEditDTO:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:matterDTO:securityContext:point", "", "java.lang.Long"), 2015);
        ajc$tjp_203 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getOfficeCode_aroundBody20", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:clientId:officeId:point", "", "com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel"), 2066);
        ajc$tjp_204 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterTypeCode_aroundBody22", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:clientId:matterTypeId:point", "", "com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel"), 2128);
        ajc$tjp_205 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getNewMatterNumber_aroundBody24", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:officeId:matterNumberFormatPrefix:point", "", "java.lang.String"), 2186);
        ajc$tjp_206 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterNumberFormatType_aroundBody26", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:org.aspectj.lang.JoinPoint", "ajc$this:point", "", "com.lorvoto.shared.modules.matters.MatterNumberFormatTypeModel"), 2240);
        ajc$tjp_207 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterNumberFormat_aroundBody28", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:clientEntityId:point", "", "com.lorvoto.shared.modules.matters.MatterNumberFormatModel"), 2296);
        ajc$tjp_208 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$10", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet", "rs", "", "java.util.List"), 1598);
        ajc$tjp_209 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$11", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet", "rs", "", "com.lorvoto.shared.modules.matters.dto.VendorDTO"), 1608);
        ajc$tjp_210 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$12", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.dto.VendorDTO"), 1617);
        ajc$tjp_211 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$13", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.dto.VendorDTO"), 1623);
        ajc$tjp_212 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAssignedVendorNames_aroundBody42", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:com.lorvoto.shared.security.SecurityContext:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:securityContext:matterId:joinPoint", "", "java.util.List"), 2612);
        ajc$tjp_213 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getSimplifiedMatterVendorForInvoiceImport_aroundBody44", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:matterId:lawfirmOfficeId:joinPoint", "", "java.util.Optional"), 2667);
        ajc$tjp_214 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$16", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.dto.StaffingListDTO"), 1629);
        ajc$tjp_215 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getVolumeDiscount_aroundBody48", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:volumeDiscountId:joinPoint", "", "com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO"), 2784);
        ajc$tjp_216 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getVolumeDiscountPeriods_aroundBody50", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:volumeDiscountId:point", "", "java.util.List"), 2846);
        ajc$tjp_217 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAssignedLawfirms_aroundBody52", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:point", "", "java.util.Set"), 2911);
        ajc$tjp_218 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAssignedLawFirmOffices_aroundBody54", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:point", "", "java.util.Set"), 2961);
        ajc$tjp_219 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getPreferredRelationships_aroundBody56", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:matterId:userDetailsModel:point", "", "java.util.List"), 3011);
        ajc$tjp_220 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$22", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 1635);
        ajc$tjp_221 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMattersForInvoiceImport_aroundBody60", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.util.List:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterDetails:lawfirmId:point", "", "java.util.List"), 3117);
        ajc$tjp_222 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterIdAndTitleByGuid_aroundBody64", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:matterGuid:joinPoint", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 3225);
        ajc$tjp_223 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$25", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.util.Optional"), 1641);
        ajc$tjp_224 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$26", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.documents.DocumentDTO"), 1648);
        ajc$tjp_225 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$27", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.documents.DocumentDTO"), 1657);
        ajc$tjp_226 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$28", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.dto.VendorDTO"), 1663);
        ajc$tjp_227 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterContactDetails_aroundBody74", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:joinPoint", "", "java.util.Optional"), 3494);
        ajc$tjp_228 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "hasModifyFeeEvent_aroundBody78", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:lawFirmOfficeId:joinPoint", "", "boolean"), 3599);
        ajc$tjp_233 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterApprovedAmounts_aroundBody102", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.util.Set:java.lang.String:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterIds:targetCurrency:clientId:point", "", "java.util.Map"), 3792);
        ajc$tjp_234 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "copyMatter_aroundBody106", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:oldMatterId:userId:clientId:point", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 3902);
        ajc$tjp_236 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterTypeFullPath_aroundBody114", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterTypeId:point", "", "java.lang.String"), 4094);
        ajc$tjp_237 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAdminOffices_aroundBody122", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:userId:point", "", "java.util.List"), 4320);
        ajc$tjp_238 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getLeadLawFirmOfficeId_aroundBody126", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:point", "", "java.lang.Long"), 4388);
        ajc$tjp_239 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getSubmittedBillingSummaries_aroundBody128", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.String:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:matterId:currencyId:securityContext:point", "", "java.util.List"), 4458);
        ajc$tjp_241 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "hasPendingMatterTypeCategoryUpdates_aroundBody134", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:clientId:point", "", "boolean"), 4640);
        ajc$tjp_242 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "updateMatterStatus_aroundBody138", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:java.lang.String:int:org.aspectj.lang.JoinPoint", "dao:matterId:matterEventId:statusId:daysToDelete:point", "", "java.lang.String"), 4746);
        ajc$tjp_250 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getClientCaseId_aroundBody156", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:matterId:point", "", "java.lang.String"), 4896);
        ajc$tjp_251 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterCurrencyId_aroundBody158", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:matterId:point", "", "java.lang.String"), 4957);
        ajc$tjp_258 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "isRootMatterWithRelatedMatterBudget_aroundBody172", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:rootMatterId:clientId:point", "", "boolean"), 5340);
        ajc$tjp_259 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "isRootMatterWithRelatedMatterBudget_aroundBody174", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.util.List:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterIds:clientId:point", "", "boolean"), 5407);
        ajc$tjp_260 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterName_aroundBody176", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:clientId:point", "", "java.lang.String"), 5475);
        ajc$tjp_262 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getNextBusinessDate_aroundBody180", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Integer:java.util.Date:org.aspectj.lang.JoinPoint", "ajc$this:numberOfDays:eventDate:point", "", "java.util.Date"), 5588);
        ajc$tjp_263 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "matterHasApprovedInvoices_aroundBody182", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:clientId:point", "", "boolean"), 5650);
        ajc$tjp_264 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getOfferedFeeStatus_aroundBody184", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:feeOfferId:point", "", "com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus"), 5721);
        ajc$tjp_265 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMCRFlagAndEffectiveDate_aroundBody186", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:lawFirmOfficeId:feeOfferId:point", "", "com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO"), 5784);
        ajc$tjp_266 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "hasPendingMCR_aroundBody188", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:lawFirmOfficeId:point", "", "boolean"), 5841);
        ajc$tjp_267 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterHistoricalSpend_aroundBody190", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:matterId:context:point", "", "com.lorvoto.shared.modules.matters.dto.BaseMatterDTO"), 5904);
        ajc$tjp_268 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAllLawFirmsHistoricalSpend_aroundBody192", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:matterId:context:point", "", "java.util.List"), 5966);
        ajc$tjp_276 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterDatesForLawFirmUser_aroundBody208", "com.lorvoto.shared.modules.matters.SharedMatterDAO", "com.lorvoto.shared.modules.matters.SharedMatterDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:matterId:user:point", "", "com.lorvoto.shared.modules.matters.dto.MatterDatesDTO"), 6062);
    }

    public List<MatterType> getMatterTypes(Long officeId) {
        return getMatterTypes(officeId, false);
    }

    public void addRemoveLfoLog(Long userId, Long matterId, Map<ObjectNoteType, String> commentMap, Long lfoId, String comment) {
        // The comment is logged first, then each typed comment (public, internal, ...) as its own entry.
        String sql = "b_matter_lfo_log_ins :userId, :matterId, :lfoId, :comment, :commentType";
        jdbcTemplate.update(sql, new MapSqlParameterSource("userId", userId).addValue("matterId", matterId)
                .addValue("lfoId", lfoId).addValue("comment", comment).addValue("commentType", null));
        commentMap.forEach((type, text) -> jdbcTemplate.update(sql,
                new MapSqlParameterSource("userId", userId).addValue("matterId", matterId)
                        .addValue("lfoId", lfoId).addValue("comment", text).addValue("commentType", type.getType())));
    }

    public String getOfficeCodeForOfficeOrFirmIfOfficeNull(Long entityId, Long officeId) {
        // Without an office the firm's own code is used.
        EntityMatterNumberFormatOfficeCodeModel officeCode = getOfficeCode(entityId, officeId == null ? entityId : officeId);
        return officeCode == null ? null : officeCode.getOfficeCode();
    }

    public boolean hasModifyFeeEvent(Long matterId) {
        return hasModifyFeeEvent(matterId, null);
    }

    public List<VendorDTO> getMatterVendorParticipants(Long matterId) {
        return getMatterVendorParticipants(matterId, null);
    }

    public VendorDTO getLawFirmOffice(SecurityContext securityContext, Long matterId, Long lawFirmUserId, Optional<Long> vendorId) {
        // The law firm user's vendor on the matter: the given vendor if one is named, else the first.
        return getVendorsForLawfirmUser(matterId, lawFirmUserId).stream()
                .filter(vendor -> !vendorId.isPresent() || vendor.getId() == vendorId.get())
                .findFirst().orElse(null);
    }

    public boolean isStaffingListClientApprovalRequired(Long entityId) {
        List<String> values = jdbcTemplate.query("b_ent_cust_config_get :entityId, :configId",
                new MapSqlParameterSource("entityId", entityId)
                        .addValue("configId", ClientConfig.STAFFING_LIST_APPROVAL_REQUIRED.getCustomConfigId()),
                (rs, rowNum) -> rs.getString("value_str") != null ? rs.getString("value_str") : rs.getString("value"));
        return !values.isEmpty() && getBooleanFromCharFlag(values.get(0));
    }

    public List<VendorDTO> getAssignedVendors(SecurityContext securityContext, List<Long> matterTypeIds, List<Long> officeIds,
            String vendorTypeCode, Optional<Long> vendorId) {
        return jdbcTemplate.query("b_matter_assigned_vendor_list :clientId, :matterTypeIds, :officeIds, :vendorTypeCode, :vendorId",
                new MapSqlParameterSource("clientId", securityContext.getCurrentClientId())
                        .addValue("matterTypeIds", StringUtils.join(matterTypeIds, ","))
                        .addValue("officeIds", StringUtils.join(officeIds, ","))
                        .addValue("vendorTypeCode", vendorTypeCode)
                        .addValue("vendorId", vendorId.orElse(null)),
                (rs, rowNum) -> {
                    VendorDTO vendor = new VendorDTO();
                    vendor.setId(rs.getLong("vendor_id"));
                    vendor.setName(rs.getString("vendor_name"));
                    return vendor;
                });
    }

    public String getVendorTypeIdByMatterId(Long matterId) {
        List<String> types = jdbcTemplate.query("b_matter_vendor_type_get :matterId",
                new MapSqlParameterSource("matterId", matterId), (rs, rowNum) -> rs.getString("vendor_type_id"));
        return types.isEmpty() ? null : types.get(0);
    }

    public List<String> getAssignedVendorNames(SecurityContext securityContext, Long matterId, String vendorTypeCode) {
        // Only vendors of the given type (EC or LF) count.
        return jdbcTemplate.query("b_matter_assigned_vendor_name_list :matterId, :vendorTypeCode, :clientId",
                new MapSqlParameterSource("matterId", matterId)
                        .addValue("vendorTypeCode", vendorTypeCode)
                        .addValue("clientId", securityContext.getCurrentClientId()),
                (rs, rowNum) -> rs.getString("vendor_name"));
    }

    public ClientOfficeDTO getClientOffice(Long officeId) {
        // The office and its division come back as one row each; with no rows the office is empty.
        ClientOfficeDTO office = new ClientOfficeDTO();
        jdbcTemplate.query("p_cl_parent_get :contactOfficeId", new MapSqlParameterSource("contactOfficeId", officeId),
                (ResultSet rs) -> {
                    if ("BASE".equals(rs.getString("entity_role"))) {
                        office.setName(rs.getString("entity_name"));
                        office.setId(rs.getLong("entity_id"));
                    } else if ("CLDOFF".equals(rs.getString("entity_role"))) {
                        office.setDivisionName(rs.getString("entity_name"));
                        office.setDivisionId(rs.getLong("entity_id"));
                    }
                });
        return office;
    }

    public void updateMatterCategoryChanges(Long matterId, MatterCategory matterCategory, MatterSubcategory matterSubcategory) {
        MatterCategoryDTO category = new MatterCategoryDTO();
        category.setMatterCategory(matterCategory);
        category.setMatterSubcategory(matterSubcategory);
        updateMatterCategory(matterId, category, getMatterClientId(matterId));
    }

    public List<MatterDTO> getMattersForUpdate() {
        return getMattersForCategoryUpdate();
    }

    public List<MatterDTO> getMattersForUpdate(Long clientId) {
        return getMattersForCategoryUpdate().stream()
                .filter(matter -> Objects.equals(matter.getClientId(), clientId)).collect(Collectors.toList());
    }

    public void addToMatterStaff(Long assignedEntityId, Long matterId) {
        jdbcTemplate.update("b_mt_staff_ins :matterId, :entityId",
                new MapSqlParameterSource("matterId", matterId).addValue("entityId", assignedEntityId));
    }

    public LawFirmAssignmentBudgetConfigDTO getLawFirmAssignmentBudgetOptions(Long matterId, SecurityContext securityContext) {
        LawFirmAssignmentBudgetConfigDTO config = new LawFirmAssignmentBudgetConfigDTO();
        config.setBudgetOptions(LawFirmAssignmentBudgetOption.getLawFirmAssignmentBudgetOptions());
        config.setPrimaryLawFirmBudgets(jdbcTemplate.query("b_matter_primary_lfo_budget_list :matterId, :clientId",
                new MapSqlParameterSource("matterId", matterId).addValue("clientId", securityContext.getCurrentClientId()),
                (rs, rowNum) -> {
                    return BasicBudgetInfoDTO.builder().budgetId(rs.getLong("budget_id")).budgetTitle(rs.getString("title"))
                            .type(rs.getString("budget_type")).lawFirmRights(rs.getString("lawfirm_rights")).build();
                }));
        // More than one primary law firm budget means the single budgets per law firm are in use.
        config.setMultiSingleBudgetConfigEnabled(config.getPrimaryLawFirmBudgets().size() > 1);
        return config;
    }

    public void reOpenIntake(Long matterId, long userId) {
        jdbcTemplate.update("b_matter_intake_reopen :matterId, :userId",
                new MapSqlParameterSource("matterId", matterId).addValue("userId", userId));
    }

    public Optional<Long> updateMatterStatus(Long matterId, SecurityContext securityContext, MatterStatus status,
            EventType eventType, String message, int daysToDelete) {
        // The event is written first; the status then refers to it.
        Optional<MatterEventDTO> event = updateMatterEvent(securityContext, matterId, eventType, status.getStatusId(), message);
        Long eventId = event.map(MatterEventDTO::getMatterEventId).orElse(null);
        updateMatterStatus(matterId, eventId, status.getStatusId(), daysToDelete);
        return Optional.ofNullable(eventId);
    }

    public Optional<Long> removeRelatedMatter(Long parentMatterId, Long childMatterId, SecurityContext securityContext) {
        // Returns the root the child belonged to before it was removed.
        try {
            return jdbcTemplate.queryForObject("b_matter_relationship_del :parentMatterId, :childMatterId, :clientId",
                    new MapSqlParameterSource("parentMatterId", parentMatterId)
                            .addValue("childMatterId", childMatterId)
                            .addValue("clientId", securityContext.getCurrentClientId()),
                    (rs, rowNum) -> Optional.ofNullable(getLong(rs, "root_matter_id")));
        } catch (EmptyResultDataAccessException e) {
            return Optional.empty();
        }
    }
}
