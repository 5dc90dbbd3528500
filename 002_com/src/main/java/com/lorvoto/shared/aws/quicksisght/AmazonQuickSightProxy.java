/*
 * Wraps the QuickSight API so callers can register, update and delete users, manage groups,
 * namespaces, folders and folder permissions, and get embed URLs, with the account id, region and
 * role name read from Spring's Environment on each call. A user is always addressed as "<role
 * name>/<userId>", built by getQuicksightUserName, so registration, lookup, membership and ARNs
 * agree on one name. Registering or deleting a user, creating or deleting a group, and creating a
 * namespace block in waitUntil, polling a describe call every five seconds until the expected
 * state appears or the retry limit throws. Registration, update, embedding and membership calls
 * use a client built with the role ARN and userId, the rest one built from region alone.
 * Namespaces, users and folders get the same fixed asset and owner tags through TagBuilder.
 */
package com.lorvoto.shared.aws.quicksisght;

import com.lorvoto.shared.aws.quicksisght.model.PrincipalType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

import software.amazon.awssdk.services.quicksight.QuickSightClient;
import software.amazon.awssdk.services.quicksight.model.AmazonQInQuickSightConsoleConfigurations;
import software.amazon.awssdk.services.quicksight.model.CreateFolderRequest;
import software.amazon.awssdk.services.quicksight.model.CreateGroupMembershipRequest;
import software.amazon.awssdk.services.quicksight.model.CreateGroupRequest;
import software.amazon.awssdk.services.quicksight.model.CreateNamespaceRequest;
import software.amazon.awssdk.services.quicksight.model.DataQnAConfigurations;
import software.amazon.awssdk.services.quicksight.model.DataStoriesConfigurations;
import software.amazon.awssdk.services.quicksight.model.DeleteGroupMembershipRequest;
import software.amazon.awssdk.services.quicksight.model.DeleteGroupRequest;
import software.amazon.awssdk.services.quicksight.model.DeleteUserRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeFolderRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeFolderResponse;
import software.amazon.awssdk.services.quicksight.model.DescribeGroupRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeGroupResponse;
import software.amazon.awssdk.services.quicksight.model.DescribeNamespaceRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeNamespaceResponse;
import software.amazon.awssdk.services.quicksight.model.DescribeUserRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeUserResponse;
import software.amazon.awssdk.services.quicksight.model.EmbeddingIdentityType;
import software.amazon.awssdk.services.quicksight.model.ExecutiveSummaryConfigurations;
import software.amazon.awssdk.services.quicksight.model.FolderType;
import software.amazon.awssdk.services.quicksight.model.GenerateEmbedUrlForRegisteredUserRequest;
import software.amazon.awssdk.services.quicksight.model.GenerateEmbedUrlForRegisteredUserResponse;
import software.amazon.awssdk.services.quicksight.model.GenerativeAuthoringConfigurations;
import software.amazon.awssdk.services.quicksight.model.GetDashboardEmbedUrlRequest;
import software.amazon.awssdk.services.quicksight.model.GetDashboardEmbedUrlResponse;
import software.amazon.awssdk.services.quicksight.model.IdentityStore;
import software.amazon.awssdk.services.quicksight.model.IdentityType;
import software.amazon.awssdk.services.quicksight.model.ListGroupMembershipsRequest;
import software.amazon.awssdk.services.quicksight.model.ListGroupMembershipsResponse;
import software.amazon.awssdk.services.quicksight.model.ListGroupsRequest;
import software.amazon.awssdk.services.quicksight.model.ListGroupsResponse;
import software.amazon.awssdk.services.quicksight.model.ListUserGroupsRequest;
import software.amazon.awssdk.services.quicksight.model.ListUserGroupsResponse;
import software.amazon.awssdk.services.quicksight.model.ListUsersRequest;
import software.amazon.awssdk.services.quicksight.model.ListUsersResponse;
import software.amazon.awssdk.services.quicksight.model.NamespaceStatus;
import software.amazon.awssdk.services.quicksight.model.RegisterUserRequest;
import software.amazon.awssdk.services.quicksight.model.RegisterUserResponse;
import software.amazon.awssdk.services.quicksight.model.RegisteredUserConsoleFeatureConfigurations;
import software.amazon.awssdk.services.quicksight.model.RegisteredUserEmbeddingExperienceConfiguration;
import software.amazon.awssdk.services.quicksight.model.RegisteredUserQuickSightConsoleEmbeddingConfiguration;
import software.amazon.awssdk.services.quicksight.model.ResourceNotFoundException;
import software.amazon.awssdk.services.quicksight.model.ResourcePermission;
import software.amazon.awssdk.services.quicksight.model.Tag;
import software.amazon.awssdk.services.quicksight.model.UpdateFolderPermissionsRequest;
import software.amazon.awssdk.services.quicksight.model.UpdateGroupRequest;
import software.amazon.awssdk.services.quicksight.model.UpdateUserRequest;
import software.amazon.awssdk.services.quicksight.model.UpdateUserResponse;

/**
 * Holds no state besides the injected Environment and the logger; configuration is looked up again
 * on every call, so property values are never cached here.
 */
@Component
public class AmazonQuickSightProxy {

    /**
     * Property keys looked up in the Spring Environment; only the three format patterns below are
     * not keys.
     */
    private static final String ENVIRONMENT_NAME = "env_name";
    private static final String PREFIX_QUICK_SIGHT = "quicksight";
    private static final String AWS_REGION = "aws.region";
    private static final String QUICKSIGHT_ROLE_NAME = "quicksight.access.rolename";
    private static final String AWS_ACCOUNT_ID = "aws.accountid";
    private static final String QUICKSIGHT_SESSION_LIFETIME = "quicksight.session.lifetime";
    /**
     * Positional format for the IAM role ARN: %1$s is the account id, %2$s the role name.
     */
    private static final String CL_QUICKSIGHT_ARN_BASE = "arn:aws:iam::%1$s:role/%2$s";
    /**
     * Positional format for a QuickSight principal ARN: region, account id, principal type value,
     * namespace, then principal name, in that order.
     */
    private static final String QUICKSIGHT_PRINCIPAL_ARN_BASE = "arn:aws:quicksight:%1$s:%2$s:%3$s/%4$s/%5$s";
    /**
     * Positional format for a folder ARN: region, account id, then folder id; used for the parent
     * folder when creating a folder.
     */
    private static final String QUICKSIGHT_FOLDER_ARN_BASE = "arn:aws:quicksight:%1$s:%2$s:folder/%3$s";

    /**
     * Tag keys; every tagged resource below gets all nine, in the same order.
     */
    private static final String TAG_ASSET_GROUP = "AssetGroup";
    private static final String TAG_ASSET_ID = "AssetID";
    private static final String TAG_ASSET_NAME = "AssetName";
    private static final String TAG_ASSET_PROGRAM = "AssetProgram";
    private static final String TAG_NAME = "Name";
    private static final String TAG_OWNER = "Owner";
    private static final String TAG_CUSTOMER_ID = "CustomerID";
    private static final String TAG_CUSTOMER_NAME = "CustomerName";
    private static final String TAG_NAMESPACE = "Namespace";
    /**
     * Fixed tag values written on every namespace, user and folder this class creates.
     */
    private static final String APPLICATION_NAME = "CounselLink";
    private static final String ASSET_ID = "170";
    private static final String OWNER = "ops-team@mail.example";

    /**
     * Retry limits for waitUntil. Counts are total checks, with one 5 s sleep between checks, so
     * the longest waits are 29 x 5 = 145 s for long, 6 x 5 = 30 s for medium and 2 x 5 = 10 s for
     * short.
     */
    private static final int LONG_RUNNING_RETRIES = 30;
    private static final int MEDIUM_RUNNING_RETRIES = 7;
    private static final int SHORT_RUNNING_RETRIES = 3;
    private static final long SLEEP_MILLIS = 5000L; // 5 seconds
    /**
     * Built from getClass(), so a subclass logs under its own name.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Field-injected by Spring; every config helper reads it, so the class works only as a Spring
     * bean.
     */
    @Autowired
    private Environment environment;

    /**
     * Registers an IAM-identity user whose session name is userId against the configured role ARN,
     * then blocks until describeUser returns that user or three checks fail.
     */
    public RegisterUserResponse registerQuickSightUser(String userId,
                                                       String clientNameSpace,
                                                       String emailAddress,
                                                       String userRole,
                                                       String customPermission,
                                                       Long clientId,
                                                       String clientName) {
        // Only this method checks userId; an empty session name would leave the derived user name
        // as "<role name>/".
        if (StringUtils.isBlank(userId)) {
            throw new IllegalArgumentException("userId cannot be null or empty");
        }

        // A null clientId becomes the literal tag value "null" through String.valueOf.
        RegisterUserRequest request = RegisterUserRequest.builder()
              .sessionName(userId)
              .namespace(clientNameSpace)
              .identityType(IdentityType.IAM)
              .iamArn(getQuicksightRoleARN())
              .userRole(userRole)
              .email(emailAddress)
              .awsAccountId(getAwsAccountId())
              .tags(new TagBuilder()
                    .add(TAG_NAME, getQuicksightUserName(userId))
                    .add(TAG_CUSTOMER_ID, String.valueOf(clientId))
                    .add(TAG_CUSTOMER_NAME, clientName)
                    .add(TAG_NAMESPACE, clientNameSpace)
                    .add(TAG_ASSET_GROUP, getQuicksightEnvironmentName())
                    .add(TAG_ASSET_ID, ASSET_ID)
                    .add(TAG_ASSET_NAME, APPLICATION_NAME)
                    .add(TAG_ASSET_PROGRAM, APPLICATION_NAME)
                    .add(TAG_OWNER, OWNER)
                    .build())
              .build();

        // The built request is immutable, so the optional permission is added by copying through
        // toBuilder; a null or blank value leaves the field out.
        if (StringUtils.isNotBlank(customPermission)) {
            request = request.toBuilder().customPermissionsName(customPermission).build();
        }

        // The per-user client is used for the register call, while the wait below goes through
        // describeUser and the region-only client.
        RegisterUserResponse response = getClient(userId).registerUser(request);

        // The user name checked is "<role name>/<userId>", the same value getQuicksightUserName
        // builds for later calls. A ResourceNotFoundException from describeUser is mapped to null
        // in this supplier, so the check is retried instead of ending the wait.
        waitUntil(
              () -> {
                  try {
                      return describeUser(userId, clientNameSpace);
                  } catch (ResourceNotFoundException e) {
                      return null;
                  }
              },
              userResponse -> userResponse != null
                    && userResponse.user() != null
                    && StringUtils.equals(userResponse.user().userName(), getQuicksightUserName(userId)),
              "Quicksight User" + userId,
              SHORT_RUNNING_RETRIES,
              SLEEP_MILLIS
        );

        // Returns the register response, not the describe result the wait polled.
        return response;
    }

    /**
     * Updates email, role and optionally the custom permission of an existing user; no wait
     * follows, so the change is not checked before returning.
     */
    public UpdateUserResponse updateQuickSightUser(String userId,
                                                   String clientNameSpace,
                                                   String emailAddress,
                                                   String userRole,
                                                   String customPermission) {

        UpdateUserRequest request = UpdateUserRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .userName(getQuicksightUserName(userId))
              .email(emailAddress)
              .role(userRole)
              .build();
        // A blank customPermission omits the field from the request; it does not send an empty
        // value.
        if (StringUtils.isNotBlank(customPermission)) {
            request = request.toBuilder().customPermissionsName(customPermission).build();
        }

        return getClient(userId).updateUser(request);
    }

    /**
     * Asks for a dashboard embed URL with IAM identity; the request names no user, the only
     * per-user input is the userId given to getClient.
     */
    public GetDashboardEmbedUrlResponse getEmbeddedDashboardURL(String userId,
                                                                String clientNameSpace,
                                                                String dashboardId) {

        GetDashboardEmbedUrlRequest request = GetDashboardEmbedUrlRequest.builder()
              .dashboardId(dashboardId)
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .sessionLifetimeInMinutes(getQuicksightSessionLifetime())
              .identityType(EmbeddingIdentityType.IAM)
              .build();

        return getClient(userId).getDashboardEmbedUrl(request);
    }

    /**
     * Builds an embed URL for the full QuickSight console of a registered user, opening on the
     * favorites page with the four Amazon Q features switched on.
     */
    public GenerateEmbedUrlForRegisteredUserResponse getQuicksightEmbedUrl(
          String userId,
          String clientNameSpace
    ) {
        // Configure features for the QuickSight console
        RegisteredUserQuickSightConsoleEmbeddingConfiguration consoleEmbeddingConfiguration =
              RegisteredUserQuickSightConsoleEmbeddingConfiguration.builder()
                    .initialPath("/start/favorites")
                    .featureConfigurations(
                          RegisteredUserConsoleFeatureConfigurations.builder()
                                .amazonQInQuickSight(
                                      AmazonQInQuickSightConsoleConfigurations.builder()
                                            .dataQnA(DataQnAConfigurations.builder().enabled(true).build())
                                            .dataStories(DataStoriesConfigurations.builder().enabled(true).build())
                                            .executiveSummary(ExecutiveSummaryConfigurations.builder().enabled(true).build())
                                            .generativeAuthoring(GenerativeAuthoringConfigurations.builder().enabled(true).build())
                                            .build()
                                )
                                .build()
                    )
                    .build();

        // The console configuration must be wrapped in an experience configuration; the request
        // takes only that wrapper.
        RegisteredUserEmbeddingExperienceConfiguration experienceConfiguration =
              RegisteredUserEmbeddingExperienceConfiguration.builder()
                    .quickSightConsole(consoleEmbeddingConfiguration)
                    .build();

        // Create the request
        GenerateEmbedUrlForRegisteredUserRequest request = GenerateEmbedUrlForRegisteredUserRequest.builder()
              .awsAccountId(getAwsAccountId())
              .sessionLifetimeInMinutes(getQuicksightSessionLifetime())
              .userArn(getQuicksightPrincipalARN(clientNameSpace, userId, PrincipalType.USER))
              .experienceConfiguration(experienceConfiguration)
              .build();

        // Generate the embed URL
        return getClient(userId).generateEmbedUrlForRegisteredUser(request);
    }

    /**
     * Looks up a user by its role-prefixed name; the waits in registerQuickSightUser and
     * deleteUser catch the ResourceNotFoundException it throws while the user is absent.
     */
    public DescribeUserResponse describeUser(String userId, String clientNameSpace) {
        return getClient().describeUser(DescribeUserRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .userName(getQuicksightUserName(userId))
              .build());
    }

    /**
     * Deletes a user, then waits until a lookup fails with ResourceNotFoundException, checking up
     * to seven times.
     */
    public void deleteUser(String userId, String clientNameSpace) {
        getClient().deleteUser(DeleteUserRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .userName(getQuicksightUserName(userId))
              .build());

        // Any describe exception other than ResourceNotFoundException leaves waitUntil at once and
        // propagates to the caller.
        waitUntil(
              () -> {
                  try {
                      // Wrapping in Optional lets "still exists" and "gone" be told apart, since
                      // absence arrives as an exception.
                      return Optional.of(describeUser(userId, clientNameSpace));
                  } catch (ResourceNotFoundException e) {
                      return Optional.empty();
                  }
              },
              Optional::isEmpty,
              "Delete Quicksight User: " + userId,
              MEDIUM_RUNNING_RETRIES,
              SLEEP_MILLIS
        );
    }

    /**
     * Creates a group, then polls describeQuickSightGroup until the returned group name matches,
     * up to thirty checks.
     */
    public void createQuickSightGroup(String groupName, String description, String clientNameSpace) {
        CreateGroupRequest request = CreateGroupRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .groupName(groupName)
              .description(description)
              .build();

        getClient().createGroup(request);

        waitUntil(
              () -> {
                  try {
                      return describeQuickSightGroup(groupName, clientNameSpace);
                  } catch (ResourceNotFoundException e) {
                      // A not-yet-visible group maps to null, which the condition below rejects,
                      // so polling goes on.
                      return null;
                  }
              },
              response -> response != null
                    && response.group() != null
                    && StringUtils.equals(response.group().groupName(), groupName),
              "Quicksight Group" + groupName,
              LONG_RUNNING_RETRIES,
              SLEEP_MILLIS
        );
    }

    /**
     * Changes only the description; there is no wait after the call.
     */
    public void updateQuickSightGroup(String groupName, String newDescription, String clientNameSpace) {
        UpdateGroupRequest request = UpdateGroupRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .groupName(groupName)
              .description(newDescription)
              .build();

        getClient().updateGroup(request);
    }

    /**
     * Deletes a group, then waits up to seven checks for its lookup to throw
     * ResourceNotFoundException.
     */
    public void deleteQuickSightGroup(String groupName, String clientNameSpace) {

        DeleteGroupRequest request = DeleteGroupRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .groupName(groupName)
              .build();

        getClient().deleteGroup(request);

        waitUntil(
              () -> {
                  try {
                      return Optional.of(describeQuickSightGroup(groupName, clientNameSpace));
                  } catch (ResourceNotFoundException e) {
                      return Optional.empty();
                  }
              },
              Optional::isEmpty,
              "Delete Quicksight Group: " + groupName,
              MEDIUM_RUNNING_RETRIES,
              SLEEP_MILLIS
        );
    }

    /**
     * Creates a namespace backed by the QuickSight identity store, then waits until its creation
     * status is CREATED.
     */
    public void createQuickSightNameSpace(String clientNameSpace,
                                          Long clientId,
                                          String clientName) {
        CreateNamespaceRequest request = CreateNamespaceRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .identityStore(IdentityStore.QUICKSIGHT)
              .tags(new TagBuilder()
                    .add(TAG_CUSTOMER_ID, String.valueOf(clientId))
                    .add(TAG_CUSTOMER_NAME, clientName)
                    .add(TAG_NAME, clientNameSpace)
                    .add(TAG_NAMESPACE, clientNameSpace)
                    .add(TAG_ASSET_GROUP, getQuicksightEnvironmentName())
                    .add(TAG_ASSET_ID, ASSET_ID)
                    .add(TAG_ASSET_NAME, APPLICATION_NAME)
                    .add(TAG_ASSET_PROGRAM, APPLICATION_NAME)
                    .add(TAG_OWNER, OWNER)
                    .build())
              .build();

        getClient().createNamespace(request);

        // The supplier does not catch exceptions, so any exception from
        // describeQuickSightNameSpace ends the wait and reaches the caller.
        waitUntil(
              () -> describeQuickSightNameSpace(clientNameSpace),
              response -> response != null && NamespaceStatus.CREATED == response.namespace().creationStatus(),
              "Quicksight Namespace" + clientNameSpace,
              LONG_RUNNING_RETRIES,
              SLEEP_MILLIS
        );
    }

    /**
     * Shared by the group create and delete waits, which read its ResourceNotFoundException as
     * "absent".
     */
    public DescribeGroupResponse describeQuickSightGroup(String groupName, String clientNameSpace) {
        DescribeGroupRequest request = DescribeGroupRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .groupName(groupName)
              .build();

        return getClient().describeGroup(request);
    }

    /**
     * One list call; the response is returned as is, including any next token, for the caller to
     * page on.
     */
    public ListGroupsResponse listQuickSightGroups(String clientNameSpace) {
        ListGroupsRequest request = ListGroupsRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .build();

        return getClient().listGroups(request);
    }

    /**
     * Looks up the groups of a user by its role-prefixed name, through the region-only client.
     */
    public ListUserGroupsResponse listUserGroups(String userId, String clientNameSpace) {
        ListUserGroupsRequest request = ListUserGroupsRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .userName(getQuicksightUserName(userId))
              .build();
        return getClient().listUserGroups(request);
    }

    /**
     * One list call for all users in the namespace; paging is left to the caller.
     */
    public ListUsersResponse listQuickSightUsers(String clientNameSpace) {
        ListUsersRequest request = ListUsersRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .build();

        return getClient().listUsers(request);
    }

    /**
     * Lists the members of one group; member names come back in the role-prefixed form.
     */
    public ListGroupMembershipsResponse listGroupUsers(String groupName, String clientNameSpace) {
        ListGroupMembershipsRequest request = ListGroupMembershipsRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .groupName(groupName)
              .build();

        return getClient().listGroupMemberships(request);
    }

    /**
     * Also the poll target of the namespace creation wait.
     */
    public DescribeNamespaceResponse describeQuickSightNameSpace(String clientNameSpace) {
        DescribeNamespaceRequest request = DescribeNamespaceRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .build();

        return getClient().describeNamespace(request);
    }

    /**
     * Creates a shared folder tagged like namespaces and users; unlike them, no wait follows the
     * create call.
     */
    public void createQuickSightFolder(String clientFolderName,
                                       String folderId,
                                       String parentFolderId,
                                       Long clientId,
                                       String clientName
    ) {
        CreateFolderRequest request = CreateFolderRequest.builder()
              .awsAccountId(getAwsAccountId())
              .folderId(folderId)
              .folderType(FolderType.SHARED)
              .name(clientFolderName)
              .tags(new TagBuilder()
                    .add(TAG_NAME, folderId)
                    .add(TAG_CUSTOMER_ID, String.valueOf(clientId))
                    .add(TAG_CUSTOMER_NAME, clientName)
                    .add(TAG_NAMESPACE, folderId)
                    .add(TAG_ASSET_GROUP, getQuicksightEnvironmentName())
                    .add(TAG_ASSET_ID, ASSET_ID)
                    .add(TAG_ASSET_NAME, APPLICATION_NAME)
                    .add(TAG_ASSET_PROGRAM, APPLICATION_NAME)
                    .add(TAG_OWNER, OWNER)
                    .build())
              .build();
        // The parent is set as an ARN built from parentFolderId; a blank id leaves the parent out
        // of the request.
        if (StringUtils.isNotBlank(parentFolderId)) {
            request = request.toBuilder().parentFolderArn(getQuicksightFolderARN(parentFolderId)).build();
        }

        getClient().createFolder(request);
    }

    /**
     * Grants or revokes one list of actions for one principal on a folder; each call sends exactly
     * one of the two lists.
     */
    public void updateQuicksightFolderPermissions(String folderId,
                                                  String nameSpace,
                                                  String principal,
                                                  PrincipalType principalType,
                                                  List<String> permissions,
                                                  boolean revokePermissions
    ) {

        // For a USER principal the name is prefixed with the role name before it goes into the
        // ARN; other types are used as given.
        ResourcePermission resourcePermission = ResourcePermission.builder()
              .principal(getQuicksightPrincipalARN(nameSpace, principal, principalType))
              .actions(permissions)
              .build();

        // SDK request builders are mutable, so the setters in the branches below change this
        // builder without reassignment.
        UpdateFolderPermissionsRequest.Builder requestBuilder = UpdateFolderPermissionsRequest.builder()
              .awsAccountId(getAwsAccountId())
              .folderId(folderId);

        if (revokePermissions) {
            requestBuilder.revokePermissions(List.of(resourcePermission));
        } else {
            requestBuilder.grantPermissions(List.of(resourcePermission));
        }

        getClient().updateFolderPermissions(requestBuilder.build());
    }

    /**
     * Adds the role-prefixed user name as a member, using the client built with that userId.
     */
    public void addQuickSightUserToGroup(String userId, String groupName, String clientNameSpace) {

        CreateGroupMembershipRequest request = CreateGroupMembershipRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .groupName(groupName)
              .memberName(getQuicksightUserName(userId))
              .build();

        getClient(userId).createGroupMembership(request);
    }

    /**
     * userName is passed through getQuicksightUserName and to getClient like userId elsewhere, so
     * it takes the bare session id, not the prefixed name.
     */
    public void removeQuickSightUserFromGroup(String userName, String groupName, String clientNameSpace) {

        DeleteGroupMembershipRequest request = DeleteGroupMembershipRequest.builder()
              .awsAccountId(getAwsAccountId())
              .namespace(clientNameSpace)
              .groupName(groupName)
              .memberName(getQuicksightUserName(userName))
              .build();

        getClient(userName).deleteGroupMembership(request);
    }

    /**
     * Looks up a folder by id alone; folders take no namespace here.
     */
    public DescribeFolderResponse describeFolder(String folderId) {
        DescribeFolderRequest request = DescribeFolderRequest.builder()
              .awsAccountId(getAwsAccountId())
              .folderId(folderId)
              .build();

        return getClient().describeFolder(request);
    }

    /**
     * Client built from the role ARN, the userId, the region and the fixed prefix.
     */
    private QuickSightClient getClient(String userId) {
        return CounselLinkQuicksightClientGenerator.getClientV2(
              getQuicksightRoleARN(),
              userId,
              getAWSRegion(),
              PREFIX_QUICK_SIGHT
        );
    }

    /**
     * Client built only from region and prefix, used for calls that pass no userId.
     */
    private QuickSightClient getClient() {
        return CounselLinkQuicksightClientGenerator.getClientV2(
              getAWSRegion(),
              PREFIX_QUICK_SIGHT
        );
    }

    /**
     * Returns null when the property is unset.
     */
    private String getAWSRegion() {
        return environment.getProperty(AWS_REGION);
    }

    /**
     * When unset, the null is formatted into ARNs as the text "null" by String.format.
     */
    private String getAwsAccountId() {
        return environment.getProperty(AWS_ACCOUNT_ID);
    }

    /**
     * Used both in the role ARN and as the prefix of every user name.
     */
    private String getQuicksightRoleName() {
        return environment.getProperty(QUICKSIGHT_ROLE_NAME);
    }

    /**
     * Reads the property as a Long and uses 100 minutes when it is absent.
     */
    private Long getQuicksightSessionLifetime() {
        Long sessionLifetime = environment.getProperty(QUICKSIGHT_SESSION_LIFETIME, Long.class);
        if (sessionLifetime == null) {
            return 100L;
        }

        return sessionLifetime;
    }

    /**
     * Falls back to "dev" when the property is unset; surrounding spaces are trimmed off the
     * value.
     */
    protected String getQuicksightEnvironmentName() {
        return environment.getProperty(ENVIRONMENT_NAME, String.class, "dev").trim();
    }

    /**
     * Example: account "111122223333" and role "QsRole" give
     * "arn:aws:iam::111122223333:role/QsRole".
     */
    private String getQuicksightRoleARN() {
        return String.format(CL_QUICKSIGHT_ARN_BASE, getAwsAccountId(), getQuicksightRoleName());
    }

    /**
     * Example: role name "QsRole" and session "u42" give "QsRole/u42", the name used for every
     * user lookup and membership.
     */
    protected String getQuicksightUserName(String sessionName) {
        return getQuicksightRoleName() + "/" + sessionName;
    }

    /**
     * Example: namespace "ns1", principal "u42", type USER and role "QsRole" give
     * "arn:aws:quicksight:<region>:<account>:<type value>/ns1/QsRole/u42"; a group keeps its name
     * unprefixed.
     */
    private String getQuicksightPrincipalARN(String nameSpace,
                                             String principal,
                                             PrincipalType principalType) {
        String adjPrincipal = principal;
        if (PrincipalType.USER.equals(principalType)) {
            adjPrincipal = getQuicksightUserName(principal);
        }
        return String.format(
              QUICKSIGHT_PRINCIPAL_ARN_BASE,
              getAWSRegion(),
              getAwsAccountId(),
              principalType.getValue(),
              nameSpace,
              adjPrincipal
        );
    }

    /**
     * Example: folder id "f1" gives "arn:aws:quicksight:<region>:<account>:folder/f1".
     */
    private String getQuicksightFolderARN(String folderId) {
        return String.format(QUICKSIGHT_FOLDER_ARN_BASE, getAWSRegion(), getAwsAccountId(), folderId);
    }

    /**
     * Collects tags in call order; duplicate keys are kept as separate entries.
     */
    private static class TagBuilder {
        private final List<Tag> tags = new ArrayList<>();

        public TagBuilder() {
        }

        /**
         * Builds one SDK tag per call and returns this builder so calls chain.
         */
        public TagBuilder add(String key, String value) {
            tags.add(Tag.builder().key(key).value(value).build());
            return this;
        }

        /**
         * Returns the builder's own list, so further add calls after build would change the list
         * already handed out.
         */
        public List<Tag> build() {
            return tags;
        }
    }

    /**
     * Polls supplier until condition accepts the result, sleeping sleepMillis between checks;
     * maxRetries is the total number of checks, and running out throws RuntimeException.
     */
    private <T> void waitUntil(Supplier<T> supplier,
                               Predicate<T> condition,
                               String objectDescription,
                               int maxRetries,
                               long sleepMillis) {
        // Counts failed checks, so "ready after 0 attempts" means the first check passed.
        int attempt = 0;
        while (true) {
            T result = supplier.get();
            // The condition gets the raw supplier result, so it must accept null or empty values
            // itself.
            if (condition.test(result)) {
                log.info("{} is ready after {} attempts", objectDescription, attempt);
                return;
            }

            attempt++;
            // With maxRetries 3 this throws on the third failed check, after two sleeps and
            // without a final sleep.
            if (attempt >= maxRetries) {
                throw new RuntimeException(objectDescription + " did not reach desired state in time");
            }

            log.info("{} not ready yet. Attempt {}/{}", objectDescription, attempt, maxRetries);
            // An exception from the supplier is not caught here and stops the loop at once.
            try {
                Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before throwing so callers further up still see
                // the interruption.
                Thread.currentThread().interrupt();
                throw new RuntimeException("Interrupted while waiting for " + objectDescription, e);
            }
        }
    }
}
