/*
 * Stores folders that belong to a related object and data class, and assembles them into trees for
 * document browsing. Create, rename and move each run validateFolder before the FolderDAO write.
 * For the LPMTTR data class they then log a matter event. Delete removes a folder's whole subtree
 * after deleting the documents inside it. Read paths load the flat folder list for one related
 * object, nest it with TreeNodeUtil, and hang it under an unsaved root DTO named from the related
 * type. getDocumentsFolderTree may add reserve or charge sibling roots based on roles and client
 * config, and getDocumentFolder walks a path through that tree, creating missing folders through
 * createFolder.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.lang.JoinPoint;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.CircularDependencyException;
import com.lorvoto.shared.exception.EmptyFolderNameException;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.BulkResponseDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.hierarchy.Node;
import com.lorvoto.shared.modules.common.hierarchy.TreeNodeUtil;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.reserve.IndemnityPaymentDTO;
import com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO;
import com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO;
import com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveService;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FolderService {

    @Autowired
    private FolderDAO folderDAO;

    @Autowired
    private SharedDocumentService sharedDocumentService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedMatterReserveService sharedMatterReserveService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    /**
     * Event message templates whose %s slots take folder names, e.g. FOLDER_RENAMED with "A" and
     * "B" gives "Folder A was renamed to B.".
     */
    private static final String FOLDER_CREATED = "Folder %s was created.";
    private static final String FOLDER_DELETED = "Folder %s was deleted.";
    private static final String FOLDER_RENAMED = "Folder %s was renamed to %s.";
    private static final String FOLDER_MOVED = "Folder %s was moved.";

    /**
     * Package-visible message texts that validateFolder pairs with its exception keys.
     */
    final static String FOLDER_NAME_TOO_LONG_EXCEPTION_MESSAGE =
            "Folder name cannot be more than 255 characters.";
    final static String CONCURRENT_FOLDER_EDIT_EXCEPTION =
            "This folder was modified by another user.";
    final static String CIRCULAR_DEPENDENCY_EXCEPTION =
            "You cannot move a folder to a child folder.";
    /**
     * Root node names take the form "<type name> - <id or case id>", e.g. a type name Foo with id
     * 42 gives "Foo - 42".
     */
    private static final String ROOT_FOLDER_NAME_PATTERN = "%s - %s";
    /**
     * Fixed names rather than patterns; invoice and charge roots use them unchanged.
     */
    private static final String INVOICE_ROOT_FOLDER_NAME_PATTERN= "1 - Invoice Root Folder";

    private static final String CHARGE_DOCUMENT_ROOT_FOLDER_NAME= "2 - Charge Root Folder";
    
    /**
     * Validation runs before the DAO write, so nothing is stored for a rejected folder, and the
     * DAO's result is returned as is. A FOLDER_CREATE event is logged against the related object
     * only for the LPMTTR data class; no event is recorded for any other data class.
     */
    @SecurityCheck(type = SecurityType.FOLDER_EDIT)
    public Long createFolder(@SecurityObject FolderDTO folder, SecurityContext securityContext) {
        validateFolder(folder, securityContext);
        var result = folderDAO.createFolder(folder, securityContext);

        if (folder.getDataClassId() == DataClass.LPMTTR) {
            sharedMatterService.updateMatterEvent(securityContext,
                                                  folder.getRelatedObjectId(),
                                                  EventType.FOLDER_CREATE,
                                                  "NONE",
                                                  String.format(FOLDER_CREATED, folder.getName()));
        } else if (folder.getDataClassId() != DataClass.LPLGBL) {
        }

        return result;
    }

    /**
     * Validates, writes the new name, then for LPMTTR logs a FOLDER_EDIT event. The event text
     * takes the old name from getPreviousName, so callers set it on the DTO for the message to
     * read correctly.
     */
    @SecurityCheck(type = SecurityType.FOLDER_EDIT)
    public void renameFolder(@SecurityObject FolderDTO folder, SecurityContext securityContext) {
        validateFolder(folder, securityContext);
        folderDAO.renameFolder(folder, securityContext);

        if (folder.getDataClassId() == DataClass.LPMTTR) {
            sharedMatterService.updateMatterEvent(securityContext,
                                                  folder.getRelatedObjectId(),
                                                  EventType.FOLDER_EDIT,
                                                  "NONE",
                                                  String.format(FOLDER_RENAMED,
                                                                folder.getPreviousName(),
                                                                folder.getName()));
        } else if (folder.getDataClassId() != DataClass.LPLGBL) {
        }
    }

    /**
     * Follows the same validate-then-write flow as renameFolder. validateFolder's circular check
     * is what refuses a move under the folder itself or under one of its descendants. The event
     * text names only the moved folder, not its new parent.
     */
    @SecurityCheck(type = SecurityType.FOLDER_EDIT)
    public void moveFolder(@SecurityObject FolderDTO folder, SecurityContext securityContext) {
        validateFolder(folder, securityContext);
        folderDAO.moveFolder(folder, securityContext);

        if (folder.getDataClassId() == DataClass.LPMTTR) {
            sharedMatterService.updateMatterEvent(securityContext, folder.getRelatedObjectId(), EventType.FOLDER_EDIT, "NONE", String.format(FOLDER_MOVED, folder.getName()));
        } else if (folder.getDataClassId() != DataClass.LPLGBL) {
        }
    }

    /**
     * Deletes the folder, every folder below it and every document in those folders inside one
     * transaction. Documents go first, then folders in the order getFolderIdsFromParentFolder
     * returns, which places the requested folder last when that method adds it. The returned
     * BulkResponseDTO is the document deletion result; the folder deletions add nothing to it.
     */
    @SecurityCheck(type = SecurityType.FOLDER_EDIT)
    @Transactional
    public BulkResponseDTO deleteFolder(@SecurityObject FolderDTO folder, SecurityContext securityContext) {
        var folderIdsToDelete = getFolderIdsFromParentFolder(folder, securityContext);
        var documentIdsToDelete = sharedDocumentService.getDocumentsInFolders(folderIdsToDelete, securityContext);
        var documentDeleteResponse = sharedDocumentService.deleteDocuments(documentIdsToDelete, securityContext);

        for (var id : folderIdsToDelete) {
            // Read before the delete so the event text can still use the removed folder's name.
            var folderToDelete = folderDAO.getFolderById(id, securityContext);
            folderDAO.deleteFolder(id, securityContext);

            // Every deleted folder logs against the requested folder's related object and data
            // class, so deleting a folder with two subfolders yields three FOLDER_DELETE events.
            if (folder.getDataClassId() == DataClass.LPMTTR) {
                sharedMatterService.updateMatterEvent(securityContext,
                                                      folder.getRelatedObjectId(),
                                                      EventType.FOLDER_DELETE,
                                                      "NONE",
                                                      String.format(FOLDER_DELETED, folderToDelete.getName()));
            } else if (folder.getDataClassId() == DataClass.LPLGBL) {
            }
        }

        return documentDeleteResponse;
    }

    /**
     * Logic validation for folders.
     */
    void validateFolder(FolderDTO folder, SecurityContext user) {
        // Checks run in a fixed order and the first failure throws; a blank or whitespace-only
        // name fails before any lookup.
        if (StringUtils.isBlank(folder.getName())) {
            throw new EmptyFolderNameException();
        }

        // The limit counts Java chars, so a 255-char name passes and a 256-char name throws.
        if (folder.getName().length() > 255) {
            throw new ServiceException("folder_name_too_long_exception", FOLDER_NAME_TOO_LONG_EXCEPTION_MESSAGE);
        }

        // skip the last modified edit for new folders, as id is set as 0
        if (!folder.getId().equals(0L)) {
            // Reached for any id other than 0, and only here is the stored copy read. A null id
            // would already have failed on the equals call above, so callers always set an id.
            FolderDTO existingFolder = folderDAO.getFolderById(folder.getId(), user);

            // only one person should be able to move/rename the folder at any time
            if (!folder.getName().equals(existingFolder.getName()) &&
                !Objects.equals(folder.getParentId(), existingFolder.getParentId())) {
                // Throws only when both the name and the parent differ from the stored folder; a
                // request that changes just one of them passes this check.
                throw new ServiceException("folder_concurrency_exception", CONCURRENT_FOLDER_EDIT_EXCEPTION);
            }

            // The list holds the folder's own id and its descendants' ids. e.g. folder 5 with
            // child 7: a parentId of 7, or of 5 itself, throws CircularDependencyException.
            List<Long> folderIdsFromParentFolder = getFolderIdsFromParentFolder(folder, user);

            // User shouldn't be able to move folder to a child folder.
            if (folderIdsFromParentFolder.contains(folder.getParentId())) {
                throw new CircularDependencyException(CIRCULAR_DEPENDENCY_EXCEPTION);
            }
        }


        // Runs for new and existing folders alike; what counts as a duplicate is decided inside
        // the DAO.
        if (folderDAO.isDuplicateFolder(folder, user)) {
            throw new ServiceException("duplicate_folder",
                    "A folder named " + folder.getName() + " already exists here.");
        }

        // A null parent means top level and skips this check. Otherwise the parent must share the
        // folder's related object, e.g. a parent tied to object 10 for a folder of object 11
        // throws SecurityAccessException.
        if (folder.getParentId() != null) {
            FolderDTO parentFolder = folderDAO.getFolderById(folder.getParentId(), user);
            if (!parentFolder.getRelatedObjectId().equals(folder.getRelatedObjectId())) {
                throw new SecurityAccessException("access_exception", "User does not have access to the parent folder");
            }
        }
    }


    /**
     * fetch list of folders based on the related object id and data class id
     *
     * @param folderDTO     - contain related object id and data class id
     * @param securityContext - contains client id needed for joins across clients
     */
    @SecurityCheck(type = SecurityType.FOLDER_EDIT)
    public List<FolderDTO> getFolders(@SecurityObject FolderDTO folderDTO, SecurityContext securityContext) {
        // Filters by related object and data class under the caller's current client id; the DTO's
        // id, name and parent play no part.
        return folderDAO.getFolders(folderDTO.getRelatedObjectId(), folderDTO.getDataClassId(), securityContext.getCurrentClientId());
    }

    /**
     * create a folder tree using root folder as the base
     *
     * @param rootFolder      - object contains folder id of the base
     * @param securityContext - contains client id needed for joins across clients
     * @return folder tree based on root folder
     */
    public Node<FolderDTO> getFolderTree(FolderDTO rootFolder, SecurityContext securityContext) {
        // The root DTO is not stored and its id is not used. Every folder of the same related
        // object and data class ends up below it, nested by parent id.
        var folders = getFolderNodes(rootFolder.getRelatedObjectId(), rootFolder.getDataClassId(), securityContext);
        return new Node<>(rootFolder, folders);
    }

    /**
     * These accessors pass straight through to FolderDAO with no validation and no events.
     */
    public FolderDTO getFolderById(Long folderId, SecurityContext securityContext) {
        return folderDAO.getFolderById(folderId, securityContext);
    }

    public FolderDTO getFolderByIdOrNull(Long folderId, SecurityContext securityContext) {
        return folderDAO.getFolderByIdOrNull(folderId, securityContext);
    }

    public boolean hasAccess(Long folderId, SecurityContext securityContext) {
        return folderDAO.hasAccess(folderId, securityContext);
    }

    public boolean hasAccessWithRelatedObject(Long folderId, Long relatedObjectId, SecurityContext securityContext) {
        return folderDAO.hasAccessWithRelatedObject(folderId, relatedObjectId, securityContext);
    }

    public List<String> getFolderPathById(Long folderId, Long clientId) {
        return folderDAO.getFolderPathById(folderId, clientId);
    }

    /**
     * fetch all the folder based on folder related object id and dataclassId
     *
     * @param relatedObjectId, dataClass
     * @param securityContext  - contains client id needed for joins across clients
     * @return list of folder node
     */
    public Collection<Node<FolderDTO>> getFolderNodes(Long relatedObjectId, DataClass dataClass, SecurityContext securityContext) {
        // Only the two filter fields are set because getFolders reads nothing else from the DTO.
        FolderDTO folderDTO = new FolderDTO();
        folderDTO.setRelatedObjectId(relatedObjectId);
        folderDTO.setDataClassId(dataClass);
        List<FolderDTO> flatFolderList = getFolders(folderDTO, securityContext);
        return getFolderNodes(flatFolderList);
    }

    /**
     * @param flatFolderList flat list of folders
     * @return folder node based on parent id
     */
    private Collection<Node<FolderDTO>> getFolderNodes(List<FolderDTO> flatFolderList) {

        // The merge function throws IllegalStateException with "Duplicate key <key>" when two
        // entries collide. A repeated key therefore fails the whole read rather than letting one
        // entry replace another.
        Collection<Node<FolderDTO>> folderTreeList = TreeNodeUtil.buildNodeTree(flatFolderList, (u, v) -> {
            throw new IllegalStateException(String.format("Duplicate key %s", u));
        }, false);
        return folderTreeList;
    }

    /**
     * @param folder - object contains folder id of the base
     * @return list of folder id from parent folder
     */
    public List<Long> getFolderIdsFromParentFolder(FolderDTO folder, SecurityContext securityContext) {
        // Loads the full tree for the folder's related object, cuts out the subtree rooted at
        // folder.getId(), and flattens that subtree's ids.
        var folderNodes = getFolderNodes(folder.getRelatedObjectId(), folder.getDataClassId(), securityContext);
        var folderTree = TreeNodeUtil.getSubTreeByObjectId(folder.getId(), folderNodes, true);
        var folderIds = TreeNodeUtil.getChildIdListFromNode(folderTree);
        // When the flattened list lacks the folder's own id, it is inserted first and the reverse
        // then moves it last. e.g. for folder 5, [7, 8] becomes [5, 7, 8] and then [8, 7, 5].
        if (!folderIds.contains(folder.getId())) {
            folderIds.add(0, folder.getId());
        }
        Collections.reverse(folderIds);
        return folderIds;
    }

    /**
     * Returns the document folder tree of the related object, followed by its sibling folders where allowed.
     *
     * @param objectId,          relatedObjectId
     * @param relatedType,       related document type for looking up related folders.
     * @param securityContext,   contains client id needed for joins across clients
     * @param searchSibling      condition flag to create matter reserve and recovery folder.
     * @return list of folder node
     */
    public List<Node<FolderDTO>> getDocumentsFolderTree(Long objectId, RelatedType relatedType, SecurityContext securityContext, boolean searchSibling) {
        // The root name depends on the related type; for MATTER this calls the matter services to
        // read a client case id.
        String rootFolderName = getDocumentsRootFolderName(relatedType, objectId, securityContext);

        // The root is built in memory with no id; its data class is parsed from the related type's
        // data class string.
        var rootFolder = new FolderDTO();
        rootFolder.setRelatedObjectId(objectId);
        rootFolder.setDataClassId(DataClass.fromString(relatedType.getDataClassId()));
        rootFolder.setName(rootFolderName);

        var nodeList = new ArrayList<Node<FolderDTO>>();

        var rootFolderNode = getFolderTree(rootFolder, securityContext);
        // The object's own tree always sits at index 0, which getDocumentFolder relies on.
        nodeList.add(rootFolderNode);

        List<Node<FolderDTO>> siblingNodes = new ArrayList<>();
        // Matter siblings need MATTER type, a non-law-firm user, reserve access and searchSibling.
        // Invoice siblings need only INVOICE and searchSibling. Every other type gets no siblings.
        if (canAccessMatterSibling(relatedType, securityContext, searchSibling)) {
            siblingNodes = createMatterSiblings(objectId, securityContext);
        } else if (relatedType == RelatedType.INVOICE && searchSibling) {
            siblingNodes = createChargeDocumentSiblings(objectId, securityContext);
        }

        if (!siblingNodes.isEmpty()) {
            for (Node<FolderDTO> node : siblingNodes) {
                // Invoice siblings are always kept. Matter siblings are kept only when they have
                // child nodes, e.g. a reserve recovery root for a matter with no recoveries is
                // dropped.
                if (relatedType == RelatedType.INVOICE || CollectionUtils.isNotEmpty(node.getChildNodes())) {
                    nodeList.add(node);
                }
            }
        }

        return nodeList;
    }

    /**
     * @param folder          folder - document folder path to search the document
     * @param document        document contain related object id,related object type , related type
     * @param securityContext contains client Id and user id info
     * @return id of the folder matching the path, with missing folders created
     */
    public Long getDocumentFolder(String folder, DocumentDTO document, SecurityContext securityContext) {
        // Splits folder with java.nio.file.Path and walks one element per level, matching by exact
        // name from the related object's top-level folders downward. e.g. for "A/B/C" with A
        // present but no child B, A's id is taken, B is created under A, and C is then created
        // under B. The id of the last element is returned.
        Long folderId = null;
        List<Node<FolderDTO>> folderTree = getDocumentsFolderTree(document.getRelatedObjectId(), document.getRelatedType(), securityContext, false);
        // With searchSibling false the tree list holds only the root, so these are the top-level
        // folders.
        var folderList = folderTree.get(0).getChildNodes();
        boolean continueSearching = true;
        Path folderPath = Path.of(folder);
        Iterator<Path> folders = folderPath.iterator();
        while (folders.hasNext()) {
            String folderPathElement = folders.next().toString();
            if (continueSearching && !folderList.isEmpty()) {
                var foundFolderOptional = folderList.stream().filter(p -> (p.getValue().getName().equals(folderPathElement))).findFirst();
                if (foundFolderOptional.isPresent()) {
                    var foundFolder = foundFolderOptional.get();
                    folderList = foundFolder.getChildNodes();
                    // A found leaf has no children to search, so every remaining element is
                    // created beneath it.
                    continueSearching = (!foundFolder.isLeaf());
                    folderId = foundFolder.getValue().getId();
                } else {
                    // If the first element is missing, folderId is still null and the new folder
                    // is created at top level with no parent.
                    folderId = createNewDocumentFolder(folderPathElement, folderId, document, securityContext);
                    continueSearching = false;
                }
            } else {
                folderId = createNewDocumentFolder(folderPathElement, folderId, document, securityContext);
            }
        }
        return folderId;
    }

    /**
     * @param folderName      folder - name of the document folder to create
     * @param document        document contain related object id,related object type , related type
     * @param securityContext contains client Id and user id info
     * @return id of the new folder
     */
    private Long createNewDocumentFolder(String folderName,
                                         Long parentFolderId,
                                         DocumentDTO document,
                                         SecurityContext securityContext) {
        // The new folder's data class comes from the document's related object type, and its
        // client from the caller's current client id.
        FolderDTO newFolder = new FolderDTO();
        newFolder.setRelatedObjectId(document.getRelatedObjectId());
        newFolder.setDataClassId(document.getRelatedObjectType());
        newFolder.setName(folderName);
        newFolder.setClientId(securityContext.getCurrentClientId());
        newFolder.setParentId(parentFolderId);
        // Id 0 marks the folder as new, so validateFolder skips the stored-copy and circular
        // checks but still runs the name, duplicate and parent checks.
        newFolder.setId(0L);
        return createFolder(newFolder, securityContext);
    }


    /**
     * INVOICE and CHARGE return fixed names; CHARGE's formatted() has no arguments and yields the
     * constant unchanged. Reserve payment, reserve recovery, fee offer and law firm roots embed
     * the object id. Any other type gets an empty name.
     */
    public String getDocumentsRootFolderName(RelatedType relatedType, Long objectId, SecurityContext securityContext) {
        switch (relatedType) {
            case INVOICE:
                return INVOICE_ROOT_FOLDER_NAME_PATTERN;
            case CHARGE:
                return CHARGE_DOCUMENT_ROOT_FOLDER_NAME.formatted();
            case MATTER:
                // The case id comes from the intake record when the object is an intake, or when
                // the caller's entity type is an external user viewing a converted intake;
                // otherwise it comes from the matter record.
                if (sharedDocumentService.isIntake(objectId)
                    || sharedSecurityAccessService.isExternalUserViewingConvertedIntake(objectId, securityContext.getEntityType())) {
                    MatterDTO matterIntake = sharedMatterService.getMatterIntake(securityContext, objectId);
                    return ROOT_FOLDER_NAME_PATTERN.formatted(RelatedType.MATTER.getTypeName(), matterIntake.getClientCaseId());
                } else {
                    MatterDTO matter = sharedMatterService.getMatter(securityContext, objectId);
                    return ROOT_FOLDER_NAME_PATTERN.formatted(RelatedType.MATTER.getTypeName(), matter.getClientCaseId());
                }
            case RESERVE_PAYMENT:
                return ROOT_FOLDER_NAME_PATTERN.formatted(RelatedType.RESERVE_PAYMENT.getTypeName(), objectId);
            case RESERVE_RECOVERY:
                return ROOT_FOLDER_NAME_PATTERN.formatted(RelatedType.RESERVE_RECOVERY.getTypeName(), objectId);
            case FEE_OFFER:
                return ROOT_FOLDER_NAME_PATTERN.formatted(RelatedType.FEE_OFFER.getTypeName(), objectId);
            case LAW_FIRM:
                return ROOT_FOLDER_NAME_PATTERN.formatted(RelatedType.LAW_FIRM.getTypeName(), objectId);
            default:
                return "";
        }
    }

    /**
     * @param matterId        folder - matter root folder to collect the reserve folders
     * @param securityContext securityContext contain client id and user id.
     * @return matter reserve root folder with children matter reserve folders.
     */
    public List<Node<FolderDTO>> createMatterSiblings(Long matterId, SecurityContext securityContext) {
        // The indemnity node comes first and needs role RPMADM plus the
        // RESERVE_TRACK_INDEMNITY_PAYMENT config. The recovery node needs only
        // RESERVE_TRACK_RECOVERY. The list is empty when neither applies.
        List<Node<FolderDTO>> nodeList = new ArrayList<>();

        if (sharedSecurityService.hasRole(securityContext.getEntityId(), "RPMADM")
            && sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_TRACK_INDEMNITY_PAYMENT)) {
            var indemnityNode = processAndCreateIndemnityFolder(matterId, securityContext);
            nodeList.add(indemnityNode);
        }

        if (sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_TRACK_RECOVERY)) {
            var reserveRecoveryNode = processAndCreateReserveRecoveryFolder(matterId, securityContext);
            nodeList.add(reserveRecoveryNode);
        }
        return nodeList;
    }

    /**
     * @param invoiceId        invoice id used for the charge document root folder.
     * @param securityContext securityContext contain client id and user id.
     * @return charge document root folder, if charge level documents are enabled.
     */
    public List<Node<FolderDTO>> createChargeDocumentSiblings(Long invoiceId, SecurityContext securityContext) {
        List<Node<FolderDTO>> nodeList = new ArrayList<>();
        // The charge root is added only when CHARGE_LEVEL_DOCUMENTS_ENABLED is on for the current
        // client.
        if (sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.CHARGE_LEVEL_DOCUMENTS_ENABLED)){
            var chargeNode = processAndCreateChargeDocuments(invoiceId, securityContext);
            nodeList.add(chargeNode);
        }
        return nodeList;
    }

    /**
     * @param  matterId,       securityContext contain client id and user id.
     * @return Indemnity payment root folder whose children folders are Indemnity payments.
     */
    private Node<FolderDTO> processAndCreateIndemnityFolder(Long matterId, SecurityContext securityContext) {
        // Scans reserves in the order the service returns them. Each indemnity reserve replaces
        // folder with a label tied to that reserve's id and appends its payment trees to the
        // shared list. The method returns at the first point the list is non-empty. Otherwise the
        // node carries the last indemnity reserve's label, or a blank DTO when there is none, with
        // no children, and getDocumentsFolderTree then drops it.
        var indemnityNodeList = new ArrayList<Node<FolderDTO>>();
        List<MatterReserveDetailsDTO> matterReserves = sharedMatterReserveService.getMatterReserveList(matterId, securityContext);
        var folder = new FolderDTO();
        for (MatterReserveDetailsDTO matterReserve : matterReserves) {
            if (MatterReserveType.INDEMNITY_RESERVE == matterReserve.getReserveType()) {
                // The label name is "<RESERVE type name> - <RESERVE_PAYMENT type name>", the same
                // for every reserve.
                folder = getFolder(RelatedType.RESERVE, matterReserve.getMatterReserveId(), ROOT_FOLDER_NAME_PATTERN.formatted(
                        RelatedType.RESERVE.getTypeName(), RelatedType.RESERVE_PAYMENT.getTypeName()));
                folder.setDisableFolderAction(true);
                createFolderForIndemnityPayment(matterReserve.getMatterReserveId(), securityContext, indemnityNodeList);
                if (CollectionUtils.isNotEmpty(indemnityNodeList)) {
                    return new Node<>(folder, indemnityNodeList);
                }
            }
        }
        return new Node<>(folder, indemnityNodeList);
    }

    private Node<FolderDTO> processAndCreateReserveRecoveryFolder(Long matterId, SecurityContext securityContext) {
        // Recovery trees are collected before the label is built; the label is tied to the matter
        // id and is returned even when no recoveries exist.
        var reserveRecoveryNodeList = new ArrayList<Node<FolderDTO>>();
        createFolderForReserveRecovery(matterId, securityContext, reserveRecoveryNodeList);
        var folder = getFolder(RelatedType.RESERVE, matterId,
                ROOT_FOLDER_NAME_PATTERN.formatted(RelatedType.RESERVE.getTypeName(), RelatedType.RESERVE_RECOVERY.getTypeName()));
        folder.setDisableFolderAction(true);
        return new Node<>(folder, reserveRecoveryNodeList);
    }

    /**
     * @param objectType - related type of the object the folder belongs to
     * @param objectId   - object id.
     * @param folderName folder - folder name to create the folder
     * @return new, unsaved folder.
     */
    private FolderDTO getFolder(RelatedType objectType, Long objectId, String folderName) {
        // Builds an unsaved DTO; DataClass.valueOf throws IllegalArgumentException if the related
        // type's data class string names no constant.
        FolderDTO folder = new FolderDTO();
        folder.setRelatedObjectId(objectId);
        folder.setDataClassId(DataClass.valueOf(objectType.getDataClassId()));
        folder.setName(folderName);
        return folder;
    }

    /**
     * Adds a folder tree per indemnity payment, named after the payment id, to the given list.
     *
     * @param matterReserveId,  securityContext contain client id and user id.
     */
    private void createFolderForIndemnityPayment(Long matterReserveId,
                                                 SecurityContext securityContext,
                                                 Collection<Node<FolderDTO>> indemnityNodeList) {

        // Each payment becomes its own root, named and keyed by payment id, with the stored
        // folders of that payment nested beneath through getFolderTree. e.g. payment 31 gives
        // "<RESERVE_PAYMENT type name> - 31".
        List<IndemnityPaymentDTO> indemnityPayments = sharedMatterReserveService.getIndemnityPaymentList(matterReserveId, securityContext);
        for (var indemnityPayment : indemnityPayments) {
            String indemnityFolderName = ROOT_FOLDER_NAME_PATTERN.formatted(RelatedType.RESERVE_PAYMENT.getTypeName(), indemnityPayment.getPaymentId());
            var indemnityFolder = getFolder(RelatedType.RESERVE_PAYMENT, indemnityPayment.getPaymentId(), indemnityFolderName);
            indemnityNodeList.add(getFolderTree(indemnityFolder, securityContext));
        }
    }

    /**
     * Adds a folder tree per reserve recovery, named after the recovery id, to the given list.
     *
     * @param matterId       matter id
     * @param securityContext securityContext contain client id and user id.
     * @param reserveRecoveryNodeList         list to collect reserve recovery folder nodes.
     */
    private void createFolderForReserveRecovery(Long matterId, SecurityContext securityContext, Collection<Node<FolderDTO>> reserveRecoveryNodeList) {
        // Same scheme as the indemnity payments, but keyed by recovery id and loaded per matter
        // rather than per reserve.
        List<MatterReserveRecoveryDTO> reserveRecoveries = sharedMatterReserveService.getReserveRecoveryList(matterId, securityContext);
        for (var reserveRecovery : reserveRecoveries) {
            String reserveRecoveryFolderNmae = ROOT_FOLDER_NAME_PATTERN.formatted(RelatedType.RESERVE_RECOVERY.getTypeName(), reserveRecovery.getRecoveryId());
            var recoveryFolder = getFolder(RelatedType.RESERVE_RECOVERY, reserveRecovery.getRecoveryId(), reserveRecoveryFolderNmae);
            reserveRecoveryNodeList.add(getFolderTree(recoveryFolder, securityContext));
        }
    }

    /***
     * check for matter sibling allowance.
     * @param relatedType matter
     * @param securityContext securityContext contain client id and user id.
     * @param searchSibling true or false
     * @return true or false based on user allowance
     */
    private boolean canAccessMatterSibling(RelatedType relatedType, SecurityContext securityContext, boolean searchSibling) {
        // Returns true only when MATTER, a non-law-firm user, reserve access and searchSibling all
        // hold together.
        if (relatedType == RelatedType.MATTER) {
            if (!securityContext.isLawfirmUser()) {
                if (canAccessReserve(securityContext) && searchSibling)
                    return true;
            }
        }
        return false;
    }

    /***
     * check for reserve access.
     * @param securityContext securityContext contain client id and user id.
     * @return true or false based on user allowance
     */
    private boolean canAccessReserve(SecurityContext securityContext) {
        // Reserve access needs both role RSVADM and the RESERVE_ENABLE client config.
        if (sharedSecurityService.hasRole(securityContext.getEntityId(), "RSVADM")
            && sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_ENABLE)) {
            return true;
        }
        return false;
    }

    /**
     * @param invoiceId,  securityContext contain client id and user id.
     * @return Charge document root folder named as Charge Root Folder
     */
    private Node<FolderDTO> processAndCreateChargeDocuments(Long invoiceId, SecurityContext securityContext) {
        // The charge root always has an empty child list and disabled folder actions; it stays
        // visible only because getDocumentsFolderTree keeps every invoice sibling.
        var chargesNodeList = new ArrayList<Node<FolderDTO>>();
        var chargeRootFolder = getFolder(RelatedType.CHARGE, invoiceId, CHARGE_DOCUMENT_ROOT_FOLDER_NAME);
        chargeRootFolder.setDisableFolderAction(true);
        return new Node<>(chargeRootFolder, chargesNodeList);
    }

    // Bodies that the AjcClosure classes run: each hands on to the method it stands for.
    static final Long createFolder_aroundBody0(FolderService ajc$this, FolderDTO folder, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Each forwarder ignores its JoinPoint and calls the instance method with the same
        // arguments, so all behaviour lives in the methods above.
        return ajc$this.createFolder(folder, securityContext);
    }

    static final void renameFolder_aroundBody2(FolderService ajc$this, FolderDTO folder, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.renameFolder(folder, securityContext);
    }

    static final void moveFolder_aroundBody4(FolderService ajc$this, FolderDTO folder, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.moveFolder(folder, securityContext);
    }

    static final BulkResponseDTO deleteFolder_aroundBody6(FolderService ajc$this, FolderDTO folder, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.deleteFolder(folder, securityContext);
    }

    /**
     * Makes the same call as deleteFolder_aroundBody6, with identical effect.
     */
    static final BulkResponseDTO deleteFolder_aroundBody8(FolderService ajc$this, FolderDTO folder, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.deleteFolder(folder, securityContext);
    }

    static final List<FolderDTO> getFolders_aroundBody10(FolderService ajc$this, FolderDTO folderDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getFolders(folderDTO, securityContext);
    }

    static final Node<FolderDTO> getFolderTree_aroundBody12(FolderService ajc$this, FolderDTO rootFolder, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getFolderTree(rootFolder, securityContext);
    }

    static final FolderDTO getFolderById_aroundBody14(FolderService ajc$this, Long folderId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getFolderById(folderId, securityContext);
    }

    static final FolderDTO getFolderByIdOrNull_aroundBody16(FolderService ajc$this, Long folderId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getFolderByIdOrNull(folderId, securityContext);
    }

    static final boolean hasAccess_aroundBody18(FolderService ajc$this, Long folderId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.hasAccess(folderId, securityContext);
    }

    static final boolean hasAccessWithRelatedObject_aroundBody20(FolderService ajc$this, Long folderId, Long relatedObjectId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.hasAccessWithRelatedObject(folderId, relatedObjectId, securityContext);
    }

    static final List<String> getFolderPathById_aroundBody22(FolderService ajc$this, Long folderId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getFolderPathById(folderId, clientId);
    }

    /**
     * Forwards to the public three-argument getFolderNodes; the private list overload has no
     * forwarder.
     */
    static final Collection<Node<FolderDTO>> getFolderNodes_aroundBody24(FolderService ajc$this, Long relatedObjectId, DataClass dataClass, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getFolderNodes(relatedObjectId, dataClass, securityContext);
    }

    static final List<Long> getFolderIdsFromParentFolder_aroundBody26(FolderService ajc$this, FolderDTO folder, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getFolderIdsFromParentFolder(folder, securityContext);
    }

    static final List<Node<FolderDTO>> getDocumentsFolderTree_aroundBody28(FolderService ajc$this, Long objectId, RelatedType relatedType, SecurityContext securityContext, boolean searchSibling, JoinPoint thisJoinPoint) {
        return ajc$this.getDocumentsFolderTree(objectId, relatedType, securityContext, searchSibling);
    }

    static final Long getDocumentFolder_aroundBody30(FolderService ajc$this, String folder, DocumentDTO document, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getDocumentFolder(folder, document, securityContext);
    }

    static final String getDocumentsRootFolderName_aroundBody32(FolderService ajc$this, RelatedType relatedType, Long objectId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getDocumentsRootFolderName(relatedType, objectId, securityContext);
    }

    static final List<Node<FolderDTO>> createMatterSiblings_aroundBody34(FolderService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.createMatterSiblings(matterId, securityContext);
    }

    static final List<Node<FolderDTO>> createChargeDocumentSiblings_aroundBody36(FolderService ajc$this, Long invoiceId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.createChargeDocumentSiblings(invoiceId, securityContext);
    }
}
