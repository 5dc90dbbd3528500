/*
 * Produces a subscription's output by exporting a saved view. The view named by the subscription's
 * source object id is loaded as the system user acting for the owner within the client. The search
 * service matching the view's type then exports it. If no view is found, an error is logged and
 * null is returned, so callers must handle a null stream.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.search.SavedViewService;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.SavedViewDTO;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.security.SystemUserSecurityContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SavedViewSubscriptionStrategy implements SubscriptionStrategy {
    private static final Logger log = LoggerFactory.getLogger(SavedViewSubscriptionStrategy.class);

    @Autowired
    private SavedViewService savedViewService;

    @Override
    public ByteArrayOutputStream runSubscription(final SubscriptionDTO subscription) throws IOException {
        // The context carries both the client and the subscription owner, anchored at client
        // level, and is used for both the lookup and the export.
        final SystemUserSecurityContext user = new SystemUserSecurityContext(subscription.getClientId(),
                subscription.getOwnerEntityId(), AnchorType.CLIENT);
        final Optional<SavedViewDTO> savedView = savedViewService.getSavedView(subscription.getSourceObjectId(), user);
        if (savedView.isPresent()) {
            final SavedViewDTO search = savedView.get();
            final SearchService searchService = getSearchService(search);
            return searchService.exportSavedView(search, user);
        }
        log.error("No saved search found with id={}", subscription.getSourceObjectId());
        return null;
    }

    private SearchService getSearchService(final SavedViewDTO savedView) {
        final SavedViewType savedViewType = savedView.getViewType();
        // The view type supplies the search service class, which is fetched from the service
        // locator rather than injected.
        return ServiceLocator.getService(savedViewType.getSearchServiceClass());
    }
}
