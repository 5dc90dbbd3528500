package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAdjustmentDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceMoveMatterSearchResultsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO;
import com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Map;
import org.aspectj.runtime.internal.AroundClosure;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAllocationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceBillingDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCountDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCustomFieldTemplateParamsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceLawFirmOfficeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceStageDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import java.math.BigDecimal;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.invoice.dto.InvoiceReferenceDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import org.springframework.dao.DeadlockLoserDataAccessException;
import com.lorvoto.shared.exception.NotFoundException;
import java.util.ArrayList;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import java.sql.Types;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.tvp.InvoiceTotalsTVP;
import com.lorvoto.shared.modules.invoice.enums.ThresholdWarning;
import java.util.HashMap;
import java.util.function.Consumer;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import java.time.LocalDate;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceLevelAdjustmentType;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.modules.invoice.enums.InvoiceDiscountPremiumType;
import com.lorvoto.shared.modules.fees.enums.FeeType;
import com.lorvoto.shared.modules.invoice.enums.AdjustmentAction;

/**
 * Invoice Data Access Object
 */
@Repository
public class SharedInvoiceDAO extends BaseDAO {

	/**
	 * This names a database table type in the dbo schema, used to pass a list of charges as one
	 * table-valued parameter. The string must match the server-side type name exactly.
	 */
	private static final String CREATE_CHARGE_TVP = "dbo.CreateChargeList";
	/**
	 * This is the table type name for passing invoice adjustments as one table-valued parameter.
	 * It must match the server-side type in the dbo schema.
	 */
	private static final String CREATE_ADJUSTMENT_TVP = "dbo.CreateInvoiceAdjustmentList";

	/**
	 * The field is filled by Spring field injection. It stays null if this DAO is created with new
	 * instead of coming from the application context.
	 */
	@Autowired
	private SharedCurrencyService sharedCurrencyService;

	// Static join point descriptors, initialised by ajc$preClinit()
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
	private static JoinPoint.StaticPart ajc$tjp_76;
	private static JoinPoint.StaticPart ajc$tjp_77;
	private static JoinPoint.StaticPart ajc$tjp_78;
	private static JoinPoint.StaticPart ajc$tjp_79;
	private static JoinPoint.StaticPart ajc$tjp_80;
	private static JoinPoint.StaticPart ajc$tjp_81;
	private static JoinPoint.StaticPart ajc$tjp_82;
	private static JoinPoint.StaticPart ajc$tjp_83;
	private static JoinPoint.StaticPart ajc$tjp_84;
	private static JoinPoint.StaticPart ajc$tjp_85;
	private static JoinPoint.StaticPart ajc$tjp_86;
	private static JoinPoint.StaticPart ajc$tjp_87;
	private static JoinPoint.StaticPart ajc$tjp_88;
	private static JoinPoint.StaticPart ajc$tjp_89;
	private static JoinPoint.StaticPart ajc$tjp_90;
	private static JoinPoint.StaticPart ajc$tjp_91;
	private static JoinPoint.StaticPart ajc$tjp_92;
	private static JoinPoint.StaticPart ajc$tjp_93;
	private static JoinPoint.StaticPart ajc$tjp_94;
	private static JoinPoint.StaticPart ajc$tjp_95;
	private static JoinPoint.StaticPart ajc$tjp_96;
	private static JoinPoint.StaticPart ajc$tjp_97;
	private static JoinPoint.StaticPart ajc$tjp_98;
	private static JoinPoint.StaticPart ajc$tjp_99;
	private static JoinPoint.StaticPart ajc$tjp_100;
	private static JoinPoint.StaticPart ajc$tjp_101;
	private static JoinPoint.StaticPart ajc$tjp_102;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_110;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_113;
	private static JoinPoint.StaticPart ajc$tjp_114;
	private static JoinPoint.StaticPart ajc$tjp_115;
	private static JoinPoint.StaticPart ajc$tjp_116;
	private static JoinPoint.StaticPart ajc$tjp_117;
	private static JoinPoint.StaticPart ajc$tjp_118;
	private static JoinPoint.StaticPart ajc$tjp_119;
	private static JoinPoint.StaticPart ajc$tjp_120;
	private static JoinPoint.StaticPart ajc$tjp_121;
	private static JoinPoint.StaticPart ajc$tjp_122;
	private static JoinPoint.StaticPart ajc$tjp_123;
	private static JoinPoint.StaticPart ajc$tjp_124;
	private static JoinPoint.StaticPart ajc$tjp_125;
	private static JoinPoint.StaticPart ajc$tjp_126;
	private static JoinPoint.StaticPart ajc$tjp_127;
	private static JoinPoint.StaticPart ajc$tjp_128;
	private static JoinPoint.StaticPart ajc$tjp_129;
	private static JoinPoint.StaticPart ajc$tjp_130;
	private static JoinPoint.StaticPart ajc$tjp_131;
	private static JoinPoint.StaticPart ajc$tjp_132;
	private static JoinPoint.StaticPart ajc$tjp_133;
	private static JoinPoint.StaticPart ajc$tjp_134;
	private static JoinPoint.StaticPart ajc$tjp_135;
	private static JoinPoint.StaticPart ajc$tjp_136;
	private static JoinPoint.StaticPart ajc$tjp_137;
	private static JoinPoint.StaticPart ajc$tjp_138;
	private static JoinPoint.StaticPart ajc$tjp_139;
	private static JoinPoint.StaticPart ajc$tjp_140;
	private static JoinPoint.StaticPart ajc$tjp_141;
	private static JoinPoint.StaticPart ajc$tjp_142;
	private static JoinPoint.StaticPart ajc$tjp_143;
	private static JoinPoint.StaticPart ajc$tjp_144;
	private static JoinPoint.StaticPart ajc$tjp_145;
	private static JoinPoint.StaticPart ajc$tjp_146;
	private static JoinPoint.StaticPart ajc$tjp_147;
	private static JoinPoint.StaticPart ajc$tjp_148;
	private static JoinPoint.StaticPart ajc$tjp_149;
	private static JoinPoint.StaticPart ajc$tjp_150;
	private static JoinPoint.StaticPart ajc$tjp_151;
	private static JoinPoint.StaticPart ajc$tjp_152;
	private static JoinPoint.StaticPart ajc$tjp_153;
	private static JoinPoint.StaticPart ajc$tjp_154;
	private static JoinPoint.StaticPart ajc$tjp_155;
	private static JoinPoint.StaticPart ajc$tjp_156;
	private static JoinPoint.StaticPart ajc$tjp_157;
	private static JoinPoint.StaticPart ajc$tjp_158;
	private static JoinPoint.StaticPart ajc$tjp_159;
	private static JoinPoint.StaticPart ajc$tjp_160;
	private static JoinPoint.StaticPart ajc$tjp_161;
	private static JoinPoint.StaticPart ajc$tjp_162;
	private static JoinPoint.StaticPart ajc$tjp_163;
	private static JoinPoint.StaticPart ajc$tjp_164;
	private static JoinPoint.StaticPart ajc$tjp_165;
	private static JoinPoint.StaticPart ajc$tjp_166;
	private static JoinPoint.StaticPart ajc$tjp_167;
	private static JoinPoint.StaticPart ajc$tjp_168;
	private static JoinPoint.StaticPart ajc$tjp_169;
	private static JoinPoint.StaticPart ajc$tjp_170;
	private static JoinPoint.StaticPart ajc$tjp_171;
	private static JoinPoint.StaticPart ajc$tjp_172;
	private static JoinPoint.StaticPart ajc$tjp_173;
	private static JoinPoint.StaticPart ajc$tjp_174;
	private static JoinPoint.StaticPart ajc$tjp_175;
	private static JoinPoint.StaticPart ajc$tjp_176;
	private static JoinPoint.StaticPart ajc$tjp_177;
	private static JoinPoint.StaticPart ajc$tjp_178;
	private static JoinPoint.StaticPart ajc$tjp_179;
	private static JoinPoint.StaticPart ajc$tjp_180;
	private static JoinPoint.StaticPart ajc$tjp_181;
	private static JoinPoint.StaticPart ajc$tjp_182;
	private static JoinPoint.StaticPart ajc$tjp_183;
	private static JoinPoint.StaticPart ajc$tjp_184;
	private static JoinPoint.StaticPart ajc$tjp_185;
	private static JoinPoint.StaticPart ajc$tjp_186;
	private static JoinPoint.StaticPart ajc$tjp_187;
	private static JoinPoint.StaticPart ajc$tjp_188;
	private static JoinPoint.StaticPart ajc$tjp_189;
	private static JoinPoint.StaticPart ajc$tjp_190;
	private static JoinPoint.StaticPart ajc$tjp_191;
	private static JoinPoint.StaticPart ajc$tjp_192;
	private static JoinPoint.StaticPart ajc$tjp_193;
	private static JoinPoint.StaticPart ajc$tjp_194;
	private static JoinPoint.StaticPart ajc$tjp_195;
	private static JoinPoint.StaticPart ajc$tjp_196;
	private static JoinPoint.StaticPart ajc$tjp_197;
	private static JoinPoint.StaticPart ajc$tjp_198;
	private static JoinPoint.StaticPart ajc$tjp_199;
	private static JoinPoint.StaticPart ajc$tjp_200;
	private static JoinPoint.StaticPart ajc$tjp_201;
	private static JoinPoint.StaticPart ajc$tjp_202;
	private static JoinPoint.StaticPart ajc$tjp_203;
	private static JoinPoint.StaticPart ajc$tjp_204;
	private static JoinPoint.StaticPart ajc$tjp_205;
	private static JoinPoint.StaticPart ajc$tjp_206;
	private static JoinPoint.StaticPart ajc$tjp_207;
	private static JoinPoint.StaticPart ajc$tjp_208;
	private static JoinPoint.StaticPart ajc$tjp_209;
	private static JoinPoint.StaticPart ajc$tjp_210;
	private static JoinPoint.StaticPart ajc$tjp_211;
	private static JoinPoint.StaticPart ajc$tjp_212;
	private static JoinPoint.StaticPart ajc$tjp_213;
	private static JoinPoint.StaticPart ajc$tjp_214;
	private static JoinPoint.StaticPart ajc$tjp_215;
	private static JoinPoint.StaticPart ajc$tjp_216;
	private static JoinPoint.StaticPart ajc$tjp_217;
	private static JoinPoint.StaticPart ajc$tjp_218;
	private static JoinPoint.StaticPart ajc$tjp_219;
	private static JoinPoint.StaticPart ajc$tjp_220;
	private static JoinPoint.StaticPart ajc$tjp_221;
	private static JoinPoint.StaticPart ajc$tjp_222;
	private static JoinPoint.StaticPart ajc$tjp_223;
	private static JoinPoint.StaticPart ajc$tjp_224;
	private static JoinPoint.StaticPart ajc$tjp_225;
	private static JoinPoint.StaticPart ajc$tjp_226;
	private static JoinPoint.StaticPart ajc$tjp_227;
	private static JoinPoint.StaticPart ajc$tjp_228;
	private static JoinPoint.StaticPart ajc$tjp_229;
	private static JoinPoint.StaticPart ajc$tjp_230;
	private static JoinPoint.StaticPart ajc$tjp_231;
	private static JoinPoint.StaticPart ajc$tjp_232;

	static {
		// This must run before any method below is called, because every method reads one of the
		// static join point descriptors and would otherwise build a join point from a null
		// descriptor. If initialisation throws here, the whole class fails to load.
		ajc$preClinit();
	}

	/**
	 * Creates an invoice event.
	 * 
	 * @param invoiceEvent the invoice event
	 */
	protected void createInvoiceEvent(InvoiceEventDTO invoiceEvent) {
		// Every call runs through the dead-lock retry aspect
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, invoiceEvent);
		// The advice receives the same join point twice, once as a plain join point and once cast
		// to ProceedingJoinPoint. It continues into the real body through that second reference.
		createInvoiceEvent_aroundBody1$advice(this, invoiceEvent, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Gets the invoice events for a given invoice id.
	 * 
	 * @param invoiceId the invoice id
	 * @return the invoice events for the given invoice id
	 */
	protected List<InvoiceEventDTO> getInvoiceEvents(long invoiceId) {
		// The primitive invoiceId is boxed with Conversions.longObject, so the join point carries
		// an Object argument. The advice returns Object, so the result is cast back to a raw List.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this,
				(Object) Conversions.longObject(invoiceId));
		return (List) getInvoiceEvents_aroundBody3$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Lists the invoice events for an invoice id.
	 * 
	 * @param invoiceId the invoice id
	 * @param eventId   the event id
	 * @return the related invoice events
	 */
	protected List<InvoiceEventDTO> listInvoiceEvents(long invoiceId, String eventId) {
		// The join point carries invoiceId boxed, followed by eventId as given, in parameter
		// order.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.longObject(invoiceId), eventId);
		return (List) listInvoiceEvents_aroundBody5$advice(this, invoiceId, eventId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Gets the history events of an invoice.
	 * 
	 * @param invoiceId  the invoice id
	 * @param eventId    the event id
	 * @param anchorType the anchor type
	 * @return the history events
	 */
	protected List<InvoiceEventDTO> getHistoryEvents(long invoiceId, Optional<String> eventId, AnchorType anchorType) {
		// Each method has its own descriptor, and the indices are not consecutive across methods;
		// this one is 8, not 7. Copying a descriptor from another method would make the advice see
		// the wrong signature.
		JoinPoint.StaticPart staticPart = ajc$tjp_8;
		// The arguments go in declaration order and primitives are boxed, because join point
		// arguments are read as Objects by position. With three or more arguments an array is
		// built instead of passing them one by one.
		Object[] args = new Object[3];
		args[0] = Conversions.longObject(invoiceId);
		args[1] = eventId;
		args[2] = anchorType;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		return (List) getHistoryEvents_aroundBody7$advice(this, invoiceId, eventId, anchorType, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Deletes an invoice event.
	 * 
	 * @param invoiceEventId the invoice event id
	 */
	protected void deleteInvoiceEvent(long invoiceEventId) {
		// The event id is boxed so that the advice can read it as a join point argument.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, (Object) this, (Object) this,
				(Object) Conversions.longObject(invoiceEventId));
		deleteInvoiceEvent_aroundBody9$advice(this, invoiceEventId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Gets an invoice
	 * 
	 * @param invoiceId the invoice's id
	 * @param user      the security context
	 * @return the invoice
	 */
	@SecurityCheck(type = SecurityType.INVOICE_READ)
	public InvoiceDTO getInvoice(@SecurityObject Long invoiceId, SecurityContext user) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, invoiceId, user);
		// The access check runs first and only once, outside the retry advice. If it throws, the
		// invoice is never read, and a retried read does not repeat the check. The argument order
		// in this join point must stay invoiceId, user, so that the check sees the same arguments
		// as the signature.
		SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
		return (InvoiceDTO) getInvoice_aroundBody11$advice(this, invoiceId, user, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Gets the invoices for the UCDFS import service
	 * 
	 * @param invoiceIds list of the invoice ids
	 * @return the invoice list
	 */
	public List<InvoiceDTO> getInvoiceForImportUcdfs(List<Long> invoiceIds) {
		// Unlike getInvoice, this read has no @SecurityCheck and makes no call to
		// SecurityAccessAdvice. Only the retry advice wraps it.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, invoiceIds);
		return (List) getInvoiceForImportUcdfs_aroundBody13$advice(this, invoiceIds, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

    /**
     * Creates or updates an invoice through a stored procedure and returns the long from the first
     * column of its single result row. A null id is replaced with NEW_ROW on the caller's DTO, and
     * that change stays after the call. entityId and surrogateEntityId come from the security
     * context, not the invoice.
     */
    public Long updateInvoice(InvoiceDTO invoice, SecurityContext user) {
        if (invoice.getId() == null) {
            invoice.setId(NEW_ROW);
        }

        // The description fills four procedure parameters, so the array must hold at least four
        // entries. Fewer entries throw ArrayIndexOutOfBoundsException.
        String[] descriptions = splitDescription(invoice.getInvoiceDesc());

        // Setup query components
        final String queryString = "b_lb_upd :legalBillId, :matterId, :feeStructureId, :lfLegalBillId, :statusId, :statusDt, :finalInd, :paymentNumber, :revenueEventId, :lfBillDate, :maxExpAppeals, :maxFeeAppeals, :expLockedInd, :feesLockedInd, :invoiceDesc1, :invoiceDesc2, :invoiceDesc3, :invoiceDesc4, :legalBillTypeCode, :parentLegalBillId, :currencyId, :exchangeRate, :fileFormat, :entityId, :surrogateEntityId, :createdByClientInd, :requiresReviewInd";

        // Setup the placeholders
        var parameters = new MapSqlParameterSource()
                .addValue("legalBillId", invoice.getId())
                .addValue("matterId", invoice.getMatterId())
                .addValue("feeStructureId", invoice.getFeeStructureId())
                .addValue("lfLegalBillId", invoice.getLawfirmLegalBillId())
                .addValue("statusId", invoice.getStatusId())
                .addValue("statusDt", invoice.getStatusDate())
                .addValue("finalInd", getTrueFalseIndicator(invoice.getFinalInvoice()))
                .addValue("paymentNumber", invoice.getPaymentNumber())
                .addValue("revenueEventId", invoice.getRevenueEventId())
                .addValue("lfBillDate", invoice.getLawfirmBillDate())
                .addValue("maxExpAppeals", invoice.getMaxExpAppeals())
                .addValue("maxFeeAppeals", invoice.getMaxFeeAppeals())
                .addValue("expLockedInd", getTrueFalseIndicator(invoice.getExpLocked()))
                .addValue("feesLockedInd", getTrueFalseIndicator(invoice.getFeeLocked()))
                .addValue("invoiceDesc1", descriptions[0])
                .addValue("invoiceDesc2", descriptions[1])
                .addValue("invoiceDesc3", descriptions[2])
                .addValue("invoiceDesc4", descriptions[3])
                .addValue("legalBillTypeCode", invoice.getLegalBillTypeCode())
                .addValue("parentLegalBillId", invoice.getParentLegalBillId())
                .addValue("currencyId", invoice.getCurrencyId())
                .addValue("exchangeRate", invoice.getExchangeRate())
                .addValue("fileFormat", invoice.getFileFormat())
                .addValue("entityId", user.getEntityId())
                .addValue("surrogateEntityId", user.getTrueUserId())
                .addValue("createdByClientInd", getTrueFalseIndicator(invoice.getCreatedByClient()))
                .addValue("requiresReviewInd", getTrueFalseIndicator(invoice.getRequireReview()));

        // Setup the row mapper
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong(1);

        // Execute the query
        return jdbcTemplate.queryForObject(queryString, parameters, rowMapper);
    }

    /**
     * Deletes an invoice.
     *
     * @param invoiceId    Unique identifier of the invoice that will be deleted
     * @param userId       Unique identifier of user requesting the delete
     * @param daysToDelete Number of days passed to the delete procedure
     * @param forceDelete  Indicates whether or not this is a forced delete
     * @return Value returned by the delete procedure
     */
    @Transactional
    public Long deleteInvoice(Long invoiceId, long userId, int daysToDelete, boolean forceDelete) {

        // Setup the placeholders
        final MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("invoiceId", invoiceId, Types.NUMERIC)
                .addValue("userId", userId, Types.NUMERIC)
                .addValue("daysToDelete", daysToDelete, Types.NUMERIC)
                .addValue("forceDelete", getTrueFalseIndicator(forceDelete));

        // Setup the row mapper
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong(1);

        // The procedure's third argument is always passed as a literal null. Every :name must have
        // a matching key in the parameters, or Spring fails before the call runs.
        final String queryString = "p_lb_delete :invoiceId, :userId, null, :daysToDelete, :forceDelete";
        // queryForObject needs exactly one row back. No row throws EmptyResultDataAccessException,
        // and several rows throw IncorrectResultSizeDataAccessException. A SQL NULL in the first
        // column comes back as 0 from getLong.
        return jdbcTemplate.queryForObject(queryString, parameters, rowMapper);
    }

	/**
	 * Helper method to split invoice description line
	 * 
	 * @param description the description
	 * @return array of descriptions
	 */
	private String[] splitDescription(String description) {
		// Although this helper is private and does no database work visible here, it still goes
		// through the retry advice like the public methods.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, description);
		return (String[]) splitDescription_aroundBody21$advice(this, description, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

    /**
     * Creates a single invoice charge.
     *
     * @param charge DTO containing all proposed charge attributes
     */
    public void createCharge(ChargeCreationDTO charge) {

        // mapInvoiceCharges must supply every :name in this string, or the call fails before the
        // procedure runs.
        final String queryString = "b_lb_charge_with_cat_bat :invoiceId, :fsnId, :chargeDate, :chargeDescription, :chargeText1, :chargeText2, :chargeText3, :chargeText4, :chargeType, :chargeProcCode, :taskId, :activityId, :timekeeperId, :units, :unitPrice, :lawFirmAdjustmentAmount, :statusId, :statusDate, :taxItemId, :exceptionId, :regexpId, :catValue, :redTaskString, :originalTaskString, :currentUnits";

        var params = mapInvoiceCharges(charge);

        // update is used, so the procedure's result or return value is never read.
        jdbcTemplate.update(queryString, params);
    }

    /**
     * Passes all charges of an invoice to the stored procedure as a single
     * table valued parameter.
     *
     * @param invoiceId Unique identifier of invoice
     * @param charges   Collection containing all proposed charges for an invoice
     * @param clientId  Unique client identifier
     */
    public void createCharges(Long invoiceId, List charges, Long clientId) {

        final String queryString = """
                b_lb_charges_upd :invoiceId, :charges, :clientId""";
        
        // charges is a raw List, so its element type is not checked at compile time.
        var params = new MapSqlParameterSource(
            "charges", createUpdateChargeList(charges))
            .addValue("invoiceId", invoiceId)
            .addValue("clientId", clientId);

        // All charges go in one procedure call rather than one call per charge.
        jdbcTemplate.update(queryString, params);
    }

	/**
	 * Builds the named SQL parameters for one charge. This private helper also runs inside the
	 * retry advice.
	 */
	private MapSqlParameterSource mapInvoiceCharges(ChargeCreationDTO charge) {
		// The advice result is an Object and is cast back to MapSqlParameterSource, so the advice
		// must return the body's value unchanged.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, charge);
		return (MapSqlParameterSource) mapInvoiceCharges_aroundBody27$advice(this, charge, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

  public void updateInvoiceAdjustments(Long invoiceId, List<InvoiceAdjustmentDTO> adjustments, Long clientId) {
    // The argument array must follow the parameter order. Any advice that reads arguments from the
    // join point sees them in exactly this order.
    JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, new Object[] {invoiceId, adjustments, clientId});
    updateInvoiceAdjustments_aroundBody29$advice(this, invoiceId, adjustments, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void batchUpdateInvoicesChargeNetAmount(List<Long> invoiceIds) {
    JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, invoiceIds);
    batchUpdateInvoicesChargeNetAmount_aroundBody31$advice(this, invoiceIds, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceChargeNetAmount(Long invoiceId, Long chargeId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, invoiceId, chargeId);
    updateInvoiceChargeNetAmount_aroundBody33$advice(this, invoiceId, chargeId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceStatus(Long invoiceId, String statusId, Date statusDate, boolean isFinal, Long entityId) {
    // The join point holds only objects, so the primitive flag is boxed here. The advice call
    // below still receives the raw boolean.
    JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this,
        new Object[] {invoiceId, statusId, statusDate, Conversions.booleanObject(isFinal), entityId});
    updateInvoiceStatus_aroundBody35$advice(this, invoiceId, statusId, statusDate, isFinal, entityId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceFinalIndicator(List<Long> invoiceIds, boolean isFinal) {
    JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, invoiceIds, Conversions.booleanObject(isFinal));
    updateInvoiceFinalIndicator_aroundBody37$advice(this, invoiceIds, isFinal, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SecurityCheck(type = SecurityType.INVOICE_WRITE)
  public void updateLawFirmExchangeRate(@SecurityObject InvoiceDTO invoice, SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, invoice, user);
    // The security advice runs before the retry advice is entered, so a denied call never reaches
    // the body. The join point carries both the @SecurityObject argument and the user.
    SecurityAccessAdvice.aspectOf().securityAccess(point);
    updateLawFirmExchangeRate_aroundBody39$advice(this, invoice, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public List<RelatedInvoiceDTO> getPossibleRelatedInvoices(Long invoiceId, Long lawFirmOfficeId, Long matterId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, new Object[] {invoiceId, lawFirmOfficeId, matterId});
    // The advice returns Object and this cast is unchecked. A list of the wrong element type would
    // only fail later, when the caller reads an element.
    return (List<RelatedInvoiceDTO>) getPossibleRelatedInvoices_aroundBody41$advice(this, invoiceId, lawFirmOfficeId,
        matterId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Private helpers are also routed through the retry advice, even when called from inside another
   * advised method.
   */
  private Integer getDifferenceInDays(Date aDate) {
    JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, aDate);
    return (Integer) getDifferenceInDays_aroundBody43$advice(this, aDate, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

    /**
     * Get Prompt pay expiration date using stored procedure b_lb_pp_expire_dt_get
     *
     * @param invoiceId
     * @return
     */
    public Date getPromptPayExpirationDate(Long invoiceId) {
        // queryForObject needs the procedure to return exactly one row; no row or several rows
        // throw instead of returning null.
        return jdbcTemplate.queryForObject(
            "b_lb_pp_expire_dt_get :invoiceId",
            new MapSqlParameterSource("invoiceId", invoiceId), 
            (resultSet,rowNum) -> {  
                // A NULL expiry_date comes back as null.
                return resultSet.getDate("expiry_date");            
            }
        );
    }

  /**
   * A SQLException from the row mapping is declared here, so it can propagate to the caller
   * through the advice.
   */
  private InvoiceEventDTO mapInvoiceEventResult(ResultSet resultSet) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, resultSet);
    return (InvoiceEventDTO) mapInvoiceEventResult_aroundBody47$advice(this, resultSet, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

    private InvoiceEventDTO mapHistoryResult(ResultSet resultSet) throws SQLException {
        InvoiceEventDTO eventModel = this.mapInvoiceEventResult(resultSet);
        eventModel.setEventDescription(resultSet.getString("event_desc"));
        eventModel.setEntityType(resultSet.getString("entity_type"));
        eventModel.setSurrogateName(resultSet.getString("surrogate_name"));
        // The comment is rewritten only when a surrogate name exists. It relies on
        // mapInvoiceEventResult having already filled the event comment, and on the entity type
        // being read before this point.
        if (eventModel.getSurrogateName() != null) {
            String newDescription = appendSurrogateEntityToDescription(eventModel.getEventComment(),
                eventModel.getEntityType(),
                eventModel.getSurrogateName());
            eventModel.setEventComment(newDescription);
        }
        return eventModel;
    }
    
    public Boolean getInvoiceHasCharges(Long invoiceId, SecurityContext securityContext) {
        // The CASE over EXISTS always yields exactly one row, so queryForObject never meets an
        // empty result here; getBoolean reads the 1 as true and the 0 as false.
        return jdbcTemplate.queryForObject(
            "SELECT (CASE WHEN EXISTS(SELECT 1 FROM legal_bill_charge WHERE legal_bill_id = :invoiceId) THEN 1 ELSE 0 END) AS has_charges", 
            new MapSqlParameterSource("invoiceId", invoiceId), 
            (resultSet,rowNum) -> {
                return resultSet.getBoolean("has_charges");
            }
        );
    }

    /**
     * Get list of invoice participants using stored procedure b_lb_participant_list
     *
     * @param invoiceId
     * @param roleType
     * @param securityContext
     * @return
     */
    public List<InvoiceParticipantDTO> getInvoiceParticipants(Long invoiceId, String roleType, SecurityContext securityContext) {
        MapSqlParameterSource mapSqlParameterParticipant = new MapSqlParameterSource()
                .addValue("invoiceId", invoiceId)
                .addValue("roleType", roleType);

        String procedure = "b_lb_participant_list :invoiceId, :roleType";
        // No matching participants gives an empty list.
        return jdbcTemplate.query(procedure,
                mapSqlParameterParticipant,
                (ResultSet resultSet, int rowNum) -> {
                    InvoiceParticipantDTO participantModel = new InvoiceParticipantDTO();
                    // getLong returns 0, not null, when a column is SQL NULL, so a missing id or
                    // display order reads as 0 on the DTO.
                    participantModel.setParticipantId(resultSet.getLong("legal_bill_participant_id"));
                    participantModel.setInvoiceId(resultSet.getLong("legal_bill_id"));
                    participantModel.setEntityId(resultSet.getLong("participant_entity_id"));
                    participantModel.setEntityName(resultSet.getString("entity_text"));
                    participantModel.setSurrogateName(resultSet.getString("surrogate_name"));
                    participantModel.setRoleType(resultSet.getString("legal_bill_participant_cd"));
                    participantModel.setComment(resultSet.getString("legal_bill_participant_cmt"));
                    participantModel.setDisplayOrderId(resultSet.getLong("display_order_id"));
                    return participantModel;
                });
    }

    /**
     * Update invoice participant using stored procedure b_lb_participant_upd
     *
     * @param participant
     * @param securityContext
     * @return
     */
    public Long updateParticipant(InvoiceParticipantDTO participant, SecurityContext securityContext) {
        return this.updateParticipantNoSecurity(participant);
    }

  public Long updateParticipantNoSecurity(InvoiceParticipantDTO participant) {
    JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, participant);
    return (Long) updateParticipantNoSecurity_aroundBody57$advice(this, participant, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public List<InvoiceMoveMatterSearchResultsDTO> getInvoiceMoveMatterSearchResults(Long invoiceId,
      List<Long> matterIds, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, new Object[] {invoiceId, matterIds, clientId});
    return (List<InvoiceMoveMatterSearchResultsDTO>) getInvoiceMoveMatterSearchResults_aroundBody59$advice(this,
        invoiceId, matterIds, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public List<InvoiceTypeDTO> getInvoiceTypes() {
    JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this);
    return (List<InvoiceTypeDTO>) getInvoiceTypes_aroundBody61$advice(this, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SecurityCheck(type = SecurityType.INVOICE_WRITE)
  public void updateInvoiceDiscounts(@SecurityObject Long invoiceId, InvoiceDTO invoice, Long clientId,
      SecurityContext user) {
    // The checked object is invoiceId, not the invoice DTO. An id that does not match the DTO
    // would be checked against the id alone.
    JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {invoiceId, invoice, clientId, user});
    SecurityAccessAdvice.aspectOf().securityAccess(point);
    updateInvoiceDiscounts_aroundBody63$advice(this, invoiceId, invoice, clientId, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * This method is package-private, so only classes in this package can call it, and it has no
   * security check.
   */
  @SuppressWarnings("unchecked")
  List<InvoiceTaxItemDTO> getTaxItemsForInvoice(Long invoiceId, boolean getCounts) {
    JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, invoiceId, Conversions.booleanObject(getCounts));
    return (List<InvoiceTaxItemDTO>) getTaxItemsForInvoice_aroundBody65$advice(this, invoiceId, getCounts, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  List<InvoiceTaxItemDTO> getLawFirmOfficeTaxItemsForInvoiceEdit(Long lawOfficeId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, lawOfficeId);
    return (List<InvoiceTaxItemDTO>) getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody67$advice(this, lawOfficeId,
        point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public List<TaxTypeDTO> getTaxTypes() {
    JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this);
    return (List<TaxTypeDTO>) getTaxTypes_aroundBody69$advice(this, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public InvoiceTotalsDTO getInvoiceTotals(Long invoiceId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, invoiceId);
    return (InvoiceTotalsDTO) getInvoiceTotals_aroundBody71$advice(this, invoiceId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public InvoiceTotalsDTO getInvoiceEventTotals(Long invoiceId, Long matterWorkflowInvoiceEventId,
      Long invoiceEventId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this,
        new Object[] {invoiceId, matterWorkflowInvoiceEventId, invoiceEventId});
    return (InvoiceTotalsDTO) getInvoiceEventTotals_aroundBody73$advice(this, invoiceId,
        matterWorkflowInvoiceEventId, invoiceEventId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public void updateInvoiceTotals(List<InvoiceTotalsDTO> invoiceTotals) {
    JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, invoiceTotals);
    updateInvoiceTotals_aroundBody75$advice(this, invoiceTotals, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceWorkflowEventTotals(List<InvoiceTotalsDTO> invoiceTotals) {
    JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this, invoiceTotals);
    updateInvoiceWorkflowEventTotals_aroundBody77$advice(this, invoiceTotals, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceTaxItemAmounts(Long taxItemId, double netFeeAmount, double netExpenseAmount,
      double billedFeeAmount, double billedExpenseAmount) {
    // Each amount is boxed for the join point in parameter order: net fee, net expense, billed
    // fee, billed expense.
    JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, new Object[] {
        taxItemId,
        Conversions.doubleObject(netFeeAmount),
        Conversions.doubleObject(netExpenseAmount),
        Conversions.doubleObject(billedFeeAmount),
        Conversions.doubleObject(billedExpenseAmount)});
    updateInvoiceTaxItemAmounts_aroundBody79$advice(this, taxItemId, netFeeAmount, netExpenseAmount,
        billedFeeAmount, billedExpenseAmount, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private InvoiceTotalsDTO mapResultSetToInvoiceTotals(ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, rs);
    return (InvoiceTotalsDTO) mapResultSetToInvoiceTotals_aroundBody81$advice(this, rs, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The one-argument overload uses its own descriptor and body, separate from the two-argument
   * form below.
   */
  public Long updateInvoiceTaxItem(InvoiceTaxItemDTO invoiceTaxItemDTO) {
    JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, invoiceTaxItemDTO);
    return (Long) updateInvoiceTaxItem_aroundBody83$advice(this, invoiceTaxItemDTO, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The flag is boxed for the join point but is passed raw to the body.
   */
  public Long updateInvoiceTaxItem(InvoiceTaxItemDTO invoiceTaxItemDTO, boolean updateInvoiceTotals) {
    JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, invoiceTaxItemDTO,
        Conversions.booleanObject(updateInvoiceTotals));
    return (Long) updateInvoiceTaxItem_aroundBody85$advice(this, invoiceTaxItemDTO, updateInvoiceTotals, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateTaxItemInvoiceDefault(Long taxItemId, boolean isInvoiceDefault) {
    JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this, taxItemId, Conversions.booleanObject(isInvoiceDefault));
    updateTaxItemInvoiceDefault_aroundBody87$advice(this, taxItemId, isInvoiceDefault, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void deleteInvoiceTaxItem(Long invoiceTaxItemId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_81, this, this, invoiceTaxItemId);
    deleteInvoiceTaxItem_aroundBody89$advice(this, invoiceTaxItemId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void deleteInvoiceTaxItems(List<Long> taxItemIdsToDelete) {
    JoinPoint point = Factory.makeJP(ajc$tjp_83, this, this, taxItemIdsToDelete);
    deleteInvoiceTaxItems_aroundBody91$advice(this, taxItemIdsToDelete, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The map keys here are Long values. The payment variant below uses String keys, so the two
   * results cannot be used in place of each other.
   */
  @SuppressWarnings("unchecked")
  public Map<Long, Double> getPreferredExchangeRates(List<Long> legalBillIds, String targetCurrencyId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_85, this, this, legalBillIds, targetCurrencyId);
    return (Map<Long, Double>) getPreferredExchangeRates_aroundBody93$advice(this, legalBillIds, targetCurrencyId,
        point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public Map<String, Double> getPaymentToPreferredExchangeRates(List<Long> legalBillIds, String targetCurrencyId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_87, this, this, legalBillIds, targetCurrencyId);
    return (Map<String, Double>) getPaymentToPreferredExchangeRates_aroundBody95$advice(this, legalBillIds,
        targetCurrencyId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Results go through the "invoiceAdminOffices" cache namespace, keyed by userId as parameter 0.
   * A call can return a cached list without running the body.
   */
  @SuppressWarnings("unchecked")
  @Cache(namespace = "invoiceAdminOffices")
  public List<String> getAdminOffices(@ParameterValueKeyProvider(order = 0) Long userId) {
    try {
      // All of the setup sits inside the outer try, so any Throwable raised during it, including a
      // checked one the method cannot declare, reaches rethrow$ below.
      JoinPoint point = Factory.makeJP(ajc$tjp_89, this, this, userId);
      CacheAdvice advice = CacheAdvice.aspectOf();
      // The closure receives the target, the user id and the join point, in that order.
      Object[] closureArgs = new Object[] {this, userId, point};
      // The cache advice runs around the original body through the closure.
      AroundClosure closure = new SharedInvoiceDAO$AjcClosure99(closureArgs);
      // The proceeding join point is bound to this closure. The cache advice proceeds through it
      // only when the body has to run.
      ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
      Object result;
      try {
        result = advice.cache(proceedingPoint);
        // The closure is unlinked on the success path and again in the catch. This means it never
        // stays linked after the call, whether the advice returns or throws.
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        // The original Throwable is rethrown unchanged after unlinking, so the outer catch sees
        // the same exception.
        throw e;
      }
      // This cast is unchecked, as with the other list results. A cached value of another element
      // type would only fail when the caller reads it.
      return (List<String>) result;
    } catch (Throwable undeclared) {
      // Every Throwable, including checked ones this signature cannot declare, leaves the method
      // through rethrow$.
      throw rethrow$(undeclared);
    }
  }

  public List<InvoiceDiscountPremiumDTO> getDiscountPremiumListForInvoice(Long invoiceId) {
    // The instance is passed both as the executing object and as the target.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, invoiceId);
    // The same join point object goes to the advice both as a JoinPoint and as a
    // ProceedingJoinPoint, and proceeding on it runs the body. The Object result is cast back to
    // the declared type. The raw List cast is unchecked, so element types are not verified here.
    return (List) getDiscountPremiumListForInvoice_aroundBody101$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void batchUpdateDiscountPremium(List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums, Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_93, this, this, invoiceDiscountPremiums, invoiceId);
    // A retried call runs the body again with the same list and invoice id, so the batch write has
    // to give the same result when repeated.
    batchUpdateDiscountPremium_aroundBody103$advice(this, invoiceDiscountPremiums, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public List<InvoiceChargeDTO> getInvoiceCharges(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_95, this, this, invoiceId);
    return (List) getInvoiceCharges_aroundBody105$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public void updChargeCurrentUnitsAndRate(List<InvoiceChargeDTO> charges) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_97, this, this, charges);
    updChargeCurrentUnitsAndRate_aroundBody107$advice(this, charges, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public void deleteDiscountPremiumList(List<Long> discountPremiumIds) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_99, this, this, discountPremiumIds);
    // A repeated run of the body receives the same id list, so ids already deleted in an earlier
    // attempt are requested again.
    deleteDiscountPremiumList_aroundBody109$advice(this, discountPremiumIds, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public InvoiceBillingDTO getInvoiceBilling(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, invoiceId);
    return (InvoiceBillingDTO) getInvoiceBilling_aroundBody111$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public InvoiceCustomFieldTemplateParamsDTO getInvoiceTemplateCustomFieldParams(Long matterId, Long lawFirmOfficeId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, matterId, lawFirmOfficeId);
    return (InvoiceCustomFieldTemplateParamsDTO) getInvoiceTemplateCustomFieldParams_aroundBody113$advice(this, matterId,
      lawFirmOfficeId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void updateBudgetId(Long invoiceId) {
    // This is a write that runs through the retry advice, so a repeated run updates the same
    // invoice again.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_105, this, this, invoiceId);
    updateBudgetId_aroundBody115$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public List<InvoiceDTO> getInvoicesForMatter(Long matterId) {
    return jdbcTemplate.query(LIST_INVOICES_FOR_MATTER,
        new MapSqlParameterSource().addValue("matterId", matterId),
        // the row mapper is the one lambda$33 holds
        (rs, rowNum) -> _lambda$33_aroundBody254(rs, rowNum, null)
    );
  }

  public void updateFinalIndicator(Long invoiceId, boolean finalIndicator) {
    // The SQL types are fixed: the id as NUMERIC and the flag as the CHAR indicator.
    jdbcTemplate.update(UPDATE_FINAL_INDICATOR,
        new MapSqlParameterSource()
            .addValue("invoiceId", invoiceId, Types.NUMERIC)
            .addValue("finalIndicator", getTrueFalseIndicator(finalIndicator), Types.CHAR)
    );
  }

  public List<InvoiceAllocationDTO> getInvoiceApprovedAllocations(Long invoiceId) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("invoiceId", invoiceId);

    return jdbcTemplate.query(INVOICE_APPROVED_ALLOCATIONS, params,
        (rs, rowNum) -> _lambda$34_aroundBody256(rs, rowNum, null));
  }

  public InvoiceCountDTO getInvoiceCount(Long matterId, Long lawfirmOfficeId) {
    InvoiceCountDTO invoiceCount = new InvoiceCountDTO();

    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("matter_id", matterId)
        .addValue("lfo_id", lawfirmOfficeId);

    // Called once per row, so with several rows the last one wins, and with none the DTO is
    // returned as created.
    jdbcTemplate.query(INVOICE_COUNT, params, rs -> {
      invoiceCount.setLawFirmOfficeId(rs.getLong("object_id"));
      invoiceCount.setInvoiceCount(rs.getInt("count"));
    });

    return invoiceCount;
  }

  public Long getInvoiceClientId(Long invoiceId) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("legal_bill_id", invoiceId);

    // queryForObject throws if no bill or more than one bill matches; a NULL client_id yields null
    // rather than an error.
    return jdbcTemplate.queryForObject(INVOICE_CLIENT_ID, params,
        (rs, rowNum) -> {
          String clientId = rs.getString("client_id");
          return clientId == null ? null : Long.valueOf(clientId);
        });
  }

  public List<InvoiceLawFirmOfficeDTO> getInvoiceLawFirmOffices(List<Long> invoiceIds) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("ids", createIdList(invoiceIds));

    return jdbcTemplate.query(INVOICE_LAW_FIRM_OFFICES, params, (rs, rowNum) -> {
      InvoiceLawFirmOfficeDTO invoiceLawFirmOffice = new InvoiceLawFirmOfficeDTO();
      // getLong maps NULL to 0.
      invoiceLawFirmOffice.setInvoiceId(rs.getLong("legal_bill_id"));
      invoiceLawFirmOffice.setLawFirmOfficeId(rs.getLong("mtfirm_id"));
      return invoiceLawFirmOffice;
    });
  }

  public List<InvoiceChargeAdjustmentHistoryDTO> getInvoiceChargeAdjustmentHistory(Long invoiceId,
      Long chargeId,
      Long chargeAdjustmentId,
      boolean showDeleted) {

    // showDeleted goes through the same indicator conversion as the final flag.
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("invoiceId", invoiceId)
        .addValue("chargeId", chargeId)
        .addValue("chargeAdjustmentId", chargeAdjustmentId)
        .addValue("showDeleted", getTrueFalseIndicator(showDeleted));

    return jdbcTemplate.query(CHARGE_ADJUSTMENT_HISTORY, params, (rs, rowNum) -> _lambda$38_aroundBody264(rs, rowNum, null));
  }

    public int getInvoiceCountOfStatus(Long matterId, Long lawfirmOfficeId, String status)
    {
        String sql = "b_lb_count_of_status :matter_id, :lfo_id, :status";

        // queryForObject needs exactly one result row; zero or several rows throw instead of
        // returning a count.
        return jdbcTemplate.queryForObject(sql,
                new MapSqlParameterSource()
                        .addValue("matter_id", matterId)
                        .addValue("lfo_id", lawfirmOfficeId)
                        .addValue("status", status),
                (rs, rowNum) -> rs.getInt("count_of_status"));
    }

    public void updateInvoiceUploadCurrencyAndExchangeRate(
            Long invoiceId, String currencyId,
            BigDecimal exchangeRate,
            Long clientId) {

        String sql = "b_legal_bill_upload_currency_upd "
                + ":invoiceId, :currencyId, :exchangeRate, :clientId";

        jdbcTemplate.update(sql, new MapSqlParameterSource("invoiceId", invoiceId)
                .addValue("currencyId", currencyId)
                .addValue("exchangeRate", exchangeRate)
                .addValue("clientId", clientId));
    }

    public void deleteInvoiceTaxItems(Long invoiceId,
                                      boolean deleteExpenseTaxes, boolean deleteFeeTaxes,
                                      Long clientId)
    {

        String sql = "b_lb_tax_items_del :invoiceId, :deleteExpenseTaxes, :deleteFeeTaxes, :clientId";

        jdbcTemplate.update(sql, new MapSqlParameterSource("invoiceId", invoiceId)
                .addValue("deleteExpenseTaxes", deleteExpenseTaxes, Types.BIT)
                .addValue("deleteFeeTaxes", deleteFeeTaxes, Types.BIT)
                .addValue("clientId", clientId));
    }

    public void reseedInvoiceChargeTaxes(Long invoiceId, Long clientId)
    {
        String sql = "b_lb_charge_tax_batch_upd :invoiceId, :clientId";

        jdbcTemplate.update(sql, new MapSqlParameterSource("invoiceId", invoiceId)
                .addValue("clientId", clientId));
    }

    public List<BillingCodeDTO> getInvoiceBillingCodeFullList(Long ownerEntityId) {
        String sql = "b_billing_code_inc_phase_list :ownerEntityId";

        return jdbcTemplate.query(sql, new MapSqlParameterSource()
                .addValue("ownerEntityId", ownerEntityId),
                (rs, rowNum) -> _lambda$40_aroundBody268(rs, rowNum, null));
    }

    public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId, Long billingCodeId, BudgetCodeType codeType) {
        String sql = "b_fsn_billing_code_list :feeStructureNodeId, :billingCodeId, :codeType";

        return jdbcTemplate.query(sql, new MapSqlParameterSource("feeStructureNodeId", feeStructureNodeId)
                .addValue("billingCodeId", billingCodeId)
                .addValue("codeType", codeType.getBudgetCodeTypeId()),
                (rs, rowNum) -> _lambda$41_aroundBody270(this, codeType, rs, rowNum, null));
    }

    public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId, Long billingCodeId) {
        // empty code type lists the billing codes of every type
        String sql = "b_fsn_billing_code_list :feeStructureNodeId, :billingCodeId, ''";

        return jdbcTemplate.query(sql, new MapSqlParameterSource("feeStructureNodeId", feeStructureNodeId)
                        .addValue("billingCodeId", billingCodeId),
                (rs, rowNum) -> _lambda$42_aroundBody272(this, rs, rowNum, null));
    }

  /**
   * The security context object is passed to the advice as an ordinary argument.
   */
  public List<InvoiceStageDTO> getInvoiceFeeStages(Long invoiceId, SecurityContext user) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, invoiceId, user);
    return (List) getInvoiceFeeStages_aroundBody145$advice(this, invoiceId, user, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void updateInvoiceType(Long invoiceId, String invoiceTypeCode) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, invoiceId, invoiceTypeCode);
    // The invoice type code is passed unchanged. Any retry re-applies the same code.
    updateInvoiceType_aroundBody147$advice(this, invoiceId, invoiceTypeCode, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public void updateRelatedInvoice(Long invoiceId, Long relatedInvoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_139, this, this, invoiceId, relatedInvoiceId);
    updateRelatedInvoice_aroundBody149$advice(this, invoiceId, relatedInvoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public BigDecimal getTimekeeperRateWithEffectiveDate(Long invoiceId, Long timekeeperId, Long feeStructureNodeId,
      Date chargeDate) {
    // The charge date is passed along with the ids, so the advice sees the same four values the
    // body uses to look up the rate.
    Object[] args = new Object[] {invoiceId, timekeeperId, feeStructureNodeId, chargeDate};
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_141, this, this, args);
    return (BigDecimal) getTimekeeperRateWithEffectiveDate_aroundBody151$advice(this, invoiceId, timekeeperId,
      feeStructureNodeId, chargeDate, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public BigDecimal getTimekeeperRate(Long invoiceId, Long timekeeperId, Long feeStructureNodeId, Date chargeDate) {
    Object[] args = new Object[] {invoiceId, timekeeperId, feeStructureNodeId, chargeDate};
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_143, this, this, args);
    return (BigDecimal) getTimekeeperRate_aroundBody153$advice(this, invoiceId, timekeeperId, feeStructureNodeId,
      chargeDate, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public String getLawFirmInvoiceNumber(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_145, this, this, invoiceId);
    return (String) getLawFirmInvoiceNumber_aroundBody155$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public Long getInvoiceSubmitterId(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_147, this, this, invoiceId);
    return (Long) getInvoiceSubmitterId_aroundBody157$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  private SQLServerDataTable createUpdateChargeList(List<ChargeCreationDTO> charges) {
    // This private helper builds a SQLServerDataTable, the driver's table-valued parameter type,
    // from the charge list. It runs through the same advice as the public methods.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_148, this, this, charges);
    return (SQLServerDataTable) createUpdateChargeList_aroundBody159$advice(this, charges, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private SQLServerDataTable createUpdateInvoiceAdjustmentList(List<InvoiceAdjustmentDTO> adjustments) {
    // Like the charge helper above, this goes through the advice even though it only shapes the
    // adjustment list into a table.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_149, this, this, adjustments);
    return (SQLServerDataTable) createUpdateInvoiceAdjustmentList_aroundBody161$advice(this, adjustments, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public Long getChargeInvoiceId(Long chargeId, Long clientId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_151, this, this, chargeId, clientId);
    return (Long) getChargeInvoiceId_aroundBody163$advice(this, chargeId, clientId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void updateTaxGroupItem(TaxGroupItemDTO taxGroupItemDTO, Long taxItemId) {
    // The tax group item and the tax item id both become join point arguments in that order.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_153, this, this, taxGroupItemDTO, taxItemId);
    updateTaxGroupItem_aroundBody165$advice(this, taxGroupItemDTO, taxItemId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public void deleteTaxGroupItems(Long invoiceTaxItemId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_155, this, this, invoiceTaxItemId);
    deleteTaxGroupItems_aroundBody167$advice(this, invoiceTaxItemId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public List<TaxGroupItemDTO> getTaxGroupTaxItems(Long taxItemId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_157, this, this, taxItemId);
    return (List) getTaxGroupTaxItems_aroundBody169$advice(this, taxItemId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public boolean isInvoiceActivationInProcess(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_159, this, this, invoiceId);
    // Conversions.booleanValue unboxes the advice result, and a null result reads as false.
    return Conversions.booleanValue(isInvoiceActivationInProcess_aroundBody171$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
  }

    @DeadLockRetry
    public InvoiceDTO getInvoiceBasicInfo(Long invoiceId) {
        try{
        return jdbcTemplate.queryForObject("p_lb_get :invoiceId",
                new MapSqlParameterSource().addValue("invoiceId", invoiceId),
                // p_lb_get is the row getInvoice maps; callers read the matter id from it.
                (rs, rowNum) -> mapInvoiceDetail(invoiceId, rs, rowNum));
            }catch (EmptyResultDataAccessException e){
                return new InvoiceDTO();
            }
    }

    @DeadLockRetry
    public List<InvoiceWorkflowActionDTO> getSearchInvoiceActions(String searchId, Long userId){
        String sql = "b_search_invoice_action_v2_list :searchId, :userId, 1, 99999";
        MapSqlParameterSource source = new MapSqlParameterSource("searchId", searchId).addValue("userId", userId);

        return jdbcTemplate.query(sql, source, this::_lambda$52);
    }

    @DeadLockRetry
    public List<InvoiceWorkflowActionDTO> getInvoiceActionsByInvoiceIds(List<Long> invoiceIds, Long userId){
        // All ids go to the procedure as the single legalBillIds value built by createIdList.
        MapSqlParameterSource source = new MapSqlParameterSource("legalBillIds", createIdList(invoiceIds)).addValue("userId", userId);
        String sql = "b_invoice_action_list :legalBillIds, :userId";

        return jdbcTemplate.query(sql, source , this::_lambda$53);
    }

    @DeadLockRetry
    public void deleteCombinedInvoice(String searchId) {
        final String sql = "b_search_invoice_work_del :searchId";
        MapSqlParameterSource source = new MapSqlParameterSource("searchId", searchId);

        // The affected-row count is ignored, so deleting a searchId with no rows is not an error.
        jdbcTemplate.update(sql, source);
    }

    @DeadLockRetry
    public void updateCombinedInvoice(String searchId, List<Long> invoiceIds, boolean addToSearch) {
        final String sql = "p_comb_invoice_v2_upd :searchId, :invoiceIds, :addToSearch";
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("searchId", searchId)
                .addValue("invoiceIds", createIdList(invoiceIds))
                .addValue("addToSearch", getTrueFalseIndicator(addToSearch));

        jdbcTemplate.update(sql, source);
    }

    @DeadLockRetry
    public List<Long> getMatterInvoiceIdsWithNullChargeNetAmountsAfterNewInvoiceImport(Long matterId) {
        // This is a fixed cutoff. Only bills whose lf_bill_date is on or after it (inclusive) are
        // returned.
        LocalDate newInvoiceImportDate = LocalDate.of(2022, 5, 13);

        // DISTINCT returns each bill once, however many of its charges have a NULL charge_net_amt.
        String sql = "SELECT DISTINCT lb.legal_bill_id FROM dbo.legal_bill_charge lbc " +
                " JOIN dbo.legal_bill lb ON lbc.legal_bill_id = lb.legal_bill_id " +
                " WHERE lb.matter_id = :matterId AND lb.lf_bill_date >= :asOfDate AND lbc.charge_net_amt IS NULL";

       return jdbcTemplate.query(sql,
                new MapSqlParameterSource("matterId", matterId).addValue("asOfDate", newInvoiceImportDate),
                (rs, ignored) -> rs.getLong("legal_bill_id"));
    }

    @DeadLockRetry
    public Long getInvoiceIdByChargeId(final Long chargeId) {

        try {
            String sql = "b_lb_charge_get :chargeId";
            return jdbcTemplate.queryForObject(sql,
                    new MapSqlParameterSource("chargeId", chargeId),
                    (rs, row) -> {
                        return rs.getLong("legal_bill_id");
                    });
        }catch(EmptyResultDataAccessException e){
            throw new NotFoundException("Charge Not Found");
        }
    }

    /**
     * Runs the b_lb_ref_by_type_list procedure for one matter, office, invoice type and currency.
     * invoicetype must not be null because its code is read to build the parameters.
     */
    public List getInvoiceReferenceByType(Long matterId, Long lawFirmOfficeId, InvoiceType invoicetype, String currencyId) {
        MapSqlParameterSource lbParams = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("invoiceType", invoicetype.getCode())
                .addValue("currencyId", currencyId);
        // The mapper captures matterId and currencyId so each row is mapped with the request's own
        // values.
        RowMapper invoiceRMapper = (rs, rn) -> _lambda$56(matterId, currencyId, rs, rn);
        // The named placeholders must match the keys added above. Their order here is the order in
        // which the procedure receives its arguments.
        String sql = "b_lb_ref_by_type_list :matterId, :lawFirmOfficeId, :invoiceType, :currencyId";
        return jdbcTemplate.query(
                sql,
                lbParams,
                invoiceRMapper);
    }

	/**
	 * The row callbacks run through the same deadlock retry advice. A deadlock thrown inside one
	 * repeats only that callback for the current row, not the whole query.
	 */
	private void _lambda$0(List invoiceIds, ResultSet resultSet) throws SQLException {
		List list = invoiceIds;
		ResultSet set = resultSet;
		JoinPoint point = Factory.makeJP(ajc$tjp_176, this, this, list, set);
		_lambda$0_aroundBody189$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private void _lambda$1(List invoiceIds, ResultSet resultSet) throws SQLException {
		List list = invoiceIds;
		ResultSet set = resultSet;
		JoinPoint point = Factory.makeJP(ajc$tjp_177, this, this, list, set);
		_lambda$1_aroundBody191$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private void _lambda$2(List invoiceIds, ResultSet resultSet) throws SQLException {
		List list = invoiceIds;
		ResultSet set = resultSet;
		JoinPoint point = Factory.makeJP(ajc$tjp_178, this, this, list, set);
		_lambda$2_aroundBody193$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * The captured matterId comes before the ResultSet and row number, both in the argument array
	 * and in the advice call.
	 */
	private InvoiceDTO _lambda$3(Long matterId, ResultSet rs, int rowNum) throws SQLException {
		Long matter = matterId;
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_179;
		Object[] args = new Object[3];
		args[0] = matter;
		args[1] = set;
		args[2] = Conversions.intObject(row);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (InvoiceDTO) _lambda$3_aroundBody195$advice(this, matter, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceDTO _lambda$4(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_180, this, this, set, Conversions.intObject(row));
		return (InvoiceDTO) _lambda$4_aroundBody197$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private InvoiceMoveMatterSearchResultsDTO _lambda$14(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_190, this, this, set, Conversions.intObject(row));
		return (InvoiceMoveMatterSearchResultsDTO) _lambda$14_aroundBody217$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceTaxItemDTO _lambda$16(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_192, this, this, set, Conversions.intObject(row));
		return (InvoiceTaxItemDTO) _lambda$16_aroundBody221$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceTaxItemDTO _lambda$17(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_193, this, this, set, Conversions.intObject(row));
		return (InvoiceTaxItemDTO) _lambda$17_aroundBody223$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private TaxTypeDTO _lambda$18(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_194, this, this, set, Conversions.intObject(row));
		return (TaxTypeDTO) _lambda$18_aroundBody225$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private InvoiceTotalsDTO _lambda$19(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_195, this, this, set, Conversions.intObject(row));
		return (InvoiceTotalsDTO) _lambda$19_aroundBody227$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceTotalsDTO _lambda$20(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_196, this, this, set, Conversions.intObject(row));
		return (InvoiceTotalsDTO) _lambda$20_aroundBody229$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Long _lambda$21(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_197, this, this, set, Conversions.intObject(row));
		return (Long) _lambda$21_aroundBody231$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private InvoiceDiscountPremiumDTO _lambda$26(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_202, this, this, set, Conversions.intObject(row));
		return (InvoiceDiscountPremiumDTO) _lambda$26_aroundBody241$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceChargeDTO _lambda$28(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_204, this, this, set, Conversions.intObject(row));
		return (InvoiceChargeDTO) _lambda$28_aroundBody245$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceCustomFieldTemplateParamsDTO _lambda$32(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_208, this, this, set, Conversions.intObject(row));
		return (InvoiceCustomFieldTemplateParamsDTO) _lambda$32_aroundBody253$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceLawFirmOfficeDTO _lambda$37(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_213, this, this, set, Conversions.intObject(row));
		return (InvoiceLawFirmOfficeDTO) _lambda$37_aroundBody263$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The captured budgetCodeType comes first in the argument array, ahead of the ResultSet and
	 * row number.
	 */
	private BillingCodeDTO _lambda$41(BudgetCodeType budgetCodeType, ResultSet rs, int rowNum) throws SQLException {
		BudgetCodeType type = budgetCodeType;
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_217;
		Object[] args = new Object[3];
		args[0] = type;
		args[1] = set;
		args[2] = Conversions.intObject(row);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (BillingCodeDTO) _lambda$41_aroundBody271$advice(this, type, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private BillingCodeDTO _lambda$42(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_218, this, this, set, Conversions.intObject(row));
		return (BillingCodeDTO) _lambda$42_aroundBody273$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceStageDTO _lambda$43(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_219, this, this, set, Conversions.intObject(row));
		return (InvoiceStageDTO) _lambda$43_aroundBody275$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Long _lambda$47(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_223, this, this, set, Conversions.intObject(row));
		return (Long) _lambda$47_aroundBody283$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private TaxGroupItemDTO _lambda$49(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_225, this, this, set, Conversions.intObject(row));
		return (TaxGroupItemDTO) _lambda$49_aroundBody287$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceWorkflowActionDTO _lambda$52(ResultSet resultSet, int rowNum) throws SQLException {
		ResultSet set = resultSet;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_228, this, this, set, Conversions.intObject(row));
		return (InvoiceWorkflowActionDTO) _lambda$52_aroundBody293$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceWorkflowActionDTO _lambda$53(ResultSet resultSet, int rowNum) throws SQLException {
		ResultSet set = resultSet;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_229, this, this, set, Conversions.intObject(row));
		return (InvoiceWorkflowActionDTO) _lambda$53_aroundBody295$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Long _lambda$55(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_231, this, this, set, Conversions.intObject(row));
		return (Long) _lambda$55_aroundBody299$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Both captured values, matterId and slugId, come before the ResultSet and row number.
	 */
	private InvoiceReferenceDTO _lambda$56(Long matterId, String slugId, ResultSet rs, int rowNum)
			throws SQLException {
		Long matter = matterId;
		String slug = slugId;
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_232;
		Object[] args = new Object[4];
		args[0] = matter;
		args[1] = slug;
		args[2] = set;
		args[3] = Conversions.intObject(row);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (InvoiceReferenceDTO) _lambda$56_aroundBody301$advice(this, matter, slug, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private static final void createInvoiceEvent_aroundBody0(SharedInvoiceDAO self, InvoiceEventDTO invoiceEvent,
			JoinPoint point) {
		// This writes into the caller's DTO, so after the call the caller sees "0" where the id
		// was null.
		if (invoiceEvent.getInvoiceEventId() == null) {
			invoiceEvent.setInvoiceEventId("0");
		}
		ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
		// The procedure's invoiceEventId is always bound to 0, whatever the DTO holds. Type codes
		// are java.sql.Types values: 2 NUMERIC, 93 TIMESTAMP, 12 VARCHAR, 1 CHAR.
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("invoiceEventId", Integer.valueOf(0), 2)
				.addValue("invoiceId", invoiceEvent.getInvoiceId(), 2)
				.addValue("eventDate", invoiceEvent.getEventDate(), 93)
				.addValue("eventId", invoiceEvent.getEventId(), 12).addValue("statusId", invoiceEvent.getStatusId(), 12)
				.addValue("eventComment", invoiceEvent.getEventComment(), 12)
				.addValue("userId", invoiceEvent.getEntityId(), 2)
				.addValue("surrogateEntityId", invoiceEvent.getSurrogateEntityId(), 12)
				.addValue("returnResult", self.getTrueFalseIndicator(false), 1)
				.addValue("relatedInvoiceEventId", invoiceEvent.getRelatedLegalBillEventId(), 2);
		// Arguments are positional in the procedure call, so the placeholder order must match the
		// procedure's parameter order. The tenth argument is always NULL. userId is bound from
		// getEntityId and relatedInvoiceEventId from getRelatedLegalBillEventId.
		String sql = "b_lb_event_upd :invoiceEventId, :invoiceId, :eventDate, :eventId, :statusId, :eventComment, :userId, :surrogateEntityId, :returnResult, NULL, :relatedInvoiceEventId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_0, self, template, sql, source);
		// initializeSqlInfo and logAfter share the same join point, so both log entries describe
		// the same statement. logAfter runs in finally, so a failed attempt, including a deadlock
		// that gets retried, is still logged.
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	// Retries the body after a deadlock, waiting 250 ms between attempts, and gives up after the third attempt.
	private static final Object createInvoiceEvent_aroundBody1$advice(SharedInvoiceDAO self,
			InvoiceEventDTO invoiceEvent, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// The counter is local to each call, so concurrent calls never share a retry budget.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The body is called directly with the proceeding join point, not through
				// proceed(). Every attempt re-runs the whole body, including the DTO default and
				// the SQL logging.
				createInvoiceEvent_aroundBody0(self, invoiceEvent, joinPoint);
				Object result = null;
				// The success message is logged only when an earlier attempt in this same call
				// deadlocked.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				// The body returns nothing, so the advice always returns null.
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// The sleep runs before the limit check, so the final failed attempt also waits.
				// With three deadlocks the caller gets the exception after 3 × 250 = 750 ms of
				// sleeping, plus the time of the three attempts.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				// The check uses > 2, so attempts 1 and 2 are retried and the third deadlock is
				// rethrown unchanged to the caller.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

  private static final List getInvoiceEvents_aroundBody2(SharedInvoiceDAO ajc$this, long invoiceId, JoinPoint thisJoinPoint) {
    // The list is created inside the body, so each retry starts from an empty list and rows read
    // by a deadlocked attempt never reach the result.
    List legalBillEvents = new ArrayList();
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    // Type 2 is java.sql.Types.NUMERIC, so the id is bound explicitly as a number.
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId, 2);
    RowCallbackHandler handler = resultSet -> ajc$this._lambda$0(legalBillEvents, resultSet);
    String sql = "b_legalbill_event_list :invoiceId";
    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_2, ajc$this, template, new Object[] {sql, params, handler});
    // SQL logging around the query
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
      template.query(sql, params, handler);
    } finally {
      // This runs in a finally block so every initializeSqlInfo is matched by logAfter, also when
      // the query throws a deadlock that the retry loop then catches.
      SqlLogger.aspectOf().logAfter(queryJoinPoint);
    }
    return legalBillEvents;
  }

  // Runs the body again after a deadlock, giving up after the third attempt.
  private static final Object getInvoiceEvents_aroundBody3$advice(SharedInvoiceDAO dao, long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = SharedInvoiceDAO.getInvoiceEvents_aroundBody2(dao, invoiceId, joinPoint);
        // numAttempts is raised before the call, so it is 1 on the first run and the success
        // message appears only when attempt 2 or 3 got through.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        // Only a deadlock is retried; any other exception leaves the loop at once. The 250 ms
        // pause runs before this check, so it also follows the third failure. A call that
        // deadlocks every time sleeps 750 ms in all before the exception reaches the caller.
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final List listInvoiceEvents_aroundBody4(SharedInvoiceDAO ajc$this, long invoiceId, String eventId, JoinPoint thisJoinPoint) {
    // A fresh list per attempt, as in getInvoiceEvents, so a retried query never returns
    // duplicated rows.
    List invoiceEvents = new ArrayList();
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("invoiceId", invoiceId).addValue("eventId", eventId);
    RowCallbackHandler handler = resultSet -> ajc$this._lambda$1(invoiceEvents, resultSet);
    String sql = "b_lb_event_list :invoiceId, :eventId";
    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_4, ajc$this, template, new Object[] {sql, params, handler});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
      template.query(sql, params, handler);
    } finally {
      SqlLogger.aspectOf().logAfter(queryJoinPoint);
    }
    return invoiceEvents;
  }

  /**
   * Same retry rule as getInvoiceEvents: up to three attempts, 250 ms apart, and only deadlocks
   * are caught.
   */
  private static final Object listInvoiceEvents_aroundBody5$advice(SharedInvoiceDAO dao, long invoiceId, String eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = SharedInvoiceDAO.listInvoiceEvents_aroundBody4(dao, invoiceId, eventId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final List getHistoryEvents_aroundBody6(SharedInvoiceDAO ajc$this, long invoiceId, Optional eventId, AnchorType anchorType, JoinPoint thisJoinPoint) {
    // A fresh list per attempt, filled by whichever of the two query forms runs below.
    List invoiceEvents = new ArrayList();
    // An empty eventId is sent as an empty VARCHAR (type 12), not as null. eventId itself must not
    // be null, or orElse throws NullPointerException before any query runs.
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("invoiceId", invoiceId, 2).addValue("eventId", eventId.orElse(""), 12);
    RowCallbackHandler rowCallbackHandler = resultSet -> ajc$this._lambda$2(invoiceEvents, resultSet);
    // Without an anchor type the two-argument form of the procedure is called and no anchorType
    // parameter is bound.
    if (anchorType != null) {
      mapSqlParameterSource = mapSqlParameterSource.addValue("anchorType", anchorType.getAnchorType(), 12);
      ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
      String sql = "b_lb_event_list :invoiceId, :eventId, :anchorType";
      JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_6, ajc$this, template, new Object[] {sql, mapSqlParameterSource, rowCallbackHandler});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
        template.query(sql, mapSqlParameterSource, rowCallbackHandler);
      } finally {
        SqlLogger.aspectOf().logAfter(queryJoinPoint);
      }
    } else {
      ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
      String sql = "b_lb_event_list :invoiceId, :eventId";
      JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_7, ajc$this, template, new Object[] {sql, mapSqlParameterSource, rowCallbackHandler});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
        template.query(sql, mapSqlParameterSource, rowCallbackHandler);
      } finally {
        SqlLogger.aspectOf().logAfter(queryJoinPoint);
      }
    }
    return invoiceEvents;
  }

  /**
   * Same three-attempt deadlock retry. Both query forms in the body share it, whether or not an
   * anchor type was given.
   */
  private static final Object getHistoryEvents_aroundBody7$advice(SharedInvoiceDAO dao, long invoiceId, Optional eventId, AnchorType anchorType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = SharedInvoiceDAO.getHistoryEvents_aroundBody6(dao, invoiceId, eventId, anchorType, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final void deleteInvoiceEvent_aroundBody8(SharedInvoiceDAO ajc$this, long invoiceEventId, JoinPoint thisJoinPoint) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("legal_bill_event_id", invoiceEventId);
    String sql = "b_lb_event_del :legal_bill_event_id";
    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_9, ajc$this, template, sql, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(queryJoinPoint);
    }
  }

  /**
   * Repeats the delete after a deadlock, with the same limit of three attempts and the same 250 ms
   * pause as the query methods.
   */
  private static final Object deleteInvoiceEvent_aroundBody9$advice(SharedInvoiceDAO dao, long invoiceEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        SharedInvoiceDAO.deleteInvoiceEvent_aroundBody8(dao, invoiceEventId, joinPoint);
        // The delete has no result, so this advice returns null to keep the same Object return as
        // the other retry loops.
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final InvoiceDTO getInvoice_aroundBody10(SharedInvoiceDAO ajc$this, Long invoiceId, SecurityContext user, JoinPoint thisJoinPoint) {
    InvoiceDTO invoiceToFind;
    try {
      ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
      MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId);
      RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$3(invoiceId, rs, rowNum);
      String sql = "p_lb_get :invoiceId";
      JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_11, ajc$this, template, new Object[] {sql, params, mapper});
      Object found;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
        // queryForObject expects exactly one row. No row raises EmptyResultDataAccessException,
        // handled below; more than one row raises an exception that is not caught here.
        found = template.queryForObject(sql, params, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryJoinPoint);
      }
      invoiceToFind = (InvoiceDTO) found;
    }
    catch (EmptyResultDataAccessException e) {
      ajc$this.log.info("No invoice found for Id {}", invoiceId);
      throw new NotFoundException("No invoice found with ID: " + invoiceId);
    }
    // The expiry date is read once and reused, so the day count set next is always derived from
    // the same date stored on the invoice.
    Date promptPayExpirationDate = ajc$this.getPromptPayExpirationDate(invoiceId);
    invoiceToFind.setPromptPayExpirationDate(promptPayExpirationDate);
    invoiceToFind.setPromptPayExpirationInDays(ajc$this.getDifferenceInDays(promptPayExpirationDate));
    invoiceToFind.setActivationInProcess(ajc$this.isInvoiceActivationInProcess(invoiceId));
    return invoiceToFind;
  }

  /**
   * Same three-attempt deadlock retry. NotFoundException from the body is not caught here and
   * reaches the caller on the first attempt.
   */
  private static final Object getInvoice_aroundBody11$advice(SharedInvoiceDAO dao, Long invoiceId, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The whole body is repeated on a deadlock, including the prompt-pay and activation
        // lookups. If any of them throws DeadlockLoserDataAccessException, the row is fetched
        // again as well.
        Object result = SharedInvoiceDAO.getInvoice_aroundBody10(dao, invoiceId, user, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final List getInvoiceForImportUcdfs_aroundBody12(SharedInvoiceDAO ajc$this, List invoiceIds, JoinPoint thisJoinPoint) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceIds", ajc$this.createIdList(invoiceIds));
    RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$4(rs, rowNum);
    String sql = "b_lb_import_ucdf_get :invoiceIds";
    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_13, ajc$this, template, new Object[] {sql, params, mapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
      // Returning inside the try still runs logAfter in the finally before the list reaches the
      // caller.
      return template.query(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryJoinPoint);
    }
  }

  /**
   * Same three-attempt deadlock retry. Each attempt builds the id list parameter again from
   * invoiceIds.
   */
  private static final Object getInvoiceForImportUcdfs_aroundBody13$advice(SharedInvoiceDAO dao, List invoiceIds, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = SharedInvoiceDAO.getInvoiceForImportUcdfs_aroundBody12(dao, invoiceIds, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

    private static final List getInvoiceMoveMatterSearchResults_aroundBody58(final SharedInvoiceDAO dao,
            final Long invoiceId, final List matterIds, final Long clientId, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId)
                .addValue("matterIds", dao.createIdList(matterIds)).addValue("clientId", clientId);
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$14(rs, rowNum);
        // The named placeholders become positional arguments of the procedure call. Their order
        // here must match the procedure's parameter order, and each name must match a key in
        // params.
        final String sql = "b_lb_move_validate :invoiceId, :matterIds, :clientId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_52, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // An empty result set yields an empty list, not null.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getInvoiceMoveMatterSearchResults_aroundBody59$advice(final SharedInvoiceDAO dao,
            final Long invoiceId, final List matterIds, final Long clientId, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler retryHandler, final ProceedingJoinPoint joinPoint) {
        // This counts the current attempt too, so it is 1 during the first call and 3 on the last
        // allowed one.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body, so the parameters, mapper, join point and
                // logging are built fresh every time.
                final Object result = getInvoiceMoveMatterSearchResults_aroundBody58(dao, invoiceId, matterIds,
                        clientId, joinPoint);
                // "Retry was successful" is logged only when an earlier attempt deadlocked.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The limit is checked after the sleep, so the third deadlock still waits 250 ms
                // before it is rethrown. That makes at most three attempts and up to 750 ms of
                // sleep in total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getInvoiceTypes_aroundBody60(final SharedInvoiceDAO dao, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource();
        // each row is mapped through the deadlock retry advice
        final RowMapper mapper = (ResultSet rs, int rowNum) -> {
            // A new join point with no this or target is built for every row. It carries the
            // result set and the boxed row number.
            final JoinPoint rowPoint = Factory.makeJP(ajc$tjp_191, null, null, rs, Conversions.intObject(rowNum));
            return (InvoiceTypeDTO) _lambda$15_aroundBody219$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The procedure takes no parameters, so params stays empty.
        final String sql = "b_legal_bill_type_list";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getInvoiceTypes_aroundBody61$advice(final SharedInvoiceDAO dao,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceTypes_aroundBody60(dao, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final void updateInvoiceDiscounts_aroundBody62(final SharedInvoiceDAO dao, final Long invoiceId,
            final InvoiceDTO invoiceDto, final Long clientId, final SecurityContext user, final JoinPoint point) {
        // invoiceDto must be non-null, because its office id is read here and sent as entityId. A
        // null DTO fails before any SQL runs and is not retried.
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId)
                .addValue("entityId", invoiceDto.getLawfirmOfficeId())
                .addValue("feeStructureId", invoiceDto.getFeeStructureId()).addValue("clientId", clientId);
        final String sql = "b_legal_bill_discount_upd :invoiceId, :entityId, :feeStructureId, :clientId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        // The row count from update is not read, so no mapper is passed; only the statement and
        // its parameters reach the logger.
        final JoinPoint updatePoint = Factory.makeJP(ajc$tjp_56, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs the update, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object updateInvoiceDiscounts_aroundBody63$advice(final SharedInvoiceDAO dao,
            final Long invoiceId, final InvoiceDTO invoiceDto, final Long clientId, final SecurityContext user,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateInvoiceDiscounts_aroundBody62(dao, invoiceId, invoiceDto, clientId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The update yields no value, so the advice returns null on success.
                return null;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final List getTaxItemsForInvoice_aroundBody64(final SharedInvoiceDAO dao, final Long invoiceId,
            final boolean getCounts, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId)
                .addValue("getCounts", dao.getTrueFalseIndicator(getCounts));
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$16(rs, rowNum);
        final String sql = "b_tax_item_lb_list :invoiceId, :getCounts";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_58, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getTaxItemsForInvoice_aroundBody65$advice(final SharedInvoiceDAO dao,
            final Long invoiceId, final boolean getCounts, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler retryHandler, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getTaxItemsForInvoice_aroundBody64(dao, invoiceId, getCounts, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final List getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody66(final SharedInvoiceDAO dao,
            final Long lawOfficeId, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("lawOfficeId", lawOfficeId);
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$17(rs, rowNum);
        final String sql = "b_lfo_tax_item_list :lawOfficeId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_60, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // An office with no matching rows yields an empty list, not null.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody67$advice(final SharedInvoiceDAO dao,
            final Long lawOfficeId, final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody66(dao, lawOfficeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final List getTaxTypes_aroundBody68(final SharedInvoiceDAO dao, final JoinPoint point) {
        final MapSqlParameterSource params = new MapSqlParameterSource();
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$18(rs, rowNum);
        // The procedure takes no parameters, so params stays empty.
        final String sql = "b_tax_type_list";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_62, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getTaxTypes_aroundBody69$advice(final SharedInvoiceDAO dao,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getTaxTypes_aroundBody68(dao, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final InvoiceTotalsDTO getInvoiceTotals_aroundBody70(final SharedInvoiceDAO dao,
            final Long invoiceId, final JoinPoint point) {
        // The explicit NUMERIC type lets a null invoiceId still bind with a known SQL type.
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId,
                Types.NUMERIC);
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$19(rs, rowNum);
        final String sql = "b_lb_totals_get :invoiceId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_64, dao, template, new Object[] { sql, params, mapper });
        final Object totals;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject expects exactly one row. Zero or several rows make Spring throw
            // instead of returning null, and that exception is not retried.
            totals = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The cast happens after the finally block, so logging has finished before the result is
        // returned.
        return (InvoiceTotalsDTO) totals;
    }

    /**
     * Runs the query, retrying after a deadlock; gives up after the third failed attempt.
     */
    private static final Object getInvoiceTotals_aroundBody71$advice(final SharedInvoiceDAO dao, final Long invoiceId,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler retryHandler,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceTotals_aroundBody70(dao, invoiceId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final InvoiceTotalsDTO getInvoiceEventTotals_aroundBody72(final SharedInvoiceDAO dao,
            final Long invoiceId, final Long matterWorkflowInvoiceEventId, final Long invoiceEventId,
            final JoinPoint point) {
        // All three ids carry an explicit NUMERIC type, so each one binds with a known SQL type
        // even when it is null.
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId, Types.NUMERIC)
                .addValue("matterWorkflowInvoiceEventId", matterWorkflowInvoiceEventId, Types.NUMERIC)
                .addValue("invoiceEventId", invoiceEventId, Types.NUMERIC);
        final RowMapper mapper = (rs, rowNum) -> dao._lambda$20(rs, rowNum);
        final String sql = "b_lb_totals_event_get :invoiceId, :matterWorkflowInvoiceEventId, :invoiceEventId";
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;

        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_66, dao, template, new Object[] { sql, params, mapper });
        final Object totals;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // As with the plain totals, anything other than exactly one row raises an exception
            // rather than returning null.
            totals = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (InvoiceTotalsDTO) totals;
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getInvoiceEventTotals_aroundBody73$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long matterWorkflowInvoiceEventId, Long invoiceEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. On attempts 1 and 2 a deadlock is logged and the body is run
        // again; a deadlock on attempt 3 is rethrown. The 250 ms sleep comes before the limit
        // check, so a call that deadlocks three times spends 750 ms sleeping before failing.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object result = getInvoiceEventTotals_aroundBody72(ajc$this, invoiceId, matterWorkflowInvoiceEventId,
                        invoiceEventId, joinPoint);
                // The success message is logged only when an earlier attempt deadlocked.
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * Sends the whole list to the procedure as one table-valued parameter, so all rows go in a
     * single call. A retry resends the full list.
     */
    private static final void updateInvoiceTotals_aroundBody74(SharedInvoiceDAO ajc$this, List invoiceTotals,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The parameter name must match the :invoiceTotals placeholder in the SQL text, or the
        // value is not bound.
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("invoiceTotals", InvoiceTotalsTVP.createTableValueParameter(invoiceTotals));
        String sql = "b_lb_totals_upd_list :invoiceTotals";

        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_68, ajc$this, template, sql, mapSqlParameterSource);
        try {
            // initializeSqlInfo must run before the update, and logAfter sits in finally. This
            // ensures logging is closed even when the update throws, including a deadlock that the
            // retry wrapper then catches.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, mapSqlParameterSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateInvoiceTotals_aroundBody75$advice(SharedInvoiceDAO ajc$this, List invoiceTotals,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt rule as above. The body returns nothing, so a successful attempt
        // yields null.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                updateInvoiceTotals_aroundBody74(ajc$this, invoiceTotals, joinPoint);
                Object result = null;
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * Same call shape as updateInvoiceTotals, but it writes through the event-level procedure with
     * the same table-valued parameter.
     */
    private static final void updateInvoiceWorkflowEventTotals_aroundBody76(SharedInvoiceDAO ajc$this,
            List invoiceTotals, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("invoiceTotals", InvoiceTotalsTVP.createTableValueParameter(invoiceTotals));
        String sql = "b_lb_totals_event_upd_list :invoiceTotals";

        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_70, ajc$this, template, sql, mapSqlParameterSource);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, mapSqlParameterSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateInvoiceWorkflowEventTotals_aroundBody77$advice(SharedInvoiceDAO ajc$this,
            List invoiceTotals, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Three attempts with a 250 ms pause after each deadlock. The final deadlock is rethrown
        // after its pause, and success yields null.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                updateInvoiceWorkflowEventTotals_aroundBody76(ajc$this, invoiceTotals, joinPoint);
                Object result = null;
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * Amounts are passed as double, so a value that has no exact binary form reaches the procedure
     * already rounded, for example 0.1.
     */
    private static final void updateInvoiceTaxItemAmounts_aroundBody78(SharedInvoiceDAO ajc$this, Long taxItemId,
            double netFeeAmount, double netExpenseAmount, double billedFeeAmount, double billedExpenseAmount,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("taxItemId", taxItemId)
                .addValue("netFeeAmount", netFeeAmount)
                .addValue("netExpenseAmount", netExpenseAmount)
                .addValue("billedFeeAmount", billedFeeAmount)
                .addValue("billedExpenseAmount", billedExpenseAmount);

        // The named placeholders are expanded to positional parameters. Their order in this string
        // must match the procedure's parameter order, whatever order addValue used.
        String sql = "b_tax_item_lb_amts_upd :taxItemId, :netFeeAmount, :netExpenseAmount, :billedFeeAmount, :billedExpenseAmount";

        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_72, ajc$this, template, sql, mapSqlParameterSource);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, mapSqlParameterSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateInvoiceTaxItemAmounts_aroundBody79$advice(SharedInvoiceDAO ajc$this,
            Long taxItemId, double netFeeAmount, double netExpenseAmount, double billedFeeAmount,
            double billedExpenseAmount, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Three attempts with a 250 ms pause after each deadlock. Every attempt rebuilds the
        // parameters and reruns the procedure.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                updateInvoiceTaxItemAmounts_aroundBody78(ajc$this, taxItemId, netFeeAmount, netExpenseAmount,
                        billedFeeAmount, billedExpenseAmount, joinPoint);
                Object result = null;
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * Maps one row of an invoice-totals result set. Every column name here must exist in the
     * procedure's result, or rs throws.
     */
    private static final InvoiceTotalsDTO mapResultSetToInvoiceTotals_aroundBody80(SharedInvoiceDAO ajc$this,
            ResultSet rs, JoinPoint point) {
        try {
            // The currency is read first because every money column is converted with it.
            String currencyId = rs.getString("currency_id");
            InvoiceTotalsDTO invoiceTotalsDTO = new InvoiceTotalsDTO();

            // ResultSet.getLong and getInt return 0 for SQL NULL, so a missing id or count cannot
            // be told apart from zero.
            invoiceTotalsDTO.setInvoiceId(rs.getLong("legal_bill_id"));
            invoiceTotalsDTO.setCurrencyId(currencyId);
            invoiceTotalsDTO.setThresholdWarning(ThresholdWarning.fromString(rs.getString("threshold_ind")));
            invoiceTotalsDTO.setBilledFeesAmount(ajc$this.getMoney(rs, "billed_fees", currencyId));
            invoiceTotalsDTO.setBilledExpensesAmount(ajc$this.getMoney(rs, "billed_expenses", currencyId));
            invoiceTotalsDTO.setTaxesFeesAmount(ajc$this.getMoney(rs, "taxes_fees", currencyId));
            invoiceTotalsDTO.setTaxesExpensesAmount(ajc$this.getMoney(rs, "taxes_expenses", currencyId));
            invoiceTotalsDTO.setCostShareFeesAmount(ajc$this.getMoney(rs, "cost_share_fees", currencyId));
            invoiceTotalsDTO.setCostShareExpensesAmount(ajc$this.getMoney(rs, "cost_share_expenses", currencyId));
            invoiceTotalsDTO.setAdjustmentClientFeesAmount(ajc$this.getMoney(rs, "adj_client_fees", currencyId));
            invoiceTotalsDTO.setAdjustmentClientExpensesAmount(ajc$this.getMoney(rs, "adj_client_expenses", currencyId));
            invoiceTotalsDTO.setAdjustmentInvoiceFeesAmount(ajc$this.getMoney(rs, "adj_invoice_fees", currencyId));
            invoiceTotalsDTO.setAdjustmentInvoiceExpensesAmount(ajc$this.getMoney(rs, "adj_invoice_expenses", currencyId));
            invoiceTotalsDTO.setWastingOverageFeesAmount(ajc$this.getMoney(rs, "wasting_ovr_fees", currencyId));
            invoiceTotalsDTO.setWastingOverageExpensesAmount(ajc$this.getMoney(rs, "wasting_ovr_expenses", currencyId));
            invoiceTotalsDTO.setPromptPayFeesAmount(ajc$this.getMoney(rs, "prompt_pay_fees", currencyId));
            invoiceTotalsDTO.setPromptPayExpensesAmount(ajc$this.getMoney(rs, "prompt_pay_expenses", currencyId));
            invoiceTotalsDTO.setApprovedToDateFeesAmount(ajc$this.getMoney(rs, "aprv_to_date_fees", currencyId));
            invoiceTotalsDTO.setApprovedToDateExpensesAmount(ajc$this.getMoney(rs, "aprv_to_date_expenses", currencyId));
            invoiceTotalsDTO.setAdjustmentInvoiceFeesAllAmount(ajc$this.getMoney(rs, "adj_invoice_fees_all", currencyId));
            invoiceTotalsDTO.setAdjustmentInvoiceExpensesAllAmount(ajc$this.getMoney(rs, "adj_invoice_exps_all", currencyId));
            invoiceTotalsDTO.setTaxesFeesAllAmount(ajc$this.getMoney(rs, "taxes_fees_all", currencyId));
            invoiceTotalsDTO.setTaxesExpensesAllAmount(ajc$this.getMoney(rs, "taxes_exps_all", currencyId));
            invoiceTotalsDTO.setCostShareFeesAllAmount(ajc$this.getMoney(rs, "cost_share_fees_all", currencyId));
            invoiceTotalsDTO.setCostShareExpensesAllAmount(ajc$this.getMoney(rs, "cost_share_exps_all", currencyId));
            invoiceTotalsDTO.setInstallmentAdjustmentFeesAmount(ajc$this.getMoney(rs, "installment_adj_fees", currencyId));
            invoiceTotalsDTO.setInstallmentAdjustmentFeesAllAmount(ajc$this.getMoney(rs, "installment_adj_fees_all", currencyId));
            invoiceTotalsDTO.setInstallmentAdjustmentExpensesAmount(ajc$this.getMoney(rs, "installment_adj_exps", currencyId));
            invoiceTotalsDTO.setInstallmentAdjustmentExpensesAllAmount(ajc$this.getMoney(rs, "installment_adj_exps_all", currencyId));
            invoiceTotalsDTO.setAdjustmentFlatInvoiceFeesAmount(ajc$this.getMoney(rs, "adj_flat_invoice_fees", currencyId));
            invoiceTotalsDTO.setAdjustmentFlatInvoiceExpensesAmount(ajc$this.getMoney(rs, "adj_flat_invoice_exps", currencyId));
            invoiceTotalsDTO.setTaxesAdjustmentFlatInvoiceFeesAmount(ajc$this.getMoney(rs, "taxes_adj_flat_invoice_fees", currencyId));
            invoiceTotalsDTO.setTaxesAdjustmentFlatInvoiceExpensesAmount(ajc$this.getMoney(rs, "taxes_adj_flat_invoice_exps", currencyId));
            invoiceTotalsDTO.setLawfirmNetFeesAmount(ajc$this.getMoney(rs, "lf_net_fees", currencyId));
            invoiceTotalsDTO.setLawfirmNetExpensesAmount(ajc$this.getMoney(rs, "lf_net_expenses", currencyId));
            // The version is copied into the DTO so that a later update can carry it back.
            invoiceTotalsDTO.setVersion(rs.getInt("version"));
            invoiceTotalsDTO.setAdjustedCount(rs.getInt("adjusted_count"));
            invoiceTotalsDTO.setErrorCount(rs.getInt("error_count"));
            invoiceTotalsDTO.setFlagCount(rs.getInt("flag_count"));
            invoiceTotalsDTO.setAdjustableCount(rs.getInt("adjustable_count"));
            invoiceTotalsDTO.setInformationalCount(rs.getInt("informational_count"));
            invoiceTotalsDTO.setAdjustableAfterApprovalCount(rs.getInt("adjustable_after_appr_count"));
            invoiceTotalsDTO.setClientId(rs.getLong("client_id"));

            return invoiceTotalsDTO;
        } catch (Throwable thrown) {
            // Rethrows checked SQL exceptions without declaring them
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object mapResultSetToInvoiceTotals_aroundBody81$advice(SharedInvoiceDAO ajc$this, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Three attempts with a 250 ms pause after each deadlock. Each attempt maps the same
        // current row of the result set again.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object result = mapResultSetToInvoiceTotals_aroundBody80(ajc$this, rs, joinPoint);
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * The single-argument form always asks the procedure to refresh invoice totals after the tax
     * item change.
     */
    private static final Long updateInvoiceTaxItem_aroundBody82(SharedInvoiceDAO ajc$this,
            InvoiceTaxItemDTO invoiceTaxItemDTO, JoinPoint point) {
        return ajc$this.updateInvoiceTaxItem(invoiceTaxItemDTO, true);
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateInvoiceTaxItem_aroundBody83$advice(SharedInvoiceDAO ajc$this,
            InvoiceTaxItemDTO invoiceTaxItemDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Three attempts with a 250 ms pause after each deadlock. The result is the Long produced
        // by the two-argument updateInvoiceTaxItem.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object result = updateInvoiceTaxItem_aroundBody82(ajc$this, invoiceTaxItemDTO, joinPoint);
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    private static final Long updateInvoiceTaxItem_aroundBody84(SharedInvoiceDAO ajc$this,
            InvoiceTaxItemDTO invoiceTaxItemDTO, boolean updateInvoiceTotals, JoinPoint point) {
        // A new tax item is sent with id 0 rather than its own id, so the procedure receives 0 for
        // every new item.
        Long taxItemId = invoiceTaxItemDTO.isNewTaxItem() ? 0L : invoiceTaxItemDTO.getTaxItemId();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // getChargeType() is dereferenced, so a DTO without a charge type fails here with a
        // NullPointerException before any SQL runs.
        MapSqlParameterSource mapSqlParameterSource =
                new MapSqlParameterSource().addValue("invoiceTaxItemId", taxItemId)
                        .addValue("taxItemName", invoiceTaxItemDTO.getName())
                        .addValue("invoiceId", invoiceTaxItemDTO.getInvoiceId())
                        .addValue("taxType", invoiceTaxItemDTO.getTaxType())
                        .addValue("chargeType", invoiceTaxItemDTO.getChargeType().getChargeType())
                        .addValue("countryCode", invoiceTaxItemDTO.getCountryCode())
                        .addValue("stateCode", invoiceTaxItemDTO.getStateCode())
                        .addValue("taxRate", invoiceTaxItemDTO.getTaxRate())
                        .addValue("taxPayerId", invoiceTaxItemDTO.getLawFirmTaxPayerId())
                        .addValue("taxOnTaxItemId", invoiceTaxItemDTO.getTaxOnTaxItemId())
                        .addValue("isWithholdingTax", BooleanUtil.toString(invoiceTaxItemDTO.isWithholding()))
                        .addValue("isDefaultTaxItem", BooleanUtil.toString(invoiceTaxItemDTO.isDefault()))
                        .addValue("taxItemDescription", invoiceTaxItemDTO.getDescription())
                        .addValue("clientId", null)
                        .addValue("updateTotals", updateInvoiceTotals)
                        .addValue("lfoTaxpayerId", invoiceTaxItemDTO.getLawFirmOfficeTaxPayerId())
                        .addValue("taxAlias", invoiceTaxItemDTO.getTaxAlias());
        // The single result column is turned into a Long by _lambda$21.
        RowMapper<Long> mapper = (rs, rowNum) -> ajc$this._lambda$21(rs, rowNum);
        // The placeholder order must follow the procedure's parameter list. Adding or moving a
        // parameter means changing this string, not just the addValue chain.
        String sql = "b_tax_item_lb_upd :invoiceTaxItemId, :taxItemName, :invoiceId, :taxType, :chargeType, :countryCode, :stateCode, :taxRate, :taxPayerId, :taxOnTaxItemId, :isWithholdingTax, :isDefaultTaxItem, :taxItemDescription, :clientId, :updateTotals, :lfoTaxpayerId, :taxAlias";

        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_76, ajc$this, template,
                new Object[] { sql, mapSqlParameterSource, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // queryForObject requires exactly one row back. Zero or several rows throw Spring's
            // IncorrectResultSizeDataAccessException instead of returning null.
            return template.queryForObject(sql, mapSqlParameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateInvoiceTaxItem_aroundBody85$advice(SharedInvoiceDAO ajc$this,
            InvoiceTaxItemDTO invoiceTaxItemDTO, boolean updateInvoiceTotals, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body, including building its parameters and
                // executing the statement. Every statement called from here must therefore
                // tolerate being executed again after a deadlock interrupted it.
                Object result = updateInvoiceTaxItem_aroundBody84(ajc$this, invoiceTaxItemDTO, updateInvoiceTotals,
                        joinPoint);
                // Success is logged only when an earlier attempt of this same call deadlocked.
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
                // The sleep runs before this check, so the third deadlock still waits 250 ms
                // before it is rethrown. The worst case is three executions and 750 ms of sleep.
                // Only DeadlockLoserDataAccessException is caught; any other exception leaves on
                // the first attempt with no sleep.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Updates the default indicator of one tax item. The flag reaches the procedure as the string
     * produced by BooleanUtil.toString, not as a boolean.
     */
    private static final void updateTaxItemInvoiceDefault_aroundBody86(SharedInvoiceDAO ajc$this, Long taxItemId,
            boolean isInvoiceDefault, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("taxItemId", taxItemId)
                .addValue("isInvoiceDefault", BooleanUtil.toString(isInvoiceDefault));
        String sql = "b_tax_item_lb_default_ind_upd :taxItemId, :isInvoiceDefault";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_78, ajc$this, template, sql, source);
        try {
            // initializeSqlInfo must run before the statement. logAfter sits in finally, so the
            // log entry is closed even when update throws, including on the deadlock that triggers
            // a retry.
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    private static final Object updateTaxItemInvoiceDefault_aroundBody87$advice(SharedInvoiceDAO ajc$this,
            Long taxItemId, boolean isInvoiceDefault, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateTaxItemInvoiceDefault_aroundBody86(ajc$this, taxItemId, isInvoiceDefault, joinPoint);
                // The wrapped body returns nothing, so the advice always hands null back to its
                // caller.
                Object result = null;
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
     * Deletes one invoice tax item by id, using the same procedure as the batch delete.
     */
    private static final void deleteInvoiceTaxItem_aroundBody88(SharedInvoiceDAO ajc$this, Long invoiceTaxItemId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("invoiceTaxItemId", invoiceTaxItemId);
        String sql = "b_tax_item_lb_del :invoiceTaxItemId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_80, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    private static final Object deleteInvoiceTaxItem_aroundBody89$advice(SharedInvoiceDAO ajc$this,
            Long invoiceTaxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteInvoiceTaxItem_aroundBody88(ajc$this, invoiceTaxItemId, joinPoint);
                Object result = null;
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
     * Deletes all given tax items in one batch. A null id list fails with NullPointerException at
     * forEach before any SQL runs. An empty list gives a zero-length batch.
     */
    private static final void deleteInvoiceTaxItems_aroundBody90(SharedInvoiceDAO ajc$this, List taxItemIdsToDelete,
            JoinPoint point) {
        // The batch is built inside the body, so a retry rebuilds it rather than appending to the
        // list from the failed attempt.
        List batch = new ArrayList<>();
        // Each id is turned into one batch parameter source
        taxItemIdsToDelete.forEach((Consumer<Long>) taxItemId -> {
            List batchList = batch;
            Long id = taxItemId;
            // A separate join point and advice call is made per id, so the cost of building the
            // batch grows with the length of the list.
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_198, null, null, batchList, id);
            _lambda$22_aroundBody233$advice(batchList, id, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        });
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Copying into a MapSqlParameterSource[] throws ArrayStoreException if the batch holds any
        // other kind of parameter source.
        SqlParameterSource[] sources = (SqlParameterSource[]) batch.toArray(new MapSqlParameterSource[0]);
        // This is the same statement as the single delete, so every batch entry must bind
        // invoiceTaxItemId.
        String sql = "b_tax_item_lb_del :invoiceTaxItemId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_82, ajc$this, template, sql, sources);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    private static final Object deleteInvoiceTaxItems_aroundBody91$advice(SharedInvoiceDAO ajc$this,
            List taxItemIdsToDelete, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteInvoiceTaxItems_aroundBody90(ajc$this, taxItemIdsToDelete, joinPoint);
                Object result = null;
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
     * Collects exchange rates for the given legal bills into a map. An empty result set leaves the
     * map empty, never null.
     */
    private static final Map getPreferredExchangeRates_aroundBody92(SharedInvoiceDAO ajc$this, List legalBillIds,
            String targetCurrencyId, JoinPoint point) {
        // The map is created inside the body, so each retry attempt starts from an empty map. Rows
        // read before a deadlock are not carried into the returned result.
        Map exchangeRateMap = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("legalBillIds", ajc$this.createIdList(legalBillIds))
                .addValue("targetCurrencyId", targetCurrencyId);
        // The row mapper fills exchangeRateMap; the query result itself is discarded
        RowMapper mapper = (rs, rowNum) -> {
            Map rateMap = exchangeRateMap;
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint.StaticPart lambdaStaticPart = ajc$tjp_199;
            Object[] lambdaArgs = new Object[3];
            lambdaArgs[0] = rateMap;
            lambdaArgs[1] = resultSet;
            // rowNum is boxed because the join point arguments are held in an Object array.
            lambdaArgs[2] = Conversions.intObject(row);
            JoinPoint lambdaPoint = Factory.makeJP(lambdaStaticPart, null, null, lambdaArgs);
            return (Double) _lambda$23_aroundBody235$advice(rateMap, resultSet, row, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource queryParams = source;
        String sql = "b_search_exchange_rate_get :legalBillIds, :targetCurrencyId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_84;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return exchangeRateMap;
    }

    private static final Object getPreferredExchangeRates_aroundBody93$advice(SharedInvoiceDAO ajc$this,
            List legalBillIds, String targetCurrencyId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPreferredExchangeRates_aroundBody92(ajc$this, legalBillIds, targetCurrencyId,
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

    private static final Map getPaymentToPreferredExchangeRates_aroundBody94(SharedInvoiceDAO ajc$this,
            List legalBillIds, String targetCurrencyId, JoinPoint point) {
        // The map is created per attempt, as in getPreferredExchangeRates, so a retried query
        // never returns rows from the failed attempt.
        Map exchangeRateMap = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("legalBillIds", ajc$this.createIdList(legalBillIds))
                .addValue("targetCurrencyId", targetCurrencyId);
        // The row mapper fills exchangeRateMap; the query result itself is discarded
        RowMapper mapper = (rs, rowNum) -> {
            Map rateMap = exchangeRateMap;
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint.StaticPart lambdaStaticPart = ajc$tjp_200;
            Object[] lambdaArgs = new Object[3];
            lambdaArgs[0] = rateMap;
            lambdaArgs[1] = resultSet;
            lambdaArgs[2] = Conversions.intObject(row);
            JoinPoint lambdaPoint = Factory.makeJP(lambdaStaticPart, null, null, lambdaArgs);
            return (Double) _lambda$24_aroundBody237$advice(rateMap, resultSet, row, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource queryParams = source;
        String sql = "b_search_payment_exchange_rate_get :legalBillIds, :targetCurrencyId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_86;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return exchangeRateMap;
    }

    private static final Object getPaymentToPreferredExchangeRates_aroundBody95$advice(SharedInvoiceDAO ajc$this,
            List legalBillIds, String targetCurrencyId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPaymentToPreferredExchangeRates_aroundBody94(ajc$this, legalBillIds,
                        targetCurrencyId, joinPoint);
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
     * Lists admin offices for a user, with one string per row from the row mapper.
     */
    private static final List getAdminOffices_aroundBody96(SharedInvoiceDAO ajc$this, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", userId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_201, null, null, resultSet, Conversions.intObject(row));
            return (String) _lambda$25_aroundBody239$advice(resultSet, row, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource queryParams = source;
        String sql = "p_lb_admin_offices_list :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_88;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The query result is returned from inside try, and logAfter still runs once that
            // value has been computed.
            return template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    private static final Object getAdminOffices_aroundBody97$advice(SharedInvoiceDAO ajc$this, Long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAdminOffices_aroundBody96(ajc$this, userId, joinPoint);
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
     * This entry point routes the query through the deadlock retry advice. point is cast to
     * ProceedingJoinPoint, so passing a plain JoinPoint fails with ClassCastException.
     */
    static final List getAdminOffices_aroundBody98(SharedInvoiceDAO dao, Long userId, JoinPoint point) {
        return (List) getAdminOffices_aroundBody97$advice(dao, userId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Lists the adjustments for one invoice. chargeType is always bound to the same fixed value,
     * so only invoiceId changes the result.
     */
    private static final List getDiscountPremiumListForInvoice_aroundBody100(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("invoiceId", invoiceId)
                .addValue("chargeType", "");
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$26(rs, rowNum);
        MapSqlParameterSource queryParams = source;
        String sql = "b_lb_adjustment_list :invoiceId, :chargeType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_90;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The rows come back unchanged from query, and logAfter runs even when the query
            // throws.
            return template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

  /**
   * Here and in the other procedure calls, parameters are passed by position, so their order must
   * match the procedure's.
   */
  private static final String LIST_INVOICES_FOR_MATTER = "b_lb_list :matterId";

  private static final String UPDATE_FINAL_INDICATOR = "b_lb_final_ind_upd " +
      ":invoiceId, " +
      ":finalIndicator";

  private static final String INVOICE_APPROVED_ALLOCATIONS = "b_ft_legal_bill_alloc_details_get " +
      ":invoiceId";

  private static final String INVOICE_COUNT = "p_lb_count " +
      ":matter_id, " +
      ":lfo_id";

  private static final String INVOICE_CLIENT_ID = "SELECT client_id " +
      "FROM legal_bill " +
      "WHERE legal_bill_id = :legal_bill_id";

  /**
   * :ids is joined as a table on object_id, so the value bound from createIdList must provide that
   * column.
   */
  private static final String INVOICE_LAW_FIRM_OFFICES = "SELECT lb.legal_bill_id, lb.mtfirm_id " +
      "FROM legal_bill lb INNER JOIN :ids ids ON lb.legal_bill_id = ids.object_id";

  private static final String CHARGE_ADJUSTMENT_HISTORY = "b_lbc_adjustment_history_with_flags_list " +
      ":invoiceId, :chargeId, :chargeAdjustmentId, :showDeleted";

    /**
     * The caller must pass a non-null user, since its entity id is read before any query runs. The
     * list holds one DTO per row, and no stages gives an empty list.
     */
    private static final List getInvoiceFeeStages_aroundBody144(SharedInvoiceDAO ajc$this, Long invoiceId,
            SecurityContext user, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("userId", Long.valueOf(user.getEntityId()));

        RowMapper<InvoiceStageDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$43(rs, rowNum);
        // The :invoiceId and :userId names must match the keys in params. A mismatch fails when
        // the template binds the parameters, and every retry fails the same way.
        String procedureCall =
                "p_lb_stage_list :invoiceId, :userId";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_134, ajc$this, template,
                new Object[] {procedureCall, params, rowMapper});
        try {
            // The SQL info is set up before the statement and closed in finally, so each attempt
            // is logged even when it throws. A deadlocked attempt produces its own log entry.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedureCall, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the call on a deadlock, waiting 250 ms after each failure and giving up after the third attempt
    private static final Object getInvoiceFeeStages_aroundBody145$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Worst case is three attempts and three 250 ms sleeps, about 750 ms, because the sleep
        // runs before the limit check. Only DeadlockLoserDataAccessException is retried. Any other
        // exception, including an empty result from queryForObject, leaves on the first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt calls the body again, which builds fresh parameters and a fresh
                // join point, so nothing from a failed attempt carries over.
                Object result = getInvoiceFeeStages_aroundBody144(ajc$this, invoiceId, user, joinPoint);
                // The success message is logged only when an earlier attempt in this call hit a
                // deadlock.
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
                // numAttempts is 1, 2 or 3 here. The third failure is rethrown unchanged, so
                // callers see the original deadlock exception, not a wrapper.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs as an update with no result. A null invoiceTypeCode is bound as SQL NULL and passed to
     * the procedure as is.
     */
    private static final void updateInvoiceType_aroundBody146(SharedInvoiceDAO ajc$this, Long invoiceId,
            String invoiceTypeCode, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("invoiceTypeCode", invoiceTypeCode);

        String procedureCall =
                "b_lb_type_upd :invoiceId, :invoiceTypeCode";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_136, ajc$this, template, procedureCall, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(procedureCall, params);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object updateInvoiceType_aroundBody147$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            String invoiceTypeCode, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateInvoiceType_aroundBody146(ajc$this, invoiceId, invoiceTypeCode, joinPoint);
                // The body returns nothing, so the wrapper always yields null to keep the
                // Object-returning signature.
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

    /**
     * A null relatedInvoiceId is bound as SQL NULL. This method places no restriction on it.
     */
    private static final void updateRelatedInvoice_aroundBody148(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long relatedInvoiceId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("relatedInvoiceId", relatedInvoiceId);

        String procedureCall =
                "b_lb_parent_upd :invoiceId, :relatedInvoiceId";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_138, ajc$this, template, procedureCall, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(procedureCall, params);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object updateRelatedInvoice_aroundBody149$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long relatedInvoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateRelatedInvoice_aroundBody148(ajc$this, invoiceId, relatedInvoiceId, joinPoint);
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

    /**
     * Uses the same four parameters as getTimekeeperRate but calls a different procedure. Swapping
     * the procedure names silently changes which rate is returned.
     */
    private static final BigDecimal getTimekeeperRateWithEffectiveDate_aroundBody150(SharedInvoiceDAO ajc$this,
            Long invoiceId, Long timekeeperId, Long feeStructureNodeId, Date chargeDate, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("timekeeperId", timekeeperId)
                        .addValue("feeStructureNodeId", feeStructureNodeId)
                        .addValue("chargeDate", chargeDate);

        // The mapper does not read the row directly. It hands each row to its own advice with the
        // shared DeadLockRetryHandler instance.
        RowMapper<BigDecimal> rowMapper = (ResultSet rs, int rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_220, null, null, rs, Conversions.intObject(rowNum));
            return (BigDecimal) _lambda$44_aroundBody277$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        String procedureCall =
                "b_eff_date_timekeeper_rate_get :invoiceId, :timekeeperId, :feeStructureNodeId, :chargeDate";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_140, ajc$this, template,
                new Object[] {procedureCall, params, rowMapper});
        Object rate;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject needs exactly one row. No row raises EmptyResultDataAccessException,
            // which is neither caught here nor retried. More than one row raises a size mismatch
            // error. A single row holding NULL returns null.
            rate = template.queryForObject(procedureCall, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (BigDecimal) rate;
    }

    private static final Object getTimekeeperRateWithEffectiveDate_aroundBody151$advice(SharedInvoiceDAO ajc$this,
            Long invoiceId, Long timekeeperId, Long feeStructureNodeId, Date chargeDate, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTimekeeperRateWithEffectiveDate_aroundBody150(ajc$this, invoiceId, timekeeperId,
                        feeStructureNodeId, chargeDate, joinPoint);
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
     * Same contract as the effective-date variant: exactly one row is expected, and no row ends in
     * an exception, not null.
     */
    private static final BigDecimal getTimekeeperRate_aroundBody152(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long timekeeperId, Long feeStructureNodeId, Date chargeDate, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("timekeeperId", timekeeperId)
                        .addValue("feeStructureNodeId", feeStructureNodeId)
                        .addValue("chargeDate", chargeDate);

        RowMapper<BigDecimal> rowMapper = (ResultSet rs, int rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_221, null, null, rs, Conversions.intObject(rowNum));
            return (BigDecimal) _lambda$45_aroundBody279$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        String procedureCall =
                "b_timekeeper_rate_get :invoiceId, :timekeeperId, :feeStructureNodeId, :chargeDate";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_142, ajc$this, template,
                new Object[] {procedureCall, params, rowMapper});
        Object rate;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            rate = template.queryForObject(procedureCall, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (BigDecimal) rate;
    }

    private static final Object getTimekeeperRate_aroundBody153$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long timekeeperId, Long feeStructureNodeId, Date chargeDate, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTimekeeperRate_aroundBody152(ajc$this, invoiceId, timekeeperId, feeStructureNodeId,
                        chargeDate, joinPoint);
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

    private static final String getLawFirmInvoiceNumber_aroundBody154(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("invoiceId", invoiceId);

        RowMapper<String> rowMapper = (ResultSet rs, int rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_222, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$46_aroundBody281$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        // Returns the invoice number stored on the bill, looked up by its own id. An unknown
        // invoiceId throws EmptyResultDataAccessException instead of returning null.
        String query =
                "SELECT lf_legal_bill_id FROM legal_bill WHERE legal_bill_id = :invoiceId";

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_144, ajc$this, template,
                new Object[] {query, params, rowMapper});
        Object invoiceNumber;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            invoiceNumber = template.queryForObject(query, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (String) invoiceNumber;
    }

    private static final Object getLawFirmInvoiceNumber_aroundBody155$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmInvoiceNumber_aroundBody154(ajc$this, invoiceId, joinPoint);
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
     * Unlike the other single-value lookups, this one returns null when the invoice has no
     * matching event.
     */
    private static final Long getInvoiceSubmitterId_aroundBody156(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params =
                    new MapSqlParameterSource("invoiceId", invoiceId)
                            .addValue("eventId", "LBACTD");

            RowMapper<Long> rowMapper = (rs, rowNum) -> ajc$this._lambda$47(rs, rowNum);
            // TOP 1 with ORDER BY legal_bill_event_id DESC picks the most recent matching event.
            // Without it, an invoice with several such events would make queryForObject fail on
            // size. The TOP syntax ties this query to SQL Server.
            String query =
                    "SELECT TOP 1 entity_id FROM legal_bill_event WHERE legal_bill_id = :invoiceId " +
                            "AND event_id = :eventId " +
                            "ORDER BY legal_bill_event_id DESC";

            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_146, ajc$this, template,
                    new Object[] {query, params, rowMapper});
            Object submitterId;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                submitterId = template.queryForObject(query, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (Long) submitterId;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Retries only deadlocks. An absent submitter has already become null and is returned on the
     * first attempt.
     */
    private static final Object getInvoiceSubmitterId_aroundBody157$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getInvoiceSubmitterId_aroundBody156(ajc$this, invoiceId, joinPoint);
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

    private static final SQLServerDataTable createUpdateChargeList_aroundBody158(final SharedInvoiceDAO ajc$this,
            final List charges, final JoinPoint point) {
        // Declared outside the try; a failure while building the table is rethrown by the catch.
        SQLServerDataTable createChargeListTVP = null;
        try {
            // Table-valued parameter holding the charge rows
            createChargeListTVP = new SQLServerDataTable();
            createChargeListTVP.setTvpName(CREATE_CHARGE_TVP);
            // Column order and types must match the server-side table type dbo.CreateChargeList,
            // because rows are matched by position, not by name. Adding a column here means adding
            // a value at the same position in addRow.
            createChargeListTVP.addColumnMetadata("legal_bill_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("legal_bill_charge_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("fsn_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("charge_dt", Types.TIMESTAMP);
            createChargeListTVP.addColumnMetadata("charge_desc", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_text_1", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_text_2", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_text_3", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_text_4", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_type", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_proc_code", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("task_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("activity_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("timekeeper_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("units", Types.DECIMAL);
            createChargeListTVP.addColumnMetadata("unit_price", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("lf_adjustment_amt", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("status_id", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("status_dt", Types.TIMESTAMP);
            createChargeListTVP.addColumnMetadata("ti_lb_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("current_units", Types.DECIMAL);
            createChargeListTVP.addColumnMetadata("client_id", Types.NUMERIC);

            for (final ChargeCreationDTO charge : (List<ChargeCreationDTO>) charges) {
                // Values are positional and must line up one to one with the 22 columns declared
                // above. Every row carries 0 for legal_bill_charge_id and null for client_id,
                // whatever the DTO holds.
                createChargeListTVP.addRow(
                        charge.getInvoiceId(),
                        0L,
                        charge.getFsnId(),
                        ajc$this.getDateString(charge.getChargeDate()),
                        charge.getChargeDescription(),
                        charge.getChargeText1(),
                        charge.getChargeText2(),
                        charge.getChargeText3(),
                        charge.getChargeText4(),
                        charge.getChargeType().getChargeType(),
                        charge.getProcCode(),
                        charge.getTaskId(),
                        charge.getActivityId(),
                        charge.getTimekeeperId(),
                        charge.getUnits(),
                        charge.getUnitPrice(),
                        charge.getLawFirmAdjustmentAmount(),
                        charge.getStatusId(),
                        ajc$this.getDateString(charge.getStatusDate()),
                        charge.getTaxItemId(),
                        charge.getCurrentUnits(),
                        null
                );
            }
        } catch (final Exception ex) {
            // Any failure while filling the table, such as a null charge type or a list element
            // that is not a ChargeCreationDTO, is logged and rethrown, so no partly filled table
            // is sent.
            ajc$this.log.error("An error occurred while creating the TVP", ex);
            throw new IllegalStateException("An error occurred while creating the TVP", ex);
        }
        return createChargeListTVP;
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object createUpdateChargeList_aroundBody159$advice(final SharedInvoiceDAO ajc$this,
            final List charges, final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = createUpdateChargeList_aroundBody158(ajc$this, charges, joinPoint);
                // Success after a retry is logged, so recovered deadlocks show up in the log.
                // First-try success is not logged.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The pause runs before this check, so the third failure still waits 250 ms before
                // rethrowing; a call that deadlocks every time surfaces after about 750 ms of
                // pauses. Only DeadlockLoserDataAccessException is retried; any other exception
                // leaves the loop at once.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final SQLServerDataTable createUpdateInvoiceAdjustmentList_aroundBody160(
            final SharedInvoiceDAO ajc$this, final List adjustments, final JoinPoint point) {
        SQLServerDataTable createChargeListTVP = null;
        try {
            // Table-valued parameter holding the adjustment rows
            createChargeListTVP = new SQLServerDataTable();
            createChargeListTVP.setTvpName(CREATE_ADJUSTMENT_TVP);
            // Column order must match the table type dbo.CreateInvoiceAdjustmentList; addRow fills
            // it by position.
            createChargeListTVP.addColumnMetadata("legal_bill_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("legal_bill_adjust_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("adjustment_type", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("adjustment_desc", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("adjustment_dt", Types.DATE);
            createChargeListTVP.addColumnMetadata("adjustment_amt", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("perc", Types.DECIMAL);
            createChargeListTVP.addColumnMetadata("charge_type", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("ti_lb_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("user_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("adjustment_comment", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("surrogate_entity_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("client_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("is_lawfirm_office_discount", Types.CHAR);

            // An empty list yields a table with columns and no rows.
            for (final InvoiceAdjustmentDTO adjustment : (List<InvoiceAdjustmentDTO>) adjustments) {
                // Values are positional against the 14 columns above. adjustment_comment is always
                // null and is_lawfirm_office_discount is always "F" here, regardless of the DTO.
                createChargeListTVP.addRow(
                        adjustment.getInvoiceId(),
                        adjustment.getAdjustmentId(),
                        adjustment.getAdjustmentType().getAdjustmentType(),
                        adjustment.getAdjustmentDescription(),
                        ajc$this.getDateString(adjustment.getAdjustmentDate()),
                        adjustment.getAdjustmentAmountValue(),
                        adjustment.getPercent(),
                        adjustment.getChargeType().getChargeType(),
                        adjustment.getTaxItemId(),
                        adjustment.getUserId(),
                        null,
                        adjustment.getSurrogateEntityId(),
                        adjustment.getClientId(),
                        "F"
                );
            }
        } catch (final Exception ex) {
            // As with charges, any error, such as a null adjustment type or charge type on an
            // adjustment, is logged and rethrown.
            ajc$this.log.error("An error occurred while creating the TVP", ex);
            throw new IllegalStateException("An error occurred while creating the TVP", ex);
        }
        return createChargeListTVP;
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object createUpdateInvoiceAdjustmentList_aroundBody161$advice(final SharedInvoiceDAO ajc$this,
            final List adjustments, final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = createUpdateInvoiceAdjustmentList_aroundBody160(ajc$this, adjustments, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final Long getChargeInvoiceId_aroundBody162(final SharedInvoiceDAO ajc$this, final Long chargeId,
            final Long clientId, final JoinPoint point) {
        try {
            final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource paramMap = new MapSqlParameterSource("chargeId", chargeId)
                    .addValue("clientId", clientId);

            final RowMapper<Long> mapper = (rs, rowNum) -> {
                // Each mapped row builds its own join point and is passed to the
                // DeadLockRetryHandler aspect, so mapping goes through the aspect separately from
                // the query.
                final JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_224, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$48_aroundBody285$advice(rs, rowNum, mapperPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) mapperPoint);
            };

            // Filtering on client_id as well means a charge id belonging to another client also
            // yields null.
            final String sql = "SELECT legal_bill_id FROM dbo.legal_bill_charge WHERE legal_bill_charge_id = :chargeId AND client_id = :clientId";
            final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_150, ajc$this, template,
                    new Object[]{sql, paramMap, mapper});
            final Long invoiceId;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                // queryForObject needs exactly one row. Zero rows throws
                // EmptyResultDataAccessException, mapped to null below. More than one row throws a
                // different exception that is not caught here.
                invoiceId = template.queryForObject(sql, paramMap, mapper);
            } finally {
                // logAfter runs in finally, so it is paired with initializeSqlInfo even when the
                // query throws. It runs before the outer catch turns "no row" into null.
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return invoiceId;
        } catch (final EmptyResultDataAccessException ex) {
            // No charge was found
            return null;
        }
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object getChargeInvoiceId_aroundBody163$advice(final SharedInvoiceDAO ajc$this,
            final Long chargeId, final Long clientId, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getChargeInvoiceId_aroundBody162(ajc$this, chargeId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final void updateTaxGroupItem_aroundBody164(final SharedInvoiceDAO ajc$this,
            final TaxGroupItemDTO taxGroupItemDTO, final Long taxItemId, final JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource paramMap = new MapSqlParameterSource("taxItemGroupId", taxGroupItemDTO.getTaxItemGroupId())
                .addValue("taxType", taxGroupItemDTO.getTaxType())
                .addValue("taxRate", taxGroupItemDTO.getTaxRate())
                .addValue("taxItemId", taxItemId)
                .addValue("isWithholdingTaxItem", Boolean.valueOf(taxGroupItemDTO.isWithholding()));

        // Parameters are passed positionally to the stored procedure, so this order must match the
        // procedure's parameter list.
        final String sql = "b_tax_item_lb_group_upd :taxItemGroupId, :taxType, :taxRate, :taxItemId, :isWithholdingTaxItem";
        final JoinPoint updatePoint = Factory.makeJP(ajc$tjp_152, ajc$this, template, sql, paramMap);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            // The update count is ignored, so updating nothing is not reported.
            template.update(sql, paramMap);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object updateTaxGroupItem_aroundBody165$advice(final SharedInvoiceDAO ajc$this,
            final TaxGroupItemDTO taxGroupItemDTO, final Long taxItemId, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing, so the advice returns null as the call's result.
                updateTaxGroupItem_aroundBody164(ajc$this, taxGroupItemDTO, taxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final void deleteTaxGroupItems_aroundBody166(final SharedInvoiceDAO ajc$this,
            final Long invoiceTaxItemId, final JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // A null id binds as SQL NULL. The equality test then matches no rows, so nothing is
        // deleted.
        final MapSqlParameterSource paramMap = new MapSqlParameterSource("invoiceTaxItemId", invoiceTaxItemId);

        // Removes every group row for this invoice tax item. If there are none, it completes with
        // no error.
        final String sql = "DELETE FROM dbo.tax_item_lb_group WHERE ti_lb_id = :invoiceTaxItemId";
        final JoinPoint updatePoint = Factory.makeJP(ajc$tjp_154, ajc$this, template, sql, paramMap);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, paramMap);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object deleteTaxGroupItems_aroundBody167$advice(final SharedInvoiceDAO ajc$this,
            final Long invoiceTaxItemId, final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteTaxGroupItems_aroundBody166(ajc$this, invoiceTaxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final List getTaxGroupTaxItems_aroundBody168(final SharedInvoiceDAO ajc$this, final Long taxItemId,
            final JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource paramMap = new MapSqlParameterSource("taxItemId", taxItemId);

        // The inner join drops group rows whose tax_type has no row in dbo.tax_type. No matches
        // give an empty list, not null.
        final String sql = "SELECT tg.tax_item_lb_group_id, tg.tax_type, tg.tax_rate, tg.withhold_ind, tt.tax_desc FROM dbo.tax_item_lb_group AS tg JOIN dbo.tax_type AS tt ON tt.tax_type = tg.tax_type WHERE tg.ti_lb_id = :taxItemId";
        final RowMapper<TaxGroupItemDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$49(rs, rowNum);
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_156, ajc$this, template,
                new Object[]{sql, paramMap, rowMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object getTaxGroupTaxItems_aroundBody169$advice(final SharedInvoiceDAO ajc$this,
            final Long taxItemId, final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getTaxGroupTaxItems_aroundBody168(ajc$this, taxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final boolean isInvoiceActivationInProcess_aroundBody170(final SharedInvoiceDAO ajc$this,
            final Long invoiceId, final JoinPoint point) {
        // This local shadows the name of Boolean.TRUE, but it holds the same value.
        final Boolean TRUE = Boolean.valueOf(true);

        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource paramMap = new MapSqlParameterSource()
                .addValue("invoiceId", invoiceId);

        final RowMapper<Boolean> rowMapper = (rs, rowNum) -> {
            final JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_226, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$50_aroundBody289$advice(rs, rowNum, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };

        final String sql = "b_legal_bill_activate_queue_ind_get :invoiceId";
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_158, ajc$this, template,
                new Object[]{sql, paramMap, rowMapper});
        final Boolean inProcess;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Zero rows from the procedure throws EmptyResultDataAccessException, which is not
            // caught here.
            inProcess = template.queryForObject(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // A null result counts as false, because only a non-null TRUE passes equals.
        return TRUE.equals(inProcess);
    }

    /**
     * Appends one mapped row, so events must be a modifiable list.
     */
    private void addInvoiceEvent(List<InvoiceEventDTO> events, ResultSet resultSet) throws SQLException {
        InvoiceEventDTO eventModel = mapInvoiceEventResult(resultSet);
        events.add(eventModel);
    }

    /**
     * Uses the history mapping rather than the invoice event mapping, and otherwise behaves like
     * addInvoiceEvent.
     */
    private void addHistoryEvent(List<InvoiceEventDTO> events, ResultSet resultSet) throws SQLException {
        InvoiceEventDTO eventModel = mapHistoryResult(resultSet);
        events.add(eventModel);
    }

    /**
     * The id comes from the caller, not the row. Columns read with rs.getLong or rs.getInt come
     * back as 0 for SQL NULL, and rs.getBoolean gives false. Only the fields read through
     * getLong(rs, ...) go through the BaseDAO helper.
     */
    private InvoiceDTO mapInvoiceDetail(Long invoiceId, ResultSet rs, int i) throws SQLException {
        InvoiceDTO model = new InvoiceDTO();
        model.setId(invoiceId);
        model.setMatterId(rs.getLong("matter_id"));
        model.setLawfirmLegalBillId(rs.getString("lf_legal_bill_id"));
        model.setLawfirmId(rs.getLong("law_firm_id"));
        model.setLawfirmName(rs.getString("lf_entity_name"));
        model.setStatusId(rs.getString("status_id"));
        model.setCreatedByClient(getBooleanFromCharFlag(rs.getString("created_by_client_ind")));
        model.setLawfirmBillDate(rs.getTimestamp("lf_bill_date"));
        model.setLawfirmOfficeId(rs.getLong("law_firm_office_id"));
        model.setFeeStructureId(rs.getLong("fee_structure_id"));
        model.setFeeStructureDesc(rs.getString("fee_structure_desc"));
        model.setStatusDate(rs.getTimestamp("status_dt"));
        model.setPaymentNumber(rs.getInt("payment_number"));
        model.setRevenueEventId(rs.getString("revenue_event_id"));
        model.setFinalEditDate(rs.getTimestamp("final_edit_date"));
        model.setFinalInvoice(getBooleanFromCharFlag(rs.getString("final_ind")));
        model.setCaseId(rs.getString("mp_case_id"));
        model.setBatchId(rs.getLong("batch_id"));
        model.setUploadDate(rs.getTimestamp("upload_dt"));
        model.setStatusDesc(rs.getString("status_desc"));
        model.setMaxExpAppeals(rs.getInt("max_exp_appeals"));
        model.setMaxFeeAppeals(rs.getInt("max_fee_appeals"));
        model.setFeeLocked(getBooleanFromCharFlag(rs.getString("fees_locked_ind")));
        model.setExpLocked(getBooleanFromCharFlag(rs.getString("exp_locked_ind")));
        model.setBatchCurrencyId(rs.getString("batch_currency_id"));
        model.setBatchExchangeRate(rs.getLong("batch_exchange_rate"));
        model.setPreferredExchRate(rs.getLong("preferred_exch_rate"));
        model.setLawfirmExchangeRate(rs.getBigDecimal("lf_exchange_rate"));
        model.setDueDate(rs.getTimestamp("due_date"));
        model.setUserDueDate(getBooleanFromCharFlag(rs.getString("user_due_date_ind")));
        model.setInvoiceStartDate(rs.getTimestamp("invoice_start_dt"));
        model.setInvoiceEndDate(rs.getTimestamp("invoice_end_dt"));
        model.setCurrencyId(rs.getString("currency_id"));
        // This must stay after setCurrencyId, since the description is looked up from that id once
        // per mapped row.
        model.setCurrencyDescription(sharedCurrencyService.getExamenCurrency(model.getCurrencyId()).getDescription());
        model.setInvoiceDesc(rs.getString("invoice_desc"));
        model.setInvoiceType(InvoiceType.fromCode(rs.getString("legal_bill_type_code")));
        model.setParentLegalBillId(getLong(rs, "parent_legal_bill_id"));
        model.setMatterTitle(rs.getString("matter_title"));
        model.setMatterGuid(rs.getString("matter_guid"));
        model.setMatterTypeId(getLong(rs, "matter_type_id"));
        model.setMatterCurrencyId(rs.getString("mt_currency_id"));
        model.setMatterStatusId(rs.getString("matter_status_id"));
        model.setInvoiceToMatterExchangeRate(rs.getLong("lb_to_mt_exch_rate"));
        model.setScanKey(rs.getLong("scan_key"));
        model.setThresholdWarning(getBooleanFromCharFlag(rs.getString("threshold_warning_ind")));
        model.setInvoiceWorkflowId(rs.getLong("lb_work_flow_id"));
        model.setInvoiceRuleSetId(rs.getLong("lb_rule_set_id"));
        model.setRequireReview(getBooleanFromCharFlag(rs.getString("requires_review_ind")));
        model.setInvoiceGuid(rs.getString("legal_bill_guid"));
        model.setLawfirmGuid(rs.getString("lawfirm_guid"));
        model.setLawfirmOfficeGuid(rs.getString("lfo_guid"));
        model.setRoundTaxItemTotals(rs.getBoolean("round_tax_item_totals"));
        model.setGeneralLedgerFiscalDate(rs.getTimestamp("gl_fiscal_date"));
        model.setTaskOwnerId(rs.getLong("task_owner_id"));
        model.setWorkflowTaskName(rs.getString("workflow_task_name"));
        model.setWorkflowTaskTypeCode(rs.getString("workflow_task_type_code"));
        model.setWorkflowTaskId(rs.getString("workflow_status_id"));
        model.setClientId(getLong(rs, "client_id"));
        model.setWorkflowExpirationDate(rs.getTimestamp("wf_task_expiry_date"));
        return model;
    }

    /**
     * Maps only the keys, GUIDs and currency of a row. Every other InvoiceDTO field stays at its
     * default.
     */
    private InvoiceDTO mapInvoiceSummary(ResultSet rs, int i) throws SQLException {
        InvoiceDTO model = new InvoiceDTO();
        model.setId(rs.getLong("legal_bill_id"));
        model.setCurrencyId(rs.getString("currency_id"));
        model.setMatterGuid(rs.getString("matter_guid"));
        model.setMatterTypeId(getLong(rs, "matter_type_id"));
        model.setMatterStatusId(rs.getString("matter_status_id"));
        model.setInvoiceGuid(rs.getString("legal_bill_guid"));
        model.setLawfirmGuid(rs.getString("lawfirm_guid"));
        model.setLawfirmOfficeGuid(rs.getString("lfo_guid"));
        model.setClientId(getLong(rs, "client_id"));
        return model;
    }

    /**
     * JDBC getLong yields 0 for a NULL legal_bill_id, so this never returns null.
     */
    private static Long mapLegalBillId(ResultSet rs, int rowNum) throws SQLException {
        return rs.getLong("legal_bill_id");
    }

    /**
     * A NULL matter_event_id maps to 0, not null.
     */
    private static Long mapMatterEventId(ResultSet rs, int rowNum) throws SQLException {
        return rs.getLong("matter_event_id");
    }

    /**
     * The key must match the :invoiceId placeholder in the SQL it is bound to.
     */
    private static MapSqlParameterSource buildInvoiceIdParams(Long invoiceId) {
        return new MapSqlParameterSource().addValue("invoiceId", invoiceId);
    }

  /**
   * Maps one related-invoice row. The query must supply all five named columns.
   */
  private static class RelatedInvoiceMapper implements RowMapper<RelatedInvoiceDTO> {
    @Override
    public RelatedInvoiceDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      final RelatedInvoiceDTO dto = new RelatedInvoiceDTO();
      dto.setInvoiceId(rs.getLong("legal_bill_id"));
      dto.setLawFirmInvoiceId(rs.getString("lf_legal_bill_id"));
      dto.setInvoiceType(InvoiceType.fromCode(rs.getString("legal_bill_type_code")));
      dto.setInvoiceCurrencyId(rs.getString("currency_id"));
      // A NULL count reads as 0.
      dto.setOtherReferencesCount(rs.getInt("other_ref"));
      return dto;
    }
  }

  private static class NumberOfDaysMapper implements RowMapper<Integer> {
    @Override
    public Integer mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      // A NULL numDays reads as 0, so callers cannot tell it apart from zero days.
      return rs.getInt("numDays");
    }
  }

  private static class PPExpireDateMapper implements RowMapper<Date> {
    @Override
    public Date mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      // getTimestamp returns a java.sql.Timestamp, which is a Date subclass and keeps sub-second
      // precision. A NULL column stays null.
      return rs.getTimestamp("pp_expire_date");
    }
  }

  private static class HasChargesMapper implements RowMapper<Boolean> {
    @Override
    public Boolean mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      // A NULL has_charges reads as false.
      return rs.getBoolean("has_charges");
    }
  }

  private static class InvoiceParticipantMapper implements RowMapper<InvoiceParticipantDTO> {
    @Override
    public InvoiceParticipantDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      InvoiceParticipantDTO invoiceParticipant = new InvoiceParticipantDTO();
      invoiceParticipant.setParticipantId(rs.getLong("legal_bill_part_id"));
      invoiceParticipant.setInvoiceId(rs.getLong("legal_bill_id"));
      invoiceParticipant.setEntityId(rs.getLong("entity_id"));
      invoiceParticipant.setRoleType(rs.getString("role_type"));
      invoiceParticipant.setComment(rs.getString("comment"));
      return invoiceParticipant;
    }
  }

  private class InvoiceParticipantIdMapper implements RowMapper<Long> {
    @Override
    public Long mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      return rs.getLong("legal_bill_part_id");
    }
  }

  private class MatterSearchResultMapper implements RowMapper<InvoiceMoveMatterSearchResultsDTO> {
    @Override
    public InvoiceMoveMatterSearchResultsDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      InvoiceMoveMatterSearchResultsDTO matterAdditionalInfo = new InvoiceMoveMatterSearchResultsDTO();
      matterAdditionalInfo.setMatterId(rs.getLong("matter_id"));
      matterAdditionalInfo.setValidMatter(getBooleanFromCharFlag(rs.getString("valid_matter")));
      matterAdditionalInfo.setErrorMessage(rs.getString("error_message"));
      return matterAdditionalInfo;
    }
  }

  private static class LegalBillTypeMapper implements RowMapper<InvoiceTypeDTO> {
    @Override
    public InvoiceTypeDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      InvoiceTypeDTO legalBillType = new InvoiceTypeDTO();
      legalBillType.setCode(rs.getString("legal_bill_type_code"));
      legalBillType.setDescription(rs.getString("legal_bill_type_desc"));
      return legalBillType;
    }
  }

  /**
   * This class is non-static, so each instance is tied to a SharedInvoiceDAO whose helpers it
   * calls for every row. The query must return every column read here, or mapping fails with an
   * SQLException.
   */
  private class InvoiceTaxItemMapper implements RowMapper<InvoiceTaxItemDTO> {
    @Override
    public InvoiceTaxItemDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      InvoiceTaxItemDTO taxItem = new InvoiceTaxItemDTO();
      taxItem.setTaxItemId(rs.getLong("ti_lb_id"));
      taxItem.setInvoiceId(rs.getLong("legal_bill_id"));
      taxItem.setName(rs.getString("ti_lb_name"));
      taxItem.setTaxRate(rs.getBigDecimal("ti_lb_tax_rate"));
      taxItem.setTaxType(rs.getString("tax_type"));
      taxItem.setTaxDescription(rs.getString("tax_desc"));
      taxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
      taxItem.setChargeTypeDescription(rs.getString("charge_type_desc"));
      taxItem.setCountryCode(rs.getString("country_code"));
      taxItem.setCountryName(rs.getString("country_name_default"));
      taxItem.setStateCode(rs.getString("state_code"));
      taxItem.setStateName(rs.getString("state_name"));
      taxItem.setDefault(getBooleanFromCharFlag(rs.getString("default_ind")));
      taxItem.setWithholding(getBooleanFromCharFlag(rs.getString("withhold_ind")));
      // This column is read through the enclosing DAO rather than rs.getLong, which would turn a
      // NULL parent id into 0. This call is also why the mapper cannot be static.
      taxItem.setTaxOnTaxItemId(SharedInvoiceDAO.this.getLong(rs, "parent_ti_lb_id"));
      taxItem.setLawFirmTaxPayerId(rs.getString("ti_lb_taxpayer_id"));
      taxItem.setDescription(rs.getString("ti_lb_desc"));
      taxItem.setCurrencyId(rs.getString("currency_id"));
      taxItem.setBilledFeeAmount(rs.getBigDecimal("billed_fee_amt"));
      taxItem.setBilledExpenseAmount(rs.getBigDecimal("billed_exp_amt"));
      taxItem.setNetFeeAmount(rs.getBigDecimal("net_fee_amt"));
      taxItem.setNetExpenseAmount(rs.getBigDecimal("net_exp_amt"));
      taxItem.setEffectiveRate(rs.getBigDecimal("eff_rate"));
      taxItem.setSumEffectiveRate(rs.getBigDecimal("sum_eff_rate"));
      // getInt yields 0 when any of these reference counts is NULL.
      taxItem.setTaxItemReference(rs.getInt("ti_ref"));
      taxItem.setAdjustmentReference(rs.getInt("adj_ref"));
      taxItem.setChargeReference(rs.getInt("charge_ref"));
      // This must run after setTaxItemId. getLong returns 0 for SQL NULL, so a row without a
      // stored ti_lb_id, or one whose id is 0, is flagged as a new tax item.
      taxItem.setNewTaxItem(taxItem.getTaxItemId() == 0);
      taxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
      taxItem.setTaxAlias(rs.getString("tax_alias"));
      return taxItem;
    }
  }

    /**
     * Builds one tax item from the current row and leaves the cursor where it is.
     */
    private static final InvoiceTaxItemDTO _lambda$17_aroundBody222(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            final InvoiceTaxItemDTO taxItem = new InvoiceTaxItemDTO();
            // The tax item id and the law firm tax item id are both read from ti_lfo_id, so the
            // two always hold the same value.
            taxItem.setTaxItemId(dao.getLong(rs, "ti_lfo_id"));
            taxItem.setLawFirmTaxItemId(dao.getLong(rs, "ti_lfo_id"));
            taxItem.setLawFirmOfficeId(dao.getLong(rs, "entity_id"));
            taxItem.setName(rs.getString("ti_lfo_name"));
            taxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
            taxItem.setTaxType(rs.getString("tax_type"));
            taxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
            taxItem.setCountryCode(rs.getString("country_code"));
            taxItem.setStateCode(rs.getString("state_code"));
            // Both indicator columns are character flags, and getBooleanFromCharFlag turns them
            // into booleans.
            taxItem.setDefault(dao.getBooleanFromCharFlag(rs.getString("default_ind")));
            taxItem.setSumEffectiveRate(rs.getBigDecimal("sum_eff_rate"));
            taxItem.setWithholding(dao.getBooleanFromCharFlag(rs.getString("withhold_ind")));
            taxItem.setDescription(rs.getString("ti_lfo_desc"));
            taxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            // The tax-on-tax link comes from parent_ti_lfo_id and stays whatever getLong yields
            // when the item has no parent.
            taxItem.setTaxOnTaxItemId(dao.getLong(rs, "parent_ti_lfo_id"));
            taxItem.setCountryName(rs.getString("country_name_default"));
            taxItem.setStateName(rs.getString("state_name"));
            taxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
            taxItem.setTaxAlias(rs.getString("tax_alias"));
            return taxItem;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Calls the tax item row body up to three times. A DeadlockLoserDataAccessException is logged,
     * followed by a 250 ms pause, and the row is tried again. Any other exception propagates at
     * once without a retry.
     */
    private static final Object _lambda$17_aroundBody223$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            // The counter is 1-based, so "> 1" means a retry happened and "> 2" means the third
            // attempt has failed.
            numAttempts++;
            try {
                Object createResult = _lambda$17_aroundBody222(dao, rs, rowId, joinPoint);
                // The success message is logged only when an earlier attempt hit a deadlock, so a
                // first-try success stays quiet.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before it is rethrown. The worst case is three attempts and 750 ms of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The original exception is rethrown unchanged, so callers still see the deadlock
                // type and its cause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps one tax type row. sort_seq is read with getInt, so a SQL NULL becomes 0 and sorts as 0.
     */
    private static final TaxTypeDTO _lambda$18_aroundBody224(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            final TaxTypeDTO taxType = new TaxTypeDTO();
            taxType.setType(rs.getString("tax_type"));
            taxType.setDescription(rs.getString("tax_desc"));
            taxType.setActive(dao.getBooleanFromCharFlag(rs.getString("active_ind")));
            taxType.setSortSequence(rs.getInt("sort_seq"));
            return taxType;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry as the tax item wrapper, around the tax type body.
     */
    private static final Object _lambda$18_aroundBody225$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$18_aroundBody224(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Plain totals row that adds nothing beyond mapResultSetToInvoiceTotals.
     */
    private static final InvoiceTotalsDTO _lambda$19_aroundBody226(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            return dao.mapResultSetToInvoiceTotals(rs);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the plain totals body.
     */
    private static final Object _lambda$19_aroundBody227$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$19_aroundBody226(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Totals row extended with workflow and appeal data.
     */
    private static final InvoiceTotalsDTO _lambda$20_aroundBody228(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            // The currency is read first because both appealed money amounts are built in that
            // row's currency.
            final String currencyId = rs.getString("currency_id");
            final InvoiceTotalsDTO ite = dao.mapResultSetToInvoiceTotals(rs);
            // getLong and getInt turn SQL NULL into 0, so a missing event id or appeal count shows
            // up as 0, not null.
            ite.setMatterWorkflowInvoiceEventId(rs.getLong("matter_wfr_lb_event_id"));
            ite.setWorkflowActionId(rs.getString("workflow_action_id"));
            ite.setInvoiceEventId(rs.getLong("legal_bill_event_id"));
            ite.setAppealCount(rs.getInt("appeal_count"));
            ite.setAppealedFeesAmount(dao.getMoney(rs, "appealed_fees", currencyId));
            ite.setAppealedExpensesAmount(dao.getMoney(rs, "appealed_expenses", currencyId));
            return ite;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the extended totals body.
     */
    private static final Object _lambda$20_aroundBody229$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$20_aroundBody228(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Yields only the ti_lb_id column for each row.
     */
    private static final Long _lambda$21_aroundBody230(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            return dao.getLong(rs, "ti_lb_id");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the ti_lb_id body.
     */
    private static final Object _lambda$21_aroundBody231$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$21_aroundBody230(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Adds one parameter source per id, each binding the name invoiceTaxItemId. The list order
     * follows the order in which ids are supplied.
     */
    private static final void _lambda$22_aroundBody232(List list, Long id, JoinPoint point) {
        list.add(new MapSqlParameterSource("invoiceTaxItemId", id));
    }

    /**
     * This wrapper has no result to pass on, so it returns null once the add succeeds.
     */
    private static final Object _lambda$22_aroundBody233$advice(List list, Long id, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$22_aroundBody232(list, id, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Fills the caller's map from legal_bill_id to preferred_exchange_rate. put returns the
     * previous value, so the first row for an id yields null.
     */
    private static final Double _lambda$23_aroundBody234(Map map, ResultSet rs, int rowId, JoinPoint point) {
        try {
            // When legal_bill_id repeats, the later row's rate replaces the earlier one. A NULL
            // rate is stored as 0.0 because getDouble returns 0 for SQL NULL.
            return (Double) map.put(rs.getLong("legal_bill_id"), rs.getDouble("preferred_exchange_rate"));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the exchange rate map body.
     */
    private static final Object _lambda$23_aroundBody235$advice(Map map, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$23_aroundBody234(map, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Keys the rate by bill id and reference number joined with a colon, so bill 42 with reference
     * "A1" gives the key "42:A1".
     */
    private static final Double _lambda$24_aroundBody236(Map map, ResultSet rs, int rowId, JoinPoint point) {
        try {
            // A NULL reference_num is concatenated as the text "null", which gives keys like
            // "42:null". Rows that share both parts overwrite each other.
            return (Double) map.put(rs.getLong("legal_bill_id") + ":" + rs.getString("reference_num"), rs.getDouble("preferred_exchange_rate"));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the composite-key rate body.
     */
    private static final Object _lambda$24_aroundBody237$advice(Map map, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$24_aroundBody236(map, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns office_id as a string and does not touch the DAO.
     */
    private static final String _lambda$25_aroundBody238(ResultSet rs, int rowId, JoinPoint point) {
        try {
            return rs.getString("office_id");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the office_id body.
     */
    private static final Object _lambda$25_aroundBody239$advice(ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$25_aroundBody238(rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps one invoice-level discount or premium row.
     */
    private static final InvoiceDiscountPremiumDTO _lambda$26_aroundBody240(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            final InvoiceDiscountPremiumDTO ip = new InvoiceDiscountPremiumDTO();
            ip.setDiscountPremiumId(rs.getLong("legal_bill_adjust_id"));
            ip.setDescription(rs.getString("adjustment_desc"));
            // The raw type is kept only to derive the percentage flag and is not stored itself.
            final String type = rs.getString("adjustment_type");
            // The percentage flag is true only for a non-null type equal to the PRCNT adjustment
            // type. NULL or any other type counts as a fixed amount.
            ip.setPercentageDiscount(type != null && type.equals(InvoiceLevelAdjustmentType.PRCNT.getAdjustmentType()));
            ip.setApplyTo(rs.getString("charge_type"));
            // Both the percentage and the amount are copied whatever the type, so the flag decides
            // which one applies.
            ip.setPercentage(rs.getBigDecimal("adjustment_perc"));
            ip.setAmount(rs.getBigDecimal("adjustment_amt"));
            ip.setInvoiceCurrency(rs.getString("currency_id"));
            ip.setTaxItemId(dao.getLong(rs, "ti_lb_id"));
            return ip;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the discount/premium body.
     */
    private static final Object _lambda$26_aroundBody241$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$26_aroundBody240(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Builds the parameters for one discount/premium row of an invoice.
    private static final MapSqlParameterSource _lambda$27_aroundBody242(Long invoiceId,
            InvoiceDiscountPremiumDTO invoiceDiscountPremium, JoinPoint point) {
        // A missing discount id becomes 0 and a missing amount or percentage becomes zero, so
        // those parameters are never null. The description and taxItemId pass through unchanged
        // and may be null. A true percentage flag gives "PRCNT" and anything else gives "FIXED".
        // The date is taken on each call, so every parameter set built gets its own timestamp.
        return new MapSqlParameterSource()
                .addValue("adjustId",
                Long.valueOf(invoiceDiscountPremium.getDiscountPremiumId() == null ? 0L
                : invoiceDiscountPremium.getDiscountPremiumId().longValue())).addValue("invoiceId", invoiceId)
                .addValue("adjustmentType", invoiceDiscountPremium.getPercentageDiscount() ? "PRCNT" : "FIXED")
                .addValue("adjustmentDesc", invoiceDiscountPremium.getDescription())
                .addValue("adjustmentDt", new Date())
                .addValue("adjustmentAmt",
                invoiceDiscountPremium.getAmount() == null ? BigDecimal.ZERO : invoiceDiscountPremium.getAmount())
                .addValue("percentage",
                invoiceDiscountPremium.getPercentage() == null ? BigDecimal.ZERO
                : invoiceDiscountPremium.getPercentage())
                .addValue("chargeType",
                InvoiceDiscountPremiumType.fromString(invoiceDiscountPremium.getApplyTo()).getChargeType())
                .addValue("taxItemId", invoiceDiscountPremium.getTaxItemId());
    }

    // Runs the body up to three times when it loses a deadlock, pausing between attempts.
    private static final Object _lambda$27_aroundBody243$advice(Long invoiceId,
            InvoiceDiscountPremiumDTO invoiceDiscountPremium, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The counter includes the first attempt, so a value of 1 means no retry has happened yet.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$27_aroundBody242(invoiceId, invoiceDiscountPremium, joinPoint);
                // This is logged only when a later attempt succeeds, so a first-try success stays
                // silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only a lost deadlock is caught. Any other exception leaves on the first attempt,
                // with no pause and no retry.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the limit check, so even the final failure waits 250 ms
                // before it is rethrown. In the worst case that is three attempts and 750 ms of
                // pauses.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The first and second failures loop again. The third rethrows the same exception
                // the caller would otherwise have seen.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one charge row. A single currency_id is read and applied to the unit price, the firm
     * adjustment and the current rate, so all three amounts share one currency.
     */
    private static final InvoiceChargeDTO _lambda$28_aroundBody244(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            InvoiceChargeDTO invoiceChargeDTO = new InvoiceChargeDTO();
            invoiceChargeDTO.setChargeId(dao.getLong(rs, "legal_bill_charge_id"));
            invoiceChargeDTO.setInvoiceId(dao.getLong(rs, "legal_bill_id"));
            invoiceChargeDTO.setUnits(dao.getBigDecimal(rs, "units"));
            String currencyId = rs.getString("currency_id");
            invoiceChargeDTO.setUnitPrice(Money.valueOf(dao.getBigDecimal(rs, "unit_price"), currencyId));
            invoiceChargeDTO.setLfAdjustmentAmt(Money.valueOf(dao.getBigDecimal(rs, "lf_adjustment_amt"),
                    currencyId));
            invoiceChargeDTO.setCurrentUnits(dao.getBigDecimal(rs, "current_units"));
            invoiceChargeDTO.setCurrentRate(Money.valueOf(dao.getBigDecimal(rs, "current_rate"), currencyId));
            return invoiceChargeDTO;
        } catch (Throwable thrown) {
            // Every failure, including a checked SQLException, goes through rethrow$, so the
            // method declares no checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * This follows the same retry rule as the discount wrapper: at most three tries, with 250 ms
     * after each lost deadlock.
     */
    private static final Object _lambda$28_aroundBody245$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$28_aroundBody244(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The charge's currentRate must be non-null because its amount is read directly. chargeId and
     * currentUnits may be null.
     */
    private static final MapSqlParameterSource _lambda$29_aroundBody246(InvoiceChargeDTO charge, JoinPoint point) {
        return new MapSqlParameterSource().addValue("chargeId", charge.getChargeId())
                .addValue("currentUnits", charge.getCurrentUnits())
                .addValue("currentRate", charge.getCurrentRate().getAmount());
    }

    /**
     * This retries the parameter body above under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$29_aroundBody247$advice(InvoiceChargeDTO charge, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$29_aroundBody246(charge, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Adds one named parameter set per id passed in. A null id still adds an entry whose value is
     * null.
     */
    private static final void _lambda$30_aroundBody248(List list, Long discount, JoinPoint point) {
        list.add(new MapSqlParameterSource("discountPremiumId", discount));
    }

    private static final Object _lambda$30_aroundBody249$advice(List list, Long discount, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$30_aroundBody248(list, discount, joinPoint);
                // The body returns nothing, so this wrapper always returns null.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The id comes from the caller, not from the row, so every mapped row carries the same id. SQL
     * NULL totals stay null here, unlike the discount parameters, which default to zero.
     */
    private static final InvoiceBillingDTO _lambda$31_aroundBody250(Long id, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceBillingDTO billingDTO = new InvoiceBillingDTO();
            billingDTO.setId(id);
            billingDTO.setBilledFees(rs.getBigDecimal("billed_fees"));
            billingDTO.setBilledExpenses(rs.getBigDecimal("billed_expenses"));
            return billingDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the billing mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$31_aroundBody251$advice(Long id, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$31_aroundBody250(id, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The status_id column is stored as the matter status. The guid columns are read as plain
     * strings and may be null.
     */
    private static final InvoiceCustomFieldTemplateParamsDTO _lambda$32_aroundBody252(SharedInvoiceDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceCustomFieldTemplateParamsDTO customFieldTemplateParamsDTO = new InvoiceCustomFieldTemplateParamsDTO();
            customFieldTemplateParamsDTO.setMatterGuid(rs.getString("matter_guid"));
            customFieldTemplateParamsDTO.setMatterTypeId(dao.getLong(rs, "matter_type_id"));
            customFieldTemplateParamsDTO.setLawFirmGuid(rs.getString("law_firm_guid"));
            customFieldTemplateParamsDTO.setLawFirmOfficeGuid(rs.getString("law_firm_office_guid"));
            customFieldTemplateParamsDTO.setMatterContactOfficeId(dao.getLong(rs, "matter_contact_office_id"));
            customFieldTemplateParamsDTO.setMatterStatus(rs.getString("status_id"));
            return customFieldTemplateParamsDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the custom field mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$32_aroundBody253$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$32_aroundBody252(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * rs.getLong yields 0 for a SQL NULL legal_bill_id, so a null id maps to 0 rather than null.
     */
    private static final InvoiceDTO _lambda$33_aroundBody254(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceDTO invoice = new InvoiceDTO();
            invoice.setId(rs.getLong("legal_bill_id"));
            invoice.setStatusId(rs.getString("status_id"));
            return invoice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the invoice id and status mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$33_aroundBody255$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$33_aroundBody254(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final InvoiceAllocationDTO _lambda$34_aroundBody256(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceAllocationDTO allocationDTO = new InvoiceAllocationDTO();
            allocationDTO.setEventId(rs.getLong("legal_bill_event_id"));
            // SQL NULL allocation amounts stay null because getBigDecimal returns null for them.
            allocationDTO.setAllocationFeeAmount(rs.getBigDecimal("total_fee_alloc_amount"));
            allocationDTO.setAllocationExpenseAmount(rs.getBigDecimal("total_exp_alloc_amount"));
            // Enum.valueOf needs the exact constant name. A null column throws
            // NullPointerException and an unknown name throws IllegalArgumentException, and both
            // are handed to rethrow$.
            allocationDTO.setEarlyPaymentStatus(EarlyPaymentStatus.valueOf(rs.getString("early_payment_status")));
            allocationDTO.setEarlyPaymentAmount(rs.getBigDecimal("early_payment_amt"));
            allocationDTO.setEarlyPaymentCurrencyCode(rs.getString("early_payment_currency_id"));
            allocationDTO.setEarlyPaymentMessage(rs.getString("early_payment_message"));
            return allocationDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the allocation mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$34_aroundBody257$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$34_aroundBody256(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Fills the given dto from the current row instead of creating a new one. If it is called for
     * several rows, the last row's values are the ones that remain.
     */
    private static final void _lambda$35_aroundBody258(InvoiceCountDTO dto, ResultSet rs, JoinPoint point) {
        try {
            // Only the exact string "T" sets the flag. A null or any other value leaves it false.
            dto.setMaximumInvoices("T".equals(rs.getString("maxbills")));
            // getInt gives 0 for a SQL NULL in maximum or billcount, so a missing limit reads as
            // zero.
            dto.setMaximumNumberInvoices(rs.getInt("maximum"));
            dto.setInvoiceCount(rs.getInt("billcount"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$35_aroundBody259$advice(InvoiceCountDTO dto, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$35_aroundBody258(dto, rs, joinPoint);
                // The body is void, so this wrapper always returns null.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$36_aroundBody260(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A SQL NULL client_id comes back as 0, not null, because getLong returns a primitive
            // that is then boxed.
            return rs.getLong("client_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the client id mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$36_aroundBody261$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$36_aroundBody260(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

	private static final InvoiceLawFirmOfficeDTO _lambda$37_aroundBody262(SharedInvoiceDAO dao, ResultSet rs,
			int rowNum, JoinPoint point) {
		try {
			InvoiceLawFirmOfficeDTO invoiceLawFirmOfficeDTO = new InvoiceLawFirmOfficeDTO();
			invoiceLawFirmOfficeDTO.setLawFirmOfficeId(dao.getLong(rs, "mtfirm_id"));
			invoiceLawFirmOfficeDTO.setInvoiceId(dao.getLong(rs, "legal_bill_id"));
			return invoiceLawFirmOfficeDTO;
		} catch (Throwable thrown) {
			// Every Throwable, including a checked SQLException from the reads, goes through
			// rethrow$, which is why the mapper needs no throws clause.
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$37_aroundBody263$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// The counter goes up before each call, so the first call is attempt 1.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each retry calls the mapper again with the same rs and rowNum. Nothing in this
				// loop moves the cursor.
				Object result = _lambda$37_aroundBody262(dao, rs, rowNum, joinPoint);
				// This is logged only when an earlier attempt failed, that is on a second or third
				// try.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// The pause comes before the limit check, so even the third and final failure
				// sleeps 250 ms before rethrowing. Three deadlocks in a row cost 3 × 250 = 750 ms
				// of sleep.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				// Attempts 1 and 2 fall through and loop again, and only attempt 3 rethrows.
				// Lowering the bound to 1 would allow two attempts in total.
				if (numAttempts > 2) {
					// The caller gets the exception from the last attempt, and earlier ones appear
					// only in the error log.
					throw deadLockException;
				}
			}
		}
	}

	private static final InvoiceChargeAdjustmentHistoryDTO _lambda$38_aroundBody264(ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			InvoiceChargeAdjustmentHistoryDTO adjustmentHistoryDTO = new InvoiceChargeAdjustmentHistoryDTO();
			adjustmentHistoryDTO.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
			// rs.getLong returns 0 for SQL NULL, so these ids, entity_id, run_id and wf_task_id
			// cannot tell NULL from 0.
			adjustmentHistoryDTO.setChargeAdjustmentId(rs.getLong("legal_bill_charge_adj_id"));
			adjustmentHistoryDTO.setChargeId(rs.getLong("legal_bill_charge_id"));
			adjustmentHistoryDTO.setAdjustmentDate(rs.getTimestamp("adjustment_dt"));
			adjustmentHistoryDTO.setAdjustmentComment(rs.getString("adjustment_comment"));
			// rs.getBigDecimal returns null for SQL NULL, so units, price and amount may be null
			// rather than zero.
			adjustmentHistoryDTO.setCurrentUnits(rs.getBigDecimal("current_units"));
			adjustmentHistoryDTO.setCurrentPrice(rs.getBigDecimal("current_price"));
			adjustmentHistoryDTO.setAdjustmentAmount(rs.getBigDecimal("adjustment_amt"));
			adjustmentHistoryDTO.setEntityId(rs.getLong("entity_id"));
			adjustmentHistoryDTO.setRunId(rs.getLong("run_id"));
			adjustmentHistoryDTO.setStatus(AdjustmentAction.fromString(rs.getString("status_id")));
			adjustmentHistoryDTO.setStatusDate(rs.getTimestamp("status_dt"));
			adjustmentHistoryDTO.setWorkflowTaskId(rs.getLong("wf_task_id"));
			adjustmentHistoryDTO.setWorkflowTaskName(rs.getString("wf_task_name"));
			adjustmentHistoryDTO.setWorkflowTaskDescription(rs.getString("wf_task_desc"));
			adjustmentHistoryDTO.setCurrencyId(rs.getString("currency_id"));
			return adjustmentHistoryDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$38_aroundBody265$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$38_aroundBody264(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Integer _lambda$39_aroundBody266(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// getInt yields 0 for a NULL count, and that value is then boxed, so this mapper never
			// returns a null Integer.
			return rs.getInt("invoice_count");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$39_aroundBody267$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$39_aroundBody266(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final BillingCodeDTO _lambda$40_aroundBody268(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BillingCodeDTO billingCode = new BillingCodeDTO();
			billingCode.setId(rs.getLong("billing_code_id"));
			billingCode.setOwnerCodeId(rs.getString("owner_code_id"));
			// Both the type and the child type come from the row. Among the billing-code mappers
			// in this class, only this one sets the child type.
			billingCode.setBillingCodeType(BudgetCodeType.fromString(rs.getString("billing_code_type")));
			billingCode.setCodeDescription(rs.getString("code_desc"));
			billingCode.setBillingCodeSet(rs.getString("billing_code_set_desc"));
			billingCode.setChildBillingCodeType(BudgetCodeType.fromString(rs.getString("child_billing_code_type")));
			return billingCode;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$40_aroundBody269$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$40_aroundBody268(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * The type comes from the caller, not the row, so every code mapped in one query carries the
	 * same type. The child type stays unset.
	 */
	private static final BillingCodeDTO _lambda$41_aroundBody270(SharedInvoiceDAO dao, BudgetCodeType type,
			ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BillingCodeDTO billingCodeDTO = new BillingCodeDTO();
			billingCodeDTO.setBillingCodeType(type);
			billingCodeDTO.setCodeDescription(rs.getString("code_desc"));
			billingCodeDTO.setId(dao.getLong(rs, "billing_code_id"));
			billingCodeDTO.setOwnerCodeId(rs.getString("owner_code_id"));
			billingCodeDTO.setBillingCodeSet(rs.getString("billing_code_set_desc"));
			return billingCodeDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$41_aroundBody271$advice(SharedInvoiceDAO dao, BudgetCodeType type,
			ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$41_aroundBody270(dao, type, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final BillingCodeDTO _lambda$42_aroundBody272(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			BillingCodeDTO billingCodeDTO = new BillingCodeDTO();
			// The type is parsed from billing_code_type here, and no child type is set.
			billingCodeDTO.setBillingCodeType(BudgetCodeType.fromString(rs.getString("billing_code_type")));
			billingCodeDTO.setCodeDescription(rs.getString("code_desc"));
			billingCodeDTO.setId(dao.getLong(rs, "billing_code_id"));
			billingCodeDTO.setOwnerCodeId(rs.getString("owner_code_id"));
			billingCodeDTO.setBillingCodeSet(rs.getString("billing_code_set_desc"));
			return billingCodeDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$42_aroundBody273$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$42_aroundBody272(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final InvoiceStageDTO _lambda$43_aroundBody274(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			InvoiceStageDTO stageDTO = new InvoiceStageDTO();
			stageDTO.setFeeStructureNodeId(dao.getLong(rs, "fsn_id"));
			stageDTO.setFeeType(FeeType.fromType(rs.getString("fee_type")));
			stageDTO.setFeeStructureNodeDescription(rs.getString("fsn_desc"));
			// getInt gives 0 for a NULL sequence, so a missing sequence is indistinguishable from
			// 0.
			stageDTO.setFeeStructureNodeSequence(rs.getInt("fsn_seq"));
			// These amounts stay null when their columns are NULL, so callers summing them must
			// handle null.
			stageDTO.setOutputAmount(rs.getBigDecimal("output_amt"));
			stageDTO.setFeeAmount(rs.getBigDecimal("fee_amt"));
			stageDTO.setExpenseAmount(rs.getBigDecimal("exp_amt"));
			stageDTO.setFeeCurrentAmount(rs.getBigDecimal("fee_current_amt"));
			stageDTO.setProgressPaymentAmount(rs.getBigDecimal("progress_payment"));
			stageDTO.setCompletionPaymentAmount(rs.getBigDecimal("completion_payment"));
			stageDTO.setFeeStructureDescription(rs.getString("fee_structure_desc"));
			stageDTO.setCurrencyCode(rs.getString("currency_id"));
			return stageDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$43_aroundBody275$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$43_aroundBody274(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final BigDecimal _lambda$44_aroundBody276(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Only the rate column is read, and it is null when the column is NULL.
			return rs.getBigDecimal("rate");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$44_aroundBody277$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$44_aroundBody276(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final BigDecimal _lambda$45_aroundBody278(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// This reads the same rate column as the mapper above, with the same null behaviour.
			return rs.getBigDecimal("rate");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$45_aroundBody279$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$45_aroundBody278(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final String _lambda$46_aroundBody280(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// The id is returned as text, not parsed as a number, and it is null for SQL NULL.
			return rs.getString("lf_legal_bill_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    /**
     * Runs _lambda$46_aroundBody280 under the deadlock rule: at most three attempts, with a 250 ms
     * pause after each failure, and the last deadlock is rethrown.
     */
    private static final Object _lambda$46_aroundBody281$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-runs only this row's mapping against the same ResultSet position. The
                // query itself is not executed again by this loop.
                Object result = _lambda$46_aroundBody280(rs, rowNum, joinPoint);
                // A count above 1 means an earlier attempt hit a deadlock, so success is logged
                // only for a call that recovered.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The pause comes before this check, so the third failure also waits 250 ms before
                // it is rethrown. The worst case is three attempts and 750 ms of sleep in total.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$47_aroundBody282(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // This body reads through the DAO's getLong helper, which is why the static body is
            // given the dao instance as a parameter.
            return dao.getLong(rs, "entity_id");
        } catch (Throwable thrown) {
            // Any Throwable, including the checked SQLException from the ResultSet getters, is
            // handed to rethrow$ and whatever it returns is thrown. This lets the body declare no
            // checked exception.
            throw rethrow$(thrown);
        }
    }

    /**
     * Every $advice method from here on repeats the loop above unchanged, and only the wrapped
     * body and its arguments differ. A change to the attempt limit or the delay has to be made in
     * each one.
     */
    private static final Object _lambda$47_aroundBody283$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$47_aroundBody282(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$48_aroundBody284(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // rs.getLong returns 0 rather than null for SQL NULL, so a missing id arrives as 0L.
            return rs.getLong("legal_bill_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$48_aroundBody285$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$48_aroundBody284(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final TaxGroupItemDTO _lambda$49_aroundBody286(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Each call builds a fresh DTO, so a retried attempt starts from an empty object
            // rather than a partly filled one.
            TaxGroupItemDTO taxItem = new TaxGroupItemDTO();
            // Only the group id goes through dao.getLong. The other columns use the raw getters,
            // where NULL yields null for tax_type, tax_rate and tax_desc, and false for
            // withhold_ind.
            taxItem.setTaxItemGroupId(dao.getLong(rs, "tax_item_lb_group_id"));
            taxItem.setTaxType(rs.getString("tax_type"));
            taxItem.setTaxRate(rs.getBigDecimal("tax_rate"));
            taxItem.setWithholding(rs.getBoolean("withhold_ind"));
            taxItem.setTaxTypeDescription(rs.getString("tax_desc"));
            return taxItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$49_aroundBody287$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$49_aroundBody286(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Boolean _lambda$50_aroundBody288(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive value reads as true. Zero, negatives and SQL NULL read as false,
            // because getInt returns 0 for NULL.
            return rs.getInt("legal_bill_activate_queue_ind") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$50_aroundBody289$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$50_aroundBody288(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The invoice id comes from the caller, not the row, so every mapped row carries the id the
     * query was run for.
     */
    private static final InvoiceDTO _lambda$51_aroundBody290(Long invoiceId, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceDTO invoice = new InvoiceDTO();
            invoice.setId(invoiceId);
            // The four id columns use rs.getLong, so a NULL in any of them becomes 0L.
            invoice.setMatterId(rs.getLong("matter_id"));
            invoice.setLawfirmId(rs.getLong("law_firm_id"));
            invoice.setLawfirmOfficeId(rs.getLong("law_firm_office_id"));
            invoice.setClientId(rs.getLong("client_id"));
            invoice.setInvoiceType(InvoiceType.fromCode(rs.getString("legal_bill_type_code")));
            return invoice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$51_aroundBody291$advice(Long invoiceId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$51_aroundBody290(invoiceId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds one action per row, and each action holds only that row's invoice id in its invoice
     * id list.
     */
    private static final InvoiceWorkflowActionDTO _lambda$52_aroundBody292(SharedInvoiceDAO dao,
            ResultSet resultSet, int rowNum, JoinPoint point) {
        try {
            InvoiceWorkflowActionDTO action = new InvoiceWorkflowActionDTO();
            action.setWorkflowActionDescription(resultSet.getString("wf_act_desc"));
            action.setWorkflowActionId(resultSet.getString("wf_act_id"));
            // The reassign flag is a character column turned into a boolean by the DAO helper, so
            // the dao instance is passed in.
            action.setReassignAction(dao.getBooleanFromCharFlag(resultSet.getString("is_reassign_action")));
            action.getInvoiceIds().add(dao.getLong(resultSet, "legal_bill_id"));
            return action;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$52_aroundBody293$advice(SharedInvoiceDAO dao, ResultSet resultSet,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$52_aroundBody292(dao, resultSet, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps the same columns as the _lambda$52 body and adds the display text.
     */
    private static final InvoiceWorkflowActionDTO _lambda$53_aroundBody294(SharedInvoiceDAO dao,
            ResultSet resultSet, int rowNum, JoinPoint point) {
        try {
            InvoiceWorkflowActionDTO action = new InvoiceWorkflowActionDTO();
            action.setWorkflowActionDescription(resultSet.getString("wf_act_desc"));
            action.setWorkflowActionId(resultSet.getString("wf_act_id"));
            action.setReassignAction(dao.getBooleanFromCharFlag(resultSet.getString("is_reassign_action")));
            action.getInvoiceIds().add(dao.getLong(resultSet, "legal_bill_id"));
            // This line is the only difference from the _lambda$52 mapper: the display text
            // mirrors the description.
            action.setDisplayText(action.getWorkflowActionDescription());
            return action;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$53_aroundBody295$advice(SharedInvoiceDAO dao, ResultSet resultSet,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$53_aroundBody294(dao, resultSet, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$54_aroundBody296(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Reads legal_bill_id with rs.getLong like the _lambda$48 body, so NULL also maps to
            // 0L here.
            return rs.getLong("legal_bill_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$54_aroundBody297$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$54_aroundBody296(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$55_aroundBody298(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Reads the same column as the _lambda$54 body, but through dao.getLong rather than
            // rs.getLong.
            return dao.getLong(rs, "legal_bill_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$55_aroundBody299$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$55_aroundBody298(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * matterId and currencyId come from the caller and are identical on every row. The remaining
     * fields are read per row.
     */
    private static final InvoiceReferenceDTO _lambda$56_aroundBody300(SharedInvoiceDAO dao, Long matterId, String currencyId,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceReferenceDTO invoiceReferenceDTO = new InvoiceReferenceDTO();
            invoiceReferenceDTO.setMatterId(matterId);
            invoiceReferenceDTO.setCurrencyId(currencyId);
            // A NULL legal_bill_id becomes 0L here, while lf_legal_bill_id below stays null for
            // NULL.
            invoiceReferenceDTO.setInvoiceId(rs.getLong("legal_bill_id"));
            invoiceReferenceDTO.setLawfirmInvoiceId(rs.getString("lf_legal_bill_id"));
            invoiceReferenceDTO.setInvoiceType(InvoiceType.fromCode(rs.getString("legal_bill_type_code")));
            invoiceReferenceDTO.setRequestedVat(dao.getBooleanFromCharFlag("requested_vat"));
            return invoiceReferenceDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This wrapper forwards the caller's matterId and currencyId unchanged on every attempt, so a
     * retry produces the same reference values.
     */
    private static final Object _lambda$56_aroundBody301$advice(SharedInvoiceDAO dao, Long matterId, String currencyId,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$56_aroundBody300(dao, matterId, currencyId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Builds the static join point descriptors that the woven calls and executions read.
    private static void ajc$preClinit() {
        Factory factory = new Factory("SharedInvoiceDAO.java", SharedInvoiceDAO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createInvoiceEvent", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO", "invoiceEvent", "", "void"), 1757);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createInvoiceEvent", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO", "invoiceEvent", "", "void"), 349);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getInvoiceEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "long", "invoiceId", "", "java.util.List"), 1833);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getInvoiceEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "long", "invoiceId", "", "java.util.List"), 363);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "listInvoiceEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "long:java.lang.String", "invoiceId:eventId", "", "java.util.List"), 1882);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "listInvoiceEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "long:java.lang.String", "invoiceId:eventId", "", "java.util.List"), 378);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getHistoryEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "long:java.util.Optional:com.lorvoto.shared.enums.AnchorType", "invoiceId:eventId:anchorType", "", "java.util.List"), 1925);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getHistoryEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "long:java.util.Optional:com.lorvoto.shared.enums.AnchorType", "invoiceId:eventId:anchorType", "", "java.util.List"), 1925);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getHistoryEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "long:java.util.Optional:com.lorvoto.shared.enums.AnchorType", "invoiceId:eventId:anchorType", "", "java.util.List"), 393);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteInvoiceEvent", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "long", "invoiceEventId", "", "void"), 1984);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteInvoiceEvent", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "long", "invoiceEventId", "", "void"), 418);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:user", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO"), 2025);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:user", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO"), 431);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceForImportUcdfs", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "invoiceIds", "", "java.util.List"), 2085);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceForImportUcdfs", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "invoiceIds", "", "java.util.List"), 450);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "splitDescription", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.String", "description", "", "java.lang.String[]"), 550);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapInvoiceCharges", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO", "charge", "", "org.springframework.jdbc.core.namedparam.MapSqlParameterSource"), 604);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceAdjustments", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.util.List:java.lang.Long", "invoiceId:adjustments:clientId", "", "void"), 616);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "batchUpdateInvoicesChargeNetAmount", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "invoiceIds", "", "void"), 624);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceChargeNetAmount", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long", "invoiceId:chargeId", "", "void"), 630);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceStatus", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.String:java.util.Date:boolean:java.lang.Long", "invoiceId:statusId:statusDate:isFinal:entityId", "", "void"), 636);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceFinalIndicator", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List:boolean", "invoiceIds:isFinal", "", "void"), 645);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateLawFirmExchangeRate", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO:com.lorvoto.shared.security.SecurityContext", "invoice:user", "", "void"), 651);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPossibleRelatedInvoices", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "invoiceId:lawFirmOfficeId:matterId", "", "java.util.List"), 661);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDifferenceInDays", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.Date", "aDate", "", "java.lang.Integer"), 670);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapInvoiceEventResult", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.sql.ResultSet", "resultSet", "java.sql.SQLException", "com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO"), 699);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateParticipantNoSecurity", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO", "participant", "", "java.lang.Long"), 782);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceMoveMatterSearchResults", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.util.List:java.lang.Long", "invoiceId:matterIds:clientId", "", "java.util.List"), 2126);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceMoveMatterSearchResults", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.util.List:java.lang.Long", "invoiceId:matterIds:clientId", "", "java.util.List"), 788);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceTypes", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.util.List"), 2184);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceTypes", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.util.List"), 796);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceDiscounts", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:com.lorvoto.shared.modules.invoice.dto.InvoiceDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:invoiceDto:clientId:user", "", "void"), 2235);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceDiscounts", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:com.lorvoto.shared.modules.invoice.dto.InvoiceDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:invoice:clientId:user", "", "void"), 803);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getTaxItemsForInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:boolean", "invoiceId:getCounts", "", "java.util.List"), 2286);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getTaxItemsForInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:boolean", "invoiceId:getCounts", "", "java.util.List"), 814);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getLawFirmOfficeTaxItemsForInvoiceEdit", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "lawOfficeId", "", "java.util.List"), 2331);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getLawFirmOfficeTaxItemsForInvoiceEdit", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "lawOfficeId", "", "java.util.List"), 825);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxTypes", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.util.List"), 2376);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxTypes", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.util.List"), 832);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO"), 2420);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO"), 839);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceEventTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "invoiceId:matterWorkflowInvoiceEventId:invoiceEventId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO"), 2472);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceEventTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "invoiceId:matterWorkflowInvoiceEventId:invoiceEventId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO"), 845);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "invoiceTotals", "", "void"), 2527);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "invoiceTotals", "", "void"), 854);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceWorkflowEventTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "invoiceTotals", "", "void"), 2578);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceWorkflowEventTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "invoiceTotals", "", "void"), 860);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTaxItemAmounts", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:double:double:double:double", "taxItemId:netFeeAmount:netExpenseAmount:billedFeeAmount:billedExpenseAmount", "", "void"), 2625);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTaxItemAmounts", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:double:double:double:double", "taxItemId:netFeeAmount:netExpenseAmount:billedFeeAmount:billedExpenseAmount", "", "void"), 866);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapResultSetToInvoiceTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO"), 880);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTaxItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO", "invoiceTaxItemDTO", "", "java.lang.Long"), 886);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTaxItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO:boolean", "invoiceTaxItemDTO:updateInvoiceTotals", "", "java.lang.Long"), 2810);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTaxItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO:boolean", "invoiceTaxItemDTO:updateInvoiceTotals", "", "java.lang.Long"), 896);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaxItemInvoiceDefault", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:boolean", "taxItemId:isInvoiceDefault", "", "void"), 2890);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaxItemInvoiceDefault", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:boolean", "taxItemId:isInvoiceDefault", "", "void"), 906);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteInvoiceTaxItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceTaxItemId", "", "void"), 2942);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteInvoiceTaxItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceTaxItemId", "", "void"), 912);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteInvoiceTaxItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "taxItemIdsToDelete", "", "void"), 2987);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteInvoiceTaxItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "taxItemIdsToDelete", "", "void"), 918);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreferredExchangeRates", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List:java.lang.String", "legalBillIds:targetCurrencyId", "", "java.util.Map"), 3050);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreferredExchangeRates", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List:java.lang.String", "legalBillIds:targetCurrencyId", "", "java.util.Map"), 924);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaymentToPreferredExchangeRates", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List:java.lang.String", "legalBillIds:targetCurrencyId", "", "java.util.Map"), 3122);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaymentToPreferredExchangeRates", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List:java.lang.String", "legalBillIds:targetCurrencyId", "", "java.util.Map"), 935);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdminOffices", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "userId", "", "java.util.List"), 3189);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdminOffices", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "userId", "", "java.util.List"), 942);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDiscountPremiumListForInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "java.util.List"), 3255);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDiscountPremiumListForInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "java.util.List"), 983);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "batchUpdateDiscountPremium", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List:java.lang.Long", "invoiceDiscountPremiums:invoiceId", "", "void"), 993);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceCharges", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "java.util.List"), 1001);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updChargeCurrentUnitsAndRate", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "charges", "", "void"), 1007);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteDiscountPremiumList", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "discountPremiumIds", "", "void"), 1013);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceBilling", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceBillingDTO"), 1021);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceTemplateCustomFieldParams", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long", "matterId:lawFirmOfficeId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceCustomFieldTemplateParamsDTO"), 1027);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateBudgetId", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "void"), 1033);
        ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceFeeStages", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:user", "", "java.util.List"), 3315);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceFeeStages", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:user", "", "java.util.List"), 1267);
        ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceType", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.String", "invoiceId:invoiceTypeCode", "", "void"), 3379);
        ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceType", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.String", "invoiceId:invoiceTypeCode", "", "void"), 1276);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRelatedInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long", "invoiceId:relatedInvoiceId", "", "void"), 3430);
        ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRelatedInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long", "invoiceId:relatedInvoiceId", "", "void"), 1283);
        ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimekeeperRateWithEffectiveDate", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.Date", "invoiceId:timekeeperId:feeStructureNodeId:chargeDate", "", "java.math.BigDecimal"), 3478);
        ajc$tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimekeeperRateWithEffectiveDate", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.Date", "invoiceId:timekeeperId:feeStructureNodeId:chargeDate", "", "java.math.BigDecimal"), 1289);
        ajc$tjp_142 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimekeeperRate", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.Date", "invoiceId:timekeeperId:feeStructureNodeId:chargeDate", "", "java.math.BigDecimal"), 3542);
        ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimekeeperRate", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.Date", "invoiceId:timekeeperId:feeStructureNodeId:chargeDate", "", "java.math.BigDecimal"), 1299);
        ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmInvoiceNumber", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "java.lang.String"), 3601);
        ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmInvoiceNumber", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "java.lang.String"), 1306);
        ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceSubmitterId", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "java.lang.Long"), 3653);
        ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceSubmitterId", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "java.lang.Long"), 1312);
        ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createUpdateChargeList", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "charges", "", "com.microsoft.sqlserver.jdbc.SQLServerDataTable"), 1318);
        ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createUpdateInvoiceAdjustmentList", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List", "adjustments", "", "com.microsoft.sqlserver.jdbc.SQLServerDataTable"), 1326);
        ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChargeInvoiceId", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long", "chargeId:clientId", "", "java.lang.Long"), 3902);
        ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChargeInvoiceId", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.Long", "chargeId:clientId", "", "java.lang.Long"), 1334);
        ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaxGroupItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO:java.lang.Long", "taxGroupItemDTO:taxItemId", "", "void"), 3968);
        ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaxGroupItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO:java.lang.Long", "taxGroupItemDTO:taxItemId", "", "void"), 1340);
        ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaxGroupItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceTaxItemId", "", "void"), 4017);
        ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaxGroupItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceTaxItemId", "", "void"), 1347);
        ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxGroupTaxItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "taxItemId", "", "java.util.List"), 4062);
        ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxGroupTaxItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "taxItemId", "", "java.util.List"), 1353);
        ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInvoiceActivationInProcess", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "boolean"), 4107);
        ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInvoiceActivationInProcess", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long", "invoiceId", "", "boolean"), 1359);
        ajc$tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$0", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1521);
        ajc$tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1533);
        ajc$tjp_178 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$2", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1541);
        ajc$tjp_179 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$3", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.sql.ResultSet:int", "matterId:rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO"), 1549);
        ajc$tjp_180 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$4", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1567);
        ajc$tjp_190 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$14", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1575);
        ajc$tjp_191 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$15", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 2184);
        ajc$tjp_192 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$16", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1583);
        ajc$tjp_193 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$17", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1591);
        ajc$tjp_194 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$18", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1599);
        ajc$tjp_195 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$19", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1607);
        ajc$tjp_196 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$20", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1615);
        ajc$tjp_197 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$21", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1623);
        ajc$tjp_198 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$22", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 2987);
        ajc$tjp_199 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreferredExchangeRates", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List:java.lang.String", "legalBillIds:targetCurrencyId", "", "java.util.Map"), 3050);
        ajc$tjp_200 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaymentToPreferredExchangeRates", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.util.List:java.lang.String", "legalBillIds:targetCurrencyId", "", "java.util.Map"), 3122);
        ajc$tjp_201 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$25", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 3189);
        ajc$tjp_202 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$26", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1631);
        ajc$tjp_204 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$28", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1639);
        ajc$tjp_208 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$32", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1647);
        ajc$tjp_213 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$37", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1655);
        ajc$tjp_217 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$41", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "com.lorvoto.shared.modules.budget.enums.BudgetCodeType:java.sql.ResultSet:int", "budgetCodeType:rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.budget.dto.BillingCodeDTO"), 1663);
        ajc$tjp_218 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$42", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1681);
        ajc$tjp_219 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$43", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1689);
        ajc$tjp_220 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$44", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 3478);
        ajc$tjp_221 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$45", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 3542);
        ajc$tjp_222 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$46", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 3601);
        ajc$tjp_223 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$47", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1697);
        ajc$tjp_224 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$48", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 3902);
        ajc$tjp_225 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$49", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1705);
        ajc$tjp_226 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$50", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 4107);
        ajc$tjp_228 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$52", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1713);
        ajc$tjp_229 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$53", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1721);
        ajc$tjp_231 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$55", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "", "", "", "java.lang.Object"), 1729);
        ajc$tjp_232 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$56", "com.lorvoto.shared.modules.invoice.SharedInvoiceDAO", "java.lang.Long:java.lang.String:java.sql.ResultSet:int", "matterId:slugId:rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.invoice.dto.InvoiceReferenceDTO"), 1737);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final Long deleteInvoice_aroundBody16(SharedInvoiceDAO ajc$this, Long invoiceId, long userId, int daysToDelete, boolean forceDelete, JoinPoint thisJoinPoint) {
        return ajc$this.deleteInvoice(invoiceId, userId, daysToDelete, forceDelete);
    }

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object splitDescription_aroundBody21$advice(SharedInvoiceDAO ajc$this, String description, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = splitDescription_aroundBody20(ajc$this, description, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object mapInvoiceCharges_aroundBody27$advice(SharedInvoiceDAO ajc$this, ChargeCreationDTO charge, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = mapInvoiceCharges_aroundBody26(ajc$this, charge, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Passes all adjustments of an invoice to the stored procedure as one table-valued parameter.
	 */
	private static final void updateInvoiceAdjustments_aroundBody28(SharedInvoiceDAO ajc$this, Long invoiceId, List<InvoiceAdjustmentDTO> adjustments, Long clientId, JoinPoint point) {
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("invoiceId", invoiceId)
				.addValue("adjustments", ajc$this.createUpdateInvoiceAdjustmentList(adjustments))
				.addValue("clientId", clientId);
		ajc$this.jdbcTemplate.update("b_lb_adjustments_upd :invoiceId, :adjustments, :clientId", params);
	}

	/**
	 * Recomputes the charge net amounts of every invoice in the list, one procedure call per invoice.
	 */
	private static final void batchUpdateInvoicesChargeNetAmount_aroundBody30(SharedInvoiceDAO ajc$this, List<Long> invoiceIds, JoinPoint point) {
		MapSqlParameterSource[] batch = invoiceIds.stream()
				.map(id -> new MapSqlParameterSource().addValue("invoiceId", id).addValue("chargeId", null))
				.toArray(MapSqlParameterSource[]::new);
		ajc$this.jdbcTemplate.batchUpdate(UPDATE_CHARGE_NET_AMOUNT, batch);
	}

	/**
	 * Recomputes the net amount of one charge, or of all charges of the invoice when chargeId is null.
	 */
	private static final void updateInvoiceChargeNetAmount_aroundBody32(SharedInvoiceDAO ajc$this, Long invoiceId, Long chargeId, JoinPoint point) {
		ajc$this.jdbcTemplate.update(UPDATE_CHARGE_NET_AMOUNT,
				new MapSqlParameterSource().addValue("invoiceId", invoiceId).addValue("chargeId", chargeId));
	}

	private static final void updateInvoiceStatus_aroundBody34(SharedInvoiceDAO ajc$this, Long invoiceId, String statusId, Date statusDate, boolean isFinal, Long entityId, JoinPoint point) {
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("invoiceId", invoiceId)
				.addValue("statusId", statusId)
				.addValue("statusDate", statusDate)
				.addValue("finalInd", ajc$this.getTrueFalseIndicator(isFinal))
				.addValue("entityId", entityId);
		ajc$this.jdbcTemplate.update("b_lb_status_upd :invoiceId, :statusId, :statusDate, :finalInd, :entityId", params);
	}

	private static final void updateLawFirmExchangeRate_aroundBody38(SharedInvoiceDAO ajc$this, InvoiceDTO invoice, SecurityContext user, JoinPoint point) {
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("invoiceId", invoice.getId())
				.addValue("currencyId", invoice.getCurrencyId())
				.addValue("exchangeRate", invoice.getLawfirmExchangeRate())
				.addValue("entityId", user.getEntityId());
		ajc$this.jdbcTemplate.update("b_lb_lf_exchange_rate_upd :invoiceId, :currencyId, :exchangeRate, :entityId", params);
	}

	/**
	 * Creates or updates each invoice-level discount or premium; the parameters come from lambda$27.
	 */
	private static final void batchUpdateDiscountPremium_aroundBody102(SharedInvoiceDAO ajc$this, List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums, Long invoiceId, JoinPoint point) {
		MapSqlParameterSource[] batch = invoiceDiscountPremiums.stream()
				.map(discountPremium -> _lambda$27_aroundBody242(invoiceId, discountPremium, point))
				.toArray(MapSqlParameterSource[]::new);
		ajc$this.jdbcTemplate.batchUpdate("b_lb_adjustment_upd :adjustId, :invoiceId, :adjustmentType, :adjustmentDesc, :adjustmentDt, :adjustmentAmt, :percentage, :chargeType, :taxItemId", batch);
	}

	private static final List getInvoiceCharges_aroundBody104(SharedInvoiceDAO ajc$this, Long invoiceId, JoinPoint point) {
		return ajc$this.jdbcTemplate.query("b_lb_charge_list :invoiceId",
				new MapSqlParameterSource("invoiceId", invoiceId), (RowMapper<InvoiceChargeDTO>) ajc$this::_lambda$28);
	}

	/**
	 * Stores the current units and rate of each charge; the parameters come from lambda$29.
	 */
	private static final void updChargeCurrentUnitsAndRate_aroundBody106(SharedInvoiceDAO ajc$this, List<InvoiceChargeDTO> charges, JoinPoint point) {
		MapSqlParameterSource[] batch = charges.stream()
				.map(charge -> _lambda$29_aroundBody246(charge, point))
				.toArray(MapSqlParameterSource[]::new);
		ajc$this.jdbcTemplate.batchUpdate("b_lbc_current_units_rate_upd :chargeId, :currentUnits, :currentRate", batch);
	}

	/**
	 * Deletes the listed discounts and premiums; one parameter set per id comes from lambda$30.
	 */
	private static final void deleteDiscountPremiumList_aroundBody108(SharedInvoiceDAO ajc$this, List<Long> discountPremiumIds, JoinPoint point) {
		List<MapSqlParameterSource> batch = new ArrayList<>();
		discountPremiumIds.forEach(id -> _lambda$30_aroundBody248(batch, id, point));
		ajc$this.jdbcTemplate.batchUpdate("b_lb_adjustment_del :discountPremiumId", batch.toArray(new MapSqlParameterSource[0]));
	}

	/**
	 * Reads the billed fee and expense totals of an invoice; the row is mapped by lambda$31.
	 */
	private static final InvoiceBillingDTO getInvoiceBilling_aroundBody110(SharedInvoiceDAO ajc$this, Long invoiceId, JoinPoint point) {
		return ajc$this.jdbcTemplate.queryForObject("b_lb_billing_get :invoiceId",
				new MapSqlParameterSource("invoiceId", invoiceId),
				(rs, rowNum) -> _lambda$31_aroundBody250(invoiceId, rs, rowNum, point));
	}

	/**
	 * Sets the invoice's budget from the budget that covers its matter and dates.
	 */
	private static final void updateBudgetId_aroundBody114(SharedInvoiceDAO ajc$this, Long invoiceId, JoinPoint point) {
		ajc$this.jdbcTemplate.update("b_lb_budget_id_upd :invoiceId", new MapSqlParameterSource("invoiceId", invoiceId));
	}

	/**
	 * Lists the invoices of the same matter and law firm office that the invoice can be related to.
	 */
	private static final List getPossibleRelatedInvoices_aroundBody40(SharedInvoiceDAO ajc$this, Long invoiceId, Long lawFirmOfficeId, Long matterId, JoinPoint point) {
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("invoiceId", invoiceId)
				.addValue("lawFirmOfficeId", lawFirmOfficeId)
				.addValue("matterId", matterId);
		return ajc$this.jdbcTemplate.query("b_lb_related_invoice_list :invoiceId, :lawFirmOfficeId, :matterId", params,
				new RelatedInvoiceMapper());
	}

	/**
	 * Reads the matter and law firm office values that an invoice custom field template needs; the row is
	 * mapped by lambda$32.
	 */
	private static final InvoiceCustomFieldTemplateParamsDTO getInvoiceTemplateCustomFieldParams_aroundBody112(SharedInvoiceDAO ajc$this, Long matterId, Long lawFirmOfficeId, JoinPoint point) {
		return ajc$this.jdbcTemplate.queryForObject("b_lb_custom_field_template_params_get :matterId, :lawFirmOfficeId",
				new MapSqlParameterSource("matterId", matterId).addValue("lawFirmOfficeId", lawFirmOfficeId),
				(RowMapper<InvoiceCustomFieldTemplateParamsDTO>) ajc$this::_lambda$32);
	}

	private static final String UPDATE_CHARGE_NET_AMOUNT = "b_lbc_net_amt_upd :invoiceId, :chargeId";

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateInvoiceAdjustments_aroundBody29$advice(SharedInvoiceDAO ajc$this, Long invoiceId, List<InvoiceAdjustmentDTO> adjustments, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateInvoiceAdjustments_aroundBody28(ajc$this, invoiceId, adjustments, clientId, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object batchUpdateInvoicesChargeNetAmount_aroundBody31$advice(SharedInvoiceDAO ajc$this, List<Long> invoiceIds, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				batchUpdateInvoicesChargeNetAmount_aroundBody30(ajc$this, invoiceIds, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateInvoiceChargeNetAmount_aroundBody33$advice(SharedInvoiceDAO ajc$this, Long invoiceId, Long chargeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateInvoiceChargeNetAmount_aroundBody32(ajc$this, invoiceId, chargeId, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateInvoiceStatus_aroundBody35$advice(SharedInvoiceDAO ajc$this, Long invoiceId, String statusId, Date statusDate, boolean isFinal, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateInvoiceStatus_aroundBody34(ajc$this, invoiceId, statusId, statusDate, isFinal, entityId, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateInvoiceFinalIndicator_aroundBody37$advice(SharedInvoiceDAO ajc$this, List<Long> invoiceIds, boolean isFinal, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateInvoiceFinalIndicator_aroundBody36(ajc$this, invoiceIds, isFinal, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateLawFirmExchangeRate_aroundBody39$advice(SharedInvoiceDAO ajc$this, InvoiceDTO invoice, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateLawFirmExchangeRate_aroundBody38(ajc$this, invoice, user, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getPossibleRelatedInvoices_aroundBody41$advice(SharedInvoiceDAO ajc$this, Long invoiceId, Long lawFirmOfficeId, Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getPossibleRelatedInvoices_aroundBody40(ajc$this, invoiceId, lawFirmOfficeId, matterId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getDifferenceInDays_aroundBody43$advice(SharedInvoiceDAO ajc$this, Date aDate, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getDifferenceInDays_aroundBody42(ajc$this, aDate, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object mapInvoiceEventResult_aroundBody47$advice(SharedInvoiceDAO ajc$this, ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = mapInvoiceEventResult_aroundBody46(ajc$this, resultSet, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateParticipantNoSecurity_aroundBody57$advice(SharedInvoiceDAO ajc$this, InvoiceParticipantDTO participant, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateParticipantNoSecurity_aroundBody56(ajc$this, participant, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getDiscountPremiumListForInvoice_aroundBody101$advice(SharedInvoiceDAO ajc$this, Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getDiscountPremiumListForInvoice_aroundBody100(ajc$this, invoiceId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object batchUpdateDiscountPremium_aroundBody103$advice(SharedInvoiceDAO ajc$this, List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums, Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				batchUpdateDiscountPremium_aroundBody102(ajc$this, invoiceDiscountPremiums, invoiceId, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getInvoiceCharges_aroundBody105$advice(SharedInvoiceDAO ajc$this, Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getInvoiceCharges_aroundBody104(ajc$this, invoiceId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updChargeCurrentUnitsAndRate_aroundBody107$advice(SharedInvoiceDAO ajc$this, List<InvoiceChargeDTO> charges, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updChargeCurrentUnitsAndRate_aroundBody106(ajc$this, charges, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object deleteDiscountPremiumList_aroundBody109$advice(SharedInvoiceDAO ajc$this, List<Long> discountPremiumIds, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				deleteDiscountPremiumList_aroundBody108(ajc$this, discountPremiumIds, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getInvoiceBilling_aroundBody111$advice(SharedInvoiceDAO ajc$this, Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getInvoiceBilling_aroundBody110(ajc$this, invoiceId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getInvoiceTemplateCustomFieldParams_aroundBody113$advice(SharedInvoiceDAO ajc$this, Long matterId, Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getInvoiceTemplateCustomFieldParams_aroundBody112(ajc$this, matterId, lawFirmOfficeId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateBudgetId_aroundBody115$advice(SharedInvoiceDAO ajc$this, Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateBudgetId_aroundBody114(ajc$this, invoiceId, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object isInvoiceActivationInProcess_aroundBody171$advice(SharedInvoiceDAO ajc$this, Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = isInvoiceActivationInProcess_aroundBody170(ajc$this, invoiceId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

    // The row handlers' bodies: each hands its row to the mapper written for that query.
    private static final void _lambda$0_aroundBody188(SharedInvoiceDAO ajc$this, List events, ResultSet resultSet, JoinPoint thisJoinPoint) throws SQLException {
        ajc$this.addInvoiceEvent(events, resultSet);
    }

    private static final void _lambda$1_aroundBody190(SharedInvoiceDAO ajc$this, List events, ResultSet resultSet, JoinPoint thisJoinPoint) throws SQLException {
        ajc$this.addInvoiceEvent(events, resultSet);
    }

    private static final void _lambda$2_aroundBody192(SharedInvoiceDAO ajc$this, List events, ResultSet resultSet, JoinPoint thisJoinPoint) throws SQLException {
        ajc$this.addHistoryEvent(events, resultSet);
    }

    private static final InvoiceDTO _lambda$3_aroundBody194(SharedInvoiceDAO ajc$this, Long invoiceId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        return ajc$this.mapInvoiceDetail(invoiceId, rs, rowNum);
    }

    private static final InvoiceDTO _lambda$4_aroundBody196(SharedInvoiceDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        return ajc$this.mapInvoiceSummary(rs, rowNum);
    }

    private static final InvoiceMoveMatterSearchResultsDTO _lambda$14_aroundBody216(SharedInvoiceDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        return ajc$this.new MatterSearchResultMapper().mapRow(rs, rowNum);
    }

    private static final InvoiceTypeDTO _lambda$15_aroundBody218(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        return new LegalBillTypeMapper().mapRow(rs, rowNum);
    }

    private static final InvoiceTaxItemDTO _lambda$16_aroundBody220(SharedInvoiceDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        return ajc$this.new InvoiceTaxItemMapper().mapRow(rs, rowNum);
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$0_aroundBody189$advice(SharedInvoiceDAO ajc$this, List events, ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$0_aroundBody188(ajc$this, events, resultSet, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$1_aroundBody191$advice(SharedInvoiceDAO ajc$this, List events, ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$1_aroundBody190(ajc$this, events, resultSet, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$2_aroundBody193$advice(SharedInvoiceDAO ajc$this, List events, ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$2_aroundBody192(ajc$this, events, resultSet, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$3_aroundBody195$advice(SharedInvoiceDAO ajc$this, Long invoiceId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody194(ajc$this, invoiceId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$4_aroundBody197$advice(SharedInvoiceDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody196(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$14_aroundBody217$advice(SharedInvoiceDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody216(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$15_aroundBody219$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody218(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$16_aroundBody221$advice(SharedInvoiceDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody220(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Four parts of up to 4096 characters each, the last one cut at 15360 in all, as the LEDES
    // import splits a charge description; a null description gives four empty parts.
    private static final String[] splitDescription_aroundBody20(SharedInvoiceDAO ajc$this, String description, JoinPoint thisJoinPoint) {
        String[] lines = {"", "", "", ""};
        if (description != null) {
            String text = description.length() > 15360 ? description.substring(0, 15360) : description;
            for (int line = 0; line < lines.length && line * 4096 < text.length(); line++) {
                lines[line] = text.substring(line * 4096, Math.min(text.length(), (line + 1) * 4096));
            }
        }
        return lines;
    }

    // The parameters of b_lb_charge_with_cat_bat, one per charge attribute.
    private static final MapSqlParameterSource mapInvoiceCharges_aroundBody26(SharedInvoiceDAO ajc$this, ChargeCreationDTO charge, JoinPoint thisJoinPoint) {
        return new MapSqlParameterSource()
                .addValue("invoiceId", charge.getInvoiceId())
                .addValue("fsnId", charge.getFsnId())
                .addValue("chargeDate", charge.getChargeDate())
                .addValue("chargeDescription", charge.getChargeDescription())
                .addValue("chargeText1", charge.getChargeText1())
                .addValue("chargeText2", charge.getChargeText2())
                .addValue("chargeText3", charge.getChargeText3())
                .addValue("chargeText4", charge.getChargeText4())
                .addValue("chargeType", charge.getChargeType() == null ? null : charge.getChargeType().getChargeType())
                .addValue("chargeProcCode", charge.getProcCode())
                .addValue("taskId", charge.getTaskId())
                .addValue("activityId", charge.getActivityId())
                .addValue("timekeeperId", charge.getTimekeeperId())
                .addValue("units", charge.getUnits())
                .addValue("unitPrice", charge.getUnitPrice())
                .addValue("lawFirmAdjustmentAmount", charge.getLawFirmAdjustmentAmount())
                .addValue("statusId", charge.getStatusId())
                .addValue("statusDate", charge.getStatusDate())
                .addValue("taxItemId", charge.getTaxItemId())
                .addValue("exceptionId", charge.getExceptionId())
                .addValue("regexpId", charge.getRegexpId())
                .addValue("catValue", charge.getCatValue())
                .addValue("redTaskString", charge.getRedTaskString())
                .addValue("originalTaskString", charge.getOriginalTaskString())
                .addValue("currentUnits", charge.getCurrentUnits());
    }

    // Days from today until the date (negative once it has passed), read by NumberOfDaysMapper.
    private static final Integer getDifferenceInDays_aroundBody42(SharedInvoiceDAO ajc$this, Date aDate, JoinPoint thisJoinPoint) {
        if (aDate == null) {
            return null;
        }
        return ajc$this.jdbcTemplate.queryForObject("SELECT DATEDIFF(day, GETDATE(), :aDate) AS numDays",
                new MapSqlParameterSource("aDate", aDate), new NumberOfDaysMapper());
    }

    // Saves the participant (a new one when it has no id) and returns its id, as
    // InvoiceParticipantIdMapper reads it; b_lb_participant_list lists them.
    private static final Long updateParticipantNoSecurity_aroundBody56(SharedInvoiceDAO ajc$this, InvoiceParticipantDTO participant, JoinPoint thisJoinPoint) {
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("participantId", participant.getParticipantId() == null ? NEW_ROW : participant.getParticipantId())
                .addValue("invoiceId", participant.getInvoiceId())
                .addValue("entityId", participant.getEntityId())
                .addValue("roleType", participant.getRoleType())
                .addValue("comment", participant.getComment());
        return ajc$this.jdbcTemplate.queryForObject("b_lb_participant_upd :participantId, :invoiceId, :entityId, :roleType, :comment",
                params, ajc$this.new InvoiceParticipantIdMapper());
    }

    // Each invoice gets the flag through updateFinalIndicator, one call per id.
    private static final void updateInvoiceFinalIndicator_aroundBody36(SharedInvoiceDAO ajc$this, List<Long> invoiceIds, boolean isFinal, JoinPoint thisJoinPoint) {
        for (Long invoiceId : invoiceIds) {
            ajc$this.updateFinalIndicator(invoiceId, isFinal);
        }
    }

    // One row of the invoice event lists; mapHistoryResult adds the history columns to it.
    private static final InvoiceEventDTO mapInvoiceEventResult_aroundBody46(SharedInvoiceDAO ajc$this, ResultSet resultSet, JoinPoint thisJoinPoint) throws SQLException {
        InvoiceEventDTO eventModel = new InvoiceEventDTO();
        eventModel.setInvoiceEventId(resultSet.getString("legal_bill_event_id"));
        eventModel.setInvoiceId(ajc$this.getLong(resultSet, "legal_bill_id"));
        eventModel.setEventId(resultSet.getString("event_id"));
        eventModel.setEventDate(resultSet.getTimestamp("event_dt"));
        eventModel.setStatusId(resultSet.getString("event_status"));
        eventModel.setEventComment(resultSet.getString("event_comment"));
        eventModel.setEntityId(ajc$this.getLong(resultSet, "entity_id"));
        eventModel.setEntityName(resultSet.getString("entity_name"));
        eventModel.setRelatedLegalBillEventId(ajc$this.getLong(resultSet, "related_legal_bill_event_id"));
        return eventModel;
    }
}
