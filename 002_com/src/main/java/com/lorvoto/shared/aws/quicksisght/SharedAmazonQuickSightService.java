package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import com.lorvoto.shared.aws.quicksisght.model.PrincipalType;
import com.lorvoto.shared.aws.quicksisght.model.QuickSightClientFolderType;
import com.lorvoto.shared.aws.quicksisght.model.QuickSightGroupDTO;
import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

import software.amazon.awssdk.services.quicksight.model.DescribeUserResponse;
import software.amazon.awssdk.services.quicksight.model.Group;
import software.amazon.awssdk.services.quicksight.model.InvalidParameterValueException;
import software.amazon.awssdk.services.quicksight.model.ListUserGroupsResponse;
import software.amazon.awssdk.services.quicksight.model.QuickSightException;
import software.amazon.awssdk.services.quicksight.model.RegisterUserResponse;
import software.amazon.awssdk.services.quicksight.model.ResourceExistsException;
import software.amazon.awssdk.services.quicksight.model.ResourceNotFoundException;
import software.amazon.awssdk.services.quicksight.model.UpdateUserResponse;
import software.amazon.awssdk.services.quicksight.model.User;

@Service
public class SharedAmazonQuickSightService {

    /**
     * These are Spring property keys, not values. The values come from the Environment, with
     * defaults supplied where each key is read.
     */
    private static final String QUICKSIGHT_NAMESPACE = "quicksight.namespace";
    private static final String QUICKSIGHT_CLIENT_GROUP_NAME = "quicksight.client.groupname";
    private static final String QUICKSIGHT_LAWFIRM_GROUP_NAME = "quicksight.lawfirm.groupname";

    private static final String QUICKSIGHT_EXAMEN_GROUP_NAME = "quicksight.examen.groupname";

    /**
     * These are positional arguments: the upper-cased environment name first, then the namespace
     * with spaces removed.
     */
    private static final String QUICKSIGHT_CLIENT_NAMESPACE_NAME = "%1$s-%2$s";
    /**
     * This upper bound applies to generated user IDs and is enforced by sanitizeStringForUserId.
     */
    private static final int MAX_SESSION_NAME_LENGTH = 256;

    /**
     * A regular expression pattern matching characters not allowed in a QuickSight user ID.
     * <p>
     * Allowed characters are:
     * <ul>
     *     <li>Word characters (a-z, A-Z, 0-9, _)</li>
     *     <li>Special characters: + = . @ -</li>
     * </ul>
     * This pattern matches any character that is <b>not</b> allowed.
     */
    private static final Pattern SANITIZE_PATTERN = Pattern.compile("[^\\w+=.@-]");

    // Common QuickSight permission lists
    public static final List<String> QUICKSIGHT_OWNER = Arrays.asList("quicksight:CreateFolder", "quicksight:DescribeFolder", "quicksight:UpdateFolder",
            "quicksight:DeleteFolder", "quicksight:CreateFolderMembership", "quicksight:DeleteFolderMembership",
            "quicksight:DescribeFolderPermissions", "quicksight:UpdateFolderPermissions");
    /**
     * Compared with the owner list, this omits UpdateFolder, DeleteFolder and
     * UpdateFolderPermissions.
     */
    public static final List<String> QUICKSIGHT_CONTRIBUTOR = Arrays.asList("quicksight:CreateFolder", "quicksight:DescribeFolder",
            "quicksight:CreateFolderMembership", "quicksight:DeleteFolderMembership", "quicksight:DescribeFolderPermissions");

    /**
     * Viewers can only describe the folder. This list is immutable.
     */
    public static final List<String> QUICKSIGHT_VIEWER = List.of("quicksight:DescribeFolder");

    @Autowired
    private AmazonQuickSightProxy quickSightProxy;

    @Autowired
    private Environment environment;

    protected final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * Registers a new QuickSight user.
     *
     * @param userId Unique identifier for the user.
     * @param clientNameSpace The namespace the user is registered in.
     * @param emailAddress Email address of the user.
     * @param userRole License type of the user.
     * @param username Name of the user, used in log and error messages.
     * @param clientId
     * @param clientName
     */
    @ServiceLog
    public void registerQuickSightUser(String userId, String clientNameSpace, String emailAddress, QuickSightUserLicenseType userRole, String username,
            Long clientId, String clientName) {
        // Blank covers null, empty and whitespace-only. It is rejected before the license type is
        // converted or QuickSight is called.
        if (StringUtils.isBlank(userId)) {
            log.error("Missing userId for the user registration.");
            throw new ValidationException(new ValidationErrorDTO("User", "Missing userId for the user registration"));
        }

        try {
            // The caller's userRole variable is replaced, so every later use, including the
            // conflict check, sees the converted type.
            userRole = convertLicenseType(userRole);

            // The proxy receives the converted type's name and custom permission, never the
            // caller's original PSO or analytics-only type.
            RegisterUserResponse result = quickSightProxy.registerQuickSightUser(userId, clientNameSpace, emailAddress, userRole.name(),
                    userRole.getCustomPermission(), clientId, clientName);
            log.info("quicksight user {} registered with Quicksight userName = {}", userId, result.user().userName());
        } catch (ResourceExistsException ex) {
            // Registration reported a conflict. A not-found from this lookup means the user ID is
            // taken, but not in clientNameSpace.
            try {
                DescribeUserResponse describeUserResponse = quickSightProxy.describeUser(userId, clientNameSpace);
                // userRole already holds the converted type here, so a PSO or analytics-only
                // request is compared by its base license name. The comparison is by constant
                // name, so it matches only where our enum name is spelled exactly like the role
                // QuickSight reports.
                if (!describeUserResponse.user().role().name().equals(userRole.name())) {
                    log.error("User {} with name {} already have a different license type registered as {}", userId, username,
                            describeUserResponse.user().role().name());
                    throw new ValidationException(new ValidationErrorDTO("Role",
                            "User '" + userId + "' already have a different license type registered as " + describeUserResponse.user().role().name()));
                }
                log.info("User {} with name {} already exists in {} namespace in QuickSight", userId, username, clientNameSpace);
            } catch (ResourceNotFoundException e) {
                log.error("User {} with name '{}' already exists in namespace other than {} in QuickSight", userId, username, clientNameSpace, e);
                throw new ValidationException(
                        new ValidationErrorDTO("User", "User '" + userId + "' already exists in namespace other than " + clientNameSpace + " in QuickSight"));
            }
        } catch (QuickSightException e) {
            log.error("Error registering user {} with name '{}' in QuickSight", userId, username, e);
            throw e;
        }
    }

    /**
     * Converts the given QuickSight user license type to its compatible format.
     * <p>
     * It maps the following license types:
     * <ul>
     *     <li>{@link QuickSightUserLicenseType#ANALYTICS_ONLY} → {@link QuickSightUserLicenseType#READER}</li>
     *     <li>{@link QuickSightUserLicenseType#AUTHOR_PSO} → {@link QuickSightUserLicenseType#AUTHOR}</li>
     *     <li>{@link QuickSightUserLicenseType#AUTHOR_PRO_PSO} → {@link QuickSightUserLicenseType#AUTHOR_PRO}</li>
     *     <li>{@link QuickSightUserLicenseType#READER_PSO} → {@link QuickSightUserLicenseType#READER}</li>
     * </ul>
     * Any other type is returned unchanged.
     *
     * @param debugType        the original QuickSight user license type.
     * @return the converted QuickSight user license type.
     */
    private QuickSightUserLicenseType convertLicenseType(QuickSightUserLicenseType debugType) {
        // Switching on a null license type throws NullPointerException. That is not a
        // QuickSightException, so it passes the handlers in the callers unlogged.
        return switch (debugType) {
            case ANALYTICS_ONLY, READER_PSO -> QuickSightUserLicenseType.READER;
            case AUTHOR_PSO -> QuickSightUserLicenseType.AUTHOR;
            case AUTHOR_PRO_PSO -> QuickSightUserLicenseType.AUTHOR_PRO;
            default -> debugType;
        };
    }

    /**
     * Updates an existing QuickSight User.
     *
     * @param userId QuickSight user ID (session name).
     * @param clientNameSpace The namespace of the user.
     * @param emailAddress New email address for the user.
     * @param userRole New license type for the user.
     * @param username Name of the user, used in log and error messages.
     */
    @ServiceLog
    public void updateQuickSightUser(String userId, String clientNameSpace, String emailAddress, QuickSightUserLicenseType userRole, String username) {
        // Rejected before any QuickSight call. The message refers to the ID as the session name.
        if (StringUtils.isBlank(userId)) {
            log.error("Invalid QuickSight session name provided for update.");
            throw new ValidationException(new ValidationErrorDTO("User", "QuickSight session name cannot be null or empty."));
        }

        try {
            userRole = convertLicenseType(userRole);
            UpdateUserResponse result = quickSightProxy.updateQuickSightUser(userId, clientNameSpace, emailAddress, userRole.name(), userRole.getCustomPermission());
            log.info("quicksight user {} has been updated", userId);
            log.info("quicksight user {} role = {}", userId, result.user().role());

        } catch (ResourceNotFoundException e) {
            // The message returned to the caller names username, while the log also carries
            // userId.
            log.info("User {} with user name {} does not exist in namespace {} in QuickSight", userId, username, clientNameSpace);
            throw new ValidationException(new ValidationErrorDTO("User", "User '" + username + "' does not exist in namespace " + clientNameSpace + " in the analytics console"));
        } catch (QuickSightException e) {
            log.error("Something happened updating user {} with user name {} in namespace {} in QuickSight", userId, username,
                    clientNameSpace, e);
            throw e;
        }
    }

    /**
     * Deletes a QuickSight User.
     *
     * @param userId     The ID of the user to be deleted.
     * @param nameSpace  The namespace associated with the user.
     * @param entityName Name of the user, used in log messages.
     */
    @ServiceLog
    public void deleteQuickSightUser(String userId, String nameSpace, String entityName) {
        try {
            quickSightProxy.deleteUser(userId, nameSpace);
        } catch (ResourceNotFoundException e) {
            log.info("User {} with user name {} does not exist in namespace {} in QuickSight", userId, entityName, nameSpace);
        } catch (QuickSightException e) {
            log.error("Something happened deleting user {} with user name {} in namespace {} in QuickSight", userId, entityName, nameSpace, e);
            throw e;
        }
        log.info("QuickSight user {} with user name {} has been successfully deleted", userId, entityName);
    }

    /**
     * Verifies if the provided QuickSight folder IDs exist. Blank IDs are skipped.
     *
     * @param folderIds A Collection of folder ID strings.
     */
    @ServiceLog
    public void verifyQuickSightFoldersExist(Collection<String> folderIds) {
        // A null collection throws NullPointerException. The return skips only this element. The
        // first missing folder stops the loop, and the remaining IDs are not checked.
        folderIds.forEach(folderId -> {
            if (StringUtils.isBlank(folderId)) {
                return;
            }
            try {
                quickSightProxy.describeFolder(folderId);

            } catch (ResourceNotFoundException ex) {
                log.error("client folder {} does not exist in Quicksight", folderId, ex);
                throw new ValidationException(new ValidationErrorDTO("Folder", "A client folder does not exist in reporting console. Check if client setup is complete"));
            } catch (QuickSightException e) {
                log.error("Something went wrong verifying client folders {} in QuickSight. . Check if client setup is complete", folderId, e);
                throw e;
            }
        });
    }

    /**
     * Retrieves a list of QuickSight group memberships for a specific user.
     * <p>
     * This method interacts with the QuickSight API to fetch the list of groups
     * that the given user is a member of within the specified QuickSight namespace.
     *
     * @param userId         The unique identifier of the user whose group memberships are retrieved.
     * @param clientNameSpace The namespace associated with the QuickSight user.
     * @return A list of the names of the groups the user is a member of.
     */
    @ServiceLog
    public List<String> getQuicksightUserGroupMemberships(String userId, String clientNameSpace) {
        ListUserGroupsResponse userGroups = quickSightProxy.listUserGroups(userId, clientNameSpace);
        // Returns the group names in the order the response lists them.
        return userGroups.groupList().stream().map(Group::groupName).toList();
    }

    /**
     * Retrieves a QuickSight user by user ID and namespace.
     * <p>
     * This method interacts with the QuickSight API to fetch user details, returning a default
     * instance if the user is not found.
     *
     * @param userId          The ID (session name) of the user.
     * @param clientNameSpace The namespace associated with the user.
     * @return The retrieved {@link User} object or a default instance if not found.
     * @throws QuickSightException If an unexpected error occurs during the API call.
     */
    @ServiceLog
    public User getQuickSightUser(String userId, String clientNameSpace) {
        // Both values are required. A blank namespace is rejected here rather than sent to
        // QuickSight.
        if (StringUtils.isBlank(userId) || StringUtils.isBlank(clientNameSpace)) {
            log.error("Invalid input: userId='{}', clientNameSpace='{}'", userId, clientNameSpace);
            throw new ValidationException(
                    new ValidationErrorDTO("User", "Invalid input: userId and clientNameSpace are required to locate a QuickSight user"));
        }
        try {
            DescribeUserResponse userResponse = quickSightProxy.describeUser(userId, clientNameSpace);
            return userResponse.user();
        } catch (ResourceNotFoundException e) {
            log.error("userId='{}', clientNameSpace='{}' does not exist in QuickSight", userId, clientNameSpace, e);
            // A missing user yields an empty User with no fields set, never null. Callers must
            // check a field such as userName() to tell a miss from a hit.
            return User.builder().build();
        } catch (QuickSightException e) {
            log.error("Error locating user with userId='{}' and clientNameSpace='{}'", userId, clientNameSpace, e);
            throw e;
        }
    }

    /**
     * Verifies if the specified QuickSight client groups exist and creates them if they do not.
     *
     * @param groups List of {@link QuickSightGroupDTO} containing group details.
     */
    @ServiceLog
    public void verifyQuickSightClientGroup(List<QuickSightGroupDTO> groups) {
        groups.forEach(group -> {
            try {
                quickSightProxy.describeQuickSightGroup(group.getGroupName(), group.getNamespace());
            } catch (ResourceNotFoundException e) {
                log.info("Group {} does not exist, creating ", group.getGroupName());
                try {
                    quickSightProxy.createQuickSightGroup(group.getGroupName(), group.getGroupDescription(), group.getNamespace());
                } catch (ResourceExistsException e1) {
                    throw new ValidationException(
                            new ValidationErrorDTO("Group", "Group '" + group.getGroupName() + "' already exists in the analytics console other than " + group.getNamespace() + " namespace"));
                }
            } catch (QuickSightException e) {
                log.error("Something went wrong verifying QuickSight groups", e);
                throw e;
            }
        });
    }

    @ServiceLog
    public void createQuickSightCustomGroup(String groupName, String groupDescription, String clientNameSpace) {
        try {
            quickSightProxy.createQuickSightGroup(groupName, groupDescription, clientNameSpace);
        } catch (ResourceExistsException e) {
            log.error("Group {} already exists in QuickSight", groupName, e);
            throw new ValidationException(new ValidationErrorDTO("Group", "Group '" + groupName + "' already exists in the analytics console"));
        } catch (QuickSightException e) {
            log.error("Something went wrong creating QuickSight custom group {}", groupName, e);
            throw e;
        }

    }

    @ServiceLog
    public void updateQuickSightCustomGroup(String groupName, String newGroupDescription, String clientNameSpace) {
        try {
            quickSightProxy.updateQuickSightGroup(groupName, newGroupDescription, clientNameSpace);
        } catch (ResourceNotFoundException e) {
            log.error("Group {} does not exist in QuickSight", groupName, e);
            throw new ValidationException(new ValidationErrorDTO("Group", "Group '" + groupName + "' does not exist in the analytics console"));
        } catch (QuickSightException e) {
            log.error("Something went wrong updating QuickSight custom group {}", groupName, e);
            throw e;
        }
    }

    @ServiceLog
    public void deleteQuickSightCustomGroup(String groupName, String clientNameSpace) {
        try {
            quickSightProxy.deleteQuickSightGroup(groupName, clientNameSpace);
        } catch (ResourceNotFoundException e) {
            // A missing group counts as deleted, and the success log below is still written.
            log.info("Group {} does not exist in QuickSight", groupName);
        } catch (QuickSightException e) {
            log.error("Something went wrong deleting QuickSight custom group {}", groupName, e);
            throw e;
        }
        log.info("QuickSight custom group {} has been successfully deleted", groupName);
    }

    /**
     * Verifies the existence of a QuickSight namespace by the given namespace identifier.
     * If the namespace does not exist, it is created when {@code createIfMissing} is set,
     * otherwise a validation error is thrown.
     *
     * @param clientNameSpace The namespace to be verified.
     */
    @ServiceLog
    public void verifyQuickSightClientNamespace(String clientNameSpace, Long clientId, String clientName, boolean createIfMissing) {
        try {
            quickSightProxy.describeQuickSightNameSpace(clientNameSpace);
        } catch (ResourceNotFoundException ex) {
            // Without createIfMissing, a missing namespace becomes a validation error rather than
            // a QuickSight error.
            if (!createIfMissing) {
                log.error("Namespace {} does not exist in QuickSight", clientNameSpace, ex);
                throw new ValidationException(new ValidationErrorDTO("Namespace", "Namespace " + clientNameSpace + " does not exist in the reporting console"));
            }
            log.info("Namespace {} does not exist, creating", clientNameSpace);
            try {
                quickSightProxy.createQuickSightNameSpace(clientNameSpace, clientId, clientName);
            } catch (RuntimeException e) {
                log.error("Something went wrong creating namespace {} in QuickSight", clientNameSpace, e);
                throw new ValidationException(new ValidationErrorDTO("Namespace", "Something went wrong creating namespace " + clientNameSpace + " in QuickSight"));
            }
        } catch (QuickSightException e) {
            log.error("Something went wrong verifying namespace {} in QuickSight", clientNameSpace, e);
            throw e;
        }
    }

    /**
     * Creates a QuickSight folder, accepting an already existing folder with the same ID.
     *
     * @param clientFolderId
     * @param clientFolderName
     * @param parentFolderId
     * @param clientId
     * @param clientName
     */
    @ServiceLog
    public void setupQuickSightFolder(String clientFolderId, String clientFolderName, String parentFolderId, Long clientId, String clientName) {
        try {
            quickSightProxy.createQuickSightFolder(clientFolderName, clientFolderId, parentFolderId, clientId, clientName);
        } catch (ResourceExistsException ex) {

            // The create conflict may be on the ID or on the name. If the ID resolves, the folder
            // is accepted as already set up. If it does not, the clash is treated as a name
            // conflict and rejected. Other describe failures propagate through the handler below
            // unlogged.
            try {
                quickSightProxy.describeFolder(clientFolderId);
            } catch (ResourceNotFoundException e) {
                log.error("Folder Name {} already exists in Quicksight", clientFolderName, ex);
                throw new ValidationException(new ValidationErrorDTO("Folder", "Folder Name " + clientFolderName + " already exists in the reporting console"));
            }
            log.info("Folder Id {} already exists in QuickSight", clientFolderId);
        } catch (QuickSightException e) {
            log.error("Something went wrong creating the client folder {} in QuickSight", clientFolderId, e);
            throw e;
        }
    }

    /**
     * Updates the permissions for a QuickSight folder.
     *
     * @param folderId The ID of the QuickSight folder.
     * @param principal The folder permission principal.
     * @param permissions The list of permissions.
     * @param revokePermissions Indicates whether to revoke permissions. If this is {@code null}, it won't be granted or revoked.
     * @param principalType Type of principal granting or revoking permissions.
     * @param nameSpace Namespace the folder belongs to.
     */
    @ServiceLog
    public void updateQuickSightFolderGroupAccess(String folderId, String nameSpace, String principal,
            PrincipalType principalType, List<String> permissions, Boolean revokePermissions) {
        // This check runs before the folder ID check, so a null flag returns quietly even when the
        // folder ID is blank. Moving it below would turn such calls into validation errors.
        if(revokePermissions == null) {
            log.warn("revokePermissions flag not provided for folder {} update", folderId);
            return;
        }
        if (StringUtils.isBlank(folderId)) {
            throw new ValidationException(
                    new ValidationErrorDTO("Folder", "Folder ID cannot be blank"));
        }
        try {
            quickSightProxy.updateQuicksightFolderPermissions(folderId, nameSpace, principal, principalType, permissions, revokePermissions);
        } catch (ResourceNotFoundException resourceEx) {
            // The folder case is recognised only by the exception message starting with "folder",
            // in any case. A null message becomes "" and falls through to the generic resource
            // error.
            String resourceMessage = StringUtils.defaultString(resourceEx.getMessage());
            String resourceType = resourceMessage.toLowerCase();
            if (resourceType.startsWith("folder")) {
                log.error("Folder {} does not exist in QuickSight", folderId, resourceEx);
                throw new ValidationException(
                        new ValidationErrorDTO("Folder", "Folder " + folderId + " does not exist in the analytics console"));
            }
            log.error("Resource not found when updating permissions for {} on folder {}", principal, folderId, resourceEx);
            throw new ValidationException(
                    new ValidationErrorDTO("Resource", "Resource not found setting permissions on folder " + folderId + " for principal " + principal));
        } catch (InvalidParameterValueException paramEx) {
            log.error("Invalid parameter setting permissions for {} on folder {} in Quicksight", principal, folderId, paramEx);
            throw new ValidationException(
                    new ValidationErrorDTO("Permission", "Invalid parameter setting permissions on folder " + folderId + " for principal " + principal));
        } catch (QuickSightException genericEx) {
            log.error("QuickSight error updating permissions for {} on folder {} in Quicksight", principal, folderId, genericEx);
            throw genericEx;
        }
    }


    /**
     * Verifies if a QuickSight user is a member of a specified group and adds them if not.
     *
     * @param userId The QuickSight user ID.
     * @param userGroupNames The names of the groups the user is already a member of.
     * @param groupName The name of the group to check membership for.
     * @param groupDescription The description of the group.
     * @param clientNameSpace The QuickSight namespace.
     */
    @ServiceLog
    public void verifyAndAddUserToQuickSightGroup(String userId, List<String> userGroupNames, String groupName, String groupDescription, String clientNameSpace) {
        // Only null is rejected. A blank ID is passed on to QuickSight.
        if (userId == null) {
            log.error("Invalid QuickSight user ID provided for group verification");
            throw new ValidationException(new ValidationErrorDTO("User", "QuickSight user ID must be a positive number"));
        }

        // A null list is refused rather than treated as "no groups", so no add is attempted on
        // missing data.
        if (userGroupNames == null) {
            log.error("User groups list is null for user {}", userId);
            throw new ValidationException(new ValidationErrorDTO("Group", "User groups list is null for user " + userId));
        }

        // This is an exact, case-sensitive match against the names passed in. The list is not
        // reread from QuickSight, so a stale list leads to an add. If that add reports
        // ResourceExistsException, it is logged and ignored.
        boolean isMember = userGroupNames.contains(groupName);

        if (isMember) {
            log.info("quicksight user {} exists in group {}", userId, groupName);
        } else {
            log.info("quicksight user {} is not a member of group {}, adding", userId, groupName);
            addQuickSightUserToGroup(userId, groupName, groupDescription, clientNameSpace);
            log.info("quicksight user {} successfully added to group {}", userId, groupName);
        }
    }

    /**
     * Adds a QuickSight user to a specified group.
     * If the group does not exist, it creates the group before adding the user.
     *
     * @param userId The ID of the QuickSight user.
     * @param groupName The name of the group to add the user to.
     * @param groupDescription The description used if the group has to be created.
     * @param clientNameSpace The namespace of the QuickSight group.
     */
    @ServiceLog
    public void addQuickSightUserToGroup(String userId, String groupName, String groupDescription, String clientNameSpace) {
        try {
            quickSightProxy.addQuickSightUserToGroup(userId, groupName, clientNameSpace);
        } catch (ResourceNotFoundException ex) {
            // Only a missing group is repaired here. A missing user, or any other resource type,
            // is rethrown. The create and the second add sit outside any handler, so anything they
            // throw, including ResourceExistsException, propagates without being logged here.
            if (!"GROUP".equals(ex.resourceTypeAsString())) {
                log.error("Something went wrong verifying QuickSight groups", ex);
                throw ex;
            }
            log.info("Group {} does not exist, creating", groupName);
            quickSightProxy.createQuickSightGroup(groupName, groupDescription, clientNameSpace);
            quickSightProxy.addQuickSightUserToGroup(userId, groupName, clientNameSpace);
        } catch (ResourceExistsException e) {
            log.info("User {} is already a member of group {}", userId, groupName);
        }
    }
    /**
     * Removes a user from a QuickSight group.
     *
     * @param userName The QuickSight user's session name.
     * @param groupName The user's group name.
     * @param clientNameSpace The QuickSight namespace.
     */
    @ServiceLog
    public void removeQuickSightUserFromGroup(String userName, String groupName, String clientNameSpace) {
        try {
            quickSightProxy.removeQuickSightUserFromGroup(userName, groupName, clientNameSpace);
            log.info("User {} has been successfully removed from group {}", userName, groupName);
        } catch (ResourceNotFoundException ex) {
            log.info("Either user {} or group {} does not exist in QuickSight", userName, groupName, ex);
        } catch (ResourceExistsException e) {
            log.info("User {} is not a member of group {}", userName, groupName, e);
        } catch (QuickSightException e) {
            log.error("Something went wrong removing user {} from group {} in QuickSight", userName, groupName, e);
            throw e;
        }
    }

    /**
     * Retrieves an embedded QuickSight dashboard URL for the specified QuickSight user.
     *
     * @param quicksightUserName The QuickSight user's session name.
     * @param clientNameSpace QuickSight client namespace.
     * @return The embedded dashboard URL as a java.lang.String.
     */
    @ServiceLog
    public String getQuicksightEmbedUrl(String quicksightUserName, String clientNameSpace) {
        // Returns only the URL. The rest of the proxy response is dropped.
        return quickSightProxy.getQuicksightEmbedUrl(quicksightUserName, clientNameSpace).embedUrl();
    }

    /**
     * Returns the URL of the embedded dashboard associated with the given parameters.
     *
     * @param userId          The user identifier for which the dashboard URL is being fetched.
     * @param clientNameSpace The namespace of the client associated with the dashboard.
     * @param dashboardId     The unique identifier of the dashboard.
     * @return A {@link String} representing the embedded dashboard URL.
     */
    @ServiceLog
    public String getEmbeddedDashboardURL(String userId, String clientNameSpace, String dashboardId) {
        return quickSightProxy.getEmbeddedDashboardURL(userId, clientNameSpace, dashboardId).embedUrl();
    }

    /**
     * Retrieves the default QuickSight group name for a given user type.
     *
     * @param userType The type of user, indicating the associated QuickSight group.
     * @return The name of the default QuickSight group.
     */
    @ServiceLog
    public String getQuicksightDefaultGroupName(AnchorType userType) {
        // An explicit check, because switching on null would otherwise throw NullPointerException
        // with no message.
        if (userType == null) {
            throw new IllegalArgumentException("UserType cannot be null in getQuicksightDefaultGroupName. Please provide a valid UserType.");
        }

        // Each supported type reads its own property and falls back to the fixed group name when
        // it is unset. Any other AnchorType is rejected.
        return switch (userType) {
            case CLIENT -> environment.getProperty(QUICKSIGHT_CLIENT_GROUP_NAME, "QS_Client_User_General");
            case LAW_FIRM -> environment.getProperty(QUICKSIGHT_LAWFIRM_GROUP_NAME, "QS_Law_Firm_User_General");
            case EXAMEN -> environment.getProperty(QUICKSIGHT_EXAMEN_GROUP_NAME, "QS_Examen_User_General");
            default -> {
                log.warn("Unexpected AnchorType value: {}. Unable to determine QuickSight group name.", userType);
                throw new IllegalArgumentException("Unexpected AnchorType value: " + userType);
            }
        };
    }

    /**
     * Generates the client folder ID by combining the QuickSight environment name,
     * the folder base, and the client ID.
     *
     * @param clientId The ID of the client for which the folder ID is generated.
     * @param folderType The folder type providing the folder base and whether to include the client ID.
     * @return The generated client folder ID.
     */
    @ServiceLog
    public String getQuicksightClientFolderId(Long clientId, QuickSightClientFolderType folderType) {

        // Checked before the environment name is read, so an invalid ID never triggers a proxy
        // call.
        if(clientId == null || clientId <= 0) {
            throw new IllegalArgumentException("Client ID must be a positive number.");
        }

        if (folderType == null) {
            throw new IllegalArgumentException("Folder type cannot be null.");

        }

        // For example, environment "qa", folder base "Reports", client ID included and client 42
        // give "QA-Reports-42". A blank base without the ID gives just "QA". A blank environment
        // name falls back to "DEV". toUpperCase uses the JVM default locale.
        String envName = StringUtils.defaultIfBlank(quickSightProxy.getQuicksightEnvironmentName(), "dev").toUpperCase();
        String folderIdBase = StringUtils.isBlank(folderType.getFolderBase()) ? "": "-" + folderType.getFolderBase();
        String clientIdString = folderType.isIncludeClientId() ? "-" + clientId : "";

        return String.format("%s%s%s",envName, folderIdBase, clientIdString);
    }


    /**
     * Generates a namespace for a QuickSight client by combining the QuickSight environment name
     * and the provided namespace, removing any spaces from the namespace.
     *
     * @param nameSpace The base namespace (e.g., client name or identifier).
     * @return The generated client-specific namespace.
     */
    @ServiceLog
    public String getQuicksightClientNameSpace(String nameSpace) {
        // Unlike the folder ID, there is no fallback here: a null environment name or nameSpace
        // throws NullPointerException. Only plain spaces are removed, so "prod" and "Blue River"
        // give "PROD-BlueRiver".
        return String.format(QUICKSIGHT_CLIENT_NAMESPACE_NAME, quickSightProxy.getQuicksightEnvironmentName().toUpperCase(),
                nameSpace.replace(" ", ""));
    }

    // Returns the configured default QuickSight namespace
    @ServiceLog
    public String getQuicksightDefaultNamespace() {
        // Falls back to "default" when the property is unset.
        return environment.getProperty(QUICKSIGHT_NAMESPACE, "default");
    }

    /**
     * Sanitizes a given string to ensure it is a valid QuickSight user ID.
     * <p>
     * This method replaces any invalid characters with '-' and truncates the string
     * to a maximum of 256 characters in length if necessary.
     * </p>
     *
     * @param input the raw string to be sanitized
     * @return a sanitized QuickSight-compatible user ID
     */
    private static String sanitizeStringForUserId(String input) {

        // A null input stays null and is not turned into an empty ID.
        if (input == null) {
            return null;
        }

        // Each disallowed character becomes one '-', so the length is kept: "ann smith!" gives
        // "ann-smith-". Truncation to 256 comes after replacement. When userIdentifier is long
        // enough, it cuts off the trailing "-uniqueId", and different unique IDs then give the
        // same result.
        String sanitized = SANITIZE_PATTERN.matcher(input).replaceAll("-");

        // Limit to 256 characters
        return sanitized.length() > MAX_SESSION_NAME_LENGTH ? sanitized.substring(0, MAX_SESSION_NAME_LENGTH) : sanitized;
    }

    /**
     * Generates a unique QuickSight user ID string from a given unique identifier.
     * The ID is returned as a string representation of the provided number.
     *
     * @param uniqueId a positive number serving as the unique identifier
     * @return a user ID string based on the provided identifier
     * @throws IllegalArgumentException if the input ID is invalid
     */
    public static String getQuicksightUserIdAutoSetup(Long uniqueId) {
        if(uniqueId == null || uniqueId <= 0) {
            // This is a static method with no instance logger, so it looks one up for this class.
            LoggerFactory.getLogger(SharedAmazonQuickSightService.class).error("Invalid input: uniqueId='{}'", uniqueId);
            throw new IllegalArgumentException("Unique identifier must be a positive number");
        }
        // For example, 42 gives "42". The digits never need sanitizing.
        return String.valueOf(uniqueId);
    }


    /**
     * Generates a unique QuickSight user ID by combining a sanitized string identifier
     * with a numeric unique identifier.
     *
     * @param userIdentifier a non-blank string to base the user ID on
     * @param uniqueId a positive number serving as the unique identifier
     * @return a sanitized user ID string based on the provided inputs
     * @throws IllegalArgumentException if the input values are invalid
     */
    public static String getQuicksightUserId(String userIdentifier, Long uniqueId) {
        if(StringUtils.isBlank(userIdentifier) || uniqueId == null || uniqueId <= 0) {
            LoggerFactory.getLogger(SharedAmazonQuickSightService.class)
                    .error("Invalid input: userIdentifier='{}', uniqueId='{}'", userIdentifier, uniqueId);
            throw new IllegalArgumentException("User Identifier cannot be null/empty and the unique identifier must be a positive number");
        }
       // For example, "ann smith" and 42 give "ann smith-42", then "ann-smith-42". Digits and '-'
       // are always allowed, so only userIdentifier is altered, unless the whole exceeds 256
       // characters and the tail is cut.
       return sanitizeStringForUserId(userIdentifier + "-" + uniqueId);
    }

    /**
     * Retrieves the QuickSight user name for the provided session name.
     *
     * @param sessionName The session name of the user.
     * @return The QuickSight user name as a java.lang.String.
     */
    @ServiceLog
    public String getQuicksightUserName(String sessionName) {
       return quickSightProxy.getQuicksightUserName(sessionName);
    }

    static final void addQuickSightUserToGroup_aroundBody28(SharedAmazonQuickSightService ajc$this, String userId, String groupName, String groupDescription, String clientNameSpace, JoinPoint thisJoinPoint) {
        ajc$this.addQuickSightUserToGroup(userId, groupName, groupDescription, clientNameSpace);
    }

    static final void createQuickSightCustomGroup_aroundBody14(SharedAmazonQuickSightService ajc$this, String groupName, String groupDescription, String clientNameSpace, JoinPoint thisJoinPoint) {
        ajc$this.createQuickSightCustomGroup(groupName, groupDescription, clientNameSpace);
    }

    static final void deleteQuickSightCustomGroup_aroundBody18(SharedAmazonQuickSightService ajc$this, String groupName, String clientNameSpace, JoinPoint thisJoinPoint) {
        ajc$this.deleteQuickSightCustomGroup(groupName, clientNameSpace);
    }

    static final void deleteQuickSightUser_aroundBody4(SharedAmazonQuickSightService ajc$this, String userId, String nameSpace, String entityName, JoinPoint thisJoinPoint) {
        ajc$this.deleteQuickSightUser(userId, nameSpace, entityName);
    }

    static final String getEmbeddedDashboardURL_aroundBody34(SharedAmazonQuickSightService ajc$this, String userId, String clientNameSpace, String dashboardId, JoinPoint thisJoinPoint) {
        return ajc$this.getEmbeddedDashboardURL(userId, clientNameSpace, dashboardId);
    }

    static final User getQuickSightUser_aroundBody10(SharedAmazonQuickSightService ajc$this, String userId, String clientNameSpace, JoinPoint thisJoinPoint) {
        return ajc$this.getQuickSightUser(userId, clientNameSpace);
    }

    static final String getQuicksightClientFolderId_aroundBody38(SharedAmazonQuickSightService ajc$this, Long clientId, QuickSightClientFolderType folderType, JoinPoint thisJoinPoint) {
        return ajc$this.getQuicksightClientFolderId(clientId, folderType);
    }

    static final String getQuicksightClientNameSpace_aroundBody40(SharedAmazonQuickSightService ajc$this, String nameSpace, JoinPoint thisJoinPoint) {
        return ajc$this.getQuicksightClientNameSpace(nameSpace);
    }

    static final String getQuicksightDefaultGroupName_aroundBody36(SharedAmazonQuickSightService ajc$this, AnchorType userType, JoinPoint thisJoinPoint) {
        return ajc$this.getQuicksightDefaultGroupName(userType);
    }

    static final String getQuicksightDefaultNamespace_aroundBody42(SharedAmazonQuickSightService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getQuicksightDefaultNamespace();
    }

    static final String getQuicksightEmbedUrl_aroundBody32(SharedAmazonQuickSightService ajc$this, String quicksightUserName, String clientNameSpace, JoinPoint thisJoinPoint) {
        return ajc$this.getQuicksightEmbedUrl(quicksightUserName, clientNameSpace);
    }

    static final List<String> getQuicksightUserGroupMemberships_aroundBody8(SharedAmazonQuickSightService ajc$this, String userId, String clientNameSpace, JoinPoint thisJoinPoint) {
        return ajc$this.getQuicksightUserGroupMemberships(userId, clientNameSpace);
    }

    static final String getQuicksightUserName_aroundBody44(SharedAmazonQuickSightService ajc$this, String sessionName, JoinPoint thisJoinPoint) {
        return ajc$this.getQuicksightUserName(sessionName);
    }

    static final void registerQuickSightUser_aroundBody0(SharedAmazonQuickSightService ajc$this, String userId, String clientNameSpace, String emailAddress, QuickSightUserLicenseType userRole, String username, Long clientId, String clientName, JoinPoint thisJoinPoint) {
        ajc$this.registerQuickSightUser(userId, clientNameSpace, emailAddress, userRole, username, clientId, clientName);
    }

    static final void removeQuickSightUserFromGroup_aroundBody30(SharedAmazonQuickSightService ajc$this, String userName, String groupName, String clientNameSpace, JoinPoint thisJoinPoint) {
        ajc$this.removeQuickSightUserFromGroup(userName, groupName, clientNameSpace);
    }

    static final void setupQuickSightFolder_aroundBody22(SharedAmazonQuickSightService ajc$this, String clientFolderId, String clientFolderName, String parentFolderId, Long clientId, String clientName, JoinPoint thisJoinPoint) {
        ajc$this.setupQuickSightFolder(clientFolderId, clientFolderName, parentFolderId, clientId, clientName);
    }

    static final void updateQuickSightCustomGroup_aroundBody16(SharedAmazonQuickSightService ajc$this, String groupName, String newGroupDescription, String clientNameSpace, JoinPoint thisJoinPoint) {
        ajc$this.updateQuickSightCustomGroup(groupName, newGroupDescription, clientNameSpace);
    }

    static final void updateQuickSightFolderGroupAccess_aroundBody24(SharedAmazonQuickSightService ajc$this, String folderId, String nameSpace, String principal, PrincipalType principalType, List<String> permissions, Boolean revokePermissions, JoinPoint thisJoinPoint) {
        ajc$this.updateQuickSightFolderGroupAccess(folderId, nameSpace, principal, principalType, permissions, revokePermissions);
    }

    static final void updateQuickSightUser_aroundBody2(SharedAmazonQuickSightService ajc$this, String userId, String clientNameSpace, String emailAddress, QuickSightUserLicenseType userRole, String username, JoinPoint thisJoinPoint) {
        ajc$this.updateQuickSightUser(userId, clientNameSpace, emailAddress, userRole, username);
    }

    static final void verifyAndAddUserToQuickSightGroup_aroundBody26(SharedAmazonQuickSightService ajc$this, String userId, List<String> userGroupNames, String groupName, String groupDescription, String clientNameSpace, JoinPoint thisJoinPoint) {
        ajc$this.verifyAndAddUserToQuickSightGroup(userId, userGroupNames, groupName, groupDescription, clientNameSpace);
    }

    static final void verifyQuickSightClientGroup_aroundBody12(SharedAmazonQuickSightService ajc$this, List<QuickSightGroupDTO> groups, JoinPoint thisJoinPoint) {
        ajc$this.verifyQuickSightClientGroup(groups);
    }

    static final void verifyQuickSightClientNamespace_aroundBody20(SharedAmazonQuickSightService ajc$this, String clientNameSpace, Long clientId, String clientName, boolean createIfMissing, JoinPoint thisJoinPoint) {
        ajc$this.verifyQuickSightClientNamespace(clientNameSpace, clientId, clientName, createIfMissing);
    }

    static final void verifyQuickSightFoldersExist_aroundBody6(SharedAmazonQuickSightService ajc$this, Collection<String> folderIds, JoinPoint thisJoinPoint) {
        ajc$this.verifyQuickSightFoldersExist(folderIds);
    }
}
