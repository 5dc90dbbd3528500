/*
 * Resolves a string to a FeatureCategory by constant identifier through fromName, yielding null
 * when nothing matches.
 */
package com.lorvoto.shared.modules.offering.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class FeatureCategoryDeserializer extends EnumDeserializer<FeatureCategory> {

    @Override
    protected FeatureCategory fromString(String value) {
        return FeatureCategory.fromName(value);
    }

}
