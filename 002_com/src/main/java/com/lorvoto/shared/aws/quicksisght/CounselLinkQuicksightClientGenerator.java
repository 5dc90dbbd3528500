/*
 * Builds and caches Amazon QuickSight clients for both the v1 and v2 AWS SDKs, all held in static
 * fields so every caller shares them. Two-argument methods lazily create one shared client per
 * SDK, authenticated through the prefix-based credential providers. Four-argument methods create
 * one client per role and session pair; each assumes the role through STS, and the STS call itself
 * is authenticated with the prefix-based provider.
 */
package com.lorvoto.shared.aws.quicksisght;

import com.amazonaws.auth.STSAssumeRoleSessionCredentialsProvider;
import com.amazonaws.services.quicksight.AmazonQuickSight;
import com.amazonaws.services.quicksight.AmazonQuickSightClient;
import com.amazonaws.services.securitytoken.AWSSecurityTokenServiceClientBuilder;
import com.lorvoto.shared.aws.CLAWSCredentialProvider;
import com.lorvoto.shared.aws.CLAWSCredentialProviderV2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.quicksight.QuickSightClient;
import software.amazon.awssdk.services.sts.StsClient;
import software.amazon.awssdk.services.sts.auth.StsAssumeRoleCredentialsProvider;
import software.amazon.awssdk.services.sts.model.AssumeRoleRequest;

public class CounselLinkQuicksightClientGenerator {

    /**
     * Keys join the role ARN and session or user value with "::", so roleA with user1 is stored
     * under "roleA::user1".
     */
    protected static final Map<String, QuickSightClient> clientUserV2 = new ConcurrentHashMap<>();
    protected static final Map<String, AmazonQuickSight> clientUserV1 = new ConcurrentHashMap<>();

    /**
     * Built at most once and then returned to every caller of the two-argument methods.
     */
    protected static AmazonQuickSight clientV1;
    protected static QuickSightClient clientV2;

    private CounselLinkQuicksightClientGenerator() {
    }

    /**
     * The region and prefix only take effect on the first call, and later calls get that same
     * client whatever they pass.
     */
    public static synchronized AmazonQuickSight getClient(final String region, final String prefix) {
        if (clientV1 == null) {
            clientV1 = AmazonQuickSightClient.builder().withRegion(region).withCredentials(new CLAWSCredentialProvider(prefix)).build();
        }
        return clientV1;
    }

    public static synchronized QuickSightClient getClientV2(final String region, final String prefix) {
        if (clientV2 == null) {
            clientV2 = QuickSightClient.builder().region(Region.of(region)).credentialsProvider(new CLAWSCredentialProviderV2(prefix)).build();
        }
        return clientV2;
    }

    /**
     * The userId is used as the assumed-role session name, and region and prefix are not in the
     * key, so a repeated role and user returns the first client.
     */
    public static AmazonQuickSight getClient(final String roleArn, final String userId, final String region, final String prefix) {
        final String credentialKey = roleArn + "::" + userId;
        // Holding the map's lock during computeIfAbsent means only one v1 client is built at a
        // time.
        synchronized (clientUserV1) {
            return clientUserV1.computeIfAbsent(credentialKey, key ->
                    AmazonQuickSightClient.builder()
                            .withRegion(region).withCredentials(new STSAssumeRoleSessionCredentialsProvider.Builder(roleArn, userId).withStsClient(
                                    AWSSecurityTokenServiceClientBuilder.standard().withCredentials(
                                                    new CLAWSCredentialProvider(prefix))
                                            .withRegion(region).build()).build()).build());
        }
    }

    public static QuickSightClient getClientV2(final String roleArn, final String sessionName, final String region, final String prefix) {
        final String credentialKey = roleArn + "::" + sessionName;
        synchronized (clientUserV2) {
            return clientUserV2.computeIfAbsent(credentialKey, key ->
                    QuickSightClient.builder()
                            .region(Region.of(region))
                            .credentialsProvider(buildStsAssumeRoleCredentialsProvider(roleArn, sessionName, region, prefix))
                            .build());
        }
    }

    /**
     * The provider reuses this AssumeRole request on each credential refresh, and the STS client
     * signs it with the prefix-based v2 credentials.
     */
    private static StsAssumeRoleCredentialsProvider buildStsAssumeRoleCredentialsProvider(final String roleArn, final String sessionName, final String region, final String prefix) {
        return StsAssumeRoleCredentialsProvider.builder()
                .refreshRequest(AssumeRoleRequest.builder()
                        .roleArn(roleArn)
                        .roleSessionName(sessionName)
                        .build())
                .stsClient(StsClient.builder()
                        .credentialsProvider(new CLAWSCredentialProviderV2(prefix))
                        .region(Region.of(region))
                        .build())
                .build();
    }

}
