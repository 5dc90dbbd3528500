/*
 * Manages API Gateway keys, usage plans and the REST API for one deployment environment, whose
 * name comes from the Spring property "environment_name". Each listing helper pages through the
 * gateway and then keeps only resources whose AssetGroup tag matches that name, ignoring case, so
 * resources of other environments look absent to every public method. Public methods share one
 * lazily built client, look up and check their targets first, and then change things through
 * private helpers that send patch, tag or usage-plan-key requests. Most requests pass through
 * executeWithRetries, which retries throttled calls.
 */
package com.lorvoto.shared.aws;

import com.lorvoto.shared.aws.dto.AwsApiKeyDTO;
import com.lorvoto.shared.modules.common.KeyValuePair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.apigateway.ApiGatewayClient;
import software.amazon.awssdk.services.apigateway.model.ApiKey;
import software.amazon.awssdk.services.apigateway.model.ConflictException;
import software.amazon.awssdk.services.apigateway.model.CreateApiKeyRequest;
import software.amazon.awssdk.services.apigateway.model.CreateApiKeyResponse;
import software.amazon.awssdk.services.apigateway.model.CreateUsagePlanKeyRequest;
import software.amazon.awssdk.services.apigateway.model.DeleteApiKeyRequest;
import software.amazon.awssdk.services.apigateway.model.DeleteUsagePlanKeyRequest;
import software.amazon.awssdk.services.apigateway.model.GetApiKeyRequest;
import software.amazon.awssdk.services.apigateway.model.GetApiKeyResponse;
import software.amazon.awssdk.services.apigateway.model.GetApiKeysRequest;
import software.amazon.awssdk.services.apigateway.model.GetApiKeysResponse;
import software.amazon.awssdk.services.apigateway.model.GetRestApisRequest;
import software.amazon.awssdk.services.apigateway.model.GetRestApisResponse;
import software.amazon.awssdk.services.apigateway.model.GetUsagePlanKeysRequest;
import software.amazon.awssdk.services.apigateway.model.GetUsagePlanKeysResponse;
import software.amazon.awssdk.services.apigateway.model.GetUsagePlansRequest;
import software.amazon.awssdk.services.apigateway.model.GetUsagePlansResponse;
import software.amazon.awssdk.services.apigateway.model.Op;
import software.amazon.awssdk.services.apigateway.model.PatchOperation;
import software.amazon.awssdk.services.apigateway.model.RestApi;
import software.amazon.awssdk.services.apigateway.model.TagResourceRequest;
import software.amazon.awssdk.services.apigateway.model.TooManyRequestsException;
import software.amazon.awssdk.services.apigateway.model.UpdateApiKeyRequest;
import software.amazon.awssdk.services.apigateway.model.UsagePlan;
import software.amazon.awssdk.services.apigateway.model.UsagePlanKey;

@Component
public class APIGatewayService {
	/**
	 * Written, together with ASSET_ID, as tag values on every API key created by the private
	 * createApiKey.
	 */
	private static final String APPLICATION_NAME = "CounselLink";
	private static final String ASSET_ID = "170";
	
	/**
	 * Property key whose value is the AssetGroup tag used to filter every listing, the suffix
	 * added to key values and the first part of every generated name.
	 */
	private static final String ENVIRONMENT_NAME = "environment_name";

	private static final String AWS_REGION = "aws.region";
	private static final String DEFAULT_AWS_REGION = "us-east-1";
	
	private static final String API_PREFIX = "apigateway";
	
	/**
	 * Patch paths used with Op.REPLACE to rename a key and to switch it on or off.
	 */
	public static final String PROPERTIES_PATH_NAME = "/name";
	public static final String PROPERTIES_PATH_ENABLED = "/enabled";
	
	private static final String AWS_API_NAME_PREFIX = "counsellink-api-gateway-%s";
	private static final String DEFAULT_API_TIER = "API-250k";
	private static final String DEFAULT_API_KEY_LABEL = "NoLabel";
	
	/**
	 * Applied in this order by convertToAwsClientName to turn a free-form client name into a tag
	 * value.
	 */
	private static final Pattern SPACES_HYPHEN_SPACES = Pattern.compile(" +- +");
	private static final Pattern INVALID_CHARS = Pattern.compile("[^a-zA-Z0-9+\\-=._:/]");
	private static final Pattern MULTIPLE_UNDERSCORES = Pattern.compile("_+");
	private static final Pattern TRAILING_UNDERSCORE = Pattern.compile("_$");

    @Autowired
    private Environment environment;

	/**
	 * A blank tier falls back to DEFAULT_API_TIER, e.g. environment "qa", tier null and throttle
	 * "10" give "qa-API-250k-10"; the result must match a plan name for findUsagePlan to succeed.
	 */
	public String generateUsagePlanName(String apiTier, String throttle) {
		return String.format("%s-%s-%s",
				getEnvironmentName(),
				StringUtils.isBlank(apiTier) ? DEFAULT_API_TIER : apiTier,
				throttle);
	}

	/**
	 * Hyphens in the role become underscores and hyphens in the label become spaces, e.g.
	 * environment "qa", client 42, role "read-only", label "My-Label" and id 7 give
	 * "qa-42-read_only-My Label-7". A null role throws NullPointerException.
	 */
	public String generateApiKeyName(Long clientId, String apiKeyRole, Long clApiKeyId, String apiKeyLabel) {
		return String.format("%s-%s-%s-%s-%s", 
							 getEnvironmentName(), 
							 clientId, 
							 apiKeyRole.replace("-", "_"), 
							 StringUtils.isBlank(apiKeyLabel) ? DEFAULT_API_KEY_LABEL : apiKeyLabel.replace("-", " "),
							 clApiKeyId); 
	}

	public String generateApiName() {
		return String.format(AWS_API_NAME_PREFIX, getEnvironmentName());
	}

	/**
	 * Returns id as key and name as value. Zero or several APIs tagged for this environment are
	 * both treated as configuration errors.
	 */
	public KeyValuePair<String, String> getApi() {
		ApiGatewayClient awsClient = getClient();
		
		List<RestApi> apis = getRestApisCall(awsClient, GetRestApisRequest.builder().build());
		
		if (apis.isEmpty()) {
			throw new IllegalStateException(
					String.format("There are no APIs for the %s environment in the AWS API Gateway", getEnvironmentName()));
		}
		if (apis.size() > 1) {
			throw new IllegalStateException(String.format(
					"There should only exist a single Api for the %s environment in the AWS API Gateway",
					getEnvironmentName()));
		}

		return new KeyValuePair<>(apis.get(0).id(), apis.get(0).name());
	}
	
	/**
	 * Usage plans are fetched first into a key-id map so that each key needs only a map lookup; a
	 * key with no plan in this environment gets an empty list.
	 */
	public List<AwsApiKeyDTO> getAwsApiKeyList() {
		ApiGatewayClient awsClient = getClient();

		Map<String, UsagePlan> apiKeyUsagePlans = getApiKeyUsagePlans(awsClient);
		
		return getAwsApiKeysCall(awsClient, GetApiKeysRequest.builder().includeValues(true).build())
			.stream()
			.map(key -> {
				AwsApiKeyDTO awsApiKey = new AwsApiKeyDTO(key);
				// The map holds one plan per key, so the DTO always gets a list of zero or one
				// plan.
				List<UsagePlan> usagePlans = Optional.ofNullable(apiKeyUsagePlans.get(key.id()))
										.map(Collections::singletonList)
										.orElse(Collections.emptyList());
				awsApiKey.setUsagePlans(usagePlans);
				return awsApiKey;
			})
			.collect(Collectors.toList());
	}

	/**
	 * The plan is resolved before anything changes, so an unknown or ambiguous plan name throws
	 * without touching any key. The caller's value gets the environment suffix, e.g. "abc123"
	 * becomes "abc123_qa", and lookup by that value matches only keys of this environment. An
	 * existing key is moved to the plan, renamed and retagged; a new key is created disabled and
	 * attached. Either way the key is enabled last and its gateway id is returned.
	 */
	public String createApiKey(Long clientId, String clientName, String newUsagePlanName, String newApiKeyName, String newApiKeyValue, String description) {
		ApiGatewayClient awsClient = getClient();
		
		List<UsagePlan> usagePlans = getUsagePlansCall(awsClient, GetUsagePlansRequest.builder().build());
		
		// Does the Usage Plan Name exists in the AWS API Gateway
		UsagePlan usagePlan = findUsagePlan(newUsagePlanName, usagePlans);
		newApiKeyValue = addEnvSuffixToApiKey(newApiKeyValue);
		
		// Does the Api Key exist in the AWS API Gateway
		ApiKey awsApiKey = getApiKeyByValue(awsClient, newApiKeyValue);
		String awsApiKeyId;
		
		if (awsApiKey != null) {
			// yes, so remove the existing usage plans and assign the new one
			awsApiKeyId = awsApiKey.id();
			replaceExistingUsagePlans(awsClient, awsApiKeyId, usagePlan.id());
			updateApiKeyName(awsClient, awsApiKeyId, newApiKeyName);
            updateApiKeyCustomerName(awsClient, awsApiKeyId, clientName);
		} else {
			// no, create a new Api Key and assign the usage plan
		    try {
                // Because getApiKeyByValue sees only keys tagged for this environment, a conflict
                // here means the value is already held by a key the lookup could not see.
                awsApiKeyId = createApiKey(awsClient, clientId, clientName, newApiKeyName, newApiKeyValue, description);
            } catch ( ConflictException e ) {
		        // Existing key used by another environment (Asset Group)
                throw new IllegalStateException(String.format("%s. Api Key %s probably associated with another environment (Asset Group).  Expected %s environment.", 
                                                              e.getMessage(), 
                                                              newApiKeyValue, 
                                                              getEnvironmentName()));
            }
			associateUsagePlan(awsClient, awsApiKeyId, usagePlan.id());
		}
		
		// Enabling comes after the plan is attached, so a newly created key is never active
		// without a plan.
		applyApiKeyStatus(awsClient, awsApiKeyId, true);

		return awsApiKeyId;
	}

	/**
	 * The lookup enforces that the key exists and belongs to this environment before it is
	 * deleted; the name appears only in the error message.
	 */
	public void deleteApiKey(String apiKeyId, String apiKeyName) {
		ApiGatewayClient awsClient = getClient();

		ApiKey apiKey = getApiKeyById(awsClient, apiKeyId);
		if (apiKey == null) {
			throw new IllegalStateException(String.format("The Api Key Id/Name %s/%s to be deleted not found", apiKeyId, apiKeyName));
		}

		executeWithRetries(awsClient, DeleteApiKeyRequest.builder().apiKey(apiKeyId).build(), ApiGatewayClient::deleteApiKey);
	}

    /**
     * Fails when the id is unknown or belongs to another environment, then rewrites only the
     * CustomerName tag.
     */
    public void updateApiKeyCustomerName(String apiKeyId, String apiKeyName, String newClientName) {
        ApiGatewayClient awsClient = getClient();

        ApiKey apiKey = getApiKeyById(awsClient, apiKeyId);
        if ( apiKey == null ) {
            throw new IllegalStateException(String.format("The Api Key Id/Name %s/%s to have the Customer name updated to %s not found", apiKeyId, apiKeyName, newClientName));
        }
        updateApiKeyCustomerName(awsClient, apiKeyId, newClientName);
    }
	
	public void updateApiKeyName(String apiKeyId, String oldApiKeyName, String newApiKeyName) {
		ApiGatewayClient awsClient = getClient();

		ApiKey apiKey = getApiKeyById(awsClient, apiKeyId);
		if (apiKey == null) {
			throw new IllegalStateException(String.format("The Api Key Id/Name %s/%s to have the Api Key name updated to %s not found", apiKeyId, oldApiKeyName, newApiKeyName));
		}
		updateApiKeyName(awsClient, apiKeyId, newApiKeyName);
	}
	
	/**
	 * The plan is looked up before the key, so a bad plan name fails first even if the key is also
	 * missing.
	 */
	public void updateApiKeyUsagePlan(String apiKeyId, String apiKeyName, String newUsagePlanName) {
		ApiGatewayClient awsClient = getClient();
		
		List<UsagePlan> usagePlans = getUsagePlansCall(awsClient, GetUsagePlansRequest.builder().build());
		UsagePlan usagePlan = findUsagePlan(newUsagePlanName, usagePlans);
		
		// Does the Api Key exist in the AWS API Gateway
		ApiKey apiKey = getApiKeyById(awsClient, apiKeyId);
		if (apiKey == null) {
			throw new IllegalStateException(String.format("The Api Key Id/Name %s/%s to have the Usage Plan updated to %s not found", apiKeyId, apiKeyName, newUsagePlanName));
		}
		replaceExistingUsagePlans(awsClient, apiKeyId, usagePlan.id());
	}

	/**
	 * The status text in the error message reads "Active" or "Inactive".
	 */
	public void updateApiKeyStatus(String apiKeyId, String apiKeyName, Boolean enabled) {
		ApiGatewayClient awsClient = getClient();

		ApiKey apiKey = getApiKeyById(awsClient, apiKeyId);
		if (apiKey == null) {
			throw new IllegalStateException(String.format("The Api Key Id/Name %s/%s to have the status updated to %s not found", apiKeyId, apiKeyName, enabled ? "Active" : "Inactive"));
		}
		applyApiKeyStatus(awsClient, apiKeyId, enabled);
	}

	/**
	 * Lists only the plans that already hold this key, keeps the target plan if present, detaches
	 * the key from every other plan and attaches the target only when it was not already there.
	 * E.g. with the key in A and B and target B, only A is detached; with target C, A and B are
	 * detached and C is attached.
	 */
	private void replaceExistingUsagePlans(ApiGatewayClient awsClient, String apiKeyId, String newUsagePlanId) {
        List<UsagePlan> usagePlans = getUsagePlansCall(awsClient, GetUsagePlansRequest.builder().keyId(apiKeyId).build());
		
        // The list comes from Collectors.toList, so removing the target from it is what stops the
        // loop below from detaching the key from that plan.
        UsagePlan usagePlan = usagePlans.stream().filter(up -> newUsagePlanId.equals(up.id())).findFirst().orElse(null);
        if ( usagePlan != null ) {
            usagePlans.remove(usagePlan);
        }
        
        for (UsagePlan up : usagePlans) {
            awsClient.deleteUsagePlanKey(DeleteUsagePlanKeyRequest.builder().usagePlanId(up.id()).keyId(apiKeyId).build());
        }

        if ( usagePlan == null ) {
            associateUsagePlan(awsClient, apiKeyId, newUsagePlanId);
        }
	}

	/**
	 * A null plan id leaves the key without a plan; the key type string is the value the gateway
	 * expects for API keys.
	 */
	private void associateUsagePlan(ApiGatewayClient awsClient, String apiKeyId, String usagePlanId) {
		if (usagePlanId == null) {
			return;
		}
		
		CreateUsagePlanKeyRequest request = CreateUsagePlanKeyRequest.builder().usagePlanId(usagePlanId).keyId(apiKeyId).keyType("API_KEY").build();
		executeWithRetries(awsClient, request, ApiGatewayClient::createUsagePlanKey );
	}
	
	/**
	 * Creates the key disabled, with six tags: the environment name as AssetGroup, the fixed asset
	 * values, the client id and the cleaned client name. Returns the new key id, or null only if
	 * the client returned no response.
	 */
	private String createApiKey(ApiGatewayClient awsClient, 
								Long clientId, 
								String clientName, 
								String apiKeyName,
								String apiKeyValue, 
								String description) {

	    CreateApiKeyRequest request = 
	            CreateApiKeyRequest.builder().name(apiKeyName).description(description).enabled(false).value(apiKeyValue).
	                tags(new TagBuilder().put("AssetGroup", getEnvironmentName()).
                                          put("AssetID", ASSET_ID).
                                          put("AssetName", APPLICATION_NAME).
                                          put("AssetProgram", APPLICATION_NAME).
                                          put("CustomerID", String.valueOf(clientId)).
	                                      put("CustomerName", convertToAwsClientName(clientName)).
                                          build()).
	    	build();

		CreateApiKeyResponse response = executeWithRetries(awsClient, request, ApiGatewayClient::createApiKey);
		
		return response == null ? null : response.id();
	}

    private void updateApiKeyCustomerName(ApiGatewayClient awsClient, String apiKeyId, String newClientName) {
        // The ARN has an empty account part and the configured region, e.g.
        // "arn:aws:apigateway:us-east-1::/apikeys/abc".
        String apiARN = String.format("arn:aws:apigateway:%s::/apikeys/%s", getAWSRegion(), apiKeyId);

        TagResourceRequest request = 
                TagResourceRequest.builder().
                    resourceArn(apiARN).
                    tags(Collections.singletonMap("CustomerName", convertToAwsClientName(newClientName))).
                    build();
        executeWithRetries(awsClient, request, ApiGatewayClient::tagResource);
    }

    private void updateApiKeyName(ApiGatewayClient awsClient, String apiKeyId, String newApiKeyName) {
		PatchOperation patchOperation = PatchOperation.builder()
				.op(Op.REPLACE)
				.path(PROPERTIES_PATH_NAME)
				.value(newApiKeyName)
				.build();

		applyApiKeyUpdate(awsClient, apiKeyId, patchOperation);
	}

	/**
	 * The Boolean becomes the string "true" or "false" because patch values are strings; a null
	 * argument throws NullPointerException.
	 */
	private void applyApiKeyStatus(ApiGatewayClient awsClient, String apiKeyId, Boolean enabled) {
		PatchOperation patchOperation = PatchOperation.builder()
				.op(Op.REPLACE)
				.path(PROPERTIES_PATH_ENABLED)
				.value(enabled.toString())
				.build();

		applyApiKeyUpdate(awsClient, apiKeyId, patchOperation);
	}

	/**
	 * Sends one patch operation per request; a null operation sends nothing.
	 */
	private void applyApiKeyUpdate(ApiGatewayClient awsClient, String apiKeyId, PatchOperation patchOperation) {
		if (patchOperation == null) {
			return;
		}

		UpdateApiKeyRequest request = UpdateApiKeyRequest.builder().apiKey(apiKeyId).patchOperations(Collections.singletonList(
				patchOperation)).build();
		executeWithRetries(awsClient, request, ApiGatewayClient::updateApiKey);
	}

	/**
	 * Pages through every key of this environment with values included and returns the first whose
	 * value matches ignoring case, or null.
	 */
	private ApiKey getApiKeyByValue(ApiGatewayClient awsClient, String apiKeyValue) {
		return
			getAwsApiKeysCall(awsClient, GetApiKeysRequest.builder().includeValues(true).build()).stream()
				.filter(apiKey -> apiKeyValue.equalsIgnoreCase(apiKey.value()))
				.findFirst().orElse(null);
	}

	/**
	 * A null id short-circuits to null, so callers report it as not found without a gateway call.
	 */
	private ApiKey getApiKeyById(ApiGatewayClient awsClient, String apiKeyId) {
		if (apiKeyId == null) {
			return null;
		}
		return getAwsApiKeyCall(awsClient, GetApiKeyRequest.builder().includeValue(true).apiKey(apiKeyId).build());
	}

	/**
	 * Builds a map from key id to usage plan across this environment's plans. If a key is in
	 * several plans, the plan visited last replaces earlier ones in the map.
	 */
	private Map<String, UsagePlan> getApiKeyUsagePlans(ApiGatewayClient awsClient) {
		Map<String, UsagePlan> apiKeyUsagePlans = new HashMap<>();
		List<UsagePlan> usagePlans = getUsagePlansCall(awsClient, GetUsagePlansRequest.builder().build());
		for (UsagePlan usagePlan : usagePlans) {
			Set<UsagePlanKey> usagePlanKeys = getUsagePlanApiKeysCall(awsClient, usagePlan);
			for (UsagePlanKey usagePlanKey : usagePlanKeys) {
				apiKeyUsagePlans.put(usagePlanKey.id(), usagePlan);
			}
		}
		return apiKeyUsagePlans;
	}

	/**
	 * Copies the single-key response into an ApiKey so callers handle it like keys from the
	 * listing. A key tagged for another environment, or with no AssetGroup tag, comes back as
	 * null, which callers report as not found.
	 */
	private ApiKey getAwsApiKeyCall(ApiGatewayClient awsClient, GetApiKeyRequest request) {

        GetApiKeyResponse apiKeyResponse = executeWithRetries(awsClient, request, ApiGatewayClient::getApiKey );

        if (apiKeyResponse == null) {
		    return null;
		}

		// Is the Api Key assigned to the same Environment?
		if (apiKeyResponse.tags() != null && apiKeyResponse.tags().containsKey("AssetGroup") && apiKeyResponse.tags().get("AssetGroup").equalsIgnoreCase(getEnvironmentName()) ) {
		    return ApiKey.builder().id(apiKeyResponse.id()).value(apiKeyResponse.value()).name(apiKeyResponse.name()).customerId(apiKeyResponse.customerId()).
		            description(apiKeyResponse.description()).enabled(apiKeyResponse.enabled()).createdDate(apiKeyResponse.createdDate()).
		            lastUpdatedDate(apiKeyResponse.lastUpdatedDate()).stageKeys(apiKeyResponse.stageKeys()).tags(apiKeyResponse.tags()).build();
		}
		return null; // ApiKey outside of current Asset Group
	}

   	/**
   	 * The first request asks for up to 500 keys; each later request carries the position from the
   	 * previous response. The loop stops on a response without a position, and that last page is
   	 * added after the loop.
   	 */
   	private List<ApiKey> getAwsApiKeysCall(ApiGatewayClient awsClient, GetApiKeysRequest request) {
		List<ApiKey> apiKeys = new ArrayList<>();

		GetApiKeysResponse apiKeysResponse = executeWithRetries(awsClient, request.toBuilder().limit(500).build(), ApiGatewayClient::getApiKeys );
		while ( (apiKeysResponse != null) && (apiKeysResponse.position() != null) ) {
			if ( apiKeysResponse.items() != null ) {
				apiKeys.addAll(apiKeysResponse.items());
			}
			request = request.toBuilder().position(apiKeysResponse.position()).build();
			apiKeysResponse = executeWithRetries(awsClient, request, ApiGatewayClient::getApiKeys );
		}
		if ( (apiKeysResponse != null) && (apiKeysResponse.items() != null) ) {
			apiKeys.addAll(apiKeysResponse.items());
		}
		
		// Read once so every key is compared against the same environment name.
		String environmentName = getEnvironmentName();
		return apiKeys.stream().
				       filter(apiKey -> ( apiKey.tags() != null && apiKey.tags().containsKey("AssetGroup") && apiKey.tags().get("AssetGroup").equalsIgnoreCase(environmentName) )).
				       collect(Collectors.toList());
	}

	/**
	 * Plans not tagged for this environment return an empty set without any request, so
	 * getApiKeyUsagePlans never maps keys to foreign plans. Results are gathered into a set of
	 * usage-plan keys.
	 */
	private Set<UsagePlanKey> getUsagePlanApiKeysCall(ApiGatewayClient awsClient, UsagePlan usagePlan) {
		Set<UsagePlanKey> apiKeys = new HashSet<>();

		if ( usagePlan.tags() == null || !usagePlan.tags().containsKey("AssetGroup") || !usagePlan.tags().get("AssetGroup").equalsIgnoreCase(getEnvironmentName()) ) {
			return apiKeys;
		}

		// Pages the same way as the key listing: a first request of up to 500 items, then one
		// request per returned position.
		GetUsagePlanKeysRequest request = GetUsagePlanKeysRequest.builder().usagePlanId(usagePlan.id()).limit(500).build();
		GetUsagePlanKeysResponse usagePlanKeysResult = executeWithRetries(awsClient, request, ApiGatewayClient::getUsagePlanKeys );
		while ( (usagePlanKeysResult != null) && (usagePlanKeysResult.position() != null) ) {
			if ( usagePlanKeysResult.items() != null ) {
				apiKeys.addAll(usagePlanKeysResult.items());
			}
			request = request.toBuilder().position(usagePlanKeysResult.position()).build();
			usagePlanKeysResult = executeWithRetries(awsClient, request, ApiGatewayClient::getUsagePlanKeys );
		}
		if ( usagePlanKeysResult != null && usagePlanKeysResult.items() != null ) {
			apiKeys.addAll(usagePlanKeysResult.items());
		}

		return apiKeys;
	}

	/**
	 * When the request carries a key id, only plans holding that key come back; the environment
	 * filter at the end applies in both cases.
	 */
	private List<UsagePlan> getUsagePlansCall(ApiGatewayClient client, GetUsagePlansRequest request) {

		List<UsagePlan> usagePlans = new ArrayList<>();
		GetUsagePlansResponse usagePlansResponse = executeWithRetries(client, request.toBuilder().limit(500).build(), ApiGatewayClient::getUsagePlans );
		while ( (usagePlansResponse != null) && (usagePlansResponse.position() != null) ) {
			if ( usagePlansResponse.items() != null ) {
				usagePlans.addAll(usagePlansResponse.items());
			}
			request = request.toBuilder().position(usagePlansResponse.position()).build();
			usagePlansResponse = executeWithRetries(client, request, ApiGatewayClient::getUsagePlans );
		}
		if ( usagePlansResponse != null && usagePlansResponse.items() != null ) {			
			usagePlans.addAll(usagePlansResponse.items());
		}
		
		String environmentName = getEnvironmentName();
		return usagePlans.stream()
				.filter(usagePlan -> ( usagePlan.tags() != null && usagePlan.tags().containsKey("AssetGroup") && usagePlan.tags().get("AssetGroup").equalsIgnoreCase(environmentName) ))
				.collect(Collectors.toList());
	}

	/**
	 * Collects every REST API page, then keeps those tagged for this environment; getApi needs
	 * exactly one to remain.
	 */
	private List<RestApi> getRestApisCall(ApiGatewayClient client, GetRestApisRequest request) {
		List<RestApi> restApis = new ArrayList<>();

		GetRestApisResponse restApisResponse = executeWithRetries(client, request.toBuilder().limit(500).build(), ApiGatewayClient::getRestApis );
		while ( (restApisResponse != null) && (restApisResponse.position() != null) ) {
			if (restApisResponse.items() != null) {
				restApis.addAll(restApisResponse.items());
			}
			request = request.toBuilder().position(restApisResponse.position()).build();
			restApisResponse = executeWithRetries(client, request, ApiGatewayClient::getRestApis);
		}
		if ( restApisResponse != null && restApisResponse.items() != null ) {
			restApis.addAll(restApisResponse.items());
		}
		
		String environmentName = getEnvironmentName();
		return restApis.stream()
				.filter(api -> ( api.tags() != null && api.tags().containsKey("AssetGroup") && api.tags().get("AssetGroup").equalsIgnoreCase(environmentName) ))
				.collect(Collectors.toList());
	}
	
	/**
	 * Volatile so that a thread reading a non-null value in getClient also sees the fully built
	 * client.
	 */
	private volatile ApiGatewayClient apiGatewayClient;

	/**
	 * The client is built on the first call and reused afterwards. The region comes from
	 * "aws.region" and defaults to us-east-1.
	 */
	ApiGatewayClient getClient() {
		// Double-checked locking: the unlocked check avoids synchronizing once built, and the
		// second check inside the lock stops two threads that raced past the first check from both
		// building a client.
		if (apiGatewayClient == null) {
			synchronized (this) {
				if (apiGatewayClient == null) {
					apiGatewayClient = ApiGatewayClient.builder()
					        .region(Region.of(Objects.requireNonNull(getAWSRegion())))
					        .credentialsProvider(new CLAWSCredentialProviderV2(API_PREFIX))
					        .build();
				}
			}
		}
		return apiGatewayClient;
	}

	/**
	 * Matching is by exact name, ignoring case. Zero matches or more than one match throws, so the
	 * caller always gets exactly one plan.
	 */
	private static UsagePlan findUsagePlan(@NotNull String usagePlanName, @NotNull List<UsagePlan> usagePlans) {

		List<UsagePlan> foundUsagePlans =
				usagePlans.stream()
						.filter(usagePlan -> usagePlanName.equalsIgnoreCase(usagePlan.name()))
						.collect(Collectors.toList());

		if (foundUsagePlans.isEmpty()) {
			throw new IllegalStateException(String.format("The Usage Plan name %s must exist", usagePlanName));
		}
		if (foundUsagePlans.size() > 1) {
			throw new IllegalStateException(
					String.format("The Usage Plan name %s should only match a single Usage Plan", usagePlanName));
		}
		UsagePlan foundUsagePlan = foundUsagePlans.get(0);
		if (foundUsagePlan == null) {
			throw new IllegalStateException(String.format("The Usage Plan Name %s not found", usagePlanName));
		}
		return foundUsagePlan;
	}
	
	/**
	 * Example: "Smith & Jones - Legal" becomes "Smith & Jones-Legal", then "Smith___Jones-Legal",
	 * then "Smith_Jones-Legal"; "Acme!" becomes "Acme_" and then "Acme". A null name throws
	 * NullPointerException.
	 */
	public static String convertToAwsClientName( String clientName ) {
        String result = SPACES_HYPHEN_SPACES.matcher(clientName).replaceAll("-");
        result = INVALID_CHARS.matcher(result).replaceAll("_");
        result = MULTIPLE_UNDERSCORES.matcher(result).replaceAll("_");
        result = TRAILING_UNDERSCORE.matcher(result).replaceAll("");
        return result;
	}

    /**
     * Cuts at the last underscore, e.g. "abc123_qa" gives "abc123"; a value with no underscore is
     * returned unchanged.
     */
    public String removeEnvSuffixFromApiKeyValue(String apiKeyValue) {
        int index = apiKeyValue.lastIndexOf("_");
        if ( index == -1 ) {
            return apiKeyValue;
        }
        return apiKeyValue.substring(0, index);
    }

    /**
     * Inverse of removeEnvSuffixFromApiKeyValue for environment names without underscores, e.g.
     * "abc123" with environment "qa" gives "abc123_qa".
     */
    public String addEnvSuffixToApiKey(String apiKeyValue) {
        return apiKeyValue + "_" + getEnvironmentName();
    }

	private String getEnvironmentName() {
		return environment.getProperty(ENVIRONMENT_NAME);
	}

	/**
	 * Falls back to DEFAULT_AWS_REGION when the property is absent, so the client and the tag ARN
	 * always have a region.
	 */
	private String getAWSRegion() {
		return environment.getProperty(AWS_REGION, DEFAULT_AWS_REGION);
	}

	/**
	 * Map builder capped at six entries; the private createApiKey puts exactly six distinct keys,
	 * so one more tag there would throw. A repeated key is overwritten while fewer than six are
	 * present.
	 */
	private static class TagBuilder {
		private final Map<String, String> tags = new HashMap<>();
		
		public TagBuilder() {
			super();
		}
		public TagBuilder put(String key, String value) {
			if (tags.size() < 6) {
				tags.put(key, value);
				return this;
			}
			throw new IllegalStateException("Tag List can only hold 6 entries");
		}
		/**
		 * Returns the internal map itself, not a copy.
		 */
		public Map<String, String> build() {
			return tags;
		}
	}
	
    /**
     * Lets SDK methods be passed as method references such as ApiGatewayClient::getApiKeys, so one
     * retry wrapper serves every request type.
     */
    @FunctionalInterface
    private static interface ApiGatewayOperation<R,T> {
        public T execute( ApiGatewayClient client, R request );
    }
    
    /**
     * Makes at most ten attempts, sleeping one second after each TooManyRequestsException; the
     * tenth throttle is rethrown. Any other exception propagates on the first attempt. The loop
     * ends only by break on success or by a throw, so the value returned is the first successful
     * result.
     */
    private <R,T> T executeWithRetries( ApiGatewayClient client, R request, ApiGatewayOperation<R,T> requester ) {
        T results = null;
        int retryCount = 0;
        
        do {
            try {
                results = requester.execute(client, request);
                break;
            } catch ( TooManyRequestsException e ) {
                retryCount++;
                if ( retryCount == 10 ) {
                    throw e;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    // Restores the interrupt flag before rethrowing the throttle exception, so
                    // callers further up can still see the interruption.
                    Thread.currentThread().interrupt();
                    throw e;
                }
                
            }
        } while ( retryCount < 10 );
    
        return results;
    }
}
