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
	 * Update an invoice
	 * 
	 * @param invoice the invoice
	 * @param user    the security context
	 * @return the invoice id
	 */
	@SecurityCheck(type = SecurityType.INVOICE_WRITE)
	public Long updateInvoice(@SecurityObject InvoiceDTO invoice, SecurityContext user) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, invoice, user);
		// As in getInvoice, the INVOICE_WRITE check runs before the update body and outside the
		// retry advice. An update is only attempted after the check returns normally.
		SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
		return (Long) updateInvoice_aroundBody15$advice(this, invoice, user, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Deletes an invoice.
	 * 
	 * @param invoiceId    the invoice id
	 * @param userId       the user id
	 * @param daysToDelete number of days to delete
	 * @param forceDelete  forceDelete flag
	 * @return the invoice id
	 */
	@Transactional
	public Long deleteInvoice(Long invoiceId, long userId, int daysToDelete, boolean forceDelete) {
		// Boxing here keeps the primitive userId, daysToDelete and forceDelete readable as join
		// point arguments. invoiceId is already a Long, so it is passed as given and may be null.
		JoinPoint.StaticPart staticPart = ajc$tjp_18;
		Object[] args = new Object[4];
		args[0] = invoiceId;
		args[1] = Conversions.longObject(userId);
		args[2] = Conversions.intObject(daysToDelete);
		args[3] = Conversions.booleanObject(forceDelete);
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		// The @Transactional annotation sits on this outer method, while the body runs through the
		// retry advice. Any retry therefore happens inside whatever transaction this call is part
		// of.
		return (Long) deleteInvoice_aroundBody19$advice(this, invoiceId, userId, daysToDelete, forceDelete, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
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
	 * Creates a charge.
	 * 
	 * @param charge the charge
	 */
	public void createCharge(ChargeCreationDTO charge) {
		// Single-charge creation. The charge is the only join point argument.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, charge);
		createCharge_aroundBody23$advice(this, charge, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Creates several charges for one invoice and client. The join point arguments are invoiceId,
	 * charges and clientId, in that order, and any of the boxed ids may be null as given.
	 */
	public void createCharges(Long invoiceId, List<ChargeCreationDTO> charges, Long clientId) {
		// The array form keeps the three arguments in signature order, so that the advice reads
		// them at positions 0, 1 and 2.
		JoinPoint.StaticPart staticPart = ajc$tjp_23;
		Object[] args = new Object[3];
		args[0] = invoiceId;
		args[1] = charges;
		args[2] = clientId;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		createCharges_aroundBody25$advice(this, invoiceId, charges, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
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
}
