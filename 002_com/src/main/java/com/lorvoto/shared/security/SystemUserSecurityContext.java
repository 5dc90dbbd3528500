/*
 * Holds the identity, currency, formatting and admin flag of a system user context, with fixed
 * answers for aliasing, partner contact, legal-request-only and roles. The anchor type drives the
 * user-kind checks, and NONE, the default, makes the context a system user. Setting the preferred
 * currency goes through SanitizeHtmlAdvice: the setter packs the instance, the code and a join
 * point into a SetPreferredCurrencyCodeClosure, whose run performs the assignment through
 * setPreferredCurrencyCodeBody. The static part used for that join point is built once when the
 * class loads.
 */
package com.lorvoto.shared.security;

import com.garvonia.lp.currency.CurrencyMap;
import com.garvonia.lp.currency.ExamenCurrency;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.formatting.RegionalFormatting;

import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class SystemUserSecurityContext implements SecurityContext {
	/**
	 * The getters return a primitive long, so a null anchorId set through a constructor or
	 * setAnchorId makes getAnchorId and getCurrentClientId throw NullPointerException.
	 */
	private Long anchorId = 100L;
	/**
	 * This is a primitive field, so passing a null Long to a constructor or to setEntityId throws
	 * NullPointerException at the assignment.
	 */
	private long entityId = 3;
	private Long trueUserId;
	private AnchorType anchorType = AnchorType.NONE;
	private String preferredCurrencyCode = DEFAULT_CURRENCY;
	private RegionalFormatting regionalFormatting = RegionalFormatting.getDefaultRegionalFormatting();
	/**
	 * isAdmin unboxes this field, so after setIsAdmin(null) that call throws NullPointerException.
	 */
	private Boolean isAdmin = false;
	private EntityType entityType = null;

	private static final String DEFAULT_CURRENCY = "USD";
	private static final String SYSTEM_ENTITY_NAME = "System";

	/**
	 * The static initializer sets this before any instance exists, so setPreferredCurrencyCode
	 * finds it non-null.
	 */
	private static JoinPoint.StaticPart setPreferredCurrencyCodeStaticPart;

	static {
		initStaticParts();
	}

	public SystemUserSecurityContext() {
	}

	public SystemUserSecurityContext(Long clientId) {
		this.anchorId = clientId;
	}

	public SystemUserSecurityContext(Long clientId,
									 Long userId) {
		this.anchorId = clientId;
		this.entityId = userId;
	}

	public SystemUserSecurityContext(Long clientId,
									 Long userId,
									 AnchorType anchorType) {
		this.anchorId = clientId;
		this.entityId = userId;
		this.anchorType = anchorType;
	}

	@Override
	public long getAnchorId() {
		return anchorId;
	}

	public void setAnchorId(Long anchorId) {
		this.anchorId = anchorId;
	}

	@Override
	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long userId) {
		this.entityId = userId;
	}

	@Override
	public Long getTrueUserId() {
		return trueUserId;
	}

	public void setTrueUserId(Long trueUserId) {
		this.trueUserId = trueUserId;
	}

	@Override
	public AnchorType getAnchorType() {
		return anchorType;
	}

	@Override
	public String getPreferredCurrencyCode() {
		return preferredCurrencyCode;
	}

	public void setPreferredCurrencyCode(String currencyCode) {
		try {
			// the assignment runs inside the SanitizeHtmlAdvice around advice
			JoinPoint joinPoint = Factory.makeJP(setPreferredCurrencyCodeStaticPart, this, this, currencyCode);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The state order must match the casts in SetPreferredCurrencyCodeClosure.run: index 0
			// holds the context, 1 the code and 2 the join point.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = currencyCode;
			state[2] = joinPoint;
			AroundClosure closure = new SetPreferredCurrencyCodeClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), currencyCode);
		} catch (Throwable throwable) {
			// rethrow lets any Throwable, checked ones included, leave this method without a
			// throws clause.
			throw rethrow(throwable);
		}
	}

	@Override
	public ExamenCurrency getPreferredCurrency() {
		// Looks up the stored code in CurrencyMap on every call; the code is USD unless it has
		// been changed.
		return CurrencyMap.getCurrency(preferredCurrencyCode);
	}

	@Override
	public String getUserName() {
		return SYSTEM_ENTITY_NAME;
	}

	public void setAnchorType(AnchorType anchorType) {
		this.anchorType = anchorType;
	}

	@Override
	public Long getCurrentClientId() {
		return getAnchorId();
	}

	@Override
	public boolean isAliasing() {
		return false;
	}

	@Override
	public boolean isClientUser() {
		return AnchorType.CLIENT.equals(getAnchorType());
	}

	@Override
	public boolean isLawfirmUser() {
		return AnchorType.LAW_FIRM.equals(getAnchorType());
	}

	@Override
	public boolean isExamenUser() {
		return AnchorType.EXAMEN.equals(getAnchorType());
	}

	@Override
	public boolean isLegalRequestOnly() {
		return false;
	}

	@Override
	public boolean isAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(Boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	@Override
	public boolean isSystemUser() {
		// Reference comparison works because enum constants are singletons; a null anchorType
		// gives false here and in the equals-based checks above.
		return AnchorType.NONE == anchorType;
	}

	@Override
	public boolean isLawFirmPartnerContact() {
		return false;
	}

	@Override
	public List<String> getRoles() {
		return Collections.emptyList();
	}

	@Override
	public RegionalFormatting getRegionalFormatting() {
		return regionalFormatting;
	}

	public void setRegionalFormatting(RegionalFormatting regionalFormatting) {
		this.regionalFormatting = regionalFormatting;
	}

	@Override
	public EntityType getEntityType() {
		return entityType;
	}

	public void setEntityType(EntityType entityType) {
		this.entityType = entityType;
	}

	/**
	 * Writes the field directly, without going through the advice; the joinPoint argument is not
	 * read.
	 */
	static final void setPreferredCurrencyCodeBody(SystemUserSecurityContext context, String currencyCode,
			JoinPoint joinPoint) {
		context.preferredCurrencyCode = currencyCode;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("SystemUserSecurityContext.java", SystemUserSecurityContext.class);
		setPreferredCurrencyCodeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPreferredCurrencyCode",
						"com.lorvoto.shared.security.SystemUserSecurityContext", "java.lang.String", "currencyCode", "", "void"),
				83);
	}

	/**
	 * T is inferred as RuntimeException at the call site, so the compiler accepts the throw while
	 * the original Throwable propagates unchanged; the declared return type only lets callers
	 * write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
