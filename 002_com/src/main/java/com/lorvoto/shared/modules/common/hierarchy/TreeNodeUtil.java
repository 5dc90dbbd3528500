package com.lorvoto.shared.modules.common.hierarchy;

import com.lorvoto.shared.exception.CircularDependencyException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class TreeNodeUtil {

	private TreeNodeUtil() {}

	/**
	 * @param nodeList The list of nodes to build out the tree with
	 * @param mergeFunction The function to handle duplicate keys.
	 * @param validate Whether to validate (enables circular dependency check)
	 * @param <T> The type parameter of requested tree elements
	 * @return Returns a tree of nodes
	 */
	public static <T extends Nestable> Collection<Node<T>> buildNodeTree(
		Collection<T> nodeList,
		BinaryOperator<Node<T>> mergeFunction,
		boolean validate
	) {
		// Siblings sort by sortOrder, with id as tiebreak so distinct ids never collide in the
		// TreeSet. comparingLong unboxes, so a null sortOrder throws.
		Comparator<Node<T>> comparator = Comparator.comparingLong((Node<T> it) -> it.getValue().getSortOrder()).thenComparing(it -> it.getValue().getId());

		// When two items share an id, mergeFunction decides which node survives. Only the survivor
		// is linked into the tree.
		Map<Long, Node<T>> nodesById = nodeList
			.stream()
			.collect(Collectors.toMap(
				Nestable::getId,
				value -> new Node<>(value, comparator),
				mergeFunction
			));

		Collection<Node<T>> tree = createTree(nodeList, nodesById, comparator);

		if (validate) {
			List<Long> flattenedTreeNodes = getFlattenedTreeNodeIds(tree);
			// Nodes in a cycle are never reachable from a root, so they land in the symmetric
			// difference. E.g. 1 is root, 2's parent is 3 and 3's parent is 2: flattened [1], keys
			// {1,2,3}, so 2 and 3 are reported. A node whose parent id is absent from the list is
			// reported the same way.
			Collection<?> missingNodes = CollectionUtils.disjunction(flattenedTreeNodes, nodesById.keySet());

			if (CollectionUtils.isNotEmpty(missingNodes)) {
				String nodesCommaSeparated = missingNodes.stream().map(Object::toString).collect(Collectors.joining(","));
				throw new CircularDependencyException("A circular dependency was found between nodes: " + nodesCommaSeparated);
			}
		}

		return tree;
	}

	/**
	 * @param nodeList The list of nodes to build out the tree with
	 * @param mergeFunction The function to handle duplicate keys.
	 * @param <T> The type parameter of requested tree elements
	 * @return Returns a tree of nodes
	 */
	public static <T extends Nestable> Collection<Node<T>> buildAndValidateTree(Collection<T> nodeList, BinaryOperator<Node<T>> mergeFunction) {
		return buildNodeTree(nodeList, mergeFunction, true);
	}

	/**
	 * @param nodeList The list of nodes to build out the tree with
	 * @param <T> The type parameter of requested tree elements
	 * @return Returns a tree of nodes
	 */
	public static <T extends Nestable> Collection<Node<T>> buildAndValidateTree(Collection<T> nodeList) {
		// Duplicate ids fail at once instead of being merged.
		return buildAndValidateTree(nodeList, (u, v) -> {
			throw new IllegalStateException("Duplicate key %s".formatted(u));
		});
	}

	public static <T extends Nestable> Collection<Node<T>> buildNodeTreeAlphabetical(Collection<T> nodeList, BinaryOperator<Node<T>> mergeFunction, boolean isDescSort) {
		// Orders by display name, then id; descending reverses both keys. A null display name
		// throws. No cycle check is done here.
		Comparator<Node<T>> comparator = Comparator.comparing((Node<T> it) -> it.getValue().getDisplayName()).thenComparing(it -> it.getValue().getId());
		if(isDescSort) {
			Comparator<Node<T>> comparatorReversed = comparator.reversed();
			Map<Long, Node<T>> nodesById = nodeList
				.stream()
				.collect(Collectors.toMap(
					Nestable::getId,
					value -> new Node<>(value, comparatorReversed),
					mergeFunction
				));
			return createTree(nodeList,nodesById,comparatorReversed);
		}
		Map<Long, Node<T>> nodesById = nodeList
			.stream()
			.collect(Collectors.toMap(
				Nestable::getId,
				value -> new Node<>(value, comparator),
				mergeFunction
			));
		return createTree(nodeList,nodesById,comparator);
	}

	/**
	 * Links each item to its parent by id. Only items with a null parentId become roots. An item
	 * whose parentId is not in the map stays detached and drops out of the result.
	 */
	private static <T extends Nestable> Collection<Node<T>> createTree(Collection<T> nodeList, Map<Long, Node<T>> nodesById, Comparator<Node<T>> comparator) {
		Set<Node<T>> rootNodes = new TreeSet<>(comparator);

		for (Nestable nestable : nodeList) {
			Node<T> node = nodesById.get(nestable.getId());
			Node<T> parentNode = nodesById.get(nestable.getParentId());
			node.setParent(parentNode);

			if (parentNode == null && nestable.getParentId() == null) {
				rootNodes.add(node);
			}
		}
		return rootNodes;
	}

	/**
	 * Extracts a sub tree from the tree.
	 * If the parent node is returned, then the node that has been removed is removed from the starting tree
	 *
	 * @param objectId The search id to be used
	 * @param nodeTree The starting tree
	 * @param startWithParent Whether to begin with the parent node rather
	 * @param <T> The type
	 * @return The sub tree given by objectId
	 */
	public static <T extends Nestable> Node<T> getSubTreeByObjectId(Long objectId, Collection<Node<T>> nodeTree, boolean startWithParent) {
		// Rebuilds the full id map on each call.
		Node<T> node = getNodeFromTreeByObjectId(objectId, nodeTree);
		Node<T> subtree = null;

		if(node != null) {
			// If the value has no parent then it is the root itself
			if(node.getParent() == null) {
				// A root is returned as is and the passed tree is left unchanged.
				subtree = node;
			} else if(startWithParent) {
				// Detaches the parent from its own parent, changing the passed tree. The result is
				// a new node holding the parent's value with the found node as its only child, so
				// siblings are left out.
				Node<T> parentNode = node.getParent();
				parentNode.setParent(null);

				subtree = new Node<>(parentNode.getValue(), Collections.unmodifiableList(Collections.singletonList(node)));
			} else {
				// There is a parent node to the value, remove it as a parent so we get the full sub tree
				node.setParent(null);
				// The node is now gone from its former parent's children, so the passed tree no
				// longer contains it.
				subtree = node;
			}
		}

		return subtree;
	}

	/**
	 * Pre-order: each node comes before its descendants, with siblings in comparator order.
	 */
	public static <T extends Nestable> Collection<Node<T>> getAllNodesInTree(Collection<Node<T>> tree) {
		// This method will still allow duplicate ids to exist in the tree
		Collection<Node<T>> nodeList = new ArrayList<>();

		for(Node<T> node : tree) {
			nodeList.add(node);
			getDirectChildNodes(node, nodeList);
		}
		return nodeList;
	}

	private static <T extends Nestable> void getDirectChildNodes(Node<T> node, Collection<Node<T>> subtree) {
		for(Node<T> childNode : node.getChildNodes()) {
			subtree.add(childNode);

			// recurse on child node
			getDirectChildNodes(childNode, subtree);
		}
	}

	public static <T extends Nestable> boolean isNodeInTreeByObjectId(Long nodeIdToFind, Collection<Node<T>> nodeTree) {
		if (nodeIdToFind == null || CollectionUtils.isEmpty(nodeTree)) {
			return false;
		}

		Node<T> nodeFound = getNodeFromTreeByObjectId(nodeIdToFind, nodeTree);
		if (nodeFound != null) {
			return true;
		}

		return false;
	}

	/**
	 * Does not return the node itself
	 *
	 * @param objectId
	 * @param nodeTree
	 * @param <T>
	 * @return A list of child ids. Does not return any parent ids (ie. only direct children downwards)
	 */
	public static <T extends Nestable> List<Long> getChildIdListFromObjectId(Long objectId, Collection<Node<T>> nodeTree) {

		// A null id gives an empty mutable list, and so does an id not found in the tree.
		if (objectId == null) {
			return new ArrayList<>();
		}

		Node<T> targetNode = getNodeFromTreeByObjectId(objectId, nodeTree);
		return getChildIdListFromNode(targetNode);
	}

	/**
	 * Does not return the node itself
	 *
	 * @param nodeToFind
	 * @param <T>
	 * @return A list of child ids. Does not return any parent ids (ie. only direct children downwards)
	 */
	public static <T extends Nestable> List<Long> getChildIdListFromNode(Node<T> nodeToFind) {

		List<Long> childIdList = new ArrayList<>();

		// Collects every descendant, not only direct children, in pre-order.
		if (nodeToFind == null || CollectionUtils.isEmpty(nodeToFind.getChildNodes())) {
			return childIdList;
		}

		for (Node<T> child : nodeToFind.getChildNodes()) {
			childIdList.add(child.getValue().getId());
			addDirectChildIdsToList(child, childIdList);
		}

		return childIdList;
	}

	private static <T extends Nestable> void addDirectChildIdsToList(Node<T> childNode, List<Long> childIds) {

		if (CollectionUtils.isNotEmpty(childNode.getChildNodes())) {

			for (Node<T> child : childNode.getChildNodes()) {
				childIds.add(child.getValue().getId());

				// Recurse
				addDirectChildIdsToList(child, childIds);
			}
		} else {
			return;
		}
	}

	public static <T extends Nestable> Node<T> getNodeFromTreeByObjectId(Long objectId, Collection<Node<T>> nodeTree) {
		if (objectId == null || CollectionUtils.isEmpty(nodeTree)) {
			return null;
		}

		Map<Long, Node<T>> objectIdToNode = getObjectIdToNodeMap(nodeTree);
		return objectIdToNode.get(objectId);
	}

	/**
	 * With duplicate ids, the node met last in pre-order wins.
	 */
	private static <T extends Nestable> Map<Long, Node<T>> getObjectIdToNodeMap(Collection<Node<T>> nodeTree) {
		Map<Long, Node<T>> nodesMap = new HashMap<>();
		// This method will still allow duplicate ids to exist in the tree
		for(Node<T> rootNode : nodeTree) {
			nodesMap.put(rootNode.getValue().getId(), rootNode);
			getDirectChildNodes(rootNode, nodesMap);
		}

		return nodesMap;
	}

	private static <T extends Nestable> void getDirectChildNodes(Node<T> node, Map<Long, Node<T>> nodeMap) {
		for(Node<T> childNode : node.getChildNodes()) {
			nodeMap.put(childNode.getValue().getId(), childNode);

			// recurse on child node
			getDirectChildNodes(childNode, nodeMap);
		}
	}

	private static <T extends Nestable> List<Long> getFlattenedTreeNodeIds(Collection<Node<T>> tree) {
		List<Long> flattenedTreeNodes = new ArrayList<>();
		getFlattenedTreeNodeIds(tree, flattenedTreeNodes);

		return flattenedTreeNodes;
	}

	private static <T extends Nestable> void getFlattenedTreeNodeIds(Collection<Node<T>> tree, List<Long> nodeIds) {
		for (Node<T> node : tree) {
			nodeIds.add(node.getValue().getId());

			Collection<Node<T>> childNodes = node.getChildNodes();
			if (CollectionUtils.isNotEmpty(childNodes)) {
				getFlattenedTreeNodeIds(childNodes, nodeIds);
			}
		}
	}

	/**
	 * Appends values in pre-order to the caller's list without clearing it first.
	 */
	public static <T extends Nestable> void getFlattenedTreeNodes(Collection<Node<T>> tree, List<T> nodesAsList) {
		for (Node<T> node : tree) {
			nodesAsList.add(node.getValue());

			Collection<Node<T>> childNodes = node.getChildNodes();
			if (CollectionUtils.isNotEmpty(childNodes)) {
				getFlattenedTreeNodes(childNodes, nodesAsList);
			}
		}
	}

}
