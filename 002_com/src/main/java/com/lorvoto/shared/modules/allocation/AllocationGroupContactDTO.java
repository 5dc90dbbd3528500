/*
 * Carries one contact's share in an allocation group: fee, expense and tax percentages with
 * balance-remaining flags, a money limit, a cost-share flag and several descriptive strings.
 * Percentages are rounded to eight decimal places on entry, while separate unrounded copies are
 * kept outside the JSON form. Seven string setters do not assign directly; each builds a join
 * point and a closure and hands both to SanitizeHtmlAdvice. The field is written only when the
 * advice runs that closure, which calls one of the static Body methods. The join point
 * descriptions those setters need are created once, in the static initializer.
 */
package com.lorvoto.shared.modules.allocation;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_EMPTY makes Jackson leave out properties that are null or empty when serializing, so unset
 * ids and strings do not appear in the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AllocationGroupContactDTO implements Serializable {

    private Long groupContactId;
    private Long groupId;
    private Long allocContactId;
    /**
     * Null until setFeeAllocPercent is called; from then on it always has scale 8.
     */
    private BigDecimal feeAllocPercent;
    private boolean feeBalanceRemaining;
    private BigDecimal expenseAllocPercent;
    private boolean expenseBalanceRemaining;
    /**
     * Starts at Money.NCZERO, and setAllocLimit rejects null, so the setter alone can never clear
     * it.
     */
    private Money allocLimit = Money.NCZERO;
    private boolean costShare;
    private String externalContactId;
    private String currencyId;
    private String name;
    private String status;

	private String glCode;
	private String glCodeGuid;
	private String description;
    private BigDecimal taxAllocPercent;
    private boolean taxBalanceRemaining;

    @JsonIgnore
    private BigDecimal feeAllocPercentUnRounded;
    @JsonIgnore
    private BigDecimal expenseAllocPercentUnRounded;
    @JsonIgnore
    private BigDecimal taxAllocPercentUnRounded;

    // Join point descriptions for the setters whose values pass through the HTML sanitizing advice
    private static JoinPoint.StaticPart setGlCodeStaticPart;
    private static JoinPoint.StaticPart setGlCodeGuidStaticPart;
    private static JoinPoint.StaticPart setDescriptionStaticPart;
    private static JoinPoint.StaticPart setExternalContactIdStaticPart;
    private static JoinPoint.StaticPart setNameStaticPart;
    private static JoinPoint.StaticPart setStatusStaticPart;
    private static JoinPoint.StaticPart setCurrencyIdStaticPart;

    static {
        // Fills the static parts when the class is first initialized, so they are set before any
        // sanitized setter passes them to Factory.makeJP.
        initStaticParts();
    }

    public Long getAllocContactId() {
        return allocContactId;
    }

    public Money getAllocLimit() {
        return allocLimit;
    }

    public boolean isCostShare() {
        return costShare;
    }

    public BigDecimal getExpenseAllocPercent() {
        return expenseAllocPercent;
    }

    public boolean isExpenseBalanceRemaining() {
        return expenseBalanceRemaining;
    }

    public BigDecimal getFeeAllocPercent() {
        return feeAllocPercent;
    }

    public boolean isFeeBalanceRemaining() {
        return feeBalanceRemaining;
    }

    public Long getGroupContactId() {
        return groupContactId;
    }

    public Long getGroupId() {
        return groupId;
    }

    /**
     * Returns the glCode
     * @return The glCode
     */
    public String getGlCode() {
        return glCode;
    }

    public String getDescription() {
        return description;
    }

    public void setAllocContactId(Long allocContactId) {
        this.allocContactId = allocContactId;
    }

    public void setAllocLimit(Money allocLimit) {
        // Rejecting null keeps allocLimit replaceable but never cleared, so readers such as
        // toString and equals always see a Money value.
        if (allocLimit == null) {
            throw new IllegalArgumentException("allocLimit is null");
        }
        this.allocLimit = allocLimit;
    }

    public void setCostShare(boolean isCostShare) {
        this.costShare = isCostShare;
    }

    public void setExpenseAllocPercent(BigDecimal expenseAllocPercent) {
        // Rounds to eight decimal places with HALF_UP, so 12.5 becomes 12.50000000 and 0.123456785
        // becomes 0.12345679. A null argument throws NullPointerException from setScale, so this
        // property cannot be reset to null through the setter.
        this.expenseAllocPercent = expenseAllocPercent.setScale(8, RoundingMode.HALF_UP);
    }

    public void setExpenseBalanceRemaining(boolean isExpenseBalanceRemaining) {
        this.expenseBalanceRemaining = isExpenseBalanceRemaining;
    }

    public void setFeeAllocPercent(BigDecimal feeAllocPercent) {
        // Same eight-place HALF_UP rounding as the expense share. Because of the fixed scale, the
        // BigDecimal.equals comparison inside equals treats an input of 1.5 and one of 1.50 as the
        // same, since both are stored as 1.50000000.
        this.feeAllocPercent = feeAllocPercent.setScale(8, RoundingMode.HALF_UP);
    }

    public void setFeeBalanceRemaining(boolean feeBalanceRemaining) {
        this.feeBalanceRemaining = feeBalanceRemaining;
    }

    public void setGroupContactId(Long groupContactId) {
        this.groupContactId = groupContactId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * Sets the glCode
     * @param glCode The glCode to set
     */
	public void setGlCode(String glCode) {
		// The whole interception sequence sits in one try, so anything thrown by the factory, the
		// advice or the closure leaves through rethrow unchanged.
		try {
			String value = glCode;
			// Describes this call for the advice: setGlCodeStaticPart names the setter, this
			// serves as both the executing object and the target, and the raw incoming value is
			// the argument.
			JoinPoint joinPoint = Factory.makeJP(setGlCodeStaticPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order is fixed: the closure casts slot 0 to this class, slot 1 to String and
			// slot 2 to JoinPoint, so reordering or resizing this array breaks its run method.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = joinPoint;
			// The advice receives the closure and the raw value; glCode is assigned only if the
			// advice runs the closure, and the stored value is the one saved in slot 1.
			advice.sanitizeHtml(new AllocationGroupContactDTO$SetGlCodeClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			// Catches whatever the steps above throw; rethrow sends checked and unchecked
			// throwables alike to the caller without wrapping them.
			throw rethrow(thrown);
		}
	}

    /**
     * Returns the GlCodeGuid
     * @return GlCodeGuid
     */
    public String getGlCodeGuid() {
        return glCodeGuid;
    }

    /**
     * Sets the glCodeGuid
     * @param glCodeGuid The glCodeGuid to set
     */
	public void setGlCodeGuid(String glCodeGuid) {
		try {
			String value = glCodeGuid;
			// Same sequence as setGlCode, using setGlCodeGuidStaticPart and a closure that ends in
			// setGlCodeGuidBody.
			JoinPoint joinPoint = Factory.makeJP(setGlCodeGuidStaticPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = joinPoint;
			advice.sanitizeHtml(new AllocationGroupContactDTO$SetGlCodeGuidClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

    /**
     * Sets the description
     *
     * @param description The description to set
     */

	public void setDescription(String description) {
		try {
			String value = description;
			// Same sequence as setGlCode, using setDescriptionStaticPart and a closure that ends
			// in setDescriptionBody.
			JoinPoint joinPoint = Factory.makeJP(setDescriptionStaticPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = joinPoint;
			advice.sanitizeHtml(new AllocationGroupContactDTO$SetDescriptionClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
     * @return the taxAllocPercent
     */
    public BigDecimal getTaxAllocPercent() {
        return taxAllocPercent;
    }

    /**
     * @param taxAllocPercent the taxAllocPercent to set
     */
    public void setTaxAllocPercent(BigDecimal taxAllocPercent) {
        // Same HALF_UP rounding to eight places as the fee and expense shares; the raw figure is
        // kept only if the caller also calls setTaxAllocPercentUnRounded.
        this.taxAllocPercent = taxAllocPercent.setScale(8, RoundingMode.HALF_UP);
    }

    /**
     * @return the taxBalanceRemaining
     */
    public boolean isTaxBalanceRemaining() {
        return taxBalanceRemaining;
    }

    /**
     * @param isTaxBalanceRemaining the taxBalanceRemaining to set
     */
    public void setTaxBalanceRemaining(boolean isTaxBalanceRemaining) {
        this.taxBalanceRemaining = isTaxBalanceRemaining;
    }

    @Override
    public String toString() {
        // Shows only allocContactId and the allocation figures and flags; groupContactId, groupId,
        // currency, name, status and the GL fields are left out.
        return "acId=" + allocContactId + ",fee%=" + feeAllocPercent + ",feeBr=" + feeBalanceRemaining + ",exp%="
                + expenseAllocPercent + ",expBr=" + expenseBalanceRemaining + ",costShared=" + costShare + ",limit="
                + allocLimit + ",tax%=" + taxAllocPercent + ",taxBr=" + taxBalanceRemaining;
    }

    /**
     * @return the externalContactId
     */
    public String getExternalContactId() {
        return externalContactId;
    }

    /**
     * @param externalContactId the externalContactId to set
     */
	public void setExternalContactId(String externalContactId) {
		try {
			String value = externalContactId;
			// Same sequence as setGlCode, using setExternalContactIdStaticPart and a closure that
			// ends in setExternalContactIdBody.
			JoinPoint joinPoint = Factory.makeJP(setExternalContactIdStaticPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = joinPoint;
			advice.sanitizeHtml(
					new AllocationGroupContactDTO$SetExternalContactIdClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
	public void setName(String name) {
		try {
			String value = name;
			// Same sequence as setGlCode, using setNameStaticPart and a closure that ends in
			// setNameBody.
			JoinPoint joinPoint = Factory.makeJP(setNameStaticPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = joinPoint;
			advice.sanitizeHtml(new AllocationGroupContactDTO$SetNameClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

    /**
     * @return the feeAllocPercentUnRounded
     */
    public BigDecimal getFeeAllocPercentUnRounded() {
        return feeAllocPercentUnRounded;
    }

    /**
     * @param feeAllocPercentUnRounded the feeAllocPercentUnRounded to set
     */
    public void setFeeAllocPercentUnRounded(BigDecimal feeAllocPercentUnRounded) {
        this.feeAllocPercentUnRounded = feeAllocPercentUnRounded;
    }

    /**
     * @return the expenseAllocPercentUnRounded
     */
    public BigDecimal getExpenseAllocPercentUnRounded() {
        return expenseAllocPercentUnRounded;
    }

    /**
     * @param expenseAllocPercentUnRounded the expenseAllocPercentUnRounded to set
     */
    public void setExpenseAllocPercentUnRounded(BigDecimal expenseAllocPercentUnRounded) {
        this.expenseAllocPercentUnRounded = expenseAllocPercentUnRounded;
    }

    /**
     * @return the taxAllocPercentUnRounded
     */
    public BigDecimal getTaxAllocPercentUnRounded() {
        return taxAllocPercentUnRounded;
    }

    /**
     * @param taxAllocPercentUnRounded the taxAllocPercentUnRounded to set
     */
    public void setTaxAllocPercentUnRounded(BigDecimal taxAllocPercentUnRounded) {
        this.taxAllocPercentUnRounded = taxAllocPercentUnRounded;
    }

    /**
     * @return the status
     */
    public String getStatus() {
		return status;
	}

    /**
     * @param status the status to set
     */
	public void setStatus(String status) {
		try {
			String value = status;
			// Same sequence as setGlCode, using setStatusStaticPart and a closure that ends in
			// setStatusBody.
			JoinPoint joinPoint = Factory.makeJP(setStatusStaticPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = joinPoint;
			advice.sanitizeHtml(new AllocationGroupContactDTO$SetStatusClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

    /**
     * @return the currencyId
     */
    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * @param currencyId the currencyId to set
     */
	public void setCurrencyId(String currencyId) {
		try {
			String value = currencyId;
			// Same sequence as setGlCode, using setCurrencyIdStaticPart and a closure that ends in
			// setCurrencyIdBody.
			JoinPoint joinPoint = Factory.makeJP(setCurrencyIdStaticPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = joinPoint;
			advice.sanitizeHtml(new AllocationGroupContactDTO$SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648),
					value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

    @Override
    public int hashCode() {
        // HashCodeBuilder multiplies and adds, starting from the seeds 17 and 37, over the ten
        // fields in the order they are appended; reordering the appends changes every hash value.
        return new HashCodeBuilder(17, 37)
            .append(allocContactId)
            .append(allocLimit)
            .append(expenseAllocPercent)
            .append(expenseBalanceRemaining)
            .append(feeAllocPercent)
            .append(feeBalanceRemaining)
            .append(groupContactId)
            .append(groupId)
            .append(taxAllocPercent)
            .append(taxBalanceRemaining)
            .hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass never equals an instance of
        // this class, in either direction.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final AllocationGroupContactDTO other = (AllocationGroupContactDTO) obj;
        // Compares the ids, the limit, the percentages, the flags and costShare directly.
        // glCodeGuid and description go through defaultIfBlank, so null, empty and whitespace-only
        // values all match, for example null against "  ". externalContactId, currencyId, name,
        // status, glCode and the unrounded percentages take no part.
        return new EqualsBuilder()
            .append(allocContactId, other.getAllocContactId())
            .append(allocLimit, other.getAllocLimit())
            .append(expenseAllocPercent, other.getExpenseAllocPercent())
            .append(expenseBalanceRemaining, other.isExpenseBalanceRemaining())
            .append(feeAllocPercent, other.getFeeAllocPercent())
            .append(feeBalanceRemaining, other.isFeeBalanceRemaining())
            .append(groupContactId, other.getGroupContactId())
            .append(groupId, other.getGroupId())
            .append(costShare, other.isCostShare())
			.append(StringUtils.defaultIfBlank(this.glCodeGuid, ""), StringUtils.defaultIfBlank(other.getGlCodeGuid(), ""))
			.append(StringUtils.defaultIfBlank(this.description, ""), StringUtils.defaultIfBlank(other.getDescription(), ""))
            .append(taxAllocPercent, other.getTaxAllocPercent())
            .append(taxBalanceRemaining, other.isTaxBalanceRemaining())
            .isEquals();
    }

    // Field assignments run by the closures once the sanitizing advice proceeds
    static final void setGlCodeBody(AllocationGroupContactDTO dto, String glCode, JoinPoint joinPoint) {
        // Static and package-visible so that the separate closure class can write the private
        // field; this is the only place glCode is assigned.
        dto.glCode = glCode;
    }

    static final void setGlCodeGuidBody(AllocationGroupContactDTO dto, String glCodeGuid, JoinPoint joinPoint) {
        dto.glCodeGuid = glCodeGuid;
    }

    static final void setDescriptionBody(AllocationGroupContactDTO dto, String description, JoinPoint joinPoint) {
        dto.description = description;
    }

    static final void setExternalContactIdBody(AllocationGroupContactDTO dto, String externalContactId,
            JoinPoint joinPoint) {
        dto.externalContactId = externalContactId;
    }

    static final void setNameBody(AllocationGroupContactDTO dto, String name, JoinPoint joinPoint) {
        dto.name = name;
    }

    static final void setStatusBody(AllocationGroupContactDTO dto, String status, JoinPoint joinPoint) {
        dto.status = status;
    }

    static final void setCurrencyIdBody(AllocationGroupContactDTO dto, String currencyId, JoinPoint joinPoint) {
        dto.currencyId = currencyId;
    }

    private static void initStaticParts() {
        // Builds one static part for each sanitized setter, all tied to this file name and class;
        // each pairs the kind method-execution with the signature of a public setter that takes
        // one String and returns void.
        Factory factory = new Factory("AllocationGroupContactDTO.java", AllocationGroupContactDTO.class);
        setGlCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGlCode", "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO",
                "java.lang.String", "glCode", "", "void"), 138);
        setGlCodeGuidStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGlCodeGuid",
                "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO", "java.lang.String", "glCodeGuid", "",
                "void"), 146);
        setDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription",
                "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO", "java.lang.String", "description", "",
                "void"), 150);
        setExternalContactIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExternalContactId",
                "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO", "java.lang.String", "externalContactId",
                "", "void"), 187);
        setNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO",
                "java.lang.String", "name", "", "void"), 195);
        setStatusStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO",
                "java.lang.String", "status", "", "void"), 227);
        setCurrencyIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO", "java.lang.String", "currencyId", "",
                "void"), 235);
    }

    // Rethrows any throwable unchecked so the setters need no throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is. Because this method always throws, the throw at each call site never
        // runs and only satisfies Java's rule that the catch block must end abruptly.
        throw (T) thrown;
    }

}
