/*
 * Holds the criteria for selecting and showing custom fields: publish state, page mode, matter
 * type, office, location type, roles, contact types, exchange rates and a set of exclusions. The
 * static factories preset common combinations, and the two isExclude methods answer from the
 * exclusions set. setLocationType does not assign directly. It packs its arguments into a
 * CustomFieldFilter$AjcClosure1 and hands that to SanitizeHtmlAdvice, and the field changes only
 * when the advice runs the closure.
 */
package com.lorvoto.shared.modules.customfields;

import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.modules.customfields.enums.CustomFieldFilterExclusion;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class CustomFieldFilter {

    private boolean includeFieldAssociations = false;
    private PublishState publishState = PublishState.PUBLISHED;
    private Long matterTypeId;
    private Long contactOfficeId;
    private PageMode pageMode = PageMode.VIEW;
    private String locationType;
    private List<String> userRoles = new ArrayList<>();
    private List<String> contactTypes = new ArrayList<>();
    private List<String> participantRoles = new ArrayList<>();
    private boolean processRules = true;
    private Long attributeId;
    private ExchangeRate sourceExchangeRate;
    private ExchangeRate preferredExchangeRate;
    /**
     * Starts empty, so both isExclude checks return false unless a factory or setter supplies
     * exclusions. A null set makes both checks throw NullPointerException.
     */
    private Set<CustomFieldFilterExclusion> customFieldFilterExclusions = new HashSet<>();

    /**
     * Filled by ajc$preClinit from the static block and passed into every join point that
     * setLocationType builds, so it must be set before the first setLocationType call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Set.of makes this set immutable, and published(userRoles) stores this same instance. Adding
     * to such a filter's set in place throws UnsupportedOperationException; replace the set
     * through setCustomFieldFilterExclusions instead.
     */
    private static final Set<CustomFieldFilterExclusion> DEFAULT_EXCLUSIONS = Set.of(
            CustomFieldFilterExclusion.EXCLUDE_INACTIVE,
            CustomFieldFilterExclusion.EXCLUDE_BASED_ON_FIELD_CONFIGURATION
    );

    public CustomFieldFilter() {
    }

    public List<String> getContactTypes() {
        return contactTypes;
    }

    public void setContactTypes(List<String> contactTypes) {
        this.contactTypes = contactTypes;
    }

    public List<String> getParticipantRoles() {
        return participantRoles;
    }

    public void setParticipantRoles(List<String> participantRoles) {
        this.participantRoles = participantRoles;
    }

    /**
     * Gives an unpublished filter with associations on and the empty exclusions set, so neither
     * exclusion check is true. The user roles stay as the empty list.
     */
    public static CustomFieldFilter unPublished(){
        CustomFieldFilter customFieldFilter = new CustomFieldFilter(PublishState.UNPUBLISHED);
        customFieldFilter.setIncludeFieldAssociations(true);
        return customFieldFilter;
    }

    public static CustomFieldFilter published(List<String> userRoles) {
        return published(userRoles, DEFAULT_EXCLUSIONS);
    }

    public static CustomFieldFilter published(List<String> userRoles, Set<CustomFieldFilterExclusion> customFieldFilterExclusions){
        CustomFieldFilter filter = new CustomFieldFilter(PublishState.PUBLISHED);
        filter.setUserRoles(userRoles);
        filter.setIncludeFieldAssociations(true);
        // Stores the caller's set by reference, so later changes to that set change this filter's
        // exclusions. An empty set turns both exclusion checks off.
        filter.customFieldFilterExclusions = customFieldFilterExclusions;
        return filter;
    }

    public CustomFieldFilter(PublishState publishState) {
        this.publishState = publishState;
    }

    public PublishState getPublishState() {
        return publishState;
    }

    public void setPublishState(PublishState publishState) {
        this.publishState = publishState;
    }

    public Long getMatterTypeId() {
        return matterTypeId;
    }

    public void setMatterTypeId(Long matterTypeId) {
        this.matterTypeId = matterTypeId;
    }

    public Long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public Long getContactOfficeId() {
        return contactOfficeId;
    }

    public void setContactOfficeId(Long contactOfficeId) {
        this.contactOfficeId = contactOfficeId;
    }

    public PageMode getPageMode() {
        return pageMode;
    }

    public void setPageMode(PageMode pageMode) {
        this.pageMode = pageMode;
    }

    public boolean isExcludeInactive() {
        return customFieldFilterExclusions.contains(CustomFieldFilterExclusion.EXCLUDE_INACTIVE);
    }

    public boolean isExcludeBasedOnFieldConfiguration() {
        return customFieldFilterExclusions.contains(CustomFieldFilterExclusion.EXCLUDE_BASED_ON_FIELD_CONFIGURATION);
    }

    public void setCustomFieldFilterExclusions(Set<CustomFieldFilterExclusion> customFieldFilterExclusions) {
        this.customFieldFilterExclusions = customFieldFilterExclusions;
    }

    public String getLocationType() {
        return locationType;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setLocationType(String locationType) {
        try {
            // Builds the join point from ajc$tjp_0, with this object as both the this and the
            // target, plus the argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, locationType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, locationType, joinPoint };
            AroundClosure closure = new CustomFieldFilter$AjcClosure1(state);
            // If the advice never proceeds through the closure, locationType keeps its old value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), locationType);
        } catch (Throwable throwable) {
            // Any Throwable from the advice, whether checked or not, leaves through rethrow$
            // without being wrapped.
            throw rethrow$(throwable);
        }
    }

    public List<String> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<String> userRoles) {
        this.userRoles = userRoles;
    }

    public boolean isIncludeFieldAssociations() {
        return includeFieldAssociations;
    }

    public void setIncludeFieldAssociations(boolean includeFieldAssociations) {
        this.includeFieldAssociations = includeFieldAssociations;
    }

    public boolean isProcessRules() {
        return processRules;
    }

    public void setProcessRules(boolean processRules) {
        this.processRules = processRules;
    }

    public ExchangeRate getSourceExchangeRate() {
        return sourceExchangeRate;
    }

    public void setSourceExchangeRate(ExchangeRate sourceExchangeRate) {
        this.sourceExchangeRate = sourceExchangeRate;
    }

    public ExchangeRate getPreferredExchangeRate() {
        return preferredExchangeRate;
    }

    public void setPreferredExchangeRate(ExchangeRate preferredExchangeRate) {
        this.preferredExchangeRate = preferredExchangeRate;
    }

    /**
     * Does the only write to locationType and is reached only through
     * CustomFieldFilter$AjcClosure1.run. The join point parameter is unused.
     */
    static final void setLocationType_aroundBody0(CustomFieldFilter filter, String locationType, JoinPoint joinPoint) {
        filter.locationType = locationType;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomFieldFilter.java", CustomFieldFilter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationType", "com.lorvoto.shared.modules.customfields.CustomFieldFilter",
                        "java.lang.String", "locationType", "", "void"), 136);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...), and no value
        // is ever returned.
        throw (T) thrown;
    }
}
