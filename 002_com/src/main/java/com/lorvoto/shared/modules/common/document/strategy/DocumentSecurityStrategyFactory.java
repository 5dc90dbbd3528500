package com.lorvoto.shared.modules.common.document.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.RelatedType;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This factory is responsible for returning the strategy implementation class dynamically based on related type
 * <p>
 * The default strategy will be {@link RelatedType} OTHER any other related type we need any security then we will have a separate
 * strategy implementation class mapped to that related type
 */
@Component
public class DocumentSecurityStrategyFactory {

    /**
     * Spring injects every DocumentSecurityStrategy bean, including the default one.
     */
    @Autowired
    private Set<DocumentSecurityStrategy> documentSecurityStrategyList;

    /**
     * Holds one strategy per related type. If two beans report the same type, the one iterated
     * last replaces the earlier one.
     */
    private final Map<RelatedType, DocumentSecurityStrategy> documentSecurityStrategyMap = new EnumMap<>(RelatedType.class);

    /**
     * Null or unmapped types fall back to the OTHER strategy. This returns null if no bean reports
     * OTHER.
     */
    public DocumentSecurityStrategy getDocumentSecurityStrategy(RelatedType relatedType) {

        if (relatedType != null && this.documentSecurityStrategyMap.containsKey(relatedType)) {
            return this.documentSecurityStrategyMap.get(relatedType);
        }
        return this.documentSecurityStrategyMap.get(RelatedType.OTHER);
    }

    public DocumentSecurityStrategy getDocumentSecurityStrategy(DataClass dataClass) {
        RelatedType relatedType = RelatedType.fromDataClass(dataClass);
        return this.getDocumentSecurityStrategy(relatedType);
    }

    /**
     * Runs once after injection. Until it runs the map is empty and every lookup returns null.
     */
    @PostConstruct
    public void buildIndexes() {
        for (DocumentSecurityStrategy documentSecurityStrategy : this.documentSecurityStrategyList) {
            this.documentSecurityStrategyMap.put(documentSecurityStrategy.getStrategyRelatedType(), documentSecurityStrategy);
        }
    }
}
