/*
 * carries one external reviewer's data for a matter: ids, status, name and contact fields, display
 * flags and authorised amounts, with Bean Validation constraints on the required ones. Thirteen
 * String setters do not assign directly; each builds a JoinPoint from a static descriptor, packs
 * the instance, the value and that point into a closure, and hands closure and value to
 * SanitizeHtmlAdvice.sanitizeHtml. A field changes only when the advice runs the closure, whose
 * run calls the matching static aroundBody method. ajc$preClinit fills the descriptors during
 * class initialisation, before any setter can execute.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.modules.common.entity.EntityStatus;
import com.lorvoto.shared.modules.common.entity.enums.MFAMethod;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.util.Date;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Securable is met only through getId, which reports entityId rather than matterParticipantId.
 */
public class ExternalReviewerParticipantDTO implements Securable {

	/**
	 * id of the participant record itself; getId never returns it.
	 */
	private Long matterParticipantId;
	private Long matterId;
	/**
	 * this is the value getId reports as the Securable id.
	 */
	private Long entityId;

	private String comment;

	private String statusId;
	private String statusDescription;
	/**
	 * stored and returned as given, apart from the String statusId and statusDescription, which go
	 * through the advice.
	 */
	private EntityStatus userStatus;
	private Date statusDate;

	private String entityName;
	private String entityType;

	private Long customAttributeId;
	private String customAttributeShortValue;
	private Date customAttributeModificationDate;

	private String titleId;
	/**
	 * held by reference; setAddress and getAddress neither copy nor check it.
	 */
	private AddressDTO address;
	private MFAMethod preferredMFAMethod;

	@NotEmpty
	private String roleType;

	private String roleDescription;

	@NotEmpty
	private String firstName;
	@NotEmpty
	private String lastName;
	@NotEmpty
	private String emailAddress;

	@NotNull
	private Boolean canEditCharges;
	@NotNull
	private Boolean showAdjustments;
	@NotNull
	private Boolean showAllocations;
	@NotNull
	private Boolean showFlags;
	@NotNull
	private Boolean showNotes;
	@NotNull
	private Boolean useMobile;

	@Min(0)
	private Long invoiceAuthAmount;
	@Min(0)
	private Long matterAuthAmount;
	@NotEmpty
	private String authAmountCurrency;

	// join point descriptors for the sanitized String setters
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
	/**
	 * tjp_0 to tjp_12 follow the sanitized setters in order, setRoleType first and
	 * setAuthAmountCurrency last; the setters read them with no null check.
	 */
	private static JoinPoint.StaticPart ajc$tjp_12;

	static {
		// class initialisation runs before any instance method, so every descriptor is set before
		// the first setter call.
		ajc$preClinit();
	}

	public Long getMatterParticipantId() {
		return matterParticipantId;
	}

	public void setMatterParticipantId(Long id) {
		// plain assignment with no advice; the Long is stored exactly as given, null included.
		this.matterParticipantId = id;
	}

	public Long getMatterId() {
		return this.matterId;
	}

	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}

	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public String getRoleType() {
		return roleType;
	}

	// the assignment runs inside SanitizeHtmlAdvice's around advice
	public void setRoleType(String roleType) {
		// a Throwable from building the join point or from the advice reaches the catch below and
		// leaves unchanged through rethrow$.
		try {
			String s = roleType;
			// the join point records this as both the executing object and the target, and s as
			// its single argument, under ajc$tjp_0.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
			// aspectOf returns the aspect instance whose sanitizeHtml receives the value.
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// slot order is fixed: ExternalReviewerParticipantDTO$AjcClosure1.run casts index 0 to
			// the instance, 1 to String and 2 to JoinPoint, so reordering breaks those casts.
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure1 closure;
			// linkClosureAndJoinPoint ties the closure to its join point and returns it; the
			// advice gets the closure and the raw s, and roleType changes only if it runs the
			// closure.
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure1(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			// the throw keyword satisfies the compiler; rethrow$ never returns normally.
			throw rethrow$(undeclared$);
		}
	}

	public String getRoleDescription() {
		return roleDescription;
	}

	public void setRoleDescription(String roleDescription) {
		// same sequence as setRoleType, using ajc$tjp_1 and
		// ExternalReviewerParticipantDTO$AjcClosure3.
		try {
			String s = roleDescription;
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure3 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure3(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		// uses ajc$tjp_2 and ExternalReviewerParticipantDTO$AjcClosure5; comment is written only
		// through that closure.
		try {
			String s = comment;
			JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure5 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure5(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String getStatusId() {
		return statusId;
	}

	public void setStatusId(String statusId) {
		// uses ajc$tjp_3 and ExternalReviewerParticipantDTO$AjcClosure7, with the same three-slot
		// state layout.
		try {
			String s = statusId;
			JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure7 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure7(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		// uses ajc$tjp_4 and ExternalReviewerParticipantDTO$AjcClosure9; statusDescription stays
		// as it was unless the advice runs the closure.
		try {
			String s = statusDescription;
			JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure9 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure9(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		// non-String values such as this Date bypass the advice and are stored by reference.
		this.statusDate = statusDate;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		// uses ajc$tjp_5 and ExternalReviewerParticipantDTO$AjcClosure11.
		try {
			String s = entityName;
			JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure11 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure11(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		// uses ajc$tjp_6 and ExternalReviewerParticipantDTO$AjcClosure13.
		try {
			String s = entityType;
			JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure13 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure13(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Long getCustomAttributeId() {
		return customAttributeId;
	}

	public void setCustomAttributeId(Long customAttributeId) {
		this.customAttributeId = customAttributeId;
	}

	public String getCustomAttributeShortValue() {
		return customAttributeShortValue;
	}

	public void setCustomAttributeShortValue(String customAttributeShortValue) {
		// uses ajc$tjp_7 and ExternalReviewerParticipantDTO$AjcClosure15.
		try {
			String s = customAttributeShortValue;
			JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure15 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure15(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Date getCustomAttributeModificationDate() {
		return customAttributeModificationDate;
	}

	public void setCustomAttributeModificationDate(Date customAttributeModificationDate) {
		this.customAttributeModificationDate = customAttributeModificationDate;
	}

	public String getTitleId() {
		return titleId;
	}

	public void setTitleId(String titleId) {
		// uses ajc$tjp_8 and ExternalReviewerParticipantDTO$AjcClosure17.
		try {
			String s = titleId;
			JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure17 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure17(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		// uses ajc$tjp_9 and ExternalReviewerParticipantDTO$AjcClosure19; the @NotEmpty check on
		// firstName is separate from this path.
		try {
			String s = firstName;
			JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure19 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure19(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		// uses ajc$tjp_10 and ExternalReviewerParticipantDTO$AjcClosure21.
		try {
			String s = lastName;
			JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure21 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure21(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		// uses ajc$tjp_11 and ExternalReviewerParticipantDTO$AjcClosure23.
		try {
			String s = emailAddress;
			JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure23 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure23(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * returns the wrapper, so callers get null until setCanEditCharges has run.
	 */
	public Boolean isCanEditCharges() {
		return canEditCharges;
	}

	public void setCanEditCharges(Boolean canEditCharges) {
		this.canEditCharges = canEditCharges;
	}

	public Boolean isShowAdjustments() {
		return showAdjustments;
	}

	public void setShowAdjustments(Boolean showAdjustments) {
		this.showAdjustments = showAdjustments;
	}

	public Boolean isShowAllocations() {
		return showAllocations;
	}

	public void setShowAllocations(Boolean showAllocations) {
		this.showAllocations = showAllocations;
	}

	public Boolean isShowFlags() {
		return showFlags;
	}

	public void setShowFlags(Boolean showFlags) {
		this.showFlags = showFlags;
	}

	public Boolean isShowNotes() {
		return showNotes;
	}

	public void setShowNotes(Boolean showNotes) {
		this.showNotes = showNotes;
	}

	public Boolean isUseMobile() {
		return useMobile;
	}

	public void setUseMobile(Boolean useMobile) {
		this.useMobile = useMobile;
	}

	public AddressDTO getAddress() {
		return address;
	}

	public void setAddress(AddressDTO address) {
		this.address = address;
	}

	public Long getInvoiceAuthAmount() {
		return invoiceAuthAmount;
	}

	public void setInvoiceAuthAmount(Long invoiceAuthAmount) {
		this.invoiceAuthAmount = invoiceAuthAmount;
	}

	public Long getMatterAuthAmount() {
		return matterAuthAmount;
	}

	public void setMatterAuthAmount(Long matterAuthAmount) {
		this.matterAuthAmount = matterAuthAmount;
	}

	public String getAuthAmountCurrency() {
		return authAmountCurrency;
	}

	public void setAuthAmountCurrency(String authAmountCurrency) {
		// uses ajc$tjp_12 and ExternalReviewerParticipantDTO$AjcClosure25; the descriptor index
		// and closure number must stay paired with this setter.
		try {
			String s = authAmountCurrency;
			JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			ExternalReviewerParticipantDTO$AjcClosure25 closure;
			advice.sanitizeHtml(((AroundClosure) (closure = new ExternalReviewerParticipantDTO$AjcClosure25(os)))
					.linkClosureAndJoinPoint(69648), s);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public EntityStatus getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(EntityStatus userStatus) {
		this.userStatus = userStatus;
	}

	public MFAMethod getPreferredMFAMethod() {
		return preferredMFAMethod;
	}

	public void setPreferredMFAMethod(MFAMethod preferredMFAMethod) {
		this.preferredMFAMethod = preferredMFAMethod;
	}

	@Override
	public Long getId() {
		// the Securable id comes from entityId, so this is null until setEntityId is called.
		return this.entityId;
	}

	/**
	 * body run by ExternalReviewerParticipantDTO$AjcClosure1; it is static so the closure can pass
	 * the instance explicitly, and point is not read.
	 */
	static final void setRoleType_aroundBody0(ExternalReviewerParticipantDTO ajc$this, String roleType, JoinPoint point) {
		ajc$this.roleType = roleType;
	}

	/**
	 * same shape as above; each aroundBodyN is called by the closure numbered N+1, for example
	 * aroundBody2 by ExternalReviewerParticipantDTO$AjcClosure3.
	 */
	static final void setRoleDescription_aroundBody2(ExternalReviewerParticipantDTO ajc$this, String roleDescription,
			JoinPoint point) {
		ajc$this.roleDescription = roleDescription;
	}

	static final void setComment_aroundBody4(ExternalReviewerParticipantDTO ajc$this, String comment, JoinPoint point) {
		ajc$this.comment = comment;
	}

	static final void setStatusId_aroundBody6(ExternalReviewerParticipantDTO ajc$this, String statusId, JoinPoint point) {
		ajc$this.statusId = statusId;
	}

	static final void setStatusDescription_aroundBody8(ExternalReviewerParticipantDTO ajc$this,
			String statusDescription, JoinPoint point) {
		ajc$this.statusDescription = statusDescription;
	}

	static final void setEntityName_aroundBody10(ExternalReviewerParticipantDTO ajc$this, String entityName,
			JoinPoint point) {
		ajc$this.entityName = entityName;
	}

	static final void setEntityType_aroundBody12(ExternalReviewerParticipantDTO ajc$this, String entityType,
			JoinPoint point) {
		ajc$this.entityType = entityType;
	}

	static final void setCustomAttributeShortValue_aroundBody14(ExternalReviewerParticipantDTO ajc$this,
			String customAttributeShortValue, JoinPoint point) {
		ajc$this.customAttributeShortValue = customAttributeShortValue;
	}

	static final void setTitleId_aroundBody16(ExternalReviewerParticipantDTO ajc$this, String titleId, JoinPoint point) {
		ajc$this.titleId = titleId;
	}

	static final void setFirstName_aroundBody18(ExternalReviewerParticipantDTO ajc$this, String firstName,
			JoinPoint point) {
		ajc$this.firstName = firstName;
	}

	static final void setLastName_aroundBody20(ExternalReviewerParticipantDTO ajc$this, String lastName,
			JoinPoint point) {
		ajc$this.lastName = lastName;
	}

	static final void setEmailAddress_aroundBody22(ExternalReviewerParticipantDTO ajc$this, String emailAddress,
			JoinPoint point) {
		ajc$this.emailAddress = emailAddress;
	}

	static final void setAuthAmountCurrency_aroundBody24(ExternalReviewerParticipantDTO ajc$this,
			String authAmountCurrency, JoinPoint point) {
		ajc$this.authAmountCurrency = authAmountCurrency;
	}

	/**
	 * builds the thirteen static descriptors, each describing execution of one setter with its
	 * declaring class, String parameter type and name, and void return; each assignment writes its
	 * own field, so their order does not matter.
	 */
	private static void ajc$preClinit() {
		// the Factory binds every descriptor it makes to this class and its source file name.
		Factory factory = new Factory("ExternalReviewerParticipantDTO.java", ExternalReviewerParticipantDTO.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleType",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String", "roleType",
				"", "void"), 105);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleDescription",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String",
				"roleDescription", "", "void"), 113);
		ajc$tjp_10 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String", "lastName",
				"", "void"), 209);
		ajc$tjp_11 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmailAddress",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String",
				"emailAddress", "", "void"), 217);
		ajc$tjp_12 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAuthAmountCurrency",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String",
				"authAmountCurrency", "", "void"), 297);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setComment",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String", "comment", "",
				"void"), 121);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatusId",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String", "statusId",
				"", "void"), 129);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatusDescription",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String",
				"statusDescription", "", "void"), 137);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityName",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String", "entityName",
				"", "void"), 153);
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityType",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String", "entityType",
				"", "void"), 161);
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCustomAttributeShortValue",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String",
				"customAttributeShortValue", "", "void"), 177);
		ajc$tjp_8 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTitleId",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String", "titleId", "",
				"void"), 193);
		ajc$tjp_9 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName",
				"com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO", "java.lang.String", "firstName",
				"", "void"), 201);
	}

	// rethrows any Throwable from the advice without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each throw rethrow$(...) site, so a checked
		// exception from the advice passes the compiler unwrapped; the unchecked cast does nothing
		// at run time.
		throw (T) thrown;
	}

}
