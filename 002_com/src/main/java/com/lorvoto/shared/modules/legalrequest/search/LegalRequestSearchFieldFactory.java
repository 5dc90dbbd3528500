/*
 * Supplies the legal-request form of the shared search-field factory: it fixes the attribute set,
 * location and search field type, and resolves standard fields by key. The two custom-field
 * lookups are public entry points that do not do the work themselves. Each one wraps its body in a
 * closure and hands that closure to CacheAdvice together with a join point. Running the closure is
 * what calls getAvailableCustomFieldsBody or getAvailableCustomFieldsForColumnsBody. The static
 * join point descriptions must be built by preClinit before either public method runs.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.modules.common.customdata.SearchableCustomField;
import com.lorvoto.shared.modules.common.customdata.enums.CustomAttrSetType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Component;

@Component
public class LegalRequestSearchFieldFactory extends SearchFieldFactory {
    /**
     * Set once during class initialization and shared by every call; each call combines it with
     * the current instance and user into a join point.
     */
    private static JoinPoint.StaticPart getAvailableCustomFieldsJoinPoint;
    private static JoinPoint.StaticPart getAvailableCustomFieldsForColumnsJoinPoint;

    static {
        preClinit();
    }

    // The method bodies run through the cache advice, which keys results on the user.
    @Override
    @SuppressWarnings("unchecked")
    @Cache(namespace = "legalRequestAvailableCustomFields", expiration = 3600)
    public List<CustomSearchField> getAvailableCustomFields(
            @ParameterValueKeyProvider(order = 0) final SecurityContext user) {
        try {
            final JoinPoint point = Factory.makeJP(getAvailableCustomFieldsJoinPoint, this, this, user);
            final CacheAdvice advice = CacheAdvice.aspectOf();
            // The slot order must match the casts in GetAvailableCustomFieldsClosure.run: factory
            // at 0, user at 1, join point at 2.
            final Object[] state = new Object[] { this, user, point };
            final AroundClosure closure = new GetAvailableCustomFieldsClosure(state);
            // The cast is unchecked because the advice returns Object; whatever it returns is
            // passed straight back to the caller.
            return (List<CustomSearchField>) advice.cache(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns. The throw in front only lets the method compile without a
            // return, and the original throwable, checked or not, is what actually propagates.
            throw rethrow(thrown);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    @Cache(namespace = "legalRequestAvailableCustomFieldsForColumns", expiration = 3600)
    public List<CustomSearchField> getAvailableCustomFieldsForColumns(@ParameterValueKeyProvider(order = 0) SecurityContext user) {
        try {
            final JoinPoint point = Factory.makeJP(getAvailableCustomFieldsForColumnsJoinPoint, this, this, user);
            final CacheAdvice advice = CacheAdvice.aspectOf();
            // Same slot order as above, matching the casts in
            // GetAvailableCustomFieldsForColumnsClosure.run.
            final Object[] state = new Object[] { this, user, point };
            final AroundClosure closure = new GetAvailableCustomFieldsForColumnsClosure(state);
            return (List<CustomSearchField>) advice.cache(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected SearchField getStandardSearchField(final String fieldKey) {
        return LegalRequestSearchField.valueOf(fieldKey);
    }

    /**
     * This getter and getLocationType scope the searchable-field query in
     * getAvailableCustomFieldsBody to legal requests.
     */
    @Override
    protected CustomAttrSetType getAttributeSetType() {
        return CustomAttrSetType.LEGAL_REQUEST;
    }

    @Override
    protected CustomLocationType getLocationType() {
        return CustomLocationType.LEGAL_REQUEST;
    }

    @Override
    protected SearchFieldType getSearchFieldType() {
        return SearchFieldType.LEGAL_REQUEST;
    }

    /**
     * Static so that the closure can call it with the factory passed in explicitly.
     */
    @SuppressWarnings("unchecked")
    static List<CustomSearchField> getAvailableCustomFieldsBody(final LegalRequestSearchFieldFactory factory,
            final SecurityContext user, final JoinPoint point) {
        final List<CustomSearchField> availableFields = new ArrayList<>();
        // The query is also narrowed by the user's current client id and entity id; only the
        // values of the returned map are used.
        final Map searchResults = factory.sharedCustomDataService.getSearchableCustomFields(
                factory.getAttributeSetType(), factory.getLocationType(),
                user.getCurrentClientId(), user.getEntityId());
        // An empty result gives a new empty list, never null.
        if (searchResults.isEmpty()) {
            return availableFields;
        }
        // Each searchable field becomes exactly one CustomSearchField through the inherited
        // builder, in the map's value iteration order.
        for (final SearchableCustomField customField : (Collection<SearchableCustomField>) searchResults.values()) {
            final CustomSearchField searchField = factory.buildCustomSearchField(customField);
            availableFields.add(searchField);
        }
        return availableFields;
    }

    List<CustomSearchField> getAvailableCustomFieldsForColumnsBody(final SecurityContext user, final JoinPoint point) {
        // Calls the inherited implementation directly, so it does not go back through this
        // overridden, cached method and recurse.
        return super.getAvailableCustomFieldsForColumns(user);
    }

    /**
     * The two descriptions name the public methods, each taking one SecurityContext named user and
     * returning List.
     */
    private static void preClinit() {
        final Factory factory = new Factory("LegalRequestSearchFieldFactory.java", LegalRequestSearchFieldFactory.class);
        getAvailableCustomFieldsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAvailableCustomFields",
                "com.lorvoto.shared.modules.legalrequest.search.LegalRequestSearchFieldFactory",
                "com.lorvoto.shared.security.SecurityContext", "user", "", "java.util.List"), 28);
        getAvailableCustomFieldsForColumnsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAvailableCustomFieldsForColumns",
                "com.lorvoto.shared.modules.legalrequest.search.LegalRequestSearchFieldFactory",
                "com.lorvoto.shared.security.SecurityContext", "user", "", "java.util.List"), 46);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the exact same throwable
        // object is thrown.
        throw (T) thrown;
    }

}
