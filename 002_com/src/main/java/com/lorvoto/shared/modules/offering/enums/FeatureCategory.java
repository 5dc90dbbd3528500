/*
 * Defines the feature categories offerings are grouped under, each with a display label and a
 * numeric sort order from 10 to 19 in declaration order. The OBJECT shape makes Jackson write each
 * constant as a JSON object rather than a bare name, and FeatureCategoryDeserializer turns
 * incoming strings back into constants through fromName.
 */
package com.lorvoto.shared.modules.offering.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = FeatureCategoryDeserializer.class)
public enum FeatureCategory {
    WORK_MANAGEMENT("Work Management", 10), FINANCIAL_MANAGEMENT("Financial Management", 11), VENDOR_MANAGEMENT("Vendor Management", 12),
    ANALYTICS("Analytics & Reporting", 13), INTEGRATIONS("Integrations", 14), PLATFORM("Platform", 15),
    CUSTOMER_SUPPORT("Customer Support", 16), TRAINING("Training", 17), TEST_ENVIRONMENT("Test Environments", 18), OTHER("Other", 19);

    private String name;
    private int sortOrder;

    FeatureCategory(String name, int sortOrder) {
        this.name = name;
        this.sortOrder = sortOrder;
    }

    /**
     * Matches the constant identifier, e.g. "ANALYTICS", not the label; a null or unknown string
     * falls through the loop and returns null.
     */
    public static FeatureCategory fromName(String name) {
        for (FeatureCategory featureCategory : FeatureCategory.values()) {
            if (featureCategory.name().equals(name)) {
                return featureCategory;
            }
        }
        return null;
    }

    /**
     * Matches the display label instead, so "Analytics & Reporting" resolves to ANALYTICS while
     * "ANALYTICS" returns null, as does null input.
     */
    public static FeatureCategory fromCategoryName(String name) {
        for (FeatureCategory featureCategory : FeatureCategory.values()) {
            if (featureCategory.getName().equals(name)) {
                return featureCategory;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
