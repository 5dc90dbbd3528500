/*
 * Carries summary data about one fee structure for JSON output, with plain getters and setters for
 * ids, flags, the amount and the in-use list. The nine String setters do not assign their field in
 * their own bodies. Each one builds a join point, packs the instance, the new value and that join
 * point into the closure for that field, and hands the closure and the value to
 * SanitizeHtmlAdvice. The field is then assigned by the static ...Body method that the closure's
 * run calls. The join-point parts these setters depend on are built once when the class is
 * initialised, and any throwable from the advice reaches the caller unchanged.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.fees.enums.FeeStructureGroupType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * usually holds basic fee structure information
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class FeeStructureInformationDTO implements Serializable {

    /**
     * Plain Long set directly with no advice. A null value is left out of the JSON because of the
     * NON_NULL rule.
     */
    private Long feeStructureId;
    /**
     * Name of this structure
     */
    private String feeStructureName;
    /**
     * Like every String field here, it is written only through its setter's advice path and the
     * matching ...Body method.
     */
    private String feeStructureDescription;
    /**
     * Currency id relating to this structure
     */
    private String currencyId;
    /**
     * Currency description
     */
    private String currencyDescription;
    /**
     * Currency symbol
     */
    private String currencySymbol;
    /**
     * Non-String fields, this enum among them, are assigned directly by their setters and never
     * pass through SanitizeHtmlAdvice.
     */
    private FeeStructureGroupType feeStructureGroupType;
    private String areaOfLaw;
    /**
     * Although held as a String, it goes through the advice like the other String fields, via
     * setMatterTypeCategoryId.
     */
    private String matterTypeCategoryId;
    private String matterType;
    /**
     * Offer control, "L" when controlled by the law firm
     */
    private String offerControl;
    /**
     * Primitive booleans default to false and can never be null, so NON_NULL does not drop them
     * from JSON, unlike the Boolean wrapper flags below.
     */
    private boolean offerViewable;
    /**
     * Exposed as the bean property active through isActive and setActive.
     */
    private boolean isActive;
    /**
     * Determines if the client must approve the fee structure
     */
    private boolean isClientApprovalRequired;
    private Long ownerEntityId;
    /**
     * Where this fee structure is presently being 'used'
     */
    private List<FeeStructureInUseByDTO> inUseByEntityList;
    /**
     * Stored exactly as given. No scale, sign or null check is applied.
     */
    private BigDecimal mapAmount;
    /**
     * MAP visibility
     */
    private Boolean isVisibleMap;
    /**
     * Has payment plan(s) included
     */
    private Boolean hasPaymentPlan;
    /**
     * Has threshold(s) included
     */
    private Boolean hasThreshold;
    /**
     * Has contingency fee(s) included
     */
    private Boolean hasContingency;

    /*
     * Join points of the string setters whose values are passed through SanitizeHtmlAdvice
     */
    private static JoinPoint.StaticPart feeStructureNameJoinPoint;
    /**
     * Each static part is assigned once in initJoinPoints and shared by all instances. A setter
     * combines it with this instance and the new value into a fresh JoinPoint on every call.
     */
    private static JoinPoint.StaticPart feeStructureDescriptionJoinPoint;
    private static JoinPoint.StaticPart currencyIdJoinPoint;
    private static JoinPoint.StaticPart currencySymbolJoinPoint;
    private static JoinPoint.StaticPart areaOfLawJoinPoint;
    private static JoinPoint.StaticPart matterTypeJoinPoint;
    private static JoinPoint.StaticPart currencyDescriptionJoinPoint;
    private static JoinPoint.StaticPart offerControlJoinPoint;
    private static JoinPoint.StaticPart matterTypeCategoryIdJoinPoint;

    static {
        // Runs when the class is initialised, before any setter can execute, so makeJP in the
        // setters always receives the static parts that initJoinPoints has built.
        initJoinPoints();
    }

    public Long getFeeStructureId() {
        return this.feeStructureId;
    }

    /**
     * Assigns straight away, with no sanitising step, unlike the String setters.
     */
    public void setFeeStructureId (final Long fsnId) {
        this.feeStructureId = fsnId;
    }

    public String getFeeStructureName() {
        return this.feeStructureName;
    }

    /**
     * Example: setFeeStructureName("Fixed fee") builds the state {this, "Fixed fee", joinPoint}.
     * If the advice runs the closure, setFeeStructureNameBody assigns "Fixed fee". The advice
     * lives in another package and cannot reach the package-level body method directly, so this
     * call changes the field only by running the closure.
     */
    public void setFeeStructureName( final String feeStructureName ) {
        try {
            // This instance is passed as both the this object and the target object of the join
            // point, and the new value as its single argument.
            final JoinPoint joinPoint = Factory.makeJP( feeStructureNameJoinPoint, this, this, feeStructureName );
            final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order must match the casts in FeeStructureNameSetterClosure.run: DTO at index 0,
            // String at 1, JoinPoint at 2. A swap would raise ClassCastException inside run.
            final Object[] state = new Object[]{ this, feeStructureName, joinPoint };
            advice.sanitizeHtml( new FeeStructureNameSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), feeStructureName );
        } catch ( final Throwable thrown ) {
            // Any throwable from makeJP, the advice or the closure leaves the setter as the same
            // object, without being wrapped.
            throw rethrow( thrown );
        }
    }

    public String getFeeStructureDescription() {
        return this.feeStructureDescription;
    }

    /**
     * Follows the same path as setFeeStructureName, using FeeStructureDescriptionSetterClosure.
     * Its parameter name feeDescription is the one recorded in feeStructureDescriptionJoinPoint.
     */
    public void setFeeStructureDescription( final String feeDescription ) {
        try {
            final JoinPoint joinPoint = Factory.makeJP( feeStructureDescriptionJoinPoint, this, this, feeDescription );
            final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            final Object[] state = new Object[]{ this, feeDescription, joinPoint };
            advice.sanitizeHtml( new FeeStructureDescriptionSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), feeDescription );
        } catch ( final Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public String getCurrencyId() {
        return this.currencyId;
    }

    /**
     * Follows the same path as setFeeStructureName. The value reaches currencyId only through
     * CurrencyIdSetterClosure.run and setCurrencyIdBody.
     */
    public void setCurrencyId( final String currencyId ) {
        try {
            final JoinPoint joinPoint = Factory.makeJP( currencyIdJoinPoint, this, this, currencyId );
            final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            final Object[] state = new Object[]{ this, currencyId, joinPoint };
            advice.sanitizeHtml( new CurrencyIdSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), currencyId );
        } catch ( final Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    /**
     * Follows the same path as setFeeStructureName, via CurrencySymbolSetterClosure and
     * setCurrencySymbolBody.
     */
    public void setCurrencySymbol( final String currencySymbol ) {
        try {
            final JoinPoint joinPoint = Factory.makeJP( currencySymbolJoinPoint, this, this, currencySymbol );
            final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            final Object[] state = new Object[]{ this, currencySymbol, joinPoint };
            advice.sanitizeHtml( new CurrencySymbolSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), currencySymbol );
        } catch ( final Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public FeeStructureGroupType getFeeStructureGroupType() {
        return this.feeStructureGroupType;
    }

    public void setFeeStructureGroupType( final FeeStructureGroupType feeStructureGroupType ) {
        this.feeStructureGroupType = feeStructureGroupType;
    }

    public String getAreaOfLaw() {
        return this.areaOfLaw;
    }

    /**
     * Follows the same path as setFeeStructureName, via AreaOfLawSetterClosure and
     * setAreaOfLawBody.
     */
    public void setAreaOfLaw( final String areaOfLaw ) {
        try {
            final JoinPoint joinPoint = Factory.makeJP( areaOfLawJoinPoint, this, this, areaOfLaw );
            final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            final Object[] state = new Object[]{ this, areaOfLaw, joinPoint };
            advice.sanitizeHtml( new AreaOfLawSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), areaOfLaw );
        } catch ( final Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public String getMatterType() {
        return this.matterType;
    }

    /**
     * Follows the same path as setFeeStructureName, via MatterTypeSetterClosure and
     * setMatterTypeBody.
     */
    public void setMatterType( final String matterType ) {
        try {
            final JoinPoint joinPoint = Factory.makeJP( matterTypeJoinPoint, this, this, matterType );
            final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            final Object[] state = new Object[]{ this, matterType, joinPoint };
            advice.sanitizeHtml( new MatterTypeSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), matterType );
        } catch ( final Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public String getCurrencyDescription() {
        return this.currencyDescription;
    }

    /**
     * Follows the same path as setFeeStructureName, via CurrencyDescriptionSetterClosure and
     * setCurrencyDescriptionBody.
     */
    public void setCurrencyDescription( final String currencyDescription ) {
        try {
            final JoinPoint joinPoint = Factory.makeJP( currencyDescriptionJoinPoint, this, this, currencyDescription );
            final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            final Object[] state = new Object[]{ this, currencyDescription, joinPoint };
            advice.sanitizeHtml( new CurrencyDescriptionSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), currencyDescription );
        } catch ( final Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public String getOfferControl() {
        return this.offerControl;
    }

    /**
     * Follows the same path as setFeeStructureName. isControlledByLawFirm reads whatever value
     * setOfferControlBody finally stores.
     */
    public void setOfferControl( final String offerControl ) {
        try {
            final JoinPoint joinPoint = Factory.makeJP( offerControlJoinPoint, this, this, offerControl );
            final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            final Object[] state = new Object[]{ this, offerControl, joinPoint };
            advice.sanitizeHtml( new OfferControlSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), offerControl );
        } catch ( final Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public boolean isControlledByLawFirm() {
        // Null-safe, because "L".equals(null) is false, so an unset offerControl counts as not
        // controlled by the law firm. The match is exact and case-sensitive, so "l" or "L " also
        // give false.
        return "L".equals( this.offerControl );
    }

    public boolean isClientApprovalRequired() {
        return this.isClientApprovalRequired;
    }

    public void setClientApprovalRequired( final boolean clientApprovalRequired ) {
        this.isClientApprovalRequired = clientApprovalRequired;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public void setActive( final boolean active ) {
        this.isActive = active;
    }

    public boolean isOfferViewable() {
        return this.offerViewable;
    }

    public void setOfferViewable( final boolean offerViewable ) {
        this.offerViewable = offerViewable;
    }

    public Long getOwnerEntityId() {
        return this.ownerEntityId;
    }

    public void setOwnerEntityId( final Long ownerEntityId ) {
        this.ownerEntityId = ownerEntityId;
    }

    public List<FeeStructureInUseByDTO> getInUseByEntityList() {
        return this.inUseByEntityList;
    }

    /**
     * Stores the caller's list reference and getInUseByEntityList returns that same reference. No
     * copy is made here, so later changes to the list show through this DTO.
     */
    public void setInUseByEntityList( final List<FeeStructureInUseByDTO> inUseByEntityList ) {
        this.inUseByEntityList = inUseByEntityList;
    }

    public String getMatterTypeCategoryId() {
        return this.matterTypeCategoryId;
    }

    /**
     * Follows the same path as setFeeStructureName, via MatterTypeCategoryIdSetterClosure and
     * setMatterTypeCategoryIdBody.
     */
    public void setMatterTypeCategoryId( final String matterTypeCategoryId ) {
        try {
            final JoinPoint joinPoint = Factory.makeJP( matterTypeCategoryIdJoinPoint, this, this, matterTypeCategoryId );
            final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            final Object[] state = new Object[]{ this, matterTypeCategoryId, joinPoint };
            advice.sanitizeHtml( new MatterTypeCategoryIdSetterClosure( state ).linkClosureAndJoinPoint( 69648 ), matterTypeCategoryId );
        } catch ( final Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public BigDecimal getMapAmount() {
        return this.mapAmount;
    }

    public void setMapAmount( final BigDecimal mapAmount ) {
        this.mapAmount = mapAmount;
    }

    /**
     * Boolean wrapper, so null means unset and is omitted from JSON. Callers unboxing it must
     * handle null.
     */
    public Boolean getVisibleMap() {
        return this.isVisibleMap;
    }

    public void setVisibleMap( final Boolean visibleMap ) {
        this.isVisibleMap = visibleMap;
    }

    public Boolean getHasPaymentPlan() {
        return this.hasPaymentPlan;
    }

    public void setHasPaymentPlan( final Boolean hasPaymentPlan ) {
        this.hasPaymentPlan = hasPaymentPlan;
    }

    public Boolean getHasThreshold() {
        return this.hasThreshold;
    }

    public void setHasThreshold( final Boolean hasThreshold ) {
        this.hasThreshold = hasThreshold;
    }

    public Boolean getHasContingency() {
        return this.hasContingency;
    }

    public void setHasContingency( final Boolean hasContingency ) {
        this.hasContingency = hasContingency;
    }

    /**
     * Called from FeeStructureNameSetterClosure.run with the values captured in its state. It
     * assigns the field with no check of its own, so anything done to the value has to happen
     * before run is reached.
     */
    static final void setFeeStructureNameBody( final FeeStructureInformationDTO target, final String feeStructureName, final JoinPoint joinPoint ) {
        target.feeStructureName = feeStructureName;
    }

    /**
     * Each ...Body method pairs with exactly one closure class and writes exactly one field. Being
     * package-level, they can be reached from the closures in this package but not from the advice
     * in the security package.
     */
    static final void setFeeStructureDescriptionBody( final FeeStructureInformationDTO target, final String feeDescription, final JoinPoint joinPoint ) {
        target.feeStructureDescription = feeDescription;
    }

    static final void setCurrencyIdBody( final FeeStructureInformationDTO target, final String currencyId, final JoinPoint joinPoint ) {
        target.currencyId = currencyId;
    }

    static final void setCurrencySymbolBody( final FeeStructureInformationDTO target, final String currencySymbol, final JoinPoint joinPoint ) {
        target.currencySymbol = currencySymbol;
    }

    static final void setAreaOfLawBody( final FeeStructureInformationDTO target, final String areaOfLaw, final JoinPoint joinPoint ) {
        target.areaOfLaw = areaOfLaw;
    }

    static final void setMatterTypeBody( final FeeStructureInformationDTO target, final String matterType, final JoinPoint joinPoint ) {
        target.matterType = matterType;
    }

    static final void setCurrencyDescriptionBody( final FeeStructureInformationDTO target, final String currencyDescription, final JoinPoint joinPoint ) {
        target.currencyDescription = currencyDescription;
    }

    static final void setOfferControlBody( final FeeStructureInformationDTO target, final String offerControl, final JoinPoint joinPoint ) {
        target.offerControl = offerControl;
    }

    static final void setMatterTypeCategoryIdBody( final FeeStructureInformationDTO target, final String matterTypeCategoryId, final JoinPoint joinPoint ) {
        target.matterTypeCategoryId = matterTypeCategoryId;
    }

    /**
     * Builds the nine static parts from one Factory tied to this class. Each one describes the
     * method execution of the matching setter: its name, declaring type, String parameter type,
     * parameter name and void return. A setter's join point therefore describes that setter.
     */
    private static void initJoinPoints() {
        final Factory factory = new Factory( "FeeStructureInformationDTO.java", FeeStructureInformationDTO.class );
        feeStructureNameJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "setFeeStructureName",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO", "java.lang.String", "feeStructureName",
                "", "void" ), 42 );
        // The recorded parameter name is feeDescription, matching the setter's own parameter
        // rather than the field name.
        feeStructureDescriptionJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "setFeeStructureDescription",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO", "java.lang.String", "feeDescription", "",
                "void" ), 46 );
        currencyIdJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "setCurrencyId",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO", "java.lang.String", "currencyId", "",
                "void" ), 50 );
        currencySymbolJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "setCurrencySymbol",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO", "java.lang.String", "currencySymbol", "",
                "void" ), 56 );
        areaOfLawJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "setAreaOfLaw",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO", "java.lang.String", "areaOfLaw", "",
                "void" ), 70 );
        matterTypeJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "setMatterType",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO", "java.lang.String", "matterType", "",
                "void" ), 74 );
        currencyDescriptionJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "setCurrencyDescription",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO", "java.lang.String",
                "currencyDescription", "", "void" ), 80 );
        offerControlJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "setOfferControl",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO", "java.lang.String", "offerControl", "",
                "void" ), 88 );
        // Must name setMatterTypeCategoryId exactly. A mismatch would not fail here, but the join
        // point built in that setter would describe a different method.
        matterTypeCategoryIdJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "setMatterTypeCategoryId",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO", "java.lang.String",
                "matterTypeCategoryId", "", "void" ), 134 );
    }

    /**
     * Rethrows any throwable unchecked, so the setters need not declare it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable propagates. Declaring RuntimeException as the return type lets callers write
        // throw rethrow(thrown), so the compiler treats the catch block as ending there. Example:
        // an IOException raised by the advice leaves setCurrencyId as that same IOException, even
        // though the setter declares none.
        throw (T) thrown;
    }
}
