/*
 * Wraps one API Gateway API key and the usage plans attached to it, exposing the key's fields and
 * selected tags through plain getters. Key fields are read straight from the wrapped ApiKey. Tag
 * getters look up one of the tag-name constants and return null when the key has no tags or lacks
 * that tag. Usage plans are set separately after construction and are read only by the plan-name
 * check.
 */
package com.lorvoto.shared.aws.dto;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;

import software.amazon.awssdk.services.apigateway.model.ApiKey;
import software.amazon.awssdk.services.apigateway.model.UsagePlan;

public class AwsApiKeyDTO implements Serializable {

  /**
   * Tag keys are matched exactly, with case, against the API key's tag map.
   */
  public static final String TAG_CUSTOMER_NAME = "CustomerName";
  public static final String TAG_CUSTOMER_ID = "CustomerID";
  public static final String TAG_ASSET_NAME = "AssetName";
  public static final String TAG_ASSET_ID = "AssetID";
  public static final String TAG_ASSET_PROGRAM = "AssetProgram";
  public static final String TAG_ASSET_GROUP = "AssetGroup";
  public static final String TAG_OWNER = "Owner";

  /**
   * Starts as an empty ApiKey, so a DTO built with the no-argument constructor returns null from
   * the key getters instead of throwing.
   */
  private ApiKey apiKey = ApiKey.builder().build();
  private List<UsagePlan> usagePlans;

  public AwsApiKeyDTO() {}

  public AwsApiKeyDTO(ApiKey apiKey) {
    this();
    this.apiKey = apiKey;
  }

  public List<UsagePlan> getUsagePlans() {
    return usagePlans;
  }

  public void setUsagePlans(List<UsagePlan> usagePlans) {
    this.usagePlans = usagePlans;
  }

  public String getApiKeyId() {
    return apiKey.id();
  }

  public String getApiKeyName() {
    return apiKey.name();
  }

  public String getApiKeyValue() {
    return apiKey.value();
  }

  public Instant getApiKeyLastUpdatedDate() {
    return apiKey.lastUpdatedDate();
  }

  public boolean isEnabled() {
    // an unset enabled flag counts as disabled
    return Boolean.TRUE.equals(apiKey.enabled());
  }

  /**
   * Returns false when no plans are set or the name is null. Matching ignores case, so "gold"
   * matches a plan named "Gold".
   */
  public boolean containsUsagePlanName(String usagePlanName) {
    return usagePlans != null
        && !usagePlans.isEmpty()
        && usagePlanName != null
        && usagePlans.stream()
            .anyMatch(usagePlan -> usagePlanName.equalsIgnoreCase(usagePlan.name()));
  }

  public String getApiKeyCustomerName() {
    if (apiKey.tags() != null && apiKey.tags().containsKey(TAG_CUSTOMER_NAME)) {
      return apiKey.tags().get(TAG_CUSTOMER_NAME);
    } else {
      return null;
    }
  }

  public String getApiKeyOwner() {
    if (apiKey.tags() != null && apiKey.tags().containsKey(TAG_OWNER)) {
      return apiKey.tags().get(TAG_OWNER);
    } else {
      return null;
    }
  }

  /**
   * The environment name is taken from the AssetGroup tag.
   */
  public String getApiKeyEnvironmentName() {
    if (apiKey.tags() != null && apiKey.tags().containsKey(TAG_ASSET_GROUP)) {
      return apiKey.tags().get(TAG_ASSET_GROUP);
    } else {
      return null;
    }
  }
}
